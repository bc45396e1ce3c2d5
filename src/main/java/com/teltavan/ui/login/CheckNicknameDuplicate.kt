/*
 * Checks the entered nickname against the view model's lookup flow, and marks the registration
 * form valid or invalid based on the result's total.
 */
package com.teltavan.ui.login

import com.teltavan.R
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber

internal suspend fun LoginUserRegistrationFragment.checkNicknameDuplicate() {
    // Equal results in a row are skipped. A failing lookup is logged and reported by snackbar,
    // which ends collection without touching the form.
    loginViewModel.hasNickname().distinctUntilChanged().catch { cause: Throwable ->
        Timber.e(cause)
        GlobalMethods.errorMessageSnackBar()
    }.collect {
        // Zero matches means the nickname is free, so it becomes both the nick and the name of the
        // sign-up user.
        if (it.total == 0) {
            with(loginViewModel) {
                setIsValidatedNickname(true)
                signUpUser.nick = nickname.value.toString()
                signUpUser.name = nickname.value.toString()
                loginUserRegistrationBinding.layoutLoginUserRegistrationNickname.helperText =
                    getString(R.string.message_nickname_valid)
                clearEditTextFocus()
            }
        } else {
            loginUserRegistrationBinding.layoutLoginUserRegistrationNickname.error =
                getString(R.string.message_nickname_invalid)
        }
    }
}
