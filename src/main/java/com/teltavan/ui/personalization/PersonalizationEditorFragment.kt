/*
 * Lets the user edit personal styling details: colour, temperature, skin tone, skin type, makeup,
 * fashion, height and weight. The fields are seeded from the view model's stored profile into one
 * PersonalInfo, and the layout binds to that object. Each card opens an editor sheet tagged with
 * the field's current value. LiveData observers copy new values back into PersonalInfo, mark the
 * screen edited and recompute whether Save is enabled. Back and toolbar navigation ask for
 * confirmation through a continuity sheet once anything changed, and Save runs a separate
 * coroutine block that gets this fragment.
 */
package com.teltavan.ui.personalization

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.data.account.PersonalInfo
import com.teltavan.databinding.DialogTemperatureInformationBinding
import com.teltavan.databinding.FragmentPersonalizationEditorBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.RecommendViewModel
import com.teltavan.ui.personalization.bottomsheet.ColorEditorFragment
import com.teltavan.ui.personalization.bottomsheet.ContinuityEditorFragment
import com.teltavan.ui.personalization.bottomsheet.FashionEditorFragment
import com.teltavan.ui.personalization.bottomsheet.MakeupBottomSheetFragment
import com.teltavan.ui.personalization.bottomsheet.PhysicalEditorFragment
import com.teltavan.ui.personalization.bottomsheet.SkinToneEditorFragment
import com.teltavan.ui.personalization.bottomsheet.SkinTypeEditorFragment
import com.teltavan.ui.personalization.bottomsheet.TemperatureEditorFragment
import com.teltavan.data.user_account.Profile
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException

class PersonalizationEditorFragment : Fragment() {
    private lateinit var binding: FragmentPersonalizationEditorBinding
    /**
     * Scoped to this fragment, so its LiveData values outlive configuration changes while the
     * fragment stays on the back stack.
     */
    internal val viewModel by viewModels<PersonalizationViewModel>()
    private val applicationPreferencesViewModel by activityViewModels<ApplicationPreferencesViewModel>()
    /**
     * Mutable working copy the layout displays; it has internal visibility so other code in the
     * module, such as the save block, can read the edited values.
     */
    internal val personalInfo = PersonalInfo()
    internal val recommendViewModel by activityViewModels<RecommendViewModel>()

    /**
     * Becomes true on the first observed change and never resets; it gates both the Save button
     * and the leave confirmation.
     */
    private var isEdited = false
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    private var profile: Profile? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no stored profile, every PersonalInfo field keeps its default and the nickname
        // binds as null.
        profile =
            viewModel.getProfile()?.also { profile ->
                personalInfo.apply {
                    color1 = profile.personalInfo.color
                    temperature = profile.personalInfo.temperature
                    tone = profile.personalInfo.skinTone
                    // The extra section may be absent, so these five fields fall back to null
                    // individually.
                    skin = profile.extra?.skin
                    makeup = profile.extra?.makeup
                    fashion = profile.extra?.fashion
                    height = profile.extra?.height
                    weight = profile.extra?.weight
                }
            }

        binding = FragmentPersonalizationEditorBinding.inflate(inflater, container, false).apply {
            nickname = profile?.nick
            personal = personalInfo
            // Starts at false rather than null, because the toggle in initButton negates it and a
            // null would stay null.
            isExpand = false
            isSavable = false
        }

        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        // onBackPressedCallback must already exist here, which holds because onAttach runs before
        // onCreateView; tying it to viewLifecycleOwner detaches it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeObserver()
        initToolbar()
        initCardView()
        initCheckBox()
        initButton()
    }

    private fun subscribeObserver() {
        viewModel.apply {
            // LiveData redelivers its latest value to a new observer, so after view recreation any
            // field already set in the view model fires again and marks the screen edited.
            color.observe(viewLifecycleOwner) {
                personalInfo.color1 = it
                // The same instance is reassigned so the binding re-evaluates its expressions
                // against the mutated fields.
                binding.personal = personalInfo
                isEdited = true
                binding.isSavable = isSavable()
            }

            temperature.observe(viewLifecycleOwner) {
                personalInfo.temperature = it
                binding.personal = personalInfo
                isEdited = true
                binding.isSavable = isSavable()
            }

            skinTone.observe(viewLifecycleOwner) {
                personalInfo.tone = it
                binding.personal = personalInfo
                isEdited = true
                binding.isSavable = isSavable()
            }

            skinType.observe(viewLifecycleOwner) {
                personalInfo.skin = it
                binding.personal = personalInfo
                isEdited = true
                binding.isSavable = isSavable()
            }

            makeup.observe(viewLifecycleOwner) {
                personalInfo.makeup = it
                binding.personal = personalInfo
                isEdited = true
                binding.isSavable = isSavable()
            }

            fashion.observe(viewLifecycleOwner) {
                personalInfo.fashion = it
                binding.personal = personalInfo
                isEdited = true
                binding.isSavable = isSavable()
            }

            height.observe(viewLifecycleOwner) {
                personalInfo.height = it
                binding.personal = personalInfo
                isEdited = true
                binding.isSavable = isSavable()
            }

            weight.observe(viewLifecycleOwner) {
                personalInfo.weight = it
                binding.personal = personalInfo
                isEdited = true
                binding.isSavable = isSavable()
            }
        }
    }

    private fun initToolbar() {
        val navController = findNavController()

        binding.toolbarPersonalizationEditor.apply {
            // The custom listener below must come after this call, because it replaces the
            // navigation click handler that setupWithNavController installs.
            setupWithNavController(navController)

            setNavigationOnClickListener { if (isEdited) showContinueBottomSheet() else navController.popBackStack() }
        }
    }

    private fun initCardView() {
        binding.cvPersonalizationEditorColor.setOnClickListener {
            // The current value goes as the fragment tag, so the sheet can read it back, for
            // example through its tag.
            ColorEditorFragment().show(childFragmentManager, personalInfo.color1)
        }

        binding.cvPersonalizationEditorTemperature.setOnClickListener {
            TemperatureEditorFragment().show(childFragmentManager, personalInfo.temperature)
        }

        binding.cvPersonalizationEditorSkinTone.setOnClickListener {
            SkinToneEditorFragment().show(childFragmentManager, personalInfo.tone)
        }

        binding.cvPersonalizationEditorSkinType.setOnClickListener {
            SkinTypeEditorFragment().show(childFragmentManager, personalInfo.skin)
        }

        binding.cvPersonalizationEditorMakeup.setOnClickListener {
            MakeupBottomSheetFragment().show(childFragmentManager, personalInfo.makeup)
        }

        binding.cvPersonalizationEditorFashion.setOnClickListener {
            FashionEditorFragment().show(childFragmentManager, personalInfo.fashion)
        }

        binding.cvPersonalizationEditorPhysical.setOnClickListener {
            // Height and weight share one tag joined by a slash, for example "170/60"; a null side
            // is rendered by the string template as "null".
            PhysicalEditorFragment().show(
                childFragmentManager,
                "${personalInfo.height}/${personalInfo.weight}"
            )
        }
    }

    private fun initCheckBox(): CheckBox =
        binding.cbPersonalizationEditorAgreed.apply {
            // Pre-checked only when the stored profile already had all three required values, so a
            // first-time user must tick it before saving.
            isChecked = isRequired(
                profile?.personalInfo?.color,
                profile?.personalInfo?.temperature,
                profile?.personalInfo?.skinTone
            )

            setOnClickListener {
                // The checkbox state is one of the save conditions, so toggling it recomputes the
                // button without waiting for a field change.
                binding.isSavable = isSavable()
            }
        }

    /**
     * Each value must be non-null and contain a non-whitespace character; for example, a colour of
     * "  " makes the result false.
     */
    private fun isRequired(color: String?, temperature: String?, skinTone: String?) =
        !color.isNullOrBlank() && !temperature.isNullOrBlank() && !skinTone.isNullOrBlank()

    /**
     * Save needs all three required fields, at least one edit and the consent box ticked; any one
     * missing keeps the button disabled.
     */
    private fun isSavable() =
        isRequired(personalInfo.color1, personalInfo.temperature, personalInfo.tone) && isEdited && binding.cbPersonalizationEditorAgreed.isChecked

    private fun initButton() {
        binding.btnPersonalizationEditorInformation.setOnClickListener {
            showTemperatureInformationDialog()
        }

        binding.btnPersonalizationEditorBeauty.setOnClickListener {
            binding.isExpand = binding.isExpand?.not()
        }

        binding.btnPersonalizationEditorSave.setOnClickListener {
            // The coroutine runs in the fragment lifecycle scope, so it is cancelled if the
            // fragment is destroyed mid-request.
            lifecycleScope.launch(block = PersonalizationEditorFragmentInitButtonClosure1x3x1(this@PersonalizationEditorFragment))
        }
    }

    /**
     * Turns a failed save into a snackbar: a timeout, an HTTP error response and anything else
     * each get their own message.
     */
    internal fun catchAPICallException(throwable: Throwable) {
        GlobalMethods.makeSnackBarMessage(
            when (throwable) {
                is SocketTimeoutException -> R.string.error_message_sign_in_timeout_fail
                is HttpException -> R.string.error_message_customization_information_save_fail
                else -> R.string.message_error
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Built here so it exists before onCreateView registers it; being enabled from creation
        // means it always intercepts back while this screen is shown.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEdited) showContinueBottomSheet() else findNavController().popBackStack()
            }
        }
    }

    private fun showContinueBottomSheet() {
        val bottomSheet = ContinuityEditorFragment()

        // No tag is needed because the sheet does not read its tag.
        bottomSheet.show(childFragmentManager, null)
    }

    private fun showTemperatureInformationDialog() {
        val bindingDialog = DialogTemperatureInformationBinding.inflate(LayoutInflater.from(requireContext()))

        val dialog = AlertDialog.Builder(requireContext(), R.style.Theme_App_Dialog)
            .setView(bindingDialog.root)
            .setCancelable(false)
            .create()

        bindingDialog.btnTemperatureInformationClose.setOnClickListener {
            dialog.dismiss()
        }

        bindingDialog.lottieTemperatureInformation.playAnimation()

        dialog.show()
    }

    override fun onDetach() {
        super.onDetach()

        // Explicit removal also covers the case where the view-lifecycle registration has not
        // already cleaned it up.
        onBackPressedCallback.remove()
    }
}
