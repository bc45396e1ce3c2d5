/*
 * Holds the single integer stage argument for the brightness selection screen, defaulting to 3,
 * and converts it to and from a Bundle or a SavedStateHandle under the key "stage". Both factory
 * methods fall back to 3 when the key is absent.
 */
package com.teltavan.ui.kiosk.btheb

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** 명도 선택 화면의 stage 인자. */
data class BthebBrightnessFragmentArgs(
    val stage: Int = 3,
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
        result.set("stage", this.stage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BthebBrightnessFragmentArgs {
            bundle.classLoader = BthebBrightnessFragmentArgs::class.java.classLoader
            val __stage : Int
            // An absent key yields the default 3; otherwise the stored int is used, so a bundle
            // from toBundle with stage 5 reads back as 5.
            if (bundle.containsKey("stage")) {
                __stage = bundle.getInt("stage")
            } else {
                __stage = 3
            }
            return BthebBrightnessFragmentArgs(__stage)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BthebBrightnessFragmentArgs {
            val __stage : Int?
            if (savedStateHandle.contains("stage")) {
                __stage = savedStateHandle["stage"]
                // The key can be present yet hold null; since stage is a non-null Int, this throws
                // instead of using the default.
                if (__stage == null) {
                    throw IllegalArgumentException("Argument \"stage\" of type integer does not support null values")
                }
            } else {
                __stage = 3
            }
            return BthebBrightnessFragmentArgs(__stage)
        }
    }
}
