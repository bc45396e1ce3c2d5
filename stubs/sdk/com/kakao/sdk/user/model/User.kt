// Stand-in for the Kakao SDK's user model (User and its kakaoAccount), as UserApiClient.me hands it back.
package com.kakao.sdk.user.model

data class User(val kakaoAccount: Account?)

data class Account(val email: String?)
