/*
 * Posts a translation request and returns the parsed Translation result.
 */
package com.teltavan.api

import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.translation.Translation
import retrofit2.http.Body
import retrofit2.http.POST

interface TranslationApi{
    /**
     * The root-relative path resolves against the base URL's host.
     */
    @POST("/trs-v1/translates/0/translate")
        suspend fun postTranslate(@Body translateBody: TranslateBody?): Translation
}
