/*
 * Backs the my-page screen by reading the saved user profile from preferences, exposing repository
 * paging streams cached in viewModelScope, and wrapping single repository calls in flows. Each of
 * those flows is cold, so its repository call runs only when a collector subscribes. A LiveData
 * flag records whether input was entered.
 */
package com.teltavan.ui.my_page

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.user_account.Profile
import com.teltavan.util.AccountPreferenceUtil
import com.google.gson.Gson
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody

class MyPageViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = MyPageRepository.getRepository(application)

    private val preference = AccountPreferenceUtil(application)

    /**
     * Starts as false, and setIsInputted writes through value, so it must be called on the main
     * thread.
     */
    private val _isInputted = MutableLiveData(false)
    val isInputted: LiveData<Boolean> get() = _isInputted
    fun setIsInputted(isInputted: Boolean) {
        _isInputted.value = isInputted
    }

    fun getProfileInfo(): Profile? {
        // A missing key yields the default empty string, so an unsaved profile returns null
        // instead of reaching Gson.
        val profileStr = preference.getString("userInfo", "")
        return if (profileStr.isBlank()) null else Gson().fromJson(
            profileStr,
            Profile::class.java
        )
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so collecting again, such as after a
     * configuration change, reuses them until the ViewModel is cleared.
     */
    fun postMyReviews(feedId: String) = repository.postMyReviews(feedId).cachedIn(viewModelScope)

    fun postHelpfulReviews() = repository.postHelpfulReviews().cachedIn(viewModelScope)

    fun getMagazineScrapList() = repository.getMagazineScrapList().cachedIn(viewModelScope)

    /**
     * The upload runs when this flow is collected, and it runs again on each new collection.
     */
    suspend fun postImageUpload(files: List<MultipartBody.Part>) = flow {
        emit(repository.postImageUpload(files))
    }

    fun postTranslate(translateBody: TranslateBody) = flow {
        emit(repository.postTranslate(translateBody))
    }

    suspend fun putReviewsLike(reviewId: String) = flow {
        emit(repository.putReviewsLike(reviewId))
    }

}
