// Stand-in for uCrop (com.yalantis.ucrop) in the shape of PictureSelector's fork of it, not served:
// only the members this app calls.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The picture to crop with the crop frame over it. */
public class UCropView extends FrameLayout {
    private final GestureCropImageView cropImageView;
    private final OverlayView overlayView;

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(cropImageView = new GestureCropImageView(context, null));
        addView(overlayView = new OverlayView(context, null));
    }

    public GestureCropImageView getCropImageView() {
        return cropImageView;
    }

    public OverlayView getOverlayView() {
        return overlayView;
    }
}
