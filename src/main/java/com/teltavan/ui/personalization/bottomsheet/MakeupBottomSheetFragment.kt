/*
 * Shows a bottom sheet where the user picks one of four makeup labels and, on confirming, writes
 * the choice to the view model it shares with its parent fragment. The fragment's tag sets the
 * binding's starting selection, and each radio click overwrites that selection and sets
 * isInputted.
 */
package com.teltavan.ui.personalization.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.teltavan.R
import com.teltavan.databinding.FragmentMakeupEditorBinding
import com.teltavan.ui.personalization.PersonalizationViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MakeupBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so any access before the view is created throws.
     */
    private lateinit var binding: FragmentMakeupEditorBinding

    // Shares the view model of the parent fragment
    private val viewModel: PersonalizationViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the bottom sheet style to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.CommonBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentMakeupEditorBinding.inflate(inflater, container, false).also {
            // The tag passed when showing the sheet becomes the starting selection, and isInputted
            // stays false until a radio button is clicked.
            it.personalMakeup = tag
            it.isInputted = false
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButton()
        initRadioButton()
    }

    private fun initButton() {
        binding.apply {
            btnMakeupEditorClose.setOnClickListener {
                dismiss()
            }

            btnMakeupEditorInput.setOnSingleClickListener {
                // Reads the binding's current value, which is either the tag or the last clicked
                // label.
                viewModel.setPersonalMakeup(personalMakeup.toString())
                dismiss()
            }
        }
    }

    private fun initRadioButton() {
        binding.apply {
            rbMakeupEditorTransparent.setOnClickListener { onClickMakeup("투명한") }
            rbMakeupEditorDelicate.setOnClickListener { onClickMakeup("은은한") }
            rbMakeupEditorClear.setOnClickListener { onClickMakeup("선명한") }
            rbMakeupEditorFancy.setOnClickListener { onClickMakeup("화려한") }
        }
    }

    /**
     * Every radio button routes here with its fixed label, so the binding holds only the most
     * recent choice.
     */
    private fun onClickMakeup(makeup: String) {
        binding.apply {
            personalMakeup = makeup
            isInputted = true
        }
    }
}
