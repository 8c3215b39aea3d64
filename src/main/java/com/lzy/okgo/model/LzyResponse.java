/*
 * Generic API reply envelope holding a code, a message, a payload and paging fields. isSuccess
 * compares code with HttpConfig.SUCCESS_CODE. The list checks look at data only when it is a
 * BaseListEntity and return false otherwise.
 */
package com.lzy.okgo.model;

import com.lzy.okgo.constant.HttpConfig;

import java.io.Serializable;

public class LzyResponse<T> implements Serializable {
    private static final long serialVersionUID = 3509402518811769114L;

    public int code;
    public String message;
    public T data;
    public int pageIndex;
    public int pageSize;
    public int totalPages;

    public boolean isList() {
        return data instanceof BaseListEntity;
    }

    public boolean isSuccess() {
        return code == HttpConfig.SUCCESS_CODE;
    }

    //列表时，是否上拉结束
    public boolean isNoMoreData() {
        if (data instanceof BaseListEntity) {
            // True when the current page equals the last page, e.g. current_page 3 with last_page
            // 3; a result with both at 0 also counts.
            return ((BaseListEntity) data).last_page == ((BaseListEntity) data).current_page;
        } else {
            return false;
        }
    }

    public boolean isListEmpty() {
        if (data instanceof BaseListEntity) {
            return ((BaseListEntity) data).current_page == 1
                    && ((BaseListEntity) data).total == 0;
        } else {
            return false;
        }
    }
}
