/*
 * Declares a single callback that receives a View through setCategory.
 */
package com.teltavan.ui.community

import android.view.View

interface CommunityWriteInterface {
    fun setCategory(view: View)
}
