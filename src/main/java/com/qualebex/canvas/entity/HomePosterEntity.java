/*
 * Serializable home page poster category with its id, title, intro, status and logo, plus the
 * poster templates listed under it.
 */
package com.qualebex.canvas.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 首页海报实体类
 */
public class HomePosterEntity implements Serializable {
    private static final long serialVersionUID = -7317237366141925323L;
    public ArrayList<PosterTemplateEntity> posterTemplateEntityList;
    public String title;// 分类标题
    public String intro;// intro
    public String status;// 状态
    public String logo;// 图标
    public int id;// id
}
