package com.teltavan.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

/**
 * 파이어베이스 Analytics 관련 유틸 함수들을 모아둔 파일입니다.
 */
object FirebaseAnalyticsUtil {

    // # 현재 페이지 기록
    fun Fragment.setCurrentScreen(screenName:String) = Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
        param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        // The class parameter uses the runtime class of the receiver fragment, so a subclass
        // reports its own simple name rather than the declaring class.
        param(FirebaseAnalytics.Param.SCREEN_CLASS, this@setCurrentScreen.javaClass.simpleName)
    }

    /** The same, for callers that pass the fragment as the first argument. */
    @JvmName("setCurrentScreenOf")
    fun setCurrentScreen(fragment: Fragment, screenName: String) = fragment.setCurrentScreen(screenName)

    // # 이벤트 기록
    fun logEvent(name: String, params: Bundle? = null) = Firebase.analytics.logEvent(name, params)

    /**
     * The builder form builds the parameter bundle through the ktx extension, so callers can add
     * params without making a Bundle themselves.
     */
    fun logEvent(name:String, block: (ParametersBuilder.() -> Unit)) = Firebase.analytics.logEvent(name, block)

    /**
     * 회원가입시
     */
    fun logEventSignUp() = Firebase.analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP) {
        // The item name param repeats the event name itself, so this event carries the same string
        // as both name and parameter.
        param(FirebaseAnalytics.Param.ITEM_NAME, FirebaseAnalytics.Event.SIGN_UP)
    }

    /**
     * 로그인시
     * @param id 회원 식별자 (내부 관리 ACCOUNT ID)
     */
    fun logEventSignIn(id: String, hasAgreed:Boolean) = Firebase.analytics.logEvent("sign_in") {
        param("id", id)
        // Analytics params here are strings only, so the flag is sent as "true" or "false" text.
        param("hasAgreed", hasAgreed.toString())
    }

    /**
     * The platform defaults to "android" and is sent with every failed sign-in so results can be
     * split by platform.
     */
    fun logEventFailSignIn(provider:String, reason:String, platform:String="android")
            = Firebase.analytics.logEvent("fail_sign_in") {
        param("platform", platform)
        param("provider", provider)
        param("reason", reason)
    }

    fun logEventFailAiProfilePayment(id:String, orderId:String)
        = Firebase.analytics.logEvent("fail_ai_profile_payment") {
        param("id", id)
        param("orderId", orderId)
    }

    /**
     * 로그아웃시
     * @param id 회원 식별자 (내부 관리 ACCOUNT ID)
     */
    fun logEventSignOut(id: String) = Firebase.analytics.logEvent("sign_out") {
        param("id", id)
    }

    /**
     * 메인뷰티 카테고리 변경시
     */
    fun logEventChangeMainBeautyCategory(category: String) = Firebase.analytics.logEvent("change_main_beauty_category") {
        param("category", category)
    }
}
