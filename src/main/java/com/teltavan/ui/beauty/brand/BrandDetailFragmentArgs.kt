/*
 * Holds the five navigation arguments for the brand detail screen and converts them to and from a
 * Bundle or a SavedStateHandle. The two writers store each property under a key equal to its
 * property name, and the two static readers look up the same five keys. The readers throw
 * IllegalArgumentException when any key is absent, or when brandId, brandName, likeCount or isLike
 * reads as null. The key strings must stay identical across all four methods for a write-then-read
 * round trip to rebuild an equal instance.
 */
package com.teltavan.ui.beauty.brand

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * titleImage is the only nullable property, but its key is still required by both readers; only
 * its value may be null.
 */
data class BrandDetailFragmentArgs(
    val brandId: String,
    val brandName: String,
    val likeCount: Int,
    val isLike: Boolean,
    val titleImage: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("brandId", this.brandId)
        result.putString("brandName", this.brandName)
        result.putInt("likeCount", this.likeCount)
        result.putBoolean("isLike", this.isLike)
        // Putting a null string still creates the key, so fromBundle's containsKey check passes
        // and titleImage comes back as null.
        result.putString("titleImage", this.titleImage)
        return result
    }

    /**
     * The keys and values match toBundle, so either container can be passed to its matching reader
     * to rebuild an equal instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("brandId", this.brandId)
        result.set("brandName", this.brandName)
        result.set("likeCount", this.likeCount)
        result.set("isLike", this.isLike)
        result.set("titleImage", this.titleImage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandDetailFragmentArgs {
            // The class loader is set on the bundle before any get call reads values from it.
            bundle.setClassLoader(BrandDetailFragmentArgs::class.java.classLoader)
            val brandId : String?
            if (bundle.containsKey("brandId")) {
                // getString also returns null when the key holds a non-String value, so a wrongly
                // typed brandId fails the null check below as well.
                brandId = bundle.getString("brandId")
                if (brandId == null) {
                    throw IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"brandId\" is missing and does not have an android:defaultValue")
            }
            val brandName : String?
            if (bundle.containsKey("brandName")) {
                brandName = bundle.getString("brandName")
                if (brandName == null) {
                    throw IllegalArgumentException("Argument \"brandName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"brandName\" is missing and does not have an android:defaultValue")
            }
            val likeCount : Int
            if (bundle.containsKey("likeCount")) {
                // getInt returns 0 rather than failing when the key holds a value of another type,
                // so only a missing key is rejected here.
                likeCount = bundle.getInt("likeCount")
            } else {
                throw IllegalArgumentException("Required argument \"likeCount\" is missing and does not have an android:defaultValue")
            }
            val isLike : Boolean
            if (bundle.containsKey("isLike")) {
                isLike = bundle.getBoolean("isLike")
            } else {
                throw IllegalArgumentException("Required argument \"isLike\" is missing and does not have an android:defaultValue")
            }
            // A missing titleImage key throws, while a present key mapped to null yields null,
            // e.g. a bundle built by toBundle with titleImage = null.
            val titleImage : String?
            if (bundle.containsKey("titleImage")) {
                titleImage = bundle.getString("titleImage")
            } else {
                throw IllegalArgumentException("Required argument \"titleImage\" is missing and does not have an android:defaultValue")
            }
            return BrandDetailFragmentArgs(brandId, brandName, likeCount, isLike, titleImage)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrandDetailFragmentArgs {
            val brandId : String?
            if (savedStateHandle.contains("brandId")) {
                // Unlike fromBundle, this reader needs no class loader; values are read straight
                // from the handle.
                brandId = savedStateHandle["brandId"]
                if (brandId == null) {
                    throw IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"brandId\" is missing and does not have an android:defaultValue")
            }
            val brandName : String?
            if (savedStateHandle.contains("brandName")) {
                brandName = savedStateHandle["brandName"]
                if (brandName == null) {
                    throw IllegalArgumentException("Argument \"brandName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"brandName\" is missing and does not have an android:defaultValue")
            }
            // Declared Int? because the handle can map the key to null; the throw below rules that
            // case out.
            val likeCount : Int?
            if (savedStateHandle.contains("likeCount")) {
                likeCount = savedStateHandle["likeCount"]
                if (likeCount == null) {
                    throw IllegalArgumentException("Argument \"likeCount\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"likeCount\" is missing and does not have an android:defaultValue")
            }
            val isLike : Boolean?
            if (savedStateHandle.contains("isLike")) {
                isLike = savedStateHandle["isLike"]
                if (isLike == null) {
                    throw IllegalArgumentException("Argument \"isLike\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isLike\" is missing and does not have an android:defaultValue")
            }
            val titleImage : String?
            if (savedStateHandle.contains("titleImage")) {
                // No null check here, since the constructor accepts a null titleImage.
                titleImage = savedStateHandle["titleImage"]
            } else {
                throw IllegalArgumentException("Required argument \"titleImage\" is missing and does not have an android:defaultValue")
            }
            // Each throw-on-null branch above lets Kotlin smart-cast brandId, brandName, likeCount
            // and isLike to their non-null types for this constructor call.
            return BrandDetailFragmentArgs(brandId, brandName, likeCount, isLike, titleImage)
        }
    }
}
