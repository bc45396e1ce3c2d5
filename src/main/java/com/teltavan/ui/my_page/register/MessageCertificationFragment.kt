/*
 * Lets a user prove a phone number during sign-up. Text watchers copy the two input boxes into
 * fields. The send button checks the number, texts a four-digit code through the view model and
 * starts a five-minute countdown. The check button compares the typed code with the generated one,
 * and a match before the countdown text reads "00:00" sets check and enables the next button. The
 * next button copies the number the code was sent to into LoginFragment.userInfo and moves on. The
 * countdown is cancelled when the view is destroyed.
 */
package com.teltavan.ui.my_page.register

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.data.biz.SMSMessage
import com.teltavan.databinding.FragmentMessageCertificationBinding
import com.teltavan.ui.my_page.login.LoginFragment
import com.teltavan.util.GlobalMethods
import java.security.SecureRandom
import java.util.regex.Pattern

class MessageCertificationFragment : Fragment() {
    private lateinit var binding: FragmentMessageCertificationBinding
    private val viewModel by viewModels<UserRegisterViewModel>()

    /**
     * Set to true on every tick and to false when the countdown finishes.
     */
    var isCountDownTimer: Boolean = false

    private var userCellPhoneNumber: String = ""
    private var userCertificationNumber: String = ""
    private var certificationRandomNumber: String = ""
    /**
     * Becomes true only after a successful code check; the next button refuses to navigate while
     * it is false.
     */
    private var check: Boolean = false
    /**
     * Holds the number as it was when the code was sent, so later edits to the phone box do not
     * change what gets stored.
     */
    private var sentPhoneNumber: String = ""
    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_message_certification, container, false
        )
        // Listeners are attached here, after binding is inflated, because each one reaches its
        // views through binding.
        editPhoneAndCertificationNumberListener()
        sendCertificationNumberListener()
        checkCertificationNumberListener()
        goNextRegisterPageListener()
        backButtonListener()

        return binding.root
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away because onTick and onFinish write to
        // binding.timeText.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    // 텍스트 변경 리스너 전화번호 등록, 인증번호 등록
    private fun editPhoneAndCertificationNumberListener() {
        binding.run {
            editPhoneNumber.addTextChangedListener(object:TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
                override fun afterTextChanged(p0: Editable?) {
                    // Kept as a plain string so the click handlers read the current text without
                    // touching the views.
                    userCellPhoneNumber = p0.toString()
                }
            })
            editCertificationNumber.addTextChangedListener(object:TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
                override fun afterTextChanged(p0: Editable?) {
                    userCertificationNumber = p0.toString()
                }
            })
        }
    }

    // 인증번호 문자 발송 리스너
    private fun sendCertificationNumberListener() {
        binding.certificationButton.setOnClickListener {
            if (isValidate(userCellPhoneNumber)) {
                val message = "인증번호는 ${makeRandomNumbers()} 입니다."
                viewModel.sendBizMessage(SMSMessage(userCellPhoneNumber, message))
                sentPhoneNumber = userCellPhoneNumber
                // startTimer cancels any running countdown first, so sending again restarts the
                // five minutes.
                startTimer()
            } else {
                Toast.makeText(context, "올바른 번호를 입력해주세요.", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun isValidate(phoneNumber: String): Boolean {
        // Accepts only 010 followed by exactly eight digits: "01012345678" passes, while
        // "010-1234-5678" or a ten-digit number fails.
        val regex = "^(010)([0-9]{8})$"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(phoneNumber)
        return matcher.find()
    }

    // 서로 다른 숫자 4자리로 된 인증번호 생성
    private fun makeRandomNumbers(): String {
        val rand = SecureRandom()
        // A drawn digit that is already in the string is skipped, so the result has four distinct
        // digits; for example, draws of 3, 7, 3, 0, 9 give "3709".
        while (certificationRandomNumber.length < 4){
            val randomNumbers = rand.nextInt(10).toString()
            if (!certificationRandomNumber.contains(randomNumbers)){
                certificationRandomNumber += randomNumbers
            }
        }
        return certificationRandomNumber
    }

    // 5분 인증 제한 시간 타이머
    private fun startTimer() {
        binding.timeText.visibility = View.VISIBLE
        countDownTimer?.cancel()
        // Runs for 300000 ms in total and ticks every 1000 ms.
        countDownTimer = object : CountDownTimer(300000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 125000 ms left gives 125000 / 60000 = 2 minutes and 125000 / 1000 %
                // 60 = 5 seconds, shown as "02 : 05".
                val min: Int = (millisUntilFinished / 60000).toInt()
                val sec: Int = (millisUntilFinished / 1000 % 60).toInt()
                binding.timeText.text = "$min".padStart(2, '0') + " : " + "$sec".padStart(2, '0')
                isCountDownTimer = true
            }
            override fun onFinish() {
                // The expiry test in checkCertificationNumberListener compares against this exact
                // text.
                binding.timeText.text = "00:00"
                isCountDownTimer = false
            }
        }.start()
    }

    // 인증번호 확인 리스너
    private fun checkCertificationNumberListener() {
        binding.run {
            certificationMessageCheckButton.setOnClickListener {
                if (userCertificationNumber.isNotEmpty() && userCertificationNumber == certificationRandomNumber) {
                    // Only the text written by onFinish counts as expired here; tick text uses
                    // spaces around the colon.
                    if (binding.timeText.text.equals("00:00")) {
                        Toast.makeText(context, "인증 시간이 초과되었습니다.", Toast.LENGTH_SHORT).show()
                    } else {
                        timeText.visibility = View.INVISIBLE
                        Toast.makeText(context, "인증되었습니다.", Toast.LENGTH_SHORT).show()
                        check = true
                        nextButton.isEnabled = true
                        GlobalMethods.hideKeyboard(binding.root)
                    }
                } else {
                    Toast.makeText(context, "다시 입력해주세요.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // 다음 페이지로 가는 리스너
    private fun goNextRegisterPageListener() {
        binding.nextButton.setOnClickListener {
            val action =
                MessageCertificationFragmentDirections.actionMessageCertificationFragmentToInfoRegisterFragment()
            // The phone is written before the check test, so it is stored even when navigation is
            // refused.
            LoginFragment.userInfo.phone = sentPhoneNumber
            if (check) {
                findNavController().navigate(action)
            } else {
                Toast.makeText(context, "휴대폰 인증을 완료해주세요.", Toast.LENGTH_LONG).show()
            }
        }
    }

    // 뒤로가기 리스너
    private fun backButtonListener() {
        binding.certificationAppBar.arrowBack.setOnClickListener {
            GlobalMethods.hideKeyboard(binding.root)
            findNavController().popBackStack()
        }
    }
}
