/*
 * Draws a vertical progress bar: a full-size rounded track, then an indicator of the same width
 * rising from the bottom edge to progress times the view height, then the percentage as centered
 * text near the bottom. Shape, colors, text style and the starting progress come from XML in init;
 * afterwards only progress changes, through setProgress on the UI thread or postProgress from
 * other threads. One paint is reused for all three steps, so each step sets the properties it
 * needs before it draws.
 */
package com.teltavan.util.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.use
import com.teltavan.R

class VerticalBarGraphView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Shared by the track, the indicator and the text; its color is reassigned before each draw
     * call in onDraw.
     */
    private val paint = Paint()

    /**
     * Fraction of the height that is filled; the setters clamp it to 0..1.
     */
    private var progress = 0f
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f
    private var trackColor = 0
    private var indicatorColor = 0
    private var textColor = 0
    private var textSize = 0f
    private var textSpacing = 0f
    /**
     * Font from XML, used only for the percentage text.
     */
    private var typeface: Typeface? = null

    init {
        // Mark this view as important for autofill.
        if (importantForAutofill == IMPORTANT_FOR_AUTOFILL_AUTO) {
            importantForAutofill = IMPORTANT_FOR_AUTOFILL_YES
        }

        // Mark this view as important for accessibility.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES

        context.obtainStyledAttributes(
                attrs,
                R.styleable.VerticalBarGraphView,
                defStyleAttr,
                0
        ).apply {
            // use recycles the TypedArray at the end of the block, so every attribute read must
            // stay inside it.
            use {
                // Save attribute data for inspection tools.
                if (VERSION.SDK_INT >= VERSION_CODES.Q) {
                    saveAttributeDataForStyleable(
                            context,
                            R.styleable.VerticalBarGraphView,
                            attrs,
                            it,
                            defStyleAttr,
                            0
                    )
                }

                progress = it.getFloat(R.styleable.VerticalBarGraphView_progress, 0f)
                topLeftRadius = it.getDimension(R.styleable.VerticalBarGraphView_radius_top_left, 0f)
                topRightRadius = it.getDimension(R.styleable.VerticalBarGraphView_radius_top_right, 0f)
                bottomLeftRadius = it.getDimension(R.styleable.VerticalBarGraphView_radius_bottom_left, 0f)
                bottomRightRadius = it.getDimension(R.styleable.VerticalBarGraphView_radius_bottom_right, 0f)
                trackColor = it.getColor(R.styleable.VerticalBarGraphView_track_fill_color, Color.BLACK)
                indicatorColor = it.getColor(R.styleable.VerticalBarGraphView_indicator_fill_color, Color.WHITE)
                textColor = it.getColor(R.styleable.VerticalBarGraphView_textColor, Color.BLACK)
                textSize = it.getDimension(R.styleable.VerticalBarGraphView_textSize, 0f)
                textSpacing = it.getDimension(R.styleable.VerticalBarGraphView_textSpacing, 0f)
                typeface = it.getFont(R.styleable.VerticalBarGraphView_android_fontFamily)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        // Example: progress 0.375 on a 200px-tall view gives 75px, so the indicator spans y 125 to
        // 200.
        val indicatorHeight = (progress * viewHeight)

        // Round Rect radius list.
        val roundRadius = FloatArray(8).apply {
            this[0] = topLeftRadius
            this[1] = topLeftRadius
            this[2] = topRightRadius
            this[3] = topRightRadius
            this[4] = bottomRightRadius
            this[5] = bottomRightRadius
            this[6] = bottomLeftRadius
            this[7] = bottomLeftRadius
        }

        // The track goes first, the indicator second and the text last, so each later step paints
        // over the earlier ones.
        paint.color = trackColor
        val trackPath = Path().apply {
            addRoundRect(0f, 0f, viewWidth, viewHeight, roundRadius, Path.Direction.CW)
            close()
        }

        canvas.drawPath(trackPath, paint)

        paint.color = indicatorColor
        val indicatorPath = Path().apply {
            // Indicator grows upward from the bottom edge.
            addRoundRect(
                    0f,
                    viewHeight - indicatorHeight,
                    viewWidth,
                    viewHeight,
                    roundRadius,
                    Path.Direction.CW
            )
            close()
        }

        canvas.drawPath(indicatorPath, paint)
        paint.color = textColor
        paint.typeface = typeface
        paint.textSize = textSize
        paint.textAlign = Paint.Align.CENTER
        // The percentage is truncated, not rounded: 0.375 shows "37%" and 0.999 shows "99%". The
        // baseline sits textSpacing above the bottom edge, centered across the width.
        canvas.drawText(
                (progress * 100).toInt().toString() + "%",
                viewWidth / 2,
                viewHeight - textSpacing,
                paint
        )
    }

    /**
     * Clamps input, e.g. 1.2 becomes 1 and the label reads "100%"; call only on the UI thread.
     */
    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    /**
     * Same clamping as setProgress, but uses postInvalidate, so it may be called from other
     * threads.
     */
    fun postProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        postInvalidate()
    }
}
