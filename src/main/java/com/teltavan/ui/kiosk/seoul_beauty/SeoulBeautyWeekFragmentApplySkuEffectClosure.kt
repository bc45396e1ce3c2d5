/*
 * Handles the result of a VtoApplier apply call for the fragment: it logs the outcome, shows a
 * snackbar on failure, and stops the loading dialog in both cases.
 */
package com.teltavan.ui.kiosk.seoul_beauty

import android.graphics.Bitmap
import com.teltavan.util.Extensions
import com.renvivel.perfectlib.VtoApplier
import com.renvivel.perfectlib.VtoSetting
import timber.log.Timber

/** VtoApplier 화장 적용 콜백. */
class SeoulBeautyWeekFragmentApplySkuEffectClosure internal constructor(
    private val vtoSettings: List<VtoSetting>,
    private val fragment: SeoulBeautyWeekFragment
) : VtoApplier.ApplyCallback {

    override fun onSuccess(bitmap: Bitmap?) {
        // Logs each setting's skuGuid on its own line, numbered from 0 in list order.
        Timber.Forest.tag("MakeupFilter").d(
            "%s\n%s", "VtoApplier apply success.",
            vtoSettings.mapIndexed { i, s -> "$i. GUID: ${s.skuGuid}" }.joinToString("\n")
        )
        fragment.loadingDialog.stop()
    }

    override fun onFailure(t: Throwable) {
        Timber.Forest.tag("MakeupFilter").e(t, "VtoApplier apply failed.")
        // The Extensions scope supplies showSnackMessage.
        with(Extensions) {
            fragment.binding.root.showSnackMessage("VtoApplier apply failed.")
        }
        fragment.loadingDialog.stop()
    }
}
