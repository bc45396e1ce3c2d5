/*
 * Holds the UI state and server calls for the request-beauty screens. Screens set the
 * MutableLiveData fields, and commentCombinedLiveData merges the photo and colour state to decide
 * whether the comment input is enabled. Paged lists are cached in viewModelScope, so they are kept
 * until the view model is cleared. One-shot calls are cold flows: the repository call runs only
 * when a flow is collected, and it runs again on every collection.
 */
package com.teltavan.ui.request_beauty

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.data.post.PostWrite
import com.teltavan.data.report.ReportBody
import com.teltavan.data.request_beauty.RequestBody
import com.teltavan.data.request_beauty.State
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.user_account.Profile
import com.teltavan.ui.board.CommunityRepository
import com.teltavan.util.AccountPreferenceUtil
import com.teltavan.util.AppInfoPreferenceUtil
import com.google.gson.Gson
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class RequestBeautiesViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * CommunityRepository handles post writing and image upload, and RequestBeautiesRepository
     * handles everything else.
     */
    private val communityRepository = CommunityRepository(application)
    private val repository = RequestBeautiesRepository.getInstance()
    private val accountPrefs = AccountPreferenceUtil(application)
    private val appInfoPrefs = AppInfoPreferenceUtil(application)

    // 키보드 내림 활성화 여부 LiveData
    val isKeyboardActive = MutableLiveData<Boolean>()

    // 컬러 검색 브라우저에서 선택한 이미지, id LiveData
    var searchResultImage = MutableLiveData<String?>(null)
    var searchResultId = MutableLiveData<String?>(null)
    var searchResultColor = MutableLiveData<String?>(null)

    // 스크롤 LiveData
    var isScroll = MutableLiveData(false)
    var isScrollTop = MutableLiveData(true)

    // 이미지 uri LiveData
    var imageUri = MutableLiveData<Uri?>(null)

    // 사진등록 || 색상선택 -> 댓글창 활성화
    val commentCombinedLiveData = MediatorLiveData<Boolean>().apply {
        // Each source has an initial value of null, so once the mediator is observed both
        // callbacks run and the first value becomes false.
        var isImageUriExist: Boolean? = false
        var isSearchResultColorExist: Boolean? = false

        fun update() {
            // Either one is enough. With no photo and a colour of "red", the value is true.
            val isCommentOn = isImageUriExist == true || isSearchResultColorExist == true
            value = isCommentOn
        }

        addSource(imageUri) { imageUri ->
            isImageUriExist = imageUri != null
            update()
        }

        addSource(searchResultColor) { searchResultColor ->
            isSearchResultColorExist = !searchResultColor.isNullOrEmpty()
            update()
        }
    }

    // editText -> editOption 애니메이션을 위한 LiveData
    val isWroteProductBrand: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val isWroteProductName: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val isWroteProductExtra: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    val isAddPhoto1Clicked = MutableLiveData(false)
    val isAddPhoto2Clicked = MutableLiveData(false)

    /**
     * A missing "userInfo" entry falls back to "", which is blank and gives null. Any other text
     * is parsed by Gson, which throws if the stored JSON is malformed.
     */
    fun getProfile(): Profile? = accountPrefs.getString("userInfo", "")
        .run {
            when {
                isBlank() -> null
                else -> Gson().fromJson(this, Profile::class.java)
            }
        }

    /**
     * The UI sets and reads these holders; the view model itself never uses them.
     */
    var deleteCommentId: String? = null
    var deleteId: String? = null

    /**
     * The upload is sent only when the returned flow is collected, and once for each collection.
     */
    suspend fun postImageUpload(files: ArrayList<MultipartBody.Part>) = flow {
        emit(communityRepository.postImageUpload(files))
    }

    /**
     * Each call builds a new paging stream with its own cache, so a screen should keep and reuse
     * the returned flow.
     */
    fun postGoodsFilter(filter: GoodsFilterBody) =
        repository.postGoodsFilter(filter).cachedIn(viewModelScope)

    // 요청 게시물 뷰 모델
    fun getRequestBeauties(userId: String?, state: String?) =
        repository.getRequestBeauties(userId, state)
            .cachedIn(viewModelScope)

    fun getRequestBeautiesComments(parent: String) =
        repository.getRequestBeautiesComments(parent)
            .cachedIn(viewModelScope)

    /**
     * The write runs in viewModelScope and is dropped if the view model is cleared. Its result is
     * not returned, so callers get no completion or error signal.
     */
    fun requestBeauty(postWrite: PostWrite) {
        viewModelScope.launch {
            communityRepository.postPostsWrite(postWrite)
        }
    }

    fun postRequestBeauties(requestBody: RequestBody) = flow {
        emit(repository.postRequestBeauties(requestBody))
    }

    fun getRequestsBeautyDetail(id: String) = flow {
        emit(repository.getRequestsBeautyDetail(id))
    }

    fun getRequestBeautiesDetail(id: String) = flow {
        emit(repository.getRequestBeautiesDetail(id))
    }

    /**
     * This uses the same repository call as postRequestBeauties; only the function name differs.
     */
    fun postRequestBeautiesComment(requestBody: RequestBody) = flow {
        emit(repository.postRequestBeauties(requestBody))
    }

    fun putRequestBeautiesLike(id: String) = flow {
        emit(repository.putRequestBeautiesLike(id))
    }

    fun putRequestBeautiesEdit(id: String, requestBody: RequestBody) = flow {
        emit(repository.putRequestBeautiesEdit(id, requestBody))
    }

    fun putRequestBeautiesStateChange(id: String, state: State) = flow {
        emit(repository.putRequestBeautiesStateChange(id, state))
    }

    fun putRequestBeautiesReport(id: String, reportBody: ReportBody) = flow {
        emit(repository.putRequestBeautiesReport(id, reportBody))
    }

    fun deleteRequestBeauties(id: String) = flow {
        emit(repository.deleteRequestBeauties(id))
    }

    /**
     * Like the other flows, the translation request runs only when the flow is collected.
     */
    suspend fun postTranslate(translateBody: TranslateBody) = flow {
        emit(repository.postTranslate(translateBody))
    }
}
