/*
 * Countdown timer that locks a resend-code button while it runs: each tick makes it unclickable,
 * dims its text and shows the seconds left, and finishing turns the text white and makes it
 * clickable again. The isTick flag mirrors whether a countdown is running, so callers can check
 * isOnTick before starting another.
 */
package com.qualebex.canvas.widget;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class CodeTimeCount extends CountDownTimer {
    /**
     * False until the first tick and again after onFinish.
     */
    private boolean isTick;
    private QMUIRoundButton code_text;

    private QMUILinearLayout mCodeBg;
    private String mTickFinishColor = "";
    /**
     * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
     *                          until the countdown is done and {@link #onFinish()} is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CodeTimeCount(long millisInFuture, long countDownInterval, QMUIRoundButton code_text) {
        super(millisInFuture, countDownInterval);
        this.code_text = code_text;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        isTick = true;
        if (code_text != null) {
            // Set on every tick so no new code can be requested mid-countdown.
            code_text.setClickable(false);
            code_text.setTextColor(Color.parseColor("#80FFFFFF"));
            // Whole seconds by integer division, so 59,900 ms left shows 59.
            code_text.setText("重新发送" + (millisUntilFinished / 1000));
        }else if (mCodeBg != null) {
            mCodeBg.setSelected(false);
            mCodeBg.setClickable(false);
            mCodeBg.setBackgroundColor(Color.parseColor("#80FFFFFF"));
            code_text.setText("重新发送" + (millisUntilFinished / 1000));
        }
    }

    @Override
    public void onFinish() {
        isTick = false;
        if (code_text != null) {
            code_text.setTextColor(Color.parseColor("#FFFFFF"));
            code_text.setText("重新获取");
            // Clickability comes back here, once the countdown ends.
            code_text.setClickable(true);
        } else if (mCodeBg != null) {
            mCodeBg.setSelected(true);
            mCodeBg.setClickable(true);
            mCodeBg.setBackgroundColor(Color.parseColor(mTickFinishColor));
            code_text.setText(mCodeBg.getTag().toString());
        }

    }

    public boolean isOnTick() {
        return isTick;
    }
}
