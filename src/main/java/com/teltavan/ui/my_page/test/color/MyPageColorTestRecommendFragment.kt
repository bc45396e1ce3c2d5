/*
 * Shows a color-test recommendation post reached from the my-page flow, with images in a pager,
 * content items in a list and recommended cosmetics in a second list. onCreateView hands the
 * navigation argument's post id to ColorTestViewModel. onViewCreated registers an observer on that
 * id, then builds the adapters and the toolbar. Each id value starts a collection of
 * getRecommendContents in the view lifecycle scope, which fills both adapters and then loads
 * cosmetics for the result's cosmeticId. The observer callbacks use the lateinit adapters, so
 * those must be assigned before the first value is delivered.
 */
package com.teltavan.ui.my_page.test.color

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.databinding.FragmentMyPageColorTestRecommendBinding
import com.teltavan.ui.community.adapter.CommunityPostImageAdapter
import com.teltavan.ui.home.adapter.banner.CircleIndicatorDecoration
import com.teltavan.ui.my_page.MyPageViewModel
import com.teltavan.ui.test.color.ColorTestCosmeticsDecoration
import com.teltavan.ui.test.color.ColorTestRecommendContentsAdapter
import com.teltavan.ui.test.color.ColorTestRecommendCosmeticAdapter
import com.teltavan.ui.test.color.ColorTestRecommendDecoration
import com.teltavan.ui.test.color.ColorTestViewModel
import com.teltavan.util.FirebaseAnalyticsUtil
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class MyPageColorTestRecommendFragment : Fragment() {
    private lateinit var myPageColorTestRecommendBinding: FragmentMyPageColorTestRecommendBinding

    private val myPageViewModel by navGraphViewModels<MyPageViewModel>(R.id.nav_graph)
    /**
     * Scoped to this fragment, so the recommendation state lives only as long as this screen's
     * entry.
     */
    private val colorTestViewModel by viewModels<ColorTestViewModel>()
    private val args : MyPageColorTestRecommendFragmentArgs by navArgs()

    private lateinit var imageAdapter : CommunityPostImageAdapter
    private lateinit var contentsAdapter : ColorTestRecommendContentsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        myPageColorTestRecommendBinding = FragmentMyPageColorTestRecommendBinding.inflate(inflater, container, false)

        // The id is set before the observer exists, and LiveData delivers it once the view
        // lifecycle is started, by which point onViewCreated has assigned both adapters.
        colorTestViewModel.setRecommendContentsId(args.postId)
        FirebaseAnalyticsUtil.setCurrentScreen(this,"color_test_contents_view")
        return myPageColorTestRecommendBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObserver()
        initColorTestRecommendViewPager()
        initColorTestRecommendRecyclerView()
        initMyPageColorTestRecommendToolbar()
    }

    private fun subscribeObserver() {
        with(colorTestViewModel) {
            // Each id value launches its own collector, and every collector ends when the view
            // lifecycle scope is cancelled.
            recommendContentsId.observe(viewLifecycleOwner) { contentsId ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // distinctUntilChanged skips a result equal to the previous one, so the lists
                    // are not resubmitted with the same data.
                    getRecommendContents(contentsId).distinctUntilChanged().collect { result ->
                        imageAdapter.submitList(result.imageList)
                        contentsAdapter.submitList(result.contentsList)
                        // Runs once for each distinct result, after the image and content lists
                        // have been submitted.
                        initMyPageColorTestRecommendCosmetics(result.cosmeticId)
                    }
                }
            }
        }
    }

    private fun initColorTestRecommendViewPager() {
        imageAdapter = CommunityPostImageAdapter().apply {
            with(myPageColorTestRecommendBinding) {
                vpMyPageColorTestRecommendImage.adapter = this@apply
                vpMyPageColorTestRecommendImage.addItemDecoration(CircleIndicatorDecoration(10f))
            }
        }
    }

    private fun initColorTestRecommendRecyclerView() {
        // The contents adapter gets the view model itself, not only data, so its items can call
        // into it.
        contentsAdapter = ColorTestRecommendContentsAdapter(colorTestViewModel).apply {
            myPageColorTestRecommendBinding.rvMyPageColorTestRecommendContents.adapter = this
            myPageColorTestRecommendBinding.rvMyPageColorTestRecommendContents.addItemDecoration(ColorTestRecommendDecoration())
        }
    }

    private fun initMyPageColorTestRecommendToolbar() {
        myPageColorTestRecommendBinding.toolbarMyPageColorTestRecommend.setupWithNavController(
            findNavController(), AppBarConfiguration(findNavController().graph) {
                false
            }
        )
    }

    //추천 아이템 가져오기
    private fun initMyPageColorTestRecommendCosmetics(cosmeticId: String?) {
        // A null or blank id leaves the cosmetic list without an adapter or data.
        if (cosmeticId.isNullOrBlank()) return

        //추천 아이템 어뎁터 연결
        val colorTestRecommendCosmeticAdapter = ColorTestRecommendCosmeticAdapter()
        // The adapter is local, so after this call only the RecyclerView and the collector below
        // refer to it.
        with(myPageColorTestRecommendBinding.rvMyPageColorTestRecommendCosmetic) {
            adapter = colorTestRecommendCosmeticAdapter
            addItemDecoration(ColorTestCosmeticsDecoration())
        }

        //추천 아이템 아이템 가져오기
        viewLifecycleOwner.lifecycleScope.launch {
            // Equal consecutive cosmetic results are dropped, and each new one replaces the
            // adapter's list.
            colorTestViewModel.getRecommendCosmetic(cosmeticId).distinctUntilChanged().collect {
                colorTestRecommendCosmeticAdapter.submitList(it.list)
            }
        }
    }
}
