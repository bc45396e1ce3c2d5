/*
 * Carries the shopping screen's one optional argument, productUrl, between a typed object, a
 * Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write it under the key
 * "productUrl", and the two companion factories read it back from that same key. An absent key
 * gives null.
 */
package com.teltavan.ui.shopping

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ShoppingWebFragmentArgs(
        val productUrl: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null productUrl is still written, so the key exists and reads back as null.
        result.putString("productUrl", this.productUrl)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("productUrl", this.productUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShoppingWebFragmentArgs {
            // The class loader is set before reading, so values are unpacked with this class's
            // loader.
            bundle.classLoader = ShoppingWebFragmentArgs::class.java.classLoader
            val __productUrl : String?
            if (bundle.containsKey("productUrl")) {
                __productUrl = bundle.getString("productUrl")
            } else {
                __productUrl = null
            }
            return ShoppingWebFragmentArgs(__productUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ShoppingWebFragmentArgs {
            val __productUrl : String?
            if (savedStateHandle.contains("productUrl")) {
                __productUrl = savedStateHandle["productUrl"]
            } else {
                __productUrl = null
            }
            return ShoppingWebFragmentArgs(__productUrl)
        }
    }
}
