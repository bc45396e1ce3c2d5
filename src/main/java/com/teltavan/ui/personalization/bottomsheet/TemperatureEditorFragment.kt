/*
 * Shows a bottom sheet where the user picks a colour temperature from an expandable list and sends
 * it to a view model shared with the parent fragment. The binding holds the current choice in
 * group, seeded from the fragment tag, with isExpanded and isInputted flags. Tapping the header
 * toggles the list, picking a child stores it and collapses the list, and the input button passes
 * the choice to setPersonalTemperature before dismissing.
 */
package com.teltavan.ui.personalization.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.teltavan.R
import com.teltavan.databinding.FragmentTemperatureEditorBinding
import com.teltavan.ui.personalization.PersonalizationViewModel
import com.teltavan.ui.personalization.adapter.ChildAdapter
import com.teltavan.ui.personalization.adapter.ExpandableListItemDecoration
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TemperatureEditorFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the parent fragment so the choice reaches the instance the parent uses; showing
     * this sheet outside a parent fragment makes requireParentFragment throw.
     */
    private val viewModel by viewModels<PersonalizationViewModel>(ownerProducer = { requireParentFragment() })
    private lateinit var binding: FragmentTemperatureEditorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTemperatureEditorBinding.inflate(inflater, container, false).apply {
            // The tag given when the sheet is shown becomes the initial choice, or null when no
            // tag was given.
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
        binding.run {
            btnTemperatureEditorClose.setOnClickListener {
                dismiss()
            }

            btnTemperatureEditorInput.setOnSingleClickListener {
                // A null group is sent as the string "null".
                viewModel.setPersonalTemperature(group.toString())
                dismiss()
            }
        }
    }

    private fun initExpandableList() {
        binding.run {
            layoutTemperatureEditorGroup.setOnSingleClickListener {
                // Safe call: a null isExpanded stays null instead of toggling.
                isExpanded = isExpanded?.not()
            }

            rvTemperatureEditorChild.apply {
                // Each tapped child's value replaces group, collapses the list and marks that a
                // choice was made.
                adapter = ChildAdapter(
                    getTemperature(), 2
                ) { _, data ->
                    group = data
                    isExpanded = false
                    isInputted = true
                }
                addItemDecoration(ExpandableListItemDecoration())
            }
        }
    }

    /**
     * 색 온도 리스트 정의
     */
    private fun getTemperature() = listOf(
        "warm3", "warm2", "warm1", "cool1", "cool2", "cool3"
    )
}
