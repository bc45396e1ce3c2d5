/*
 * Carries the one required string argument, goodsId, into the beauty detail screen through Android
 * Navigation. toBundle and toSavedStateHandle write it under the key "goodsId", and fromBundle and
 * fromSavedStateHandle read it back from that same key. A key renamed on one side only would make
 * every read fail. Neither reader falls back to a default: a missing key or a null value ends in
 * IllegalArgumentException rather than an object holding null.
 */
package com.teltavan.ui.kiosk.btheb.beauty

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BthebBeautyDetailFragmentArgs(
        val goodsId: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("goodsId", this.goodsId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("goodsId", this.goodsId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BthebBeautyDetailFragmentArgs {
            // The class loader is set on the bundle before any read, so the bundle uses this
            // class's loader when it unpacks its contents.
            bundle.setClassLoader(BthebBeautyDetailFragmentArgs::class.java.classLoader)
            val __goodsId : String?
            if (bundle.containsKey("goodsId")) {
                __goodsId = bundle.getString("goodsId")
                // A key that is present but maps to null is still rejected, so the constructor
                // always gets a non-null string.
                if (__goodsId == null) {
                    throw IllegalArgumentException("Argument \"goodsId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"goodsId\" is missing and does not have an android:defaultValue")
            }
            return BthebBeautyDetailFragmentArgs(__goodsId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BthebBeautyDetailFragmentArgs {
            val __goodsId : String?
            if (savedStateHandle.contains("goodsId")) {
                // The value from the handle goes into a nullable String, so a null stored under
                // "goodsId" reaches the check below instead of the constructor.
                __goodsId = savedStateHandle["goodsId"]
                if (__goodsId == null) {
                    throw IllegalArgumentException("Argument \"goodsId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"goodsId\" is missing and does not have an android:defaultValue")
            }
            return BthebBeautyDetailFragmentArgs(__goodsId)
        }
    }
}
