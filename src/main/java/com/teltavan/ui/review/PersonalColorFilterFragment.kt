/*
 * Lets the user toggle personal-color chips that narrow a ReviewFilter. The filter lives in a
 * ReviewViewModel scoped to the nav_review graph, so other screens in that graph share it.
 * onViewCreated first observes the filter, then wires the chips. Each observed filter is kept for
 * later edits and bound to the layout. Each chip click adds or removes its key and sends the
 * filter back through updateFilter.
 */
package com.teltavan.ui.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.data.review.ReviewFilter
import com.teltavan.databinding.FragmentPersonalColorFilterBinding

class PersonalColorFilterFragment : Fragment() {
    private lateinit var binding: FragmentPersonalColorFilterBinding
    private lateinit var filter: ReviewFilter
    private val viewModel by navGraphViewModels<ReviewViewModel>(R.id.nav_review)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPersonalColorFilterBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObserver()
        initChip()
    }

    private fun subscribeObserver() {
        // Using viewLifecycleOwner stops updates once the view is destroyed. The binding lets the
        // layout show the current selection.
        viewModel.filter.observe(viewLifecycleOwner) { filter ->
            this.filter = filter
            binding.filter = filter
        }
    }

    /**
     * Each chip maps to one fixed key. isChecked is read inside the click listener, after the chip
     * has already toggled, so it holds the new state.
     */
    private fun initChip() {
        binding.apply {
            chipSpringLight.setOnClickListener {
                setPersonalColorFilter("spring_light", chipSpringLight.isChecked)
            }
            chipSpringBright.setOnClickListener {
                setPersonalColorFilter("spring_bright", chipSpringBright.isChecked)
            }
            chipSummerLight.setOnClickListener {
                setPersonalColorFilter("summer_light", chipSummerLight.isChecked)
            }
            chipSummerMute.setOnClickListener {
                setPersonalColorFilter("summer_mute", chipSummerMute.isChecked)
            }
            chipAutumnMute.setOnClickListener {
                setPersonalColorFilter("autumn_mute", chipAutumnMute.isChecked)
            }
            chipAutumnDark.setOnClickListener {
                setPersonalColorFilter("autumn_dark", chipAutumnDark.isChecked)
            }
            chipWinterBright.setOnClickListener {
                setPersonalColorFilter("winter_bright", chipWinterBright.isChecked)
            }
            chipWinterDark.setOnClickListener {
                setPersonalColorFilter("winter_dark", chipWinterDark.isChecked)
            }
        }
    }

    /**
     * The filter must already have been set by the observer, because it is lateinit. Example: with
     * personalColor = [spring_light], checking summer_mute gives [spring_light, summer_mute].
     * Unchecking spring_light then gives [summer_mute]. A null list counts as empty, and removing
     * an absent key changes nothing.
     */
    private fun setPersonalColorFilter(personalColor: String, isChecked: Boolean) {
        val list = filter.personalColor?.toMutableList() ?: mutableListOf()
        if (isChecked) list.add(personalColor) else if (!isChecked) list.remove(personalColor)
        // The edited list is written into the same object the observer delivered, and that object
        // is then passed to updateFilter.
        filter.personalColor = list
        viewModel.updateFilter(filter)
    }
}
