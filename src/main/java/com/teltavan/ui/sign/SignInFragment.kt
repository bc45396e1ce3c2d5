/*
 * Runs the sign-in screen: the user picks Kakao, Google or Naver, the provider's SDK returns
 * tokens or an auth code, and the fragment passes them through SignViewModel flows to the server
 * while a loading dialog covers the wait. Google and Naver results arrive through activity-result
 * launchers registered in onCreate, while Kakao reports through SDK callbacks. Kakao tokens go to
 * sendNativeToken, Google exchanges a server auth code, and Naver first fetches a profile with its
 * access token. Failure handlers show a snackbar for most errors and log to Firebase Analytics.
 * The same screen switches the app language, updating AppCompat locales, stored preferences and
 * the API language header together.
 */
package com.teltavan.ui.sign

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.oauth.OAuthNativeTokenBody
import com.teltavan.data.user_account.Profile
import com.teltavan.databinding.FragmentSignInBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainActivity
import com.teltavan.main.MainViewModel
import com.teltavan.ui.sign.bottom_sheet.SignInHelpBottomSheetFragment
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods.Companion.makeSnackBarMessage
import com.teltavan.util.LoadingDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.auth.model.Prompt
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.UserApiClient
import com.navercorp.nid.NaverIdLoginSDK
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class SignInFragment : Fragment() {

    private lateinit var signInBinding: FragmentSignInBinding
    /**
     * Built in onCreateView, so it must not be used before the view exists; the success handlers
     * start it and the Google and Naver failure handlers stop it.
     */
    lateinit var loadingDialog: LoadingDialog

    /**
     * Scoped to the nav_sign graph, so screens in that graph share one SignViewModel, including
     * the email stored in handleGoogleSignInSuccess.
     */
    internal val signViewModel by navGraphViewModels<SignViewModel>(R.id.nav_sign)
    internal val mainViewModel by activityViewModels<MainViewModel>()
    internal val applicationPreferencesViewModel by activityViewModels<ApplicationPreferencesViewModel>()

    /**
     * Nullable and assigned in onCreate; the click handlers use safe calls, so a missing launcher
     * makes the click do nothing.
     */
    private var googleSignInLauncher: ActivityResultLauncher<Intent>? = null
    private var naverSignInLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Built lazily on the first Google click, because requireActivity and getString need the
     * fragment attached; the same client id is requested for both the server auth code and the id
     * token.
     */
    private val googleSignInClient by lazy {
        val gso = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(getString(R.string.client_id))
            .requestIdToken(getString(R.string.client_id))
            .requestEmail()
            .build()

        GoogleSignIn.getClient(requireActivity(), gso)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers are registered in onCreate because the Activity Result API requires
        // registration before the fragment is started.
        googleSignInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            try {
                val signInAccount = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                // getResult throws ApiException when sign-in failed or was cancelled, and the !!
                // turns a null account into an exception, so both cases end in the catch below.
                val account = signInAccount.getResult(ApiException::class.java)
                handleGoogleSignInSuccess(account!!)
            } catch (e: Exception) {
                handleGoogleSignInFailure(e)
            }
        }

        naverSignInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    handleNaverSignInSuccess()
                }

                Activity.RESULT_CANCELED -> {
                    // On cancel, the SDK's last recorded error code and description are passed to
                    // the logging overload of handleNaverSignInFailure.
                    val errorCode = NaverIdLoginSDK.getLastErrorCode().code
                    val errorDescription = NaverIdLoginSDK.getLastErrorDescription()

                    handleNaverSignInFailure(errorDescription, errorCode)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        signInBinding = FragmentSignInBinding.inflate(inflater, container, false).apply {
            val appLocal = AppCompatDelegate.getApplicationLocales()
            // Uses the first per-app locale if one was set through AppCompatDelegate, otherwise
            // the system default, so the language picker shows the current language.
            languageTag = if (appLocal.isEmpty) {
                Locale.getDefault().toLanguageTag()
            } else {
                appLocal[0]?.toLanguageTag()
            }
            // The last used provider stored under "provider", or an empty string if none, bound
            // into the layout as recent.
            recent = MainActivity.appInfoPrefs.getString("provider", "")
            // The language list starts collapsed; the translation button toggles it.
            isExpanded = false
        }
        loadingDialog = LoadingDialog(requireContext())

        // Hides the activity's bottom navigation while this screen is shown.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        FirebaseAnalyticsUtil.setCurrentScreen(this, "sign_in_view")

        return signInBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSignInButton()
    }

    private fun initSignInButton() {
        setKakaoSignInOnClickListener()
        setGoogleSignInOnClickListener()
        setNaverSignInOnClickListener()
        setSignInHelpOnClickListener()
        setTranslateOnClickListener()
    }

    private fun setKakaoSignInOnClickListener() {
        signInBinding.btnSignInKakao.setOnSingleClickListener {
            // Uses KakaoTalk app login when the SDK reports it available, otherwise Kakao account
            // login.
            val isKakaoTalkLoginAvailable = UserApiClient.instance.isKakaoTalkLoginAvailable(requireContext())

            if (isKakaoTalkLoginAvailable) {
                kakaoTalkSignIn()
            } else if (!isKakaoTalkLoginAvailable) {
                kakaoAccountSignIn()
            }
        }
    }

    private fun kakaoTalkSignIn() {
        UserApiClient.instance.loginWithKakaoTalk(requireContext()) { token, error ->
            error?.let { handleKakaoSignInFailure(it) }
            token?.let { handleKakaoSignInSuccess(it) }
        }
    }

    private fun kakaoAccountSignIn() {
        // Prompt.LOGIN asks the user to log in again rather than reuse an existing account
        // session.
        UserApiClient.instance.loginWithKakaoAccount(
            context = requireContext(),
            prompts = listOf(Prompt.LOGIN)
        ) { token, error ->
            error?.let {
                // A ClientError from account login is only logged, not passed to
                // handleKakaoSignInFailure, which would call kakaoAccountSignIn again.
                if (error is ClientError) {
                    FirebaseAnalyticsUtil.logEventFailSignIn(
                        "kakao", error.message.toString()
                    )
                } else {
                    handleKakaoSignInFailure(it)
                }
            }
            token?.let { handleKakaoSignInSuccess(token) }
        }
    }

    private fun handleKakaoSignInSuccess(token: OAuthToken) {
        lifecycleScope.launch {
            loadingDialog.start()

            // Requests the Kakao user profile with a callback object bound to this fragment;
            // sendNativeToken below starts in the same coroutine without waiting for that
            // callback.
            UserApiClient.instance.me(callback = SignInFragmentHandleKakaoSignInSuccessClosure1x1(this@SignInFragment))

            // The first argument names the provider; the Kakao access and refresh tokens are sent
            // unchanged.
            val body = OAuthNativeTokenBody(
                "kakao", accessToken = token.accessToken, refreshToken = token.refreshToken
            )

            sendNativeToken(body)
        }
    }

    private fun handleKakaoSignInFailure(exception: Throwable) {
        // A ClientError other than a user cancel falls back to Kakao account login, and a cancel
        // is silent; other errors show a connect-failure or Kakao-failure snackbar and are logged.
        if (exception is ClientError) {
            when (exception.reason) {
                ClientErrorCause.Cancelled -> {}
                else -> kakaoAccountSignIn()
            }
        } else {
            if (exception is ConnectException) {
                makeSnackBarMessage(R.string.error_message_sign_in_connect_fail)
            } else {
                makeSnackBarMessage(R.string.error_message_sign_in_kakao_fail)
            }
            FirebaseAnalyticsUtil.logEventFailSignIn("kakao", exception.message.toString())
        }
    }

    private fun setGoogleSignInOnClickListener() {
        signInBinding.btnSignInGoogle.setOnSingleClickListener {
            // Starts the Google sign-in activity; its result arrives in the launcher callback
            // registered in onCreate.
            googleSignInLauncher?.launch(googleSignInClient.signInIntent)
        }
    }

    private fun handleGoogleSignInSuccess(account: GoogleSignInAccount) {
        lifecycleScope.launch {
            loadingDialog.start()

            // Stores the Google email on the shared SignViewModel's sign-up account before the
            // token exchange.
            signViewModel.signUpAccount.email = account.email

            val clientId = getString(R.string.client_id)
            val clientSecret = getString(R.string.client_secret)
            // A missing server auth code is sent as an empty string; the request is still made.
            val authCode = account.serverAuthCode ?: ""

            // Exchanges the auth code using the app's client id and secret; flow errors go to the
            // catch handler and emitted values to the collect handler, both built with this
            // fragment.
            signViewModel.postGoogleOAuthToken(clientId, clientSecret, authCode)
                .catch(SignInFragmentHandleGoogleSignInSuccessClosure1x1(this@SignInFragment))
                .collect(SignInFragmentHandleGoogleSignInSuccessClosure1x2(this@SignInFragment))
        }
    }

    internal fun handleGoogleSignInFailure(exception: Exception) {
        // The when yields the text logged to Analytics: the status code string for ApiException,
        // otherwise the exception message.
        val errorMessage = when (exception) {
            is ApiException -> {
                when (exception.statusCode) {
                    7 -> makeSnackBarMessage(R.string.error_message_sign_in_network_fail)
                    8 -> makeSnackBarMessage(R.string.error_message_sign_in_internal_fail)
                    15 -> makeSnackBarMessage(R.string.error_message_sign_in_timeout_fail)
                    // Status codes 16 and 12501 show no snackbar but are still logged below.
                    16 -> {}
                    12501 -> {}
                    else -> makeSnackBarMessage(R.string.error_message_sign_in_google_fail)
                }
                // getStatusCodeString turns the numeric status into readable text; the !! assumes
                // a non-null result.
                GoogleSignInStatusCodes.getStatusCodeString(exception.statusCode)!!
            }

            is ConnectException -> {
                makeSnackBarMessage(R.string.error_message_sign_in_connect_fail)
                exception.message.toString()
            }

            is SocketTimeoutException -> {
                makeSnackBarMessage(R.string.error_message_sign_in_timeout_fail)
                exception.message.toString()
            }

            else -> {
                makeSnackBarMessage(R.string.error_message_sign_in_google_fail)
                exception.message.toString()
            }
        }

        FirebaseAnalyticsUtil.logEventFailSignIn("google", errorMessage)
        // Stops the loading dialog on every branch, including failures from the launcher that
        // arrive before the dialog was started.
        loadingDialog.stop()
    }

    private fun setNaverSignInOnClickListener() {
        signInBinding.btnSignInNaver.setOnSingleClickListener {
            // Hands the Naver launcher to the SDK, which starts the login activity through it.
            naverSignInLauncher?.let { NaverIdLoginSDK.authenticate(requireContext(), it) }
        }
    }

    private fun handleNaverSignInSuccess() {
        lifecycleScope.launch {
            loadingDialog.start()

            val body = OAuthNativeTokenBody(
                "naver",
                accessToken = NaverIdLoginSDK.getAccessToken().toString(),
                refreshToken = NaverIdLoginSDK.getRefreshToken().toString()
            )

            // The tokens are read from the SDK after RESULT_OK; the profile is fetched with the
            // access token, and the full body goes to the collect handler for the later steps.
            signViewModel.getNaverProfile(body.accessToken)
                .catch(SignInFragmentHandleNaverSignInSuccessClosure1x1(this@SignInFragment))
                .collect(SignInFragmentHandleNaverSignInSuccessClosure1x2(this@SignInFragment, body))
        }
    }

    /**
     * Overload for SDK-reported failures, logged as description(code); a null description with
     * code C logs "null(C)".
     */
    private fun handleNaverSignInFailure(errorDescription: String?, errorCode: String) {
        makeSnackBarMessage(R.string.error_message_sign_in_naver_fail)
        FirebaseAnalyticsUtil.logEventFailSignIn(
            "naver", "$errorDescription($errorCode)"
        )
        loadingDialog.stop()
    }

    /**
     * Overload for exceptions from the Naver profile flow, with the same snackbar and dialog
     * handling as the SDK overload.
     */
    internal fun handleNaverSignInFailure(throwable: Throwable) {
        makeSnackBarMessage(R.string.error_message_sign_in_naver_fail)
        FirebaseAnalyticsUtil.logEventFailSignIn(
            "naver", throwable.message.toString()
        )
        loadingDialog.stop()
    }

    internal suspend fun sendNativeToken(nativeTokenBody: OAuthNativeTokenBody) {
        // The user agent has the form AppVersion/package/version; package p with version 1.2.0
        // gives AppVersion/p/1.2.0.
        val userAgent =
            "AppVersion/${MainActivity.packageInfo.packageName}/${MainActivity.packageInfo.versionName}"

        // onCompletion sits upstream of catch, so it runs whether the request succeeds or fails
        // and sees any error before catch handles it; catch receives the request body, and collect
        // receives this fragment and the body.
        signViewModel.postOAuthNativeToken(userAgent, nativeTokenBody)
            .onCompletion(SignInFragmentSendNativeTokenClosure2(this))
            .catch(SignInFragmentSendNativeTokenClosure3(nativeTokenBody))
            .collect(SignInFragmentSendNativeTokenClosure4(this, nativeTokenBody))
    }

    /**
     * The same user-agent string as in sendNativeToken, saved under "userAgent" in the app
     * preferences.
     */
    internal fun setUserAgent() {
        val userAgent =
            "AppVersion/${MainActivity.packageInfo.packageName}/${MainActivity.packageInfo.versionName}"
        MainActivity.prefs.setString("userAgent", userAgent)
    }

    internal fun asyncDeviceRegister() {
        // The Firebase installation id is saved as "deviceId" first; the messaging token is
        // requested only after that succeeds, and its handler receives the id. Neither step has a
        // failure listener.
        FirebaseInstallations.getInstance().id
            .addOnSuccessListener { deviceId ->
                MainActivity.prefs.setString("deviceId", deviceId)

                FirebaseMessaging.getInstance().token
                    .addOnSuccessListener(SignInFragmentAsyncDeviceRegisterClosure1x1(deviceId, this@SignInFragment))
            }
    }

    internal suspend fun registerStatus(provider: String) {
        // Posts the account profile; the provider is passed only to the error handler.
        signViewModel.postAccountProfile()
            .catch(SignInFragmentRegisterStatusClosure2(this@SignInFragment, provider))
            .collect(SignInFragmentRegisterStatusClosure3(this@SignInFragment))
    }

    internal fun setFirebaseUserProperties(profile: Profile) {
        // A missing color or temperature becomes "unknown", so both user properties are always
        // set.
        val colorTest = profile.personalInfo.color ?: "unknown"
        val temperatureTest = profile.personalInfo.temperature ?: "unknown"

        Firebase.analytics.apply {
            // The same profile id identifies the user in both Analytics and Crashlytics.
            setUserId(profile.id)
            setUserProperty("color_test", colorTest)
            setUserProperty("temperature_test", temperatureTest)
        }

        Firebase.crashlytics.setUserId(profile.id)
    }

    internal fun showWithdrawalDialog() {
        // Shows the already-withdrawn message from resources with a single OK button that only
        // dismisses it.
        AlertDialog.Builder(requireContext()).setMessage(getString(R.string.message_already_withdrawal_user))
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    private fun setSignInHelpOnClickListener() {
        signInBinding.btnSignInHelp.setOnClickListener {
            // Opens the help bottom sheet in the child fragment manager under the tag
            // "SigninHelp".
            SignInHelpBottomSheetFragment().show(childFragmentManager, "SigninHelp")
        }
    }

    private fun setTranslateOnClickListener() {
        signInBinding.btnSignInTranslation.setOnClickListener {
            // Toggles the language list; if isExpanded is null, not() is skipped and the value
            // stays null.
            signInBinding.isExpanded = signInBinding.isExpanded?.not()
        }

        // Each language row applies its locale tag, stores a short code under "language", sends
        // that code as the API language header, updates the bound tag and collapses the list. The
        // short codes do not always match the tags: zh-CN stores "cn", ja-JP stores "jp" and vi-VN
        // stores "vn".
        signInBinding.layoutSignInLanguageKo.root.setOnSingleClickListener {
            translateApplicationLocales("ko-KR")

            MainActivity.appInfoPrefs.setString("language", "ko")
            AuthorizationAPIs.setLanguageHeader("ko")

            signInBinding.languageTag = "ko-KR"
            signInBinding.isExpanded = false
        }
        signInBinding.layoutSignInLanguageEn.root.setOnSingleClickListener {
            translateApplicationLocales("en-US")

            MainActivity.appInfoPrefs.setString("language", "en")
            AuthorizationAPIs.setLanguageHeader("en")

            signInBinding.languageTag = "en-US"
            signInBinding.isExpanded = false
        }
        signInBinding.layoutSignInLanguageCn.root.setOnSingleClickListener {
            translateApplicationLocales("zh-CN")

            MainActivity.appInfoPrefs.setString("language", "cn")
            AuthorizationAPIs.setLanguageHeader("cn")

            signInBinding.languageTag = "zh-CN"
            signInBinding.isExpanded = false
        }
        signInBinding.layoutSignInLanguageId.root.setOnSingleClickListener {
            translateApplicationLocales("id-ID")

            MainActivity.appInfoPrefs.setString("language", "id")
            AuthorizationAPIs.setLanguageHeader("id")

            signInBinding.languageTag = "id-ID"
            signInBinding.isExpanded = false
        }
        signInBinding.layoutSignInLanguageJp.root.setOnSingleClickListener {
            translateApplicationLocales("ja-JP")

            MainActivity.appInfoPrefs.setString("language", "jp")
            AuthorizationAPIs.setLanguageHeader("jp")

            signInBinding.languageTag = "ja-JP"
            signInBinding.isExpanded = false
        }
        signInBinding.layoutSignInLanguageVi.root.setOnSingleClickListener {
            translateApplicationLocales("vi-VN")

            MainActivity.appInfoPrefs.setString("language", "vn")
            AuthorizationAPIs.setLanguageHeader("vn")

            signInBinding.languageTag = "vi-VN"
            signInBinding.isExpanded = false
        }
        signInBinding.layoutSignInLanguageTh.root.setOnSingleClickListener {
            // Thai uses the bare tag "th" with no region, both for the locale and for the stored
            // code.
            translateApplicationLocales("th")

            MainActivity.appInfoPrefs.setString("language", "th")
            AuthorizationAPIs.setLanguageHeader("th")

            signInBinding.languageTag = "th"
            signInBinding.isExpanded = false
        }
    }

    private fun translateApplicationLocales(languages: String) {
        // forLanguageTags parses a comma-separated list; each caller passes a single tag, so
        // "en-US" becomes a one-locale list.
        val appLocales = LocaleListCompat.forLanguageTags(languages)

        // Sets the app's per-app locales, which onCreateView reads back the next time the view is
        // created.
        AppCompatDelegate.setApplicationLocales(appLocales)
    }

    companion object {
        private const val ACCOUNT_STATUS_NONE = 0
        /**
         * Account status values, internal so other code in the module can compare against them.
         */
        internal const val ACCOUNT_STATUS_CREATED = 1
        internal const val ACCOUNT_STATUS_DELETED = 2
    }
}
