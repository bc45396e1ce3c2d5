/*
 * Shows recommended posts for the tone the self-test found, split into four category lists, each
 * with its own RecommendContentsAdapter. onCreateView first turns the tone into a board id,
 * because every adapter and query needs it. Each list then starts a lifecycle coroutine that
 * collects its results from the view model and hides the section when no posts come back. The
 * shared pendingLoads counter ties the four coroutines to one loading indicator.
 */
package com.teltavan.ui.home.recommend_contents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.teltavan.R
import com.teltavan.databinding.FragmentRecommendContentsBinding
import com.teltavan.databinding.ItemRecommendContentsLayoutBinding
import com.teltavan.ui.home.color_test.self_test.SelfTestViewModel
import com.teltavan.ui.home.recommend.RecommendCosmeticsDecoration
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The view model is taken through the constructor, so it is lost when the system recreates this
 * fragment; the recreated one, which has none, removes itself, and its parent adds a new one as its
 * view is made again.
 */
class RecommendContentsFragment(private val viewModel: SelfTestViewModel? = null) : Fragment() {

    private lateinit var binding: FragmentRecommendContentsBinding
    private lateinit var boardId: String
    /**
     * This is changed only inside lifecycleScope coroutines, which run on the main thread, so
     * plain increments are enough.
     */
    private var pendingLoads = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an instance built without a view model takes this path; one given a view model goes
        // on to build its view.
        if (viewModel == null) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_recommend_contents, container, false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // This must run before setAllRecommendContentsAdapter, which reads the lateinit boardId;
        // in the other order the first adapter would throw UninitializedPropertyAccessException.
        getRecommendContentsBoardId()
        setAllRecommendContentsAdapter()

        return binding.root
    }

    // Each personal color tone has its own recommendation board
    private fun getRecommendContentsBoardId() {
        // Any tone not listed, including a null value, falls to the else board.
        when (viewModel!!.tone.value) {
            "여름 라이트" -> boardId = "1000020"
            "여름 뮤트" -> boardId = "1000021"
            "가을 다크" -> boardId = "1000023"
            "가을 뮤트" -> boardId = "1000022"
            "겨울 다크" -> boardId = "1000024"
            "봄 브라이트" -> boardId = "1000019"
            "봄 라이트" -> boardId = "1000018"
            else -> boardId = "1000025"
        }
    }

    private fun setAllRecommendContentsAdapter() {
        setRecommendContentsAdapter(binding.recommendContentsCosmetics, resources.getString(R.string.recommend_contents_cosmetics))
        setRecommendContentsAdapter(binding.recommendContentsHair, resources.getString(R.string.recommend_contents_hair))
        setRecommendContentsAdapter(binding.recommendContentsNail, resources.getString(R.string.recommend_contents_nail))
        setRecommendContentsAdapter(binding.recommendContentsLens, resources.getString(R.string.recommend_contents_lens))
    }

    private fun setRecommendContentsAdapter(view: ItemRecommendContentsLayoutBinding, category: String) {
        val recommendAdapter = RecommendContentsAdapter(boardId)
        view.recommendContentsList.adapter = recommendAdapter
        // The binding is inflated again on each onCreateView, so decorations are not stacked
        // across view recreations.
        view.recommendContentsList.addItemDecoration(RecommendCosmeticsDecoration())
        lifecycleScope.launch {
            // The four categories share one loading indicator, so it is hidden only after the
            // last pending category finishes.
            pendingLoads++
            binding.recommendContentsLoading.visibility = View.VISIBLE
            // distinctUntilChanged drops an emission equal to the one before it, so an identical
            // result is not submitted again.
            viewModel!!.getRecommendContents(boardId, category).distinctUntilChanged().collect {
                recommendAdapter.submitList(it.list)
                // A category with zero posts on this board, or a null list, removes its whole
                // section from the screen.
                if (it.list.isNullOrEmpty()) {
                    view.root.visibility = View.GONE
                }
            }
            // This runs only after the flow completes. With four lists the counter climbs to 4 as
            // they start, and the indicator hides when the last one to finish brings it back to 0.
            pendingLoads--
            if (pendingLoads == 0) {
                binding.recommendContentsLoading.visibility = View.GONE
            }
        }
    }
}
