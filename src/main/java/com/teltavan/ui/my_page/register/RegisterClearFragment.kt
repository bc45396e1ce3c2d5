/*
 * Finishes sign-up: it copies the profile fields held in LoginFragment.userInfo onto the Account
 * stored as JSON under "userInfo" in prefs and sets "loginCheck". Then, only on a fresh creation
 * and once per fragment instance, it sends that profile, plus push-consent timestamps when
 * "isAgreedPushNotification" is true, through UserRegisterViewModel and records a "RegisterCount"
 * event through HomeViewModel. The button leads to the global home destination.
 */
package com.teltavan.ui.my_page.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.data.Account
import com.teltavan.data.user_account.AgreedAtNotification
import com.teltavan.data.user_account.AgreedAtRequest
import com.teltavan.databinding.FragmentRegisterClearBinding
import com.teltavan.main.MainActivity.Companion.prefs
import com.teltavan.ui.home.HomeViewModel
import com.teltavan.ui.my_page.login.LoginFragment
import com.google.gson.Gson

class RegisterClearFragment : Fragment(){
    private lateinit var binding: FragmentRegisterClearBinding
    private val viewModel : UserRegisterViewModel by viewModels()
    private val homeViewModel : HomeViewModel by viewModels()
    /**
     * Stays true for the life of this instance, so going back to this fragment from the back
     * stack, which recreates the view with a null savedInstanceState, does not resend the profile.
     */
    private var isRegisterSent = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_register_clear, container, false)
        setOnClick()
        init()
        // After a configuration change or process recreation the flag starts again at false but
        // savedInstanceState is non-null, so checking both conditions skips the requests in either
        // case.
        if (savedInstanceState == null && !isRegisterSent) {
            isRegisterSent = true
            putUserInformation()
            sendRegisterCountingResult()
        }
        return binding.root
    }


    private fun setOnClick(){
        binding.clearbtn.setOnClickListener{
            findNavController().navigate(RegisterClearFragmentDirections.actionGlobalHome())
        }
    }
    
    private fun init(){
        val gson = Gson()
        val json = prefs.getString("userInfo", "")
        var userInfo = gson.fromJson(json,Account::class.java)

        // Only phone, name, extra, gender, email and nick are overwritten; every other Account
        // field keeps the value it had in the stored JSON.
        userInfo.phone = LoginFragment.userInfo.phone
        userInfo.name = LoginFragment.userInfo.name
        userInfo.extra = LoginFragment.userInfo.extra
        userInfo.gender = LoginFragment.userInfo.gender
        userInfo.email = LoginFragment.userInfo.email
        userInfo.nick = LoginFragment.userInfo.nick
        val userInfoJson = gson.toJson(userInfo)
        prefs.setString("userInfo", userInfoJson)
        prefs.setBoolean("loginCheck", true)
    }

    private fun putUserInformation() {
        viewModel.putUserInformation(LoginFragment.userInfo)
        if(prefs.getBoolean("isAgreedPushNotification", false)){
            val timeStamp = System.currentTimeMillis()
            val agreedAtNotification = AgreedAtRequest(AgreedAtNotification(timeStamp, timeStamp))
            viewModel.putUserInfo(agreedAtNotification)
        }
    }

    private fun sendRegisterCountingResult() {
        // Runs only on the first view creation, so recreating this view does not count the sign-up again.
        homeViewModel.plusClickCountingToFirebase("RegisterCount")
    }
}
