/*
 * Holds the single required "action" string for a destination and moves it into and out of a
 * Bundle or a SavedStateHandle under the key "action". The to-methods write the value, and the
 * companion's from-methods read it back. The from-methods throw IllegalArgumentException when the
 * key is absent or its value is null. A round trip through either container therefore gives back
 * an equal instance.
 */
package com.teltavan.ui.my_page.setting.mypage_community

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyPageCommunityFragmentArgs(
    val action: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("action", this.action)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["action"] = this.action
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyPageCommunityFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = MyPageCommunityFragmentArgs::class.java.classLoader
            val __action : String?
            if (bundle.containsKey("action")) {
                __action = bundle.getString("action")
                // A key that is present but holds null gets a different message than a missing
                // key, so the failure shows which case occurred.
                if (__action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            return MyPageCommunityFragmentArgs(__action)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyPageCommunityFragmentArgs {
            // This mirrors fromBundle but reads from a SavedStateHandle, which needs no class
            // loader step.
            val __action : String?
            if (savedStateHandle.contains("action")) {
                __action = savedStateHandle["action"]
                if (__action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            return MyPageCommunityFragmentArgs(__action)
        }
    }
}
