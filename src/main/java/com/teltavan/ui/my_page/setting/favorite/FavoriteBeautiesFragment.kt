/*
 * Shows a paged list of the user's favorited goods: BeautyViewModel produces PagingData that is
 * collected and handed to a GoodsPagingAdapter. onCreateView inflates the binding and hides the
 * bottom navigation, and onViewCreated then builds the adapter and list before wiring the floating
 * button, so the binding exists before either runs. Tapping an item opens a detail or AR screen, a
 * favorite tap may play a Lottie animation and starts a coroutine, and the adapter's refresh state
 * toggles a shimmer. The floating button hides while the list scrolls and scrolls it back to the
 * top when tapped.
 */
package com.teltavan.ui.my_page.setting.favorite

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.teltavan.R
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.databinding.FragmentBeautiesFavoriteBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainViewModel
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.ui.beauty.GoodsPagingAdapter
import com.teltavan.ui.perfect.GoodsArViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.teltavan.util.decoration.HeightDecoration
import com.teltavan.util.decoration.WidthDecoration
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class FavoriteBeautiesFragment : Fragment() {
    private lateinit var binding: FragmentBeautiesFavoriteBinding
    /**
     * Scoped to this fragment, so its paging state lives and dies with the fragment, while the
     * other three view models are shared with the hosting activity.
     */
    internal val beautyViewModel: BeautyViewModel by viewModels()
    private val goodsArViewModel: GoodsArViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()
    /**
     * Assigned only in initRecyclerVIew; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var goodsPagingAdapter: GoodsPagingAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBeautiesFavoriteBinding.inflate(inflater, container, false).apply {
            isSearch = false
        }
        // Runs on every view creation, and nothing in this class sets the bottom navigation
        // visible again.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerVIew()
        initFloatingButton()
    }

    private fun initRecyclerVIew() {
        // A new adapter is built each time the view is created, and it is given the view's
        // lifecycle owner rather than the fragment itself.
        goodsPagingAdapter = GoodsPagingAdapter(
            onItemClick = { _, item ->
                findNavController().navigate(
                    R.id.action_global_beauty_detail,
                    bundleOf(
                        "beautyId" to item.id,
                        "category" to item.category
                    )
                )
            },
            onArTryClick = { _, item ->
                item.arInfo?.guid?.let { guid ->
                    FirebaseAnalyticsUtil.logEvent("tap_arbutton")

                    // The activity-scoped view model receives the item before navigating, so it
                    // already holds it when the AR destination opens; an item without a guid does
                    // nothing on tap, not even the analytics event.
                    goodsArViewModel.updateArGoodsState(item)
                    findNavController().navigate(
                        R.id.action_global_goodsAr,
                        bundleOf(
                            "guid" to guid
                        )
                    )
                }
            },
            onFavoriteClick = { view, goodsId ->
                if (view is MaterialButton && view.isChecked) {
                    // The animation plays only when the button has just become checked; unchecking
                    // skips it, but the launch below runs for both.
                    animateFavorite()
                }

                lifecycleScope.launch(
                    block = FavoriteBeautiesFragmentInitRecyclerVIewClosure3x2(this@FavoriteBeautiesFragment, goodsId)
                )
            },
            viewModel = beautyViewModel,
            viewLifecycleOwner = viewLifecycleOwner,
            mainViewModel = mainViewModel
        ).apply {
            // The listener receives combined load states each time any of them changes.
            addLoadStateListener {
                // Only the refresh state drives the shimmer; append and prepend loads do not show
                // it, and a refresh error hides the shimmer and shows a message.
                when (it.refresh) {
                    is LoadState.Loading -> {
                        binding.shimmerVisible = true
                    }
                    is LoadState.NotLoading -> {
                        binding.shimmerVisible = false
                    }
                    is LoadState.Error -> {
                        binding.shimmerVisible = false
                        // A message is shown for every refresh error, including errors after a
                        // retry.
                        GlobalMethods.makeSnackBarMessage(R.string.error_message_goods_paging_fail)
                    }
                }
            }
        }
        binding.rvFavorite.apply {
            adapter = goodsPagingAdapter
            // The guard keeps decorations from stacking when the RecyclerView already carries
            // some, since decorations otherwise add their offsets on top of each other.
            if (itemDecorationCount == 0) {
                addItemDecoration(HeightDecoration(16, 0, 16, 0))
                addItemDecoration(WidthDecoration(7, 7, 7, 7))
            }
            // While the list is dragged or settling the button is hidden; it reappears once
            // scrolling reaches idle.
            addOnScrollListener(object: RecyclerView.OnScrollListener() {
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

        // Called last because submitData needs goodsPagingAdapter to be assigned first.
        collectFavoriteGoods()
    }

    private fun animateFavorite() {
        binding.lottieFavorite.let { lottieAnimationView ->
            if (!lottieAnimationView.isAnimating) {
                // The isAnimating guard means a second check during playback does not restart the
                // animation, though its coroutine still launches.
                lottieAnimationView.visibility = View.VISIBLE
                lottieAnimationView.playAnimation()
                // A new listener is attached on every play that starts here, and it removes
                // itself once the animation ends.
                lottieAnimationView.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        lottieAnimationView.visibility = View.GONE
                        lottieAnimationView.removeAnimatorListener(this)
                    }
                })
            }
        }
    }

    /**
     * The only call in this class passes no keyword, so the filter's keyword is null.
     */
    private fun collectFavoriteGoods(keyword: String? = null) {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            // mine "1" asks for the goods this user liked; a missing profile falls back to not using the shop filter.
            beautyViewModel.postGoods2FilterPaging(
                filter = GoodsFilterBody(keyword = keyword),
                mine = "1",
                hasProd = mainViewModel.getProfileOrNull()?.useShop ?: false
            ).catch {
                // On the JVM, coroutine cancellation throws this same exception type, so
                // cancelling stays silent and any other failure shows a message and ends the flow.
                if (it !is CancellationException) {
                    GlobalMethods.makeSnackBarMessage(R.string.error_message_goods_paging_fail)
                }
            }
                .collect {
                // Each new PagingData emission replaces the previous one in the adapter.
                goodsPagingAdapter.submitData(it)
            }
        }
    }

    private fun initFloatingButton() {
        with(binding) {
            fabFavorite.setOnSingleClickListener {
                rvFavorite.apply {
                    // Smoothly scrolls back to the first item from wherever the list currently is.
                    smoothScrollToPosition(0)
                }
            }
        }
    }
}
