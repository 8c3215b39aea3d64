package com.qualebex.canvas.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation

object AnimatorUtils {

    /**
     * 移动 Y轴 属性动画
     * <p>
     * 使用方法 `AnimatorUtils.translationY(view,0F,400F)`
     *
     * @param view view对象
     * @param from 开始坐标
     * @param to   结束坐标
     */
    fun translationY(view: View, from: Float, to: Float) {
        val animator = ObjectAnimator.ofFloat(view, "translationY", from, to)
        animator.interpolator = LinearInterpolator()
        animator.duration = 200
        animator.start()
    }

    /**
     * 移动 Y轴 补间动画
     * <p>
     * 使用方法 `AnimatorUtils.tranY(view,0F,400F)`
     *
     * @param view  view对象
     * @param fromY 开始y坐标
     * @param toY   结束y坐标
     */
    fun tranY(view: View, fromY: Float, toY: Float) {
        val animation = TranslateAnimation(0F, 0F, fromY, toY)
        animation.fillAfter = true
        view.startAnimation(animation)
    }

    /**
     * 缩放
     * <p>
     * 使用方法，在要使用的vIew上的监听上 `AnimatorUtils.scaleXY(view,1F,0.9F)`
     */
    fun scaleXY(view: View, fromScale: Float, toScale: Float) {
        view.pivotX = (view.width / 2).toFloat()
        view.pivotY = (view.height / 2).toFloat()
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", fromScale, toScale)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", fromScale, toScale)
        val set = AnimatorSet()
        set.duration = 100
        set.playTogether(scaleX, scaleY)
        set.start()
    }

}
