/*
 * Runs the sign-up agreement screen. One "agree all" control toggles every term checkbox and
 * enables the next button, and marketing consent can also be toggled on its own. Both flags live
 * in the companion object, so onViewCreated first repaints the views from them and then attaches
 * the click listeners. Going on writes the flags to MainActivity.prefs and navigates to message
 * certification, while the back arrow clears the login flag and then pops back.
 */
package com.teltavan.ui.my_page.register

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teltavan.TeltaVanApplication
import com.teltavan.R
import com.teltavan.databinding.FragmentAgreeRegistserBinding
import com.teltavan.main.MainActivity
import kotlinx.coroutines.launch

class AgreeRegisterFragment : Fragment() {
    /**
     * Because they sit in the companion, these flags belong to the class rather than an instance.
     * They outlive the view and fragment being recreated and are shared by every instance in the
     * process.
     */
    companion object {
        private var isChecked = false
        private var isMarketingAgreement = false
    }

    private lateinit var binding: FragmentAgreeRegistserBinding

    /**
     * Assigned to the binding's listener variable in onCreateView. The layout calls it to open the
     * terms destination with a fixed title and the URL from R.string.policy.
     */
    private val helper = object : TermsAndConditionsPageListener {
        override fun goToTheTermsAndConditionsPage() {
            val policyTitle = "이용약관"
            val policyUrl = resources.getString(R.string.policy)
            val action =
                AgreeRegisterFragmentDirections.actionAgreeRegistserFragmentToTermsFragment(
                    policyTitle,
                    policyUrl,
                )
            findNavController().navigate(action)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.fragment_agree_registser,
                container,
                false,
            )
        binding.listener = helper
        // Hides the bottom navigation through the data store while this screen is shown. It runs
        // in lifecycleScope, so it is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            TeltaVanApplication.instance.dataStore.setBottomNavVisibility(false)
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the listeners are attached so the views match the stored flags, e.g.
        // after coming back from the terms page with agree-all already on.
        isUserCheckOrNot()
        allTermsAndConditionsButtonListener()
        marketingCheckListener()
        setNextRegisterListener()
        backToSocialLoginListener()
    }

    private fun isUserCheckOrNot() {
        if (isChecked) {
            binding.goToTheMessageCertificationPage.isEnabled = true
            binding.allCheckLayout.setBackgroundResource(R.drawable.background_check_on)
            setCheckResources(R.string.app_main_color, R.drawable.ic_check_button_on)
        } else {
            binding.goToTheMessageCertificationPage.isEnabled = false
            binding.allCheckLayout.setBackgroundResource(R.drawable.background_check_off)
            setCheckResources(R.string.app_gray_color, R.drawable.ic_check_button_off)
        }
        if (isMarketingAgreement) {
            binding.marketingAgreement.check.setImageResource(R.drawable.ic_check_button_on)
        } else {
            binding.marketingAgreement.check.setImageResource(R.drawable.ic_check_button_off)
        }
    }

    private fun allTermsAndConditionsButtonListener() {
        binding.allCheckLayout.apply {
            setOnClickListener {
                checkOrNotAllTermsAndConditions()
            }
        }
    }

    /**
     * Flips isChecked after painting and forces marketing consent to follow it: checking all sets
     * it true and unchecking all sets it false, whatever it was toggled to before.
     */
    private fun checkOrNotAllTermsAndConditions() {
        if (!isChecked) {
            binding.goToTheMessageCertificationPage.isEnabled = true
            binding.allCheckLayout.setBackgroundResource(R.drawable.background_check_on)
            setCheckResources(R.string.app_main_color, R.drawable.ic_check_button_on)
            isMarketingAgreement = true
        } else {
            binding.goToTheMessageCertificationPage.isEnabled = false
            binding.allCheckLayout.setBackgroundResource(R.drawable.background_check_off)
            setCheckResources(R.string.app_gray_color, R.drawable.ic_check_button_off)
            isMarketingAgreement = false
        }
        isChecked = !isChecked
    }

    /**
     * color is a string resource id, not a color int. Its text goes through Color.parseColor,
     * which throws IllegalArgumentException if the string is not a parseable color such as
     * "#RRGGBB".
     */
    private fun setCheckResources(
        color: Int,
        onOffDrawable: Int,
    ) {
        binding.agreeAllText.setTextColor(Color.parseColor(getString(color)))
        binding.check.setImageResource(onOffDrawable)
        binding.personalDataAgreement.check.setImageResource(onOffDrawable)
        binding.eFinancialTermsAndConditions.check.setImageResource(onOffDrawable)
        binding.provideDataThirdPartyAgreement.check.setImageResource(onOffDrawable)
        binding.dataCollectAndUseAgreement.check.setImageResource(onOffDrawable)
        binding.marketingAgreement.check.setImageResource(onOffDrawable)
    }

    private fun marketingCheckListener() {
        // Resolves the theme's selectableItemBackground so the marketing check image shows the
        // standard touch feedback. resolveRefs set to true makes resourceId point at the drawable.
        val outValue = TypedValue()
        requireContext().theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        binding.marketingAgreement.check.apply {
            isClickable = true
            isFocusable = true
            setBackgroundResource(outValue.resourceId)

            // Toggles only marketing consent. isChecked and the next button are untouched, so
            // turning marketing off leaves agree-all on.
            setOnClickListener {
                if (!isMarketingAgreement) {
                    binding.marketingAgreement.check.setImageResource(R.drawable.ic_check_button_on)
                } else {
                    binding.marketingAgreement.check.setImageResource(R.drawable.ic_check_button_off)
                }
                isMarketingAgreement = !isMarketingAgreement
            }
        }
    }

    private fun setNextRegisterListener() {
        binding.goToTheMessageCertificationPage.setOnClickListener {
            // Inside this check isChecked is true, so the push key is always stored as true and
            // the marketing key gets the current marketing flag.
            if (isChecked) {
                MainActivity.prefs.setBoolean("isAgreedPushNotification", isChecked)
                MainActivity.prefs.setBoolean("isAgreedMarketingNotification", isMarketingAgreement)
                val action = AgreeRegisterFragmentDirections.actionAgreeRegistserFragmentToMessageCertificationFragment()
                findNavController().navigate(action)
            }
        }
    }

    private fun backToSocialLoginListener() {
        binding.agreeRegisterAppBar.arrowBack.setOnClickListener {
            // popBackStack follows setIsLogin in the same coroutine, so navigation happens only
            // after that call returns.
            lifecycleScope.launch {
                TeltaVanApplication.instance.dataStore.setIsLogin(false)
                findNavController().popBackStack()
            }
        }
    }
}
