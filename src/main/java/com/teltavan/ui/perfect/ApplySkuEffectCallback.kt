package com.teltavan.ui.perfect

import android.graphics.Bitmap
import com.renvivel.perfectlib.SkuInfo
import com.renvivel.perfectlib.VtoApplier
import timber.log.Timber

/**
 * @Description : [VtoApplier.ApplyCallback] 구현체
 */
class ApplySkuEffectCallback(
    private val skuInfo: SkuInfo,
    private val fragment: GoodsArAdminFragment
) : VtoApplier.ApplyCallback {
    /**
     * Success reports the SKU's guid, name and long name, so the applied effect can be identified.
     */
    override fun onSuccess(vtoImage: Bitmap) {
        val message = "VtoApplier apply success.\nguid: ${skuInfo.guid}, name: ${skuInfo.name}(${skuInfo.longName})"
        Timber.d(message)
        fragment.showSnackMessage(fragment.binding.root, message)
    }

    /**
     * Failure logs the throwable but shows the user only a generic message.
     */
    override fun onFailure(error: Throwable) {
        val message = "VtoApplier apply failed."
        Timber.e(error, message)
        fragment.showSnackMessage(fragment.binding.root, message)
    }
}
