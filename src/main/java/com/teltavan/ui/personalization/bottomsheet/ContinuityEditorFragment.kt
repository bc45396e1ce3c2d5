/*
 * Shows a bottom sheet with two ways out: one closes only the sheet, and the other also pops the
 * navigation back stack. It holds no state beyond its view binding.
 */
package com.teltavan.ui.personalization.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.databinding.FragmentContinuityEditorBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ContinuityEditorFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentContinuityEditorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CommonBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentContinuityEditorBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButton()
    }

    private fun initButton() {
        binding.btnContinuityEditorNextTime.setOnSingleClickListener {
            // Popping the back stack leaves the current destination rather than only closing this
            // sheet.
            findNavController().popBackStack()
        }

        binding.btnContinuityEditorContinue.setOnClickListener {
            // Only the sheet closes, so the screen beneath stays where it was.
            dismiss()
        }
    }

}
