/*
 * Shows a paged history of AI profile requests under a toolbar wired to navigation. onViewCreated
 * sets up the toolbar first, then the list. The list's adapter is fed by collecting the view
 * model's paging flow in the view's lifecycle scope. A load-state listener shows or hides a
 * shimmer placeholder. Tapping a row stores that item's results on the graph-scoped view model,
 * then navigates to the download screen, so the value is already set when that destination opens.
 */
package com.teltavan.ui.ai_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import com.teltavan.R
import com.teltavan.databinding.FragmentAiProfileHistoryBinding
import com.teltavan.util.decoration.HeightDecoration
import com.teltavan.util.decoration.WidthDecoration
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class AiProfileHistoryFragment : Fragment() {

    private lateinit var binding: FragmentAiProfileHistoryBinding
    private lateinit var aiProfileAdapter: AiProfilePagingAdapter
    /**
     * Scoped to the nav_ai_profile graph, so other destinations in that graph share this instance
     * and it outlives this fragment's view.
     */
    private val viewModel: AiProfileViewModel by navGraphViewModels(R.id.nav_ai_profile)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAiProfileHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initRecyclerView()
    }

    private fun initToolbar() {
        val navController = findNavController()
        binding.toolbarAiProfileHistory.run {
            // Building from the whole graph makes its start destination top-level. The fallback
            // listener returns false, so a failed up-navigation is reported as unhandled.
            val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
            setupWithNavController(navController, appBarConfiguration)
        }
    }

    private fun initRecyclerView() {
        aiProfileAdapter =
            AiProfilePagingAdapter {
                // A null results list is stored as an empty list, so downloadImages never receives
                // null here.
                viewModel.downloadImages = it.results ?: listOf()
                findNavController().navigate(R.id.action_aiProfileHistory_to_aiProfileDownload)
            }
        aiProfileAdapter.addLoadStateListener {
            // Only the refresh state is checked, so append and prepend loads never affect the
            // shimmer; a refresh error leaves it visible just like loading.
            binding.layoutShimmer.visibility = when (it.refresh) {
                is LoadState.Loading -> {
                    View.VISIBLE
                }
                is LoadState.NotLoading -> {
                    View.GONE
                }
                is LoadState.Error -> {
                    View.VISIBLE
                }
            }
        }
        binding.rvAiProfileRequest.run {
            adapter = aiProfileAdapter
            // The count check stops repeated setup on the same RecyclerView from stacking extra
            // spacing decorations.
            if (itemDecorationCount == 0) {
                addItemDecoration(WidthDecoration(16, 16, 16, 16))
                addItemDecoration(HeightDecoration(paddingTop = 8, paddingBottom = 8))
            }
        }
        // Collection stops when the view is destroyed; catch only logs, so after an upstream error
        // the flow ends and the list gets no further pages.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getRequestsListPaging()
                .catch { Timber.tag(TAG).e(it) }
                .collect { aiProfileAdapter.submitData(it) }
        }
    }

    private companion object {
        const val TAG = "AiProfileHistory"
    }
}
