// Stand-in for the Kakao SDK's LinkClient (KakaoTalk sharing of a message template): the share goes to the
// KakaoTalk app when it is installed, as a send intent carrying the template's web-sharer link.
package com.kakao.sdk.link

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.kakao.sdk.link.model.LinkResult

class LinkClient private constructor() {

    fun isKakaoLinkAvailable(context: Context): Boolean =
        context.packageManager.queryIntentActivities(shareIntent(""), 0).isNotEmpty()

    fun customTemplate(context: Context, templateId: Long, callback: (linkResult: LinkResult?, error: Throwable?) -> Unit) {
        val intent = shareIntent(WebSharerClient.instance.customTemplateUri(templateId).toString())
        Handler(Looper.getMainLooper()).post { callback(LinkResult(intent, emptyMap(), emptyMap()), null) }
    }

    private fun shareIntent(text: String) =
        Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.kakao.talk").putExtra(Intent.EXTRA_TEXT, text)

    companion object {
        val instance: LinkClient by lazy { LinkClient() }
    }
}
