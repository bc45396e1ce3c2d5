/*
 * Finishes sign-up in a fixed order. It shows a loading dialog, merges the pending sign-up user
 * into the account stored as JSON in preferences, and records the logged-in state. It then waits
 * for the sign-up request, hides the keyboard and dialog, navigates home and logs an analytics
 * sign-up event. The preference and data-store writes happen before the request is sent.
 */
package com.teltavan.ui.login

import android.view.View
import androidx.navigation.fragment.findNavController
import com.teltavan.TeltaVanApplication
import com.teltavan.R
import com.teltavan.data.Account
import com.teltavan.main.MainActivity
import com.teltavan.util.CustomProgressBar
import com.teltavan.util.GlobalMethods
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun LoginUserRegistrationFragment.completeRegistration(
    coroutineScope: CoroutineScope,
    customProgressBar: CustomProgressBar,
    root: View
) {
    // 로딩화면
    customProgressBar.startLoadingDialog()

    // 약관동의(선택)
    loginViewModel.signUpUser.extra.setAgreed(1)

    // 계정정보 SharedPreferences에 재저장
    (Gson().fromJson(
        MainActivity.prefs.getString("userInfo", ""),
        Account::class.java
    )).apply {
        // Only these five fields are overwritten. Every other field of the stored account keeps
        // its saved value.
        email = loginViewModel.signUpUser.email
        extra = loginViewModel.signUpUser.extra
        nick = loginViewModel.signUpUser.nick
        name = loginViewModel.signUpUser.name
        gender = loginViewModel.signUpUser.gender
    }.also {
        // 계정 정보를 JSON형태로 인코딩
        val userInfo = Gson().toJson(it)

        // 로그인 성공상태, 계정 정보 저장
        MainActivity.prefs.setString("userInfo", userInfo)
        MainActivity.prefs.setBoolean("loginCheck", true)
        MainActivity.prefs.setBoolean("isInfoCustomized", false)
    }

    // 로그인상태 데이터스토어에 저장
    TeltaVanApplication.instance.dataStore.setIsLogin(true)

    // 회원가입 요청
    coroutineScope.async {
        // Awaiting right away suspends this function until the request returns. An exception
        // thrown there resurfaces at await, and the later steps do not run.
        loginViewModel.signUpUser()
    }.await()

    sendRegisterCountingResult()

    // 키보드 숨기기
    GlobalMethods.hideKeyboard(root)

    // 로딩화면 해제
    customProgressBar.dismissDialog()

    // 홈화면으로 이동
    findNavController().navigate(R.id.action_global_home)

    // 계정생성 로그 전송
    ParametersBuilder().apply {
        param(FirebaseAnalytics.Param.ITEM_NAME, "sign_up")
    }.also {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, it.bundle)
    }
}
