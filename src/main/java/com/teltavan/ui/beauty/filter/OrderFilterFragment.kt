/*
 * Lets the user choose one sort order for the goods search filter held in a BeautyViewModel that
 * is shared through a navigation back stack entry. The "root" argument decides which entry owns
 * the view model. The observer keeps filter and the bound sequence in step with searchFilter.
 * Checkbox clicks edit the order in that cached filter and push it back through
 * updateSearchFilter.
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
import com.teltavan.databinding.FragmentBeautyFilterSequenceBinding
import com.teltavan.ui.beauty.BeautyViewModel

class OrderFilterFragment : Fragment() {
    private lateinit var binding: FragmentBeautyFilterSequenceBinding
    private lateinit var sharedViewModel: BeautyViewModel
    private lateinit var filter: GoodsFilter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBeautyFilterSequenceBinding.inflate(inflater, container, false)

        val navController = findNavController()
        // Without a "root" argument the view fails to build, with IllegalArgumentException.
        val root = arguments?.getString("root")
        requireNotNull(root) { "root is Illegal Argument" }

        // Both "beauty" and "review" resolve to the search destination. Unknown roots become null
        // and are rejected just below.
        val backStackId: Int? = when (root) {
            "beauty" -> R.id.nav_beauty_search
            "favorite" -> R.id.nav_brand_detail
            "review" -> R.id.nav_beauty_search
            "brand" -> R.id.nav_beauty
            else -> null
        }

        requireNotNull(backStackId) { "root is Illegal Argument" }
        // The chosen destination must already be on the back stack, or Navigation throws
        // IllegalArgumentException.
        val backStack = navController.getBackStackEntry(backStackId)
        sharedViewModel = ViewModelProvider(
            backStack.viewModelStore, backStack.defaultViewModelProviderFactory
        )[BeautyViewModel::class.java]

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeObserver()
        initCheckButton()
    }

    private fun subscribeObserver() {
        val searchFilter = sharedViewModel.searchFilter
        searchFilter.observe(viewLifecycleOwner) {
            // Each emission replaces the cached filter, so later clicks edit the latest value.
            filter = it
            binding.setSequence(it.order)
        }
    }

    private fun initCheckButton() {
        with(binding) {
            cbSequenceNew.setOnClickListener {
                setOrderFilter(
                    "\ucd5c\uc2e0\uc21c", cbSequenceNew.isChecked
                )
            }
            cbSequenceReadCount.setOnClickListener {
                setOrderFilter(
                    "\uc870\ud68c\uc218\uc21c", cbSequenceReadCount.isChecked
                )
            }
            cbSequenceKorean.setOnClickListener {
                setOrderFilter(
                    "\uac00\ub098\ub2e4\uc21c", cbSequenceKorean.isChecked
                )
            }
            cbSequenceMatchRate.setOnClickListener {
                setOrderFilter(
                    "\ud37c\uceec\uc728\uc21c", cbSequenceMatchRate.isChecked
                )
            }
        }
    }

    /**
     * Order keeps only the last checked box's string. Unchecking any box clears it to null, even
     * when another order was set after it. Clicking before the first searchFilter emission reads
     * an uninitialized filter and throws.
     */
    private fun setOrderFilter(order: String, isAdd: Boolean) {
        filter.apply {
            this.order = if (isAdd) order else null
        }.also {
            sharedViewModel.updateSearchFilter(it)
        }
    }
}
