// Stand-in for the Kakao SDK's OAuthToken: the tokens the login stand-in issues.
package com.kakao.sdk.auth.model

data class OAuthToken(val accessToken: String, val refreshToken: String)
