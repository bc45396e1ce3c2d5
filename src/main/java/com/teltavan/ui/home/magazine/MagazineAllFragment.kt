/*
 * Shows magazines as a paged list and hides the bottom navigation while the screen is open.
 * onCreateView inflates the binding, and onViewCreated then links the toolbar to navigation and
 * builds the list. Building the list creates the adapter, watches its load state, adds decorations
 * and starts collecting paging data from the activity-scoped HomeViewModel. Tapping an item opens
 * the detail destination with that item's id. The refresh load state drives the binding's loading
 * flag, and failures show a snackbar.
 */
package com.teltavan.ui.home.magazine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState

import com.teltavan.R
import com.teltavan.databinding.FragmentMagazineAllBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.ui.home.HomeViewModel
import com.teltavan.util.GlobalMethods
import com.teltavan.util.decoration.HeightDecoration
import com.teltavan.util.decoration.WidthDecoration

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import timber.log.Timber

class MagazineAllFragment : Fragment() {

    private lateinit var binding: FragmentMagazineAllBinding
    /**
     * Assigned in initMagazineListRecycler, which must run before postMagazineList reads it.
     */
    private lateinit var pagingAdapter: MagazinePagingAdapter

    /**
     * Scoped to the activity, so this state is shared with other fragments of the same activity
     * and survives this fragment's view.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMagazineAllBinding.inflate(inflater, container, false)
        applicationPreferencesViewModel.setBottomNavigationVisibility(isVisible = false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initMagazineListRecycler()
    }

    /**
     * Toolbar 초기화
     */
    private fun initToolbar() {
        val navController = findNavController()

        // If navigating up finds no destination, the fallback returns false, so nothing else
        // handles the up press.
        binding.toolbarMagazineAll.setupWithNavController(
            navController,
            AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        )
    }

    /**
     * 매거진 목록 RecyclerView 초기화
     */
    private fun initMagazineListRecycler() {
        // Only the item is used, and its id goes under the "magazineId" key, which the detail
        // destination must read by the same key.
        pagingAdapter = MagazinePagingAdapter { _, item ->
            findNavController().navigate(
                R.id.action_global_magazineDetail,
                bundleOf("magazineId" to item.id)
            )
        }

        // Tied to the view lifecycle, so collection pauses below STARTED and ends when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            pagingAdapter.loadStateFlow.collectLatest { states ->
                binding.isLoading =
                    when (states.refresh) {
                        is LoadState.Loading -> true
                        is LoadState.NotLoading -> false
                        is LoadState.Error -> {
                            GlobalMethods.makeSnackBarMessage(
                                resId = R.string.error_message_magazine_list_load_fail
                            )
                            true
                        }
                    }
            }
        }

        binding.rvMagazineAll.apply {
            adapter = pagingAdapter
            addItemDecoration(HeightDecoration(marginTop = 16, marginBottom = 24, paddingTop = 16))
            addItemDecoration(WidthDecoration(marginLeft = 6, paddingRight = 6, paddingLeft = 6, marginRight = 6))
        }

        // Called last, after the adapter exists, so submitData has a target.
        postMagazineList()
    }

    /**
     * 매거진 목록 포스트
     */
    private fun postMagazineList() {
        // Cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.postMagazineList()
                .catch { error ->
                    if (error !is CancellationException) {
                        val errorMessageRes: Int
                        when (error) {
                            else -> {
                                errorMessageRes = R.string.error_message_magazine_list_load_fail
                                Timber.e(error)
                            }
                        }

                        GlobalMethods.makeSnackBarMessage(errorMessageRes)
                    }
                }
                .collectLatest {
                    // collectLatest cancels a pending submitData when newer PagingData arrives.
                    pagingAdapter.submitData(it)
                }
        }
    }
}
