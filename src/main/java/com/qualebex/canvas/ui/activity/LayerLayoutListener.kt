/*
 * Measures the layer-position panel once after layout and publishes its height to the activity's
 * LAYER_POSITION_HEIGHT instead of the view tag, then offsets the panel down by that same value.
 */
package com.qualebex.canvas.ui.activity

import android.view.ViewTreeObserver
import com.qualebex.canvas.databinding.IncludePosterLayerPositionBinding

class LayerLayoutListener(private val binding: IncludePosterLayerPositionBinding, private val activity: PosterCreateActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        //删除监听器
        binding.mLayerLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        //获取图层布局高度
        activity.LAYER_POSITION_HEIGHT =binding.mLayerLayout.height.toFloat()
        //设置隐藏
        binding.mLayerLayout.translationY = activity.LAYER_POSITION_HEIGHT.toFloat()
    }
}
