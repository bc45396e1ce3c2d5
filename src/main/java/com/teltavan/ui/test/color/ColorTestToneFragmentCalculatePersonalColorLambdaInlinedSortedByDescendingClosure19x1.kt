/*
 * Orders pairs by their Int second value from largest to smallest, so 5 comes before 3.
 */
package com.teltavan.ui.test.color

class ColorTestToneFragmentCalculatePersonalColorLambdaInlinedSortedByDescendingClosure19x1 : Comparator<Pair<*, Int>> {
    override fun compare(o1: Pair<*, Int>, o2: Pair<*, Int>): Int {
        return o2.second compareTo o1.second
    }
}
