/*
 * Shows a match score from 0 to 100 as a full-view vector image, a bold percentage and one or more
 * description lines below it. The score picks one of eleven progress images in steps of ten, and
 * it also sets the percentage color and which fixed description string is shown. When the view is
 * marked unavailable, a no-information image, "??%" and the caller's own description text are
 * drawn instead. Values come from XML in init and can be changed later through set methods, which
 * redraw on the UI thread, or post methods, which can be called from other threads.
 */
package com.teltavan.util.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.teltavan.R
import kotlin.math.ceil

class MatchRateGraphView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Index i holds the image for i*10 percent; onDraw indexes it with the rounded-up tenth of
     * matchRate, so its eleven entries must cover indexes 0 through 10.
     */
    private val progressResources = listOf(
            R.drawable.image_match_rate_progress0,
            R.drawable.image_match_rate_progress10,
            R.drawable.image_match_rate_progress20,
            R.drawable.image_match_rate_progress30,
            R.drawable.image_match_rate_progress40,
            R.drawable.image_match_rate_progress50,
            R.drawable.image_match_rate_progress60,
            R.drawable.image_match_rate_progress70,
            R.drawable.image_match_rate_progress80,
            R.drawable.image_match_rate_progress90,
            R.drawable.image_match_rate_progress100
    )

    /**
     * Font family from XML; the text paints derive bold and normal styles from it, and a null
     * value falls back to the default family.
     */
    private val defTypeface: Typeface?
    private var description = ""
    private var descriptionLineSpacingMultiplier = 0f
    private var descriptionTextSize = 0f
    /**
     * Kept within 0..100 by both the XML read and the setters, which the image index and the color
     * and text bands rely on.
     */
    private var matchRate = 0
    private var matchRateTextSize = 0f
    /**
     * The field starts false, but init replaces it with the XML value, which defaults to true.
     */
    private var available = false

    init {
        // Mark this view as important for autofill.
        if (importantForAutofill == IMPORTANT_FOR_AUTOFILL_AUTO) {
            importantForAutofill = IMPORTANT_FOR_AUTOFILL_YES
        }

        // Mark this view as important for accessibility.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES

        // The TypedArray is used across two apply blocks and recycled at the end, so every
        // attribute read must happen before recycle.
        context.obtainStyledAttributes(
                attrs,
                R.styleable.MatchRateGraphView,
                defStyleAttr,
                0
        ).apply {
            // Save attribute data for inspection tools.
            if (VERSION.SDK_INT >= VERSION_CODES.Q) {
                saveAttributeDataForStyleable(
                        context,
                        R.styleable.MatchRateGraphView,
                        attrs,
                        this,
                        defStyleAttr,
                        0
                )
            }

        }.apply {
            defTypeface = this.getFont(R.styleable.MatchRateGraphView_android_fontFamily)
            description = this.getString(R.styleable.MatchRateGraphView_description) ?: ""
            descriptionLineSpacingMultiplier = this.getFloat(R.styleable.MatchRateGraphView_descriptionLineSpacingMultiplier, 1f)
            descriptionTextSize = this.getDimension(R.styleable.MatchRateGraphView_descriptionTextSize, 0f)
            matchRate = this.getInt(R.styleable.MatchRateGraphView_matchRate, 0).coerceIn(0, 100)
            matchRateTextSize = this.getDimension(R.styleable.MatchRateGraphView_matchRateTextSize, 0f)
            available = this.getBoolean(R.styleable.MatchRateGraphView_available, true)
        }.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Example: 45 gives ceil(4.5) = 5, the 50 image; 41 also gives 5; 0 gives 0 and 100 gives
        // 10, the last entry.
        val vectorDrawableIndex = ceil(matchRate.toFloat() / 10).toInt()

        if (available)
            drawVectorDrawable(canvas, progressResources[vectorDrawableIndex])
        else if (!available)
            drawVectorDrawable(canvas, R.drawable.image_match_rate_no_info_available)

        // Text positions are fractions of the view size, so they scale with the view; the y value
        // is the text baseline, not its top.
        drawMatchRate(canvas, width * 0.5f, height * 0.55f)
        drawDescription(canvas, width * 0.5f, height * 0.75f)
    }

    /**
     * Loads the drawable anew on each draw and stretches it to the full view bounds; if it cannot
     * be created, no image is drawn.
     */
    private fun drawVectorDrawable(canvas: Canvas, id: Int) {
        VectorDrawableCompat.create(resources, id, context.theme)?.also { vector ->
            vector.setBounds(0, 0, width, height)
            vector.draw(canvas)
        }
    }

    private fun drawMatchRate(
            canvas: Canvas,
            measureX: Float,
            measureY: Float
    ) {
        // A new paint is built on each draw so it reflects the current size, font and
        // availability. Color bands: 0..30 danger, 31..60 primary, 61..100 success; e.g. 30 is
        // danger and 31 is primary.
        val paint = TextPaint().apply {
            textAlign = Paint.Align.CENTER
            textSize = matchRateTextSize
            typeface = Typeface.create(defTypeface, Typeface.BOLD)
            color = if (available) when (matchRate) {
                in 0..30 -> ContextCompat.getColor(context, R.color.danger)
                in 31..60 -> ContextCompat.getColor(context, R.color.primary)
                in 61..100 -> ContextCompat.getColor(context, R.color.success)
                else -> throw IllegalArgumentException("matchRate[0..100] range is invalid.")
            } else {
                ContextCompat.getColor(context, R.color.gray_100)
            }
        }

        canvas.drawText(
                if (available)
                    matchRate.toString() + "%"
                else
                    "??%",
                measureX,
                measureY,
                paint
        )
    }

    private fun drawDescription(
            canvas: Canvas,
            measureX: Float,
            measureY: Float
    ) {
        // Description text uses normal weight, in gray_100 when available and gray_40 otherwise.
        val paint = TextPaint().apply {
            textAlign = Paint.Align.CENTER
            textSize = descriptionTextSize
            typeface = Typeface.create(defTypeface, Typeface.NORMAL)
            color = when(available) {
                true -> ContextCompat.getColor(context, R.color.gray_100)
                false -> ContextCompat.getColor(context, R.color.gray_40)
            }
        }

        // When available, the score band chooses a fixed string resource and the stored
        // description is ignored; when not, the stored description is shown.
        val destString = if (available) {
            when (matchRate) {
                in 0..30 -> resources.getString(R.string.beauty_detail_match_rate_description_adventurous)
                in 31..60 -> resources.getString(R.string.beauty_detail_match_rate_description_good)
                in 61..100 -> resources.getString(R.string.beauty_detail_match_rate_description_perfect)
                else -> throw IllegalArgumentException("matchRate[0..100] range is invalid.")
            }
        } else
            description

        val lineSpacing = descriptionTextSize * descriptionLineSpacingMultiplier
        destString.split('\n').forEachIndexed { index, str ->
            canvas.drawText(
                    str,
                    measureX,
                    measureY + lineSpacing * index,
                    paint
            )
        }
    }

    /**
     * The stored text is drawn only while available is false, but the view redraws either way.
     */
    fun setDescription(description: String) {
        this.description = description
        invalidate()
    }

    fun postDescription(description: String) {
        this.description = description
        postInvalidate()
    }

    /**
     * Clamps input, so 150 shows as 100 and -5 shows as 0.
     */
    fun setMatchRate(matchRate: Int) {
        this.matchRate = matchRate.coerceIn(0, 100)
        invalidate()
    }

    fun postMatchRate(matchRate: Int) {
        this.matchRate = matchRate.coerceIn(0, 100)
        postInvalidate()
    }

    /**
     * Switches between the scored display and the no-information display.
     */
    fun setAvailable(available: Boolean) {
        this.available = available
        invalidate()
    }

    /**
     * Same as setAvailable, but uses postInvalidate, so it may be called from a background thread.
     */
    fun postAvailable(available: Boolean) {
        this.available = available
        postInvalidate()
    }
}
