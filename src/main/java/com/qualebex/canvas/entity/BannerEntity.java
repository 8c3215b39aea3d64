/*
 * Serializable banner record whose JSON keys differ from the field names wherever @SerializedName
 * is given. For example, the key "images" fills picture and "type" fills jumpType. The image width
 * and height are kept as strings.
 */
package com.qualebex.canvas.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Banner
 */
public class BannerEntity implements Serializable {
    private static final long serialVersionUID = 7487630007950797651L;
    public String index_category_name;
    public String moban_top_cat_id;
    public String moban_index_cat_id;
    @SerializedName("category_name")
    public String moban_title;
    public String moban_id;
    @SerializedName("images")
    public String picture;
    public String url;
    public String images_width;
    public String images_height;
    @SerializedName("type")
    public int jumpType;
}
