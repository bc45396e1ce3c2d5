/*
 * Shows a bottom-sheet editor where the user picks one of four skin-type radio buttons and
 * confirms it into a view model shared with the parent fragment. The tag the sheet was shown with
 * seeds the current value. Each radio click updates the binding's skinType and isInputted, and the
 * input button passes that value on before dismissing.
 */
package com.teltavan.ui.personalization.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.teltavan.R
import com.teltavan.databinding.FragmentSkinTypeEditorBinding
import com.teltavan.ui.personalization.PersonalizationViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SkinTypeEditorFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the parent fragment so the choice reaches its view model; first access throws if
     * the sheet has no parent fragment.
     */
    private val viewModel: PersonalizationViewModel by viewModels ({ requireParentFragment()})
    private lateinit var binding: FragmentSkinTypeEditorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommonBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSkinTypeEditorBinding.inflate(inflater, container, false).apply {
            // The fragment's tag serves as the initial skin type, so callers pass the current
            // value as the tag when showing the sheet.
            skinType = tag
            isInputted = false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initButton()
        initRadioButton()
    }

    private fun initButton() {
        // Closes without writing anything to the view model.
        binding.btnSkinTypeEditorClose.setOnClickListener {
            dismiss()
        }

        binding.btnSkinTypeEditorInput.setOnSingleClickListener {
            viewModel.setPersonalSkinType(binding.skinType.toString())
            dismiss()
        }
    }

    private fun initRadioButton() {
        binding.rbSkinTypeEditorDry.setOnClickListener { onClickSkinType("\uac74\uc131") }
        binding.rbSkinTypeEditorOily.setOnClickListener { onClickSkinType("\uc9c0\uc131") }
        binding.rbSkinTypeEditorNormal.setOnClickListener { onClickSkinType("\uc911\uc131") }
        binding.rbSkinTypeEditorComplex.setOnClickListener { onClickSkinType("\ubcf5\ud569\uc131") }
    }

    /**
     * Each radio button passes its own fixed string; isInputted turns true on the first pick and
     * stays true for this instance.
     */
    private fun onClickSkinType(type: String) {
        binding.apply {
            skinType = type
            isInputted = true
        }
    }
}
