/*
 * Compares two labels by their order field alone, so sorting is ascending and ties compare equal.
 */
package com.teltavan.ui.beauty.review

import com.teltavan.data.label.Label

class BeautyReviewWriteFragmentSubmitListInlinedSortedByClosure : Comparator<Label> {
    override fun compare(o1: Label, o2: Label): Int =
        compareValues(o1.order, o2.order)
}
