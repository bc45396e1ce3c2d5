/*
 * Shows a paged list of community posts, with pull-to-refresh, a toolbar tied to navigation, and
 * two floating buttons: one scrolls to the top and one opens the post editor. onViewCreated sets
 * up the toolbar, refresh gesture, buttons and list in that order. initRecyclerView creates the
 * adapter before the first collection starts, because the collector submits pages to it. The
 * adapter's load-state listener drives the binding's loading flag and stops the refresh spinner,
 * while a single coroutine job feeds paging data into the adapter. All three view models are
 * shared at activity scope.
 */
package com.teltavan.ui.board

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.teltavan.R
import com.teltavan.databinding.FragmentBoardBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.board.adapter.PostPagingAdapter
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class BoardFragment :Fragment(){
    private lateinit var binding:FragmentBoardBinding
    private lateinit var postPagingAdapter:PostPagingAdapter
    private var boardPagingJob: Job? = null
    private val communityViewModel:CommunityViewModel by activityViewModels()
    private val notificationViewModel: NotificationViewModel by activityViewModels()
    private val applicationPreferencesViewModel:ApplicationPreferencesViewModel by activityViewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBoardBinding.inflate(inflater, container, false)
        // Loading starts as true so the progress state is visible before the first refresh load
        // state arrives; the load-state listener clears it.
        binding.isLoading = true
        // Hides the bottom navigation through the activity-scoped preferences view model whenever
        // this view is created.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initSwipeRefreshLayout()
        initFloatingActionButton()
        initRecyclerView()
    }

    private fun initToolbar(){
        val navController = findNavController()
        val toolbarLayout = binding.toolbarBoard
        // The graph's start destination counts as top-level, no drawer is attached, and the
        // fallback returns false, so an up press with nowhere to go is reported as not handled.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener{ false }
            .build()
        toolbarLayout.setupWithNavController(navController,appBarConfiguration)
    }

    private fun initSwipeRefreshLayout():SwipeRefreshLayout{
        val swipeRefresh = binding.swipeRefresh
        // Pull-to-refresh restarts the whole collection instead of refreshing the adapter; the
        // spinner is cleared by the load-state listener once the refresh load ends.
        swipeRefresh.setOnRefreshListener {
            collectBoardPaging()
        }
        return swipeRefresh
    }

    private fun initFloatingActionButton(){
        with(binding){
            fabScrollTop.setOnSingleClickListener{ binding.rvBoard.scrollToPosition(0) }
            fabWrite.setOnSingleClickListener { findNavController().navigate(BoardFragmentDirections.actionBoardToPostWrite()) }
        }
    }

    private fun initRecyclerView(){
        with(binding){
            postPagingAdapter = PostPagingAdapter(communityViewModel,notificationViewModel)
            postPagingAdapter.addLoadStateListener {
                // Only the refresh state is checked, so loading more pages at the list's end never
                // changes isLoading. An error state falls into the else branch and clears both
                // indicators, the same as NotLoading.
                when (it.refresh){
                    is LoadState.Loading -> {
                        isLoading = true
                    }
                    is LoadState.NotLoading ->{
                        isLoading = false
                        swipeRefresh.isRefreshing = false
                    }
                    else -> {
                        isLoading = false
                        swipeRefresh.isRefreshing = false
                    }
                }
            }

            rvBoard.adapter = postPagingAdapter
            rvBoard.addOnScrollListener(object:RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Both buttons hide while the list is dragged or settling and come back only
                    // when scrolling is idle.
                    when(newState){
                        RecyclerView.SCROLL_STATE_IDLE ->{
                            fabScrollTop.show()
                            fabWrite.show()
                        }
                        else -> {
                            fabScrollTop.hide()
                            fabWrite.hide()
                        }
                    }
                }
            })
        }
        // This must run after the adapter is assigned, because the collector calls submitData on
        // the lateinit postPagingAdapter, which throws if it is not yet set.
        collectBoardPaging()
    }

    /**
     * Each call cancels the previous collection and starts a new one in the view lifecycle scope,
     * so only one collector feeds the adapter; submitData from the newer stream replaces the older
     * paging generation.
     */
    private fun collectBoardPaging(){
        boardPagingJob?.cancel()
        // The job is tied to the view's lifecycle, so collection stops when the view is destroyed,
        // even if no newer call cancels it.
        boardPagingJob = viewLifecycleOwner.lifecycleScope.launch {
            communityViewModel.getPostsPaging(getString(R.string.query_community_all))
                .catch {
                    GlobalMethods.makeSnackBarMessage(R.string.error_message_load_board_fail, binding.layoutRoot)
                }
                .collect{
                    // submitData suspends while this generation is active, so collection continues
                    // until the job is cancelled or the flow emits a new generation.
                    postPagingAdapter.submitData(it)
                }
        }
    }

}
