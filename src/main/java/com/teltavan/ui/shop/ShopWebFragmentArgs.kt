/*
 * Holds the shop screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle, under the keys "path" and "bottomNavVisible". path is required and must be
 * non-null in both directions, while bottomNavVisible falls back to false when its key is absent.
 */
package com.teltavan.ui.shop

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ShopWebFragmentArgs(
    val path: String,
    val bottomNavVisible: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("path", this.path)
        result.putBoolean("bottomNavVisible", this.bottomNavVisible)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("path", this.path)
        result.set("bottomNavVisible", this.bottomNavVisible)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopWebFragmentArgs {
            bundle.setClassLoader(ShopWebFragmentArgs::class.java.getClassLoader())
            val __path : String?
            if (bundle.containsKey("path")) {
                // A key that is present but holds null is rejected just like a missing key, only
                // with a different message.
                __path = bundle.getString("path")
                if (__path == null) {
                    throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            val __bottomNavVisible : Boolean
            if (bundle.containsKey("bottomNavVisible")) {
                // The Bundle read yields a primitive boolean, so no null case arises here, unlike
                // the SavedStateHandle path below.
                __bottomNavVisible = bundle.getBoolean("bottomNavVisible")
            } else {
                __bottomNavVisible = false
            }
            return ShopWebFragmentArgs(__path, __bottomNavVisible)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShopWebFragmentArgs {
            val __path : String?
            if (savedStateHandle.contains("path")) {
                __path = savedStateHandle["path"]
                if (__path == null) {
                    throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            // Nullable because the handle can hold a stored null, which is rejected below instead
            // of defaulting to false.
            val __bottomNavVisible : Boolean?
            if (savedStateHandle.contains("bottomNavVisible")) {
                __bottomNavVisible = savedStateHandle["bottomNavVisible"]
                if (__bottomNavVisible == null) {
                    throw IllegalArgumentException("Argument \"bottomNavVisible\" of type boolean does not support null values")
                }
            } else {
                // Only a missing key gets the default of false.
                __bottomNavVisible = false
            }
            return ShopWebFragmentArgs(__path, __bottomNavVisible)
        }
    }
}
