/*
 * Forwards billing acknowledgement updates to SubsStateCollector, suspending for as long as that
 * flow keeps emitting.
 */
package com.teltavan.ui.perfect

internal suspend fun GoodsArFragment.collectSubsState() {
    billingViewModel.isAcknowledged.collect(SubsStateCollector(this))
}
