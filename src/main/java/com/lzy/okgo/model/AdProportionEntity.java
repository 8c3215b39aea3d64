/*
 * Serializable holder of three string fields: a name and two proportions.
 */
package com.lzy.okgo.model;

import java.io.Serializable;

/**
 * @description: 广告位比例
 */
public class AdProportionEntity implements Serializable {

    public String name;
    public String proportionScreen;
    public String proportionTask;
}
