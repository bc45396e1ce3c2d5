/*
 * Lists the navigation actions the beauty detail screen can start, and each one hands straight off
 * to the matching NavBthebDirections factory.
 */
package com.teltavan.ui.kiosk.btheb.beauty

import androidx.navigation.NavDirections

import com.teltavan.NavBthebDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class BthebBeautyDetailFragmentDirections private constructor() {
    companion object {
        fun actionBthebEntry(): NavDirections = NavBthebDirections.actionBthebEntry()

        fun actionGlobalBthebBeauty(): NavDirections = NavBthebDirections.actionGlobalBthebBeauty()

        /**
         * goodsId is passed on unchanged, with no checks here.
         */
        fun actionBthebBeautyDetail(goodsId: String): NavDirections =
                NavBthebDirections.actionBthebBeautyDetail(goodsId)

        fun actionBthebBeautyAr(guid: String): NavDirections = NavBthebDirections.actionBthebBeautyAr(guid)
    }
}
