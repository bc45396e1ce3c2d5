/*
 * Bottom sheet dialog that opens fully expanded with the app download layout and closes through
 * its close button or by cancelling. The binding is inflated in onCreate, which runs before
 * onStart, so initButton can use the lateinit binding. cancel only logs before delegating.
 */
package com.teltavan.ui.kiosk.btheb.sheets

import android.content.Context
import android.os.Bundle
import com.teltavan.R
import com.teltavan.databinding.DialogBthebAppDownloadModalBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import timber.log.Timber

private const val LOG_TAG = "BtheB_AppDownload"

class BthebAppDownloadModalDialog(
  context: Context,
  theme: Int = R.style.Theme_BtheB_BottomSheetDialog
) : BottomSheetDialog(context, theme) {
  private lateinit var binding: DialogBthebAppDownloadModalBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The expanded state is set in onCreate, before the dialog is shown, so the sheet opens fully
    // expanded.
    behavior.apply {
      state = BottomSheetBehavior.STATE_EXPANDED
    }

    binding = DialogBthebAppDownloadModalBinding.inflate(layoutInflater, null, false)
    setContentView(binding.root)
  }

  override fun onStart() {
    Timber.tag(LOG_TAG).i("onStart()")

    super.onStart()

    // This runs on every start. setOnClickListener replaces the earlier listener, so showing the
    // dialog again does not stack handlers.
    initButton()
  }

  private fun initButton() {
    binding.apply {
      btnClose.setOnClickListener {
        Timber.tag(LOG_TAG).i("onClick - Close")
        // dismiss does not call cancel, so closing here does not produce the cancel log.
        this@BthebAppDownloadModalDialog.dismiss()
      }
    }
  }

  override fun cancel() {
    Timber.tag(LOG_TAG).i("cancel()")

    super.cancel()
  }
}
