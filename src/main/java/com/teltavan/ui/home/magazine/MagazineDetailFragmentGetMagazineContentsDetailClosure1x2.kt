/*
 * Click handler that flips the mark state: it sends 0 to putMagazineMark when isMark is already
 * true, and 1 otherwise.
 */
package com.teltavan.ui.home.magazine

import android.view.View

internal class MagazineDetailFragmentGetMagazineContentsDetailClosure1x2(private val fragment: MagazineDetailFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.isMark) {
            fragment.putMagazineMark(0)
        } else {
            fragment.putMagazineMark(1)
        }
    }
}
