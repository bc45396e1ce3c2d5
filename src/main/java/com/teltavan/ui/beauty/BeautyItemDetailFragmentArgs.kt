/*
 * Carries the item detail screen's two navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "cosmeticId" and "isFromBrand". The to-methods always write
 * both keys. The from-methods read the keys back and throw IllegalArgumentException when a key is
 * missing or cosmeticId is null, so a round trip through either container gives an equal instance.
 */
package com.teltavan.ui.beauty

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BeautyItemDetailFragmentArgs(
	val cosmeticId: String,
	val isFromBrand: Boolean
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("cosmeticId", this.cosmeticId)
		result.putBoolean("isFromBrand", this.isFromBrand)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result["cosmeticId"] = this.cosmeticId
		result["isFromBrand"] = this.isFromBrand
		return result
	}


	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): BeautyItemDetailFragmentArgs {
			// Points the bundle at this class's loader before any value is read from it.
			bundle.classLoader = BeautyItemDetailFragmentArgs::class.java.classLoader
			val __cosmeticId : String?
			if (bundle.containsKey("cosmeticId")) {
				__cosmeticId = bundle.getString("cosmeticId")
				if (__cosmeticId == null) {
					throw IllegalArgumentException("Argument \"cosmeticId\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"cosmeticId\" is missing and does not have an android:defaultValue")
			}
			val __isFromBrand : Boolean
			// containsKey is checked first because getBoolean returns false for an absent key,
			// which would hide a missing argument.
			if (bundle.containsKey("isFromBrand")) {
				__isFromBrand = bundle.getBoolean("isFromBrand")
			} else {
				throw IllegalArgumentException("Required argument \"isFromBrand\" is missing and does not have an android:defaultValue")
			}
			return BeautyItemDetailFragmentArgs(__cosmeticId, __isFromBrand)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
				BeautyItemDetailFragmentArgs {
			val __cosmeticId : String?
			if (savedStateHandle.contains("cosmeticId")) {
				__cosmeticId = savedStateHandle["cosmeticId"]
				if (__cosmeticId == null) {
					throw IllegalArgumentException("Argument \"cosmeticId\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"cosmeticId\" is missing and does not have an android:defaultValue")
			}
			val __isFromBrand : Boolean?
			if (savedStateHandle.contains("isFromBrand")) {
				__isFromBrand = savedStateHandle["isFromBrand"]
				// SavedStateHandle holds boxed values, so a stored null is rejected here before it
				// is unboxed into the non-null Boolean parameter.
				if (__isFromBrand == null) {
					throw IllegalArgumentException("Argument \"isFromBrand\" of type boolean does not support null values")
				}
			} else {
				throw IllegalArgumentException("Required argument \"isFromBrand\" is missing and does not have an android:defaultValue")
			}
			return BeautyItemDetailFragmentArgs(__cosmeticId, __isFromBrand)
		}
	}
}
