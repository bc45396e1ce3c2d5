/*
 * Data binding adapters fill TextViews by inserting a nullable value into a string resource
 * format, and use "-" when the value is null. The two date adapters format epoch milliseconds as
 * year.month.day with the Korean locale, while the others insert their strings unchanged.
 */
package com.teltavan.ui.home.afterservice

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.teltavan.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AfterServiceBindingAdapter {

    @JvmStatic
    @BindingAdapter("setDiagnosisSchedule")
    fun TextView.setDiagnosisSchedule(date: Long?) {
        // A null date still goes through the format, so the label text stays and only the value
        // shows "-".
        text = resources.getString(
            R.string.format_after_service_schedule,
            date?.let { SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(Date(it)) } ?: "-"
        )
    }

    /**
     * Reuses the schedule format string and adds 30 × 86,400,000 = 2,592,000,000 ms before
     * formatting.
     */
    @JvmStatic
    @BindingAdapter("setDiagnosisExpiration")
    fun TextView.setDiagnosisExpiration(date: Long?) {
        // The diagnosis expires 30 days after the given date
        text = resources.getString(
            R.string.format_after_service_schedule,
            date?.let { SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(Date(it + 86400000L * 30)) } ?: "-"
        )
    }

    @JvmStatic
    @BindingAdapter("setDiagnosisResult")
    fun TextView.setDiagnosisResult(color: String?) {
        // The color string goes into the result format as given, with no mapping.
        text = resources.getString(R.string.format_after_service_result, color ?: "-")
    }

    @JvmStatic
    @BindingAdapter("setMyConsultantName")
    fun TextView.setMyConsultantName(name: String?) {
        text = resources.getString(R.string.format_after_service_consultant, name ?: "-")
    }

    @JvmStatic
    @BindingAdapter("setConsultantAvailableDate")
    fun TextView.setConsultantAvailableDate(date: String?) {
        text = resources.getString(R.string.format_after_service_date, date ?: "-")
    }
}
