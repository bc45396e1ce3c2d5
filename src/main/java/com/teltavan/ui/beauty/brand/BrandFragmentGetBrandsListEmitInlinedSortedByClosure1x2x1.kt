/*
 * Compares two brands by their name field with compareValues, giving ascending order for sorting.
 */
package com.teltavan.ui.beauty.brand

import com.teltavan.data.brand.Brand

/**
 * Orders brands by Korean name.
 */
class BrandFragmentGetBrandsListEmitInlinedSortedByClosure1x2x1 : Comparator<Brand> {
    override fun compare(o1: Brand, o2: Brand): Int {
        return compareValues(o1.name, o2.name)
    }
}
