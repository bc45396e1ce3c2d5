/*
 * Lets the user report a community post by choosing one of five reasons and confirming. The layout
 * is bound to a reason list and to checkedPosition, which starts at -1. Tapping a reason row sets
 * that position, and the complete button turns it into reason text. That text goes into a
 * ReportBody and is sent with the navigation argument postId through the shared view model's flow.
 * A successful emission opens a confirmation dialog that leaves this screen and the one beneath
 * it, while a failure shows a snackbar and is logged.
 */
package com.teltavan.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.data.report.ReportBody
import com.teltavan.databinding.FragmentCommunityReportBinding
import com.teltavan.util.Extensions
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class CommunityReportFragment : Fragment() {
    private lateinit var communityReportBinding: FragmentCommunityReportBinding
    /**
     * Scoped to the nav_graph back stack entry, so this instance is shared with the other
     * destinations in that graph.
     */
    private val communityViewModel: CommunityViewModel by navGraphViewModels(R.id.nav_graph)
    private val args: CommunityReportFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        communityReportBinding = FragmentCommunityReportBinding.inflate(inflater, container, false)
        communityReportBinding.apply {
            reasons = resources.getStringArray(R.array.report_reasons)
            // -1 means no reason is chosen yet, and the complete button ignores taps until a row
            // sets a position from 0 to 4.
            checkedPosition = -1
        }
        return communityReportBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCommunityReportToolbar()
        initCommunityReportButton()
    }

    private fun initCommunityReportToolbar() {
        // The graph's start destination counts as top level, so this screen shows an up button
        // that navigates back.
        communityReportBinding.toolbarCommunityReport.setupWithNavController(
            findNavController(),
            AppBarConfiguration(findNavController().graph) { false }
        )
    }

    private fun initCommunityReportButton() {
        setReasonOnClickListener()
        setCompleteOnClickListener()
    }

    private fun setReasonOnClickListener() {
        communityReportBinding.apply {
            // These positions must match the cases in setCompleteOnClickListener, so changing one
            // side requires changing the other.
            layoutCommunityReportReason0.root.setOnClickListener {
                checkedPosition = 0
            }
            layoutCommunityReportReason1.root.setOnClickListener {
                checkedPosition = 1
            }
            layoutCommunityReportReason2.root.setOnClickListener {
                checkedPosition = 2
            }
            layoutCommunityReportReason3.root.setOnClickListener {
                checkedPosition = 3
            }
            layoutCommunityReportReason4.root.setOnClickListener {
                checkedPosition = 4
            }
        }
    }

    private fun setCompleteOnClickListener() {
        // Brings setOnSingleClickListener into scope as an extension declared in Extensions.
        with(Extensions) {
            communityReportBinding.btnCommunityReportComplete.setOnSingleClickListener {
                // Any other position, including the initial -1, returns from the listener without
                // sending a report.
                val reason = when (communityReportBinding.checkedPosition) {
                    0 -> "잘못된 정보"
                    1 -> "상업적 광고"
                    2 -> "음란물"
                    3 -> "폭력성"
                    // Position 4 sends whatever is typed in the free-text field instead of a fixed
                    // label.
                    4 -> communityReportBinding.etCommunityReportReason.text.toString()
                    else -> {
                        return@setOnSingleClickListener
                    }
                }
                val reportBody = ReportBody(reason)
                // Runs in the fragment's lifecycleScope, so the request is cancelled if the
                // fragment is destroyed.
                lifecycleScope.launch {
                    communityViewModel.postPostsReport(args.postId, reportBody)
                        .catch {
                            // Errors from the request flow end here, and no dialog is shown.
                            GlobalMethods.errorMessageSnackBar()
                            Timber.e(it)
                        }
                        .collect {
                            // Runs once for each value the flow emits.
                            showReportCompleteDialog()
                        }
                }
            }
        }
    }

    private fun showReportCompleteDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.community_report_dialog_title)
            setMessage(R.string.community_report_dialog_message)
            setPositiveButton(R.string.button_confirmation) { dialog, _ ->
                dialog.dismiss()
                // Pop this screen together with the one it was opened from
                findNavController().apply {
                    // Index size - 2 is the entry under this screen, and inclusive true removes it
                    // too, so backQueue must hold at least two entries.
                    this.popBackStack(
                        this
                            .backQueue[this.backQueue.size - 2].destination.id, true
                    )
                }
            }
            create()
            show()
        }
    }
}
