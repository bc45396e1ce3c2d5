/*
 * Carries this screen's single stage argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "stage", using 2 whenever the key is absent.
 */
package com.teltavan.ui.kiosk.btheb

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BthebSkinFragmentArgs(
    val stage: Int = 2
) : NavArgs {
    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("stage", this.stage)
        return result
    }

    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Stores the value under the same key that fromSavedStateHandle reads back.
        result.set("stage", this.stage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BthebSkinFragmentArgs {
            bundle.setClassLoader(BthebSkinFragmentArgs::class.java.classLoader)
            val __stage : Int
            // A missing key falls back to the same default as the constructor, 2.
            if (bundle.containsKey("stage")) {
                __stage = bundle.getInt("stage")
            } else {
                __stage = 2
            }
            return BthebSkinFragmentArgs(__stage)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BthebSkinFragmentArgs {
            val __stage : Int?
            if (savedStateHandle.contains("stage")) {
                __stage = savedStateHandle["stage"]
                // Unlike the Bundle path, a key that is present with a null value is rejected
                // rather than defaulted.
                if (__stage == null) {
                    throw IllegalArgumentException("Argument \"stage\" of type integer does not support null values")
                }
            } else {
                __stage = 2
            }
            return BthebSkinFragmentArgs(__stage)
        }
    }
}
