package com.teltavan.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.data.user_account.AgreedAtNotification
import com.teltavan.databinding.FragmentLoginUserRegistrationBinding
import com.teltavan.main.MainActivity
import com.teltavan.ui.home.HomeViewModel
import com.teltavan.util.CustomProgressBar
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.launch

class LoginUserRegistrationFragment : Fragment() {
    // FirebaseAnalytics 이벤트 로그 보내기 위한 변수
    internal lateinit var firebaseAnalytics: FirebaseAnalytics

    // loginUserRegistrationBinding 실제 바인딩 작업을 수행할 변수
    internal lateinit var loginUserRegistrationBinding: FragmentLoginUserRegistrationBinding

    // nav_login 그래프와 같은 라이프 사이클을 가진다. nav_login 그래프가 return 될 때까지 살아있을 것이다.
    internal val loginViewModel: LoginViewModel by navGraphViewModels(R.id.nav_login)

    // HomeViewModel - 이 Fragment 와 같은 라이프 사이클을 가진다.
    private val homeViewModel: HomeViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        loginUserRegistrationBinding = FragmentLoginUserRegistrationBinding.inflate(inflater, container, false).apply {
            // Using the view lifecycle owner lets bound LiveData stop updating when the view is
            // destroyed while the fragment stays.
            lifecycleOwner = viewLifecycleOwner
            loginViewModel = this@LoginUserRegistrationFragment.loginViewModel
        }

        // Obtain the FirebaseAnalytics instance
        firebaseAnalytics = Firebase.analytics

        // Log the current screen
        FirebaseAnalyticsUtil.setCurrentScreen(this, "sign_up_view")

        return loginUserRegistrationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData 관찰
        subscribeObserver()
        // 회원가입 화면 Custom AppBar 구성
        initLoginUserRegistrationToolbar()
        // EditText Cursor View 감추기 위해
        initLoginUserRegistrationEditText()
        // 회원가입 RadioGroup 설정 및 초기화
        initLoginUserRegistrationRadioGroup()
        // 회원가입 약관 동의 설정 및 초기화
        initLoginUserRegistrationAgree()
        // 회원가입에 사용되는 버튼 설정
        initLoginUserRegistrationButton()
    }


    // LiveData 관찰
    private fun subscribeObserver() {

        // 회원가입 버튼 활성화 LiveData 관찰
        val btnEnable = Observer<Boolean> {
            // One observer is shared by all validation and agreement LiveData, so the button state
            // is recomputed from the view model whenever any of them changes, not from the single
            // emitted value.
            loginUserRegistrationBinding.btnLoginUserRegistrationComplete.isEnabled = loginViewModel.isValidSignUpUser()
        }

        // 회원가입 정보 검증 LiveData 관찰
        with(loginViewModel) {
            isValidatedNickname.observe(viewLifecycleOwner, btnEnable)
            isValidatedBirth.observe(viewLifecycleOwner, btnEnable)
            isAgreed1.observe(viewLifecycleOwner, btnEnable)
            isAgreed2.observe(viewLifecycleOwner, btnEnable)
            isAgreed3.observe(viewLifecycleOwner, btnEnable)
            isAgreed4.observe(viewLifecycleOwner, btnEnable)
            // Agreement 5 does not enable the complete button; it only records timestamps and the
            // two notification preferences.
            isAgreed5.observe(viewLifecycleOwner) {
                val currentTime = System.currentTimeMillis()
                if (it == true) {
                    // Both fields of AgreedAtNotification get the same moment; withdrawing consent
                    // resets both to 0.
                    loginViewModel.signUpUser.extra.agreedAt = (AgreedAtNotification(currentTime, currentTime))
                } else if (it == false) {
                    loginViewModel.signUpUser.extra.agreedAt = (AgreedAtNotification(0, 0))
                }
                // The same value is written to both the push and the marketing preference keys, so
                // they cannot differ after this screen.
                MainActivity.prefs.setBoolean("isAgreedPushNotification", it)
                MainActivity.prefs.setBoolean("isAgreedMarketingNotification", it)
            }
        }

        // 닉네임 LiveData 관찰
        loginViewModel.nickname.observe(viewLifecycleOwner) { nickname ->
            if (!loginUserRegistrationBinding.etLoginUserRegistrationNickname.isFocused) {
                return@observe
            }

            // 닉네임 검증 초기화
            loginViewModel.setIsValidatedNickname(false)

            // 닉네임 유효성 진단
            loginUserRegistrationBinding.tvLoginUserRegistrationDuplicateCheck.isEnabled = isValidatedNickname(nickname)

            // 닉네임 검증 결과 출력
            loginUserRegistrationBinding.layoutLoginUserRegistrationNickname.error =
                when {
                    nickname.isEmpty() -> getString(R.string.message_nickname_input)
                    nickname.length !in 2..16 -> getString(R.string.message_nickname_length)
                    isValidatedNickname(nickname).not() -> getString(R.string.message_nickname_pattern)
                    else -> getString(R.string.message_nickname_check)
                }
        }

        // 생년월일 LiveData 관찰
        loginViewModel.birth.observe(viewLifecycleOwner) { birth ->
            if (!loginUserRegistrationBinding.etLoginUserRegistrationBirth.isFocused) {
                return@observe
            }

            // 생년월일 검증 초기화
            loginViewModel.setIsValidatedBirth(false)

            // 생년월일 검증 결과 출력
            loginUserRegistrationBinding.layoutLoginUserRegistrationBirth.error =
                if (birth.isNullOrEmpty()) {
                    getString(R.string.message_birth_input)
                } else if (birth.length < 8) {
                    getString(R.string.message_birth_length)
                } else if (isValidatedBirth(birth.toString()).not()) {
                    getString(R.string.message_birth_invalid)
                } else {
                    loginViewModel.setIsValidatedBirth(true)
                    // Only a value that passed isValidatedBirth is stored, parsed as a number such
                    // as 19990101.
                    loginViewModel.signUpUser.extra.birth = birth.toInt()
                    null
                }
        }
    }


    // 닉네임 유효성 검사 (영문 대소문자와 숫자와 한글만 가능)
    private fun isValidatedNickname(nickname: String): Boolean =
        if (nickname.length !in 2..16) {
            false
        } else {
            // The pattern is anchored at both ends, so find() succeeds only when every character
            // is an ASCII letter, a digit or a precomposed Hangul syllable; Hangul jamo typed
            // alone do not match.
            val pattern = Pattern.compile("^[a-zA-Z0-9가-힣]*$")
            pattern.matcher(nickname).find()
        }


    // 생년월일 유효성 검사 (yyyyMMdd 형태로만 검사)
    private fun isValidatedBirth(birth: String): Boolean {
        if (birth.length < 8) {
            return false
        } else {

            // 현재 날짜
            val nowDate =
                SimpleDateFormat("yyyy", Locale.getDefault()).format(Date())

            // 년, 월, 일 데이터 분리
            val currentYear: Int = nowDate.toInt()
            // Digits are read by position as yyyyMMdd; only the length is checked first, so a
            // non-digit in the first eight characters makes toInt throw rather than return false.
            // Characters past the eighth are ignored here.
            val year: Int = birth.substring(0..3).toInt()
            val month: Int = birth.substring(4..5).toInt()
            val day: Int = birth.substring(6..7).toInt()

            // [O] yyyy - 1900년 ~ 현재
            if (year !in 1900..currentYear) {
                return false
            }
            // [O] MM - 1 ~ 12
            if (month !in 1..12) {
                return false
            }
            // [O] dd - 1 ~ 31
            if (day !in 1..31) {
                return false
            }
            // [O] 1, 3, 5, 7, 8, 10, 12 월의 경우 1 ~ 31
            // [O] 4, 6, 9, 11 월의 경우 1 ~ 30
            // [O] 2 월의 경우 평년 (Not 윤년) 이면 1 ~ 28, 윤년이면 1 ~ 29
            // result: 1, 3, 5, 7, 8, 10, 12 or 4, 6, 9, 11 or 2 (isLeapYear = true or false)
            val conditionOfDay: Boolean =
                when (month) {
                    // February allows 1..29, and 29 only in a leap year; for example 20000229
                    // passes (2000 is divisible by 400) while 19000229 fails (1900 is divisible by
                    // 100 but not 400).
                    2 -> day !in 1..29 || (day == 29 && !isLeapYear(year))
                    // Thirty-day months reject 31; every other month already passed the 1..31
                    // check above, so nothing more is rejected for them.
                    4, 6, 9, 11 -> day !in 1..30
                    else -> false
                }
            if (conditionOfDay) {
                return false
            }
            return true
        }
    }

    // 윤년 계산
    private fun isLeapYear(year: Int): Boolean = year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)


    // 회원가입 화면 Custom AppBar 구성
    private fun initLoginUserRegistrationToolbar() {
        with(loginUserRegistrationBinding) {
            toolbarLoginUserRegistration.setupWithNavController(
                findNavController(),
                AppBarConfiguration(findNavController().graph)
            )
        }
    }


    // EditText Cursor View 감추기 위해
    private fun initLoginUserRegistrationEditText() {
        with(loginUserRegistrationBinding) {
            etLoginUserRegistrationNickname.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                } else {
                    GlobalMethods.hideKeyboard(view)
                }
            }
            etLoginUserRegistrationBirth.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                } else {
                    GlobalMethods.hideKeyboard(view)
                }
            }
        }
    }


    // 회원가입 RadioGroup 설정 및 초기화
    private fun initLoginUserRegistrationRadioGroup() {
        // 성별 및 피부톤 Data Binding 을 위한 RadioGroup 설정
        setGenderOnCheckedChangeListener()
        setToneOnCheckedChangeListener()
    }

    // 성별 선택을 위한 라디오 버튼 동작
    private fun setGenderOnCheckedChangeListener() {
        loginUserRegistrationBinding.rgLoginUserRegistrationGender.setOnCheckedChangeListener { _, checkedId ->
            // Activity 전체적으로 클릭했을 시 EditText 에서 Cursor 제거
            clearEditTextFocus()
            // Any checked id other than the male button, including -1 from clearCheck, is stored
            // as female.
            loginViewModel.signUpUser.gender =
                if (checkedId == R.id.rb_login_user_registration_male) getString(R.string.category_gender_male)
                else getString(R.string.category_gender_female)
        }
    }

    // 톤 선택을 위한 라디오 버튼 동작
    private fun setToneOnCheckedChangeListener() {
        loginUserRegistrationBinding.rgLoginUserRegistrationTone.setOnCheckedChangeListener { _, checkedId ->
            // Activity 전체적으로 클릭했을 시 EditText 에서 Cursor 제거
            clearEditTextFocus()
            // Any id not listed falls back to the no17 tone string.
            loginViewModel.signUpUser.extra.tone =
                when (checkedId) {
                    R.id.rb_login_user_registration_tone_21 -> getString(R.string.category_tone_no21)
                    R.id.rb_login_user_registration_tone_22 -> getString(R.string.category_tone_no22)
                    R.id.rb_login_user_registration_tone_23 -> getString(R.string.category_tone_no23)
                    R.id.rb_login_user_registration_tone_25 -> getString(R.string.category_tone_no25)
                    R.id.rb_login_user_registration_tone_27 -> getString(R.string.category_tone_no27)
                    else -> getString(R.string.category_tone_no17)
                }
        }
    }

    // Activity 전체적으로 클릭했을 시 EditText 에서 Cursor 제거
    // -> loginUserRegistrationEditText 모두 감춘다.
    internal fun clearEditTextFocus() {
        loginUserRegistrationBinding.etLoginUserRegistrationNickname.clearFocus()
        loginUserRegistrationBinding.etLoginUserRegistrationBirth.clearFocus()
    }


    // 회원가입 약관 동의 설정 및 초기화
    private fun initLoginUserRegistrationAgree() {
        // 약관 동의를 위한 CheckBox 와 화살표 View 동시 관리
        setOnClickAgreeAll()   // 약관 전체 동의
        setOnClickAgree1()     // 만 14세 이상 & 서비스 이용약관 동의
        setOnClickAgree2()     // 만 14세 미만 & 서비스 이용약관 동의
        setOnClickAgree3()     // 개인정보처리방침 동의
        setOnClickAgree4()     // 개인정보 제3자 제공 동의
        setOnClickAgree5()     // 이벤트 등 정보 푸시 수신 동의
    }

    // 약관 전체 동의
    private fun setOnClickAgreeAll() {
        // Layout 자체를 클릭해도 벡터가 변경되도록 - 전체 동의 영역
        loginUserRegistrationBinding.layoutLoginUserRegistrationAgreeAll.setOnClickListener {
            // 동의 설정 반대로 변경
            loginViewModel.isAgreedAll.value = loginViewModel.isAgreedAll.value?.not()
            loginViewModel.isAgreed1.value = loginViewModel.isAgreedAll.value
            loginViewModel.isAgreed2.value = loginViewModel.isAgreedAll.value
            loginViewModel.isAgreed3.value = loginViewModel.isAgreedAll.value
            loginViewModel.isAgreed4.value = loginViewModel.isAgreedAll.value
            loginViewModel.isAgreed5.value = loginViewModel.isAgreedAll.value
        }
    }

    // 만 14세 이상 & 서비스 이용약관 동의
    private fun setOnClickAgree1() {
        with(loginUserRegistrationBinding.layoutLoginUserRegistrationAgree1) {
            // Layout 자체를 클릭해도 벡터가 변경되도록 - 서비스 이용약관 사용자 동의 영역
            this.layoutRegistrationAgree.setOnClickListener {
                // 동의 설정 반대로 변경
                loginViewModel.isAgreed1.value = loginViewModel.isAgreed1.value?.not()
                // The overall flag is recomputed after each single toggle so it stays consistent
                // with the five items.
                loginViewModel.isAgreedAll.value = loginViewModel.isCheckedAgreeAll()
            }

            // 약관 확인을 위한 WebView 함수로 이동 - 서비스 이용약관 사용자 동의 영역
            this.ibRegistrationAgreeArrow.setOnClickListener {
                // Agreements 1 and 2 open the same utilization policy page, and 3 and 4 the same
                // privacy page; only agreement 5 has no page.
                findNavController().navigate(actionUserPolicy(getString(R.string.url_teltavan_utilization_policy)))
                FirebaseAnalyticsUtil.setCurrentScreen(this@LoginUserRegistrationFragment, "utilization_policy_web_view")
            }
        }
    }

    // 만 14세 미만 & 서비스 이용약관 동의
    private fun setOnClickAgree2() {
        with(loginUserRegistrationBinding.layoutLoginUserRegistrationAgree2) {
            // Layout 자체를 클릭해도 벡터가 변경되도록 - 서비스 이용약관 보호자 동의 영역
            this.layoutRegistrationAgree.setOnClickListener {
                // 동의 설정 반대로 변경
                loginViewModel.isAgreed2.value = loginViewModel.isAgreed2.value?.not()
                loginViewModel.isAgreedAll.value = loginViewModel.isCheckedAgreeAll()
            }

            // 약관 확인을 위한 WebView 함수로 이동 - 서비스 이용약관 보호자 동의 영역
            this.ibRegistrationAgreeArrow.setOnClickListener {
                findNavController().navigate(actionUserPolicy(getString(R.string.url_teltavan_utilization_policy)))
                FirebaseAnalyticsUtil.setCurrentScreen(this@LoginUserRegistrationFragment, "utilization_policy_web_view")
            }
        }
    }

    // 개인정보처리방침 동의
    private fun setOnClickAgree3() {
        with(loginUserRegistrationBinding.layoutLoginUserRegistrationAgree3) {
            // Layout 자체를 클릭해도 벡터가 변경되도록 - 개인정보 수집 및 이용 동의 영역
            this.layoutRegistrationAgree.setOnClickListener {
                // 동의 설정 반대로 변경
                loginViewModel.isAgreed3.value = loginViewModel.isAgreed3.value?.not()
                loginViewModel.isAgreedAll.value = loginViewModel.isCheckedAgreeAll()
            }

            // 약관 확인을 위한 WebView 함수로 이동 - 개인정보 수집 및 이용 동의 영역
            this.ibRegistrationAgreeArrow.setOnClickListener {
                findNavController().navigate(actionUserPolicy(getString(R.string.url_teltavan_privacy_policy)))
                FirebaseAnalyticsUtil.setCurrentScreen(this@LoginUserRegistrationFragment, "privacy_policy_web_view")
            }
        }
    }

    // 개인정보 제3자 제공 동의
    private fun setOnClickAgree4() {
        with(loginUserRegistrationBinding.layoutLoginUserRegistrationAgree4) {
            // Layout 자체를 클릭해도 벡터가 변경되도록 - 개인정보 제3자 제공 동의 영역
            this.layoutRegistrationAgree.setOnClickListener {
                // 동의 설정 반대로 변경
                loginViewModel.isAgreed4.value = loginViewModel.isAgreed4.value?.not()
                loginViewModel.isAgreedAll.value = loginViewModel.isCheckedAgreeAll()
            }

            // 약관 확인을 위한 WebView 함수로 이동 - 개인정보 제3자 제공 동의 영역
            this.ibRegistrationAgreeArrow.setOnClickListener {
                findNavController().navigate(actionUserPolicy(getString(R.string.url_teltavan_privacy_policy)))
                FirebaseAnalyticsUtil.setCurrentScreen(this@LoginUserRegistrationFragment, "privacy_policy_web_view")
            }
        }
    }

    // 이벤트 등 정보 푸시 수신 동의
    private fun setOnClickAgree5() {
        // Layout 자체를 클릭해도 벡터가 변경되도록 - 이벤트 등 정보 푸시 수신 동의 영역
        with(loginUserRegistrationBinding.layoutLoginUserRegistrationAgree5) {
            this.layoutRegistrationAgree.setOnClickListener {
                // 동의 설정 반대로 변경
                loginViewModel.isAgreed5.value = loginViewModel.isAgreed5.value?.not()
                loginViewModel.isAgreedAll.value = loginViewModel.isCheckedAgreeAll()
            }
        }
    }

    // 사용자 약관 WebView 로 이동하기 위한 함수
    private fun actionUserPolicy(
        webUrl: String
    ): NavDirections = LoginUserRegistrationFragmentDirections.actionLoginUserRegistrationToLoginUserPolicy(webUrl)

    // 회원가입에 사용되는 버튼 설정
    private fun initLoginUserRegistrationButton() {
        // 닉네임 중복 체크를 위한 버튼
        setOnClickDuplicateCheck()
        // 회원가입 완료를 위한 버튼
        setOnClickRegistrationComplete()
    }

    // 닉네임 중복 체크를 위한 버튼
    private fun setOnClickDuplicateCheck() {
        loginUserRegistrationBinding.tvLoginUserRegistrationDuplicateCheck.setOnClickListener {
            // The coroutine is tied to the fragment lifecycle, not the view lifecycle, so it may
            // outlive the binding if the view is destroyed first.
            lifecycleScope.launch {
                checkNicknameDuplicate(this@LoginUserRegistrationFragment)
            }
        }
    }

    // 회원가입 완료를 위한 버튼
    private fun setOnClickRegistrationComplete() {
        loginUserRegistrationBinding.btnLoginUserRegistrationComplete.setOnClickListener {
            // A new progress bar is created on each tap and handed to registerUser, which is
            // expected to show and dismiss it.
            val progressBar = CustomProgressBar(requireContext(), R.layout.full_screen_progress_bar)
            lifecycleScope.launch {
                registerUser(progressBar, this@LoginUserRegistrationFragment, it)
            }
        }
    }

    // 홈 화면 KPI 집계 - 회원가입 완료
    internal fun sendRegisterCountingResult() {
        // The key string is the counter name stored through HomeViewModel; renaming it starts a
        // separate count.
        homeViewModel.storeCountByFirebase("RegisterCount")
    }
}
