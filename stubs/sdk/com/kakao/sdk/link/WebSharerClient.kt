// Stand-in for the Kakao SDK's WebSharerClient: the web page that shares a message template.
package com.kakao.sdk.link

import android.net.Uri

class WebSharerClient private constructor() {

    fun customTemplateUri(templateId: Long): Uri =
        Uri.parse("https://sharer.kakao.example/talk/share").buildUpon()
            .appendQueryParameter("template_id", templateId.toString()).build()

    companion object {
        val instance: WebSharerClient by lazy { WebSharerClient() }
    }
}
