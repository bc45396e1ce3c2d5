/*
 * Declares a single callback that hands an implementer a View for my color.
 */
package com.teltavan.ui.my_page.edit_info

import android.view.View

interface EditUserColorInformation {

    fun setMyColor(myColor: View)
}
