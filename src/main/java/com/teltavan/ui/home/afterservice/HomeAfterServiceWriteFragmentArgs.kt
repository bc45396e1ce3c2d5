/*
 * Turns the single required isEdit flag into a Bundle or SavedStateHandle and reads it back again,
 * so the flag can be passed into the review write/edit screen and restored later. Each writer
 * stores the flag under the key "isEdit", and each reader looks for that same key. Both readers
 * throw IllegalArgumentException instead of falling back to a default value.
 */
package com.teltavan.ui.home.afterservice

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * 체험단 후기 작성/수정
 * @param [isEdit] 수정 여부
 */
data class HomeAfterServiceWriteFragmentArgs(
    val isEdit: Boolean
) : NavArgs {
    /**
     * Writes under "isEdit", which is the key fromBundle looks for, so renaming the key on only
     * one side would make every restore fail.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isEdit", this.isEdit)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isEdit", this.isEdit)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeAfterServiceWriteFragmentArgs {
            bundle.setClassLoader(HomeAfterServiceWriteFragmentArgs::class.java.classLoader)
            val __isEdit : Boolean
            // The key is checked first because getBoolean returns false for a missing key. Without
            // the check, a missing flag would quietly mean "not editing" instead of failing.
            if (bundle.containsKey("isEdit")) {
                __isEdit = bundle.getBoolean("isEdit")
            } else {
                throw IllegalArgumentException("Required argument \"isEdit\" is missing and does not have an android:defaultValue")
            }
            return HomeAfterServiceWriteFragmentArgs(__isEdit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HomeAfterServiceWriteFragmentArgs {
            val __isEdit : Boolean?
            if (savedStateHandle.contains("isEdit")) {
                // A SavedStateHandle can hold null under a key that exists, so the contains check
                // alone does not guarantee a usable Boolean. The null case is rejected here.
                __isEdit = savedStateHandle["isEdit"]
                if (__isEdit == null) {
                    throw IllegalArgumentException("Argument \"isEdit\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isEdit\" is missing and does not have an android:defaultValue")
            }
            return HomeAfterServiceWriteFragmentArgs(__isEdit)
        }
    }
}
