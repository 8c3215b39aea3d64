/*
 * Icon action that, on touch down, opens a popup of sticker commands near the current icon; move
 * and release do nothing. The popup is built on the first press and reused, so its command
 * callback keeps acting on the sticker view passed at that first press.
 */
package com.qualebex.canvas.widget.sticker;

import android.view.Gravity;
import android.view.MotionEvent;

import com.qualebex.canvas.LybKt;
import com.qualebex.canvas.ui.pop.StickerMoreActionPop;

import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class MoreActionsIconEvent implements StickerIconEvent {

    StickerMoreActionPop demoPopup;

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        BitmapStickerIcon currentIcon = stickerView.getCurrentIcon();
        int[] location = new int[2];
        stickerView.getLocationOnScreen(location); // 获取StickerView在屏幕上的位置
        // Adding the view's screen position to the icon's view-relative coordinates gives the
        // icon's screen position, which showPopupWindow needs.
        int scanX = location[0];
        int scanY = location[1];
        int x = (int) currentIcon.getX();
        int y = (int) currentIcon.getY();
        // 创建一个自定义的悬浮框，用于显示更多操作选项
        if (demoPopup == null) {
            demoPopup = new StickerMoreActionPop(stickerView.getContext(), action -> {
                switch (action) {
                    case "翻转":
                        stickerView.flipCurrentSticker(1);
                        break;
                    case "置顶":
                        stickerView.moveStickerAtTop();
                        break;
                    case "置底":
                        stickerView.moveStickerAtBottom();
                        break;
                    case "复制":
                        // This command only calls LybKt.sT and leaves the stickers unchanged.
                        LybKt.sT("複製");
                        break;
                }
                // Every command, including ones no case matches, dismisses the popup after it
                // runs.
                demoPopup.dismiss();
            });
            demoPopup.setAutoMirrorEnable(true);
            demoPopup.setShowAnimation(AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow());
            demoPopup.setDismissAnimation(AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss());
        }
        demoPopup.setPopupGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Gravity is set again on every show, and the anchor is lifted above the icon's stored y
        // by half the icon's current height.
        demoPopup.showPopupWindow(scanX + x, (int) (scanY + y-currentIcon.getCurrentHeight() / 2));
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
    }
}
