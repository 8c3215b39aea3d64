/*
 * Draws wrapped text as a sticker inside the sticker's transform matrix, with an optional solid
 * background or an outline. Setters change two TextPaints in step, one for the fill and one for
 * the outline, and store layout options; most then call refreshStickerView. draw() rebuilds the
 * StaticLayouts from the current string, width and alignment each time, and getHeight reports the
 * height of the last layout built, so the height is known only after a draw. setText keeps three
 * forms of the text (plain, bullet-prefixed and numbered), and the dot and number flags pick which
 * one is drawn. Background and outline exclude each other: setting one clears the other.
 */
package com.qualebex.canvas.widget.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.qualebex.canvas.R;
import com.qualebex.canvas.widget.ExcludeInnerLineSpaceSpan;

public class TextSticker extends Sticker {

    //位图贴纸
    private Drawable mStickerDrawable;

    //背景色
    private ColorDrawable mColorBg;

    //文字
    private StaticLayout staticLayout;
    /**
     * Outline layout, rebuilt in draw only while mHasStroke is set, with the same text, width and
     * alignment as staticLayout so the two line up.
     */
    private StaticLayout mStrokeStaticLayout;
    /**
     * The string actually drawn, one of mNormalStr, mDotStr or mNumberStr; it must be non-null
     * before draw, which reads its length.
     */
    private String mTextString;
    /**
     * Kept apart from mAlignment because LEFT and SPLIT map to the same layout alignment.
     */
    private ALIGNMENT mCurrentAlignment = ALIGNMENT.MIDDLE;

    //字体
    private Typeface mTypeface;

    private float mRefreshWidth;

    //加粗
    private boolean mBold = false;
    //斜体
    private boolean mItalic = false;
    //是否大写
    private boolean mUpCase = true;
    //是否有下划线
    private boolean mHasUnderLine = false;
    //竖向显示文字
    private boolean mVertical = false;
    //Item点
    private boolean mAddDot = false;
    //数字前缀
    private boolean mAddNumber = false;
    //带数字的文字串
    private String mNumberStr = "";
    //带点的文字串
    private String mDotStr = "";
    //常规模式文字串
    private String mNormalStr = "";

    //当前文字颜色
    private int mCurrentTextColor = Color.WHITE;
    //文字行间距
    private float mLineSpacing = 0f;
    private boolean mIncludePad = false; // 是否在文本中加上ascent和descent的值
    /**
     * Extra height added to the layout height in getHeight; addHeight keeps it at zero or above.
     */
    private float mAddHeight = 0;

    //边框线
    private boolean mHasStroke = false;

    private TextPaint mTextPaint;  //画文字
    private TextPaint mStrokePaint;

    /**
     * Wrap width in sticker coordinates, returned by getWidth; when it casts to 0 or less, draw
     * skips the text.
     */
    private float mWidth;

    private Layout.Alignment mAlignment;

    /**
     * Color.WHITE is -1 as an int, which setTextColor treats as no default yet, so the first
     * non-white color set becomes the default.
     */
    private int mDefaultTextColor = Color.WHITE;
    /**
     * Only replaced when it is -1, which this starting value is not, so it never changes and never
     * equals -1.
     */
    private int mDefaultStrokeColor = Color.parseColor("#4FBE4D");

    /**
     * Width of the sticker view, refreshed at each draw; setText caps the measured text width at
     * it.
     */
    private int mMaxWidth = 0;
    private String mTypeFaceName;

    //用户或者由外部设置的情况下不再随着文字内容改变来改变宽度，防打架
    private boolean mUserOperatedWidth;

    public enum ALIGNMENT {LEFT, MIDDLE, RIGHT, SPLIT}

    /**
     * Delegates with a null drawable, then loads the logo resource as the sticker drawable.
     */
    public TextSticker(Context context, float width) {
        this(context, null, width);
        mStickerDrawable = ContextCompat.getDrawable(context, R.mipmap.logo);
    }

    public TextSticker(Context context, Drawable drawable, float width) {
        super();
        mWidth = width;
        mStickerDrawable = drawable;

        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);//TextPaint专用于绘制文字
        mTextPaint.density = context.getResources().getDisplayMetrics().density;

        // The outline paint matches the fill paint in every text setting below; only its 1px
        // stroke style differs.
        mStrokePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);//TextPaint专用于绘制文字
        mStrokePaint.setStrokeWidth(1.0f);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.density = context.getResources().getDisplayMetrics().density;

        mAlignment = Layout.Alignment.ALIGN_CENTER;

    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        // The sticker must be attached to a view here; the width recorded is the cap setText uses
        // later.
        mMaxWidth = getStickerView().getWidth();

        Matrix matrix = getMatrix();

        //绘制背景
        canvas.save();
        canvas.concat(matrix);
        if (mColorBg != null) {
            // Height comes from the layout built by the previous draw, since the layout is rebuilt
            // below; until text has been laid out once it is 0, so the background has no height.
            mColorBg.setBounds(new Rect(0, 0, (int) getWidth(), (int) getHeight()));
            mColorBg.draw(canvas);
        }
        canvas.restore();

        //绘制文字
        int width = (int) getWidth();

        // After addWidth clamps the width to 0, no text is drawn and the last layout, and so
        // getHeight, stays as it was.
        if (width > 0) {
            SpannableStringBuilder style = new SpannableStringBuilder(mTextString);
            ExcludeInnerLineSpaceSpan excludeInnerLineSpaceSpan = new ExcludeInnerLineSpaceSpan(mTextPaint);
            style.setSpan(excludeInnerLineSpaceSpan, 0, mTextString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Rebuilt each draw, so paint, text and width changes all show; spacing multiplier 1
            // plus mLineSpacing added to each line.
            staticLayout = new StaticLayout(mTextString, mTextPaint, width, mAlignment,
                    1, mLineSpacing, mIncludePad);
            //边框线
            if (mHasStroke) {
                mStrokeStaticLayout = new StaticLayout(mTextString, mStrokePaint, width, mAlignment,
                        1, mLineSpacing, mIncludePad);
            }

            canvas.save();
            canvas.concat(matrix);
            staticLayout.draw(canvas);
            // Drawn after the fill so the outline sits on top of the glyph edges.
            if (mHasStroke) {
                mStrokeStaticLayout.draw(canvas);
            }
            canvas.restore();
        }
    }

    @Override
    public float getWidth() {
        return mWidth;
    }

    @Override
    public float getHeight() {
        if (staticLayout != null) {
            // Zero until the first draw with a positive width, even when mAddHeight is set.
            return staticLayout.getHeight() + mAddHeight;
        }
        return 0;
    }

    //重置宽度
    public void resetWidth(int width) {
        mWidth = width;
    }

    public void addWidth(float widthChange) {
        mWidth = mWidth + widthChange;
        // Floor at zero: width 50 with addWidth(-80) gives 0.
        if (mWidth <= 0) {
            mWidth = 0;
        }
    }

    public void addHeight(float addHeight) {
        mAddHeight = mAddHeight + addHeight;
        // Same floor: extra height 10 with addHeight(-25) gives 0.
        if (mAddHeight <= 0) {
            mAddHeight = 0;
        }
    }

    @Override
    public void release() {
        super.release();
        // cleanBg and cleanStrokeAndBg call this, so clearing the background also clears the
        // sticker drawable.
        if (mStickerDrawable != null) {
            mStickerDrawable = null;
        }
        if (mColorBg != null) {
            mColorBg = null;
        }
    }

    @NonNull
    @Override
    public TextSticker setAlpha(int alpha) {
        // Both paints share the alpha; getAlpha reads the fill paint, and the background is not
        // affected.
        mTextPaint.setAlpha(alpha);
        mStrokePaint.setAlpha(alpha);
        return this;
    }

    @Override
    public int getAlpha() {
        return mTextPaint.getAlpha();
    }

    @Override
    public Drawable getDrawable() {
        return mStickerDrawable;
    }

    @NonNull
    @Override
    public TextSticker setDrawable(@NonNull Drawable drawable) {
        mStickerDrawable = drawable;
        return this;
    }

    @NonNull
    public TextSticker setTypeface(Typeface typeface) {
        mTypeface = typeface;
        mTextPaint.setTypeface(typeface);
        //默认字体高度
        mTextPaint.getFontMetricsInt(null);
        //边框字体
        mStrokePaint.setTypeface(typeface);
        mStrokePaint.getFontMetricsInt(null);
        return this;
    }

    public Typeface getTypeFace() {
        return mTypeface;
    }

    @NonNull
    public TextSticker setTextColor(int color) {
        mCurrentTextColor = color;
        mTextPaint.setColor(color);
        // Example: default is WHITE (-1); setTextColor(red) stores red as default, and
        // goBackDefaultColor later restores red.
        if (-1 == mDefaultTextColor) {
            mDefaultTextColor = color;
        }
        refreshStickerView();
        return this;
    }

    public int getCurrentTextColor() {
        return mCurrentTextColor;
    }

    public void goBackDefaultColor() {
        mTextPaint.setColor(mDefaultTextColor);
        refreshStickerView();
    }

    //备份边框色
    public void setStrokeColor(int color) {
        if (-1 == mDefaultStrokeColor) {
            mDefaultStrokeColor = color;
        }
        // Since the default is never -1, this always turns the outline on.
        if (-1 != mDefaultStrokeColor) {
            mHasStroke = true;
        }
        // Removes the background so it never shows with the outline; setBgColor does the reverse.
        cleanBg();
        mStrokePaint.setColor(color);
        refreshStickerView();
    }

    //取出默认边框色
    public void goBackStrokeColor() {
        // The default is never -1, so this only restores the default color and leaves mHasStroke
        // as it was.
        if (-1 == mDefaultStrokeColor) {
            mHasStroke = false;
        }
        mStrokePaint.setColor(mDefaultStrokeColor);
        refreshStickerView();
    }

    //清除边框色
    public void cleanStrokeColor() {
        mHasStroke = false;
        refreshStickerView();
    }

    @NonNull
    public TextSticker setGravity(ALIGNMENT alignment) {
        mCurrentAlignment = alignment;
        switch (alignment) {
            case LEFT:
                mAlignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            case MIDDLE:
                mAlignment = Layout.Alignment.ALIGN_CENTER;
                break;
            case RIGHT:
                mAlignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            // SPLIT lays out like LEFT; only getGravity tells them apart.
            case SPLIT:
                mAlignment = Layout.Alignment.ALIGN_NORMAL;
                break;
        }
        refreshStickerView();
        return this;
    }

    public ALIGNMENT getGravity() {
        return mCurrentAlignment;
    }

    @NonNull
    public TextSticker setTextSize(float textSize) {
        // No refresh here; the size takes effect when draw rebuilds the layouts.
        mTextPaint.setTextSize(textSize);
        mStrokePaint.setTextSize(textSize);
        return this;
    }

    public float getTextSize() {
        return mTextPaint.getTextSize();
    }

    public void setLineSpacing(float lineSpacing) {
        mLineSpacing = lineSpacing;
    }

    public float getLineSpacing() {
        return mLineSpacing;
    }

    public TextSticker setLetterSpacing(float letterSpacing) {
        mTextPaint.setLetterSpacing(letterSpacing);
        mStrokePaint.setLetterSpacing(letterSpacing);
        refreshStickerView();
        return this;
    }

    public float getLetterSpacing() {
        return mTextPaint.getLetterSpacing();
    }

    @NonNull
    public TextSticker setText(String text, boolean isCalc, boolean initConstrainedWidth) {
        if (initConstrainedWidth && !mUserOperatedWidth) {
            // mMaxWidth is only read from the sticker view in draw(), so before the first draw it
            // is 0 and the measured width is used uncapped.
            float width = mTextPaint.measureText(text);
            // Example: view width 1080, measured 1300 gives 1080, measured 600 gives 600; the raw
            // text is measured as one run, without prefixes.
            mWidth = mMaxWidth > 0 && width >= mMaxWidth ? mMaxWidth : width;
        }
        mNormalStr = text;

        StringBuilder dotSb = new StringBuilder();
        StringBuilder numberSb = new StringBuilder();

        // split drops trailing empty lines: "a\n" gives one line. Empty text still yields "· " and
        // "1. ". Numbering starts at 1: "a\nb" becomes "1. a\n2. b".
        String[] split = text.split("\n");
        String temp;

        for (int i = 0; i < split.length; i++) {
            temp = split[i];

            if (0 != i) {
                dotSb.append('\n');
                numberSb.append('\n');
            }
            dotSb.append("· ");
            dotSb.append(temp);

            numberSb.append(i + 1);
            numberSb.append(". ");
            numberSb.append(temp);
        }

        mDotStr = dotSb.toString();
        mNumberStr = numberSb.toString();

        // Dots win if both flags are set, though the prefix setters keep at most one set.
        if (mAddDot) {
            mTextString = mDotStr;
        } else if (mAddNumber) {
            mTextString = mNumberStr;
        } else {
            mTextString = mNormalStr;
        }
        // With isCalc false the view is not refreshed, so callers can change more before
        // redrawing.
        if (isCalc) {
            refreshStickerView();
        }
        return this;
    }

    public String getText() {
        return mTextString;
    }

    @NonNull
    public TextSticker setBold(boolean isBold) {
        mTextPaint.setFakeBoldText(isBold);
        mStrokePaint.setFakeBoldText(isBold);
        mBold = isBold;
        refreshStickerView();
        return this;
    }

    public boolean isBold() {
        return mBold;
    }

    @NonNull
    public TextSticker setItalic(boolean isItalic) {
        mItalic = isItalic;
        if (isItalic) {
            mTextPaint.setTextSkewX(-0.2f);
            mStrokePaint.setTextSkewX(-0.2f);
        } else {
            mTextPaint.setTextSkewX(0f);
            mStrokePaint.setTextSkewX(0f);
        }
        refreshStickerView();
        return this;
    }

    @NonNull
    public TextSticker setUnderLine(boolean hasUnderLine) {
        mHasUnderLine = hasUnderLine;
        mTextPaint.setUnderlineText(mHasUnderLine);
        mStrokePaint.setUnderlineText(mHasUnderLine);
        refreshStickerView();
        return this;
    }

    public boolean hasUnderLine() {
        return mHasUnderLine;
    }

    @NonNull
    public TextSticker setVertica(boolean vertical) {
        mVertical = vertical;
        refreshStickerView();
        return this;
    }

    @NonNull
    public TextSticker setDotFront(boolean dotFront) {
        mAddDot = dotFront;
        // Prefixes exclude each other; turning dots off shows the plain text, not the numbered
        // one.
        mAddNumber = false;
        if (dotFront) {
            mTextString = mDotStr;
        } else {
            mTextString = mNormalStr;
        }
        refreshStickerView();
        return this;
    }

    public boolean hasDotFront() {
        return mAddDot;
    }

    @NonNull
    public TextSticker setBgColor(String color) {
        mHasStroke = false;
        // Color.parseColor throws IllegalArgumentException for an unknown string, after the
        // outline has already been turned off.
        mColorBg = new ColorDrawable(Color.parseColor(color));
        refreshStickerView();
        return this;
    }

    public void cleanBg() {
        release();
        refreshStickerView();
    }

    public void cleanStrokeAndBg() {
        mHasStroke = false;
        release();
        refreshStickerView();
    }

    @NonNull
    public TextSticker setNumberFront(boolean numberFront) {
        mAddNumber = numberFront;
        // Mirror of setDotFront: numbers clear dots, and turning numbers off shows the plain text.
        mAddDot = false;
        if (numberFront) {
            mTextString = mNumberStr;
        } else {
            mTextString = mNormalStr;
        }
        refreshStickerView();
        return this;
    }

    public boolean hasNumberFront() {
        return mAddNumber;
    }

    public boolean isVertical() {
        return mVertical;
    }

    public boolean isItalic() {
        return mItalic;
    }

    @NonNull
    public TextSticker setUpCase(boolean isUp) {
        mUpCase = isUp;
        // 转换原始文字，前缀由setText重新生成
        if (isUp) {
            // Converts in place, so the original casing is lost: "Ab" becomes "AB", and switching
            // back gives "ab".
            mNormalStr = mNormalStr.toUpperCase();
        } else {
            mNormalStr = mNormalStr.toLowerCase();
        }
        // Rebuilds the prefixed forms from the converted text without resizing or refreshing; the
        // refresh follows.
        setText(mNormalStr, false, false);
        refreshStickerView();
        return this;
    }

    public boolean isUpCase() {
        return mUpCase;
    }

    /**
     * While true, setText no longer resizes the width from the text.
     */
    public void setUserOperatedWidth(boolean userOperatedWidth) {
        mUserOperatedWidth = userOperatedWidth;
    }
}
