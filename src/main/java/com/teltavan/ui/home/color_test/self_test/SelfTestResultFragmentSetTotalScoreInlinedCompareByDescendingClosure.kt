package com.teltavan.ui.home.color_test.self_test

import kotlin.comparisons.compareValues

// Orders pairs by their second value, highest first.
class SelfTestResultFragmentSetTotalScoreInlinedCompareByDescendingClosure<T> : Comparator<T> {
    /**
     * Arguments are swapped, giving descending order by second value; nulls sort last.
     */
    override fun compare(o1: T, o2: T): Int {
        // Both items must be Pair instances with comparable second values, or the casts throw.
        return compareValues((o2 as Pair<*, *>).second as Comparable<*>?, (o1 as Pair<*, *>).second as Comparable<*>?)
    }
}
