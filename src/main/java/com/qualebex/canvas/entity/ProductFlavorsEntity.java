/*
 * Serializable record of one channel's release: version number, title, description,
 * forced-download flag and a package value.
 */
package com.qualebex.canvas.entity;

import java.io.Serializable;

//描述：多渠道实体类
public class ProductFlavorsEntity implements Serializable {

    private static final long serialVersionUID = 7340528614786888021L;

    public String version_num;
    public String intro;//描述
    public String title;//版本名称
    public int forced;//是否强制下载
    public String packet;
}
