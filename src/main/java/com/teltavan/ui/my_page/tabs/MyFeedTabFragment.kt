/*
 * Shows the user's own feed posts in a paged list on a tab of the my page screen, with an
 * empty-state layout when there are none. initRecycler builds a FeedPagingAdapter, adds spacing
 * decorations once and calls getFeedsList. getFeedsList attaches a load-state listener and
 * collects the view model's paging flow into the adapter through a single tracked job. Item taps
 * open the feed detail screen, and the write button opens the feed write screen. The binding must
 * be inflated before initRecycler runs, since every step reads views from it.
 */
package com.teltavan.ui.my_page.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.teltavan.R
import com.teltavan.databinding.FragmentMyFeedTabBinding
import com.teltavan.main.MainViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.feed.FeedPagingAdapter
import com.teltavan.ui.feed.FeedViewModel
import com.teltavan.ui.my_page.MyPageFragmentDirections
import com.teltavan.ui.social.SocialViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import com.teltavan.util.decoration.HeightDecoration
import com.teltavan.util.decoration.WidthDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException

class MyFeedTabFragment : Fragment() {
    /**
     * Assigned in onCreateView, and any read before that throws, so initRecycler and initButtons
     * are only called from onViewCreated and later.
     */
    lateinit var binding: FragmentMyFeedTabBinding
    /**
     * FeedViewModel and SocialViewModel are scoped to this fragment, while the two below come from
     * the activity and are shared with other screens under it.
     */
    private val viewModel: FeedViewModel by viewModels()
    private val socialViewModel: SocialViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val notificationViewModel: NotificationViewModel by activityViewModels()
    lateinit var feedPagingAdapter: FeedPagingAdapter
    /**
     * Holds the running collection so getFeedsList can cancel it before launching the next one,
     * leaving a single collector that submits to the adapter.
     */
    private var feedJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentMyFeedTabBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecycler()
        initButtons()
    }

    private fun initButtons() {
        binding.tvWriteFeed.setOnSingleClickListener {
            findNavController().navigate(R.id.action_global_feed_write)
        }
    }

    private fun initRecycler() {
        feedPagingAdapter = FeedPagingAdapter(
            mainViewModel,
            viewLifecycleOwner,
            viewModel,
            socialViewModel,
            notificationViewModel,
            0,
            { feed, feedIdx ->
                findNavController().navigate(
                    MyPageFragmentDirections.actionGlobalFeedDetail(
                        feed.userId,
                        feedIdx
                    )
                )
            }
        )
        binding.rvFeed.adapter = feedPagingAdapter

        //decoration
        if (binding.rvFeed.itemDecorationCount == 0) {
            binding.rvFeed.addItemDecoration(WidthDecoration(3, 3, 3, 3))
            binding.rvFeed.addItemDecoration(HeightDecoration(3, 3, 3, 3))
        }

        getFeedsList()
    }

    private fun getFeedsList() {
        // One listener is added per adapter. It toggles the same two views.
        feedPagingAdapter.addLoadStateListener { state ->
            if (state.refresh is LoadState.NotLoading) {
                // Only a finished refresh changes visibility, so during loading or after an error
                // the views keep their last state. For example, a refresh that ends with zero
                // items hides the list and shows layoutNoFeed.
                if (feedPagingAdapter.itemCount == 0) {
                    binding.layoutNoFeed.visibility = View.VISIBLE
                    binding.rvFeed.visibility = View.GONE
                } else {
                    binding.layoutNoFeed.visibility = View.GONE
                    binding.rvFeed.visibility = View.VISIBLE
                }
            }
        }
        feedJob?.cancel()
        feedJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getFeedsListPaging("mypage")
                .catch { e ->
                    if (e !is CancellationException) {
                        Timber.e(e)
                        GlobalMethods.makeSnackBarMessage(R.string.error_message_load_feed_fail)
                    }
                }
                .collectLatest {
                    // collectLatest cancels an unfinished submitData when a newer PagingData
                    // arrives, so the adapter always moves to the latest one.
                    feedPagingAdapter.submitData(it)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs initRecycler again on every resume, so each resume builds a new adapter and starts
        // another collection of the paging flow; the previous collection is cancelled, and each is
        // tied to the view's lifecycleScope, so it also ends when the view is destroyed.
        initRecycler()
    }
}
