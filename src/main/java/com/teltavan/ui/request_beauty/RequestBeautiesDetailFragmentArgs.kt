/*
 * Carries one required, non-null requestId between a Bundle or SavedStateHandle and a typed value.
 * toBundle and toSavedStateHandle write it under the key "requestId", and fromBundle and
 * fromSavedStateHandle read that same key back, so the key string must stay identical in all four
 * places. Both readers throw IllegalArgumentException for a missing key and for a null value, so
 * no instance is ever built with a null id.
 */
package com.teltavan.ui.request_beauty

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RequestBeautiesDetailFragmentArgs(
    val requestId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("requestId", this.requestId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["requestId"] = this.requestId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestBeautiesDetailFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = RequestBeautiesDetailFragmentArgs::class.java.classLoader
            val __requestId : String?
            if (bundle.containsKey("requestId")) {
                __requestId = bundle.getString("requestId")
                // containsKey is true even when the stored value is null, so null gets its own
                // check: after putString("requestId", null) the first test passes and this one
                // throws.
                if (__requestId == null) {
                    throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            return RequestBeautiesDetailFragmentArgs(__requestId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RequestBeautiesDetailFragmentArgs {
            val __requestId : String?
            if (savedStateHandle.contains("requestId")) {
                __requestId = savedStateHandle["requestId"]
                if (__requestId == null) {
                    throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            return RequestBeautiesDetailFragmentArgs(__requestId)
        }
    }
}
