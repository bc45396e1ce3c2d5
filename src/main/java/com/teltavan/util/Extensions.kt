/*
 * Extension helpers for views, menus and contexts: dp-to-pixel conversion, snackbars, single-click
 * listener wrappers, Custom Tabs launching, tablet detection, and mapping of personal color keys
 * to colors and labels. The dp helpers read the system display metrics, not those of a passed
 * context. Several helpers also have a plain form that takes the receiver as its first argument.
 * These are renamed with @JvmName because each would otherwise have the same JVM signature as its
 * extension form.
 */
package com.teltavan.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.teltavan.R
import com.google.android.material.snackbar.Snackbar

object Extensions {

    /**
     * Convert Int dp to px
     */
    fun Int.dp(): Float {
        // Multiplies by the system density; on a density of 2.0, 16.dp() returns 32f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)
    }

    /**
     * Convert Float dp to px
     */
    fun Float.dp(): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
    }

    /**
     * Get Pixel Density
     * 1 dp = density px
     */
    fun getDensity(): Float {
        // Converting 1 dp gives the pixels per dp, for example 3.0 on a density of 3.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics)
    }

    /**
     * Snackbar.make searches up from this view for a parent to attach to; duration defaults to
     * LENGTH_SHORT.
     */
    fun View.showSnackMessage(message: String, duration: Int = Snackbar.LENGTH_SHORT) {
        Snackbar.make(this, message, duration).show()
    }

    fun View.showSnackMessage(resId: Int, duration: Int = Snackbar.LENGTH_SHORT) {
        Snackbar.make(this, resId, duration).show()
    }

    /**
     * Single Click
     */
    fun View.setOnSingleClickListener(onSingleClick: (View) -> Unit) {
        // Wraps the callback in OnSingleClickListener and passes the clicked view on. This
        // replaces any click listener set earlier on the view.
        setOnClickListener(OnSingleClickListener {
            onSingleClick(it)
        })
    }

    /** The same, for callers that pass the view as the first argument. */
    @JvmName("setOnSingleClickListenerOf")
    fun setOnSingleClickListener(view: View, onSingleClick: (View) -> Unit) = view.setOnSingleClickListener(onSingleClick)

    /**
     * Menu - Set onMenuItemClick Listener (Single)
     */
    fun MenuItem.setOnSingleMenuClickListener(onSingleClick: (MenuItem) -> Boolean) {
        // The lambda returns onSingleClick's Boolean to OnSingleMenuItemClickListener. This
        // replaces any earlier menu click listener on the item.
        setOnMenuItemClickListener(OnSingleMenuItemClickListener {
            onSingleClick(it)
        })
    }

    /**
     * CustomeTabsIntent
     */
    /** The same, for callers that pass the context as the first argument. */
    @JvmName("launchCustomTabsOf")
    fun launchCustomTabs(context: Context, url: String?) = context.launchCustomTabs(url)

    fun Context.launchCustomTabs(url: String?) {
        if (!URLUtil.isNetworkUrl(url)) {
            throw IllegalArgumentException("@url(string) is not network url")
        }

        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(this, Uri.parse(url!!))
    }

    /**
     * Is Tablet (7and 10inch)
     */
    fun Context.isTablet() : Boolean {
        // The screen size bucket sits in the SCREENLAYOUT_SIZE_MASK bits of screenLayout; LARGE or
        // XLARGE counts as a tablet, while NORMAL or SMALL does not.
        val tab7inch = (resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_LARGE
        val tab10inch = (resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_XLARGE
        return tab7inch || tab10inch
    }

    /**
     * Personal color to color int or null
     */
    /** The same, for callers that pass the context as the first argument. */
    @JvmName("getPersonalColorIntOrNullOf")
    fun getPersonalColorIntOrNull(context: Context, personalColor: String?): Int? = context.getPersonalColorIntOrNull(personalColor)

    fun Context.getPersonalColorIntOrNull(personalColor: String?): Int? {
        // Recognises eight season keys, matched exactly. Null, an unknown key or a different case
        // such as "Autumn_Mute" yields null.
        return when (personalColor) {
            "autumn_mute" -> ContextCompat.getColor(this, R.color.autumn_mute_primary)
            "autumn_dark" -> ContextCompat.getColor(this, R.color.autumn_dark_primary)
            "spring_bright" -> ContextCompat.getColor(this,R.color.spring_bright_primary)
            "spring_light" -> ContextCompat.getColor(this, R.color.spring_light_primary)
            "summer_light" -> ContextCompat.getColor(this, R.color.summer_light_primary)
            "summer_mute" -> ContextCompat.getColor(this, R.color.summer_mute_primary)
            "winter_bright" -> ContextCompat.getColor(this, R.color.winter_bright_primary)
            "winter_dark" -> ContextCompat.getColor(this, R.color.winter_dark_primary)
            else -> null
        }
    }

    /**
     * Personal color to String or null
     */
    fun Context.getPersonalColorStringOrNull(personalColor: String?): String? {
        // Uses the same eight keys as getPersonalColorIntOrNull but maps them to label strings;
        // anything else yields null.
        return when (personalColor) {
            "autumn_mute" -> resources.getString(R.string.common_autumn_mute)
            "autumn_dark" -> resources.getString(R.string.common_autumn_dark)
            "spring_bright" -> resources.getString(R.string.common_spring_bright)
            "spring_light" -> resources.getString(R.string.common_spring_light)
            "summer_light" -> resources.getString(R.string.common_summer_light)
            "summer_mute" -> resources.getString(R.string.common_summer_mute)
            "winter_bright" -> resources.getString(R.string.common_winter_bright)
            "winter_dark" -> resources.getString(R.string.common_winter_dark)
            else -> null
        }
    }
}
