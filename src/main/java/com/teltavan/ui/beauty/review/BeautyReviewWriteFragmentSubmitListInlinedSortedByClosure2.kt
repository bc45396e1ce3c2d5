/*
 * Orders labels ascending by their order field; labels with equal order compare as equal.
 */
package com.teltavan.ui.beauty.review

import com.teltavan.data.label.Label

class BeautyReviewWriteFragmentSubmitListInlinedSortedByClosure2 : Comparator<Label> {
    override fun compare(o1: Label, o2: Label): Int =
        compareValues(o1.order, o2.order)
}
