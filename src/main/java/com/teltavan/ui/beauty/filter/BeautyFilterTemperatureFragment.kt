/*
 * Lets the user tick seven checkboxes that each add or remove one fixed string in the view model's
 * filter temperature list, and after every tick asks for the number of matching goods. The result
 * goes into filteredGoodsSize on the view model. A refresh flag on the view model unticks every
 * box and is then reset to false. onCreateView must run before onViewCreated, because both the
 * observer and the listeners use the binding it creates.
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
import com.teltavan.databinding.FragmentBeautyFilterTemperatureBinding
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class BeautyFilterTemperatureFragment : Fragment() {
    /**
     * Set in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBeautyFilterTemperatureBinding
    /**
     * Scoped to the nav_beauty graph, so filter, category and counts are shared with other
     * fragments in that graph while its back stack entry lives.
     */
    internal val viewModel by navGraphViewModels<BeautyViewModel>(R.id.nav_beauty)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBeautyFilterTemperatureBinding.inflate(inflater, container, false)
        binding.goodsFilter = viewModel.goodsFilter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObserver()
        initTemperatureFilter()
    }

    private fun subscribeObserver() {
        // Tied to viewLifecycleOwner, so the observer detaches when the view is destroyed. Setting
        // isChecked in code does not fire the click listeners, so filter.temperature is not
        // changed by this clearing.
        viewModel.isRefreshBtnClick.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.cbTemperatureNeutral.isChecked = false
                binding.cbTemperatureWarm1.isChecked = false
                binding.cbTemperatureWarm2.isChecked = false
                binding.cbTemperatureWarm3.isChecked = false
                binding.cbTemperatureCool1.isChecked = false
                binding.cbTemperatureCool2.isChecked = false
                binding.cbTemperatureCool3.isChecked = false
                // Resetting to false stops a later observer, such as one on a recreated view, from
                // clearing the boxes again. postValue applies the change on the main thread later,
                // not at once.
                viewModel.isRefreshBtnClick.postValue(false)
            }
        }
    }

    /**
     * Sends category and filter to the view model's flow and stores the returned total; each call
     * starts its own coroutine.
     */
    private fun getGoodsTotal(category: String, filter: GoodsFilter) {
        // lifecycleScope follows the fragment, not its view, so a request in flight is cancelled
        // only when the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.postGoods2FilterTotal(
                GoodsFilterBody(
                    category = category,
                    filter = filter
                )
            ).catch {
                // On an upstream error the count is left at its last value; the error is logged
                // and a snackbar is shown.
                Timber.e(it)
                GlobalMethods.errorMessageSnackBar()
            }.collect {
                viewModel.filteredGoodsSize.value = it.total
            }
        }
    }

    private fun initTemperatureFilter() {
        binding.cbTemperatureNeutral.setOnClickListener {
            // Works on a copy, or on an empty list when temperature is null. For example, null
            // plus a tick gives a one-item list, and an untick after that gives an empty list
            // rather than null.
            val temperature = viewModel.filter.temperature?.toMutableList() ?: mutableListOf()
            // By the time the click listener runs, the checkbox has already toggled, so isChecked
            // is the new state.
            if (binding.cbTemperatureNeutral.isChecked)
                temperature.add("뉴트럴")
            else
                temperature.remove("뉴트럴")
            // The edited list replaces the old one, so the next listener starts from this state.
            viewModel.filter.temperature = temperature
            getGoodsTotal(viewModel.category, viewModel.filter)
        }
        binding.cbTemperatureWarm1.setOnClickListener {
            val temperature = viewModel.filter.temperature?.toMutableList() ?: mutableListOf()
            if (binding.cbTemperatureWarm1.isChecked)
                temperature.add("웜1")
            else
                temperature.remove("웜1")
            viewModel.filter.temperature = temperature
            getGoodsTotal(viewModel.category, viewModel.filter)
        }
        binding.cbTemperatureWarm2.setOnClickListener {
            val temperature = viewModel.filter.temperature?.toMutableList() ?: mutableListOf()
            if (binding.cbTemperatureWarm2.isChecked)
                temperature.add("웜2")
            else
                temperature.remove("웜2")
            viewModel.filter.temperature = temperature
            getGoodsTotal(viewModel.category, viewModel.filter)
        }
        binding.cbTemperatureWarm3.setOnClickListener {
            val temperature = viewModel.filter.temperature?.toMutableList() ?: mutableListOf()
            if (binding.cbTemperatureWarm3.isChecked)
                temperature.add("웜3")
            else
                temperature.remove("웜3")
            viewModel.filter.temperature = temperature
            getGoodsTotal(viewModel.category, viewModel.filter)
        }
        binding.cbTemperatureCool1.setOnClickListener {
            val temperature = viewModel.filter.temperature?.toMutableList() ?: mutableListOf()
            if (binding.cbTemperatureCool1.isChecked)
                temperature.add("쿨1")
            else
                temperature.remove("쿨1")
            viewModel.filter.temperature = temperature
            getGoodsTotal(viewModel.category, viewModel.filter)
        }
        binding.cbTemperatureCool2.setOnClickListener {
            val temperature = viewModel.filter.temperature?.toMutableList() ?: mutableListOf()
            if (binding.cbTemperatureCool2.isChecked)
                temperature.add("쿨2")
            else
                temperature.remove("쿨2")
            viewModel.filter.temperature = temperature
            getGoodsTotal(viewModel.category, viewModel.filter)
        }
        // Every checkbox above follows the same steps; only the checkbox and its string differ.
        binding.cbTemperatureCool3.setOnClickListener {
            val temperature = viewModel.filter.temperature?.toMutableList() ?: mutableListOf()
            if (binding.cbTemperatureCool3.isChecked)
                temperature.add("쿨3")
            else
                temperature.remove("쿨3")
            viewModel.filter.temperature = temperature
            getGoodsTotal(viewModel.category, viewModel.filter)
        }
    }
}
