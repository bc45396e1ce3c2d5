/*
 * Bottom sheet that opens expanded with the brightness tutorial layout and closes when its start
 * button is tapped. onCreate inflates the binding before onStart wires the button, an order the
 * lateinit binding needs. cancel only logs and delegates.
 */
package com.teltavan.ui.kiosk.btheb.sheets

import android.content.Context
import android.os.Bundle
import com.teltavan.R
import com.teltavan.databinding.DialogBthebBrightnessModalBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import timber.log.Timber

private const val LOG_TAG = "BtheB_BrightnessTutorial"

class BthebBrightnessModalDialog(
  context: Context,
  theme: Int = R.style.Theme_BtheB_BottomSheetDialog
) : BottomSheetDialog(context, theme) {
  private lateinit var binding: DialogBthebBrightnessModalBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    Timber.tag(LOG_TAG).i("onCreate()")

    super.onCreate(savedInstanceState)

    // The state is set before the dialog is shown, so the sheet opens already expanded.
    behavior.apply {
      state = BottomSheetBehavior.STATE_EXPANDED
    }

    binding = DialogBthebBrightnessModalBinding.inflate(layoutInflater, null, false)
    setContentView(binding.root)
  }

  override fun onStart() {
    Timber.tag(LOG_TAG).i("onStart()")

    super.onStart()

    // Rewired on each start; setOnClickListener replaces rather than adds a listener.
    initButton()
  }

  private fun initButton() {
    binding.apply {
      btnStart.setOnClickListener {
        Timber.tag(LOG_TAG).i("onClick - Start")
        // dismiss does not go through cancel, so tapping start does not produce the cancel log.
        this@BthebBrightnessModalDialog.dismiss()
      }
    }
  }

  override fun cancel() {
    Timber.tag(LOG_TAG).i("cancel()")

    super.cancel()
  }
}
