// Stand-in for the Naver login SDK's error codes, as NaverIdLoginSDK.getLastErrorCode reports them.
package com.navercorp.nid.oauth

enum class NidOAuthErrorCode(val code: String) { NONE("") }
