/*
 * Binds each non-null AR goods emission to the fragment and, when that goods carries an AR guid,
 * applies it as the SKU.
 */
package com.teltavan.ui.perfect

import com.renvivel.perfectlib.PerfectLib

import kotlinx.coroutines.flow.collectLatest

internal suspend fun GoodsArFragment.collectArGoodsApply() {
    goodsArViewModel.arGoodsState.collectLatest { goodsResponse ->
        goodsResponse?.let { goods ->
            bindGoodsInfo(goods)
            goods.arInfo?.guid?.also { guid ->
                if (PerfectLib.getState() == PerfectLib.State.INITIALIZED) {
                    // Skipped unless PerfectLib has finished initializing; the guid is not retried
                    // here.
                    updateSku(guid)
                }
            }
        }
    }
}
