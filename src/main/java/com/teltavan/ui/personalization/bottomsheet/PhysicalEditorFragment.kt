/*
 * Shows a bottom sheet where the user picks a height and a weight from fixed lists, starting from
 * values carried in the fragment tag. Tapping a group header toggles that group's expanded flag in
 * the binding. Picking an item stores it in the binding, collapses the list and sets isInputted.
 * The input button writes both values to the parent fragment's view model and dismisses the sheet.
 */
package com.teltavan.ui.personalization.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.databinding.FragmentPhysicalEditorBinding
import com.teltavan.ui.personalization.PersonalizationViewModel
import com.teltavan.ui.personalization.adapter.ChildAdapter
import com.teltavan.ui.personalization.adapter.ExpandableListItemDecoration
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PhysicalEditorFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentPhysicalEditorBinding

    /**
     * Scoped to the parent fragment, so the values set here reach the instance the parent reads;
     * requireParentFragment throws if there is no parent fragment.
     */
    private val viewModel: PersonalizationViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.CommonBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhysicalEditorBinding.inflate(inflater, container, false).apply {
            // The tag is split on "/": for "170/65", heightGroup is "170" and weightGroup is "65".
            // A null tag leaves both null, and a tag without "/" makes get(1) throw.
            heightGroup = tag?.split("/")?.get(0)
            weightGroup = tag?.split("/")?.get(1)
            isHeightExpanded = false
            isWeightExpanded = false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initButton()
        initExpandableList()
    }

    private fun initButton() {
        binding.btnPhysicalEditorClose.setOnClickListener {
            dismiss()
        }

        binding.btnPhysicalEditorInput.setOnSingleClickListener {
            viewModel.setPersonalHeight(binding.heightGroup.toString())
            viewModel.setPersonalWeight(binding.weightGroup.toString())

            dismiss()
        }
    }

    private fun initExpandableList() {
        binding.layoutHeightEditorGroup.setOnClickListener {
            // A null flag stays null, so toggling relies on the false set in onCreateView.
            binding.isHeightExpanded = binding.isHeightExpanded?.not()
        }

        binding.layoutWeightEditorGroup.setOnClickListener {
            binding.isWeightExpanded = binding.isWeightExpanded?.not()
        }

        binding.rvHeightEditorChild.apply {
            // The selection callback overwrites the current value and collapses only its own list.
            adapter = ChildAdapter(getPersonalHeight(), 3) { _, data ->
                binding.heightGroup = data

                binding.isHeightExpanded = false
                binding.isInputted = true
            }
            addItemDecoration(ExpandableListItemDecoration())
        }

        binding.rvWeightEditorChild.apply {
            adapter = ChildAdapter(getPersonalWeight(), 4) { _, data ->
                binding.weightGroup = data

                binding.isWeightExpanded = false
                binding.isInputted = true
            }
            addItemDecoration(ExpandableListItemDecoration())
        }
    }

    private fun getPersonalHeight(): MutableList<String> {
        val list = mutableListOf<String>()
        // Produces 81 entries, "120" through "200".
        for (i in 0 until 81) {
            list.add((i + 120).toString())
        }

        return list
    }

    private fun getPersonalWeight(): MutableList<String> {
        val list = mutableListOf<String>()
        // Produces 101 entries, "20" through "120".
        for (i in 0 until 101) {
            list.add((i + 20).toString())
        }

        return list
    }
}
