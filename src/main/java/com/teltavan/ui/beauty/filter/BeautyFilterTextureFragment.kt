/*
 * Lets the user toggle texture checkboxes that edit the texture list inside the shared
 * BeautyViewModel filter, and after each toggle asks the view model for the number of goods
 * matching the current category and filter, storing it in filteredGoodsSize. onCreateView must run
 * first because the observer and click listeners set up in onViewCreated all use the binding. A
 * true refresh signal from the view model unchecks every box and then clears the signal.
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
import com.teltavan.databinding.FragmentBeautyFilterTextureBinding
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class BeautyFilterTextureFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBeautyFilterTextureBinding
    /**
     * Scoped to the nav_beauty navigation graph, so every destination in that graph that requests
     * it gets this same instance, filter and count included.
     */
    internal val viewModel: BeautyViewModel by navGraphViewModels(R.id.nav_beauty)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBeautyFilterTextureBinding.inflate(
                inflater, container, false
        ).apply {
            // Gives the layout's data-binding variable the view model's goodsFilter.
            goodsFilter = viewModel.goodsFilter
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObserver()
        initTextureFilter()
    }

    private fun subscribeObserver() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // callback never touches a binding from a dead view.
        viewModel.isRefreshBtnClick.observe(viewLifecycleOwner) {
            if (it == true) {
                // Setting isChecked from code does not fire the OnClickListeners below, so this
                // neither edits viewModel.filter.texture nor requests a new total.
                binding.cbTextureGlossy.isChecked = false
                binding.cbTextureOily.isChecked = false
                binding.cbTextureSatin.isChecked = false
                binding.cbTextureMatte.isChecked = false
                binding.cbTextureSemiMatte.isChecked = false
                binding.cbTextureCreamy.isChecked = false
                binding.cbTextureGlitter.isChecked = false
                binding.cbTextureGlow.isChecked = false
                binding.cbTextureMix.isChecked = false
                binding.cbTexturePearl.isChecked = false

                // Clears the signal so that LiveData redelivering its latest value to a new
                // observer, such as after the view is recreated, does not uncheck the boxes again.
                viewModel.isRefreshBtnClick.postValue(false)
            }
        }
    }

    /**
     * Each call launches its own coroutine in the fragment's lifecycleScope, which is cancelled
     * when the fragment is destroyed; quick successive toggles can therefore have several requests
     * running, and each one that succeeds writes its total.
     */
    private fun getGoodsTotal(category: String, filter: GoodsFilter) {
        lifecycleScope.launch {
            viewModel.postGoods2FilterTotal(
                GoodsFilterBody(category, filter = filter)
            ).catch { throwable ->
                Timber.e(throwable)
                // Only upstream errors reach this block; on failure filteredGoodsSize keeps its
                // previous value, while on success collect stores response.total.
                GlobalMethods.errorMessageSnackBar()
            }.collect { response ->
                viewModel.filteredGoodsSize.value = response.total
            }
        }
    }

    /**
     * When onClick runs the checkbox has already flipped, so isChecked is the new state. Example:
     * texture null, tapping the first box gives a list of its one label; tapping it again removes
     * the label and leaves an empty list rather than null.
     */
    private fun initTextureFilter() {
        binding.cbTextureGlossy.setOnClickListener {
            // Builds a new list, so the list previously stored in the filter is never changed in
            // place; a null texture starts as empty.
            val list: MutableList<String> = viewModel.filter.texture?.toMutableList() ?: mutableListOf()
            if(binding.cbTextureGlossy.isChecked) {
                list.add("글로시")
            } else {
                list.remove("글로시")
            }
            // Replaces the texture list before the count request, so the request sees this toggle.
            viewModel.filter.texture = list

            // The count always uses the view model's current category together with the whole
            // filter, not just the texture part.
            getGoodsTotal(viewModel.category, viewModel.filter)
        }
        binding.cbTextureOily.setOnClickListener {
            val list: MutableList<String> = viewModel.filter.texture?.toMutableList() ?: mutableListOf()
            if(binding.cbTextureOily.isChecked) {
                list.add("오일리")
            } else {
                list.remove("오일리")
            }
            viewModel.filter.texture = list

            getGoodsTotal(viewModel.category, viewModel.filter)
        }
        binding.cbTextureSatin.setOnClickListener {
            val list: MutableList<String> = viewModel.filter.texture?.toMutableList() ?: mutableListOf()
            if(binding.cbTextureSatin.isChecked) {
                list.add("새틴")
            } else {
                list.remove("새틴")
            }
            viewModel.filter.texture = list

            getGoodsTotal(viewModel.category, viewModel.filter)
        }
        binding.cbTextureMatte.setOnClickListener {
            val list: MutableList<String> = viewModel.filter.texture?.toMutableList() ?: mutableListOf()
            if(binding.cbTextureMatte.isChecked) {
                list.add("매트")
            } else {
                list.remove("매트")
            }
            viewModel.filter.texture = list

            getGoodsTotal(viewModel.category, viewModel.filter)
        }
        binding.cbTextureSemiMatte.setOnClickListener {
            val list: MutableList<String> = viewModel.filter.texture?.toMutableList() ?: mutableListOf()
            if(binding.cbTextureSemiMatte.isChecked) {
                list.add("세미매트")
            } else {
                list.remove("세미매트")
            }
            viewModel.filter.texture = list

            getGoodsTotal(viewModel.category, viewModel.filter)
        }
        binding.cbTextureCreamy.setOnClickListener {
            val list: MutableList<String> = viewModel.filter.texture?.toMutableList() ?: mutableListOf()
            if(binding.cbTextureCreamy.isChecked) {
                list.add("크리미")
            } else {
                list.remove("크리미")
            }
            viewModel.filter.texture = list

            getGoodsTotal(viewModel.category, viewModel.filter)
        }
        binding.cbTextureGlitter.setOnClickListener {
            val list: MutableList<String> = viewModel.filter.texture?.toMutableList() ?: mutableListOf()
            if(binding.cbTextureGlitter.isChecked) {
                list.add("글리터")
            } else {
                list.remove("글리터")
            }
            viewModel.filter.texture = list

            getGoodsTotal(viewModel.category, viewModel.filter)
        }
        binding.cbTextureGlow.setOnClickListener {
            val list: MutableList<String> = viewModel.filter.texture?.toMutableList() ?: mutableListOf()
            if(binding.cbTextureGlow.isChecked) {
                list.add("글로우")
            } else {
                list.remove("글로우")
            }
            viewModel.filter.texture = list

            getGoodsTotal(viewModel.category, viewModel.filter)
        }
        binding.cbTextureMix.setOnClickListener {
            val list: MutableList<String> = viewModel.filter.texture?.toMutableList() ?: mutableListOf()
            if(binding.cbTextureMix.isChecked) {
                list.add("혼합")
            } else {
                list.remove("혼합")
            }
            viewModel.filter.texture = list

            getGoodsTotal(viewModel.category, viewModel.filter)
        }
        binding.cbTexturePearl.setOnClickListener {
            // Same add-or-remove pattern as the other listeners, applied to this box's label.
            val list: MutableList<String> = viewModel.filter.texture?.toMutableList() ?: mutableListOf()
            if(binding.cbTexturePearl.isChecked) {
                list.add("펄")
            } else {
                list.remove("펄")
            }
            viewModel.filter.texture = list

            // Like every listener here, a count is requested on both check and uncheck.
            getGoodsTotal(viewModel.category, viewModel.filter)
        }

    }

}
