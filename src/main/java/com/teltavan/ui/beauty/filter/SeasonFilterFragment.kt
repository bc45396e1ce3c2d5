/*
 * Lets the user pick one season value for a beauty screen's shared search filter. onCreateView
 * uses the "root" argument to choose a back-stack destination and takes the BeautyViewModel scoped
 * to that entry, so the filter state is shared with that screen. onViewCreated then observes
 * searchFilter, keeps a local copy and binds its season, and wires four check boxes whose clicks
 * write the filter back through updateSearchFilter.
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
import com.teltavan.databinding.FragmentBeautyFilterSeasonBinding
import com.teltavan.ui.beauty.BeautyViewModel

class SeasonFilterFragment : Fragment() {
    private lateinit var binding: FragmentBeautyFilterSeasonBinding
    private lateinit var sharedViewModel: BeautyViewModel
    private lateinit var filter: GoodsFilter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBeautyFilterSeasonBinding.inflate(inflater, container, false)

        findNavController().apply {
            // A missing or unlisted "root" throws, so callers must pass one of these four keys;
            // "beauty" and "review" resolve to the same destination and therefore share one
            // ViewModel.
            val navigationId = when (arguments?.getString("root")) {
                "beauty" -> R.id.nav_beauty_search
                "review" -> R.id.nav_beauty_search
                "brand" -> R.id.nav_beauty
                "favorite" -> R.id.nav_brand_detail
                else -> throw IllegalArgumentException("root is Illegal Argument")
            }

            // getBackStackEntry throws if that destination is not on the back stack.
            val backStackEntry = getBackStackEntry(navigationId)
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
        // filter is assigned only here, so the click handlers work on the copy from the latest
        // emission.
        sharedViewModel.searchFilter.observe(viewLifecycleOwner) {
            filter = it
            binding.season = filter.season
        }
    }

    private fun initCheckButton() {
        binding.cbSeasonSpringWarm.setOnClickListener { setSeasonFilter("봄웜", binding.cbSeasonSpringWarm.isChecked) }

        binding.cbSeasonSummerCool.setOnClickListener { setSeasonFilter("여름쿨", binding.cbSeasonSummerCool.isChecked) }

        binding.cbSeasonAutumnWarm.setOnClickListener { setSeasonFilter("가을웜", binding.cbSeasonAutumnWarm.isChecked) }

        binding.cbSeasonWinterCool.setOnClickListener { setSeasonFilter("겨울쿨", binding.cbSeasonWinterCool.isChecked) }
    }

    /**
     * Only one season is held: checking a box replaces any earlier season, and unchecking sets it
     * to null. The local copy is changed in place before it is pushed back.
     */
    private fun setSeasonFilter(season: String, isChecked: Boolean) {
        filter.season = if (isChecked) season else null
        sharedViewModel.updateSearchFilter(filter)
    }
}
