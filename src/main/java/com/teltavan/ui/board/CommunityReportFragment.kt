/*
 * Lets the user pick one of five reasons to report a post, submits the report, then confirms and
 * leaves. The binding's checkedPosition holds the chosen index: the reason rows write it and the
 * complete button reads it to build a ReportBody. That body goes to the shared
 * CommunityViewModel's postPostsReport with the postId navigation argument. An emitted result
 * opens a dialog whose confirm button pops the back stack, while an error shows a snackbar and is
 * logged. onCreateView must set the binding before onViewCreated attaches the toolbar and
 * listeners.
 */
package com.teltavan.ui.board

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.data.report.ReportBody
import com.teltavan.databinding.FragmentCommunityReportBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class CommunityReportFragment: Fragment() {

    private lateinit var communityReportBinding: FragmentCommunityReportBinding

    /**
     * Scoped to nav_graph, so this instance is shared with other destinations in that graph for as
     * long as the graph stays on the back stack.
     */
    internal val communityViewModel: CommunityViewModel by navGraphViewModels(R.id.nav_graph)

    internal val args: CommunityReportFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        communityReportBinding = FragmentCommunityReportBinding.inflate(inflater, container, false).apply {
            reasons = resources.getStringArray(R.array.report_reasons)
            // A value of -1 means no reason is chosen yet, so the complete button does nothing
            // until a row sets an index from 0 to 4.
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
        with(communityReportBinding) {
            val navController = findNavController()
            // Passing the graph makes its start destination the only top-level one, so this screen
            // gets an up arrow; the fallback lambda returns false, so up is not handled any other
            // way.
            toolbarCommunityReport.setupWithNavController(
                navController,
                AppBarConfiguration(
                    navController.graph,
                    null
                ) { false }
            )
        }
    }

    private fun initCommunityReportButton() {
        setReasonOnClickListener()
        setCompleteOnClickListener()
    }

    private fun setReasonOnClickListener() {
        with(communityReportBinding) {
            // Each row writes its own index, and a later tap on another row overwrites it.
            layoutCommunityReportReason0.root.setOnClickListener { checkedPosition = 0 }
            layoutCommunityReportReason1.root.setOnClickListener { checkedPosition = 1 }
            layoutCommunityReportReason2.root.setOnClickListener { checkedPosition = 2 }
            layoutCommunityReportReason3.root.setOnClickListener { checkedPosition = 3 }
            layoutCommunityReportReason4.root.setOnClickListener { checkedPosition = 4 }
        }
    }

    private fun setCompleteOnClickListener() {
        with(communityReportBinding) {
            btnCommunityReportComplete.setOnSingleClickListener {
                // Indexes 0 to 3 map to fixed reason text; any other value, such as the initial
                // -1, returns before anything is posted.
                val reason = when (checkedPosition) {
                    0 -> "잘못된 정보"
                    1 -> "상업적 광고"
                    2 -> "음란물"
                    3 -> "폭력성"
                    // Index 4 sends the free-text field exactly as typed, even if it is empty.
                    4 -> etCommunityReportReason.text.toString()
                    else -> return@setOnSingleClickListener
                }
                val body = ReportBody(
                    reason = reason
                )

                // lifecycleScope cancels collection when the fragment is destroyed, so a late
                // response won't open the dialog.
                lifecycleScope.launch {
                    communityViewModel.postPostsReport(args.postId, body)
                        .catch {
                            GlobalMethods.errorMessageSnackBar()
                            Timber.e(it)
                        }
                        .collect {
                            showReportCompleteDialog()
                        }
                }
            }
        }
    }

    internal fun showReportCompleteDialog() {
        with(AlertDialog.Builder(requireContext())) {
            setTitle(R.string.community_report_dialog_title)
            setMessage(R.string.community_report_dialog_message)
            setPositiveButton(R.string.button_confirmation) { dialog, _ ->
                dialog.dismiss()
                with(findNavController()) {
                    // Also leave the screen this report was opened from, if there is one
                    val previousEntry = previousBackStackEntry
                    if (previousEntry != null) {
                        // Passing inclusive as true also removes the previous entry: a stack of
                        // List → Detail → Report becomes List.
                        popBackStack(previousEntry.destination.id, true)
                    } else {
                        // With no previous entry, only this screen is popped.
                        popBackStack()
                    }
                }
            }
            create()
            show()
        }
    }
}
