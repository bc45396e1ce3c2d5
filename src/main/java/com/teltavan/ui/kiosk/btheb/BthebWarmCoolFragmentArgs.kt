/*
 * Carries the fragment's single navigation argument, stage, which defaults to 5 when absent. It
 * converts stage to and from a Bundle or a SavedStateHandle under the key "stage".
 */
package com.teltavan.ui.kiosk.btheb

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BthebWarmCoolFragmentArgs(
    val stage: Int = 5
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("stage", this.stage)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["stage"] = this.stage
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BthebWarmCoolFragmentArgs {
            bundle.setClassLoader(BthebWarmCoolFragmentArgs::class.java.classLoader)
            val __stage : Int
            // A missing key falls back to the same default of 5 as the constructor.
            if (bundle.containsKey("stage")) {
                __stage = bundle.getInt("stage")
            } else {
                __stage = 5
            }
            return BthebWarmCoolFragmentArgs(__stage)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BthebWarmCoolFragmentArgs {
            val __stage : Int?
            if (savedStateHandle.contains("stage")) {
                // In a SavedStateHandle the key can exist with a null value, and that case throws
                // instead of defaulting the way a missing key does.
                __stage = savedStateHandle["stage"]
                if (__stage == null) {
                    throw IllegalArgumentException("Argument \"stage\" of type integer does not support null values")
                }
            } else {
                __stage = 5
            }
            return BthebWarmCoolFragmentArgs(__stage)
        }
    }
}
