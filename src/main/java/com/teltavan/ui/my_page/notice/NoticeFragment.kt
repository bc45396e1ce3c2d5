/*
 * Shows a list of notice posts. On view creation it hides the bottom navigation, wires the toolbar
 * back arrow to pop the navigation stack, and loads posts from CommunityViewModel into the notice
 * RecyclerView while a loading dialog is visible. Loading runs in lifecycleScope, so collection is
 * cancelled when the fragment is destroyed.
 */
package com.teltavan.ui.my_page.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.teltavan.TeltaVanApplication
import com.teltavan.R
import com.teltavan.databinding.FragmentNoticeBinding
import com.teltavan.ui.community.CommunityViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.teltavan.util.LoadingDialog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class NoticeFragment : Fragment() {

    /**
     * Scoped to this fragment by viewModels(), so it is not shared with other screens.
     */
    private val communityViewModel: CommunityViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNoticeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_notice, container, false)

        // Launched in a coroutine so view creation does not wait for the bottom navigation to be
        // hidden.
        lifecycleScope.launch {
            TeltaVanApplication.instance.dataStore.setBottomNavVisibility(false)
        }

        setListener()

        getNoticePost()

        FirebaseAnalyticsUtil.setCurrentScreen(this, "notice_view")

        return binding.root
    }

    private fun setListener() {
        binding.noticeToolBar.arrowBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Errors are caught by catch, and a failed load shows a short message to the user.
     */
    private fun getNoticePost() {
        lifecycleScope.launch {
            // A new dialog is made for each load; requireContext throws if the fragment is not
            // attached.
            val loadingDialog = LoadingDialog(requireContext())

            loadingDialog.start()

            communityViewModel
                .getPosts("1000010", 100, 0)
                .onCompletion {
                    loadingDialog.stop()
                }
                .catch {
                    GlobalMethods.makeSnackBarMessage(R.string.error_message_load_board_fail)
                }
                .collect { posts ->
                    val dividerTicketItemDecoration =
                        DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                    binding.noticeList.addItemDecoration(dividerTicketItemDecoration)

                    // Replaces the adapter with one built from posts.list.
                    binding.noticeList.adapter = NoticeAdapter(posts.list)
                }
        }
    }
}
