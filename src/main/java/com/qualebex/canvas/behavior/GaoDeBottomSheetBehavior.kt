package com.qualebex.canvas.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet that also stops half open (STATE_HALF_EXPANDED), set on a view in XML with
 * app:layout_behavior.
 */
class GaoDeBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<V>(context, attrs) {
    init {
        isFitToContents = false
        state = STATE_COLLAPSED
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): GaoDeBottomSheetBehavior<V> {
            val params = view.layoutParams as CoordinatorLayout.LayoutParams
            return params.behavior as GaoDeBottomSheetBehavior<V>
        }
    }
}
