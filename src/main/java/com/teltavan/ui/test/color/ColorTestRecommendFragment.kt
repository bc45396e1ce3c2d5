/*
 * Shows one recommended color test post and a list of other posts, driven by the post id from the
 * navigation arguments. onCreateView stores that id in a view model shared across the
 * nav_color_test graph. For each id value, the observer loads the post into the binding and image
 * pager through ColorTestRecommendPostCollector, then feeds the remaining posts to the contents
 * list through ColorTestRecommendContentsCollector. Those collectors reach into the public binding
 * and adapters, so all three must be set before any emission arrives.
 */
package com.teltavan.ui.test.color

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.databinding.FragmentColorTestRecommendBinding
import com.teltavan.ui.community.adapter.CommunityPostImageAdapter
import com.teltavan.ui.home.adapter.banner.CircleIndicatorDecoration
import com.teltavan.util.FirebaseAnalyticsUtil
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ColorTestRecommendFragment : Fragment() {

    lateinit var colorTestRecommendBinding: FragmentColorTestRecommendBinding
    lateinit var imageAdapter: CommunityPostImageAdapter
    lateinit var contentsAdapter: ColorTestRecommendContentsAdapter
    /**
     * Scoped to the nav_color_test graph, so other destinations in that graph share this instance
     * and the id stored here.
     */
    private val colorTestViewModel: ColorTestViewModel by navGraphViewModels(R.id.nav_color_test)
    private val args: ColorTestRecommendFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        colorTestRecommendBinding = FragmentColorTestRecommendBinding.inflate(inflater, container, false)
        // Storing the id is what triggers the observer registered in subscribeObserver, which does
        // all of the loading.
        colorTestViewModel.setRecommendContentsId(args.postId)
        FirebaseAnalyticsUtil.setCurrentScreen(this@ColorTestRecommendFragment, "color_test_contents_view")
        return colorTestRecommendBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the adapters exist, but LiveData only delivers to an
        // owner that is at least started, so the lateinit adapters assigned below are ready by the
        // first callback.
        subscribeObserver()

        initColorTestRecommendToolbar()
        initColorTestRecommendViewPager()
        initColorTestRecommendRecyclerView()
    }

    private fun subscribeObserver() {
        colorTestViewModel.recommendContentsId.observe(
            viewLifecycleOwner
        ) { contentsId ->
            lifecycleScope.launch {
                // collect suspends until this flow completes, so the other-posts list is only
                // requested after the main post flow finishes; a new coroutine is launched for
                // every id delivered.
                colorTestViewModel.getRecommendContents(contentsId)
                    .collect(ColorTestRecommendPostCollector(this@ColorTestRecommendFragment))

                // distinctUntilChanged drops a PostInfo equal to the previous one, so the list is
                // not resubmitted for repeated identical results.
                colorTestViewModel.getRecommendPost()
                    .distinctUntilChanged()
                    .collect(ColorTestRecommendContentsCollector(this@ColorTestRecommendFragment, contentsId))
            }
        }
    }
    private fun initColorTestRecommendViewPager() {
        colorTestRecommendBinding.vpColorTestRecommendImage.apply {
            imageAdapter = CommunityPostImageAdapter()
            adapter = imageAdapter
            addItemDecoration(
                CircleIndicatorDecoration(
                    radius = 10.0f
                )
            )
        }
    }

    private fun initColorTestRecommendRecyclerView() {
        colorTestRecommendBinding.rvColorTestRecommendContents.apply {
            contentsAdapter = ColorTestRecommendContentsAdapter(colorTestViewModel)
            adapter = contentsAdapter
            addItemDecoration(ColorTestRecommendDecoration())
        }
    }

    private fun initColorTestRecommendToolbar() {
        colorTestRecommendBinding.toolbarColorTestRecommend.apply {
            // With no drawer, the graph's start destination is the only top-level one, and the
            // fallback returning false leaves an up action unhandled when the controller cannot
            // navigate up.
            setupWithNavController(
                findNavController(),
                AppBarConfiguration(
                    findNavController().graph,
                    null,
                    { false }
                )
            )
        }
    }

    private fun initColorTestRecommendCosmetics(cosmetics: String?) {
        if (cosmetics.isNullOrBlank()) return

        val adapter = ColorTestRecommendCosmeticAdapter()
        colorTestRecommendBinding.rvColorTestRecommendCosmetic.apply {
            this.adapter = adapter
            addItemDecoration(ColorTestCosmeticsDecoration())
        }

        lifecycleScope.launch {
            colorTestViewModel.getRecommendCosmetic(cosmetics).distinctUntilChanged().collect { cosmeticInfo ->
                adapter.submitList(cosmeticInfo.list)
            }
        }
    }
}
