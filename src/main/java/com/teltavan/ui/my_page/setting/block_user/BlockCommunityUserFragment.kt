package com.teltavan.ui.my_page.setting.block_user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.teltavan.R
import com.teltavan.databinding.FragmentBlockCommunityUserBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.ui.board.CommunityViewModel
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Fragment that shows the user's blocked community users in a paged list and hides the bottom
 * navigation while it is shown.
 */
class BlockCommunityUserFragment: Fragment() {

    /**
     * Assigned in onCreateView and used by the later setup steps, so it must not be read before
     * the view is inflated.
     */
    private lateinit var blockUserBinding: FragmentBlockCommunityUserBinding

    /**
     * Replaced with a new adapter each time the view is created, in initRecyclerView.
     */
    lateinit var blockUserPagingAdapter: BlockCommunityUserPagingAdapter

    /**
     * Scoped to this fragment, and also handed to the adapter, so the list and its rows share one
     * instance.
     */
    private val viewModel: CommunityViewModel by viewModels()

    /**
     * Scoped to the host activity, so the bottom navigation visibility set here is shared beyond
     * this screen.
     */
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        blockUserBinding = FragmentBlockCommunityUserBinding.inflate(inflater, container, false)

        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        return blockUserBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
    }

    private fun initRecyclerView() {
        // The adapter must be created and attached before collectBlockUser runs, because the
        // collector submits pages into this field.
        blockUserPagingAdapter = BlockCommunityUserPagingAdapter(viewLifecycleOwner, viewModel)
        blockUserBinding.rvBlockUser.adapter = blockUserPagingAdapter

        collectBlockUser()
    }

    private fun collectBlockUser() {
        // Runs in viewLifecycleOwner's lifecycleScope, so the collection ends with the view and a
        // recreated view starts its own collector for its new adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getBlocksUserPaging()
                .catch { e ->
                    if(e !is CancellationException) {
                        GlobalMethods.makeSnackBarMessage(R.string.error_message_blocked_user_load_fail)
                    }

                    Timber.e(e.toString())
                }
                .collect { pagingData ->
                    blockUserPagingAdapter.submitData(pagingData)
                }
        }
    }
}
