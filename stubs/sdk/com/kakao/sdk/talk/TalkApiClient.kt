// Stand-in for the Kakao SDK's TalkApiClient: the chat page of a Kakao channel.
package com.kakao.sdk.talk

import android.net.Uri

class TalkApiClient private constructor() {

    fun channelChatUrl(channelPublicId: String): Uri =
        Uri.parse("https://pf.kakao.example").buildUpon().appendPath(channelPublicId).appendPath("chat").build()

    companion object {
        val instance: TalkApiClient by lazy { TalkApiClient() }
    }
}
