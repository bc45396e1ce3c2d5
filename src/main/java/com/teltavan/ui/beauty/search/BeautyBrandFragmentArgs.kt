/*
 * Converts the single navigation argument fragmentNumber between a Bundle and a typed object,
 * using 2 when none is given.
 */
package com.teltavan.ui.beauty.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class BeautyBrandFragmentArgs(val fragmentNumber: Int = 2) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("fragmentNumber", fragmentNumber)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BeautyBrandFragmentArgs {
            bundle.classLoader = BeautyBrandFragmentArgs::class.java.classLoader
            // A missing key gives 2, the same as the constructor default, so an empty Bundle acts
            // like default arguments.
            return BeautyBrandFragmentArgs(
                if (bundle.containsKey("fragmentNumber"))
                    bundle.getInt("fragmentNumber")
                else
                    2
            )
        }
    }
}
