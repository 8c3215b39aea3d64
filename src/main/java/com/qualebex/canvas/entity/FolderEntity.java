/*
 * Pairs a picture library media folder with whether it is selected in a list.
 */
package com.qualebex.canvas.entity;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.io.Serializable;

/**
 * 带选择状态的文件夹实体类
 */
public class FolderEntity implements Serializable {
    public LocalMediaFolder folder;
    public boolean isCheck;
}
