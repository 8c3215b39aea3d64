// Stand-in for uCrop (com.yalantis.ucrop) in the shape of PictureSelector's fork of it (the served
// 2.2.0 has a 3-argument onBitmapCropped), not served: only the members this app calls.
package com.yalantis.ucrop.callback;

import android.net.Uri;

public interface BitmapCropCallback {
    /** The crop is in the file resultUri; offsetX/offsetY is where it starts in the source picture. */
    void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(Throwable t);
}
