/*
 * Shows a list of notice posts. When the view is created, it hides the shared bottom navigation,
 * wires the back arrow to pop the navigation stack, and starts loading posts. getNoticePost
 * collects the flow from CommunityViewModel.getPosts in lifecycleScope and shows a LoadingDialog
 * until that flow finishes. Each emitted result sets a NoticeAdapter on the list. The bottom
 * navigation flag lives in an activity-scoped view model that other screens share, while the
 * community view model belongs to this fragment.
 */
package com.teltavan.ui.my_page.setting.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.teltavan.R
import com.teltavan.databinding.FragmentNoticeBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.ui.board.CommunityViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.teltavan.util.LoadingDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

class NoticeFragment : Fragment() {
    private val communityViewModel: CommunityViewModel by viewModels()
    /**
     * Assigned in onCreateView before setListener and getNoticePost run, since both read it.
     */
    lateinit var binding: FragmentNoticeBinding
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_notice, container, false)

        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        setListener()
        getNoticePost()

        // Runs on every view creation, so returning to this screen from the back stack reports it
        // again.
        FirebaseAnalyticsUtil.setCurrentScreen(this, "notice_view")

        return binding.root
    }

    private fun setListener() {
        binding.noticeToolBar.arrowBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
    }

    private fun getNoticePost() {
        lifecycleScope.launch {
            // Started before the request and stopped in onCompletion, which runs on normal end,
            // error or cancellation.
            val loadingDialog = LoadingDialog(requireContext()).apply {
                start()
            }

            communityViewModel.getPosts("1000010", 100, 0)
                .onCompletion { loadingDialog.stop() }
                .catch { error ->
                    // Errors are reported with the app's error message; the dialog is closed in onCompletion
                    GlobalMethods.errorMessageSnackBar()
                }
                .collect {
                    // Each emission adds one more divider and replaces the adapter with one built
                    // from that emission's list.
                    val noticeListDividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                    binding.noticeList.addItemDecoration(noticeListDividerItemDecoration)

                    binding.noticeList.adapter = NoticeAdapter(it.list)
                }
        }
    }
}
