/*
 * Shows a drawable through a matrix so it can be dragged and pinched behind a rectangular crop
 * area, and then cuts out the part under that area. Setting an image or the crop bounds calls
 * updateImageMatrix, which resets mMatrix to the smallest scale that fills the bounds and centres
 * the image on them. Touches go to a GestureDetector for drags and a ScaleGestureDetector for
 * pinches, and both write into mMatrix and then imageMatrix. When the last finger lifts,
 * checkBounds shifts the image back, and getCropBitmap undoes the current scale and translation to
 * turn the crop bounds into bitmap pixels.
 */
package com.teltavan.util.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.teltavan.util.opencv.Utils

class ZoomableImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    companion object {
        private const val NONE = 0
        private const val DRAG = 1
        private const val ZOOM = 2
        private const val BOUNDS_LEFT = 0
        private const val BOUNDS_TOP = 1
        private const val BOUNDS_RIGHT = 2
        private const val BOUNDS_BOTTOM = 3
    }

    /**
     * Current transform of the drawable; every gesture and reset edits this first and then copies
     * it into imageMatrix.
     */
    private val mMatrix = Matrix()
    /**
     * Snapshot taken at onDown or onScaleBegin; a drag is recomputed from it on each scroll, so
     * the translation does not build up.
     */
    private val mSavedMatrix = Matrix()
    private val mStartPointF = PointF()

    /**
     * onDown sets DRAG and onScaleBegin sets ZOOM; onScroll moves the image only in DRAG, so after
     * a pinch the image stays still until the next down.
     */
    private var mMode = NONE
    /**
     * Scale at which the image just covers the crop bounds; it is the lower pinch limit and the
     * double-tap target, and five times it is the upper limit.
     */
    private var mMinScaleFactor = 0f
    /**
     * Crop rectangle in view coordinates, ordered left, top, right, bottom by the BOUNDS_
     * constants; all zero until setCropBounds.
     */
    private val mCropBounds = floatArrayOf(0f, 0f, 0f, 0f)

    /**
     * Reads only MSCALE_X; every matrix here is built from uniform scales and translations, so
     * this value also equals the Y scale.
     */
    private fun getCurrentScale(matrix: Matrix): Float =
        FloatArray(9).run {
            matrix.getValues(this)
            this[Matrix.MSCALE_X]
        }

    private fun getCurrentPosition(matrix: Matrix): Pair<Float, Float> =
        FloatArray(9).run {
            matrix.getValues(this)
            this[Matrix.MTRANS_X] to this[Matrix.MTRANS_Y]
        }

    private val mGestureDetector = GestureDetector(context, GestureListener())

    private val mScaleGestureDetector = ScaleGestureDetector(context, ScaleListener())

    init {
        // MATRIX scale type makes the view draw with imageMatrix as given, instead of working out
        // a fitting transform of its own.
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        // Posted so the refit runs on a later pass of the UI thread rather than inside the setter.
        post { updateImageMatrix() }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        post { updateImageMatrix() }
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        post { updateImageMatrix() }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no drawable the touch is declined, so the view receives no more events from that
        // gesture.
        if (drawable == null) {
            return false
        }
        mGestureDetector.onTouchEvent(event)
        // Both detectors see every event; mMode decides whether a drag may still move the image.
        mScaleGestureDetector.onTouchEvent(event)
        // Compares the whole action value, so only a final lift or a cancel snaps the image back;
        // ACTION_POINTER_UP does not.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            checkBounds()
        }
        return true
    }

    fun getCropBitmap(): Bitmap? {
        if (drawable == null) {
            return null
        }
        val (matrixX, matrixY) = getCurrentPosition(mMatrix)
        // Offset of the crop corner from the image corner, still in zoomed view pixels; for
        // example, the image at x = -50 with crop left 20 gives 70.
        val (leftOffset, topOffset) = -matrixX + mCropBounds[BOUNDS_LEFT] to -matrixY + mCropBounds[BOUNDS_TOP]
        val cropWidth = mCropBounds[BOUNDS_RIGHT] - mCropBounds[BOUNDS_LEFT]
        val cropHeight = mCropBounds[BOUNDS_BOTTOM] - mCropBounds[BOUNDS_TOP]
        // Any drawable that is not a BitmapDrawable throws ClassCastException here; the copy is a
        // mutable ARGB_8888 bitmap.
        var outputBitmap = (drawable as BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888,true)
        // Float division, so scale keeps any fractional ratio between the drawable's intrinsic
        // width and the bitmap's width.
        val (bitmap, scale) = outputBitmap to (drawable.intrinsicWidth.toFloat() / outputBitmap.width)
        outputBitmap = bitmap
        // Each view measure is divided by the matrix scale to undo the zoom, then by the
        // intrinsic-to-bitmap width ratio, and truncated; for example, offset 70 at scale 2 with
        // ratio 1 gives xPos 35.
        Utils.crop(
            mat = outputBitmap,
            xPos = (leftOffset / getCurrentScale(mMatrix) / scale).toInt(),
            yPos = (topOffset / getCurrentScale(mMatrix) / scale).toInt(),
            width = (cropWidth / getCurrentScale(mMatrix) / scale).toInt(),
            height = (cropHeight / getCurrentScale(mMatrix) / scale).toInt()
        )
        return outputBitmap
    }

    /**
     * Values are view coordinates; the image is refitted at once, which drops any zoom or pan
     * already applied.
     */
    fun setCropBounds(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        mCropBounds[BOUNDS_LEFT] = left
        mCropBounds[BOUNDS_TOP] = top
        mCropBounds[BOUNDS_RIGHT] = right
        mCropBounds[BOUNDS_BOTTOM] = bottom
        updateImageMatrix()
    }

    private fun updateImageMatrix() {
        drawable?.let { image ->
            val cropWidth = mCropBounds[BOUNDS_RIGHT] - mCropBounds[BOUNDS_LEFT]
            val cropHeight = mCropBounds[BOUNDS_BOTTOM] - mCropBounds[BOUNDS_TOP]
            val imageWidth = image.intrinsicWidth
            val imageHeight = image.intrinsicHeight
            mMatrix.reset()
            // The larger ratio makes the image cover the crop on both axes; for example, a 300x300
            // crop over a 600x400 image gives max(0.5, 0.75) = 0.75.
            mMinScaleFactor = (cropWidth / imageWidth).coerceAtLeast(cropHeight / imageHeight)
            // Centres the scaled image on the crop; in the example (300 - 450) / 2 = -75, plus the
            // crop left.
            val imagePostTranslateX =
                (cropWidth - imageWidth * mMinScaleFactor) / 2 + mCropBounds[BOUNDS_LEFT]
            val imagePostTranslateY =
                (cropHeight - imageHeight * mMinScaleFactor) / 2 + mCropBounds[BOUNDS_TOP]
            // Scale is applied before translation, so the offset stays in view pixels and is not
            // itself scaled.
            mMatrix.postScale(mMinScaleFactor, mMinScaleFactor)
            mMatrix.postTranslate(imagePostTranslateX, imagePostTranslateY)
            imageMatrix = mMatrix
        }
    }

    // Moves the image back so that its edges leave no gap inside the crop bounds
    private fun checkBounds() {
        val bounds = getMatrixBounds(mMatrix)
        val imageRight = bounds[BOUNDS_RIGHT]
        val imageLeft = bounds[BOUNDS_LEFT]
        val imageBottom = bounds[BOUNDS_BOTTOM]
        val imageTop = bounds[BOUNDS_TOP]
        val cropRight = mCropBounds[BOUNDS_RIGHT]
        val cropLeft = mCropBounds[BOUNDS_LEFT]
        val cropBottom = mCropBounds[BOUNDS_BOTTOM]
        val cropTop = mCropBounds[BOUNDS_TOP]
        // Aligns the left edges when the image is no wider than the crop or its left edge sits
        // inside it; otherwise it closes a right-hand gap, for example a crop of 0..300 and an
        // image at -500..200 gives 100.
        val translateX =
            if (imageRight - imageLeft <= cropRight - cropLeft || -imageLeft + cropLeft < 0) -imageLeft + cropLeft
            else if (imageRight < cropRight) cropRight - imageRight
            else 0f
        val translateY =
            if (imageBottom - imageTop <= cropBottom - cropTop || -imageTop + cropTop < 0) -imageTop + cropTop
            else if (imageBottom < cropBottom) cropBottom - imageBottom
            else 0f
        mMatrix.postTranslate(translateX, translateY)
        imageMatrix = mMatrix
    }

    /**
     * Maps the drawable's unscaled rectangle through the matrix to get its on-screen edges, in
     * mCropBounds order; it relies on the null check in onTouchEvent.
     */
    private fun getMatrixBounds(matrix: Matrix) =
        RectF(
            0f,
            0f,
            drawable.intrinsicWidth.toFloat(),
            drawable.intrinsicHeight.toFloat()
        ).run {
            matrix.mapRect(this)
            floatArrayOf(left, top, right, bottom)
        }

    private fun getMMaxScaleFactor() = mMinScaleFactor * 5.0f

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean {
            mSavedMatrix.set(mMatrix)
            // Kotlin's indexed assignment calls PointF.set(x, y), which records the down point.
            mStartPointF[e.x] = e.y
            mMode = DRAG
            return true
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            if (mMode == DRAG) {
                mMatrix.set(mSavedMatrix)
                // Applies the total distance from the down point to the snapshot, not the per-call
                // distanceX/Y, so the image follows the finger exactly.
                mMatrix.postTranslate(e2.x - mStartPointF.x, e2.y - mStartPointF.y)
                imageMatrix = mMatrix
            }
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (getCurrentScale(mMatrix) > mMinScaleFactor) {
                // setScale replaces the whole matrix, so any translation is dropped and the scale
                // is anchored at the origin.
                mMatrix.setScale(mMinScaleFactor, mMinScaleFactor, 0f, 0f)
            }
            return true
        }
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            mSavedMatrix.set(mMatrix)
            mMode = ZOOM
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scaleFactor = detector.scaleFactor
            val postPivotX = detector.focusX
            val postPivotY = detector.focusY
            // detector.scaleFactor is the change since the previous event, so it is applied on top
            // of mMatrix and not mSavedMatrix.
            val scale = getCurrentScale(mMatrix) * scaleFactor
            val (maxScale, minScale) = getMMaxScaleFactor() to mMinScaleFactor
            // A step that would leave the range is skipped, not clamped; with min 0.75 and max
            // 3.75, scale 3.6 times 1.1 gives 3.96, so that step is ignored.
            if (scale in minScale..maxScale) {
                mMatrix.postScale(scaleFactor, scaleFactor, postPivotX, postPivotY)
                imageMatrix = mMatrix
            }
            return true
        }
    }
}
