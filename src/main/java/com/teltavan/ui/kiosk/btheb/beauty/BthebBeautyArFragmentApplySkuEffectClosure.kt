/*
 * Receives the result of one apply call for the settings passed in, and clears the fragment's
 * loading flag either way. On success it logs one numbered line per setting, starting at zero; for
 * example, two settings give "0. GUID: a" and "1. GUID: b". On failure it also shows a snackbar.
 */
package com.teltavan.ui.kiosk.btheb.beauty

import android.graphics.Bitmap
import com.teltavan.util.Extensions
import com.renvivel.perfectlib.VtoApplier
import com.renvivel.perfectlib.VtoSetting
import timber.log.Timber

/**
 * Callback to perform the process of applying SKU.
 */
class BthebBeautyArFragmentApplySkuEffectClosure internal constructor(
  private val vtoSettings: List<VtoSetting>,
  private val fragment: BthebBeautyArFragment
) :
    VtoApplier.ApplyCallback {

  override fun onSuccess(bitmap: Bitmap?) {
    val skuGuidSpan: String = vtoSettings.mapIndexed { index, vtoSetting ->
      "$index. GUID: ${vtoSetting.skuGuid}"
    }
        .joinToString(separator = "\n")
    Timber.tag("BtheB_BeautyAR").d("%s\n%s", "VtoApplier apply success.", skuGuidSpan)
    fragment.binding.isLoading = false
  }

  override fun onFailure(t: Throwable) {
    Timber.tag("BtheB_BeautyAR").e(t, "VtoApplier apply failed.")
    with(Extensions) {
      fragment.binding.root.showSnackMessage("VtoApplier apply failed.")
    }
    fragment.binding.isLoading = false
  }
}
