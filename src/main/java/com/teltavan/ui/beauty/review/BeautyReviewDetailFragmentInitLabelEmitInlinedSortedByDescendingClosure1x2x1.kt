package com.teltavan.ui.beauty.review

import com.teltavan.data.label.Label

// Orders labels by count, highest first
class BeautyReviewDetailFragmentInitLabelEmitInlinedSortedByDescendingClosure1x2x1 : Comparator<Label> {
    /**
     * Arguments are swapped so higher counts sort first.
     */
    override fun compare(a: Label, b: Label): Int =
        compareValues(b.count, a.count)
}
