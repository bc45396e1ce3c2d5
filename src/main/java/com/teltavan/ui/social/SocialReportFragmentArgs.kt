/*
 * Holds the social report screen's three navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "type", "targetId" and "feedId". Both writers store
 * every key, including feedId when it is null. Both readers require every key to be present. They
 * reject a null type or targetId but accept a null feedId. As a result, a Bundle made by toBundle
 * and read back by fromBundle gives an equal object, and the same holds for the SavedStateHandle
 * pair.
 */
package com.teltavan.ui.social

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SocialReportFragmentArgs(
    val type: String,
    val targetId: String,
    val feedId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        result.putString("targetId", this.targetId)
        // putString with a null feedId still records the key, and fromBundle needs that key
        // because it throws when the key is absent.
        result.putString("feedId", this.feedId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("type", this.type)
        result.set("targetId", this.targetId)
        // Storing null here still adds the key, so the contains check in fromSavedStateHandle
        // passes for a null feedId.
        result.set("feedId", this.feedId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SocialReportFragmentArgs {
            // This is set before any read so that, if the Bundle still holds parcelled data, the
            // data unpacks with this app's class loader.
            bundle.classLoader = SocialReportFragmentArgs::class.java.classLoader
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                // getString returns null both for a stored null and for a value of another type,
                // such as an Int under "type", and either case ends here with the non-null error.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }

            val __targetId : String?
            if (bundle.containsKey("targetId")) {
                __targetId = bundle.getString("targetId")
                if (__targetId == null) {
                    throw IllegalArgumentException("Argument \"targetId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetId\" is missing and does not have an android:defaultValue")
            }

            val __feedId : String?
            if (bundle.containsKey("feedId")) {
                // feedId skips the null check, so a stored null becomes a null field, but a
                // missing key still throws below because there is no default.
                __feedId = bundle.getString("feedId")
            } else {
                throw IllegalArgumentException("Required argument \"feedId\" is missing and does not have an android:defaultValue")
            }
            return SocialReportFragmentArgs(
                type = __type, targetId = __targetId, feedId = __feedId
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SocialReportFragmentArgs {
            // The presence and null rules are the same as in fromBundle, but values come from the
            // handle and no class loader is set.
            val __type : String?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }

            val __targetId : String?
            if (savedStateHandle.contains("targetId")) {
                __targetId = savedStateHandle["targetId"]
                if (__targetId == null) {
                    throw IllegalArgumentException("Argument \"targetId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetId\" is missing and does not have an android:defaultValue")
            }

            val __feedId : String?
            if (savedStateHandle.contains("feedId")) {
                __feedId = savedStateHandle["feedId"]
            } else {
                throw IllegalArgumentException("Required argument \"feedId\" is missing and does not have an android:defaultValue")
            }
            return SocialReportFragmentArgs(
                type = __type, targetId = __targetId, feedId = __feedId
            )
        }
    }
}
