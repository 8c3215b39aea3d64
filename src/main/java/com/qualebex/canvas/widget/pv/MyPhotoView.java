package com.qualebex.canvas.widget.pv;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.photoview.PhotoView;

/**
 * The zoomable picture of my_photo_layout; PictureSelector's PhotoView does the work.
 */
public class MyPhotoView extends PhotoView {

    public MyPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
