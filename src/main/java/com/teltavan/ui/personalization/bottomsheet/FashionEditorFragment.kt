/*
 * Shows a bottom sheet where the user picks one of four fashion styles and submits the choice to a
 * view model shared with the parent fragment. Each radio click stores the style label and an
 * inputted flag in the layout binding, and the input button reads that label back, hands it to the
 * view model and closes the sheet. The binding is created in onCreateView, so listeners are wired
 * only afterwards in onViewCreated.
 */
package com.teltavan.ui.personalization.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.teltavan.R
import com.teltavan.databinding.FragmentFashionEditorBinding
import com.teltavan.ui.personalization.PersonalizationViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FashionEditorFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentFashionEditorBinding
    /**
     * Scoped to the parent fragment, so the value set here reaches the screen that opened this
     * sheet; requireParentFragment throws if there is no parent fragment.
     */
    private val viewModel: PersonalizationViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style applies before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CommonBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFashionEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initButton()
        initRadioButton()
    }

    private fun initButton() {
        binding.btnFashionEditorClose.setOnClickListener { dismiss() }
        // The single-click listener keeps rapid repeated taps from submitting more than once.
        binding.btnFashionEditorInput.setOnSingleClickListener {
            viewModel.setPersonalFashion(binding.personalFashion.toString())
            dismiss()
        }
    }

    private fun initRadioButton() {
        binding.rbFashionEditorClassic.setOnClickListener {
            onClickFashion("클래식")
        }
        binding.rbFashionEditorMinimal.setOnClickListener {
            onClickFashion("미니멀")
        }
        binding.rbFashionEditorFeminine.setOnClickListener {
            onClickFashion("페미닌")
        }
        binding.rbFashionEditorNatural.setOnClickListener {
            onClickFashion("네추럴")
        }
    }

    private fun onClickFashion(fashion: String) {
        // Both values live on the binding as layout variables, so the submit handler reads the
        // label from the binding at click time.
        binding.personalFashion = fashion
        binding.isInputted = true
    }
}
