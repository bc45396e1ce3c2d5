package com.teltavan.ui.kiosk.self_test

/**
 * Orders pairs by their second value, highest first.
 */
class KioskColorTestToneFragmentCalculatePersonalColorLambdaInlinedSortedByDescendingClosure19x1 : Comparator<Pair<*, Int>> {
  /**
   * Arguments are swapped so larger seconds sort first; equal values compare as zero, keeping ties
   * stable.
   */
  override fun compare(
    o1: Pair<*, Int>,
    o2: Pair<*, Int>,
  ): Int = compareValues(o2.second, o1.second)
}
