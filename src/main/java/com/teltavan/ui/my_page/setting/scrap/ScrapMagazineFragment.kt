/*
 * Shows the user's scrapped magazines as a paged list under a toolbar and opens a magazine's
 * detail screen when one is tapped. onCreateView inflates the binding and hides the bottom
 * navigation. onViewCreated then wires the toolbar to the navigation controller and builds the
 * adapter, decorations and data collection, in that order, because the collector feeds the
 * adapter. The list view model is scoped to the nav_graph back-stack entry rather than to this
 * fragment.
 */
package com.teltavan.ui.my_page.setting.scrap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.databinding.FragmentScrapMagazineBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.ui.my_page.MyPageViewModel
import com.teltavan.util.GlobalMethods
import com.teltavan.util.decoration.HeightDecoration
import com.teltavan.util.decoration.WidthDecoration
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class ScrapMagazineFragment : Fragment() {
    private lateinit var binding: FragmentScrapMagazineBinding
    /**
     * Other destinations in nav_graph get this same MyPageViewModel instance.
     */
    private val viewModel by navGraphViewModels<MyPageViewModel>(R.id.nav_graph)
    private val applicationPreferencesViewModel by activityViewModels<ApplicationPreferencesViewModel>()
    /**
     * Assigned only in initMagazineScrapListRecycler, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagingAdapter: ScrapPagingAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentScrapMagazineBinding.inflate(inflater, container, false)

        // Called on every view creation, so coming back to this screen hides the bottom navigation
        // again.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initMagazineScrapListRecycler()
    }

    private fun initToolbar(): Unit {
        val navController = findNavController()
        // The graph's start destination counts as top level; with no openable layout and a
        // fallback that returns false, navigate-up from it is left unhandled.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.toolbarScrap.setupWithNavController(
            navController,
            appBarConfiguration
        )
    }

    private fun initMagazineScrapListRecycler() {
        // Only the magazine id is passed, under the key magazineId, to the global detail action.
        pagingAdapter = ScrapPagingAdapter { _, item ->
            findNavController().navigate(
                resId = R.id.action_global_magazineDetail,
                args = bundleOf("magazineId" to item.id)
            )
        }

        binding.rvMagazineScrapList.apply {
            adapter = pagingAdapter

            HeightDecoration(
                marginTop = 16,
                marginBottom = 16,
                paddingTop = 8
            ).apply {
                addItemDecoration(this)
            }

            WidthDecoration(6, 6, 6, 6).apply {
                addItemDecoration(this)
            }
        }

        // Runs last so that pagingAdapter is already assigned when the first page arrives.
        postMagazineList()
    }

    private fun postMagazineList() {
        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed
        // and starts again when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getMagazineScrapList()
                .catch { throwable ->
                    // Cancellation is not an error worth reporting to the user
                    if (throwable is CancellationException)
                        return@catch

                    Timber.e(throwable)
                    // After catch handles an error the flow completes, so no more pages arrive
                    // until the view is recreated.
                    GlobalMethods.makeSnackBarMessage(
                        R.string.error_message_magazine_list_load_fail
                    )
                }.collect {
                    // Hands each PagingData to the adapter, which diffs it and updates the
                    // RecyclerView.
                    pagingAdapter.submitData(it)
                }
        }
    }
}
