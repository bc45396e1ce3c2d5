/*
 * Shows and edits a user's account IDs for five social platforms: Instagram, Facebook, TikTok,
 * Xiaohongshu and Lemon8. onCreateView must inflate the binding before onViewCreated wires up the
 * toolbar, the buttons and the fields. Once the fragment is started, the IDs are loaded from the
 * view model into the five text fields. One loading dialog is shared by loading and saving: each
 * start is matched by a stop when its flow completes, and it is also stopped when the view is
 * destroyed.
 */
package com.teltavan.ui.my_page.edit_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.databinding.FragmentEditSnsAccountBinding
import com.teltavan.ui.home.HomeViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import com.teltavan.util.LoadingDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class EditSnsAccountFragment : Fragment() {

    /**
     * viewModels() scopes this to the fragment, while activityViewModels() gives homeViewModel the
     * instance shared by the hosting activity.
     */
    internal val viewModel: EditProfileViewModel by viewModels()
    internal val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Lazy because requireContext() throws until the fragment is attached, so the dialog is built
     * on first use.
     */
    internal val loadingDialog by lazy { LoadingDialog(requireContext()) }

    /**
     * Reassigned on every onCreateView; reading it before the first inflate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEditSnsAccountBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditSnsAccountBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initButton()
        initEditText()

        // lifecycleScope follows the fragment's lifecycle, not the view's, and launchWhenStarted
        // suspends the collection while the fragment is below STARTED.
        lifecycleScope.launchWhenStarted {
            collectUserSocial()
        }
    }

    private fun initButton() {
        with(binding) {
            btnSave.setOnSingleClickListener {
                // Each click starts its own coroutine; inside with, this is the binding, so the
                // closure gets both the fragment and the views.
                lifecycleScope.launch(
                    block = EditSnsAccountFragmentInitButtonClosure1x1x1(this@EditSnsAccountFragment, this)
                )
            }
        }
    }

    private fun initToolbar() {
        val navController = findNavController()
        // Built from the whole graph, so only the graph's start destination counts as top level
        // and gets no up arrow.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        binding.toolbarEditSnsAccount.setupWithNavController(
            navController, appBarConfiguration
        )
    }

    private fun initEditText() {
        with(binding) {
            layoutInstagram.setOnSingleClickListener(EditSnsAccountFragmentInitEditTextClosure1x1(this))
            layoutFacebook.setOnSingleClickListener(EditSnsAccountFragmentInitEditTextClosure1x2(this))
            layoutTiktok.setOnSingleClickListener(EditSnsAccountFragmentInitEditTextClosure1x3(this))
            layoutXiaohongshu.setOnSingleClickListener(EditSnsAccountFragmentInitEditTextClosure1x4(this))
            layoutLemon8.setOnSingleClickListener(EditSnsAccountFragmentInitEditTextClosure1x5(this))
        }
    }

    private suspend fun collectUserSocial() {
        // Shown before collection starts; onCompletion hides it whether the flow ends normally,
        // fails or is cancelled.
        loadingDialog.start()
        viewModel
            .getUsersSocial()
            .onCompletion {
                loadingDialog.stop()
            }
            .catch { exception ->
                if (exception !is CancellationException) {
                    GlobalMethods.makeSnackBarMessage(R.string.error_message_profile_load_fail)
                }
            }
            .collect { social ->
                social.snsAccount?.let { accounts ->
                    binding.etInstagramId.setText(accounts.instagram)
                    binding.etFacebookId.setText(accounts.facebook)
                    binding.etTiktokId.setText(accounts.tiktok)
                    binding.etXiaohongshuId.setText(accounts.xiaohongshu)
                    binding.etLemon8Id.setText(accounts.lemon8)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides a dialog still showing if the view goes away mid-load.
        loadingDialog.stop()
    }
}
