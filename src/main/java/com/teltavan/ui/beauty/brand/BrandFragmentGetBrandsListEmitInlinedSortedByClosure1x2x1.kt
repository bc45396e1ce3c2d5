package com.teltavan.ui.beauty.brand

import com.teltavan.data.brand.Brand

/**
 * Orders brands by Korean name; both arguments must be Brand, or the cast throws.
 */
class BrandFragmentGetBrandsListEmitInlinedSortedByClosure1x2x1<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Brand).name, (o2 as Brand).name)
    }
}
