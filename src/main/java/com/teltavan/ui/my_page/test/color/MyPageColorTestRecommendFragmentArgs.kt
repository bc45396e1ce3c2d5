/*
 * Reads the single postId argument from a Bundle. A missing key and a null value each throw
 * IllegalArgumentException with their own message, so postId is never null. The class loader is
 * set before the string is read.
 */
package com.teltavan.ui.my_page.test.color

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the recommended contents screen opened from the stored colour test result.
 */
data class MyPageColorTestRecommendFragmentArgs(
    val postId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyPageColorTestRecommendFragmentArgs {
            bundle.classLoader = MyPageColorTestRecommendFragmentArgs::class.java.classLoader
            val __postId : String?
            if (bundle.containsKey("postId")) {
                __postId = bundle.getString("postId")
                // A present key mapped to null is rejected separately from a missing key.
                if (__postId == null) {
                    throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
            }
            return MyPageColorTestRecommendFragmentArgs(__postId)
        }
    }
}
