/*
 * Receives the result of a virtual try-on apply request for one SKU and updates the owning
 * GoodsArFragment. On success it logs the SKU, resets isArPrepared and counts a free AR trial. On
 * failure it logs and shows a snackbar. Both paths stop the loading dialog.
 */
package com.teltavan.ui.perfect

import android.graphics.Bitmap

import com.renvivel.perfectlib.SkuInfo
import com.renvivel.perfectlib.VtoApplier

import timber.log.Timber

class ApplySkuEffectCallback(private val sku: SkuInfo, private val fragment: GoodsArFragment) : VtoApplier.ApplyCallback {
    override fun onSuccess(bitmap: Bitmap?) {
        Timber.tag("GoodsArFragment").d("VtoApplier apply success.\nguid: ${sku.guid}, name: ${sku.name}(${sku.longName})")
        fragment.isArPrepared = false
        fragment.applicationPreferencesViewModel.countFreeTrialAR()
        fragment.loadingDialog.stop()
    }

    override fun onFailure(t: Throwable) {
        Timber.tag("GoodsArFragment").e(t, "VtoApplier apply failed.")
        fragment.showSnackMessage(fragment.binding.root, "VtoApplier apply failed.")
        fragment.loadingDialog.stop()
    }
}
