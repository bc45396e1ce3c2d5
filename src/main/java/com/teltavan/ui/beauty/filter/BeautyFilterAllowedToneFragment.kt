/*
 * Lets the user tick tone checkboxes that narrow a goods filter, and keeps the chosen tone strings
 * in the shared view model's filter. Every click rebuilds the tone list and asks the view model
 * for the count of goods matching the whole filter, storing it in filteredGoodsSize. onCreateView
 * must run first so binding exists before onViewCreated wires the refresh observer and the click
 * listeners.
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
import com.teltavan.databinding.FragmentBeautyFilterAllowedToneBinding
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import timber.log.Timber

class BeautyFilterAllowedToneFragment : Fragment() {

    lateinit var binding: FragmentBeautyFilterAllowedToneBinding
    /**
     * Scoped to the nav_beauty graph, so other fragments in that graph share this filter, category
     * and filteredGoodsSize.
     */
    private val viewModel: BeautyViewModel by navGraphViewModels(R.id.nav_beauty)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBeautyFilterAllowedToneBinding.inflate(inflater, container, false)
        binding.goodsFilter = viewModel.goodsFilter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both calls read binding, which onCreateView has already set.
        subscribeObserver()
        initAllowedToneFilter()
    }

    private fun subscribeObserver() {
        viewModel.apply {
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Setting
            // isChecked in code does not fire the click listeners, so this only clears the boxes
            // and leaves filter.tones and filteredGoodsSize as they are.
            isRefreshBtnClick.observe(viewLifecycleOwner) {
                if (it == true) {
                    binding.apply {
                        cbAllowedToneSpringLight.isChecked = false
                        cbAllowedToneSpringBright.isChecked = false
                        cbAllowedToneSummerLight.isChecked = false
                        cbAllowedToneSummerMute.isChecked = false
                        cbAllowedToneAutumnDark.isChecked = false
                        cbAllowedToneAutumnMute.isChecked = false
                        cbAllowedToneWinterBright.isChecked = false
                        cbAllowedToneWinterDark.isChecked = false
                    }
                    // Resetting to false makes the clear run once per refresh; the posted false
                    // reaches this observer later and is ignored.
                    isRefreshBtnClick.postValue(false)
                }
            }
        }
    }

    /**
     * Fetches the total for a category and filter and stores it in viewModel.filteredGoodsSize.
     */
    private fun getGoodsTotal(
        category: String,
        filter: GoodsFilter,
    ) {
        // lifecycleScope follows the fragment, not its view. Each click starts its own coroutine,
        // and nothing here cancels an earlier one.
        lifecycleScope.launch {
            // On failure the error is logged, a snackbar is shown and filteredGoodsSize keeps its
            // old value. On success each emitted total overwrites it; setting value directly needs
            // the main thread, which lifecycleScope uses by default.
            viewModel.postGoods2FilterTotal(GoodsFilterBody(category, filter = filter))
                .catch { e ->
                    Timber.e(e)
                    GlobalMethods.errorMessageSnackBar()
                }
                .collect { result ->
                    viewModel.filteredGoodsSize.value = result.total
                }
        }
    }

    private fun initAllowedToneFilter() {
        binding.apply {
            cbAllowedToneSpringLight.setOnClickListener {
                // Works on a copy, or on an empty list when tones is null. isChecked already holds
                // the new state when onClick runs. Example: with tones null, ticking gives a
                // one-item list, and unticking then gives an empty list rather than null.
                val list = viewModel.filter.tones?.toMutableList() ?: mutableListOf()

                if (cbAllowedToneSpringLight.isChecked) list.add("\ubd04\ub77c\uc774\ud2b8")
                else list.remove("\ubd04\ub77c\uc774\ud2b8")

                viewModel.filter.tones = list
                // Sends the whole filter, so the total reflects every criterion in it, not just
                // tones.
                getGoodsTotal(viewModel.category, viewModel.filter)
            }
            // The remaining listeners repeat the same add or remove pattern, each with its own
            // box's string.
            cbAllowedToneSpringBright.setOnClickListener {
                val list = viewModel.filter.tones?.toMutableList() ?: mutableListOf()

                if (cbAllowedToneSpringBright.isChecked) list.add("\ubd04\ube0c\ub77c\uc774\ud2b8")
                else list.remove("\ubd04\ube0c\ub77c\uc774\ud2b8")

                viewModel.filter.tones = list
                getGoodsTotal(viewModel.category, viewModel.filter)
            }
            cbAllowedToneSummerLight.setOnClickListener {
                val list = viewModel.filter.tones?.toMutableList() ?: mutableListOf()

                if (cbAllowedToneSummerLight.isChecked) list.add("\uc5ec\ub984\ub77c\uc774\ud2b8")
                else list.remove("\uc5ec\ub984\ub77c\uc774\ud2b8")

                viewModel.filter.tones = list
                getGoodsTotal(viewModel.category, viewModel.filter)
            }
            cbAllowedToneSummerMute.setOnClickListener {
                val list = viewModel.filter.tones?.toMutableList() ?: mutableListOf()

                if (cbAllowedToneSummerMute.isChecked) list.add("\uc5ec\ub984\ubba4\ud2b8")
                else list.remove("\uc5ec\ub984\ubba4\ud2b8")

                viewModel.filter.tones = list
                getGoodsTotal(viewModel.category, viewModel.filter)
            }
            cbAllowedToneAutumnDark.setOnClickListener {
                val list = viewModel.filter.tones?.toMutableList() ?: mutableListOf()

                if (cbAllowedToneAutumnDark.isChecked) list.add("\uac00\uc744\ub2e4\ud06c")
                else list.remove("\uac00\uc744\ub2e4\ud06c")

                viewModel.filter.tones = list
                getGoodsTotal(viewModel.category, viewModel.filter)
            }
            cbAllowedToneAutumnMute.setOnClickListener {
                val list = viewModel.filter.tones?.toMutableList() ?: mutableListOf()

                if (cbAllowedToneAutumnMute.isChecked) list.add("\uac00\uc744\ubba4\ud2b8")
                else list.remove("\uac00\uc744\ubba4\ud2b8")

                viewModel.filter.tones = list
                getGoodsTotal(viewModel.category, viewModel.filter)
            }
            cbAllowedToneWinterBright.setOnClickListener {
                val list = viewModel.filter.tones?.toMutableList() ?: mutableListOf()

                if (cbAllowedToneWinterBright.isChecked) list.add("\uaca8\uc6b8\ube0c\ub77c\uc774\ud2b8")
                else list.remove("\uaca8\uc6b8\ube0c\ub77c\uc774\ud2b8")

                viewModel.filter.tones = list
                getGoodsTotal(viewModel.category, viewModel.filter)
            }
            // remove deletes only the first match, so a string added twice would need two unticks
            // to clear.
            cbAllowedToneWinterDark.setOnClickListener {
                val list = viewModel.filter.tones?.toMutableList() ?: mutableListOf()

                if (cbAllowedToneWinterDark.isChecked) list.add("\uaca8\uc6b8\ub2e4\ud06c")
                else list.remove("\uaca8\uc6b8\ub2e4\ud06c")

                viewModel.filter.tones = list
                getGoodsTotal(viewModel.category, viewModel.filter)
            }
        }
    }
}
