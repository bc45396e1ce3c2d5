/*
 * Holds the sign-up form state as LiveData: nickname, birth date and five agreement flags, plus
 * validation flags the screen sets after checking input. isValidSignUpUser requires both
 * validations and the first four agreements, while isCheckedAgreeAll requires all five.
 * hasNickname asks the repository about the current nickname, and signUpUser submits the prefilled
 * SignUpUser object.
 */
package com.teltavan.ui.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teltavan.data.user_account.AgreedAtNotification
import com.teltavan.data.user_account.Extras
import com.teltavan.data.user_account.IsNicknameDuplication
import com.teltavan.data.user_account.SignUpUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class LoginViewModel(application: Application) : AndroidViewModel(application) {
    private val loginRepository = LoginRepository.getInstance()

    /**
     * signUpUser() sends this same instance, so changes made to it beforehand are submitted.
     */
    val signUpUser = SignUpUser(
        gender = "여자",
        extras = Extras(
            0, AgreedAtNotification(0L, 0L), 0,
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            levelId = "17호"
        )
    )
    val nickname = MutableLiveData<String>("")
    val birth = MutableLiveData<String>("")
    val isAgreed1 = MutableLiveData<Boolean>(false)
    val isAgreed2 = MutableLiveData<Boolean>(false)
    val isAgreed3 = MutableLiveData<Boolean>(false)
    val isAgreed4 = MutableLiveData<Boolean>(false)
    val isAgreed5 = MutableLiveData<Boolean>(false)
    val isAgreedAll = MutableLiveData<Boolean>(false)



    private val _isValidatedNickname = MutableLiveData<Boolean>(false)
    val isValidatedNickname: LiveData<Boolean> get() = _isValidatedNickname
    /**
     * Uses setValue, so it must run on the main thread.
     */
    fun setIsValidatedNickname(value:Boolean) {
        _isValidatedNickname.value = value
    }

    private val _isValidatedBirth = MutableLiveData<Boolean>(false)
    val isValidatedBirth: LiveData<Boolean> get() = _isValidatedBirth
    fun setIsValidatedBirth(value:Boolean) {
        _isValidatedBirth.value = value
    }


    /**
     * Null counts as unchecked; isAgreedAll itself is not read here.
     */
    fun isCheckedAgreeAll() : Boolean {
        return (
            isAgreed1.value == true &&
            isAgreed2.value == true &&
            isAgreed3.value == true &&
            isAgreed4.value == true &&
            isAgreed5.value == true
        )
    }

    // The fifth agreement is not required for sign-up
    fun isValidSignUpUser() = (
        _isValidatedNickname.value == true &&
        _isValidatedBirth.value == true &&
        isAgreed1.value == true &&
        isAgreed2.value == true &&
        isAgreed3.value == true &&
        isAgreed4.value == true
    )

    suspend fun hasNickname(): Flow<IsNicknameDuplication> = flow {
        // The repository call runs each time the flow is collected, not when hasNickname is
        // called.
        emit(loginRepository.hasNickname("${nickname.value}"))
    }

    suspend fun signUpUser() {
        // Returns at once without waiting for the request, which is cancelled if the ViewModel is
        // cleared.
        viewModelScope.launch {
            loginRepository.signUpUser(signUpUser)
        }
    }
}
