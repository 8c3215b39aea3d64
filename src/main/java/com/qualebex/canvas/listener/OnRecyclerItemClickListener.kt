/*
 * Turns raw touches on a RecyclerView into item click and long-press callbacks by feeding every
 * event to a gesture detector without consuming it. On down it can give the touched item a
 * background drawable and make it clickable and focusable; single tap and long press find the item
 * under the touch and pass its ViewHolder to the subclass.
 */
package com.qualebex.canvas.listener

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualebex.canvas.R

abstract class OnRecyclerItemClickListener(
    private val recyclerView: RecyclerView,
    private val needClickEffect: Boolean = true,
    mRvColor: Int = R.color.translucent,
    private var id: Int = R.drawable.item_bg
) : RecyclerView.SimpleOnItemTouchListener() {

    init {
        // Runs at construction, replacing the RecyclerView's background with the given color
        // resource.
        recyclerView.setBackgroundColor(ContextCompat.getColor(recyclerView.context, mRvColor))
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        mGestureDetector.onTouchEvent(e)
        // Returning false never takes the event stream, so scrolling and child handling go on
        // while the detector only observes.
        return false
    }

    private val mGestureDetector =
        GestureDetectorCompat(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {

            override fun onDown(e: MotionEvent): Boolean {
                if (needClickEffect) {
                    val child = recyclerView.findChildViewUnder(e.x, e.y)
                    if (child != null) {
                        val vh = recyclerView.getChildViewHolder(child)
                        vh.itemView.background = ContextCompat.getDrawable(recyclerView.context, id)
                        vh.itemView.isClickable = true
                        vh.itemView.isFocusable = true
                    }
                }
                // Returning true keeps the detector tracking the gesture, which single-tap and
                // long-press detection depend on.
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                // A touch between or outside items finds no child, so no callback fires.
                val child = recyclerView.findChildViewUnder(e.x, e.y)
                if (child != null) {
                    val vh = recyclerView.getChildViewHolder(child)
                    onItemLongClick(vh)
                }
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                val child = recyclerView.findChildViewUnder(e.x, e.y)
                if (child != null) {
                    val vh = recyclerView.getChildViewHolder(child)
                    if (needClickEffect) {
                        vh.itemView.isClickable = true
                        vh.itemView.isFocusable = true
                    }
                    onItemClick(vh)
                }
                return true
            }
        })

    /**
     * RecyclerView 单击监听
     */
    abstract fun onItemClick(vh: RecyclerView.ViewHolder)

    /**
     * RecyclerView 长按监听
     */
    abstract fun onItemLongClick(vh: RecyclerView.ViewHolder)
}
