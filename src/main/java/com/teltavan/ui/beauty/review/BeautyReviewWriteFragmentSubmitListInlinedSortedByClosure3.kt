/*
 * Sorts labels by ascending order value; no other field breaks ties.
 */
package com.teltavan.ui.beauty.review

import com.teltavan.data.label.Label

class BeautyReviewWriteFragmentSubmitListInlinedSortedByClosure3 : Comparator<Label> {
    override fun compare(o1: Label, o2: Label): Int =
        compareValues(o1.order, o2.order)
}
