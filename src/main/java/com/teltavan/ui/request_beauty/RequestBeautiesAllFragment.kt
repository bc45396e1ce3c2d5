/*
 * Shows a paged list of beauty requests whose view model is shared across the nav_beauty graph,
 * with chips to filter it by status. onCreateView builds the binding and loading dialog, and
 * onViewCreated then sets up the list, a scroll listener and the filter chips, all of which need
 * that binding. Each chip click marks the chip and restarts collection of the view model's paging
 * flow. Items whose id equals viewModel.deleteId are dropped before they reach the adapter.
 */
package com.teltavan.ui.request_beauty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.paging.LoadState
import androidx.paging.filter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.databinding.FragmentRequestBeautiesAllBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import com.teltavan.util.LoadingDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException

class RequestBeautiesAllFragment : Fragment() {

    /**
     * navGraphViewModels scopes this instance to the nav_beauty graph, so isScroll, isScrollTop
     * and deleteId are the same values that other fragments of that graph see.
     */
    val viewModel: RequestBeautiesViewModel by navGraphViewModels(R.id.nav_beauty)
    private lateinit var binding: FragmentRequestBeautiesAllBinding
    lateinit var adapter: RequestBeautiesPagingAdapter
    lateinit var loadingDialog: LoadingDialog
    /**
     * Holds the running collection so a new filter can cancel the old stream before starting
     * another.
     */
    private var requestJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequestBeautiesAllBinding.inflate(inflater, container, false)
        loadingDialog = LoadingDialog(requireContext())
        // Starts with the "all" chip marked, matching the unfiltered load that onViewCreated
        // triggers.
        binding.filterChecked = "all"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRequestBeautiesRecycler()
        initFloatingButton()
        initRequestFilter()
    }


    private fun initRequestBeautiesRecycler() {
        adapter = RequestBeautiesPagingAdapter(viewModel)
        // Only the refresh state toggles the shimmer, so append loads while scrolling leave the
        // list visible.
        adapter.addLoadStateListener { loadState ->
            when (loadState.refresh) {
                is LoadState.Loading -> {
                    binding.shimmerVisible = true
                    binding.rvRequest.visibility = View.GONE
                }
                is LoadState.NotLoading -> {
                    binding.shimmerVisible = false
                    binding.rvRequest.visibility = View.VISIBLE
                }
                is LoadState.Error -> {
                    // As in the "mine" list, an error hides the shimmer and shows the list again.
                    binding.shimmerVisible = false
                    binding.rvRequest.visibility = View.VISIBLE
                }
            }
        }
        // The adapter is attached before the first load so submitted pages have a list to show in.
        binding.rvRequest.adapter = adapter
        getRequestBeauties()
    }


    private fun initFloatingButton() {
        binding.rvRequest.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // On idle at position 0, isScrollTop becomes true and isScroll false; on idle at
                // position 5, isScroll is true and isScrollTop false. While dragging or settling,
                // only isScroll changes, to false.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.isScroll.value = true
                    // The cast requires the list's layout manager to be a LinearLayoutManager.
                    if ((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0) {
                        viewModel.isScrollTop.value = true
                        viewModel.isScroll.value = false
                    } else
                        viewModel.isScrollTop.value = false
                } else {
                    viewModel.isScroll.value = false
                }
            }
        })
    }


    private fun initRequestFilter() {
        // The "all" chip sends no filter, while the other chips send the same key they mark.
        binding.requestFilterAll.setOnSingleClickListener {
            binding.filterChecked = "all"
            getRequestBeauties()
        }
        binding.requestFilterInit.setOnSingleClickListener {
            binding.filterChecked = "init"
            getRequestBeauties("init")
        }
        binding.requestFilterDone.setOnSingleClickListener {
            binding.filterChecked = "done"
            getRequestBeauties("done")
        }
        binding.requestFilterFail.setOnSingleClickListener {
            binding.filterChecked = "fail"
            getRequestBeauties("fail")
        }
    }


    private fun getRequestBeauties(filter: String? = null) {
        // Each call replaces the previous collection; it runs in the view's lifecycleScope until
        // the view is destroyed.
        requestJob?.cancel()
        requestJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getRequestBeauties(null, filter)
                .catch { t ->
                    if (t !is CancellationException) {
                        Timber.e(t)
                        GlobalMethods.makeSnackBarMessage(R.string.error_message_request_beauties_load_fail)
                    }
                    loadingDialog.stop()
                }
                // hide the item whose id is marked for deletion
                .map { pagingData -> pagingData.filter { it.id != viewModel.deleteId } }
                .collect {
                    adapter.submitData(it)
                }
        }
    }

}
