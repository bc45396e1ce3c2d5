/*
 * Shows the brand list held by the shared BeautyViewModel and narrows it as the user types.
 * onCreateView inflates the binding and logs the screen, then onViewCreated wires the toolbar, the
 * search field and the list in that order. The text watcher and the list both push into one
 * BeautyBrandAdapter, which is built in initBeautyBrandsRecyclerView. That adapter must therefore
 * be assigned before the watcher first fires.
 */
package com.teltavan.ui.beauty.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.databinding.FragmentBeautyBrandsBinding
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import java.text.Normalizer

class BeautyBrandFragment : Fragment() {

    private lateinit var beautyBrandsBinding: FragmentBeautyBrandsBinding
    /**
     * Scoped to the activity, so this fragment reads the same brands list as other fragments of
     * that activity.
     */
    private val beautyViewModel: BeautyViewModel by activityViewModels()

    private lateinit var brandAdapter: BeautyBrandAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        beautyBrandsBinding = FragmentBeautyBrandsBinding.inflate(inflater, container, false)
        FirebaseAnalyticsUtil.setCurrentScreen(this, "brand_view")
        return beautyBrandsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBeautyBrandsToolbar()
        initBeautyBrandsEditText()
        initBeautyBrandsRecyclerView()
    }

    private fun initBeautyBrandsToolbar() {
        val navController = findNavController()
        // Top-level destinations come from the whole graph and no drawer is attached. When
        // navigating up has nowhere to go, the fallback listener returns false.
        val appBarConfiguration = AppBarConfiguration
            .Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        beautyBrandsBinding.toolbarBeautyBrands.setupWithNavController(
            navController,
            appBarConfiguration
        )
    }

    private fun initBeautyBrandsEditText() {
        beautyBrandsBinding.etBeautyBrands.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Null, empty or whitespace-only text, e.g. "  ", restores the full list sorted by
                // name.
                if (s.isNullOrBlank()) {
                    brandAdapter.submitList(beautyViewModel.brands.sortedBy { it.name })
                } else {
                    // Matches when the NFC-normalized, uppercased name contains the uppercased query, or a
                    // non-null nameEn contains it after uppercasing. Results keep the view model's
                    // order and are not re-sorted.
                    brandAdapter.submitList(beautyViewModel.brands.filter {
                        // Only the query is uppercased, not normalized; e.g. typing "ab" matches a
                        // name "xAbc" because "XABC" contains "AB".
                        it.name.toNormalize().uppercase().contains(s.toString().uppercase()) || (it.nameEn != null && it.nameEn.uppercase()
                            .contains(s.toString().uppercase()))
                    })
                }

            }
        })
    }

    private fun initBeautyBrandsRecyclerView() {
        brandAdapter = BeautyBrandAdapter(beautyViewModel, 0)
        brandAdapter.submitList(beautyViewModel.brands.sortedBy { it.name })

        // Hands the adapter to the view model only after it already holds the sorted list.
        beautyViewModel.submitFavoriteBrand(brandAdapter)

        beautyBrandsBinding.rvBeautyBrands.adapter = brandAdapter
    }

    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard when the fragment stops, so it does not stay open after leaving
        // this screen.
        GlobalMethods.hideKeyboard(beautyBrandsBinding.root)
    }

    /**
     * NFC composes decomposed sequences, e.g. "e" plus a combining acute accent becomes the single
     * character "é", so a name stored decomposed can still contain a composed query.
     */
    private fun String.toNormalize(): String {
        return Normalizer.normalize(this, Normalizer.Form.NFC)
    }

}
