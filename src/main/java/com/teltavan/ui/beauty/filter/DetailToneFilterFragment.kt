/*
 * Lets the user choose a single detail tone for the goods search filter, which lives in a
 * BeautyViewModel shared with other screens. onCreateView picks the back stack entry that owns
 * that view model from the "root" argument. onViewCreated then subscribes. Each searchFilter
 * emission is cached in filter and bound to the layout. Each checkbox click writes one tone, or
 * null, into that cached filter and passes it to updateSearchFilter.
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
import com.teltavan.databinding.FragmentBeautyFilterDetailToneBinding
import com.teltavan.ui.beauty.BeautyViewModel

class DetailToneFilterFragment :
    Fragment() {
    private lateinit var binding: FragmentBeautyFilterDetailToneBinding
    private lateinit var sharedViewModel: BeautyViewModel
    private lateinit var filter: GoodsFilter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBeautyFilterDetailToneBinding.inflate(inflater, container, false)

        val navController = findNavController()
        // A missing "root" argument fails here with IllegalArgumentException, before any back
        // stack lookup.
        val root = arguments?.getString("root")
        requireNotNull(root) { "root is Illegal Argument" }

        // Maps the caller to the destination whose entry scopes the shared view model. "beauty"
        // and "review" share one entry, and any other root yields null, which the next check
        // rejects.
        val backStackId: Int? = when (root) {
            "beauty" -> R.id.nav_beauty_search
            "favorite" -> R.id.nav_brand_detail
            "review" -> R.id.nav_beauty_search
            "brand" -> R.id.nav_beauty
            else -> null
        }

        requireNotNull(backStackId) { "root is Illegal Argument" }
        // Navigation throws IllegalArgumentException if this destination is not on the current
        // back stack.
        val backStack = navController.getBackStackEntry(backStackId)
        sharedViewModel = ViewModelProvider(
            backStack.viewModelStore,
            backStack.defaultViewModelProviderFactory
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
            filter = it
            binding.setDetailTone(it.tone)
        }
    }

    private fun initCheckButton() {
        with(binding) {
            cbDetailToneLight.setOnClickListener {
                setDetailToneFilter(
                    "\ub77c\uc774\ud2b8",
                    cbDetailToneLight.isChecked
                )
            }
            cbDetailToneBright.setOnClickListener {
                setDetailToneFilter(
                    "\ube0c\ub77c\uc774\ud2b8",
                    cbDetailToneBright.isChecked
                )
            }
            cbDetailToneMute.setOnClickListener {
                setDetailToneFilter(
                    "\ubba4\ud2b8",
                    cbDetailToneMute.isChecked
                )
            }
            cbDetailToneDark.setOnClickListener {
                setDetailToneFilter(
                    "\ub2e4\ud06c",
                    cbDetailToneDark.isChecked
                )
            }
        }
    }

    /**
     * Tone holds one value. Checking a box replaces any earlier tone with that box's string, so
     * checking Light and then Bright leaves only Bright's string. Unchecking any box sets tone to
     * null. A searchFilter emission must arrive first, or reading the lateinit filter throws.
     */
    private fun setDetailToneFilter(detailTone: String, isAdd: Boolean) {
        filter.apply {
            tone = if (isAdd) detailTone else null
        }.also {
            sharedViewModel.updateSearchFilter(it)
        }
    }
}
