/*
 * Backs a beauty-request form. Image parts upload through a flow, the post is written by a
 * suspending repository call, and LiveData flags hold which product fields and photo slots are
 * filled.
 */
package com.teltavan.ui.home.color_test.request_beauty

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.teltavan.data.ImageInfo
import com.teltavan.data.post.PostWrite
import com.teltavan.ui.community.CommunityRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MultipartBody

class RequestBeautiesViewModel(application: Application) : AndroidViewModel(application) {

    private val communityRepository = CommunityRepository(application)

    /**
     * The upload runs only when the returned flow is collected, once per collection. Calling this
     * function alone sends nothing.
     */
    suspend fun multiPartImages(files: ArrayList<MultipartBody.Part>): Flow<ImageInfo> = flow {
        emit(communityRepository.postMultipartImages(files))
    }

    /**
     * Runs in the caller's coroutine, so the write is not cancelled when this ViewModel is
     * cleared; no result reaches the caller.
     */
    suspend fun requestBeauty(postWrite: PostWrite) {
        communityRepository.writePost(postWrite)
    }

    /**
     * These three flags are created on first access and hold no value until set, unlike the photo
     * flags below, which start as false.
     */
    val isWroteProductBrand: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isWroteProductName: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isWroteProductExtra: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val isAddPhoto1Clicked = MutableLiveData(false)
    val isAddPhoto2Clicked = MutableLiveData(false)

}
