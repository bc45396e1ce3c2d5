/*
 * Shows four tone checkboxes for a goods filter, and clicks keep at most one of them checked while
 * writing the chosen tone, or null, into the shared view model's filter. Each click that changes
 * the tone sends the category and the filter to postGoods2FilterTotal, and the returned total goes
 * into filteredGoodsSize. A refresh flag set elsewhere unchecks all four boxes.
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
import com.teltavan.databinding.FragmentBeautyFilterDetailToneBinding
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class BeautyFilterDetailToneFragment : Fragment() {
    lateinit var binding : FragmentBeautyFilterDetailToneBinding
    /**
     * The view model is scoped to the nav_beauty back stack entry, so this instance and its filter
     * outlive this fragment and are shared with the other destinations in that graph.
     */
    private val viewModel : BeautyViewModel by navGraphViewModels(R.id.nav_beauty)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBeautyFilterDetailToneBinding.inflate(inflater, container, false)
        // Seeds the layout's detailTone variable from goodsFilter.tone, which is a separate
        // property from the filter that the click handlers edit.
        binding.detailTone = viewModel.goodsFilter.tone
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObserver()
        initDetailToneFilter()
    }

    // 화면 관찰
    private fun subscribeObserver() {
        with(viewModel) {
            // Setting isChecked in code doesn't fire the OnClickListeners, so this only clears the
            // boxes and leaves filter.tone and the total unchanged.
            isRefreshBtnClick.observe(viewLifecycleOwner, {
                if (it == true) {
                    binding.apply {
                        cbDetailToneLight.isChecked = false
                        cbDetailToneBright.isChecked = false
                        cbDetailToneMute.isChecked = false
                        cbDetailToneDark.isChecked = false
                    }
                    // Resetting the flag stops a later redelivery of true, such as to a newly
                    // created view's observer, from clearing the boxes again; postValue applies
                    // the change asynchronously on the main thread.
                    isRefreshBtnClick.postValue(false)
                }
            })
        }
    }

    private fun getGoodsTotal(category : String, filter : GoodsFilter?){
        // Uses the fragment's lifecycleScope, so the request is cancelled when the fragment is
        // destroyed, not when only its view is.
        lifecycleScope.launch {
            viewModel.postGoods2FilterTotal(
                GoodsFilterBody(
                    category = category,
                    filter = filter
                )
            ).catch {
                // catch handles failures from the request flow only; an exception thrown inside
                // collect isn't caught here.
                Timber.e(it)
                GlobalMethods.errorMessageSnackBar()
            }.collect{
                // lifecycleScope runs on the main dispatcher, so value can be set directly, and
                // each emitted total replaces the previous count.
                viewModel.filteredGoodsSize.value = it.total
            }
        }
    }

    /**
     * The four boxes act like a radio group that may also be empty. For example, if Light is
     * checked and the user taps Bright, Light is unchecked, tone becomes Bright's string, and the
     * total is fetched with that tone.
     */
    private fun initDetailToneFilter() {
        binding.apply {
            cbDetailToneLight.setOnClickListener{
                if(cbDetailToneLight.isChecked) {
                    cbDetailToneBright.isChecked = false
                    cbDetailToneMute.isChecked = false
                    cbDetailToneDark.isChecked = false

                    viewModel.filter
                        .apply {
                            tone = "라이트"

                            // getGoodsTotal runs inside apply after the assignment, so the request
                            // carries the new tone.
                            getGoodsTotal(viewModel.category, viewModel.filter)
                        }
                }else{
                    viewModel.filter
                        .apply {
                            tone = null
                            getGoodsTotal(viewModel.category, viewModel.filter)
                        }
                }
            }

            cbDetailToneBright.setOnClickListener{
                if(cbDetailToneBright.isChecked) {
                    cbDetailToneLight.isChecked = false
                    cbDetailToneMute.isChecked = false
                    cbDetailToneDark.isChecked = false

                    viewModel.filter
                        .apply {
                            tone = "브라이트"

                            getGoodsTotal(viewModel.category, viewModel.filter)
                        }
                }else{
                    viewModel.filter
                        .apply {
                            tone = null
                            getGoodsTotal(viewModel.category, viewModel.filter)
                        }
                }
            }

            // Unlike Light and Bright, the Mute and Dark boxes copy an already checked state into
            // filter.tone during setup, and no total request is made here.
            if(cbDetailToneMute.isChecked){
                viewModel.filter
                    .apply {
                        tone = "뮤트"
                    }
            }

            cbDetailToneMute.setOnClickListener{
                if(cbDetailToneMute.isChecked) {
                    cbDetailToneBright.isChecked = false
                    cbDetailToneLight.isChecked = false
                    cbDetailToneDark.isChecked = false

                    viewModel.filter
                        .apply {
                            tone = "뮤트"

                            getGoodsTotal(viewModel.category, viewModel.filter)
                        }
                }else{
                    viewModel.filter
                        .apply {
                            tone = null
                            getGoodsTotal(viewModel.category, viewModel.filter)
                        }
                }
            }

            // If both Mute and Dark were checked at setup, Dark's tone is assigned last and is the
            // one that remains.
            if(cbDetailToneDark.isChecked){
                viewModel.filter
                    .apply {
                        tone = "다크"
                    }
            }

            cbDetailToneDark.setOnClickListener{
                if(cbDetailToneDark.isChecked) {
                    cbDetailToneBright.isChecked = false
                    cbDetailToneMute.isChecked = false
                    cbDetailToneLight.isChecked = false
                    
                    viewModel.filter
                        .apply {
                            tone = "다크"

                            getGoodsTotal(viewModel.category, viewModel.filter)
                        }
                }else{
                    viewModel.filter
                        .apply {
                            tone = null
                            getGoodsTotal(viewModel.category, viewModel.filter)
                        }
                }
            }
        }
    }
}
