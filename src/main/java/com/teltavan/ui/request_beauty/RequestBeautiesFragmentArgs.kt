/*
 * Carries six arguments for a request screen and moves them to and from a Bundle or a
 * SavedStateHandle under the same six string keys. toBundle and toSavedStateHandle write every
 * field, nulls included, so either result can be read back by the matching fromBundle or
 * fromSavedStateHandle. Both readers treat all six keys as required: a missing key throws
 * IllegalArgumentException even when the field itself is nullable. Only isEdit rejects a stored
 * null, and only in the SavedStateHandle path, where values are boxed.
 */
package com.teltavan.ui.request_beauty

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Because this is a data class, its equals and hashCode compare requestImages by array reference.
 * Two instances whose image lists are equal but held in different arrays are therefore not equal.
 */
data class RequestBeautiesFragmentArgs(
    val isEdit: Boolean,
    val requestBrand: String?,
    val requestName: String?,
    val requestColor: String?,
    val requestImages: Array<String>?,
    val requestId: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Each key written here must match the one read in fromBundle; renaming either side makes
        // fromBundle throw for a missing argument.
        result.putBoolean("isEdit", this.isEdit)
        // A null value is still stored under its key, so fromBundle finds the key and returns null
        // rather than throwing.
        result.putString("requestBrand", this.requestBrand)
        result.putString("requestName", this.requestName)
        result.putString("requestColor", this.requestColor)
        result.putStringArray("requestImages", this.requestImages as Array<String?>?)
        result.putString("requestId", this.requestId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Keys mirror toBundle and fromSavedStateHandle; null values are stored too, so contains
        // reports the key afterwards.
        result.set("isEdit", this.isEdit)
        result.set("requestBrand", this.requestBrand)
        result.set("requestName", this.requestName)
        result.set("requestColor", this.requestColor)
        result.set("requestImages", this.requestImages as Array<String?>?)
        result.set("requestId", this.requestId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestBeautiesFragmentArgs {
            // This is set before any read so that values unparcelled from this bundle resolve
            // their classes with this app's class loader.
            bundle.classLoader = RequestBeautiesFragmentArgs::class.java.classLoader
            val __isEdit : Boolean
            if (bundle.containsKey("isEdit")) {
                // The containsKey check comes first because getBoolean returns false for an absent
                // key, which could not be told apart from a real false.
                __isEdit = bundle.getBoolean("isEdit")
            } else {
                throw IllegalArgumentException("Required argument \"isEdit\" is missing and does not have an android:defaultValue")
            }
            val __requestBrand : String?
            if (bundle.containsKey("requestBrand")) {
                // A key stored with a null value passes the check above and yields null here,
                // which the nullable field accepts.
                __requestBrand = bundle.getString("requestBrand")
            } else {
                throw IllegalArgumentException("Required argument \"requestBrand\" is missing and does not have an android:defaultValue")
            }
            val __requestName : String?
            if (bundle.containsKey("requestName")) {
                __requestName = bundle.getString("requestName")
            } else {
                throw IllegalArgumentException("Required argument \"requestName\" is missing and does not have an android:defaultValue")
            }
            val __requestColor : String?
            if (bundle.containsKey("requestColor")) {
                __requestColor = bundle.getString("requestColor")
            } else {
                throw IllegalArgumentException("Required argument \"requestColor\" is missing and does not have an android:defaultValue")
            }
            val __requestImages : Array<String>?
            if (bundle.containsKey("requestImages")) {
                __requestImages = bundle.getStringArray("requestImages")
            } else {
                throw IllegalArgumentException("Required argument \"requestImages\" is missing and does not have an android:defaultValue")
            }
            val __requestId : String?
            if (bundle.containsKey("requestId")) {
                __requestId = bundle.getString("requestId")
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            return RequestBeautiesFragmentArgs(__isEdit, __requestBrand, __requestName, __requestColor, __requestImages, __requestId)
        }


        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestBeautiesFragmentArgs {
            val __isEdit : Boolean?
            if (savedStateHandle.contains("isEdit")) {
                // This is read as Boolean? because the handle can hold null under this key. The
                // check below rejects that null so the non-null isEdit field can be filled.
                __isEdit = savedStateHandle["isEdit"]
                if (__isEdit == null) {
                    throw IllegalArgumentException("Argument \"isEdit\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isEdit\" is missing and does not have an android:defaultValue")
            }
            val __requestBrand : String?
            if (savedStateHandle.contains("requestBrand")) {
                __requestBrand = savedStateHandle["requestBrand"]
            } else {
                throw IllegalArgumentException("Required argument \"requestBrand\" is missing and does not have an android:defaultValue")
            }
            val __requestName : String?
            if (savedStateHandle.contains("requestName")) {
                __requestName = savedStateHandle["requestName"]
            } else {
                throw IllegalArgumentException("Required argument \"requestName\" is missing and does not have an android:defaultValue")
            }
            val __requestColor : String?
            if (savedStateHandle.contains("requestColor")) {
                __requestColor = savedStateHandle["requestColor"]
            } else {
                throw IllegalArgumentException("Required argument \"requestColor\" is missing and does not have an android:defaultValue")
            }
            val __requestImages : Array<String>?
            if (savedStateHandle.contains("requestImages")) {
                __requestImages = savedStateHandle["requestImages"]
            } else {
                throw IllegalArgumentException("Required argument \"requestImages\" is missing and does not have an android:defaultValue")
            }
            val __requestId : String?
            if (savedStateHandle.contains("requestId")) {
                __requestId = savedStateHandle["requestId"]
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            // __isEdit is smart-cast to Boolean here, since every path that would leave it null
            // has already thrown.
            return RequestBeautiesFragmentArgs(__isEdit, __requestBrand, __requestName, __requestColor, __requestImages, __requestId)
        }
    }
}
