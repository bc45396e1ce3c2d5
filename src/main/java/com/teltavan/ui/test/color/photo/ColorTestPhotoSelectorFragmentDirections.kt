/*
 * Gives the argument-free navigation action from the photo selector to the property screen; only
 * the companion can build it.
 */
package com.teltavan.ui.test.color.photo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.R

class ColorTestPhotoSelectorFragmentDirections private constructor() {
    companion object {
        fun actionColorTestPhotoSelectorToColorTestProperty(): NavDirections =
            ActionOnlyNavDirections(R.id.action_colorTestPhotoSelector_to_colorTestProperty)
    }
}
