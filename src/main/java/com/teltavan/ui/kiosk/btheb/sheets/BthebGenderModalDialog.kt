/*
 * Bottom sheet that asks for a gender, stores it in the shared view model, and on Start navigates
 * from the entry screen to the hair screen. Every selection change writes viewModel.gender at
 * once. Start proceeds only when the gender is non-null, and cancel clears it, so a choice that is
 * backed out of is not kept.
 */
package com.teltavan.ui.kiosk.btheb.sheets

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import com.teltavan.R
import com.teltavan.databinding.DialogBthebGenderModalBinding
import com.teltavan.ui.kiosk.btheb.BthebViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import timber.log.Timber

private const val LOG_TAG = "BtheB_Gender"

class BthebGenderModalDialog(
  private val viewModel: BthebViewModel,
  private val navController: NavController,
  context: Context,
  theme: Int = R.style.Theme_BtheB_BottomSheetDialog
) : BottomSheetDialog(context, theme) {
  lateinit var binding: DialogBthebGenderModalBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    Timber.tag(LOG_TAG).i("onCreate()")

    super.onCreate(savedInstanceState)

    binding = DialogBthebGenderModalBinding.inflate(layoutInflater, null, false)
    // The layout starts in its not-checked state until the listener reports a gender.
    binding.setIsNotChecked(true)
    setContentView(binding.root)
  }

  override fun onStart() {
    Timber.tag(LOG_TAG).i("onStart()")

    super.onStart()

    initRadioGroup()
    initButton()
  }

  private fun initRadioGroup() {
    binding.apply {
      layoutGender.setOnCheckedStateChangeListener { group, _ ->
        Timber.tag(LOG_TAG).i("onCheckedStateChange - Gender")
        val checked = group.checkedId
        // Any other id, including none checked, gives null. Null sets the layout back to not
        // checked and clears the stored gender.
        val gender = when (checked) {
          rbGenderFemale.id -> "woman"
          rbGenderMale.id -> "man"
          else -> null
        }
        setIsNotChecked(gender == null)
        this@BthebGenderModalDialog.binding.setGender(gender)
        viewModel.gender = gender
      }
    }
  }

  private fun initButton() {
    binding.apply {
      val self = this@BthebGenderModalDialog

      btnStart.setOnClickListener {
        Timber.tag(LOG_TAG).i("onClick - Start")

        // Tapping Start with no gender does nothing. Otherwise the dialog is dismissed and then
        // navigates. dismiss does not call cancel, so the chosen gender survives.
        self.viewModel.gender?.let {
          Timber.tag(LOG_TAG).i("gender = $it")
          self.dismiss()
          self.navController.navigate(R.id.action_bthebEntry_to_bthebHair)
        }
      }
    }
  }

  override fun cancel() {
    Timber.tag(LOG_TAG).i("cancel()")

    // Clearing the gender here means backing out leaves none behind for later screens.
    viewModel.gender = null

    super.cancel()
  }
}
