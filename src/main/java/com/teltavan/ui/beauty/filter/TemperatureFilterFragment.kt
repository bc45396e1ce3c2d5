/*
 * Lets the user toggle any number of temperature values in a beauty screen's shared search filter.
 * The "root" argument selects a back-stack entry, and the BeautyViewModel is taken from that
 * entry's scope so filter edits stay shared with that screen. An observer on searchFilter keeps a
 * local copy and binds the whole filter to the layout as goodsFilter. Seven check boxes add or
 * remove their label from the filter's list and push the result back through updateSearchFilter.
 */
package com.teltavan.ui.beauty.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.data.goods.GoodsFilter
import com.teltavan.databinding.FragmentBeautyFilterTemperatureBinding
import com.teltavan.ui.beauty.BeautyViewModel

class TemperatureFilterFragment : Fragment() {
    private lateinit var binding: FragmentBeautyFilterTemperatureBinding
    private lateinit var sharedViewModel: BeautyViewModel
    private lateinit var filter: GoodsFilter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBeautyFilterTemperatureBinding.inflate(inflater, container, false)

        findNavController().apply {
            // A missing or unlisted value throws IllegalArgumentException; "beauty" and "review"
            // map to the same search destination.
            val navigationId = when (arguments?.getString("root")) {
                "beauty" -> R.id.nav_beauty_search
                "review" -> R.id.nav_beauty_search
                "brand" -> R.id.nav_beauty
                "favorite" -> R.id.nav_brand_detail
                else -> throw IllegalArgumentException("root is Illegal Argument")
            }

            val backStackEntry = getBackStackEntry(navigationId)
            // Scoping to the back-stack entry instead of this fragment keeps the filter in a
            // ViewModel that the owning screen also reads.
            sharedViewModel = ViewModelProvider(backStackEntry.viewModelStore, backStackEntry.defaultViewModelProviderFactory).get(BeautyViewModel::class.java)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObserver()
        initCheckButton()
    }

    private fun subscribeObserver() {
        sharedViewModel.searchFilter.observe(viewLifecycleOwner) {
            // Each emission replaces the copy that setTemperatureFilter later mutates.
            filter = it
            binding.goodsFilter = filter
        }
    }

    private fun initCheckButton() {

        binding.cbTemperatureNeutral.setOnClickListener { setTemperatureFilter("뉴트럴", binding.cbTemperatureNeutral.isChecked) }

        binding.cbTemperatureWarm1.setOnClickListener { setTemperatureFilter("웜1", binding.cbTemperatureWarm1.isChecked) }

        binding.cbTemperatureWarm2.setOnClickListener { setTemperatureFilter("웜2", binding.cbTemperatureWarm2.isChecked) }

        binding.cbTemperatureWarm3.setOnClickListener { setTemperatureFilter("웜3", binding.cbTemperatureWarm3.isChecked) }

        binding.cbTemperatureCool1.setOnClickListener { setTemperatureFilter("쿨1", binding.cbTemperatureCool1.isChecked) }

        binding.cbTemperatureCool2.setOnClickListener { setTemperatureFilter("쿨2", binding.cbTemperatureCool2.isChecked) }

        binding.cbTemperatureCool3.setOnClickListener { setTemperatureFilter("쿨3", binding.cbTemperatureCool3.isChecked) }
    }

    /**
     * Values accumulate: a copy of the current list, or an empty list when it is null, gets the
     * label appended on check or its first occurrence removed on uncheck. That list then replaces
     * the filter's list. Example: starting from [웜1], checking 쿨2 gives [웜1, 쿨2], and unchecking
     * 웜1 then gives [쿨2].
     */
    private fun setTemperatureFilter(temperature: String, isChecked: Boolean) {
        val temperatures = filter.temperature?.toMutableList() ?: mutableListOf()
        if (isChecked) temperatures.add(temperature) else if (!isChecked) temperatures.remove(temperature)
        // Unchecking the last box leaves an empty list, not null.
        filter.temperature = temperatures
        sharedViewModel.updateSearchFilter(filter)
    }
}
