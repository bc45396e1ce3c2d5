// Stand-in for the Kakao SDK's login prompt option.
package com.kakao.sdk.auth.model

enum class Prompt { LOGIN }
