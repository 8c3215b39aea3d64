/*
 * Hosts a poster editor on top of a RelativeLayout: an ordered list of stickers is drawn after the
 * child views, grey bands mask everything outside the poster, and the selected sticker gets a
 * border and handle icons. A touch picks the top-most hit sticker and snapshots its matrix on
 * down. Each move rebuilds the matrix from that snapshot to drag, to zoom and rotate with two
 * fingers, or to pass the gesture to the touched handle icon's event; the public zoom and
 * line-center methods compute handle transforms from the same snapshot. Shared state (current
 * sticker, down point, mid point, baseline distance and angle) links these steps, so the down
 * handler must run before any move math. Dragging snaps the center to the view's middle lines,
 * rotation snaps near multiples of 45 degrees with a vibration, and createBitmap renders the
 * poster enlarged and crops the grey bands away.
 */
package com.qualebex.canvas.widget.sticker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PointF;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qualebex.canvas.LybKt;
import com.qualebex.canvas.R;
import com.qualebex.canvas.constant.Constant;
import com.qualebex.canvas.entity.PosterImageEntity;
import com.qualebex.canvas.entity.PosterTextEntity;
import com.qualebex.canvas.entity.SavePosterEntity;
import com.qualebex.canvas.util.TimeUtil;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Sticker order in mStickerList is both draw order and hit-test order: the last element is drawn
 * last, so it sits on top and is tested first.
 */
@SuppressWarnings("ALL")
public class StickerView extends RelativeLayout {

    /**
     * Log tag used by transformSticker, remove and other diagnostics in this view.
     */
    private static final String TAG = "StickerView";
    /**
     * Height of the grey bands drawn at the top and bottom by drawGrayCover; createBitmap crops
     * the same amount off each end, so both must agree.
     */
    private float mCoverHeight;  //覆盖高度


    /**
     * Values passed to onLevelChange by setLevelState: 1 means the sticker can only move up, 2
     * only down, 3 either way.
     */
    public static final int CAN_LEVEL_UP = 1;
    public static final int CAN_LEVEL_DOWN = 2;
    public static final int CAN_LEVEL_UP_DOWN = 3;
    //同一个sticker的连续点击计数
    private int mTouchStep = 0;

    /**
     * 增加细微移动 上下左右
     */
    private float mAutoMoveDistance = 5;

    private FrameLayout mBoxLayout;
    private FrameLayout mContainerLayout;

    /**
     * The sticker on the operating
     */
    private Sticker mCurrentSticker;

    /**
     * Bring the current sticker when the user touches (to front of other stickers and perform transformation).
     */
    private boolean bringToFrontCurrentSticker = false;

    /**
     * Layer stack of stickers; index 0 is the bottom layer and the last index the top one, and
     * swap, send, move-up and move-down methods all reorder this list.
     */
    private final List<Sticker> mStickerList = new ArrayList<>();

    /**
     * Handle icons for the current sticker; configDefaultIcons fills seven of them, and
     * setMinimumSize reads them by index, so it needs at least five entries in this order.
     */
    private final List<BitmapStickerIcon> mStickerIcons = new ArrayList<>(4);

    /**
     * Border paint for the four edges of the selected sticker; its color comes from the
     * borderColor attribute.
     */
    private final Paint mLinePaint = new Paint();

    //四个角上图标的画笔
    private final Paint mTouchPointPaint = new Paint();

    //辅助线 画笔
    private final Paint mAuxiliaryLinePaint = new Paint();

    /**
     * Scratch matrix used only by transformSticker to build the centered, fitted placement.
     */
    private final Matrix sizeMatrix = new Matrix();
    /**
     * Matrix of the current sticker captured on touch down; every move starts again from this
     * snapshot, so changes never accumulate rounding from frame to frame.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * Working matrix rebuilt on each move from downMatrix and then pushed into the sticker;
     * drawAuxiliaryLine also adds its snap rotation to it.
     */
    private final Matrix mMoveMatrix = new Matrix();

    /**
     * sticker图片 整体的points
     */
    private float[] bitmapPoints = new float[28];

    /**
     * Untransformed bound points filled by the sticker, which getStickerPoints then maps into view
     * coordinates; it is sized like bitmapPoints.
     */
    private float[] bounds = new float[28];

    /**
     * Scratch buffers shared by getMappedCenterPoint and isInStickerArea, so their contents are
     * overwritten by whichever of those calls ran last.
     */
    private float[] mPoint = new float[2];
    private PointF currentCenterPoint = new PointF();
    private float[] tmp = new float[2];
    //中点
    private PointF mMidPoint = new PointF();

    /**
     * Baseline distance and angle recorded on touch down or second-finger down; zoom factors are
     * newDistance / oldDistance and rotation deltas are newRotation - oldRotation.
     */
    private float oldDistance = 0f;
    private float oldRotation = 0f;

    /**
     * Current gesture state, one of the ActionMode values; set on down, changed by pointer events
     * and reset to NONE at the end of onTouchUp.
     */
    private int currentMode = ActionMode.NONE;

    /**
     * Sticker that was current when the last ACTION_DOWN was intercepted; onTouchUp compares its
     * id with the new current sticker to tell a repeat tap from a new selection.
     */
    Sticker oldSticker;

    /**
     * Handle icon hit on touch down, or null; while the mode is ICON, move and up events are
     * forwarded to it.
     */
    private BitmapStickerIcon currentIcon;

    /**
     * the first point down location
     */
    private float mDownPointX;
    /**
     * Down point coordinates are the origin for drag offsets, tap-versus-move checks, icon hit
     * tests and the pixel-transparency test.
     */
    private float mDownPointY;

    /**
     * Uptime of the previous ACTION_UP; a tap within minClickDelayTime of it counts as a double
     * tap.
     */
    private long lastClickTime = 0;
    private int minClickDelayTime = DEFAULT_MIN_CLICK_DELAY_TIME;

    /**
     * When locked, touch falls back to RelativeLayout handling and no border or icons are drawn.
     */
    private boolean locked;
    /**
     * When true, dragging and fine tuning pull the sticker's center back inside the view.
     */
    private boolean constrained;

    private OnStickerOperationListener onStickerOperationListener;

    /**
     * System touch slop in pixels; an up event closer than this to the down point on both axes
     * counts as a tap rather than a drag.
     */
    private int touchSlop;

    //辅助线
    private boolean mShowRotateAuxiliaryLine;
    /**
     * Set while dragging when the sticker's center is snapped to the view's vertical or horizontal
     * middle line; cleared on ACTION_UP.
     */
    private boolean mShowTranslateVerticalAuxiliaryLine; //竖向辅助线
    private boolean mShowTranslateHorizontalAuxiliaryLine; //横向辅助线


    /**
     * Minimum size derived from icon dimensions by setMinimumSize.
     */
    private float mMinimumWidth = 0;
    private float mMinimumHeight = 0;

    /**
     * the position is hidden
     */
    private int mHideStickerPosition = -1;

    /**
     * 最终输出文件的放大倍数
     */
    private int mScale = 2;

    /**
     * Default double-tap window in milliseconds; a second tap within 200 ms of the previous up
     * fires onStickerDoubleTapped.
     */
    private static final int DEFAULT_MIN_CLICK_DELAY_TIME = 200;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the StickerView XML attributes, sets up the three paints and installs the default
     * handle icons; the TypedArray is recycled in finally even if reading throws.
     */
    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Touch slop is scaled to the device density, so the tap threshold is the same physical
        // distance on every screen.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        TypedArray a = null;// 返回的TypeArray对象  a 中保存了StickerView在xml中的属性数据。
        //obtainStyledAttributes的作用就是获取StickerView在xml中设置的属性集合的
        try {
            // Attributes missing from XML fall back to the defaults given here: icons and border
            // shown, no bring-to-front.
            a = context.obtainStyledAttributes(attrs, R.styleable.StickerView);
            mShowIcons = a.getBoolean(R.styleable.StickerView_showIcons, true);
            mShowBorder = a.getBoolean(R.styleable.StickerView_showBorder, true);
            bringToFrontCurrentSticker =
                    a.getBoolean(R.styleable.StickerView_bringToFrontCurrentSticker, false);
            mLinePaint.setAntiAlias(true);
            mLinePaint.setStrokeWidth(LybKt.getPx(2));
            // Border stroke width comes from LybKt.getPx(2), while the auxiliary line paint below
            // uses a raw 2-pixel stroke.
            mLinePaint.setColor(
                    a.getColor(R.styleable.StickerView_borderColor, getResources().getColor(R.color.baseColor)));
            mTouchPointPaint.setAntiAlias(true);
            // The handle paint reads the same borderColor attribute as the border, but falls back
            // to a different color when the attribute is absent.
            mTouchPointPaint.setColor(
                    a.getColor(R.styleable.StickerView_borderColor, getResources().getColor(R.color.translucent)));

            mAuxiliaryLinePaint.setAntiAlias(true);
            mAuxiliaryLinePaint.setStrokeWidth(2);
            mAuxiliaryLinePaint.setColor(Color.RED);
            mAuxiliaryLinePaint.setShadowLayer(10, 0, 0, Color.DKGRAY);

            // Icons are configured inside the try so the TypedArray is recycled after all setup,
            // whatever happens here.
            configDefaultIcons();
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    /**
     * Minimum width is twice the width of icon 0 plus the width of icon 4; minimum height is twice
     * icon 0's width plus icon 3's height. With the default list, index 0 is the delete icon and 3
     * and 4 are the left and bottom line icons.
     */
    private void setMinimumSize() {
        float leftTopIconWidth = mStickerIcons.get(0).getWidth();
        float leftBottomIconHeight = mStickerIcons.get(3).getHeight();
        float rightTopIconHeight = mStickerIcons.get(4).getWidth();

        // Example: a 40-pixel icon 0 and a 30-pixel icon 4 give a minimum width of 40*2+30 = 110.
        mMinimumWidth = leftTopIconWidth*2+rightTopIconHeight;
        mMinimumHeight = leftTopIconWidth*2+leftBottomIconHeight;
    }

    //调用写入的默认值
    public void configDefaultIcons() {
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(
                ContextCompat.getDrawable(getContext(), R.drawable.sticker_delete), 0
        );
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon rotateIcon = new BitmapStickerIcon(
                ContextCompat.getDrawable(getContext(), R.drawable.sticker_more_actions),
                1
        );
        rotateIcon.setIconEvent(new MoreActionsIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(
                ContextCompat.getDrawable(getContext(), R.drawable.yuandian),
                2
        );
        zoomIcon.setIconEvent(new ZoomIconEvent().setTag(2));

        BitmapStickerIcon zoomIcon2 = new BitmapStickerIcon(
                ContextCompat.getDrawable(getContext(), R.drawable.yuandian),
                3
        );
        zoomIcon2.setIconEvent(new ZoomIconEvent().setTag(3));

        BitmapStickerIcon leftLineIcon = new BitmapStickerIcon(
                ContextCompat.getDrawable(getContext(), R.drawable.left_and_right),
                6
        );
        leftLineIcon.setIconEvent(new LineCenterIconEvent());

        BitmapStickerIcon bottomLineIcon = new BitmapStickerIcon(
                ContextCompat.getDrawable(getContext(), R.drawable.top_and_bottom),
                7
        );
        bottomLineIcon.setIconEvent(new LineCenterIconEvent());

        BitmapStickerIcon rightLineIcon = new BitmapStickerIcon(
                ContextCompat.getDrawable(getContext(), R.drawable.left_and_right),
                8
        );
        rightLineIcon.setIconEvent(new LineCenterIconEvent());

        BitmapStickerIcon topLineIcon = new BitmapStickerIcon(
                ContextCompat.getDrawable(getContext(), R.drawable.top_and_bottom),
                9
        );
        topLineIcon.setIconEvent(new LineCenterIconEvent());

        // The icon position numbers 0, 1, 3 and 6 to 9 choose the anchor in drawStickers and the
        // handler branch in the icon events, so list order only matters for hit priority and
        // setMinimumSize indices.
        mStickerIcons.clear();
        mStickerIcons.add(deleteIcon);
        mStickerIcons.add(zoomIcon2);
        mStickerIcons.add(rotateIcon);
        mStickerIcons.add(leftLineIcon);
        mStickerIcons.add(bottomLineIcon);
        mStickerIcons.add(rightLineIcon);
        mStickerIcons.add(topLineIcon);

        // Must run after the list is filled because it reads icons by index.
        setMinimumSize();
    }

    /**
     * Swaps two layers in place; both indices must be below the list size or nothing happens.
     */
    public void swapLayers(int oldPosition, int newPosition) {
        if (mStickerList.size() > oldPosition && mStickerList.size() > newPosition) {
            Collections.swap(mStickerList, oldPosition, newPosition);
            invalidate();
        }
    }

    /**
     * Moves one layer to a new index and shifts the others, unlike swapLayers. Example: [A,B,C,D]
     * with oldPosition 0 and newPosition 2 becomes [B,C,A,D].
     */
    public void sendToLayer(int oldPosition, int newPosition) {
        if (mStickerList.size() > oldPosition && mStickerList.size() > newPosition) {
            Sticker sticker = mStickerList.get(oldPosition);
            mStickerList.remove(oldPosition);
            mStickerList.add(newPosition, sticker);
            invalidate();
        }
    }

    /**
     * Stickers are painted after super.dispatchDraw, so they appear above every child view of this
     * layout.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        drawStickers(canvas);
    }

    /**
     * 隐藏这张
     *
     * @param sticker
     */
    public void hideSticker(Sticker sticker) {
        // Keeps the index of the last sticker with a matching id, and only one index can be hidden
        // at a time; no redraw is requested here, so it takes effect on the next invalidate.
        for (int i = 0; i < mStickerList.size(); i++) {
            Sticker sticker1 = mStickerList.get(i);
            if (null != sticker1) {
                if (sticker.getId() == sticker1.getId()) {
                    mHideStickerPosition = i;
                }
            }
        }
    }

    /**
     * 显示全部
     */
    public void showHideSticker() {
        // -1 matches no list index, so drawStickers skips nothing.
        mHideStickerPosition = -1;
        invalidate();
    }

    /**
     * 设置覆盖高度
     *
     * @param coverHeight
     */
    public void setCoverHeight(float coverHeight) {
        this.mCoverHeight = coverHeight;
    }

    /**
     * 获取覆盖高度
     *
     * @return
     */
    public float getCoverHeight() {
        return mCoverHeight;
    }

    //画灰色 px
    private void drawGrayCover(Canvas canvas) {
        // Bands are painted after the stickers, so any part of a sticker dragged outside the
        // poster area is covered, while the border and icons drawn later stay visible.
        float poster_distance = Constant.Companion.getPOSTER_DISTANCE();

        // Left and right bands take the full view height and POSTER_DISTANCE width; top and bottom
        // bands only fill the space between them, mCoverHeight tall.
        Paint picturePaint = new Paint();
        picturePaint.setColor(Color.parseColor("#F2F2F2"));
        picturePaint.setStyle(Paint.Style.FILL);
        //画左侧
        canvas.drawRect(0, 0, poster_distance, getHeight(), picturePaint);
        //画右侧
        canvas.drawRect(getWidth() - poster_distance, 0, getWidth(), getHeight(), picturePaint);
        //上边
        canvas.drawRect(poster_distance, 0, getWidth() - poster_distance, mCoverHeight, picturePaint);
        //下边
        canvas.drawRect(poster_distance, getHeight() - mCoverHeight, getWidth() - poster_distance, getHeight(), picturePaint);
    }

    /**
     * 绘制Stickers
     *
     * @param canvas
     */
    protected void drawStickers(Canvas canvas) {

        // Bottom-to-top traversal: later stickers paint over earlier ones.
        for (int i = 0; i < mStickerList.size(); i++) {
            Sticker sticker = mStickerList.get(i);
            // The sticker at mHideStickerPosition is skipped entirely, while a sticker flagged
            // hidden by its own isHide turns the border and icons off instead of drawing.
            if (sticker != null && mHideStickerPosition != i) {
                if (!sticker.isHide()) {
                    sticker.draw(canvas);
                } else {
                    showBorderAndIcon(false);
                }
            }
        }

        //灰色遮盖
        drawGrayCover(canvas);

        // Border and icons are drawn only for the current sticker and only while unlocked;
        // createBitmap clears mCurrentSticker so exported images carry no handles.
        if (mCurrentSticker != null && !locked) {
            //获取核心属性
            getStickerPoints(mCurrentSticker, bitmapPoints);

            //赋值给Sticker实实在在的位置,使sticker与canvas绑到一起
            float x1 = bitmapPoints[0];
            float y1 = bitmapPoints[1];
            // The mapped corners are written back into the sticker each frame;
            // zoomAndRotateSticker and lineCenterActionForDrawableStickers read these stored
            // points as fixed pivots, so they reflect the last drawn frame.
            mCurrentSticker.setLeftTopPint(new PointF(x1, y1));

            float x2 = bitmapPoints[2];
            float y2 = bitmapPoints[3];
            mCurrentSticker.setRightTopPint(new PointF(x2, y2));

            float x3 = bitmapPoints[4];
            float y3 = bitmapPoints[5];
            mCurrentSticker.setLeftBottomPint(new PointF(x3, y3));

            float x4 = bitmapPoints[6];
            float y4 = bitmapPoints[7];
            mCurrentSticker.setRightBottomPint(new PointF(x4, y4));

            //center
            float x5 = (x3 + x4) / 2;
            // Derived anchors 80 pixels past the bottom-right corner: (x5, y5) below the bottom
            // edge's middle x, (x6, y6) to the right beside the right edge's middle y; they are
            // used only by icon positions 4 and 5.
            float y5 = y4 + 80;

            float x6 = x4 + 80;
            float y6 = (y2 + y4) / 2;

            float x7 = bitmapPoints[10];
            float y7 = bitmapPoints[11];

            float x8 = bitmapPoints[12];
            float y8 = bitmapPoints[13];

            float x9 = bitmapPoints[14];
            float y9 = bitmapPoints[15];

            float x10 = bitmapPoints[16];
            float y10 = bitmapPoints[17];

            float x11 = bitmapPoints[20];
            float y11 = bitmapPoints[21];
            // Indices 20 to 27 of the mapped points hold the left, right, top and bottom edge
            // centers, which anchor the line icons and serve as scaling pivots.
            mCurrentSticker.setLeftCenterPoint(new PointF(x11, y11));

            float x12 = bitmapPoints[22];
            float y12 = bitmapPoints[23];
            mCurrentSticker.setRightCenterPoint(new PointF(x12, y12));

            float x13 = bitmapPoints[24];
            float y13 = bitmapPoints[25];
            mCurrentSticker.setTopCenterPoint(new PointF(x13, y13));

            float x14 = bitmapPoints[26];
            float y14 = bitmapPoints[27];
            mCurrentSticker.setBottomCenterPoint(new PointF(x14, y14));
            //分别画四根线
            if (mShowBorder) {
                canvas.drawLine(x1, y1, x2, y2, mLinePaint);
                canvas.drawLine(x1, y1, x3, y3, mLinePaint);
                canvas.drawLine(x2, y2, x4, y4, mLinePaint);
                canvas.drawLine(x4, y4, x3, y3, mLinePaint);
            }

            // The rotation guide flag is reset on every draw, so drawAuxiliaryLine's setting lasts
            // only until this point.
            mShowRotateAuxiliaryLine = false;

            //显示横向的辅助线
            if (mShowTranslateHorizontalAuxiliaryLine) {
                // Guide lines use integer halves of the view size, matching the snap target used
                // while dragging.
                canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2, mAuxiliaryLinePaint);
            }

            //显示竖向的辅助线
            if (mShowTranslateVerticalAuxiliaryLine) {
                canvas.drawLine(getWidth() / 2, 0, getWidth() / 2, getHeight(), mAuxiliaryLinePaint);
            }

            // Icons are rotated to the angle of the bottom edge, measured from left-bottom to
            // right-bottom; for an unrotated sticker y4 equals y3 and x4 > x3, giving 0 degrees.
            if (mShowIcons) {
                //显示图标
                float rotation = calculateRotation(x4, y4, x3, y3);

                // Each icon is positioned by its own position value, not its list index, and
                // positions 0 to 3 use mTouchPointPaint while the others draw with their default
                // paint.
                for (int i = 0; i < mStickerIcons.size(); i++) {
                    BitmapStickerIcon icon = mStickerIcons.get(i);

                    // 0 to 3 are the four corners (left-top, right-top, left-bottom,
                    // right-bottom), 6 and 8 the left and right edge centers, 7 and 9 the top and
                    // bottom edge centers.
                    switch (icon.getPosition()) {
                        case 0:
                            configIconMatrix(icon, x1, y1, rotation);
                            icon.draw(canvas, mTouchPointPaint);
                            break;

                        case 1:
                            configIconMatrix(icon, x2, y2, rotation);
                            icon.draw(canvas, mTouchPointPaint);
                            break;

                        case 2:
                            configIconMatrix(icon, x3, y3, rotation);
                            icon.draw(canvas, mTouchPointPaint);
                            break;

                        case 3:
                            configIconMatrix(icon, x4, y4, rotation);
                            icon.draw(canvas, mTouchPointPaint);
                            break;
                        case 4:
                            configIconMatrix(icon, x5, y5, rotation);
                            icon.draw(canvas);
                            break;
                        case 5:
                            configIconMatrix(icon, x6, y6, rotation);
                            icon.draw(canvas);
                            break;
                        case 6:
                            configIconMatrix(icon, x11, y11, rotation);
                            icon.draw(canvas);
                            break;
                        case 7:
                            // The top and bottom edge handles appear only for image stickers; text
                            // stickers show only the side handles.
                            if (mCurrentSticker instanceof DrawableSticker) {
                                configIconMatrix(icon, x13, y13, rotation);
                                icon.draw(canvas);
                            }
                            break;
                        case 8:
                            configIconMatrix(icon, x12, y12, rotation);
                            icon.draw(canvas);
                            break;
                        case 9:
                            if (mCurrentSticker instanceof DrawableSticker) {
                                configIconMatrix(icon, x14, y14, rotation);
                                icon.draw(canvas);
                            }
                            break;
                    }
                }
            }
        }
    }

    /*
     * 重置icon矩阵
     */
    protected void configIconMatrix(BitmapStickerIcon icon, float x, float y, float rotation) {
        // The stored x and y are what findCurrentIconTouched hit-tests against, so icons are
        // clickable where they were last placed.
        icon.setX(x);
        icon.setY(y);
        // Rotation happens around the icon's own center first, then the translation puts that
        // center on (x, y). Example: a 40x40 icon anchored at (100, 200) is translated by (80,
        // 180).
        icon.getMatrix().reset();

        //设置旋转
        icon.getMatrix().postRotate(rotation, icon.getWidth() / 2f, icon.getHeight() / 2f);
        //平移
        icon.getMatrix().postTranslate(x - icon.getWidth() / 2f, y - icon.getHeight() / 2f);
    }

    /**
     * On ACTION_DOWN this intercepts only when a handle icon or a sticker is under the finger, so
     * touches on empty areas still reach child views.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!locked) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                mDownPointX = ev.getX();
                mDownPointY = ev.getY();

                // Saved before onTouchDown may change the current sticker, so onTouchUp can tell
                // whether the selection changed.
                oldSticker = mCurrentSticker;
                //点中了图标       或者sticker的区域
                Sticker sticker = findUnTransparentSticker();
                return findCurrentIconTouched() != null || sticker != null;
            }
        }
        // When locked, and for every action other than ACTION_DOWN, interception is left to
        // RelativeLayout.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //锁定
        if (locked) {
            // A locked view never enters the sticker state machine below.
            return super.onTouchEvent(event);
        } else {
            // Returning true for every action after a successful down keeps this view as the
            // target for the rest of the gesture.
            switch (MotionEventCompat.getActionMasked(event)) {
                case MotionEvent.ACTION_DOWN:
                    //down
                    if (!onTouchDown(event)) {
                        // Returning false on down when nothing was hit makes the framework stop
                        // sending this gesture's later events here.
                        return false;
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Baselines for two-finger zoom use the first two pointers; downMatrix still
                    // holds the state captured on the first finger's down.
                    oldDistance = calculateDistance(event);
                    oldRotation = calculateRotation(event);
                    mMidPoint = calculateMidPoint(event);//中点

                    //第二根手指落在当前sticker上且没点中图标时 进入双指缩放模式
                    if (mCurrentSticker != null &&
                            isInStickerArea(mCurrentSticker, event.getX(1), event.getY(1))
                            && findCurrentIconTouched() == null) {
                        // A second finger that lands on a handle icon or outside the sticker
                        // leaves the mode as it was, usually DRAG.
                        currentMode = ActionMode.ZOOM_WITH_TWO_FINGER;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    //move
                    if (mCurrentSticker.editable() && !mCurrentSticker.isLocked()) {
                        // Moves change nothing for stickers that are not editable or are locked,
                        // such as those locked by lockAllWithoutCurrentStickers.
                        handleCurrentMode(event);
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // Lifting one of two fingers ends the gesture mode, and remaining-finger moves
                    // do nothing until the next down.
                    if (currentMode == ActionMode.ZOOM_WITH_TWO_FINGER && mCurrentSticker != null) {
                        if (onStickerOperationListener != null) {
                            onStickerOperationListener.onStickerZoomFinished(mCurrentSticker);
                        }
                    }
                    currentMode = ActionMode.NONE;
                    break;

                case MotionEvent.ACTION_UP:
                    // Locking runs before onTouchUp so the listener callbacks fired there already
                    // see the updated lock states.
                    lockAllWithoutCurrentStickers();
                    onTouchUp(event);

                    //关闭辅助线
                    mShowRotateAuxiliaryLine = false;
                    mShowTranslateHorizontalAuxiliaryLine = false;
                    mShowTranslateVerticalAuxiliaryLine = false;

                    break;

            }
            return true;
        }
    }

    /**
     * Selects the touched icon or sticker and records every baseline later move math needs;
     * returns false when no sticker is current, ending the gesture.
     */
    protected boolean onTouchDown(MotionEvent event) {
        // DRAG is the default mode; it becomes ICON below if a handle icon was hit.
        currentMode = ActionMode.DRAG;

        mDownPointX = event.getX();
        mDownPointY = event.getY();

        // get the center point of the sticker
        mMidPoint = calculateMidPoint();
        // Distance and angle from the sticker's center to the finger are the baselines for
        // zoomAndRotateCurrentSticker and zoomAndRotateSticker.
        oldDistance = calculateDistance(mMidPoint.x, mMidPoint.y, mDownPointX, mDownPointY);
        oldRotation = calculateRotation(mMidPoint.x, mMidPoint.y, mDownPointX, mDownPointY);

        // Icon hits win over stickers, so pressing a handle that overlaps another sticker still
        // acts on the current sticker.
        currentIcon = findCurrentIconTouched();

        // An icon hit keeps the existing current sticker; only a non-icon touch can change the
        // selection.
        if (currentIcon != null) {
            currentMode = ActionMode.ICON;
            currentIcon.onActionDown(this, event);
        } else {
            // Transparent pixels of an image are not treated as a hit when a more suitable sticker
            // is found.
            mCurrentSticker = findUnTransparentSticker();
            //刷新层级状态
            setLevelState();
        }

        if (mCurrentSticker != null) {
            // The snapshot must be taken before any move, since every transform is computed as an
            // offset from it.
            downMatrix.set(mCurrentSticker.getMatrix());
            // With bringToFrontCurrentSticker, the touched sticker moves to the end of the list
            // and is drawn on top.
            if (bringToFrontCurrentSticker) {
                mStickerList.remove(mCurrentSticker);
                mStickerList.add(mCurrentSticker);
            }
            // Touch-down and choice callbacks fire only when a listener is set, and the choice
            // callback depends on whether the sticker is a TextSticker.
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerTouchedDown(mCurrentSticker);
                if (mCurrentSticker != null) {
                    if (mCurrentSticker instanceof TextSticker) {
                        onStickerOperationListener.choiceTextSticker(mCurrentSticker);
                    } else {
                        onStickerOperationListener.choiceDrawableSticker(mCurrentSticker);
                    }
                }
            }
        }

        // mCurrentSticker can still be non-null here when an icon of the previously selected
        // sticker was hit.
        if (mCurrentSticker == null) {
            return false;
        }
        invalidate();
        return true;
    }

    /**
     * Decides what the finished gesture was: a handle release, a tap, which may be a repeat or
     * double tap, or the end of a drag, then resets the mode.
     */
    protected void onTouchUp(MotionEvent event) {
        //第一  drag时  down得时候选中，然后move 不移动  然后up这个时候，应该先展示一下
        if (currentMode == ActionMode.CHOICE_STICKER
                && Math.abs(event.getX() - mDownPointX) < touchSlop
                && Math.abs(event.getY() - mDownPointY) < touchSlop) {
            // This early return skips the tap logic and leaves lastClickTime unchanged.
            if (mCurrentSticker != null) {
                currentMode = ActionMode.DRAG;
                //只是为了出现小球
                showBorderAndIcon(true);
                Log.e("抬起手来", "-----------------");
                return;
            }

        }

        // Uptime rather than wall-clock time, so clock changes cannot break double-tap timing.
        long currentTime = SystemClock.uptimeMillis(); //系统启动运行的时间

        // Forwards the release to the handle that was pressed, letting its event finish the
        // operation.
        if (currentMode == ActionMode.ICON && currentIcon != null
                && mCurrentSticker != null) {
            currentIcon.onActionUp(this, event);
        }

        //点击（未移动）
        if (currentMode == ActionMode.DRAG
                && Math.abs(event.getX() - mDownPointX) < touchSlop
                && Math.abs(event.getY() - mDownPointY) < touchSlop
                && mCurrentSticker != null) {
            // Switching to CLICK means the drag-finished callback below does not fire for a tap.
            currentMode = ActionMode.CLICK;
            // The tap counter only advances when a listener is registered.
            if (onStickerOperationListener != null) {

                showBorderAndIcon(true);

                // Tapping a different sticker restarts the count; tapping the same one a third
                // time also restarts it.
                if (null != oldSticker && null != mCurrentSticker) {
                    //有新的选中 别人
                    if (oldSticker.getId() != mCurrentSticker.getId()) {
                        // Example: A is selected, then B is tapped: the step is reset to 0, the
                        // handles are hidden, and the step becomes 1 below.
                        mTouchStep = 0;
                        //消失一下
                        onStickerOperationListener.onBorderAndIconHidden();
                    } else if (mTouchStep == 2) {//连续点击了2次
                        mTouchStep = 0;
                    }
                }

                // First tap on a sticker gives step 1; the second tap on the same sticker gives
                // step 2 and asks the listener to edit its text or image.
                if (mTouchStep == 0) {
                    mTouchStep = 1;
                } else if (mTouchStep == 1) {
                    mTouchStep = 2;
                    //更改
                    if (mCurrentSticker.getEntity() instanceof PosterTextEntity) {
                        onStickerOperationListener.onStickerChangeText(mCurrentSticker);
                    } else {
                        onStickerOperationListener.onStickerChangeImage(mCurrentSticker);
                    }
                }
            }

            // Independent of the step counter: any tap within minClickDelayTime of the previous
            // up, 200 ms by default, is a double tap.
            if (currentTime - lastClickTime < minClickDelayTime) {
                if (onStickerOperationListener != null && mCurrentSticker != null) {
                    onStickerOperationListener.onStickerDoubleTapped(mCurrentSticker);
                }
            }
        }

        // Only real drags reach here in DRAG mode, because taps were switched to CLICK above.
        if (currentMode == ActionMode.DRAG && mCurrentSticker != null) {
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerDragFinished(mCurrentSticker);

            }
        }
        currentMode = ActionMode.NONE;
        // Recorded on every release, including drags, so a tap right after a drag can count as a
        // double tap.
        lastClickTime = currentTime;
    }

    /**
     * Applies one move event according to currentMode; every branch starts from downMatrix, so the
     * result depends only on the down state and the current event.
     */
    protected void handleCurrentMode(MotionEvent event) {
        switch (currentMode) {
            default:
            case ActionMode.NONE:
            case ActionMode.CLICK:
                break;
            // Only the sticker chosen on down moves.
            case ActionMode.DRAG: //正常情况下 仅仅是move
                if (mCurrentSticker != null) {
                    // Total displacement since down is applied to the snapshot instead of adding
                    // per-event deltas, so no drift builds up.
                    mMoveMatrix.set(downMatrix);// 从down时 记录这个状态
                    float dx = event.getX() - mDownPointX;
                    float dy = event.getY() - mDownPointY;

                    // Only horizontal motion hides the handles through the listener; the listener
                    // must be set for this branch.
                    if (dx != 0) {
                        //选择器移动的时候  消失一下
                        onStickerOperationListener.onBorderAndIconHidden();
                    }

                    mMoveMatrix.postTranslate(dx, dy);
                    mCurrentSticker.setMatrix(mMoveMatrix);
                    // Constraint runs before snapping, so snapping may then shift a center that
                    // was clamped to the edge.
                    if (constrained) {
                        constrainSticker(mCurrentSticker);
                    }


                    // Center is read once after the drag, so the vertical and horizontal snaps
                    // below use the same point and each changes only its own axis.
                    PointF stringPoint = mCurrentSticker.getMappedCenterPoint();
                    //移动超过10时 才按照范围逻辑吸附到中线
                    if (Math.abs(mDownPointX - event.getX()) >= 10 || Math.abs(mDownPointY - event.getY()) >= 10) {
                        //竖向  辅助线
                        //距离 小于等于10
                        if (Math.abs(getWidth() / 2 - stringPoint.x) <= 10) {
                            // Example: view width 1080 and center x 545: the distance |540 - 545|
                            // = 5 is within 10, so the sticker shifts by -5 and sits exactly on
                            // the middle line.
                            mMoveMatrix.postTranslate(getWidth() / 2 - stringPoint.x, 0);
                            mCurrentSticker.setMatrix(mMoveMatrix);
                            //显示辅助线
                            mShowTranslateVerticalAuxiliaryLine = true;
                        } else {
                            // Each snap flag is refreshed on every qualifying move, so the guide
                            // disappears as soon as the center leaves the 10-pixel band.
                            mShowTranslateVerticalAuxiliaryLine = false;
                        }

                        //横向  辅助线
                        if (Math.abs(getHeight() / 2 - stringPoint.y) <= 10) {
                            // Same rule vertically: a center within 10 pixels of half the height
                            // snaps to it and shows the horizontal guide.
                            mMoveMatrix.postTranslate(0, getHeight() / 2 - stringPoint.y);
                            mCurrentSticker.setMatrix(mMoveMatrix);
                            //显示辅助线
                            mShowTranslateHorizontalAuxiliaryLine = true;
                        } else {
                            mShowTranslateHorizontalAuxiliaryLine = false;
                        }
                    }
                }
                break;
            case ActionMode.ZOOM_WITH_TWO_FINGER: //双指缩放
                if (mCurrentSticker != null) {
                    // Example: fingers 200 pixels apart at the second down and 300 apart now give
                    // a uniform scale of 1.5 around the midpoint captured then.
                    float newDistance = calculateDistance(event);
                    float newRotation = calculateRotation(event);

                    mMoveMatrix.set(downMatrix);
                    // The pivot is the finger midpoint from ACTION_POINTER_DOWN and does not
                    // follow the fingers, so sliding both fingers together does not move the
                    // sticker.
                    mMoveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, mMidPoint.x,
                            mMidPoint.y); // in the middle of the picture zoom
                    // The sticker's recorded rotation is set from the delta before the matrix is
                    // rotated, and drawAuxiliaryLine then snaps using that angle.
                    mCurrentSticker.setCurrentRotate(newRotation - oldRotation);
                    mMoveMatrix.postRotate(newRotation - oldRotation, mMidPoint.x, mMidPoint.y);

                    mCurrentSticker.setMatrix(mMoveMatrix);
                    //拖动辅助线
                    drawAuxiliaryLine();
                }
                break;
            // Handle gestures are fully delegated to the touched icon's event, which receives this
            // view and may call the public zoom methods.
            case ActionMode.ICON:
                if (mCurrentSticker != null && currentIcon != null) {
                    //图标操作
                    currentIcon.onActionMove(this, event);

                }
                break;
        }
    }


    /**
     * 外部旋转类的方法
     *
     * @param event
     * @param position
     */
    public void zoomAndRotateCurrentSticker(MotionEvent event, int position) {

        // Scales and rotates around the sticker center captured on down, using the finger's
        // distance and angle from that center. Example: a finger 100 pixels from the center at
        // down and 150 now, turned 30 degrees, gives scale 1.5 and 30 degrees of rotation.
        if (mCurrentSticker != null) {
            float newDistance = calculateDistance(mMidPoint.x, mMidPoint.y, event.getX(), event.getY());
            float newRotation = calculateRotation(mMidPoint.x, mMidPoint.y, event.getX(), event.getY());
            // Restarting from downMatrix makes each call absolute relative to the down state, so
            // calls can repeat for every move event.
            mMoveMatrix.set(downMatrix);// 在 down时的状态储存

            mMoveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, mMidPoint.x,
                    mMidPoint.y); // in the middle of the picture zoom
            mMoveMatrix.postRotate(newRotation - oldRotation, mMidPoint.x, mMidPoint.y);
            mCurrentSticker.setMatrix(mMoveMatrix);//大小已经改变..
            //拖动辅助线
            drawAuxiliaryLine();
        }
    }

    /**
     * 外部缩放类的方法
     *
     * @param event
     * @param position 被拖动的图标位置
     */
    public void zoomAndRotateSticker(Sticker sticker, MotionEvent event, int position) {
        // Turns handles on, then scales the current sticker from the down snapshot; only the null
        // check applies to the passed sticker.
        if (sticker != null) {
            showBorderAndIcon(true);
            // The first branch covers stickers that are neither images nor text with non-middle
            // gravity; it scales uniformly around the center captured on down.
            if (!(sticker instanceof DrawableSticker)
                    && (!(sticker instanceof TextSticker) || ((TextSticker) sticker).getGravity() == TextSticker.ALIGNMENT.MIDDLE)) {

                // Example: down 100 pixels from the center and the finger now 50 away gives a
                // uniform scale of 0.5.
                float newDistance = calculateDistance(mMidPoint.x, mMidPoint.y, event.getX(), event.getY());
                calculateRotation(mMidPoint.x, mMidPoint.y, event.getX(), event.getY());
                mMoveMatrix.set(downMatrix);// 在 down时的状态储存
                mMoveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, mMidPoint.x,
                        mMidPoint.y); // in the middle of the picture zoom
                mCurrentSticker.setMatrix(mMoveMatrix);//大小已经改变..
            } else {
                // Image stickers and aligned text stretch horizontally only, pinned at the point
                // opposite the dragged handle.
                mMoveMatrix.set(downMatrix);// 在 down时的状态储存

                float newDistance = 0;

                // The pinned point is the corner across from the handle: right-bottom for position
                // 0, left-bottom for 1, right-top for 2, and the left edge center for 3.
                boolean isFlipped = mCurrentSticker.isFlippedHorizontally();

                //对角的固定点
                float diff_x = 0, diff_y = 0;
                if (position == 0) {
                    diff_x = mCurrentSticker.getRightBottomPoint().x;
                    diff_y = mCurrentSticker.getRightBottomPoint().y;
                    newDistance = calculateDistance(diff_x, diff_y, event.getX(), event.getY());
                } else if (position == 1) {
                    diff_x = mCurrentSticker.getLeftBottomPoint().x;
                    diff_y = mCurrentSticker.getLeftBottomPoint().y;
                    newDistance = calculateDistance(diff_x, diff_y, event.getX(), event.getY());
                } else if (position == 2) {
                    diff_x = mCurrentSticker.getRightTopPoint().x;
                    diff_y = mCurrentSticker.getRightTopPoint().y;
                    newDistance = calculateDistance(diff_x, diff_y, event.getX(), event.getY());
                } else if (position == 3) {
                    diff_x = mCurrentSticker.getLeftCenterPoint().x;
                    diff_y = mCurrentSticker.getLeftCenterPoint().y;
                    newDistance = calculateDistance(diff_x, diff_y, event.getX(), event.getY());
                }
                // The baseline is recomputed from the pinned point to the down point, not taken
                // from onTouchDown. Example: pinned at x=100, down at x=300 and the finger at
                // x=400 give 300/200 = 1.5.
                this.oldDistance = calculateDistance(diff_x, diff_y, mDownPointX, mDownPointY);
                float currentAngle = mCurrentSticker.getCurrentAngle();
                Log.e("当前旋转角度", mCurrentSticker.getCurrentAngle() + "");
                // postScale acts on view axes, so the stretch follows the screen x axis while the
                // pinned point stays fixed.
                mMoveMatrix.postScale(newDistance / this.oldDistance, 1, diff_x, diff_y); // in the middle of the picture zoom
                Log.e("固定点", diff_x + "     " + diff_y);
                mCurrentSticker.setMatrix(mMoveMatrix);//大小已经改变..
            }
        }
    }


    /**
     * 拖动边线中点 缩放图片sticker
     *
     * @param event
     * @param position 被拖动的图标位置
     */
    public void lineCenterActionForDrawableStickers(MotionEvent event, int position) {
        // Scales an image sticker uniformly while pinning the center of the edge opposite the
        // dragged edge handle, so the dragged side follows the finger.
        if (null != mCurrentSticker && mCurrentSticker instanceof DrawableSticker) {
            showBorderAndIcon(true);
            // The opposite edge center comes from the points stored during the last draw, which
            // still match the down state because the matrix is rebuilt from downMatrix.
            mMoveMatrix.set(downMatrix);// 在 down时的状态储存
            //拖动着 放大哪里 固定点  放大那边！
            float diff_x = 0, diff_y = 0;
            float newDistance = 0;
            // At exactly 0 degrees only the component along the handle's axis counts, so sideways
            // finger drift does not change the scale; at any other angle the straight-line
            // distance is used.
            float currentAngle = mCurrentSticker.getCurrentAngle();
            switch (position) {
                // Position 6, the left handle, pins the right edge center. Example: right center
                // at x=500, down at x=300 and the finger at x=250 give 250/200 = 1.25.
                case 6:
                    diff_x = mCurrentSticker.getRightCenterPoint().x;
                    diff_y = mCurrentSticker.getRightCenterPoint().y;
                    if (currentAngle == 0) {
                        newDistance = Math.abs(diff_x - event.getX());
                        this.oldDistance = Math.abs(diff_x - mDownPointX);
                    } else {
                        newDistance = calculateDistance(diff_x, diff_y, event.getX(), event.getY());
                        this.oldDistance = calculateDistance(diff_x, diff_y, mDownPointX, mDownPointY);
                    }
                    // The scale is uniform on both axes, so dragging an edge handle keeps the
                    // image's aspect ratio.
                    mMoveMatrix.postScale(newDistance / this.oldDistance, newDistance / this.oldDistance, diff_x, diff_y); // in the middle of the picture zoom
                    break;
                // Position 7, drawn at the top edge center, pins the bottom edge center and
                // measures vertical distance when unrotated.
                case 7:
                    diff_x = mCurrentSticker.getBottomCenterPoint().x;
                    diff_y = mCurrentSticker.getBottomCenterPoint().y;
                    if (currentAngle == 0) {
                        newDistance = Math.abs(diff_y - event.getY());
                        this.oldDistance = Math.abs(diff_y - mDownPointY);
                    } else {
                        newDistance = calculateDistance(diff_x, diff_y, event.getX(), event.getY());
                        this.oldDistance = calculateDistance(diff_x, diff_y, mDownPointX, mDownPointY);
                    }
                    mMoveMatrix.postScale(newDistance / this.oldDistance, newDistance / this.oldDistance, diff_x, diff_y); // in the middle of the picture zoom
                    break;
                // Position 8, the right handle, pins the left edge center.
                case 8:
                    diff_x = mCurrentSticker.getLeftCenterPoint().x;
                    diff_y = mCurrentSticker.getLeftCenterPoint().y;
                    if (currentAngle == 0) {
                        newDistance = Math.abs(diff_x - event.getX());
                        this.oldDistance = Math.abs(diff_x - mDownPointX);
                    } else {
                        newDistance = calculateDistance(diff_x, diff_y, event.getX(), event.getY());
                        this.oldDistance = calculateDistance(diff_x, diff_y, mDownPointX, mDownPointY);
                    }
                    mMoveMatrix.postScale(newDistance / this.oldDistance, newDistance / this.oldDistance, diff_x, diff_y); // in the middle of the picture zoom
                    break;
                // Position 9, drawn at the bottom edge center, pins the top edge center.
                case 9:
                    diff_x = mCurrentSticker.getTopCenterPoint().x;
                    diff_y = mCurrentSticker.getTopCenterPoint().y;
                    if (currentAngle == 0) {
                        newDistance = Math.abs(diff_y - event.getY());
                        this.oldDistance = Math.abs(diff_y - mDownPointY);
                    } else {
                        newDistance = calculateDistance(diff_x, diff_y, event.getX(), event.getY());
                        this.oldDistance = calculateDistance(diff_x, diff_y, mDownPointX, mDownPointY);
                    }
                    mMoveMatrix.postScale(newDistance / this.oldDistance, newDistance / this.oldDistance, diff_x, diff_y); // in the middle of the picture zoom
                    break;
                default:
                    break;

            }

            mCurrentSticker.setMatrix(mMoveMatrix);//大小已经改变..
        }
    }

    /**
     * 替换图片
     *
     * @param url
     */
    public void replaceImage(String url) {
        // Only image stickers are replaced; the sticker's matrix is kept, so the new picture takes
        // the old place and size.
        if (mCurrentSticker != null && mCurrentSticker instanceof DrawableSticker) {
            // Both the result and source URIs are set to the new address before decoding.
            PosterImageEntity entity = (PosterImageEntity) mCurrentSticker.getEntity();
            entity.setResultUri(Uri.parse(url));
            entity.setSourceUri(Uri.parse(url));
            Bitmap bitmap = null;
            // The address is opened as a content URI first; if no file is found there,
            // ImageUtils.getBitmap is tried with the same string.
            try {
                Uri uri1 = Uri.parse(url);
                InputStream inputStream = getContext().getContentResolver().openInputStream(uri1);
                bitmap = BitmapFactory.decodeStream(inputStream);
                CloseUtils.closeIOQuietly(inputStream);
            } catch (FileNotFoundException e) {
                bitmap = ImageUtils.getBitmap(url);
                e.printStackTrace();
            }
            // The picture is center-cropped to the sticker's aspect ratio, then scaled to its
            // exact pixel size, so the drawable matches the old bounds.
            Bitmap zoomBitmap = ImageUtils.scale(zoomImg(bitmap, (int) mCurrentSticker.getWidth(), (int) mCurrentSticker.getHeight()), (int) mCurrentSticker.getWidth(), (int) mCurrentSticker.getHeight(), true);

            // The corner radius is taken again from the entity, so rounded corners survive the
            // replacement.
            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), zoomBitmap);
            circularBitmapDrawable.setCornerRadius((((PosterImageEntity) mCurrentSticker.getEntity()).getCorner()));
            ((DrawableSticker) mCurrentSticker).setDrawable(circularBitmapDrawable);
            invalidate();
        }
    }


    /**
     * Variant for an already decoded bitmap: updates only the result URI and leaves the source URI
     * as it was.
     */
    public void replaceImage(Uri url, Bitmap bitmap) {
        if (mCurrentSticker != null && mCurrentSticker instanceof DrawableSticker) {
            PosterImageEntity entity = (PosterImageEntity) mCurrentSticker.getEntity();
            entity.setResultUri(url);
            Bitmap zoomBitmap = ImageUtils.scale(zoomImg(bitmap, (int) mCurrentSticker.getWidth(), (int) mCurrentSticker.getHeight()), (int) mCurrentSticker.getWidth(), (int) mCurrentSticker.getHeight(), true);

            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), zoomBitmap);
            circularBitmapDrawable.setCornerRadius((((PosterImageEntity) mCurrentSticker.getEntity()).getCorner()));
            ((DrawableSticker) mCurrentSticker).setDrawable(circularBitmapDrawable);
            invalidate();
        }
    }

    /**
     * Swaps in a filtered bitmap without touching the entity's URIs, keeping the crop, scale and
     * corner radius of the other replace paths.
     */
    public void replaceWithFilter(Bitmap bitmap) {
        if (mCurrentSticker != null && mCurrentSticker instanceof DrawableSticker) {
            Bitmap zoomBitmap = ImageUtils.scale(zoomImg(bitmap, (int) mCurrentSticker.getWidth(), (int) mCurrentSticker.getHeight()), (int) mCurrentSticker.getWidth(), (int) mCurrentSticker.getHeight(), true);
            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), zoomBitmap);
            circularBitmapDrawable.setCornerRadius(((PosterImageEntity) mCurrentSticker.getEntity()).getCorner());
            ((DrawableSticker) mCurrentSticker).setDrawable(circularBitmapDrawable);
            invalidate();
        }
    }

    /**
     * Center-crops bm to the aspect ratio newWidth:newHeight without resizing; both target sizes
     * must be positive because they are divisors.
     */
    private Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();

        // Example: a 1000x500 bitmap with target 300x300 has ratio 2.0 > 1.0, so w = 300*500/300 =
        // 500 and the crop is 500x500 starting at x=250.
        int w = width;
        int h = height;
        // 按目标宽高比计算居中裁剪的区域
        if ((double) w / h > (double) newWidth / newHeight) {
            // Integer math truncates, so the crop can be a pixel narrower than the exact ratio.
            w = newWidth * h / newHeight;
        } else {
            h = newHeight * w / newWidth;
        }
        // Offsets split the removed margin evenly, keeping the crop centered.
        int retX = width > w ? (width - w) / 2 : 0;
        int retY = height > h ? (height - h) / 2 : 0;
        // No scaling matrix is applied; callers resize the cropped result afterwards.
        bm = Bitmap.createBitmap(bm, retX, retY, w, h, null, false);
        if (bm.isRecycled()) {
            ToastUtils.showShort("空了");
        }
        return bm;
    }

    /**
     * 微调整
     *
     * @param direction
     */
    public void fineTuning(String direction) {
        // Nudges the current sticker by mAutoMoveDistance (5 pixels) for "left", "right", "top" or
        // "bottom"; any other string leaves the position unchanged but still hides the handles
        // through the listener.
        if (mCurrentSticker != null) {
            // The snapshot is refreshed from the current matrix, so each nudge is relative to
            // where the sticker is now; this also replaces the drag snapshot.
            downMatrix.set(mCurrentSticker.getMatrix());
            mMoveMatrix.set(downMatrix);
            //隐藏选择器
            onStickerOperationListener.onBorderAndIconHidden();
            // Screen y grows downward, so "top" moves by -5 pixels and "bottom" by +5.
            if (direction.equals("left")) {
                mMoveMatrix.postTranslate(-1 * mAutoMoveDistance, 0);
            } else if (direction.equals("right")) {
                mMoveMatrix.postTranslate(mAutoMoveDistance, 0);
            } else if (direction.equals("top")) {
                mMoveMatrix.postTranslate(0, -1 * mAutoMoveDistance);
            } else if (direction.equals("bottom")) {
                mMoveMatrix.postTranslate(0, mAutoMoveDistance);
            }
            // Constraint is applied after the nudge, so a nudge cannot push the center outside the
            // view.
            mCurrentSticker.setMatrix(mMoveMatrix);
            if (constrained) {
                constrainSticker(mCurrentSticker);
            }
            invalidate();
        }
    }

    /**
     * Keeps only the sticker's mapped center inside the view bounds; the rest of the sticker may
     * still extend past the edges.
     */
    protected void constrainSticker(@NonNull Sticker sticker) {
        float moveX = 0;
        float moveY = 0;
        int width = getWidth();
        int height = getHeight();
        // Fills currentCenterPoint with the center in view coordinates, using mPoint and tmp as
        // scratch.
        sticker.getMappedCenterPoint(currentCenterPoint, mPoint, tmp);
        // Example: a center at x=-30 gives moveX = 30; a center at x=1100 in a 1080-wide view
        // gives moveX = -20.
        if (currentCenterPoint.x < 0) {
            moveX = -currentCenterPoint.x;
        }

        if (currentCenterPoint.x > width) {
            moveX = width - currentCenterPoint.x;
        }

        if (currentCenterPoint.y < 0) {
            moveY = -currentCenterPoint.y;
        }

        if (currentCenterPoint.y > height) {
            moveY = height - currentCenterPoint.y;
        }

        // One combined translation corrects both axes.
        sticker.getMatrix().postTranslate(moveX, moveY);
    }

    /**
     * 是否点中带_ico
     *
     * @return
     */
    @Nullable
    protected BitmapStickerIcon findCurrentIconTouched() {
        //具体是点中了哪一个就 给哪一个回调即可
        for (BitmapStickerIcon icon : mStickerIcons) {
            // Distance is measured from the down point to the icon's last drawn center, stored by
            // configIconMatrix.
            float x = icon.getX() - mDownPointX;
            float y = icon.getY() - mDownPointY;
            float distance_pow_2 = x * x + y * y;
            // Hit radius is twice the icon radius; a 20-pixel radius accepts touches within 40
            // pixels. The first icon in list order wins when areas overlap.
            if (distance_pow_2 <= Math.pow(icon.getIconRadius() + icon.getIconRadius(), 2)) {
                return icon;
            }
        }
        return null;
    }

    /**
     * find the touched Sticker
     */
    @Nullable
    protected Sticker findHandlingSticker() {
        // Searches from the top layer down and returns the first sticker whose area contains the
        // down point, ignoring transparency.
        for (int i = mStickerList.size() - 1; i >= 0; i--) {
            if (isInStickerArea(mStickerList.get(i), mDownPointX, mDownPointY)) {
                return mStickerList.get(i);
            }
        }
        return null;
    }

    /**
     * Like findHandlingSticker, but an image sticker counts as hit only where its pixel under the
     * finger is non-transparent.
     */
    @Nullable
    protected Sticker findUnTransparentSticker() {
        Sticker finder = null;
        // Top layer first; any non-image sticker hit is returned at once.
        for (int i = mStickerList.size() - 1; i >= 0; i--) {
            Sticker it = mStickerList.get(i);
            if (isInStickerArea(it, mDownPointX, mDownPointY)) {
                // For images, the down point is mapped into the bitmap and the alpha of that pixel
                // is read.
                if (it instanceof DrawableSticker) {
                    PointF p = mappingBitmapCoordinate(it);
                    Bitmap bitmap = (((DrawableSticker) it).getCurrentBitmap());
                    // The coordinate is clamped by mappingBitmapCoordinate, so getPixel stays
                    // inside the bitmap.
                    int pixel = bitmap.getPixel((int) p.x, (int) p.y);
                    //获取透明度
                    int alpha = (pixel >> 24) & 0xff;
                    // Alpha is the top byte of the ARGB int. Example: 0x80FF0000 gives 0x80 = 128,
                    // which counts as a hit.
                    if (alpha != 0) {
                        return it;
                    }
                    // A transparent hit is kept as a fallback and overwritten by each lower one,
                    // so if no opaque or non-image hit appears, the lowest transparent hit is
                    // returned.
                    finder = it;
                    continue;
                }
                return it;
            }
        }
        return finder;
    }

    /**
     * -1.根据点击坐标，对Sticker进行矩阵反响变换,获取变换后点坐标，
     * -2.获取到DrawableSticker中的bitmap
     * -3.根据变换后点坐标,获取bitmap上对应的坐标，
     */
    private PointF mappingBitmapCoordinate(Sticker stickerItem) {
        // Maps the down point back through the inverse of the sticker's matrix into its local
        // coordinates and treats those as pixel indices of getCurrentBitmap.
        float[] np = new float[2];

        //使floats中包含源点坐标
        float[] f = new float[2];
        f[0] = mDownPointX;
        f[1] = mDownPointY;
        //使matrix保存原matrix的反相结果，此处是矩阵反向操作。
        Matrix matrix = new Matrix();
        // The invert result is ignored, so the mapping relies on the sticker's matrix being
        // invertible.
        boolean b = stickerItem.getMatrix().invert(matrix);
        //根据反向矩阵操作坐标点进行变换
        matrix.mapPoints(np, f);
        //点
        int x = (int) np[0];
        int y = (int) np[1];
        DrawableSticker ds = (DrawableSticker) stickerItem;
        Bitmap bitmap = ds.getCurrentBitmap();
        // Clamping to [0, width-1] and [0, height-1] makes points just outside the bitmap read the
        // nearest edge pixel.
        if (x < 0) {
            x = 0;
        } else if (x > bitmap.getWidth() - 1) {
            x = bitmap.getWidth() - 1;
        }

        if (y < 0) {
            y = 0;
        } else if (y > bitmap.getHeight() - 1) {
            y = bitmap.getHeight() - 1;
        }
        PointF p = new PointF(x, y);
        return p;
    }


    /**
     * Builds 100 sample points around the down point, four quadrants of 5x5 offsets from 1 to 5
     * pixels, and maps each into the bitmap the same way as mappingBitmapCoordinate.
     */
    private ArrayList<PointF> mappingBitmapCoordinateArea(Sticker stickerItem) {
        ArrayList<PointF> pList = new ArrayList<>();
        ArrayList<PointF> pResultList = new ArrayList<>();
        // Offsets run from 1 to padding-1, so the down point itself and points on its horizontal
        // and vertical lines are not sampled.
        int padding = 6;
        for (int i = 1; i < padding; i++) {
            for (int j = 1; j < padding; j++) {
                pList.add(new PointF(mDownPointX + i, mDownPointY + j));
            }
        }
        for (int i = 1; i < padding; i++) {
            for (int j = 1; j < padding; j++) {
                pList.add(new PointF(mDownPointX + i, mDownPointY - j));
            }
        }
        for (int i = 1; i < padding; i++) {
            for (int j = 1; j < padding; j++) {
                pList.add(new PointF(mDownPointX - i, mDownPointY - j));
            }
        }
        for (int i = 1; i < padding; i++) {
            for (int j = 1; j < padding; j++) {
                pList.add(new PointF(mDownPointX - i, mDownPointY + j));
            }
        }
        // Each sample gets its own inverse matrix and clamp, and results keep the quadrant order
        // used above.
        for (int z = 0; z < pList.size(); z++) {
            float[] np = new float[2];
            float[] f = new float[2];
            f[0] = pList.get(z).x;
            f[1] = pList.get(z).y;
            //使matrix保存原matrix的反相结果，此处是矩阵反向操作。
            Matrix matrix = new Matrix();
            boolean b = stickerItem.getMatrix().invert(matrix);
            //根据反向矩阵操作坐标点进行变换
            matrix.mapPoints(np, f);
            //点
            int x = (int) np[0];
            int y = (int) np[1];
            DrawableSticker ds = (DrawableSticker) stickerItem;
            Bitmap bitmap = ds.getCurrentBitmap();
            if (x < 0) {
                x = 0;
            } else if (x > bitmap.getWidth() - 1) {
                x = bitmap.getWidth() - 1;
            }

            if (y < 0) {
                y = 0;
            } else if (y > bitmap.getHeight() - 1) {
                y = bitmap.getHeight() - 1;
            }
            PointF p = new PointF(x, y);
            pResultList.add(p);
        }

        return pResultList;
    }

    /**
     * Hit test delegated to the sticker's contains; uses the shared tmp buffer, overwriting its
     * previous contents.
     */
    protected boolean isInStickerArea(Sticker sticker, float downX, float downY) {
        tmp[0] = downX;
        tmp[1] = downY;
        return sticker.contains(tmp);
    }

    /**
     * 和ZoomAndRotate
     *
     * @param event
     * @return
     */
    @NonNull
    protected PointF calculateMidPoint(@Nullable MotionEvent event) {
        // The shared mMidPoint object is returned and changed in place, so callers holding it see
        // later updates; fewer than two pointers give (0, 0).
        if (event == null || event.getPointerCount() < 2) {
            mMidPoint.set(0, 0);
            return mMidPoint;
        }
        // Example: pointers at (100, 200) and (300, 400) give a midpoint of (200, 300).
        float x = (event.getX(0) + event.getX(1)) / 2;
        float y = (event.getY(0) + event.getY(1)) / 2;
        mMidPoint.set(x, y);
        return mMidPoint;
    }

    /**
     * Midpoint here means the current sticker's center in view coordinates, the pivot for handle
     * zoom and rotation.
     */
    @NonNull
    protected PointF calculateMidPoint() {
        if (mCurrentSticker == null) {
            mMidPoint.set(0, 0);
            return mMidPoint;
        }
        // Writes into the same shared mMidPoint object that the two-finger variant uses.
        mCurrentSticker.getMappedCenterPoint(mMidPoint, mPoint, tmp);
        return mMidPoint;
    }

    /**
     * calculate rotation in line with two fingers and x-axis
     */
    protected float calculateRotation(@Nullable MotionEvent event) {
        // With fewer than two pointers the angle is 0.
        if (event == null || event.getPointerCount() < 2) {
            return 0;
        }
        return calculateRotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
    }

    /**
     * Returns the angle in degrees, from -180 to 180, of the vector from (x2, y2) to (x1, y1).
     * Example: (110, 110) against (100, 100) gives 45; screen y points down, so positive angles
     * turn clockwise.
     */
    protected float calculateRotation(float x1, float y1, float x2, float y2) {
        double x = x1 - x2;
        double y = y1 - y2;
        // atan2 handles every quadrant and vertical vectors without dividing by zero.
        double radians = Math.atan2(y, x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * calculate the distance between two fingers
     */
    protected float calculateDistance(@Nullable MotionEvent event) {
        // With fewer than two pointers the distance is 0, which would make any later zoom ratio
        // built on it divide by zero.
        if (event == null || event.getPointerCount() < 2) {
            return 0;
        }
        return calculateDistance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
    }

    /**
     * Euclidean distance; example: (0, 0) and (3, 4) give 5.
     */
    protected float calculateDistance(float x1, float y1, float x2, float y2) {
        double x = x1 - x2;
        double y = y1 - y2;
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Every size change resets each sticker's placement through transformSticker, discarding
     * earlier moves, zooms and rotations.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        for (int i = 0; i < mStickerList.size(); i++) {
            Sticker sticker = mStickerList.get(i);
            if (sticker != null) {
                transformSticker(sticker);
            }
        }
    }

    /**
     * sticker 缩放  设置中心点避免缩放出现偏移
     */
    protected void transformSticker(@Nullable Sticker sticker) {
        // Null is logged and ignored rather than thrown.
        if (sticker == null) {
            Log.e(TAG, "transformSticker: the bitmapSticker is null or the bitmapSticker bitmap is null");
            return;
        }

        // The matrix is rebuilt from scratch: center the sticker, then scale it around the view
        // center.
        sizeMatrix.reset();

        float width = getWidth();
        float height = getHeight();
        float stickerWidth = sticker.getWidth();
        float stickerHeight = sticker.getHeight();
        //translate sticker to center
        sizeMatrix.postTranslate((width - stickerWidth) / 2, (height - stickerHeight) / 2);
        // The factor fits the sticker's width to the view width in portrait, or its height to the
        // view height otherwise, and is then halved.
        float mScaleFactor = 1.0f;

        // Example: a 1000x2000 view and a 400x300 sticker give a factor of 2.5, halved to 1.25, so
        // the sticker becomes 500 pixels wide and centered.
        if (width < height) {
            mScaleFactor = width / stickerWidth;
        } else {
            mScaleFactor = height / stickerHeight;
        }

        //scale sticker
        sizeMatrix.postScale(mScaleFactor / 2, mScaleFactor / 2, width / 2, height / 2);

        // The sticker's own matrix is reset before the new placement is copied in.
        sticker.getMatrix().reset();
        sticker.setMatrix(sizeMatrix);

        invalidate();
    }


    /**
     * Flips the current sticker; null is ignored by flip.
     */
    public void flipCurrentSticker(int direction) {
        flip(mCurrentSticker, direction);
    }

    /**
     * direction is a bit mask, so FLIP_HORIZONTALLY | FLIP_VERTICALLY (3) flips both ways in one
     * call.
     */
    public void flip(@Nullable Sticker sticker, @Flip int direction) {
        if (sticker != null) {
            // The pivot is the sticker's unmapped center, because preScale applies in the
            // sticker's own coordinates before its existing transform; the sticker mirrors in
            // place.
            sticker.getCenterPoint(mMidPoint);
            if ((direction & FLIP_HORIZONTALLY) > 0) {
                // Each flip toggles the matching flag, so two flips restore both the image and the
                // flag.
                sticker.getMatrix().preScale(-1, 1, mMidPoint.x, mMidPoint.y);
                sticker.setFlippedHorizontally(!sticker.isFlippedHorizontally());
            }
            if ((direction & FLIP_VERTICALLY) > 0) {
                sticker.getMatrix().preScale(1, -1, mMidPoint.x, mMidPoint.y);
                sticker.setFlippedVertically(!sticker.isFlippedVertically());
            }

            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerFlipped(sticker);
            }

            invalidate();
        }
    }

    /**
     * 清楚所有 text的 stickers
     */
    public void removeAllTextStickers() {
        // A copy is walked, since remove takes each text sticker out of the list itself.
        for (Sticker sticker : new ArrayList<>(mStickerList)) {
            if (sticker instanceof TextSticker) {
                remove(sticker);
            }
        }
        invalidate();
    }

    /**
     * Removes a sticker, notifies the listener and clears the selection if it was current; a
     * sticker not in the list is logged and false is returned.
     */
    public boolean remove(@Nullable Sticker sticker) {
        // The list uses equals, so the test and the removal agree on which element is meant.
        if (mStickerList.contains(sticker)) {
            mStickerList.remove(sticker);
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerDeleted(sticker);
            }

            // Clearing the reference stops drawStickers from drawing handles for a sticker no
            // longer in the list.
            if (mCurrentSticker == sticker) {
                mCurrentSticker = null;
            }

            invalidate();

            return true;
        } else {
            Log.d(TAG, "remove: the sticker is not in this StickerView");

            return false;
        }
    }

    /**
     * Removes whichever sticker is selected; with none selected, remove receives null and returns
     * false unless the list holds a null.
     */
    public boolean removeCurrentSticker() {
        return remove(mCurrentSticker);
    }

    /**
     * Clears every sticker without calling onStickerDeleted, and only the current sticker gets
     * release.
     */
    public void removeAllStickers() {
        mStickerList.clear();
        if (mCurrentSticker != null) {
            // Other stickers in the cleared list are not released here.
            mCurrentSticker.release();
            mCurrentSticker = null;
        }
        invalidate();
    }

    /**
     * sticker是在这里加进去
     */
    public StickerView addSticker(
            float absLeftMargin, float absTopMargin,
            float scale,
            @NonNull PosterImageEntity posterImageEntity, boolean showBorder) {

        //这里获取图片的资源对象
        Bitmap bitmap = null;

        // The image comes from the entity's result URI through the content resolver; the stream is
        // closed quietly after decoding.
        try {
            Uri uri = posterImageEntity.getResultUri();
            InputStream inputStream = getContext().getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(inputStream);
            CloseUtils.closeIOQuietly(inputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // An image that cannot be read adds no sticker.
        if (bitmap == null) {
            return this;
        }
        // Corner rounding is applied by the drawable, so the sticker's bitmap itself stays
        // rectangular.
        final RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        circularBitmapDrawable.setCornerRadius(posterImageEntity.getCorner());

        final Sticker sticker = new DrawableSticker(circularBitmapDrawable);
        sticker.setEntity(posterImageEntity);

        // The border and icon visibility is set before the sticker exists, and the redraw it
        // requests also covers the new sticker.
        showBorderAndIcon(showBorder);

        // Before the first layout, placement is posted to the message queue so it runs after the
        // view has been attached and measured.
        if (ViewCompat.isLaidOut(this)) {
            addStickerImmediately(sticker, absLeftMargin, absTopMargin, scale, 0);
        } else {
            // The lambda captures the margins and scale, so the deferred call uses the values
            // passed now.
            post(new Runnable() {
                @Override
                public void run() {
                    addStickerImmediately(sticker, absLeftMargin, absTopMargin, scale, 0);
                }
            });
        }
        return this;
    }

    /**
     * textsticker
     */
    public StickerView addSticker(
            @NonNull Sticker sticker, float absLeftMargin, float absTopMargin, float scale, PosterTextEntity posterTextEntity) {

        // Text stickers arrive built; only the entity is attached, and no rotation override is
        // passed, so the entity's own rotation is used.
        sticker.setEntity(posterTextEntity);

        // Same deferral rule as the image variant; the border and icon visibility is left
        // unchanged.
        if (ViewCompat.isLaidOut(this)) {
            addStickerImmediately(sticker, absLeftMargin, absTopMargin, scale, 0);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    addStickerImmediately(sticker, absLeftMargin, absTopMargin, scale, 0);
                }
            });
        }
        return this;
    }


    /**
     * 复制图片sticker
     */
    public void copyImageSticker() {
        // Duplicates the current image sticker: the entity is cloned, the bitmap is decoded again,
        // and the copy is placed 50 pixels right and down with the same scale and rotation.
        PosterImageEntity posterImageEntity = null;
        try {
            //就是新加的那个 拷贝自身
            posterImageEntity = (PosterImageEntity) ((PosterImageEntity) mCurrentSticker.getEntity()).clone();
            // The new id is list size plus one; with 3 stickers the copy gets id 4.
            posterImageEntity.setId(mStickerList.size() + 1);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        //这里获取图片的资源对象
        Bitmap bitmap = null;

        // The bitmap is read again from the clone's result URI instead of being shared with the
        // original drawable.
        try {
            Uri uri = posterImageEntity.getResultUri();
            InputStream inputStream = getContext().getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(inputStream);
            CloseUtils.closeIOQuietly(inputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        final RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        circularBitmapDrawable.setCornerRadius(posterImageEntity.getCorner());

        final Sticker sticker = new DrawableSticker(circularBitmapDrawable);
        sticker.setEntity(posterImageEntity);

        // Handles are turned on because addStickerImmediately makes the copy the current sticker.
        showBorderAndIcon(true);

        // A nonzero current degree passes as the rotate argument, which overrides the entity
        // rotation and also locks the other stickers.
        if (ViewCompat.isLaidOut(this)) {
            addStickerImmediately(sticker, mCurrentSticker.getMarginLeft() + 50, mCurrentSticker.getMarginTop() + 50, mCurrentSticker.getCurrentScale(), mCurrentSticker.getCurrentDegree());
        } else {
            // In the deferred case the margins, scale and degree are read from whatever sticker is
            // current when the task runs.
            post(new Runnable() {
                @Override
                public void run() {
                    addStickerImmediately(sticker, mCurrentSticker.getMarginLeft() + 50, mCurrentSticker.getMarginTop() + 50, mCurrentSticker.getCurrentScale(), mCurrentSticker.getCurrentDegree());
                }
            });
        }
    }


    /*
     *
     * 在编辑界面   item的位置 需要
     * scale
     * 左上角
     * 旋转角度
     * 这3个数值
     */
    protected void addStickerImmediately(@NonNull final Sticker sticker, final float leftMargin, final float topMargin, final float scale, final float rotate) {
        // Builds the sticker's matrix in a fixed order: scale from the origin, rotate about the
        // scaled center of the entity's box, then translate by the margins, so the margins
        // position the top-left of the unrotated box.
        sticker.setStickerView(this);

        //核心取决于这个矩阵变换
        Matrix matrix = sticker.getMatrix();
        // Scaling first makes the rotation pivot (width/2*scale, height/2*scale) the center of the
        // scaled box. Example: a 200x100 entity at scale 2 rotates about (200, 100).
        matrix.postScale(scale, scale);

        // A rotate value of 0 means "use the entity's saved rotation"; any other value replaces
        // it.
        if (sticker.getEntity() instanceof PosterTextEntity) {
            PosterTextEntity posterImageEntity = (PosterTextEntity) sticker.getEntity();
            // The recorded current rotation matches the angle actually applied, so
            // drawAuxiliaryLine starts from the correct angle.
            if (0f == rotate) {
                matrix.postRotate(posterImageEntity.getRotate(), posterImageEntity.getWidth() / 2f * scale, posterImageEntity.getHeight() / 2f * scale);
                sticker.setCurrentRotate(posterImageEntity.getRotate());
            } else {
                //如果存在已知的旋转角度
                matrix.postRotate(rotate, posterImageEntity.getWidth() / 2f * scale, posterImageEntity.getHeight() / 2f * scale);
                sticker.setCurrentRotate(rotate);
            }
        } else {
            // Any entity that is not a PosterTextEntity is treated as a PosterImageEntity.
            PosterImageEntity posterImageEntity = (PosterImageEntity) sticker.getEntity();
            if (0f == rotate) {
                matrix.postRotate(posterImageEntity.getRotate(), posterImageEntity.getWidth() / 2f * scale, posterImageEntity.getHeight() / 2f * scale);
                sticker.setCurrentRotate(posterImageEntity.getRotate());
            } else {
                matrix.postRotate(rotate, posterImageEntity.getWidth() / 2f * scale, posterImageEntity.getHeight() / 2f * scale);
                sticker.setCurrentRotate(rotate);
            }
        }

        //位移
        matrix.postTranslate(leftMargin, topMargin);

        //核心取决于这个矩阵变换
        sticker.setMatrix(matrix);

        //创建当前sticker
        mCurrentSticker = sticker;
        // New stickers go on the top layer and become the selection.
        mStickerList.add(mCurrentSticker);

        // Only callers passing an explicit rotation, such as copyImageSticker, lock the other
        // stickers right away.
        if (rotate != 0f) {
            lockAllWithoutCurrentStickers();
        }

        //刷新层级状态
        setLevelState();

        // The level callback above and this added callback fire before the redraw.
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }

        invalidate();
    }

    /**
     * 水平镜像
     */
    public void mirrorSticker() {
        // Mirrors the current image sticker in view space around its mapped center, without
        // changing the flipped flags that flip maintains.
        if (null != mCurrentSticker && mCurrentSticker instanceof DrawableSticker) {
            Matrix matrix = mCurrentSticker.getMatrix();
            PointF center = mCurrentSticker.getMappedCenterPoint();
            // postScale applies after the existing transform, so the mirror axis is the vertical
            // line through the center as seen on screen.
            matrix.postScale(-1, 1, center.x, center.y);
            invalidate();
        }
    }

    /**
     * Centers the sticker by translating it by half the leftover space. Example: a 1080-wide view
     * and a 400-wide sticker shift it by 340; the result assumes no earlier translation.
     */
    protected void setStickerPosition(@NonNull Sticker sticker) {
        float width = getWidth();
        float height = getHeight();
        // The sticker's unscaled size is used, so the centering only holds for an unscaled
        // sticker.
        float offsetX = width - sticker.getWidth();
        float offsetY = height - sticker.getHeight();
        sticker.getMatrix().postTranslate(offsetX / 2, offsetY / 2);
    }

    /**
     * 显示 控笔边框
     *
     * @param showBorderAndIcon
     */
    public void showBorderAndIcon(boolean showBorderAndIcon) {
        // Border and icons share one switch here; showBorder and showIcon change them separately.
        mShowIcons = showBorderAndIcon;
        mShowBorder = showBorderAndIcon;
        invalidate();
    }

    //保存的时候 不想要边框
    public void showBorder(boolean showBorder) {
        mShowBorder = showBorder;
        invalidate();
    }


    public void showIcon(boolean showIcon) {
        mShowIcons = showIcon;
        invalidate();
    }

    /**
     * Initialized from XML in the constructor and changed by the show methods; drawStickers reads
     * them on each frame.
     */
    private boolean mShowBorder;
    private boolean mShowIcons;

    /**
     * Adds the margins as a plain translation to the sticker's existing matrix, after logging
     * them.
     */
    protected void setStickerPosition(@NonNull Sticker sticker, float leftMargin, float topMargin) {
        LogUtils.eTag("sticker位置", "leftMargin:   " + leftMargin + "   topMargin:   " + topMargin);
        float dx = 0;
        float dy = 0;
        dx = leftMargin;
        dy = topMargin;

        sticker.getMatrix().postTranslate(dx, dy);
    }

    /**
     * Returns the first eight mapped points, the four corners; drawStickers uses the array
     * overload with 28 slots to also get the edge centers.
     */
    public float[] getStickerPoints(@Nullable Sticker sticker) {
        float[] points = new float[8];
        getStickerPoints(sticker, points);
        return points;
    }

    /**
     * A null sticker yields all zeros instead of an exception.
     */
    public void getStickerPoints(@Nullable Sticker sticker, @NonNull float[] dst) {
        if (sticker == null) {
            Arrays.fill(dst, 0);
            return;
        }
        // bounds is shared, so this is not reentrant; the sticker fills it and then maps it into
        // dst.
        sticker.getBoundPoints(bounds);
        sticker.getMappedPoints(dst, bounds);
    }

    /**
     * Renders and saves the poster; argument or state errors from rendering or saving give null,
     * while OutOfMemoryError still propagates.
     */
    public SavePosterEntity save() {
        try {
            SavePosterEntity path = StickerUtils.saveImageToGallery(getContext(), createBitmap());
            return path;
        } catch (IllegalArgumentException e) {
            return null;
        } catch (IllegalStateException e) {
            return null;
        }
    }


    /**
     * create a bitmap with the Stickers
     */
    public Bitmap createBitmap() throws OutOfMemoryError {

        Log.e("当前时间", TimeUtil.getNowAllTime());
        // Dropping the selection makes drawStickers skip the border and icons in the exported
        // image; the selection is not restored afterwards.
        mCurrentSticker = null;

        // Output is mScale times the view size. Example: 1080x1920 at scale 2 gives 2160x3840.
        Bitmap bitmap = Bitmap.createBitmap(getWidth() * mScale, getHeight() * mScale,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas();
        // The draw filter adds anti-aliasing and bitmap filtering to every paint drawn on this
        // canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint
                .FILTER_BITMAP_FLAG));
        canvas.setBitmap(bitmap);
        // Scaling the canvas lets the normal draw pass render at higher resolution without
        // changing any view geometry.
        canvas.scale(mScale, mScale);
        // draw runs the full view pipeline, including children, stickers and grey bands, into the
        // off-screen bitmap.
        this.draw(canvas);

        //去掉灰色
        final int width = (int) (bitmap.getWidth() - Constant.Companion.getPOSTER_DISTANCE() * 2 * mScale);
        // Example: with POSTER_DISTANCE 40 and a cover height of 100 at scale 2, the crop starts
        // at (80, 200) and is 2160-160 = 2000 wide and 3840-400 = 3440 tall.
        final int height = (int) (bitmap.getHeight() - mCoverHeight * 2 * mScale);
        float poster_distance = Constant.Companion.getPOSTER_DISTANCE();

        // Cropping removes exactly the bands painted by drawGrayCover, leaving only the poster
        // area.
        bitmap = Bitmap.createBitmap(bitmap, (int) (poster_distance * mScale),
                (int) (mCoverHeight * mScale), width, height);

        return bitmap;
    }

    public int getStickerCount() {
        return mStickerList.size();
    }

    public boolean isNoneSticker() {
        return getStickerCount() == 0;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Locking also hides the selection handles, because drawStickers checks this flag.
     */
    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
        return this;
    }

    public StickerView setMinClickDelayTime(int minClickDelayTime) {
        this.minClickDelayTime = minClickDelayTime;
        return this;
    }

    public int getMinClickDelayTime() {
        return minClickDelayTime;
    }

    public boolean isConstrained() {
        return constrained;
    }

    /**
     * postInvalidate can be called off the UI thread; the constraint itself only applies on the
     * next drag or nudge.
     */
    public StickerView setConstrained(boolean constrained) {
        this.constrained = constrained;
        // Redraw alone does not move stickers already outside the bounds.
        postInvalidate();
        return this;
    }

    public StickerView setOnStickerOperationListener(
            @Nullable OnStickerOperationListener onStickerOperationListener) {
        this.onStickerOperationListener = onStickerOperationListener;
        return this;
    }

    @Nullable
    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    @Nullable
    public Sticker getCurrentSticker() {
        return mCurrentSticker;
    }

    @Nullable
    public BitmapStickerIcon getCurrentIcon() {
        return currentIcon;
    }

    public List<BitmapStickerIcon> getIcons() {
        return mStickerIcons;
    }

    /**
     * Replaces the handle icons; setMinimumSize is not run again for the new list.
     */
    public void setIcons(@NonNull List<BitmapStickerIcon> icons) {
        mStickerIcons.clear();
        mStickerIcons.addAll(icons);
        invalidate();
    }

    /**
     * Callbacks for selection, gesture completion, layer state and edit requests; several are
     * invoked without a null check on the listener, so callers should register one before touching
     * stickers.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerChoice(@NonNull Sticker sticker);

        /**
         * 按下事件
         *
         * @param sticker
         */
        void onStickerTouchedDown(@NonNull Sticker sticker);

        /**
         * 选中文本sticker
         *
         * @param sticker
         */
        void choiceTextSticker(@NonNull Sticker sticker);

        /**
         * 选择图片sticker
         *
         * @param sticker
         */
        void choiceDrawableSticker(@NonNull Sticker sticker);

        /**
         * 拖拽完成
         *
         * @param sticker
         */
        void onStickerDragFinished(@NonNull Sticker sticker);

        /**
         * 双指缩放完毕
         *
         * @param sticker
         */
        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        /**
         * 隐藏边框和图标
         */
        void onBorderAndIconHidden();

        /**
         * Receives CAN_LEVEL_UP, CAN_LEVEL_DOWN or CAN_LEVEL_UP_DOWN from setLevelState.
         */
        void onLevelChange(int type);

        void onStickerChangeText(@NonNull Sticker sticker);

        void onStickerChangeImage(@NonNull Sticker sticker);
    }

    /**
     * Bit flags for flip, combined with bitwise OR.
     */
    public static final int FLIP_HORIZONTALLY = 1;
    public static final int FLIP_VERTICALLY = 1 << 1;
    /**
     * Source-only IntDef: lint checks flip arguments, nothing remains at runtime.
     */
    @IntDef(flag = true, value = {
            FLIP_HORIZONTALLY, FLIP_VERTICALLY
    })
    @Retention(RetentionPolicy.SOURCE)
    protected @interface Flip {
    }

    /**
     * Values for currentMode; the annotation exists only for lint and is not available at runtime.
     */
    @IntDef({
            ActionMode.NONE, ActionMode.DRAG, ActionMode.ZOOM_WITH_TWO_FINGER, ActionMode.ICON,
            ActionMode.CLICK, ActionMode.CHOICE_STICKER
    })
    @Retention(RetentionPolicy.SOURCE)
    protected @interface ActionMode {
        // NONE and CLICK are ignored by handleCurrentMode, so moves after a finished gesture do
        // nothing.
        int NONE = 0;
        int DRAG = 1;
        int ZOOM_WITH_TWO_FINGER = 2;
        int ICON = 3;
        int CLICK = 4;
        int CHOICE_STICKER = 5;
    }

    /**
     * Vibration length in milliseconds for a rotation snap.
     */
    long vibrateTime = 50; //震动的时长（毫秒）
    private float mThresholdAngel = 4;
    /**
     * Angle at which the last snap vibration fired; drawAuxiliaryLine compares against it so the
     * device does not buzz again until the angle has moved more than 4 degrees.
     */
    private float mVibrationAngle = 0;
    private boolean mHasVibration = false;


    //震动
    private void vibration() {
        //获取Vibrator对象
        Vibrator vibrator = (Vibrator) getContext().getSystemService(getContext().VIBRATOR_SERVICE);
        //执行震动
        vibrator.vibrate(vibrateTime);
        // Recording the angle right after vibrating debounces repeated vibrations at the same
        // snap.
        mVibrationAngle = mCurrentSticker.getCurrentAngle();


    }

    /**
     * 旋转角度吸附辅助线
     */
    public void drawAuxiliaryLine() {
        // Snaps the rotation to the nearest multiple of 45 when it lies inside a window around it,
        // by rotating mMoveMatrix by the difference around mMidPoint.
        float currentAngle = mCurrentSticker.getCurrentAngle();//当前 角度
        // Example: an angle of 3 rotates by -3 to land on 0.
        if (currentAngle >= -4 && currentAngle <= 4) {
            mMoveMatrix.postRotate(-1 * currentAngle, mMidPoint.x, mMidPoint.y); //还原原始
            mCurrentSticker.setCurrentRotate(-1 * currentAngle);
            mCurrentSticker.setMatrix(mMoveMatrix);
            mShowRotateAuxiliaryLine = true;
        } else if (currentAngle >= -49 && currentAngle <= -41) {
            // For negative angles the correction is |angle| - target. Example: -43 gives 43 - 45 =
            // -2, and rotating by -2 lands on -45.
            mCurrentSticker.setCurrentRotate(Math.abs(currentAngle) - 45);
            mMoveMatrix.postRotate(Math.abs(currentAngle) - 45, mMidPoint.x, mMidPoint.y);
            mCurrentSticker.setMatrix(mMoveMatrix);
            mShowRotateAuxiliaryLine = true;
        } else if (currentAngle >= -94 && currentAngle <= -86) {
            mCurrentSticker.setCurrentRotate(Math.abs(currentAngle) - 90);
            mMoveMatrix.postRotate(Math.abs(currentAngle) - 90, mMidPoint.x, mMidPoint.y);
            mCurrentSticker.setMatrix(mMoveMatrix);
            mShowRotateAuxiliaryLine = true;
        } else if (currentAngle >= -139 && currentAngle <= -131) {
            mMoveMatrix.postRotate(Math.abs(currentAngle) - 135, mMidPoint.x, mMidPoint.y);
            mCurrentSticker.setMatrix(mMoveMatrix);
            mShowRotateAuxiliaryLine = true;
        } else if (currentAngle >= -184 && currentAngle <= -176) {
            mCurrentSticker.setCurrentRotate(Math.abs(currentAngle) - 180);
            mMoveMatrix.postRotate(Math.abs(currentAngle) - 180, mMidPoint.x, mMidPoint.y);
            mCurrentSticker.setMatrix(mMoveMatrix);
            mShowRotateAuxiliaryLine = true;
        } else if (currentAngle >= 41 && currentAngle <= 49) {
            // For positive angles the correction is target - angle. Example: 43 gives 45 - 43 = 2,
            // landing on 45.
            mCurrentSticker.setCurrentRotate(45 - currentAngle);
            mMoveMatrix.postRotate(45 - currentAngle, mMidPoint.x, mMidPoint.y);
            mCurrentSticker.setMatrix(mMoveMatrix);
            mShowRotateAuxiliaryLine = true;
        } else if (currentAngle >= 86 && currentAngle <= 92) {
            mCurrentSticker.setCurrentRotate(90 - currentAngle);
            mMoveMatrix.postRotate(90 - currentAngle, mMidPoint.x, mMidPoint.y);
            mCurrentSticker.setMatrix(mMoveMatrix);
            mShowRotateAuxiliaryLine = true;
        } else if (currentAngle >= 131 && currentAngle <= 139) {
            mCurrentSticker.setCurrentRotate(135 - currentAngle);
            mMoveMatrix.postRotate(135 - currentAngle, mMidPoint.x, mMidPoint.y);
            mCurrentSticker.setMatrix(mMoveMatrix);
            mShowRotateAuxiliaryLine = true;
        } else if (currentAngle >= 176 && currentAngle <= 184) {
            mCurrentSticker.setCurrentRotate(180 - currentAngle);
            mMoveMatrix.postRotate(180 - currentAngle, mMidPoint.x, mMidPoint.y);
            mCurrentSticker.setMatrix(mMoveMatrix);
            mShowRotateAuxiliaryLine = true;
        } else {
            mShowRotateAuxiliaryLine = false;
        }
        //在 45度倍数 -2 的范围内时震动
        float a = Math.abs(mCurrentSticker.getCurrentAngle() % 45);
        // a is the remainder's magnitude, within 2 degrees just past a multiple of 45. Example:
        // 90.5 gives 0.5, and -46 gives -1, whose magnitude is 1.
        Log.e("是否需要震动", a + "");
        // Java keeps the sign of the dividend in %, so the absolute value is needed for negative
        // angles.
        if (a < 2) {
            Log.e("旋转角度-------------------", mCurrentSticker.getCurrentAngle() + "   " + mVibrationAngle + "          " + (mCurrentSticker.getCurrentAngle()
                    - mVibrationAngle));
            // A vibration fires only when the angle is more than 4 degrees from the last vibration
            // angle.
            if (Math.abs(mCurrentSticker.getCurrentAngle() - mVibrationAngle) > 4) {
                vibration();
            }
        } else {
            //离开吸合范围后 重置震动角度
            if (Math.abs(mCurrentSticker.getCurrentAngle() - mVibrationAngle) > 4) {
                // Once the angle is outside the snap band and more than 4 degrees away, the memory
                // resets to 0 so the next snap can vibrate again.
                mVibrationAngle = 0;
            }
        }
        //显示当前角度
        Log.e("旋转角度", mCurrentSticker.getCurrentAngle() + "");
    }

    //初始化
    public void reset() {
        // Clears the selection and the tap counter and hides handles, without changing the sticker
        // list.
        mCurrentSticker = null;
        oldSticker = null;
        mTouchStep = 0;
        showBorderAndIcon(false);
    }

    /**
     * 锁定其他sticker
     */
    private void lockAllWithoutCurrentStickers() {
        // Leaves only the current sticker unlocked: stickers of the other kind are always locked,
        // and those of the same kind stay unlocked only if their id matches the current one.
        for (int i = 0; i < mStickerList.size(); i++) {
            Sticker item = mStickerList.get(i);
            // Text and image stickers are separated by type, so while text is selected no image
            // can be dragged, and the reverse.
            if (mCurrentSticker instanceof TextSticker) {
                if (item instanceof DrawableSticker) {
                    item.setLocked(true);
                } else {
                    item.setLocked(mCurrentSticker.getId() != item.getId());
                }
            } else {
                if (item instanceof TextSticker) {
                    item.setLocked(true);
                } else {
                    item.setLocked(mCurrentSticker.getId() != item.getId());
                }
            }
        }
    }

    /**
     * 层级上移
     */
    public void moveUpSticker() {
        // Swaps the current sticker with the one above it; the top sticker stays where it is.
        int currentIndex = mStickerList.indexOf(mCurrentSticker);
        int maxLength = mStickerList.size();
        // Example: in [A,B,C] with B current, B and C swap to give [A,C,B].
        if (currentIndex != maxLength - 1) {
            Collections.swap(mStickerList, currentIndex, currentIndex + 1);
            invalidate();
        }
    }

    /**
     * Swaps the current sticker with the one below it; the bottom sticker stays where it is.
     */
    public void moveDownSticker() {
        int currentIndex = mStickerList.indexOf(mCurrentSticker);
        if (currentIndex != 0) {
            Collections.swap(mStickerList, currentIndex, currentIndex - 1);
            invalidate();
        }
    }

    /**
     * Moves the current sticker to the end of the list, the top layer, keeping the others in
     * order.
     */
    public void moveStickerAtTop() {
        mStickerList.remove(mCurrentSticker);
        mStickerList.add(mCurrentSticker);
        invalidate();
    }

    /**
     * Moves the current sticker to index 0, the bottom layer.
     */
    public void moveStickerAtBottom() {
        mStickerList.remove(mCurrentSticker);
        mStickerList.add(0, mCurrentSticker);
        invalidate();
    }


    /**
     * Returns the current sticker's layer index, or -1 when no sticker is selected.
     */
    public int getStickerLevel() {
        return mStickerList.indexOf(mCurrentSticker);
    }

    /**
     * Tells the listener which layer moves are possible; the listener must be set because it is
     * called without a check.
     */
    public void setLevelState() {
        // The bottom check runs first, so a single sticker, which is both bottom and top, reports
        // CAN_LEVEL_UP.
        if (mStickerList.indexOf(mCurrentSticker) == 0) { //底层
            onStickerOperationListener.onLevelChange(CAN_LEVEL_UP);
        } else if (mStickerList.indexOf(mCurrentSticker) == mStickerList.size() - 1) { //顶层
            onStickerOperationListener.onLevelChange(CAN_LEVEL_DOWN);
        } else { //中间
            onStickerOperationListener.onLevelChange(CAN_LEVEL_UP_DOWN);
        }

    }
}
