/*
 * Shows four season checkboxes that act as a single choice and keeps the selection in the shared
 * view model's filter. onCreateView binds the layout's season value from the view model, and
 * onViewCreated then attaches the reset observer and the click listeners in that order. Each click
 * writes one season literal, or null, into viewModel.filter and asks the view model for a matching
 * goods count. That count goes to filteredGoodsSize. A true value on isRefreshBtnClick clears all
 * four boxes.
 */
package com.teltavan.ui.beauty.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.data.goods.GoodsFilter
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.databinding.FragmentBeautyFilterSeasonBinding
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class BeautyFilterSeasonFragment : Fragment() {

    /**
     * Scoped to the nav_beauty graph, so the filter and count are shared with other destinations
     * in that graph and outlive this fragment.
     */
    private val viewModel: BeautyViewModel by navGraphViewModels(R.id.nav_beauty)

    lateinit var binding : FragmentBeautyFilterSeasonBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentBeautyFilterSeasonBinding.inflate(inflater, container, false)
        // The layout's season variable is read from goodsFilter, while the listeners below write
        // to filter, a separate property.
        binding.season = viewModel.goodsFilter.season

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeObserver()
        initSeasonFilter()
    }

    private fun subscribeObserver() {
        // Setting isChecked in code does not fire the click listeners, so this reset leaves
        // filter.season and the count untouched. Posting false consumes the event so that a later
        // true triggers it again.
        viewModel.isRefreshBtnClick.observe(viewLifecycleOwner) { click ->
            if (click == true) {
                binding.cbSeasonSpringWarm.isChecked = false
                binding.cbSeasonSummerCool.isChecked = false
                binding.cbSeasonAutumnWarm.isChecked = false
                binding.cbSeasonWinterCool.isChecked = false
                viewModel.isRefreshBtnClick.postValue(false)
            }
        }
    }

    /**
     * Runs in the fragment's lifecycleScope. Every total the flow emits overwrites
     * filteredGoodsSize. A failure is logged and shown as a snackbar, which ends collection
     * without changing the count.
     */
    private fun getGoodsTotal(category: String, filter: GoodsFilter) {
        lifecycleScope.launch {

            viewModel.postGoods2FilterTotal(GoodsFilterBody(category, filter = filter))
                .catch {
                    Timber.e(it)
                    GlobalMethods.errorMessageSnackBar()
                }
                .collect {
                    viewModel.filteredGoodsSize.value = it.total
                }
        }
    }

    private fun initSeasonFilter() {
        binding.apply {

            // The box has already toggled when the listener runs, so isChecked is the new state.
            // Checked clears the other three boxes and stores this season. Unchecked stores null,
            // and both paths then request a fresh total. For example, tapping this box while
            // winter is checked unchecks winter and sends one request with this season.
            cbSeasonSpringWarm.setOnClickListener {
                if (binding.cbSeasonSpringWarm.isChecked) {
                    cbSeasonSummerCool.isChecked = false
                    cbSeasonAutumnWarm.isChecked = false
                    cbSeasonWinterCool.isChecked = false

                    viewModel.filter.season = "\ubd04\uc6dc"

                    getGoodsTotal(viewModel.category, viewModel.filter)
                } else {
                    viewModel.filter.season = null

                    getGoodsTotal(viewModel.category, viewModel.filter)
                }
            }

            cbSeasonSummerCool.setOnClickListener {
                if (binding.cbSeasonSummerCool.isChecked) {
                    cbSeasonSpringWarm.isChecked = false
                    cbSeasonAutumnWarm.isChecked = false
                    cbSeasonWinterCool.isChecked = false

                    viewModel.filter.season = "\uc5ec\ub984\ucfe8"

                    getGoodsTotal(viewModel.category, viewModel.filter)
                } else {
                    viewModel.filter.season = null

                    getGoodsTotal(viewModel.category, viewModel.filter)
                }
            }

            // Seeds filter.season from a box that is already checked when setup runs, without
            // sending a request.
            if (binding.cbSeasonAutumnWarm.isChecked)
                viewModel.filter.season = "\uac00\uc744\uc6dc"
            cbSeasonAutumnWarm.setOnClickListener {
                if (binding.cbSeasonAutumnWarm.isChecked) {
                    cbSeasonSummerCool.isChecked = false
                    cbSeasonSpringWarm.isChecked = false
                    cbSeasonWinterCool.isChecked = false

                    viewModel.filter.season = "\uac00\uc744\uc6dc"

                    getGoodsTotal(viewModel.category, viewModel.filter)
                } else {
                    viewModel.filter.season = null

                    getGoodsTotal(viewModel.category, viewModel.filter)
                }
            }

            // Runs after the autumn check, so if both boxes start checked, winter's literal is the
            // one kept.
            if (binding.cbSeasonWinterCool.isChecked)
                viewModel.filter.season = "\uaca8\uc6b8\ucfe8"
            cbSeasonWinterCool.setOnClickListener {
                if (binding.cbSeasonWinterCool.isChecked) {
                    cbSeasonSummerCool.isChecked = false
                    cbSeasonAutumnWarm.isChecked = false
                    cbSeasonSpringWarm.isChecked = false

                    viewModel.filter.season = "\uaca8\uc6b8\ucfe8"

                    getGoodsTotal(viewModel.category, viewModel.filter)
                } else {
                    viewModel.filter.season = null

                    getGoodsTotal(viewModel.category, viewModel.filter)
                }
            }
        }
    }
}
