// Stand-in for the Kakao SDK's LinkResult: the intent that carries out a share, with its messages.
package com.kakao.sdk.link.model

import android.content.Intent

data class LinkResult(val intent: Intent, val warningMsg: Map<String, String>, val argumentMsg: Map<String, String>)
