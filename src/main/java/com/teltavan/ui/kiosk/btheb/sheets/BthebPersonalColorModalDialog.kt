/*
 * Bottom sheet for picking one of eight personal colors. The choice is held locally and written to
 * the shared view model only when Start is tapped, after which callback runs. The local copy is
 * seeded from the view model in onCreate, so Start works without a new selection when a color was
 * already set. Selection changes update the layout and the local copy only.
 */
package com.teltavan.ui.kiosk.btheb.sheets

import android.content.Context
import android.os.Bundle
import com.teltavan.R
import com.teltavan.databinding.DialogBthebPersonalColorModalBinding
import com.teltavan.ui.kiosk.btheb.BthebViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import timber.log.Timber

private const val LOG_TAG = "BtheB_PersonalColor"

class BthebPersonalColorModalDialog(
  context: Context,
  private val viewModel: BthebViewModel,
  theme: Int = R.style.Theme_BtheB_BottomSheetDialog,
  private val callback: () -> Unit
) : BottomSheetDialog(context, theme) {
  lateinit var binding: DialogBthebPersonalColorModalBinding

  /**
   * Pending choice. When it is null, Start does nothing. It is seeded in onCreate and replaced on
   * every selection change.
   */
  var mPersonalColor: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    Timber.tag(LOG_TAG).i("onCreate()")

    super.onCreate(savedInstanceState)

    binding = DialogBthebPersonalColorModalBinding.inflate(layoutInflater, null, false)
    // The layout starts not checked even when mPersonalColor is seeded below. Its state reflects
    // only selections made in this dialog.
    binding.setIsNotChecked(true)
    setContentView(binding.root)

    mPersonalColor = viewModel.personalColor
  }

  override fun onStart() {
    Timber.tag(LOG_TAG).i("onStart()")

    super.onStart()

    initRadioGroup()
    initButton()
  }

  private fun initRadioGroup() {
    binding.apply {
      layoutPersonalColor.setOnCheckedStateChangeListener { group, _ ->
        Timber.tag(LOG_TAG).i("onCheckedStateChange - PersonalColor")
        val checked = group.checkedId
        // For example, checking rbSummerMute yields summer_mute. Clearing the selection yields
        // null, which marks the layout not checked and also erases the pending choice, including
        // one seeded from the view model.
        val personalColor = when (checked) {
          rbSpringLight.id -> "spring_light"
          rbSpringBright.id -> "spring_bright"
          rbSummerLight.id -> "summer_light"
          rbSummerMute.id -> "summer_mute"
          rbAutumnMute.id -> "autumn_mute"
          rbAutumnDark.id -> "autumn_dark"
          rbWinterBright.id -> "winter_bright"
          rbWinterDark.id -> "winter_dark"
          else -> null
        }
        setIsNotChecked(personalColor == null)
        this@BthebPersonalColorModalDialog.binding.setPersonalColor(personalColor)
        mPersonalColor = personalColor
      }
    }
  }

  private fun initButton() {
    binding.apply {
      val self = this@BthebPersonalColorModalDialog

      btnStart.setOnClickListener {
        Timber.tag(LOG_TAG).i("onClick - Start")

        // Nothing is committed and callback is not called unless a color is held.
        self.mPersonalColor?.let {
          Timber.tag(LOG_TAG).i("personalColor = $it")
          // Committed before the callback so the callback sees the new color.
          self.viewModel.personalColor = it
          // dismiss does not call cancel, so the commit above is never undone and no cancel is
          // logged.
          self.dismiss()
          self.callback()
        }
      }
    }
  }

  /**
   * Cancel leaves the view model's personalColor untouched and does not call callback.
   */
  override fun cancel() {
    Timber.tag(LOG_TAG).i("cancel()")

    super.cancel()
  }
}
