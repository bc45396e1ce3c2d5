/*
 * Builds the policy screen's arguments from a Bundle, requiring both "title" and "url" as non-null
 * strings.
 */
package com.teltavan.ui.sign

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the policy page: its toolbar title and the page to load.
 */
data class UserPolicyFragmentArgs(
    val title: String,
    val url: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserPolicyFragmentArgs {
            // Bundle uses this loader when it unparcels stored values, so it is set before any
            // read.
            bundle.classLoader = UserPolicyFragmentArgs::class.java.classLoader
            // A missing key and a key stored as null both throw IllegalArgumentException, with
            // different messages; an empty string passes.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both values are non-null, so the nullable locals smart-cast to
            // String.
            return UserPolicyFragmentArgs(__title, __url)
        }
    }
}
