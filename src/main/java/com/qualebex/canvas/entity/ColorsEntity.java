/*
 * Serializable color choice with a selection flag. Each constructor fills a different subset: a
 * color string, a packed int color, a picture resource id, or a stroke color. Fields it does not
 * set keep the defaults of null or 0.
 */
package com.qualebex.canvas.entity;

import java.io.Serializable;

public class ColorsEntity implements Serializable {
    private static final long serialVersionUID = -2833401420739668443L;
    public String color;
    public int picId;
    public String strokeColor;
    public int colorInt;
    public boolean isCheck;

    public ColorsEntity(String color) {
        this.color = color;
        this.isCheck = false;
    }

    public ColorsEntity(int colorInt) {
        this.colorInt = colorInt;
        this.isCheck = false;
    }

    public ColorsEntity(String color, int picId) {
        this.color = color;
        this.picId = picId;
        this.isCheck = false;
    }

    public ColorsEntity(String color, int picId, String strokeColor) {
        this.color = color;
        this.picId = picId;
        this.strokeColor = strokeColor;
        this.isCheck = false;
    }

    /**
     * Also leaves isCheck false, as the other constructors do, because false is the boolean
     * default.
     */
    public ColorsEntity() {
    }
}
