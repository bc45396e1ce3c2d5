/*
 * Shows a paged list of feed posts for the user whose id arrives in the "userId" argument, with a
 * write-post button and an empty-state layout. onViewCreated builds the adapter and starts
 * collecting the view model's paging flow. onResume starts that collection again, so the list
 * reloads each time the screen returns to the foreground. feedJob and loadStateListener carry
 * state between these runs, so each new run first clears what the previous one left behind. For
 * each PagingData it receives, the collector registers a load-state listener that switches between
 * the list and the empty layout and scrolls back to the top after a refresh.
 */
package com.teltavan.ui.other_user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.teltavan.databinding.FragmentOtherUserFeedTabBinding
import com.teltavan.main.MainViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.feed.FeedPagingAdapter
import com.teltavan.ui.feed.FeedViewModel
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

class OtherUserFeedTabFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    lateinit var binding: FragmentOtherUserFeedTabBinding

    /**
     * FeedViewModel and SocialViewModel are scoped to this fragment, while the two
     * activityViewModels are shared with the host activity and its other fragments.
     */
    private val viewModel by viewModels<FeedViewModel>()
    private val socialViewModel by viewModels<SocialViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val notificationViewModel by activityViewModels<NotificationViewModel>()

    lateinit var feedPagingAdapter : FeedPagingAdapter
    private var feedJob: Job? = null
    /**
     * The listener is kept in a field so the next PagingData can detach it from the adapter.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOtherUserFeedTabBinding.inflate(inflater, container, false)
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
        // Opens the detail screen with the tapped feed's userId and its adapter position.
        val feedListener : (feed: Feed, currentPosition : Int) -> Unit = { feed : Feed, currentPosition : Int ->
            findNavController().navigate(
                OtherUserFragmentDirections.actionGlobalFeedDetail(
                    feed.userId,
                    currentPosition
                )
            )
        }

        feedPagingAdapter = FeedPagingAdapter(
            mainViewModel,
            viewLifecycleOwner,
            viewModel,
            socialViewModel,
            notificationViewModel,
            0,
            feedListener
        )

        binding.rvFeed.adapter = feedPagingAdapter
        // Checking the count prevents a repeat call on the same RecyclerView from stacking a
        // second set of spacing decorations.
        if (binding.rvFeed.itemDecorationCount == 0) {
            binding.rvFeed.addItemDecoration(WidthDecoration(3,3,3,3))
            binding.rvFeed.addItemDecoration(HeightDecoration(3,3,3,3))
        }
        getFeedsList()
    }

    private fun getFeedsList() {
        // If the argument is missing, "0" is requested as the user id.
        val userId = arguments?.getString("userId") ?: "0"
        // onViewCreated and onResume both run on first display, so cancelling here stops the first
        // collection and leaves only one active.
        feedJob?.cancel()
        feedJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getFeedsListPaging("mypage", userId)
                .catch { e ->
                    if (e !is CancellationException) {
                        Timber.e(e)
                        GlobalMethods.makeSnackBarMessage(R.string.error_message_load_feed_fail)
                    }
                }
                .collectLatest {
                    // The previous listener is removed before a new one is added, so only one
                    // runs at a time.
                    var refreshing = false
                    loadStateListener?.let { feedPagingAdapter.removeLoadStateListener(it) }
                    loadStateListener = { loadState ->
                        if (loadState.refresh is LoadState.Loading) refreshing = true
                        if (loadState.refresh is LoadState.NotLoading) {
                            // Each completed refresh jumps back to the top so a reloaded list does
                            // not open mid-scroll; refresh also stays NotLoading while later pages
                            // append, and those leave the scroll position alone.
                            if (refreshing) binding.rvFeed.scrollToPosition(0)
                            refreshing = false
                            // With zero items after a refresh, the empty layout replaces the list.
                            if (feedPagingAdapter.itemCount == 0) {
                                binding.layoutNoFeed.visibility = View.VISIBLE
                                binding.rvFeed.visibility = View.GONE
                            } else {
                                binding.layoutNoFeed.visibility = View.GONE
                                binding.rvFeed.visibility = View.VISIBLE
                            }
                        }
                    }
                    loadStateListener?.let { feedPagingAdapter.addLoadStateListener(it) }
                    // submitData suspends while this PagingData is shown, and collectLatest
                    // cancels it when the next one arrives.
                    feedPagingAdapter.submitData(it)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        getFeedsList()
    }
}
