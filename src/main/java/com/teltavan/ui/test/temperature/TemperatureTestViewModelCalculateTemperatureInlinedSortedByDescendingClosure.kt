package com.teltavan.ui.test.temperature

// Orders pairs by their Int second value, largest first.
class TemperatureTestViewModelCalculateTemperatureInlinedSortedByDescendingClosure<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Arguments are swapped so larger seconds sort first; a non-Pair or non-Int second throws
        // ClassCastException.
        return compareValues((o2 as Pair<*, *>).second as Int, (o1 as Pair<*, *>).second as Int)
    }
}
