/*
 * Paged list wrapper with page counters, a total and a generic payload; it counts as empty only on
 * page 1 with total 0.
 */
package com.lzy.okgo.model;

import java.io.Serializable;

public class BaseListEntity<T> implements Serializable{

    private static final long serialVersionUID = -2281437931134508298L;

    public int current_page;
    public int last_page;
    public int total;

    public T data;

    public boolean isListEmpty() {
        return current_page == 1 && total == 0;
    }
}
