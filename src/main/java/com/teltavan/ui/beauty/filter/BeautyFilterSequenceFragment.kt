/*
 * Shows four sort-order checkboxes for beauty goods, and clicks keep at most one of them checked,
 * like a radio group that can also be cleared. Each click writes the chosen order, or null, into
 * the shared view model's filter. It then asks the server how many goods match the category and
 * filter, and stores that count back in the view model. A true refresh flag from the view model
 * unchecks every box.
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
import com.teltavan.databinding.FragmentBeautyFilterSequenceBinding
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import timber.log.Timber

class BeautyFilterSequenceFragment : Fragment() {

    lateinit var binding: FragmentBeautyFilterSequenceBinding

    /**
     * Scoped to the nav_beauty graph, so every fragment in that graph gets this same instance and
     * its filter object.
     */
    private val viewModel: BeautyViewModel by navGraphViewModels(R.id.nav_beauty)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBeautyFilterSequenceBinding.inflate(inflater, container, false)

        binding.sequence = viewModel.goodsFilter.order

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it is removed with the view and
        // registered again for each new view.
        subscribeObserver()

        initSequenceFilter()
    }

    private fun subscribeObserver() {
        // Only a true value clears the boxes. Setting isChecked in code does not fire the click
        // listeners below, so this clears no order and sends no count request.
        viewModel.isRefreshBtnClick.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.cbSequenceNew.isChecked = false
                binding.cbSequenceReadCount.isChecked = false
                binding.cbSequenceKorean.isChecked = false
                binding.cbSequenceMatchRate.isChecked = false

                // The reset is posted, so the other filter tabs observing the flag see true first. It
                // also re-triggers this observer with false, which the check above ignores.
                viewModel.isRefreshBtnClick.postValue(false)
            }
        }
    }

    /**
     * Each call launches its own coroutine, so quick clicks can run several requests at once, and
     * whichever emission arrives last sets filteredGoodsSize.
     */
    private fun getGoodsTotal(
        category: String,
        filter: GoodsFilter,
    ) {
        lifecycleScope.launch {
            viewModel.postGoods2FilterTotal(GoodsFilterBody(category = category, filter = filter))
                .catch {
                    Timber.e(it)
                    GlobalMethods.errorMessageSnackBar()
                }.collect {
                    viewModel.filteredGoodsSize.value = it.total
                }
        }
    }

    private fun initSequenceFilter() {
        binding.apply {
            // Click listeners run after the box has toggled, so isChecked is already the new
            // state. For example, with read-count checked, tapping new checks it, clears the other
            // three, stores its order and fetches one count. Tapping new again unchecks it, stores
            // null and fetches the count with no order.
            cbSequenceNew.setOnClickListener {
                if (cbSequenceNew.isChecked) {
                    cbSequenceReadCount.isChecked = false
                    cbSequenceKorean.isChecked = false
                    cbSequenceMatchRate.isChecked = false

                    // Each box writes its own fixed order constant here, and the server receives
                    // it inside the filter.
                    viewModel.filter.order = "\ucd5c\uc2e0\uc21c"

                    getGoodsTotal(
                        category = viewModel.category,
                        filter = viewModel.filter,
                    )
                } else {
                    // Unchecking sets no order at all, so the count is fetched again with order
                    // null rather than with the last value.
                    viewModel.filter.order = null

                    getGoodsTotal(
                        category = viewModel.category,
                        filter = viewModel.filter,
                    )
                }
            }

            cbSequenceReadCount.setOnClickListener {
                if (cbSequenceReadCount.isChecked) {
                    cbSequenceNew.isChecked = false
                    cbSequenceKorean.isChecked = false
                    cbSequenceMatchRate.isChecked = false

                    viewModel.filter.order = "\uc870\ud68c\uc218\uc21c"

                    getGoodsTotal(
                        category = viewModel.category,
                        filter = viewModel.filter,
                    )
                } else {
                    viewModel.filter.order = null

                    getGoodsTotal(
                        category = viewModel.category,
                        filter = viewModel.filter,
                    )
                }
            }

            cbSequenceKorean.setOnClickListener {
                if (cbSequenceKorean.isChecked) {
                    cbSequenceReadCount.isChecked = false
                    cbSequenceNew.isChecked = false
                    cbSequenceMatchRate.isChecked = false

                    viewModel.filter.order = "\uac00\ub098\ub2e4\uc21c"

                    getGoodsTotal(
                        category = viewModel.category,
                        filter = viewModel.filter,
                    )
                } else {
                    viewModel.filter.order = null

                    getGoodsTotal(
                        category = viewModel.category,
                        filter = viewModel.filter,
                    )
                }
            }

            // Every listener clears the other three boxes by hand, so adding another order means
            // adding its box to each listener and to the refresh observer.
            cbSequenceMatchRate.setOnClickListener {
                if (cbSequenceMatchRate.isChecked) {
                    cbSequenceReadCount.isChecked = false
                    cbSequenceKorean.isChecked = false
                    cbSequenceNew.isChecked = false

                    viewModel.filter.order = "\ud37c\uceec\uc728\uc21c"

                    getGoodsTotal(
                        category = viewModel.category,
                        filter = viewModel.filter,
                    )
                } else {
                    viewModel.filter.order = null

                    getGoodsTotal(
                        category = viewModel.category,
                        filter = viewModel.filter,
                    )
                }
            }
        }
    }
}
