/*
 * Data binding adapters that turn a tone label or board id into what a self-test result screen
 * shows: a main image, a palette image, a recommendation text, or a coloured tone caption. Each
 * function is bound to a layout attribute named in its @BindingAdapter, and the generated binding
 * code calls it with the view and the bound value. The functions share no state. Each is a single
 * exact-match when on the input string. All of them except setContentsCosmeticsDescription fall
 * back to the winter dark resource when nothing matches.
 */
package com.teltavan.ui.home.color_test.self_test

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.teltavan.R

/**
 * Callers are generated binding classes reached through layout attributes, not Kotlin code, so the
 * IDE would otherwise flag these functions as unused.
 */
@Suppress("UNUSED")
object SelfTestAdapter {
    @JvmStatic
    @BindingAdapter("set_result_main_image")
    fun setResultMainImage(imageView: ImageView, tone: String) {
        // The match is exact and case-sensitive, including the single space. Winter dark has no
        // branch of its own, so it and any unknown or misspelled label all reach the else branch
        // and show the winter dark image.
        when (tone) {
            "겨울 브라이트" -> imageView.setImageResource(R.drawable.self_test_result_main_winter_bright)
            "가을 다크" -> imageView.setImageResource(R.drawable.self_test_result_main_autumn_dark)
            "가을 뮤트" -> imageView.setImageResource(R.drawable.self_test_result_main_autumn_mute)
            "여름 라이트" -> imageView.setImageResource(R.drawable.self_test_result_main_summer_light)
            "여름 뮤트" -> imageView.setImageResource(R.drawable.self_test_result_main_summer_mute)
            "봄 브라이트" -> imageView.setImageResource(R.drawable.self_test_result_main_spring_bright)
            "봄 라이트" -> imageView.setImageResource(R.drawable.self_test_result_main_spring_light)
            else -> imageView.setImageResource(R.drawable.self_test_result_main_winter_dark)
        }
    }

    @JvmStatic
    @BindingAdapter("set_color_palette")
    fun setColorPalette(palette: ImageView, tone: String) {
        // Uses the same seven labels and the same winter dark fallback as setResultMainImage, so
        // the main image and the palette always show the same tone. A new tone must be added to
        // both.
        when (tone) {
            "겨울 브라이트" -> palette.setImageResource(R.drawable.self_test_palette_winter_bright)
            "가을 다크" -> palette.setImageResource(R.drawable.self_test_palette_autumn_dark)
            "가을 뮤트" -> palette.setImageResource(R.drawable.self_test_palette_autumn_mute)
            "여름 라이트" -> palette.setImageResource(R.drawable.self_test_palette_summer_light)
            "여름 뮤트" -> palette.setImageResource(R.drawable.self_test_palette_summer_mute)
            "봄 브라이트" -> palette.setImageResource(R.drawable.self_test_palette_spring_bright)
            "봄 라이트" -> palette.setImageResource(R.drawable.self_test_palette_spring_light)
            else -> palette.setImageResource(R.drawable.self_test_palette_winter_dark)
        }
    }

    @JvmStatic
    @BindingAdapter("set_contents_cosmetics_description")
    fun setContentsCosmeticsDescription(view: TextView, description: String) {
        // The key is a category prefix joined directly to the tone label with no separator. For
        // example, "컬러렌즈가을 뮤트" selects recommend_contents_lens_autumn_mute. There is no else
        // branch, so an unmatched key leaves whatever text the view already had.
        when (description) {
            "색조겨울 다크" -> view.setText(R.string.recommend_contents_cosmetics_winter_dark);
            "색조겨울 브라이트" -> view.setText(R.string.recommend_contents_cosmetics_winter_bright);
            "색조가을 다크" -> view.setText(R.string.recommend_contents_cosmetics_autumn_dark);
            "색조가을 뮤트" -> view.setText(R.string.recommend_contents_cosmetics_autumn_mute);
            "색조여름 라이트" -> view.setText(R.string.recommend_contents_cosmetics_summer_light);
            "색조여름 뮤트" -> view.setText(R.string.recommend_contents_cosmetics_summer_mute);
            "색조봄 브라이트" -> view.setText(R.string.recommend_contents_cosmetics_spring_bright);
            "색조봄 라이트" -> view.setText(R.string.recommend_contents_cosmetics_spring_light);
            "컬러렌즈겨울 다크" -> view.setText(R.string.recommend_contents_lens_winter_dark);
            "컬러렌즈겨울 브라이트" -> view.setText(R.string.recommend_contents_lens_winter_bright);
            "컬러렌즈가을 다크" -> view.setText(R.string.recommend_contents_lens_autumn_dark);
            "컬러렌즈가을 뮤트" -> view.setText(R.string.recommend_contents_lens_autumn_mute);
            "컬러렌즈여름 라이트" -> view.setText(R.string.recommend_contents_lens_summer_light);
            "컬러렌즈여름 뮤트" -> view.setText(R.string.recommend_contents_lens_summer_mute);
            "컬러렌즈봄 브라이트" -> view.setText(R.string.recommend_contents_lens_spring_bright);
            "컬러렌즈봄 라이트" -> view.setText(R.string.recommend_contents_lens_spring_light);
            "네일겨울 다크" -> view.setText(R.string.recommend_contents_nail_winter_dark);
            "네일겨울 브라이트" -> view.setText(R.string.recommend_contents_nail_winter_bright);
            "네일가을 다크" -> view.setText(R.string.recommend_contents_nail_autumn_dark);
            "네일가을 뮤트" -> view.setText(R.string.recommend_contents_nail_autumn_mute);
            "네일여름 라이트" -> view.setText(R.string.recommend_contents_nail_summer_light);
            "네일여름 뮤트" -> view.setText(R.string.recommend_contents_nail_summer_mute);
            "네일봄 브라이트" -> view.setText(R.string.recommend_contents_nail_spring_bright);
            "네일봄 라이트" -> view.setText(R.string.recommend_contents_nail_spring_light);
            "헤어겨울 다크" -> view.setText(R.string.recommend_contents_hair_winter_dark);
            "헤어겨울 브라이트" -> view.setText(R.string.recommend_contents_hair_winter_bright);
            "헤어가을 다크" -> view.setText(R.string.recommend_contents_hair_autumn_dark);
            "헤어가을 뮤트" -> view.setText(R.string.recommend_contents_hair_autumn_mute);
            "헤어여름 라이트" -> view.setText(R.string.recommend_contents_hair_summer_light);
            "헤어여름 뮤트" -> view.setText(R.string.recommend_contents_hair_summer_mute);
            "헤어봄 브라이트" -> view.setText(R.string.recommend_contents_hair_spring_bright);
            "헤어봄 라이트" -> view.setText(R.string.recommend_contents_hair_spring_light);
        }
    }

    @JvmStatic
    @BindingAdapter("set_contents_cosmetics_tone")
    fun setContentsCosmeticsTone(view: TextView, tone: String) {
        // The raw label itself becomes the caption, and the same label then picks the text colour.
        view.text = tone

        // Passing null as the theme resolves the colour without theme attributes. Spring light
        // uses spring_main_color, because no spring light colour is referenced here. Unknown
        // labels get the winter dark colour.
        when (tone) {
            "겨울 브라이트" -> view.setTextColor(
                view.resources.getColor(
                    R.color.winter_bright_color,
                    null
                )
            )
            "가을 다크" -> view.setTextColor(
                view.resources.getColor(
                    R.color.autumn_dark_color,
                    null
                )
            )
            "가을 뮤트" -> view.setTextColor(
                view.resources.getColor(
                    R.color.autumn_mute_color,
                    null
                )
            )
            "여름 라이트" -> view.setTextColor(
                view.resources.getColor(
                    R.color.summer_light_color,
                    null
                )
            )
            "여름 뮤트" -> view.setTextColor(
                view.resources.getColor(
                    R.color.summer_mute_color,
                    null
                )
            )
            "봄 브라이트" -> view.setTextColor(
                view.resources.getColor(
                    R.color.spring_bright_color,
                    null
                )
            )
            "봄 라이트" -> view.setTextColor(
                view.resources.getColor(
                    R.color.spring_main_color,
                    null
                )
            )
            else -> view.setTextColor(view.resources.getColor(R.color.winter_dark_color, null))
        }
    }

    @JvmStatic
    @BindingAdapter("set_contents_tone")
    fun setContentsTone(view: TextView, boardId: String) {
        // The input is a board id, not a label. Seven ids each map to a tone colour and a
        // localized tone name. Any other id gets winter dark.
        when (boardId) {
            "1000018" -> {
                view.setTextColor(view.resources.getColor(R.color.spring_main_color, null))
                // The caption is '#' followed by the localized name. For example, "1000018" gives
                // '#' plus the spring_light string, shown in spring_main_color.
                view.text = "#${view.resources.getString(R.string.spring_light)}"
            }
            "1000019" -> {
                view.setTextColor(view.resources.getColor(R.color.spring_bright_color, null))
                view.text = "#${view.resources.getString(R.string.spring_bright)}"
            }
            "1000020" -> {
                view.setTextColor(view.resources.getColor(R.color.summer_light_color, null))
                view.text = "#${view.resources.getString(R.string.summer_light)}"
            }
            "1000021" -> {
                view.setTextColor(view.resources.getColor(R.color.summer_mute_color, null))
                view.text = "#${view.resources.getString(R.string.summer_mute)}"
            }
            "1000022" -> {
                view.setTextColor(view.resources.getColor(R.color.autumn_mute_color, null))
                view.text = "#${view.resources.getString(R.string.autumn_mute)}"
            }
            "1000023" -> {
                view.setTextColor(view.resources.getColor(R.color.autumn_dark_color, null))
                view.text = "#${view.resources.getString(R.string.autumn_dark)}"
            }
            "1000025" -> {
                view.setTextColor(view.resources.getColor(R.color.winter_bright_color, null))
                view.text = "#${view.resources.getString(R.string.winter_bright)}"
            }
            else -> {
                // The colour and text come from the same tone here as in every branch, so the
                // caption and its colour cannot disagree.
                view.setTextColor(view.resources.getColor(R.color.winter_dark_color, null))
                view.text = "#${view.resources.getString(R.string.winter_dark)}"
            }
        }
    }
}
