/*
 * Shows the user's favorite goods as a paged list, opening a goods item's detail on tap and
 * sending a like request when its like control is tapped. onCreateView inflates the binding, then
 * onViewCreated builds the adapter, starts collecting pages and wires the scroll-to-top button.
 * The binding and adapter are lateinit, so both must be set in that order before any listener or
 * collector touches them. The adapter's load state drives the shimmer, and scroll state drives the
 * floating button.
 */
package com.teltavan.ui.my_page.favorite

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.data.goods.GoodsLikeBody
import com.teltavan.databinding.FragmentBeautiesFavoriteBinding
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.ui.beauty.GoodsPagingAdapter
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class FavoriteBeautiesFragment : Fragment() {

    private lateinit var binding: FragmentBeautiesFavoriteBinding
    private val beautyViewModel: BeautyViewModel by viewModels()
    private lateinit var goodsPagingAdapter: GoodsPagingAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBeautiesFavoriteBinding.inflate(inflater, container, false)
        binding.isSearch = false

        lifecycleScope.launch {
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerVIew()
        initFloatingButton()
    }

    private fun initRecyclerVIew() {
        // The first lambda handles an item tap by navigating to that goods item's detail screen.
        // The second handles the like control.
        goodsPagingAdapter = GoodsPagingAdapter({ _, goodsId ->
            findNavController().navigate(FavoriteBeautiesFragmentDirections.actionGlobalBeautyDetail(goodsId))
        }, { view, goodsId ->
            if (view is CheckBox) {
                // Only a CheckBox that ends up checked plays the animation; a tap that unchecks it
                // still sends the request below.
                if (view.isChecked) {
                    animateFavorite()
                }
            }
            // The request is sent on every tap, whether it checks or unchecks the box. collect()
            // with no action just runs the flow so the request goes out, and any error becomes a
            // snackbar.
            lifecycleScope.launch {
                beautyViewModel.putGoodsLike(GoodsLikeBody(listOf(goodsId)))
                    .catch {
                        GlobalMethods.makeSnackBarMessage(R.string.error_message_goods_like_fail)
                    }.collect()
            }
        }).apply {
            // The shimmer follows only the refresh state. Any state other than Loading hides it,
            // including an Error after a failed first load.
            addLoadStateListener { loadStates ->
                if (loadStates.refresh is LoadState.Loading) {
                    binding.shimmerVisible = true
                } else {
                    binding.shimmerVisible = false
                }
            }
        }
        binding.rvFavorite.apply {
            adapter = goodsPagingAdapter
            // Show the scroll-to-top button only while the list is idle
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        binding.fabFavorite.show()
                    } else {
                        binding.fabFavorite.hide()
                    }
                }
            })
        }

        collectFavoriteGoods()
    }

    private fun animateFavorite() {
        val lottie = binding.lottieFavorite
        // Returning early keeps rapid taps from restarting an animation that is already playing.
        if (lottie.isAnimating) {
            return
        }

        lottie.visibility = View.VISIBLE
        lottie.playAnimation()
        lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The overlay is hidden again once playback finishes, so it stays visible only
                // while the animation runs.
                lottie.visibility = View.GONE
            }
        })
    }

    private fun collectFavoriteGoods(keyword: String? = null) {
        // The view-lifecycle scope stops collection when the view is destroyed, so later emissions
        // cannot reach the binding of a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            beautyViewModel.postGoods2FilterPaging(GoodsFilterBody(keyword = keyword), "1")
                .catch {
                    // Cancellation is filtered out, so leaving the screen does not show a failure
                    // snackbar.
                    if (it !is CancellationException) {
                        GlobalMethods.makeSnackBarMessage(R.string.error_message_goods_paging_fail)
                    }
                }
                .collect {
                    // submitData hands each new paging generation to the adapter, which diffs it
                    // against the items already shown.
                    goodsPagingAdapter.submitData(it)
                }
        }
    }

    private fun initFloatingButton() {
        with(binding) {
            fabFavorite.setOnSingleClickListener {
                // Scrolls smoothly back to the first item.
                rvFavorite.smoothScrollToPosition(0)
            }
        }
    }
}
