/*
 * Collects a nickname, an eight-digit birth date and a gender for sign-up, writes them into
 * LoginFragment.userInfo once they pass checks, and then navigates to the next screen. Text
 * watchers and the radio group keep the fields userNickname, birth and gender current. The
 * duplicate-check button validates the nickname locally, then collects the view model's flow to
 * enable or disable the next button. Editing the nickname disables that button again, so the check
 * must run after the last edit. Pressing next re-validates the birth date and nickname before
 * anything is written.
 */
package com.teltavan.ui.my_page.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.databinding.FragmentInfoRegisterBinding
import com.teltavan.ui.my_page.login.LoginFragment
import com.teltavan.util.GlobalMethods
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class InfoRegisterFragment : Fragment() {

    lateinit var binding: FragmentInfoRegisterBinding
    private val viewModel: UserRegisterViewModel by viewModels()
    private var userNickname : String = ""
    private var birth : String = ""
    /**
     * Holds the female value until the radio group reports a change.
     */
    private var gender : String = "여자"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate<FragmentInfoRegisterBinding>(
            layoutInflater,
            R.layout.fragment_info_register,
            container,
            false
        )


        // Starts disabled, so only a duplicate check returning zero matches can enable it.
        binding.nextButton.isEnabled = false

        nickAndBirthTextChangeListener()
        selectUserGenderListener()
        checkNickNameDuplicationListener()
        goNextRegisterPageListener()
        backButtonListener()


        return binding.root
    }

    private fun nickAndBirthTextChangeListener() {
        binding.editNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Any nickname edit disables next, so a nickname changed after a passing check
                // must be checked again.
                binding.nextButton.isEnabled = false
                if (!binding.editNickName.equals("")) {
                    // This copy is what the duplicate-check button sends to the view model.
                    userNickname = binding.editNickName.text.toString()
                }
            }
        })

        binding.editBirth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Unlike the nickname, a birth edit leaves the next button's state alone, because
                // validation happens when next is pressed.
                birth = binding.editBirth.text.toString()
            }
        })
    }

    private fun selectUserGenderListener() {
        binding.gender.setOnCheckedChangeListener { _, i ->

            GlobalMethods.hideKeyboard(binding.root)

            // Every id other than R.id.female maps to the male value.
            gender = when(i) {
                R.id.female -> "여자"
                else -> "남자"
            }
        }
    }

    private fun checkNickNameDuplicationListener() {
        binding.checkNicknameDuplication.setOnClickListener {
            if(isValidNickname())
                checkNicknameDuplication(userNickname)
        }
    }

    private fun isValidNickname() : Boolean {
        val inputKorEng = binding.editNickName.text.toString()

        // Letters, digits and complete Hangul syllables only, 2 to 16 characters
        var regex: String = "^[a-zA-Z0-9가-힣]*$"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(inputKorEng)

        // The pattern is anchored, so find() succeeds only when the whole text matches. For
        // example, "ab12" passes, while "a b" (space) and "a" (too short) fail.
        return inputKorEng.length >= 2 && inputKorEng.length <= 16 && matcher.find()
    }

    private fun checkNicknameDuplication(nicknameValue: String) {
        lifecycleScope.launch {
            // distinctUntilChanged drops consecutive equal results. Each result that does arrive
            // sets the check icon, the text and the next button together.
            viewModel.checkNicknameDuplication(nicknameValue).distinctUntilChanged().collect {
                if(it.total == 0) {
                    binding.nickCheckImg.visibility = View.VISIBLE
                    binding.nickCheckText.visibility = View.VISIBLE
                    Toast.makeText(context, "사용 가능한 닉네임 입니다.", Toast.LENGTH_LONG).show()
                    binding.nextButton.isEnabled = true
                } else {
                    binding.nickCheckImg.visibility = View.INVISIBLE
                    binding.nickCheckText.visibility = View.INVISIBLE

                    Toast.makeText(context, "이미 존재하는 닉네임 입니다.", Toast.LENGTH_LONG).show()
                    binding.nextButton.isEnabled = false
                }
            }
        }
    }

    private fun goNextRegisterPageListener() {
        binding.nextButton.setOnClickListener {
            if(isValidBirth() && isValidNickname()) {
                // Both nick and name take the nickname text, since no separate name is collected
                // here.
                LoginFragment.userInfo.nick = binding.editNickName.text.toString()
                LoginFragment.userInfo.name = binding.editNickName.text.toString()
                LoginFragment.userInfo.extra.agreed = 1
                // Safe to parse because isValidBirth just required eight digits. For example,
                // "19990521" becomes the Int 19990521.
                LoginFragment.userInfo.extra.birth = binding.editBirth.text.toString().toInt()
                LoginFragment.userInfo.gender = this.gender

                val action = InfoRegisterFragmentDirections.actionInfoRegisterFragmentToRegisterClearFragment()
                findNavController().navigate(action)
            } else
                errorToast()

        }
    }

    private fun isValidBirth() : Boolean {
        val currentTime = SimpleDateFormat("yyyy").format(Date())

        val year = binding.editBirth.text.toString()

        // This guard ensures the substrings and parses below see exactly yyyyMMdd digits.
        if (year.length != 8 || !year.all { it in '0'..'9' }) return false

        try {
            val yearStr = year.substring(0, 4)
            // Four-digit strings compare like numbers. The year must be after 1900 and before the
            // current year, both bounds exclusive. So "19000101" and dates in the current year
            // fail, while "2000xxxx" passes until 2001 onwards.
            if (currentTime > yearStr && yearStr > "1900") {
                val monthStr = year.substring(4, 6)
                val monthNo = Integer.parseInt(monthStr)
                if (monthNo < 1 || monthNo > 12) return false
                val dayStr = year.substring(6, 8)
                val dayNo = Integer.parseInt(dayStr)
                if (dayNo < 1) return false
                when (monthNo) {
                    1, 3, 5, 7, 8, 10, 12 -> {
                        if (dayNo > 31) return false
                    }
                    4, 6, 9, 11 -> {
                        if (dayNo > 30) return false
                    }
                    2 -> {
                        // February allows up to 29 days whatever the year, so "20010229" passes.
                        if (dayNo > 29) return false
                    }
                }
            } else {
                return false
            }
        } catch (nfe: NumberFormatException) {
            return false
        }
        return true
    }

    private fun backButtonListener() {
        binding.infoRegisterAppBar.arrowBack.setOnClickListener{
            GlobalMethods.hideKeyboard(binding.root)
            // Pops back without saving anything, since userInfo is written only from the next
            // button.
            findNavController().popBackStack()
        }
    }

    private fun errorToast() {
        Toast.makeText(requireContext(), "올바른 값을 입력해주세요.", Toast.LENGTH_SHORT).show()
    }
}
