/*
 * Shows the profile-editing screen. It hides the activity's bottom navigation, wires the toolbar
 * to the nav controller, shows a loading dialog while the social-profile flow is collected, and
 * attaches single-click handlers that open per-field edit destinations. The view model is scoped
 * to the nav_edit_profile graph, so the editType written before opening the camera or bucket
 * screens lives in the same instance that any destination of that graph gets. The image and
 * background menus are bottom sheets that differ in the editType they write and in their default
 * options.
 */
package com.teltavan.ui.my_page.edit_profile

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
import com.teltavan.databinding.DialogBackgroundEditMenuBinding
import com.teltavan.databinding.DialogImageEditMenuBinding
import com.teltavan.databinding.FragmentEditProfileBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.util.Extensions
import com.teltavan.util.LoadingDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class EditProfileFragment : Fragment() {
    /**
     * navGraphViewModels keys the instance to the nav_edit_profile back-stack entry, so it
     * outlives this fragment while the graph stays on the back stack.
     */
    val viewModel: EditProfileViewModel by navGraphViewModels(R.id.nav_edit_profile)
    /**
     * Activity-scoped, so the bottom-navigation visibility set here is seen by the host activity.
     */
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEditProfileBinding
    lateinit var loadingDialog: LoadingDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        loadingDialog = LoadingDialog(requireContext())
        // Hides bottom navigation each time the view is created; nothing in this class shows it
        // again.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initSocialProfile()
        initLayout()
        initButton()
    }

    private fun initToolbar() {
        val navController = findNavController()
        // Built from the whole graph, so only the graph's start destination counts as top level
        // and other destinations get an up arrow.
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        binding.toolbarEditProfile.setupWithNavController(navController, appBarConfiguration)
    }

    private fun initSocialProfile() {
        // lifecycleScope follows the fragment, not its view, so collection is cancelled only when
        // the fragment is destroyed.
        lifecycleScope.launch {
            // The dialog is started before collecting. The onCompletion handler runs on normal
            // end, error and cancellation alike. catch sits downstream of onCompletion, so it also
            // sees exceptions thrown there, but not those from the collect handler.
            loadingDialog.start()
            viewModel.getUsersSocial()
                .onCompletion(EditProfileFragmentInitSocialProfileClosure1x1(this@EditProfileFragment))
                .catch(EditProfileFragmentInitSocialProfileClosure1x2())
                .collect(EditProfileFragmentInitSocialProfileClosure1x3(this@EditProfileFragment))
        }
    }

    private fun initLayout() {
        Extensions.setOnSingleClickListener(binding.layoutNickname) {
            // binding.social may still be null before the profile arrives, in which case the
            // argument is passed as null.
            findNavController().navigate(R.id.action_editProfile_to_editNickname, bundleOf("nickname" to binding.social?.nick))
        }

        Extensions.setOnSingleClickListener(binding.layoutFeedId) {
            findNavController().navigate(R.id.action_editProfile_to_editFeedId, bundleOf("feedId" to binding.social?.feedId))
        }

        Extensions.setOnSingleClickListener(binding.layoutWebLink) {
            findNavController().navigate(R.id.action_editProfile_to_editWebLink, bundleOf("link" to binding.social?.link))
        }

        Extensions.setOnSingleClickListener(binding.layoutCustomizedInfo) {
            // The only layout destination opened without an argument.
            findNavController().navigate(R.id.action_editProfile_to_editPersonalInfo)
        }
    }

    private fun initButton() {
        Extensions.setOnSingleClickListener(binding.ivProfileCamera) {
            showImageEditMenu()
        }

        Extensions.setOnSingleClickListener(binding.btnEditBackground) {
            showBackgroundEditMenu()
        }

        Extensions.setOnSingleClickListener(binding.btnRegisterSnsAccount) {
            // Uses the generated Directions class, unlike the raw action ids used elsewhere.
            findNavController().navigate(EditProfileFragmentDirections.actionEditProfileToEditSnsAccount())
        }
    }

    private fun showImageEditMenu() {
        // A new dialog and binding are created on each tap, so listeners never pile up on an old
        // sheet.
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.Theme_App_BottomSheetDialog_Social)
        val bottomSheetView = DialogImageEditMenuBinding.inflate(layoutInflater, null, false)

        Extensions.setOnSingleClickListener(bottomSheetView.btnCamera) {
            // Written before navigating, so the shared view model already holds the mode when the
            // next screen opens.
            viewModel.editType = "image"
            bottomSheetDialog.dismiss()

            findNavController().navigate(R.id.action_editProfile_to_editProfileCamera)
        }

        Extensions.setOnSingleClickListener(bottomSheetView.btnBucket) {
            viewModel.editType = "image"
            bottomSheetDialog.dismiss()

            findNavController().navigate(R.id.action_editProfile_to_editProfileBucket)
        }

        Extensions.setOnSingleClickListener(bottomSheetView.btnDefaultProfile) {
            // Runs in a coroutine that is handed the dialog; this handler neither sets editType
            // nor dismisses the dialog itself.
            lifecycleScope.launch(
                block = EditProfileFragmentShowImageEditMenuImageEditMenuBindingClosure1x3x1(this, bottomSheetDialog)
            )
        }

        // The content must be set before show for the sheet to display these buttons.
        bottomSheetDialog.setContentView(bottomSheetView.root)
        bottomSheetDialog.show()
    }

    private fun showBackgroundEditMenu() {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.Theme_App_BottomSheetDialog_Social)
        val bottomSheetView = DialogBackgroundEditMenuBinding.inflate(layoutInflater, null, false)

        Extensions.setOnSingleClickListener(bottomSheetView.btnCamera) {
            viewModel.editType = "background"
            bottomSheetDialog.dismiss()

            findNavController().navigate(R.id.action_editProfile_to_editProfileCamera)
        }

        Extensions.setOnSingleClickListener(bottomSheetView.btnBucket) {
            viewModel.editType = "background"
            bottomSheetDialog.dismiss()

            findNavController().navigate(R.id.action_editProfile_to_editProfileBucket)
        }

        Extensions.setOnSingleClickListener(bottomSheetView.btnDefaultGradation) {
            lifecycleScope.launch(
                block = EditProfileFragmentShowBackgroundEditMenuBackgroundEditMenuBindingClosure1x3x1(this, bottomSheetDialog)
            )
        }

        Extensions.setOnSingleClickListener(bottomSheetView.btnDefaultIllustration) {
            // This option navigates before dismissing and leaves editType unchanged.
            findNavController().navigate(R.id.action_editProfile_to_editBackgroundSelector)
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setContentView(bottomSheetView.root)
        bottomSheetDialog.show()
    }
}
