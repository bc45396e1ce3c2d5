/*
 * Lets the user tick texture checkboxes that edit a search filter held in a view model shared with
 * an earlier navigation destination. onCreateView picks that back stack entry from the "root"
 * argument and takes BeautyViewModel from its store. onViewCreated then observes searchFilter and
 * wires the checkbox clicks. Each click copies the current texture list, adds or removes one
 * label, and writes the filter back through updateSearchFilter, so the observer must deliver a
 * filter before any click is handled.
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
import com.teltavan.databinding.FragmentBeautyFilterTextureBinding
import com.teltavan.ui.beauty.BeautyViewModel

class TextureFilterFragment : Fragment() {
    private lateinit var binding: FragmentBeautyFilterTextureBinding
    private lateinit var sharedViewModel: BeautyViewModel
    /**
     * Set only by the searchFilter observer; a click before the first emission reads it
     * uninitialized and throws UninitializedPropertyAccessException.
     */
    private lateinit var filter: GoodsFilter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBeautyFilterTextureBinding.inflate(inflater, container, false)
        // A missing or unknown "root" throws IllegalArgumentException, and getBackStackEntry
        // throws too if the chosen destination is not on the back stack.
        val previousBackStackEntry = findNavController().getBackStackEntry(
            when (arguments?.getString("root")) {
                "beauty" -> R.id.nav_beauty_search
                "review" -> R.id.nav_beauty_search
                "brand" -> R.id.nav_beauty
                "favorite" -> R.id.nav_brand_detail
                else -> throw IllegalArgumentException("root is Illegal Argument")
            }
        )
        // Scoping to the back stack entry's store instead of this fragment returns the same
        // BeautyViewModel instance the earlier screen holds, so filter edits made here are seen
        // there.
        sharedViewModel = ViewModelProvider(
            previousBackStackEntry.viewModelStore,
            previousBackStackEntry.defaultViewModelProviderFactory
        ).get(BeautyViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObserver()
        initCheckButton()
    }

    private fun subscribeObserver() {
        sharedViewModel.searchFilter.observe(viewLifecycleOwner) {
            filter = it
            // Feeds the layout's goodsFilter binding variable so the view reflects the stored
            // filter.
            binding.goodsFilter = it
        }
    }

    private fun initCheckButton() {
        with(binding) {
            cbTextureGlossy.setOnClickListener { setTextureFilter("글로시", cbTextureGlossy.isChecked) }
            cbTextureOily.setOnClickListener { setTextureFilter("오일리", cbTextureOily.isChecked) }
            cbTextureSatin.setOnClickListener { setTextureFilter("새틴", cbTextureSatin.isChecked) }
            cbTextureMatte.setOnClickListener { setTextureFilter("매트", cbTextureMatte.isChecked) }
            cbTextureSemiMatte.setOnClickListener { setTextureFilter("세미매트", cbTextureSemiMatte.isChecked) }
            cbTextureCreamy.setOnClickListener { setTextureFilter("크리미", cbTextureCreamy.isChecked) }
            cbTextureGlitter.setOnClickListener { setTextureFilter("글리터", cbTextureGlitter.isChecked) }
            cbTextureGlow.setOnClickListener { setTextureFilter("글로우", cbTextureGlow.isChecked) }
            cbTextureMix.setOnClickListener { setTextureFilter("혼합", cbTextureMix.isChecked) }
            cbTexturePearl.setOnClickListener { setTextureFilter("펄", cbTexturePearl.isChecked) }
        }
    }

    private fun setTextureFilter(texture: String, isChecked: Boolean) {
        // A null list starts empty; for example, with ["매트"] stored and glossy ticked, the result
        // is ["매트", "글로시"]. Unticking removes only the first matching entry, and ticking again
        // adds the label even if it is already present.
        val tmpTexture = filter.texture?.toMutableList() ?: mutableListOf()
        if (isChecked) tmpTexture.add(texture)
        else tmpTexture.remove(texture)
        filter.texture = tmpTexture
        // The same filter object is mutated and then passed back, so the observer receives this
        // instance.
        sharedViewModel.updateSearchFilter(filter)
    }
}
