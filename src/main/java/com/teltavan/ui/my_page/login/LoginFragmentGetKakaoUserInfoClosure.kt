package com.teltavan.ui.my_page.login

import com.kakao.sdk.user.model.User

internal object LoginFragmentGetKakaoUserInfoClosure : Function2<User?, Throwable?, Unit> {
  override fun invoke(user: User?, error: Throwable?) {
    // The error is not read, and a null user or email becomes the text "null", which is stored as
    // the email.
    LoginFragment.userInfo.email = user?.kakaoAccount?.email.toString()
  }
}
