/*
 * Receives the result of applying a list of VTO settings. On success it logs each setting's index
 * and SKU GUID; on failure it logs the error and shows a snackbar. Both paths stop the fragment's
 * loading dialog.
 */
package com.teltavan.ui.test.makeup

import android.graphics.Bitmap
import com.teltavan.util.Extensions
import com.renvivel.perfectlib.VtoApplier
import com.renvivel.perfectlib.VtoSetting
import timber.log.Timber

class MakeupFilterFragmentApplySkuEffectClosure(
    private val vtoSettings: List<VtoSetting>,
    private val fragment: MakeupFilterFragment
) : VtoApplier.ApplyCallback {
    override fun onSuccess(bitmap: Bitmap?) {
        // Builds one line per setting, such as "0. GUID: " followed by the GUID, joined by
        // newlines; the bitmap argument is not used.
        val guidInSettings = vtoSettings.mapIndexed { index, vtoSetting ->
            "$index. GUID: ${vtoSetting.skuGuid}"
        }.joinToString(separator = "\n")
        val message = "VtoApplier apply success."
        Timber.tag("MakeupFilter").d("%s\n%s", message, guidInSettings)
        fragment.loadingDialog.stop()
    }

    override fun onFailure(t: Throwable) {
        Timber.tag("MakeupFilter").e(t, "VtoApplier apply failed.")
        with(Extensions) {
            fragment.binding.root.showSnackMessage("VtoApplier apply failed.")
        }
        fragment.loadingDialog.stop()
    }
}
