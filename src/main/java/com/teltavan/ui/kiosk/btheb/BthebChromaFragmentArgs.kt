/*
 * Holds the one integer navigation argument "stage" for the chroma screen and converts it to and
 * from a Bundle or a SavedStateHandle under that same key. The value 4 is used whenever the key is
 * missing.
 */
package com.teltavan.ui.kiosk.btheb

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BthebChromaFragmentArgs(
    val stage: Int = 4
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("stage", this.stage)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["stage"] = this.stage
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BthebChromaFragmentArgs {
            // The class loader is set on the bundle before it is read.
            bundle.classLoader = BthebChromaFragmentArgs::class.java.classLoader
            val __stage : Int
            if (bundle.containsKey("stage")) {
                __stage = bundle.getInt("stage")
            } else {
                // This matches the constructor default, so a missing key and a default-built
                // instance give the same stage.
                __stage = 4
            }
            return BthebChromaFragmentArgs(__stage)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BthebChromaFragmentArgs {
            val __stage : Int?
            if (savedStateHandle.contains("stage")) {
                __stage = savedStateHandle["stage"]
                // The key can be present yet hold null in saved state. That case fails loudly
                // instead of falling back to 4.
                if (__stage == null) {
                    throw IllegalArgumentException("Argument \"stage\" of type integer does not support null values")
                }
            } else {
                __stage = 4
            }
            return BthebChromaFragmentArgs(__stage)
        }
    }
}
