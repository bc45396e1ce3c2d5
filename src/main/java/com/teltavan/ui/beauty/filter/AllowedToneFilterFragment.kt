/*
 * Lets the user tick allowed tones and writes them into a search filter shared through a
 * BeautyViewModel. onCreateView takes that ViewModel from the back-stack entry chosen by the
 * "root" argument. The observer in subscribeObserver keeps the latest filter and binds it to the
 * layout. Each checkbox click then edits that filter's tones and sends it back through
 * updateSearchFilter. A click before the first filter arrives would read the lateinit filter
 * before it is set.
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
import com.teltavan.databinding.FragmentBeautyFilterAllowedToneBinding
import com.teltavan.ui.beauty.BeautyViewModel

class AllowedToneFilterFragment : Fragment() {
    private lateinit var binding: FragmentBeautyFilterAllowedToneBinding
    private lateinit var sharedViewModel: BeautyViewModel
    private lateinit var filter: GoodsFilter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBeautyFilterAllowedToneBinding.inflate(inflater, container, false)

        findNavController().apply {
            // A missing or unlisted "root" throws, so callers must pass one of these four keys;
            // "beauty" and "review" both resolve to the search destination.
            val id = when (arguments?.getString("root")) {
                "beauty" -> R.id.nav_beauty_search
                "brand" -> R.id.nav_beauty
                "review" -> R.id.nav_beauty_search
                "favorite" -> R.id.nav_brand_detail
                else -> throw IllegalArgumentException("root is Illegal Argument")
            }
            // Navigation's getBackStackEntry throws if that destination is not on the back stack,
            // so the fragment must be reached from it.
            getBackStackEntry(id).apply {
                val factory = defaultViewModelProviderFactory
                // The ViewModel lives in that entry's store, so this fragment and that destination
                // share the same instance and filter state.
                sharedViewModel = ViewModelProvider(viewModelStore, factory)[BeautyViewModel::class.java]
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeObserver()
        initCheckButton()
    }

    private fun subscribeObserver() {
        sharedViewModel.searchFilter.observe(viewLifecycleOwner) { filter ->
            this.filter = filter
            binding.goodsFilter = filter
        }
    }

    private fun initCheckButton() = binding.apply {
        cbAllowedToneSpringLight.setOnClickListener {
            setAllowedToneFilter("봄라이트", cbAllowedToneSpringLight.isChecked)
        }
        cbAllowedToneSpringBright.setOnClickListener {
            setAllowedToneFilter("봄브라이트", cbAllowedToneSpringBright.isChecked)
        }
        cbAllowedToneSummerLight.setOnClickListener {
            setAllowedToneFilter("여름라이트", cbAllowedToneSummerLight.isChecked)
        }
        cbAllowedToneSummerMute.setOnClickListener {
            setAllowedToneFilter("여름뮤트", cbAllowedToneSummerMute.isChecked)
        }
        cbAllowedToneAutumnDark.setOnClickListener {
            setAllowedToneFilter("가을다크", cbAllowedToneAutumnDark.isChecked)
        }
        cbAllowedToneAutumnMute.setOnClickListener {
            setAllowedToneFilter("가을뮤트", cbAllowedToneAutumnMute.isChecked)
        }
        cbAllowedToneWinterBright.setOnClickListener {
            setAllowedToneFilter("겨울브라이트", cbAllowedToneWinterBright.isChecked)
        }
        cbAllowedToneWinterDark.setOnClickListener {
            setAllowedToneFilter("겨울다크", cbAllowedToneWinterDark.isChecked)
        }
    }

    private fun setAllowedToneFilter(allowedTone: String, isChecked: Boolean) {
        // Null and empty tones both start from a new list; otherwise the tones are copied before
        // editing.
        val list = if (filter.tones?.isNotEmpty() == true) filter.tones!!.toMutableList()
        else mutableListOf()
        // For example, tones ["가을다크"] plus a checked "봄라이트" gives ["가을다크", "봄라이트"]; unchecking
        // removes the first matching entry.
        if (isChecked) list.add(allowedTone)
        else if (!isChecked) list.remove(allowedTone)
        // The observed filter object is changed in place and then pushed back so observers receive
        // the update.
        filter.tones = list
        sharedViewModel.updateSearchFilter(filter)
    }
}
