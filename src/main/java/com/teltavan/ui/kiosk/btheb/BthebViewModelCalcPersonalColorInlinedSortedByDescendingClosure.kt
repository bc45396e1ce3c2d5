package com.teltavan.ui.kiosk.btheb

// Orders pairs by their Int second value, largest first
class BthebViewModelCalcPersonalColorInlinedSortedByDescendingClosure<T> : Comparator<T> {
    /**
     * Passing b before a gives descending order. A null second value sorts last, and a non-Pair
     * argument throws ClassCastException.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((b as Pair<*, *>).second as Int?, (a as Pair<*, *>).second as Int?)
}
