package com.teltavan.ui.my_page.login

import com.kakao.sdk.user.model.User

internal object LoginFragmentGetKakaoUserInfoClosure : Function2<User?, Throwable?, Unit> {
  override fun invoke(user: User?, error: Throwable?) {
    // The email is stored only when the request succeeded and the account has an email.
    if (error != null) return
    val email = user?.kakaoAccount?.email ?: return
    LoginFragment.userInfo.email = email
  }
}
