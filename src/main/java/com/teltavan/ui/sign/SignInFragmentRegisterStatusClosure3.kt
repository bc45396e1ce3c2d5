/*
 * Collector for the account profile after sign-in, branching on the profile's agreed value. A
 * created account is logged in: user properties and analytics are set, the profile is stored as
 * JSON under userInfo, the logged-in flag is raised, and navigation goes to a kiosk or home
 * destination. A deleted account shows the withdrawal dialog; any other value logs an incomplete
 * sign-in and opens the policy agreement sheet.
 */
package com.teltavan.ui.sign

import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.data.user_account.Profile
import com.teltavan.main.MainActivity
import com.teltavan.ui.sign.bottom_sheet.SignPolicyAgreeBottomSheetFragment
import com.teltavan.util.FirebaseAnalyticsUtil
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class SignInFragmentRegisterStatusClosure3(
    private val fragment: SignInFragment
) : FlowCollector<Profile> {
    override suspend fun emit(profile: Profile) {
        // Stopped first so the dialog closes on every branch below.
        fragment.loadingDialog.stop()

        val convertedProfile = Gson().toJson(profile)
        val id = profile.id
        val agreed = profile.extra?.agreed

        when (agreed) {
            SignInFragment.ACCOUNT_STATUS_CREATED -> {
                fragment.setFirebaseUserProperties(profile)
                FirebaseAnalyticsUtil.logEventSignIn(id, true)
                MainActivity.prefs.setString("userInfo", convertedProfile)

                fragment.applicationPreferencesViewModel.setIsLoggedIn(true)

                val account = profile.account
                // A null account or null flag counts as not kiosk and leads home.
                if (account?.isKioskEnabled == true) {
                    fragment.findNavController().navigate(R.id.action_global_btheb)
                }
                else {
                    fragment.findNavController().navigate(R.id.action_global_home)
                }
            }
            SignInFragment.ACCOUNT_STATUS_DELETED -> {
                fragment.showWithdrawalDialog()
            }
            else -> {
                FirebaseAnalyticsUtil.logEventSignIn(id, false)
                // commitAllowingStateLoss lets the sheet be added even after the fragment state is
                // saved, though the transaction can then be dropped on restore.
                fragment.childFragmentManager.beginTransaction().add(SignPolicyAgreeBottomSheetFragment(), "SignInPolicyAgree").commitAllowingStateLoss()
            }
        }
    }
}
