/*
 * Kakao user callback that copies the Kakao account email into the sign-up account; a null user or
 * Kakao account stores null.
 */
package com.teltavan.ui.sign

import com.kakao.sdk.user.model.User

class SignInFragmentHandleKakaoSignInSuccessClosure1x1(
    private val fragment: SignInFragment
) : (User?, Throwable?) -> Unit {
    override fun invoke(user: User?, error: Throwable?) {
        fragment.signViewModel.signUpAccount.email = user?.kakaoAccount?.email
    }
}
