/*
 * Draws a horizontal progress bar as two rounded shapes: a full-width track, then a left-anchored
 * indicator whose width is progress times the view width. Its look comes from XML attributes read
 * once in init, while progress and the two fill colors can be changed later through paired
 * methods. Each set method redraws with invalidate, which must run on the UI thread; each post
 * method redraws with postInvalidate, which can be called from other threads. onDraw loads one
 * color set into the shared fill and stroke paints, draws a shape, then loads the next set, so
 * each setPaint and draw pair must stay together and in order.
 */
package com.teltavan.util.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Paint.Style
import android.graphics.Path
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.use
import com.teltavan.R

class HorizontalBarGraphView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Both paints are shared by the track and the indicator; setPaint overwrites their colors and
     * stroke width before each shape is drawn.
     */
    private val fillPaint = Paint()
    private val strokePaint = Paint()

    /**
     * Fraction of the width the indicator covers; the setters clamp it to 0..1, while the XML
     * value is stored as read.
     */
    private var progress = 0f
    /**
     * Corner radii in pixels, resolved from dimension attributes; all four shape the track, but
     * only the two left ones shape the indicator.
     */
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f
    private var trackStrokeWidth = 0f
    private var indicatorStrokeWidth = 0f
    private var trackFillColor = TRACK_FILL_COLOR_DEFAULT
    /**
     * Stroke colors default to transparent, so with no stroke color attributes only the fills are
     * visible.
     */
    private var trackStrokeColor = STROKE_COLOR_DEFAULT
    private var indicatorFillColor = INDICATOR_FILL_COLOR_DEFAULT
    private var indicatorStrokeColor = STROKE_COLOR_DEFAULT

    init {
        // Mark this view as important for autofill.
        if (importantForAutofill == IMPORTANT_FOR_AUTOFILL_AUTO) {
            importantForAutofill = IMPORTANT_FOR_AUTOFILL_YES
        }

        // Mark this view as important for accessibility.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES

        // The attributes are read inside use, which recycles the TypedArray when the block ends,
        // so every attribute read must stay within it.
        context.obtainStyledAttributes(
                attrs,
                R.styleable.HorizontalBarGraphView,
                defStyleAttr,
                0
        ).use {
            // Save attribute data for inspection tools.
            if (VERSION.SDK_INT >= VERSION_CODES.Q) {
                saveAttributeDataForStyleable(
                        context,
                        R.styleable.HorizontalBarGraphView,
                        attrs,
                        it,
                        defStyleAttr,
                        0
                )
            }

            // Fill paints the interior and stroke paints the outline; draw uses the same path for
            // both.
            fillPaint.style = Style.FILL
            strokePaint.style = Style.STROKE

            progress = it.getFloat(R.styleable.HorizontalBarGraphView_progress, 0f)
            topLeftRadius = it.getDimension(R.styleable.HorizontalBarGraphView_radius_top_left, 0f)
            topRightRadius = it.getDimension(R.styleable.HorizontalBarGraphView_radius_top_right, 0f)
            bottomLeftRadius = it.getDimension(R.styleable.HorizontalBarGraphView_radius_bottom_left, 0f)
            bottomRightRadius = it.getDimension(R.styleable.HorizontalBarGraphView_radius_bottom_right, 0f)
            trackStrokeWidth = it.getDimension(R.styleable.HorizontalBarGraphView_track_stroke_width, 0f)
            indicatorStrokeWidth = it.getDimension(R.styleable.HorizontalBarGraphView_indicator_stroke_width, 0f)
            trackFillColor = it.getColor(R.styleable.HorizontalBarGraphView_track_fill_color, TRACK_FILL_COLOR_DEFAULT)
            trackStrokeColor = it.getColor(R.styleable.HorizontalBarGraphView_track_stroke_color, STROKE_COLOR_DEFAULT)
            indicatorFillColor = it.getColor(R.styleable.HorizontalBarGraphView_indicator_fill_color, INDICATOR_FILL_COLOR_DEFAULT)
            indicatorStrokeColor = it.getColor(R.styleable.HorizontalBarGraphView_indicator_stroke_color, STROKE_COLOR_DEFAULT)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        // Example: progress 0.4 on a 300px-wide view gives a 120px indicator; progress 0 gives a
        // zero-width shape.
        val indicatorWidth = (progress * viewWidth)

        // Round Rect radius list for track.
        val trackRoundRadius = FloatArray(8).apply {
            this[0] = topLeftRadius
            this[1] = topLeftRadius
            this[2] = topRightRadius
            this[3] = topRightRadius
            this[4] = bottomRightRadius
            this[5] = bottomRightRadius
            this[6] = bottomLeftRadius
            this[7] = bottomLeftRadius
        }

        // Round Rect radius list for indicator.
        val indicatorRoundRadius = floatArrayOf(
                topLeftRadius,
                topLeftRadius,
                0f,
                0f,
                0f,
                0f,
                bottomLeftRadius,
                bottomLeftRadius
        )

        // The track is drawn first so the indicator paints over it; swapping the two pairs would
        // hide the indicator behind the track.
        setPaint(trackFillColor, trackStrokeColor, trackStrokeWidth)
        draw(viewWidth, viewHeight, trackRoundRadius, canvas)
        setPaint(indicatorFillColor, indicatorStrokeColor, indicatorStrokeWidth)
        draw(indicatorWidth, viewHeight, indicatorRoundRadius, canvas)
    }

    /**
     * Only changes the shared paints; nothing is drawn until draw is called with them.
     */
    private fun setPaint(fillColor: Int, strokeColor: Int, strokeWidth: Float) {
        fillPaint.color = fillColor
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth
    }

    /**
     * Builds the path from the origin, so every shape is anchored at the top-left corner; the fill
     * goes first and the outline is drawn over it. The width parameter shadows the view's own
     * width.
     */
    private fun draw(width: Float, height: Float, radiusList: FloatArray, canvas: Canvas) {
        val path = Path().apply {
            addRoundRect(0f, 0f, width, height, radiusList, Path.Direction.CW)
            close()
        }

        canvas.drawPath(path, fillPaint)
        canvas.drawPath(path, strokePaint)
    }

    /**
     * Clamps out-of-range input, e.g. 1.5 becomes 1 and -0.2 becomes 0; call only on the UI
     * thread.
     */
    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    /**
     * Same clamping as setProgress, but schedules the redraw with postInvalidate, so it may be
     * called off the UI thread.
     */
    fun postProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        postInvalidate()
    }

    /**
     * A null color restores the default black track instead of keeping the previous color.
     */
    fun setTrackFillColor(trackColor: Int?) {
        this.trackFillColor = trackColor ?: TRACK_FILL_COLOR_DEFAULT
        invalidate()
    }

    fun postTrackFillColor(trackColor: Int?) {
        this.trackFillColor = trackColor ?: TRACK_FILL_COLOR_DEFAULT
        postInvalidate()
    }

    /**
     * A null color restores the default white indicator instead of keeping the previous color.
     */
    fun setIndicatorFillColor(indicatorColor: Int?) {
        this.indicatorFillColor = indicatorColor ?: INDICATOR_FILL_COLOR_DEFAULT
        invalidate()
    }

    fun postIndicatorFillColor(indicatorColor: Int?) {
        this.indicatorFillColor = indicatorColor ?: INDICATOR_FILL_COLOR_DEFAULT
        postInvalidate()
    }

    /**
     * These are the starting field values and the fallback when an attribute is absent or a color
     * setter receives null.
     */
    companion object {
        private const val TRACK_FILL_COLOR_DEFAULT = Color.BLACK
        private const val STROKE_COLOR_DEFAULT = Color.TRANSPARENT
        private const val INDICATOR_FILL_COLOR_DEFAULT = Color.WHITE
    }
}
