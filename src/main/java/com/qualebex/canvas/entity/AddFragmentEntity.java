/*
 * Serializable carrier of a position, a data index and a list of poster categories, passed between
 * pages.
 */
package com.qualebex.canvas.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 页面数据传递实体类
 */
public class AddFragmentEntity implements Serializable {
    public int position;
    public int dataIndex;
    public ArrayList<PosterClassifyEntity> leftList;
}
