package com.teltavan.ui.home.color_test.request_beauty

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.teltavan.data.ImageInfo
import com.teltavan.data.post.PostWrite
import com.teltavan.ui.community.CommunityRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import okhttp3.MultipartBody

class RequestBeautiesViewModel(application: Application) : AndroidViewModel(application) {

    private val communityRepository = CommunityRepository(application)

    /**
     * Cold flow: the upload runs only when a collector starts, and again for each new collector,
     * so collect it once per upload.
     */
    suspend fun multiPartImages(files: ArrayList<MultipartBody.Part>): Flow<ImageInfo> = flow {
        emit(communityRepository.postMultipartImages(files))
    }

    /**
     * Fire-and-forget in viewModelScope; the write is cancelled if the ViewModel is cleared, and
     * no result or error reaches the caller.
     */
    fun requestBeauty(postWrite: PostWrite) {
        viewModelScope.launch {
            communityRepository.writePost(postWrite)
        }
    }

    val isWroteProductBrand: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isWroteProductName: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isWroteProductExtra: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Both flags start false, unlike the lazy product flags above, which hold no value until first
     * set.
     */
    val isAddPhoto1Clicked = MutableLiveData(false)
    val isAddPhoto2Clicked = MutableLiveData(false)

}
