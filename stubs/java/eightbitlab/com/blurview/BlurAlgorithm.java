// Stand-in for BlurView (eightbitlab.com.blurview), not served: only the members this app calls.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Blurs the bitmap (in place or not) and returns the result. */
    Bitmap blur(Bitmap bitmap, float radius);
}
