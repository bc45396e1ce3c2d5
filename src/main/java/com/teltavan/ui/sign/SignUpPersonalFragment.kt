/*
 * Collects the optional gender, personal color and skin tone for sign-up and writes each pick
 * straight into the sign-up account, which earlier sign-up screens share through the graph-scoped
 * view model. Picking a gender hides the skip button and reveals the personal-type choice. A known
 * type opens the color sheet, and a color result then opens the skin-tone sheet. Skip and complete
 * both run one submission, which on success saves the returned profile, marks the user logged in
 * and goes home.
 */
package com.teltavan.ui.sign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.databinding.FragmentSignUpPersonalBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainActivity
import com.teltavan.ui.sign.bottom_sheet.SignUpPersonalColorBottomSheetFragment
import com.teltavan.ui.sign.bottom_sheet.SignUpSkinToneBottomSheetFragment
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.teltavan.util.LoadingDialog
import com.google.gson.Gson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class SignUpPersonalFragment : Fragment() {
    private lateinit var binding: FragmentSignUpPersonalBinding

    /**
     * Scoped to the nav_sign graph, so every fragment in that graph reads and writes the same
     * signUpAccount instance.
     */
    private val signViewModel by navGraphViewModels<SignViewModel>(R.id.nav_sign)
    private val applicationPreferencesViewModel by activityViewModels<ApplicationPreferencesViewModel>()
    /**
     * Lazy because requireContext only works once the fragment is attached; the dialog is first
     * built when signUp runs.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSignUpPersonalBinding.inflate(inflater, container, false)
        // The binding starts with no completion and with isKnow true; only the unknown choice sets
        // isKnow to false.
        binding.isComplete = false
        binding.isKnow = true

        // Hides the activity-wide bottom navigation while sign-up is shown.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAppBarLayout()
        initRadioButton()
        initButton()
    }

    private fun initAppBarLayout() {
        binding.toolbar.setNavigationOnClickListener {
            it.findNavController().popBackStack()
        }
    }

    private fun initRadioButton() {
        binding.rgGender.setOnCheckedChangeListener { _, checkedId ->
            signViewModel.signUpAccount.gender = when (checkedId) {
                binding.rbFemale.id -> "여자"
                binding.rbMale.id -> "남자"
                else -> null
            }

            // No listener here shows btnLater again, so after any gender pick only the complete
            // path remains.
            binding.btnLater.visibility = View.GONE
            binding.rgPersonalType.visibility = View.VISIBLE
        }

        binding.rgPersonalType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.rbPersonalKnow.id -> {
                    binding.btnPersonalColor.visibility = View.VISIBLE
                    binding.isKnow = true

                    // The color sheet opens at once; btnPersonalColor lets the user reopen it
                    // later.
                    showPersonalColorBottomSheet()
                }
                // Choosing unknown clears color, temperature and skin tone in the shared account,
                // so values from an earlier known pick never reach sign-up. The binding's
                // personalColor and skinTone are cleared as well, and completion is reset.
                binding.rbPersonalUnknown.id -> {
                    binding.btnPersonalColor.visibility = View.GONE
                    binding.btnPersonalTone.visibility = View.GONE

                    signViewModel.signUpAccount.profile.personalColor = null
                    signViewModel.signUpAccount.profile.temperature = null
                    signViewModel.signUpAccount.profile.skinTone = null

                    binding.personalColor = null
                    binding.skinTone = null
                    binding.isComplete = false

                    binding.isKnow = false
                }
            }
        }
    }

    private fun initButton() {
        binding.btnPersonalColor.setOnSingleClickListener {
            showPersonalColorBottomSheet()
        }

        binding.btnPersonalTone.setOnSingleClickListener {
            showSkinToneBottomSheet()
        }

        binding.btnLater.setOnSingleClickListener {
            signUp(true)
        }

        binding.btnComplete.setOnSingleClickListener {
            signUp(false)
        }
    }

    private fun showPersonalColorBottomSheet() {
        val bottomSheetFragment = SignUpPersonalColorBottomSheetFragment()
        bottomSheetFragment.setOnDataReceivedListener { _, data ->
            signViewModel.signUpAccount.profile.personalColor = data
            // Substrings are checked in order, so a value containing "autumn" gives "warm2", and
            // one containing both "spring" and "summer" also gives "warm2". A value matching none
            // gives null.
            signViewModel.signUpAccount.profile.temperature = when {
                data.contains("spring") -> "warm2"
                data.contains("summer") -> "cool2"
                data.contains("autumn") -> "warm2"
                data.contains("winter") -> "cool2"
                else -> null
            }

            binding.personalColor = data
            binding.isComplete = isCompleted()

            // The tone button appears only after a color is chosen, and the tone sheet is chained
            // straight after.
            binding.btnPersonalTone.visibility = View.VISIBLE

            showSkinToneBottomSheet()

            // The color sheet is dismissed only after the tone sheet has been shown on the same
            // childFragmentManager.
            bottomSheetFragment.dismiss()
        }

        bottomSheetFragment.show(childFragmentManager, "SignUpPersonalColor")
    }

    private fun showSkinToneBottomSheet() {
        val bottomSheetFragment = SignUpSkinToneBottomSheetFragment()
        bottomSheetFragment.setOnDataReceivedListener { _, data ->
            signViewModel.signUpAccount.profile.skinTone = data

            binding.skinTone = data
            binding.isComplete = isCompleted()

            bottomSheetFragment.dismiss()
        }

        bottomSheetFragment.show(childFragmentManager, "SignUpSkinTone")
    }

    /**
     * Reads the binding, not the view model, so completion follows what is displayed; blank
     * strings count as missing.
     */
    private fun isCompleted() =
        !binding.personalColor.isNullOrBlank() && !binding.skinTone.isNullOrBlank()

    private fun signUp(isLater: Boolean) {
        lifecycleScope.launch {
            // onCompletion below stops this dialog whether the flow ends normally or with an
            // error.
            loadingDialog.start()

            signViewModel.signUpAccount.run {
                // Both skip and complete send agreed as 1.
                profile.agreed = 1

                // Skipping sends gender and every personal field as null, whatever was picked
                // before.
                if (isLater) {
                    gender = null
                    profile.personalColor = null
                    profile.temperature = null
                    profile.skinTone = null
                }
            }

            signViewModel.signUpFlow()
                .onCompletion {
                    loadingDialog.stop()
                }.catch {
                    GlobalMethods.makeSnackBarMessage(R.string.error_message_sign_up_fail)
                }.collect { profile ->
                    MainActivity.prefs.setString("userInfo", Gson().toJson(profile))
                    FirebaseAnalyticsUtil.logEventSignUp()

                    applicationPreferencesViewModel.setIsLoggedIn(true)

                    // Uses the global action, so home is reachable from this screen without a
                    // local route.
                    findNavController().navigate(R.id.action_global_home)
                }
        }
    }
}
