/*
 * Sends a list of image parts in one multipart POST and parses the reply as ImageInfo.
 */
package com.teltavan.api

import com.teltavan.data.ImageInfo

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface MultipartImage {
    //배열로 이미지 전송
    @Multipart
    @POST("/img-v1/upload")
    suspend fun postMultipartImages(@Part file: ArrayList<MultipartBody.Part>): ImageInfo
}
