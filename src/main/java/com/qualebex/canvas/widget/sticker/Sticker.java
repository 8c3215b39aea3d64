/*
 * Base class for an item placed on a StickerView: it pairs an image or text poster entity with a
 * transformation matrix and derives all on-screen geometry from that matrix. The original bitmap
 * is decoded lazily from the image entity's result URI and cached, and the scaled bitmap falls
 * back to it. Subclasses supply the local width, height, drawing, drawable and alpha.
 * getBoundPoints lays out corners, icon positions and edge midpoints in unmapped local
 * coordinates; mMatrix maps them to the canvas. contains() then undoes the rotation to hit-test
 * against an axis-aligned rectangle.
 */
package com.qualebex.canvas.widget.sticker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.qualebex.canvas.App;
import com.qualebex.canvas.entity.PosterImageEntity;
import com.qualebex.canvas.entity.PosterTextEntity;

import java.io.FileNotFoundException;
import java.io.InputStream;

public abstract class Sticker {
    /**
     * View that refreshStickerView invalidates; while it is null, refreshing does nothing.
     */
    private StickerView mStickerView;
    public Bitmap mOriginalBitmap;//加载的原始bitmap
    public Bitmap mScaleBitmap;//缩放后的bitmap
    public float mScaleBitmapWidth;
    public float mScaleBitmapHeight;
    /**
     * Cached width/height ratio of the original bitmap; 0 means not yet computed, so
     * getOriginalBitmapPercent recomputes it on every call while it stays 0.
     */
    public float mOriginalBitmapPercent = 0;
    /**
     * Extra distance beyond the padded edge for the points at indices 8-9 and 18-19 of
     * getBoundPoints.
     */
    private float mMoveAndRotateExtra = 20;//定义第三个和第四个控图标到中心点的距离
    /**
     * Rotation copied from the entity in setEntity; it is kept apart from the angle
     * getCurrentAngle reads back from mMatrix.
     */
    private float mCurrentDegree = 0;//保存当前角度

    public void setScaleBitmapWidth(float width) {
        mScaleBitmapWidth = width;
    }

    public void setScaleBitmapHeight(float height) {
        mScaleBitmapHeight = height;
    }

    public Bitmap getScaleBitmap() {
        // Without a scaled bitmap this stores the original bitmap's reference, so the caller gets
        // the same object that getOriginalBitmap returns, or null if none could be loaded.
        if (mScaleBitmap == null) {
            mScaleBitmap = getOriginalBitmap();
        }
        return mScaleBitmap;
    }

    public Bitmap setScaleBitmap(float width, float height) {
        // Sizes are truncated to int before scaling, e.g. 120.9 x 80.5 becomes 120 x 80.
        mScaleBitmap = ImageUtils.scale(getOriginalBitmap(), (int)width, (int)height);
        return mScaleBitmap;
    }

    public Bitmap setScaleBitmap(Bitmap bitmap, float width, float height) {
        mScaleBitmap = ImageUtils.scale(bitmap, (int)width, (int)height);
        return mScaleBitmap;
    }

    public Bitmap getOriginalBitmap() {
        // The result is cached, but a null result is never cached, so a failed load is tried again
        // on the next call.
        if (mOriginalBitmap == null) {
            if (getEntity() instanceof PosterImageEntity) {
                PosterImageEntity posterImage = (PosterImageEntity) getEntity();
                InputStream is = null;
                try {
                    // With no URI, or when opening fails, is stays null, and
                    // BitmapFactory.decodeStream returns null for a null stream.
                    if (posterImage.getResultUri() != null) {
                        is = App.Companion.getMContext().getContentResolver().openInputStream(posterImage.getResultUri());
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    mOriginalBitmap = BitmapFactory.decodeStream(is);
                } finally {
                    // Closes the stream even when decoding throws.
                    CloseUtils.closeIO(is);
                }
            } else {
                // Text entities and any other entity type get no bitmap from this method.
                mOriginalBitmap = null;
            }

        }
        return mOriginalBitmap;
    }

    public float getOriginalBitmapPercent() {
        if (mOriginalBitmapPercent == 0){
            Bitmap oldBitmap = getOriginalBitmap();
            // E.g. a 400 x 200 bitmap gives 2.0; the value is computed from the original bitmap,
            // not the scaled one.
            mOriginalBitmapPercent = (float) oldBitmap.getWidth() / oldBitmap.getHeight();
        }
        return mOriginalBitmapPercent;
    }

    private Object mEntity;

    public void setEntity(Object o) {
        // Setting the entity also resets mCurrentDegree from the rotation stored on that entity;
        // any entity that is not a PosterImageEntity is read as a PosterTextEntity.
        mEntity = o;
        if (mEntity instanceof PosterImageEntity) {
            setCurrentRotate(((PosterImageEntity)mEntity).getRotate());
        } else {
            setCurrentRotate(((PosterTextEntity)mEntity).getRotate());
        }
    }

    public Object getEntity() {
        return mEntity;
    }

    public int getId() {
        if (mEntity instanceof PosterImageEntity) {
            return ((PosterImageEntity) mEntity).getId();
        } else {
            return ((PosterTextEntity) mEntity).getId();
        }
    }

    public abstract void draw(Canvas canvas);

    public abstract Drawable getDrawable();

    public abstract Sticker setDrawable(Drawable drawable);


    /**
     * Local, unscaled size; every bound, corner and center calculation in this class starts from
     * getWidth and getHeight.
     */
    public abstract float getWidth();

    public abstract float getHeight();

    public abstract int getAlpha();

    public abstract Sticker setAlpha(int alpha);

    private boolean isFlippedHorizontally;
    private boolean isFlippedVertically;

    /**
     * Stickers start locked.
     */
    private boolean mIsLocked = true;

    /**
     * Padding added around the local bounds, reassigned on every getBoundPoints call.
     */
    private float mTextStickerExtra = 0;

    public boolean isFlippedHorizontally() {
        return isFlippedHorizontally;
    }

    public Sticker setFlippedHorizontally(boolean flippedHorizontally) {
        isFlippedHorizontally = flippedHorizontally;
        return this;
    }

    public void setCurrentRotate(float degree) {
        mCurrentDegree = degree;
    }

    public float getCurrentDegree() {
        return mCurrentDegree;
    }

    public boolean isFlippedVertically() {
        return isFlippedVertically;
    }

    public Sticker setFlippedVertically(boolean flippedVertically) {
        isFlippedVertically = flippedVertically;
        return this;
    }

    public boolean editable() {
        // Text entities and entities of any other type are always editable; image entities are
        // editable only when their editable string is exactly "1" or "true".
        if (mEntity instanceof PosterTextEntity) {
            return true;
        } else if (mEntity instanceof PosterImageEntity) {
            if ("1".equals(((PosterImageEntity) mEntity).getEditable()) || "true".equals(((PosterImageEntity) mEntity).getEditable())) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    public Matrix getMatrix() {
        return mMatrix;
    }

    public Sticker setMatrix(Matrix matrix) {
        // Copies the values into mMatrix, so later changes to the argument do not move the
        // sticker; getMatrix returns the live matrix, so changes made through it do.
        mMatrix.set(matrix);
        return this;
    }

    public void setLocked(boolean locked) {
        mIsLocked = locked;
    }

    public boolean isLocked() {
        return mIsLocked;
    }

    public void release() {
    }

    /**
     * Scratch buffer refilled by each getMatrixValue call.
     */
    private final float[] matrixValues = new float[9];

    /**
     * The 28-float buffers hold 14 (x, y) pairs, matching the layout that getBoundPoints writes.
     */
    private final float[] unrotatedWrapperCorner = new float[28];

    private final float[] unrotatedPoint = new float[2];

    private final float[] mBoundPoints = new float[28];

    private final float[] mappedBounds = new float[28];

    // 图形边框
    private final RectF trappedRect = new RectF();

    // 图形变化矩阵
    private final Matrix mMatrix = new Matrix();

    private boolean mIsHide = false;

    public boolean isHide() {
        return mIsHide;
    }

    /**
     * Hiding or showing redraws the attached view at once.
     */
    public void setHide(boolean hide) {
        mIsHide = hide;
        refreshStickerView();
    }

    public void getBoundPoints(float[] points) {
        // Padding is 10 for text stickers, 50 for online image stickers and 0 otherwise.
        if (this instanceof TextSticker) {
            mTextStickerExtra = 10;
        } else {
            if (isOnlineSticker()){
                mTextStickerExtra = 50;
            } else {
                mTextStickerExtra = 0;
            }
        }
        // The array must hold at least 28 floats. The four branches differ only in the corner
        // order (indices 0-7), plus index 18 in the horizontal-only branch. Example: a text
        // sticker of 200 x 100 with padding 10, unflipped, gets corners (-10,-10), (210,-10),
        // (-10,110) and (210,110).
        if (!isFlippedHorizontally) {
            if (!isFlippedVertically){
                // 0表示左上，1，表示右上，2标识左下，3表示做下
                // X
                points[0] = 0 - mTextStickerExtra;
                points[2] = getWidth() + mTextStickerExtra;
                points[4] = 0 - mTextStickerExtra;
                points[6] = getWidth() + mTextStickerExtra;
                // Y
                points[1] = 0 - mTextStickerExtra;
                points[3] = 0 - mTextStickerExtra;
                points[5] = getHeight() + mTextStickerExtra;
                points[7] = getHeight() + mTextStickerExtra;
                // 删除图标的坐标
                points[8] = getWidth() / 2;
                // In the example this point is (100, 130): below the padded bottom edge by
                // mMoveAndRotateExtra.
                points[9] = getHeight() + mMoveAndRotateExtra + mTextStickerExtra;
                // 移动图标的坐标
                points[10] = getWidth() / 2;
                // Fixed offsets of 100 here and below are not scaled by the padding or the sticker
                // size.
                points[11] = -100;
                // 翻转图标的坐标
                points[12] = getWidth() / 2;
                points[13] = getHeight() + 100;
                //下面设置四个边框点
                points[14] = -100;
                points[15] = getHeight() / 2;
                points[16] = getWidth() + 100;
                points[17] = getHeight() / 2;
                points[18] = getWidth() + mMoveAndRotateExtra + mTextStickerExtra;
                points[19] = getHeight() / 2;
                // Indices 20-27 are the midpoints of the padded left, right, top and bottom edges.
                points[20] = 0 - mTextStickerExtra;
                points[21] = getHeight() / 2;
                points[22] = getWidth() + mTextStickerExtra;
                points[23] = getHeight() / 2;
                points[24] = getWidth() / 2;
                points[25] = 0 - mTextStickerExtra;
                points[26] = getWidth() / 2;
                points[27] = getHeight() + mTextStickerExtra;
            } else {
                // X
                points[0] = 0 - mTextStickerExtra;
                points[2] = getWidth() + mTextStickerExtra;
                points[4] = 0 - mTextStickerExtra;
                points[6] = getWidth() + mTextStickerExtra;
                // Y
                points[1] = getHeight() + mTextStickerExtra;
                points[3] = getHeight() + mTextStickerExtra;
                points[5] = 0 - mTextStickerExtra;
                points[7] = 0 - mTextStickerExtra;
                // 删除图标的坐标
                points[8] = getWidth() / 2;
                points[9] = getHeight() + mMoveAndRotateExtra + mTextStickerExtra;
                // 移动图标的坐标
                points[10] = getWidth() / 2;
                points[11] = -100;
                // 翻转图标的坐标
                points[12] = getWidth() / 2;
                points[13] = getHeight() + 100;
                //下面设置四个边框点
                points[14] = -100;
                points[15] = getHeight() / 2;
                points[16] = getWidth() + 100;
                points[17] = getHeight() / 2;
                points[18] = getWidth() + mMoveAndRotateExtra + mTextStickerExtra;
                points[19] = getHeight() / 2;
                points[20] = 0 - mTextStickerExtra;
                points[21] = getHeight() / 2;
                points[22] = getWidth() + mTextStickerExtra;
                points[23] = getHeight() / 2;
                points[24] = getWidth() / 2;
                points[25] = 0 - mTextStickerExtra;
                points[26] = getWidth() / 2;
                points[27] = getHeight() + mTextStickerExtra;
            }

        } else {
            if (!isFlippedVertically){
                // X
                points[0] = getWidth() + mTextStickerExtra;
                points[2] = 0 - mTextStickerExtra;
                points[4] = getWidth() + mTextStickerExtra;
                points[6] = 0 - mTextStickerExtra;
                // Y
                points[1] = 0 - mTextStickerExtra;
                points[3] = 0 - mTextStickerExtra;
                points[5] = getHeight() + mTextStickerExtra;
                points[7] = getHeight() + mTextStickerExtra;
                // 删除图标的坐标
                points[8] = getWidth() / 2;
                points[9] = getHeight() + mMoveAndRotateExtra + mTextStickerExtra;
                // 移动图标的坐标
                points[10] = getWidth() / 2;
                points[11] = -100;
                // 翻转图标的坐标
                points[12] = getWidth() / 2;
                points[13] = getHeight() + 100;
                //下面设置四个边框点
                points[14] = -100;
                points[15] = getHeight() / 2;
                points[16] = getWidth() + 100;
                points[17] = getHeight() / 2;
                // Only in this branch does this point sit left of the sticker; with the example it
                // is x = -30 instead of 230.
                points[18] = 0 - mMoveAndRotateExtra - mTextStickerExtra;
                points[19] = getHeight() / 2;
                points[20] = 0 - mTextStickerExtra;
                points[21] = getHeight() / 2;
                points[22] = getWidth() + mTextStickerExtra;
                points[23] = getHeight() / 2;
                points[24] = getWidth() / 2;
                points[25] = 0 - mTextStickerExtra;
                points[26] = getWidth() / 2;
                points[27] = getHeight() + mTextStickerExtra;
            } else {
                // X
                points[0] = getWidth() + mTextStickerExtra;
                points[2] = 0 - mTextStickerExtra;
                points[4] = getWidth() + mTextStickerExtra;
                points[6] = 0 - mTextStickerExtra;
                // Y
                points[1] = getHeight() + mTextStickerExtra;
                points[3] = getHeight() + mTextStickerExtra;
                points[5] = 0 - mTextStickerExtra;
                points[7] = 0 - mTextStickerExtra;
                // 删除图标的坐标
                points[8] = getWidth() / 2;
                points[9] = getHeight() + mMoveAndRotateExtra + mTextStickerExtra;
                // 移动图标的坐标
                points[10] = getWidth() / 2;
                points[11] = -100;
                // 翻转图标的坐标
                points[12] = getWidth() / 2;
                points[13] = getHeight() + 100;
                //下面设置四个边框点
                points[14] = -100;
                points[15] = getHeight() / 2;
                points[16] = getWidth() + 100;
                points[17] = getHeight() / 2;
                points[18] = getWidth() + mMoveAndRotateExtra + mTextStickerExtra;
                points[19] = getHeight() / 2;
                points[20] = 0 - mTextStickerExtra;
                points[21] = getHeight() / 2;
                points[22] = getWidth() + mTextStickerExtra;
                points[23] = getHeight() / 2;
                points[24] = getWidth() / 2;
                points[25] = 0 - mTextStickerExtra;
                points[26] = getWidth() / 2;
                points[27] = getHeight() + mTextStickerExtra;
            }
        }
    }

    public float[] getMappedPoints(float[] points) {
        // Returns a new array of the same length and leaves the input untouched.
        float[] dst = new float[points.length];
        mMatrix.mapPoints(dst, points);
        return dst;
    }

    public void getMappedPoints(float[] dst, float[] src) {
        // dst must have room for every pair in src.
        mMatrix.mapPoints(dst, src);
    }

    /**
     * 获取未变换的边界矩形
     *
     * @return 边界矩形
     */
    public RectF getBound() {
        RectF rect = new RectF();
        getBound(rect);
        return rect;
    }

    public void getBound(RectF rect) {
        // Unmapped local rectangle with its origin at 0,0.
        rect.set(0, 0, getWidth(), getHeight());
    }

    public RectF getMappedBound() {
        RectF rect = new RectF();
        getMappedBound(rect, getBound());
        return rect;
    }

    public RectF getTrappedRect() {
        return trappedRect;
    }

    public void getMappedBound(RectF dst, RectF src) {
        // mapRect yields the axis-aligned box around the transformed rectangle, so a rotated
        // sticker gets a box larger than itself.
        mMatrix.mapRect(dst, src);
    }

    /**
     * 获取中心点坐标
     *
     * @return 中心点坐标
     */
    public PointF getCenterPoint() {
        PointF point = new PointF();
        getCenterPoint(point);
        return point;
    }

    public void getCenterPoint(PointF point) {
        point.set(getWidth() / 2, getHeight() / 2);
    }

    /**
     * Get mapped center of boundary to the destination array.
     *
     * @return 映射后的中心点坐标
     */
    public PointF getMappedCenterPoint() {
        PointF point = getCenterPoint();
        getMappedCenterPoint(point, new float[2], new float[2]);
        return point;
    }

    public void getMappedCenterPoint(PointF point, float[] dst, float[] src) {
        // dst and src are caller buffers of at least 2 floats, and point is overwritten with the
        // mapped center. E.g. 200 x 100 under a translate of (50, 30): the local center (100, 50)
        // becomes (150, 80).
        getCenterPoint(point);
        src[0] = point.x;
        src[1] = point.y;
        getMappedPoints(dst, src);
        point.set(dst[0], dst[1]);
    }

    public String getDrawableStickerName() {
        PosterImageEntity entity = (PosterImageEntity) getEntity();
        // Without an entity the name is the current time in milliseconds plus ".png", so two calls
        // seldom give the same name.
        if (entity != null) {
            return entity.name;
        } else {
            return System.currentTimeMillis() + ".png";
        }
    }

    /**
     * 获取当前缩放比例
     *
     * @return 当前缩放比例
     */
    public float getCurrentScale() {
        // Length of the matrix's first column, which stays equal to the scale for any rotation.
        // E.g. scale 2 rotated 90°: MSCALE_X = 0, MSKEW_Y = 2, result 2.
        return (float) Math.sqrt(Math.pow(getMatrixValue(mMatrix, Matrix.MSCALE_X), 2) + Math.pow(getMatrixValue(mMatrix,
                Matrix.MSKEW_Y), 2));
    }

    public float getCurrentScaleY() {
        // Same as getCurrentScale, but for the second column, which gives the vertical scale.
        return (float) Math.sqrt(Math.pow(getMatrixValue(mMatrix, Matrix.MSKEW_X), 2) + Math.pow(getMatrixValue(mMatrix,
                Matrix.MSCALE_Y), 2));
    }

    /**
     * 获取当前高度
     *
     * @return 当前高度
     */
    public float getCurrentHeight() {
        return getCurrentScaleY() * getHeight();
    }

    /**
     * 获取当前宽度
     *
     * @return 当前宽度
     */
    public float getCurrentWidth() {
        return getCurrentScale() * getWidth();
    }

    public float getCurrentAngle() {
        return getMatrixAngle(mMatrix);
    }

    public float getMatrixAngle(Matrix matrix) {
        // For rotate(θ) with scale s, MSKEW_X = -s·sinθ and MSCALE_X = s·cosθ, so this returns θ.
        // E.g. 30° gives -atan2(-0.5s, 0.866s) = 30°.
        return (float) Math.toDegrees(-(Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X), getMatrixValue(matrix,
                Matrix.MSCALE_X))));
    }

    public float getMatrixValue(Matrix matrix, int valueIndex) {
        // Reads through the shared matrixValues buffer.
        matrix.getValues(matrixValues);
        return matrixValues[valueIndex];
    }

    public boolean contains(float x, float y) {
        return contains(new float[]{x, y});
    }

    /**
     * 得到左侧边界距离父布局得距离
     */
    public float getMarginLeft() {
        PointF p = getMappedCenterPoint();
        // Uses the scaled width but ignores rotation. E.g. a mapped center x of 150 with width 200
        // at scale 1 gives 50.
        return p.x - getCurrentWidth() / 2;
    }


    /**
     * 得到上面边界距离父布局得距离
     */
    public float getMarginTop() {
        PointF p = getMappedCenterPoint();
        return p.y - getCurrentHeight() / 2;
    }

    public float getMarginBottom() {
        return getMarginTop() + getCurrentHeight();
    }

    /**
     * Corner points are filled from outside through the setters below, which copy the values into
     * these fixed objects.
     */
    private final PointF mLeftTopPoint = new PointF();
    private final PointF mRightTopPoint = new PointF();
    private final PointF mLeftBottomPoint = new PointF();
    private final PointF mRightBottomPoint = new PointF();

    /**
     * Edge-center points are replaced by the objects passed to their setters, so later changes to
     * those objects show up here.
     */
    private PointF mTopCenterPoint = new PointF();
    private PointF mBottomCenterPoint = new PointF();
    private PointF mLeftCenterPoint = new PointF();
    private PointF mRightCenterPoint = new PointF();

    public PointF getLeftTopPoint() {
        return mLeftTopPoint;
    }

    public PointF getLeftBottomPoint() {
        return mLeftBottomPoint;
    }

    public PointF getRightTopPoint() {
        return mRightTopPoint;
    }

    public PointF getRightBottomPoint() {
        return mRightBottomPoint;
    }

    public PointF getLeftCenterPoint() {
        return mLeftCenterPoint;
    }

    public PointF getTopCenterPoint() {
        return mTopCenterPoint;
    }

    public PointF getRightCenterPoint() {
        return mRightCenterPoint;
    }

    public PointF getBottomCenterPoint() {
        return mBottomCenterPoint;
    }

    public PointF getCenter() {
        return getMappedCenterPoint();
    }

    /**
     * Check is point in the sticker area.
     *
     * @param point 点坐标
     * @return 是否包含在贴图范围内
     */
    public boolean contains(float[] point) {
        // The padded corners and the touch point are rotated back by the same angle about the
        // origin. This keeps their relative positions and allows an axis-aligned test. Only the
        // four corners (the first 8 values) form the test rectangle.
        Matrix tempMatrix = new Matrix();
        tempMatrix.setRotate(-getCurrentAngle());

        getBoundPoints(mBoundPoints);
        getMappedPoints(mappedBounds, mBoundPoints);
        tempMatrix.mapPoints(unrotatedWrapperCorner, mappedBounds);
        tempMatrix.mapPoints(unrotatedPoint, point);
        float[] mWrapperCorner = new float[8];
        mWrapperCorner[0] = unrotatedWrapperCorner[0];
        mWrapperCorner[1] = unrotatedWrapperCorner[1];
        mWrapperCorner[2] = unrotatedWrapperCorner[2];
        mWrapperCorner[3] = unrotatedWrapperCorner[3];
        mWrapperCorner[4] = unrotatedWrapperCorner[4];
        mWrapperCorner[5] = unrotatedWrapperCorner[5];
        mWrapperCorner[6] = unrotatedWrapperCorner[6];
        mWrapperCorner[7] = unrotatedWrapperCorner[7];
        // trappedRect is overwritten on each contains call, and getTrappedRect exposes the latest
        // result.
        StickerUtils.trapToRect(trappedRect, mWrapperCorner);
        return trappedRect.contains(unrotatedPoint[0], unrotatedPoint[1]);
    }

    public void setStickerView(StickerView view) {
        this.mStickerView = view;
    }

    public StickerView getStickerView() {
        return mStickerView;
    }

    public void refreshStickerView() {
        if (getStickerView() != null) {
            getStickerView().invalidate();
        }
    }

    /**
     * 四个边框点的值
     */
    public void setLeftTopPint(PointF pointF) {
        mLeftTopPoint.set(pointF);
    }

    public void setRightTopPint(PointF pointF) {
        mRightTopPoint.set(pointF);
    }

    public void setLeftBottomPint(PointF pointF) {
        mLeftBottomPoint.set(pointF);
    }

    public void setRightBottomPint(PointF pointF) {
        mRightBottomPoint.set(pointF);
    }

    public void setTopCenterPoint(PointF topCenterPoint) {
        mTopCenterPoint = topCenterPoint;
    }

    public void setBottomCenterPoint(PointF bottomCenterPoint) {
        mBottomCenterPoint = bottomCenterPoint;
    }

    public void setLeftCenterPoint(PointF leftCenterPoint) {
        mLeftCenterPoint = leftCenterPoint;
    }

    public void setRightCenterPoint(PointF rightCenterPoint) {
        mRightCenterPoint = rightCenterPoint;
    }

    public boolean isOnlineSticker() {
        // An image entity counts as online only when its stickers field equals 1; this selects the
        // padding of 50 in getBoundPoints.
        if (getEntity() instanceof PosterImageEntity && ((PosterImageEntity)getEntity()).stickers == 1) {
            return true;
        }
        return false;
    }
}
