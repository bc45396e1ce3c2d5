package com.teltavan.ui.beauty.review

import com.teltavan.data.label.Label

// Orders labels by count, highest first
class BeautyReviewDetailFragmentInitLabelEmitInlinedSortedByDescendingClosure1x2x3<T> : Comparator<T> {
    /**
     * Arguments are swapped so higher counts sort first; a non-Label element throws
     * ClassCastException.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((b as Label).count, (a as Label).count)
}
