/*
 * Click handler that flips the like state: it sends 0 to putMagazineLike when isLike is already
 * true, and 1 otherwise.
 */
package com.teltavan.ui.home.magazine

import android.view.View

internal class MagazineDetailFragmentGetMagazineContentsDetailClosure1x1(private val fragment: MagazineDetailFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.isLike) {
            fragment.putMagazineLike(0)
        } else {
            fragment.putMagazineLike(1)
        }
    }
}
