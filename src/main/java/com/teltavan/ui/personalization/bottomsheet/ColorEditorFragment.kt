/*
 * Shows a bottom sheet where the user picks one of eight color groups and passes the choice to a
 * view model shared with the parent fragment. The binding's group, isExpanded and isInputted
 * values hold the sheet's state: the header toggles the list, a picked item updates the group, and
 * confirming sends that group on.
 */
package com.teltavan.ui.personalization.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.teltavan.R
import com.teltavan.databinding.FragmentColorEditorBinding
import com.teltavan.ui.personalization.PersonalizationViewModel
import com.teltavan.ui.personalization.adapter.ChildAdapter
import com.teltavan.ui.personalization.adapter.ExpandableListItemDecoration
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ColorEditorFragment : BottomSheetDialogFragment() {
    /**
     * Scoping to the parent fragment makes the selection reach the parent's view model;
     * requireParentFragment throws if the sheet is not shown as a child fragment.
     */
    private val viewModel by viewModels<PersonalizationViewModel>(ownerProducer = { requireParentFragment() })
    private lateinit var binding: FragmentColorEditorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the bottom sheet theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.CommonBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentColorEditorBinding.inflate(inflater, container, false).apply {
            // The sheet starts with the group named by the tag it was shown with, so an existing
            // choice is shown before anything is picked.
            group = tag
            isExpanded = false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButton()
        initExpandableList()
    }

    private fun initButton() {
        binding.btnColorEditorClose.setOnClickListener {
            dismiss()
        }

        binding.btnColorEditorInput.setOnSingleClickListener {
            viewModel.setPersonalColor(binding.group.toString())
            dismiss()
        }
    }


    private fun initExpandableList() {
        binding.layoutColorEditorGroup.setOnClickListener {
            // The null-safe not leaves a null flag as null; it starts as false, so taps alternate
            // between true and false.
            binding.isExpanded = binding.isExpanded?.not()
        }

        binding.rvColorEditorChild.apply {
            // Picking a color replaces the shown group, collapses the list and marks a value as
            // entered.
            adapter = ChildAdapter(getColors(), 1) { _, data ->
                binding.group = data
                binding.isExpanded = false
                binding.isInputted = true
            }

            addItemDecoration(ExpandableListItemDecoration())
        }
    }

    private fun getColors() = listOf(
        "spring_bright", "spring_light", "summer_light", "summer_mute",
        "autumn_mute", "autumn_dark", "winter_bright", "winter_dark"
    )

}
