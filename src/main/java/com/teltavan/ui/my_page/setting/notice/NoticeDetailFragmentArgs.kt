/*
 * Reads the notice detail screen's description and title from a Bundle. Each must be present and
 * non-null, or an IllegalArgumentException naming that argument is thrown. description is checked
 * before title, so when both are absent the error names description.
 */
package com.teltavan.ui.my_page.setting.notice

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the notice detail screen, as action_noticeFragment_to_noticeDetailFragment passes them.
 */
data class NoticeDetailFragmentArgs(
    val description: String,
    val title: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoticeDetailFragmentArgs {
            // Assigned before either string is read.
            bundle.classLoader = NoticeDetailFragmentArgs::class.java.classLoader
            val __description : String?
            if (bundle.containsKey("description")) {
                __description = bundle.getString("description")
                // A key that is present but null gets its own message, so description is never
                // null.
                if (__description == null) {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // The same present-but-null rule applies to title.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return NoticeDetailFragmentArgs(__description, __title)
        }
    }
}
