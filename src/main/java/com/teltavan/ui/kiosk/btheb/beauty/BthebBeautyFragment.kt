/*
 * Shows a paged list of beauty goods filtered by a category chip, and sends item taps to a detail
 * screen or an AR try-on screen. The view model is scoped to the nav_btheb graph, so this screen,
 * the destinations it opens and the personal color dialog all share one BthebViewModel. After the
 * view is created, the recycler view, chip group and buttons are wired in that order.
 * initRecyclerView must run first because it creates pagingAdapter, which both collectors use. A
 * chip change or a confirmed personal color restarts the goods collection with the current
 * category.
 */
package com.teltavan.ui.kiosk.btheb.beauty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.teltavan.R
import com.teltavan.databinding.FragmentBthebBeautyBinding
import com.teltavan.ui.kiosk.btheb.BthebGoodsPagingAdapter
import com.teltavan.ui.kiosk.btheb.BthebViewModel
import com.teltavan.ui.kiosk.btheb.sheets.BthebAppDownloadModalDialog
import com.teltavan.ui.kiosk.btheb.sheets.BthebPersonalColorModalDialog
import com.teltavan.util.decoration.HeightDecoration
import com.teltavan.util.decoration.WidthDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

private const val LOG_TAG = "BtheB_Beauty"

class BthebBeautyFragment : Fragment() {

    /**
     * Obtained from the back stack entry of the nav_btheb graph, so values set here, such as
     * arGoods and personalColor, outlive this fragment and are seen by other destinations in that
     * graph.
     */
    val viewModel: BthebViewModel by navGraphViewModels(R.id.nav_btheb)

    lateinit var binding: FragmentBthebBeautyBinding
    lateinit var pagingAdapter: BthebGoodsPagingAdapter
    /**
     * Null until a chip change first fires. After that it is one of three category strings, or
     * empty when no chip is checked, and it is passed unchanged to the goods query.
     */
    private var category: String? = null
    /**
     * The running goods collection, kept so the next collectBthebGoods call can cancel it.
     */
    private var goodsJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBthebBeautyBinding.inflate(inflater, container, false).apply {
            // Initial personal color for the layout; only the personal color dialog callback
            // reassigns it.
            personalColor = viewModel.personalColor
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        initChipGroup()
        initButton()
    }

    private fun initRecyclerView() {
        // Item taps pass only goods.id. AR taps need both arInfo and its guid and do nothing
        // otherwise.
        pagingAdapter =
            BthebGoodsPagingAdapter(language = viewModel.getAppLanguage(),
                onItemClick = { _, goods ->
                    findNavController().navigate(
                        R.id.action_bthebBeautyDetail,
                        bundleOf("goodsId" to goods.id)
                    )
                },
                onArTryClick = { _, goods ->
                    goods.arInfo?.let { arInfo ->
                        arInfo.guid?.let { guid ->
                            viewModel.arGoods = goods
                            // arGoods is set before navigating so the AR destination, which shares
                            // this view model, can read the whole item.
                            findNavController().navigate(
                                R.id.action_bthebBeautyAr,
                                bundleOf("guid" to guid)
                            )
                        }
                    }
                })

        binding.rvGoods.apply {
            adapter = pagingAdapter

            // The guard stops decorations from stacking if this runs again on the same
            // RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    HeightDecoration(
                        paddingBottom = 30,
                        marginBottom = 30
                    )
                )

                addItemDecoration(
                    WidthDecoration(
                        paddingLeft = 15,
                        paddingRight = 15,
                        marginLeft = 15,
                        marginRight = 15,
                    )
                )
            }
        }

        // Both collectors use pagingAdapter, so they start only after it is assigned above.
        collectLoadState()
        collectBthebGoods()
    }

    private fun collectLoadState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the refresh state drives the loading flag, so loading further pages does not
            // set it.
            pagingAdapter.loadStateFlow.collectLatest { state: CombinedLoadStates ->
                binding.setIsLoading(state.refresh is LoadState.Loading)
            }
        }
    }

    private fun initChipGroup() {
        binding.run {
            chipsCategory.setOnCheckedStateChangeListener { _, checkedIds ->
                Timber.tag(LOG_TAG).i("onCheckedStateChange()")
                // Only the first checked id is used. With no chip checked, or an id that matches
                // none of the three, the category becomes an empty string rather than null.
                category = when (checkedIds.firstOrNull()) {
                    chipCategoryLip.id -> "\ub9bd"
                    chipCategoryBlusher.id -> "\ube14\ub7ec\uc154"
                    chipCategoryShadow.id -> "\uc0c8\ub3c4\uc6b0"
                    else -> ""
                }

                // Each change restarts the query and replaces the adapter's data.
                collectBthebGoods()
            }
        }
    }

    fun collectBthebGoods() {
        Timber.tag(LOG_TAG).i("collectBthebGoods() - Category = $category")
        goodsJob?.cancel()
        goodsJob = lifecycleScope.launch {
            // Each call cancels the previous collection before starting a new one, so only one
            // job calls submitData on the adapter.
            viewModel.postGoods2FilterPaging(category = category).catch { }.collect {
                pagingAdapter.submitData(it)
            }
        }
    }

    private fun initButton() {
        binding.run {
            btnClose.setOnClickListener {
                findNavController().popBackStack()
            }

            btnDownloadQr.setOnClickListener {
                // context is null once the fragment is detached; in that case no dialog is shown.
                context?.let { BthebAppDownloadModalDialog(it).show() }
            }

            btnPersonalColorReset.setOnClickListener {
                Timber.tag(LOG_TAG).i("onClick - PersonalColorReset")
                context?.let {
                    // The callback runs only after the dialog has stored a new color in the shared
                    // view model. It then refreshes the layout's color and reloads goods with the
                    // current category.
                    BthebPersonalColorModalDialog(
                        context = it,
                        viewModel = viewModel,
                        callback = {
                            personalColor = viewModel.personalColor
                            collectBthebGoods()
                        }
                    ).show()
                }
            }
        }
    }
}
