/*
 * Uploads files in one multipart request; each MultipartBody.Part carries its own name and
 * headers, so the @Part annotation names none.
 */
package com.teltavan.api

import com.teltavan.data.image.ImageUploadResponse
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ImageAPI {

    @Multipart
    @POST("/img-v1/upload")
    suspend fun postImageUpload(@Part files: List<MultipartBody.Part>): ImageUploadResponse
}
