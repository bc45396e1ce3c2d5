/*
 * Edits the profile web link, pre-filled from the "link" navigation argument, under a toolbar
 * wired to the NavController. Save starts the loading dialog and sends a body with only the link
 * through putUsersSocial. It pops the screen on each emitted value. The dialog is closed when the
 * flow ends for any reason, and again when the view is destroyed.
 */
package com.teltavan.ui.my_page.edit_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.data.social.EditProfileBody
import com.teltavan.databinding.FragmentEditWebLinkBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import com.teltavan.util.LoadingDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class EditWebLinkFragment : Fragment() {

    /**
     * Fragment-scoped instance, not the nav-graph-scoped one used by the camera screen.
     */
    internal val viewModel: EditProfileViewModel by viewModels()

    private val args: EditWebLinkFragmentArgs by navArgs()

    /**
     * Lazy, so requireContext is only called on first use, by which time the fragment is attached.
     */
    internal val loadingDialog by lazy { LoadingDialog(requireContext()) }

    lateinit var binding: FragmentEditWebLinkBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditWebLinkBinding.inflate(inflater, container, false)
        binding.etWebLinkUrl.setText(args.link)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initButton()
    }

    private fun initToolbar() {
        val navController = findNavController()
        // Built from the whole graph, so only the graph's start destination counts as top level,
        // and this screen's toolbar shows an up arrow.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        binding.toolbarEditWebLink.setupWithNavController(navController, appBarConfiguration)
    }

    private fun initButton() {
        binding.btnSave.setOnSingleClickListener {
            lifecycleScope.launch {
                loadingDialog.start()
                // A null text becomes a null link; an empty field sends an empty string.
                viewModel.putUsersSocial(EditProfileBody(link = binding.etWebLinkUrl.text?.toString()))
                    .onCompletion {
                        loadingDialog.stop()
                    }
                    .catch { exception ->
                        if (exception !is CancellationException) {
                            GlobalMethods.makeSnackBarMessage(R.string.error_message_put_social_profile_fail)
                        }
                    }
                    .collect {
                        findNavController().popBackStack()
                    }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the dialog if the view goes away while a request is still running.
        loadingDialog.stop()
    }
}
