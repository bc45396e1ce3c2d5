/*
 * Shows a paged list of BlockUser entries taken from the activity-scoped CommunityViewModel.
 * onCreateView inflates the binding and asynchronously stores a hidden bottom-navigation flag in
 * the app's data store. onViewCreated then wires the toolbar to the navigation controller, creates
 * the adapter and starts collecting the paging flow. The adapter must exist before collection
 * starts, because each emission is pushed straight into it.
 */
package com.teltavan.ui.my_page.block_user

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
import com.teltavan.TeltaVanApplication
import com.teltavan.R
import com.teltavan.databinding.FragmentBlockUserBinding
import com.teltavan.ui.community.CommunityViewModel
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

class BlockUserFragment : Fragment() {

    /**
     * Scoped to the activity, so this fragment shares its paging flow and state with other
     * fragments of the same activity.
     */
    private val communityViewModel: CommunityViewModel by activityViewModels()
    private lateinit var blockUserBinding: FragmentBlockUserBinding
    /**
     * Assigned in initBlockUserRecyclerView before collectBlockUser starts, so submitData never
     * reaches an uninitialized adapter.
     */
    lateinit var blockUserPagingAdapter: BlockUserPagingAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        blockUserBinding = FragmentBlockUserBinding.inflate(inflater, container, false)
        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, so the write may finish after the view has
            // already been returned.
            TeltaVanApplication.instance.dataStore.setBottomNavVisibility(false)
        }
        return blockUserBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBlockUserToolbar()
        initBlockUserRecyclerView()
    }

    private fun initBlockUserToolbar() {
        val navController = findNavController()
        // Only the graph's start destination counts as top level, no drawer is attached, and an up
        // press the controller cannot handle is left unhandled.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        blockUserBinding.toolbarBlockUser.setupWithNavController(navController, appBarConfiguration)
    }

    private fun initBlockUserRecyclerView() {
        blockUserPagingAdapter = BlockUserPagingAdapter(communityViewModel)

        blockUserBinding.rvBlockUser.apply {
            adapter = blockUserPagingAdapter
        }
        collectBlockUser()
    }

    private fun collectBlockUser() {
        // Tied to the view lifecycle, so collection stops when the fragment's view is destroyed
        // and starts again when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            communityViewModel.blocksUserPaging
                .distinctUntilChanged()
                .catch {
                    GlobalMethods.makeSnackBarMessage(R.string.error_message_blocked_user_load_fail)
                    Timber.e(it.toString())
                }
                .collect {
                    // submitData suspends until a newer PagingData replaces this one, which is why
                    // it runs inside the coroutine.
                    blockUserPagingAdapter.submitData(it)
                }
        }
    }
}
