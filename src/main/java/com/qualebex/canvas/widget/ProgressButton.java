/*
 * Draws a button that doubles as a horizontal progress bar. Colours, corner radius, margin and
 * range are read once from XML attributes. setProgress swaps the background to a track drawable,
 * shows the value as text and requests a redraw. onDraw then paints a gradient fill whose width is
 * proportional to progress within min..max, before the button text. Reaching the maximum restores
 * the normal background and latches a finished flag that blocks further setProgress calls until
 * reset.
 */
package com.qualebex.canvas.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.qualebex.canvas.R;

public class ProgressButton extends AppCompatButton
{
    /**
     * The fill drawable is painted over the track background, inset by the margin; the button
     * drawable is the background when idle or finished.
     */
    private GradientDrawable mDrawableProgress;
    private GradientDrawable mDrawableButton;
    private GradientDrawable mDrawableProgressBackground;
    private float mCornerRadius = 0f;
    private float mProgressMargin = 0f;
    private int mProgress;
    private int mMaxProgress = 100;
    private int mMinProgress = 0;
    /**
     * Set when progress reaches the maximum; while true, setProgress is ignored and onDraw skips
     * the fill.
     */
    private boolean mFinish;

    public ProgressButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initialize(context, attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs)
    {
        mDrawableProgress = new GradientDrawable();
        int buttonStartColor = ContextCompat.getColor(context, R.color.baseGray);
        int buttonEndColor = ContextCompat.getColor(context, R.color.baseGray);
        int progressStartColor = ContextCompat.getColor(context, R.color.baseGreen);
        int progressEndColor = ContextCompat.getColor(context, R.color.baseGreen);
        int progressBackStartColor = ContextCompat.getColor(context, R.color.baseGray);
        int progressBackEndColor = ContextCompat.getColor(context, R.color.baseGray);
        // Each attribute falls back to the colour or field value assigned just above when it is
        // absent from XML.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton);

        try
        {
            /* @formatter:off */
            mProgressMargin = typedArray.getDimension(R.styleable.ProgressButton_progressMargin, mProgressMargin);
            mCornerRadius = typedArray.getDimension(R.styleable.ProgressButton_cornerRadius, mCornerRadius);
            buttonStartColor = typedArray.getColor(R.styleable.ProgressButton_buttonStartColor, buttonStartColor);
            buttonEndColor = typedArray.getColor(R.styleable.ProgressButton_buttonEndColor, buttonEndColor);
            mDrawableButton = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{buttonStartColor, buttonEndColor});
            progressBackStartColor = typedArray.getColor(R.styleable.ProgressButton_progressBackgroundStartColor, progressBackStartColor);
            progressBackEndColor = typedArray.getColor(R.styleable.ProgressButton_progressBackgroundEndColor, progressBackEndColor);
            mDrawableProgressBackground = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{progressBackStartColor, progressBackEndColor});
            progressStartColor = typedArray.getColor(R.styleable.ProgressButton_progressStartColor, progressStartColor);
            progressEndColor = typedArray.getColor(R.styleable.ProgressButton_progressEndColor, progressEndColor);
            mDrawableProgress = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{progressStartColor, progressEndColor});
            mProgress = typedArray.getInteger(R.styleable.ProgressButton_progress, mProgress);
            mMinProgress = typedArray.getInteger(R.styleable.ProgressButton_minProgress, mMinProgress);
            mMaxProgress = typedArray.getInteger(R.styleable.ProgressButton_maxProgress, mMaxProgress);
            // @formatter:on
        }
        finally
        {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            typedArray.recycle();
        }

        // 设置圆角
        mDrawableButton.setCornerRadius(mCornerRadius);
        mDrawableProgressBackground.setCornerRadius(mCornerRadius);
        // The fill sits inside the margin, so its radius is reduced by the same amount to keep its
        // corners parallel to the outer ones.
        mDrawableProgress.setCornerRadius(mCornerRadius - mProgressMargin);

        // 设置button按钮
        setBackgroundDrawable(mDrawableButton);
        mFinish = false;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // Progress equal to the minimum draws no fill, and a range where min equals max never
        // passes, so the division below never divides by zero.
        if (mProgress > mMinProgress && mProgress <= mMaxProgress && !mFinish)
        {
            // Example: width 400, min 0, max 100, progress 25 gives a right edge of 100.
            float right = getMeasuredWidth() * ((float) (mProgress - mMinProgress) / (mMaxProgress - mMinProgress));
            // A fill narrower than its two rounded ends would render badly. With radius 30 and
            // progress 10 of 100 on width 400, 40 is raised to 60.
            if (right < mCornerRadius * 2)
            {
                right = mCornerRadius * 2;
            }
            mDrawableProgress.setBounds((int) mProgressMargin, (int) mProgressMargin, (int) (right - mProgressMargin), getMeasuredHeight() - (int) mProgressMargin);
            mDrawableProgress.draw(canvas);


            // The fill at maximum is drawn once before the background swap takes effect.
            if (mProgress == mMaxProgress)
            {
                // 设置button按钮
                setBackgroundDrawable(mDrawableButton);
                mFinish = true;
            }
        }
        // Called after the fill so the button text is painted on top of it.
        super.onDraw(canvas);
    }

    public void setProgress(int progress)
    {
        if (!mFinish)
        {
            mProgress = progress;
            // The raw progress value is shown, not its share of the min..max range.
            setText(mProgress + "%");
            setBackgroundDrawable(mDrawableProgressBackground);
            invalidate();
        }
    }

    public void setMaxProgress(int maxProgress)
    {
        mMaxProgress = maxProgress;
    }

    public void setMinProgress(int minProgress)
    {
        mMinProgress = minProgress;
    }

    /**
     * No redraw is requested here; the next setProgress call triggers one.
     */
    public void reset()
    {
        mFinish = false;
        mProgress = mMinProgress;
    }
}
