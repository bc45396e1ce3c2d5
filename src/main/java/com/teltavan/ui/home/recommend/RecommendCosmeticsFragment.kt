/*
 * Shows two lists of recommended cosmetics, each backed by an entry of
 * HomeViewModel.recommendList, plus a category title. When the view is created, both RecyclerViews
 * get adapters for indices 0 and 1. On resume, if the view model's bundle holds saved list state,
 * the title, layout state and scroll positions are restored from it. Otherwise posts are
 * collected, split into paragraphs and stored in HomeViewModel.cosmetics, and the matching adapter
 * is rebuilt. On pause, the same bundle keys are written, so the restore path only applies after
 * an earlier pause.
 */
package com.teltavan.ui.home.recommend

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.databinding.FragmentRecommendCosmeticsBinding
import com.teltavan.main.MainViewModel
import com.teltavan.ui.home.HomeViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

class RecommendCosmeticsFragment : Fragment() {

    lateinit var binding : FragmentRecommendCosmeticsBinding
    private val viewModel by viewModels<HomeViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_recommend_cosmetics, container, false)


        setRecommendRecyclerViewAdapter(0)
        setRecommendRecyclerViewAdapter(1)

        return binding.root
    }

    private fun getRecommendCosmetics() {
        lifecycleScope.launch {
            viewModel.getRecommendBeauties()
                .distinctUntilChanged()
                .collect {
                    for(i in it.list.indices) {
                        // Each post's HTML paragraphs become one entry apiece
                        val paragraphs = it.list[i].text.toString().replace("</p><p>", "@@").replace("<p>", "").replace("</p>", "").split("@@")

                        for(k in paragraphs) Timber.d("tmp $i $k\n")
                        // The post index is reused as the slot in the shared cosmetics map and as
                        // the RecyclerView index passed below.
                        HomeViewModel.cosmetics[i] = paragraphs
                        // The title always comes from the first post, so repeating it on each
                        // iteration leaves the same value.
                        binding.beautyCategory.text = it.list[0].subject
                        setRecommendRecyclerViewAdapter(i)
                    }
                }
        }
    }

    /**
     * Only the most recently built adapter is kept here; each call replaces it.
     */
    private lateinit var adapter : RecommendCosmeticsAdapter
    /**
     * index must be 0 or 1, because only two RecyclerViews are listed.
     */
    fun setRecommendRecyclerViewAdapter(index : Int) {
        val divider = RecommendCosmeticsDecoration()
        val recommendRecyclerViews = listOf(binding.firstRecommendItem.recommendCosmeticsRecyclerView, binding.secondRecommendItem.recommendCosmeticsRecyclerView)

        adapter = RecommendCosmeticsAdapter(viewModel.recommendList[index], mainViewModel)
        // Pending layout-manager state is held back until the adapter has items, so restored
        // scroll state is not lost on an empty list.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        recommendRecyclerViews[index].adapter = adapter
        // Adapters are rebuilt for the same list at creation and again after data arrives, so this
        // check keeps the divider from stacking.
        if (recommendRecyclerViews[index].itemDecorationCount == 0) recommendRecyclerViews[index].addItemDecoration(divider)
    }

    override fun onResume() {
        super.onResume()

        restoreRecommendRecyclerViewState()
    }

    private fun restoreRecommendRecyclerViewState() {
        val bundle = viewModel.recommendCosmeticsDataBundle
        // A null bundle or a missing first-list state both lead to a fresh fetch.
        if (bundle?.getParcelable<Parcelable>("first_recommend_recyclerview") != null) {

            binding.beautyCategory.text = bundle.getString("beauty_title")

            binding.firstRecommendItem.recommendCosmeticsRecyclerView.layoutManager!!.onRestoreInstanceState(bundle.getParcelable("first_recommend_recyclerview"))
            binding.secondRecommendItem.recommendCosmeticsRecyclerView.layoutManager!!.onRestoreInstanceState(bundle.getParcelable("second_recommend_recyclerview"))

            // Posting defers the scroll until after the pending layout, using the first visible
            // position saved in onPause.
            binding.firstRecommendItem.recommendCosmeticsRecyclerView.post {
                binding.firstRecommendItem.recommendCosmeticsRecyclerView.scrollToPosition(bundle.getInt("first_scroll_position"))
            }
            binding.secondRecommendItem.recommendCosmeticsRecyclerView.post {
                binding.secondRecommendItem.recommendCosmeticsRecyclerView.scrollToPosition(bundle.getInt("second_scroll_position"))
            }
        } else {
            getRecommendCosmetics()
        }
    }

    override fun onPause() {
        super.onPause()

        saveRecyclerViewState()
    }

    private fun saveRecyclerViewState() {
        val bundle = viewModel.recommendCosmeticsDataBundle
        // let runs even when the manager or its state is null, so a null value is stored under the
        // key.
        binding.firstRecommendItem.recommendCosmeticsRecyclerView.layoutManager?.onSaveInstanceState().let{
            bundle?.putParcelable("first_recommend_recyclerview", it)
        }

        binding.secondRecommendItem.recommendCosmeticsRecyclerView.layoutManager?.onSaveInstanceState().let {
            bundle?.putParcelable("second_recommend_recyclerview", it)
        }

        // These store the first visible item position, which is later passed to
        // scrollToPosition.
        bundle?.putInt("first_scroll_position", (binding.firstRecommendItem.recommendCosmeticsRecyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0)
        // A missing or non-linear layout manager stores 0.
        bundle?.putInt("second_scroll_position", (binding.secondRecommendItem.recommendCosmeticsRecyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0)

        // The title is saved so the restore path can show it without fetching again.
        bundle?.putString("beauty_title", binding.beautyCategory.text.toString())
    }

}
