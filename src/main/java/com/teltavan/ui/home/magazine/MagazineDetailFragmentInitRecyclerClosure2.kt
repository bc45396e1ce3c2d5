/*
 * Callback taking a view and a string that ignores both and does nothing.
 */
package com.teltavan.ui.home.magazine

import android.view.View

internal object MagazineDetailFragmentInitRecyclerClosure2 : (View, String) -> Unit {
    override fun invoke(view: View, data: String) {
        /* no-op */
    }
}
