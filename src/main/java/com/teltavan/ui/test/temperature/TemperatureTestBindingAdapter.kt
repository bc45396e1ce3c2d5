/*
 * Supplies data-binding adapters for the temperature test screens by turning small keys into
 * images, texts and enabled states. Tip adapters take one of the bottom sheet's tag constants, and
 * title adapters take a stage index into a string array. Result and accessory adapters take a tone
 * code from "cool1" to "warm3". Each adapter keeps no state and is run by generated binding code
 * whenever its bound value changes. Inputs that are not handled behave differently per adapter:
 * tip tags throw, while tones leave the image unchanged, blank the text or disable the view.
 */
package com.teltavan.ui.test.temperature

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.teltavan.R
import com.teltavan.ui.home.adapter.beauty.HomeBeautyBindingAdapter

/**
 * Holds only static adapters that layouts reach through their attribute names, so the Kotlin code
 * itself has no callers.
 */
@Suppress("unused")
object TemperatureTestBindingAdapter {
	/**
	 * Only TAG_BASIC, TAG_FASHION and TAG_BEAUTY are accepted, and TAG_PRECAUTION or any other tag
	 * throws IllegalArgumentException while binding.
	 */
	@BindingAdapter("temperatureTipImage")
	@JvmStatic
	fun setTemperatureTipImage(view: ImageView, tag: String) {
		val drawableResource = when(tag) {
			TemperatureTestBottomSheet.TAG_BASIC -> R.drawable.temperature_test_basic
			TemperatureTestBottomSheet.TAG_FASHION -> R.drawable.temperature_test_fashion
			TemperatureTestBottomSheet.TAG_BEAUTY -> R.drawable.temperature_test_beauty
			else -> throw IllegalArgumentException("Illegal Argument - tag: $tag")
		}
		view.setImageResource(drawableResource)
	}

	/**
	 * Uses the same three tags as the tip image, so TAG_FASHION gives the fashion tip title and
	 * any other tag throws.
	 */
	@BindingAdapter("temperatureTipTitle")
	@JvmStatic
	fun setTemperatureTipTitle(view: TextView, tag: String) {
		val context = view.context
		val stringResource = when(tag) {
			TemperatureTestBottomSheet.TAG_BASIC -> R.string.temperature_test_tip_basic_title
			TemperatureTestBottomSheet.TAG_FASHION -> R.string.temperature_test_tip_fashion_title
			TemperatureTestBottomSheet.TAG_BEAUTY -> R.string.temperature_test_tip_beauty_title
			else -> throw IllegalArgumentException("Illegal Argument - tag: $tag")
		}
		view.text = context.getString(stringResource)
	}

	/**
	 * The stage is a zero-based index into the beauty title array, and an out-of-range stage such
	 * as 5 in a three-entry array keeps the previous text instead of clearing it.
	 */
	@BindingAdapter("temperatureBeautyTitle")
	@JvmStatic
	fun setTemperatureBeautyTitle(view: TextView, stage: Int) {
		val titleArray = view.context.resources.getStringArray(R.array.temperature_test_beauty_title)
		if(stage in titleArray.indices) {
			view.text = titleArray[stage]
		}
	}

	/**
	 * Follows the same index rule as the beauty title but reads the fashion title array.
	 */
	@BindingAdapter("temperatureFashionTitle")
	@JvmStatic
	fun setTemperatureFashionTitle(view: TextView, stage: Int) {
		val titleArray = view.context.resources.getStringArray(R.array.temperature_test_fashion_title)
		if(stage in titleArray.indices) {
			view.text = titleArray[stage]
		}
	}

	@BindingAdapter("temperatureToneBadge")
	@JvmStatic
	fun setTemperatureToneBadge(view: ImageView, tone: String?) {
		// the home beauty rows' tone badges; a goods item without a tone gets none
		if (tone != null) HomeBeautyBindingAdapter.setBeautyToneBadge(view, tone)
	}

	/**
	 * A null or unmatched tone leaves whatever drawable the view already shows.
	 */
	@BindingAdapter("temperatureResultImage")
	@JvmStatic
	fun setTemperatureResultImage(view: ImageView, temperatureResult: String?) {
		when(temperatureResult) {
			"cool1" -> view.setImageResource(R.drawable.temperature_bar_cool1)
			"cool2" -> view.setImageResource(R.drawable.temperature_bar_cool2)
			"cool3" -> view.setImageResource(R.drawable.temperature_bar_cool3)
			"warm1" -> view.setImageResource(R.drawable.temperature_bar_warm1)
			"warm2" -> view.setImageResource(R.drawable.temperature_bar_warm2)
			"warm3" -> view.setImageResource(R.drawable.temperature_bar_warm3)
		}
	}

	/**
	 * The binding annotation requires both attributes to be set in the layout, and the subtitle
	 * joins the category name and tone name with a space. For example, "cool2" yields result_cool2
	 * + " " + result_cool_tone2, and an unknown tone gives an empty subtitle.
	 */
	@BindingAdapter("nickname", "tone")
	@JvmStatic
	fun TextView.setTemperatureResult(nickname: String?, tone: String?) {
		val resources = context.resources
		val subTitle =
			when(tone) {
				"cool1" -> resources.getString(R.string.temperature_test_result_cool1) + " " + resources.getString(R.string.temperature_test_result_cool_tone1)
				"cool2" -> resources.getString(R.string.temperature_test_result_cool2) + " " + resources.getString(R.string.temperature_test_result_cool_tone2)
				"cool3" -> resources.getString(R.string.temperature_test_result_cool3) + " " + resources.getString(R.string.temperature_test_result_cool_tone3)
				"warm1" -> resources.getString(R.string.temperature_test_result_warm1) + " " + resources.getString(R.string.temperature_test_result_warm_tone1)
				"warm2" -> resources.getString(R.string.temperature_test_result_warm2) + " " + resources.getString(R.string.temperature_test_result_warm_tone2)
				"warm3" -> resources.getString(R.string.temperature_test_result_warm3) + " " + resources.getString(R.string.temperature_test_result_warm_tone3)
				else -> ""
			}
		// The result string is treated as HTML, so markup in the resource is rendered; the nickname
		// is escaped and shown as plain text.
		text = Html.fromHtml(resources.getString(R.string.temperature_test_result, nickname?.let { Html.escapeHtml(it) }, subTitle), Html.FROM_HTML_MODE_LEGACY)
	}

	/**
	 * Unlike the image adapters, a null or unknown tone clears the text to an empty string.
	 */
	@BindingAdapter("temperatureResultDescription")
	@JvmStatic
	fun TextView.setTemperatureResultDescription(tone: String?) {
		val resources = context.resources
		text =
			when(tone) {
				"cool1" -> resources.getString(R.string.temperature_test_result_cool1_description)
				"cool2" -> resources.getString(R.string.temperature_test_result_cool2_description)
				"cool3" -> resources.getString(R.string.temperature_test_result_cool3_description)
				"warm1" -> resources.getString(R.string.temperature_test_result_warm1_description)
				"warm2" -> resources.getString(R.string.temperature_test_result_warm2_description)
				"warm3" -> resources.getString(R.string.temperature_test_result_warm3_description)
				else -> ""
			}
	}

	/**
	 * Uses the same tone mapping as the description but loads the point strings, so it also blanks
	 * the text for unknown tones.
	 */
	@BindingAdapter("temperatureResultPoint")
	@JvmStatic
	fun TextView.setTemperatureResultPoint(tone: String?) {
		val resources = context.resources
		text =
			when(tone) {
				"cool1" -> resources.getString(R.string.temperature_test_result_cool1_point)
				"cool2" -> resources.getString(R.string.temperature_test_result_cool2_point)
				"cool3" -> resources.getString(R.string.temperature_test_result_cool3_point)
				"warm1" -> resources.getString(R.string.temperature_test_result_warm1_point)
				"warm2" -> resources.getString(R.string.temperature_test_result_warm2_point)
				"warm3" -> resources.getString(R.string.temperature_test_result_warm3_point)
				else -> ""
			}
	}

	/**
	 * Only the category name, without the tone name, is formatted into the palette title, and an
	 * unknown tone inserts an empty string.
	 */
	@BindingAdapter("temperatureResultPaletteTitle")
	@JvmStatic
	fun TextView.setTemperatureResultPaletteTitle(tone: String?) {
		val resources = context.resources
		val subTitle =
			when(tone) {
				"cool1" -> resources.getString(R.string.temperature_test_result_cool1)
				"cool2" -> resources.getString(R.string.temperature_test_result_cool2)
				"cool3" -> resources.getString(R.string.temperature_test_result_cool3)
				"warm1" -> resources.getString(R.string.temperature_test_result_warm1)
				"warm2" -> resources.getString(R.string.temperature_test_result_warm2)
				"warm3" -> resources.getString(R.string.temperature_test_result_warm3)
				else -> ""
			}
		text = resources.getString(R.string.temperature_test_result_pallet, subTitle)
	}

	/**
	 * An unmatched tone keeps the current palette drawable.
	 */
	@BindingAdapter("temperatureResultPalette")
	@JvmStatic
	fun setTemperatureResultPalette(view: ImageView, temperatureResult: String?) {
		when(temperatureResult) {
			"cool1" -> view.setImageResource(R.drawable.temperature_palette_cool_1)
			"cool2" -> view.setImageResource(R.drawable.temperature_palette_cool_2)
			"cool3" -> view.setImageResource(R.drawable.temperature_palette_cool_3)
			"warm1" -> view.setImageResource(R.drawable.temperature_palette_warm_1)
			"warm2" -> view.setImageResource(R.drawable.temperature_palette_warm_2)
			"warm3" -> view.setImageResource(R.drawable.temperature_palette_warm_3)
		}
	}

	/**
	 * Each accessory adapter enables its label only for the tones it lists, and null or unknown
	 * tones disable it. For example, "warm2" enables yellow, champagne and rose gold but not
	 * vintage gold.
	 */
	@BindingAdapter("temperatureAccessoryYellowGold")
	@JvmStatic
	fun TextView.setTemperatureAccessoryYellowGold(tone: String?) {
		isEnabled = tone == "warm2" || tone == "warm3"
	}

	/**
	 * The champagne and rose gold adapters enable the same three tones.
	 */
	@BindingAdapter("temperatureAccessoryChampagneGold")
	@JvmStatic
	fun TextView.setTemperatureAccessoryChampagneGold(tone: String?) {
		isEnabled =
			when(tone) {
				"cool1", "warm1", "warm2" -> true
				else -> false
			}
	}

	@BindingAdapter("temperatureAccessoryRoseGold")
	@JvmStatic
	fun TextView.setTemperatureAccessoryRoseGold(tone: String?) {
		isEnabled =
			when(tone) {
				"cool1", "warm1", "warm2" -> true
				else -> false
			}
	}

	@BindingAdapter("temperatureAccessoryVintageGold")
	@JvmStatic
	fun TextView.setTemperatureAccessoryVintageGold(tone: String?) {
		isEnabled = tone == "warm3"
	}

	@BindingAdapter("temperatureAccessoryPinkGold")
	@JvmStatic
	fun TextView.setTemperatureAccessoryPinkGold(tone: String?) {
		isEnabled =
			when(tone) {
				"cool1", "cool2", "warm1" -> true
				else -> false
			}
	}

	/**
	 * White gold is the only accessory here that is enabled for all three cool tones.
	 */
	@BindingAdapter("temperatureAccessoryWhiteGold")
	@JvmStatic
	fun TextView.setTemperatureAccessoryWhiteGold(tone: String?) {
		isEnabled =
			when(tone) {
				"cool1", "cool2", "cool3", "warm1" -> true
				else -> false
			}
	}

	@BindingAdapter("temperatureAccessorySilver")
	@JvmStatic
	fun TextView.setTemperatureAccessorySilver(tone: String?) {
		// Silver is enabled only for "cool2", while vintage silver also covers "cool3".
		isEnabled = tone == "cool2"
	}

	@BindingAdapter("temperatureAccessoryVintageSilver")
	@JvmStatic
	fun TextView.setTemperatureAccessoryVintageSilver(tone: String?) {
		isEnabled = tone == "cool2" || tone == "cool3"
	}
}
