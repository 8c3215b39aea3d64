/*
 * Serializable set of text style adjustments. gravity starts at 1 and alpha at 255, the top of the
 * 0 to 255 alpha range, so an untouched instance starts fully opaque.
 */
package com.qualebex.canvas.entity;

import java.io.Serializable;

//控制列表实体类
public class ControlEntity implements Serializable {
    private static final long serialVersionUID = 3460299524824919973L;
    public float changedSize;// 大小改变量
    public float lineSpacing;// 行间距
    public float letterSpacing;//字间距
    public String color;// 字体颜色
    public int gravity = 1;// 字体对齐方式
    public int alpha = 255;// 透明度
    public String tag;// 标签
}
