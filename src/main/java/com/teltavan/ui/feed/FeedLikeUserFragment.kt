/*
 * Shows a paged list of the users who liked one feed item, identified by the feedId navigation
 * argument. On view creation it hides the bottom navigation, wires the toolbar to navigation, then
 * builds the adapter and starts collecting paged data from FeedViewModel into it. Tapping a user
 * opens that user's screen.
 */
package com.teltavan.ui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.teltavan.R
import com.teltavan.databinding.FragmentFeedLikeUserBinding
import com.teltavan.main.ApplicationPreferencesViewModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import timber.log.Timber

class FeedLikeUserFragment : Fragment() {
    private lateinit var binding: FragmentFeedLikeUserBinding
    private val viewModel: FeedViewModel by viewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()
    lateinit var adapter: FeedLikeUserPagingAdapter

    private val args: FeedLikeUserFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedLikeUserBinding.inflate(inflater, container, false)
        // Goes through the activity-scoped view model, so the change affects the activity's shared
        // bottom navigation, not just this fragment.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initRecyclerView()
    }

    private fun initToolbar() = with(binding) {
        val navController = findNavController()
        // No drawer is attached, and when navigateUp cannot go further the fallback returns false,
        // so nothing else happens.
        val appBarConfiguration =
            AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()

        toolbarFeedLikeUser.setupWithNavController(navController, appBarConfiguration)
    }

    private fun initRecyclerView() {
        // Users whose id is null are ignored on tap, since the destination needs a userId
        // argument.
        adapter = FeedLikeUserPagingAdapter(viewLifecycleOwner, viewModel) {
            it.id?.let { userId ->
                findNavController().navigate(
                    R.id.action_global_otherUser,
                    bundleOf("userId" to userId)
                )
            }
        }

        // The adapter is attached before collection starts, so the first submitted page has a list
        // to render into.
        binding.rvLikeUser.adapter = adapter

        getFeedLikeUserPaging()
    }

    private fun getFeedLikeUserPaging() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed
        // and starts again when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getFeedLikeUserPaging(args.feedId)
                .catch { Timber.e(it) }
                .collect {
                    // submitData suspends while this page generation is active, and a newer
                    // PagingData replaces it.
                    adapter.submitData(it)
                }
        }
    }
}
