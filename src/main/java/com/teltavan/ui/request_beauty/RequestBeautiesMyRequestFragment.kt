/*
 * Shows a paged list of the user's beauty requests, filtered by state, with a shimmer placeholder
 * while a refresh loads. onViewCreated builds the paging adapter, adds a scroll listener that
 * writes scroll flags into a view model shared across the nav_beauty graph, and wires four filter
 * buttons. Each filter click goes through getRequestBeauties, which cancels the previous
 * collection before starting a new one, so only one PagingData stream feeds the adapter at a time.
 */
package com.teltavan.ui.request_beauty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.databinding.FragmentRequestBeautiesMyRequestBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import timber.log.Timber

class RequestBeautiesMyRequestFragment : Fragment() {
    private lateinit var binding: FragmentRequestBeautiesMyRequestBinding
    /**
     * Scoped to the nav_beauty navigation graph, so other destinations in that graph share this
     * instance and its scroll flags.
     */
    private val viewModel: RequestBeautiesViewModel by navGraphViewModels(R.id.nav_beauty)
    lateinit var adapter: RequestBeautiesPagingAdapter
    /**
     * Holds the running collection, so a filter change can cancel it before starting the next one.
     */
    private var requestJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRequestBeautiesMyRequestBinding.inflate(inflater, container, false)
        // Matches the unfiltered load (null state) that initRequestBeauties starts.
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
        adapter = RequestBeautiesPagingAdapter(viewModel).apply {
            // Only the refresh state is checked, so append loads at the end of the list never
            // bring back the shimmer.
            addLoadStateListener { loadState ->
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        // 현재 load 상태가 Loading일경우.
                        // binding 값을 전역으로 주면서 shimmer loading 실행
                        binding.shimmerVisible = true
                        binding.rvRequest.isVisible = false
                    }
                    is LoadState.NotLoading -> {
                        binding.shimmerVisible = false
                        binding.rvRequest.isVisible = true
                    }
                    is LoadState.Error -> {
                        // An error also hides the shimmer and shows the list; the snackbar comes
                        // from the flow's catch in getRequestBeauties, not from here.
                        binding.shimmerVisible = false
                        binding.rvRequest.isVisible = true
                    }
                }
            }
        }

        binding.rvRequest.adapter = adapter
        getRequestBeauties(null)
    }

    private fun initFloatingButton() {
        binding.rvRequest.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once scrolling stops, isScroll is true unless the list rests at its top.
                    viewModel.isScroll.value = true
                    // Assumes rvRequest uses a LinearLayoutManager; any other layout manager would
                    // make this cast throw.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // if the user sees the first item, set 'isScrollTop' to 'true'.
                    if (layoutManager.findFirstVisibleItemPosition() == 0) {
                        viewModel.isScrollTop.value = true
                        viewModel.isScroll.value = false
                    } else {
                        viewModel.isScrollTop.value = false
                    }
                } else {
                    // While dragging or settling, isScroll stays false.
                    viewModel.isScroll.value = false
                }
            }
        })
    }

    /**
     * Each button sets the highlighted filter and requests the same state string, except "all",
     * which requests a null state.
     */
    private fun initRequestFilter() {
        with(binding) {
            requestFilterAll.setOnSingleClickListener {
                filterChecked = "all"
                getRequestBeauties(null)
            }

            requestFilterInit.setOnSingleClickListener {
                filterChecked = "init"
                getRequestBeauties("init")
            }

            requestFilterDone.setOnSingleClickListener {
                filterChecked = "done"
                getRequestBeauties("done")
            }

            requestFilterFail.setOnSingleClickListener {
                filterChecked = "fail"
                getRequestBeauties("fail")
            }
        }
    }

    private fun getRequestBeauties(state: String?) {
        // The list stays hidden until the load listener sees NotLoading or Error.
        binding.rvRequest.isVisible = false

        // Without this, the earlier filter's stream could keep submitting data into the shared
        // adapter.
        requestJob?.cancel()
        // The view lifecycle scope also stops collection when the view is destroyed.
        requestJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getRequestBeauties("0", state).catch { e ->
                if (e !is CancellationException) {
                    Timber.e(e)
                    GlobalMethods.makeSnackBarMessage(R.string.error_message_request_beauties_load_fail)
                }
            }.collect { flowPagingData ->
                adapter.submitData(flowPagingData)
            }
        }
    }
}
