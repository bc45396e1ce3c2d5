/*
 * Holds the review screen's state: the current filter in LiveData, a reusable magazine list, and
 * the signed-in profile parsed from stored JSON. Repository calls are wrapped in cold Flows, so
 * each request runs only when a collector subscribes and emits one result. The paged review stream
 * is cached in the view model's scope.
 */
package com.teltavan.ui.review

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.teltavan.data.magazine.Magazine
import com.teltavan.data.magazine.MagazineResponse
import com.teltavan.data.review.Review
import com.teltavan.data.review.ReviewFilter
import com.teltavan.data.review.ReviewFilterBody
import com.teltavan.data.review.ReviewResponse
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.translation.Translation
import com.teltavan.data.user_account.Profile
import com.teltavan.util.AccountPreferenceUtil
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReviewViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = ReviewRepository.getRepository(application)
    private val preference = AccountPreferenceUtil(application)
    private val _magazines: MutableList<Magazine> = mutableListOf()

    private val _filter = MutableLiveData(ReviewFilter())
    val filter: LiveData<ReviewFilter> get() = _filter

    /**
     * Falls back to a new default filter when the LiveData has no value yet; that default is not
     * stored.
     */
    fun currentFilter(): ReviewFilter = _filter.value ?: ReviewFilter()

    fun updateFilter(filter: ReviewFilter) {
        // postValue applies later on the main thread, so currentFilter() called right after may
        // still return the previous filter.
        _filter.postValue(filter)
    }

    fun resetFilter() {
        _filter.postValue(ReviewFilter())
    }

    val profile: Profile?
        get() {
            // Parsed again on every access, so a blank stored string yields null and later
            // preference changes appear on the next read.
            val json = preference.getString("userInfo", "")
            return if (json.isNotBlank()) {
                Gson().fromJson(json, Profile::class.java)
            } else null
        }

    fun postReviewsFilterPaging(body: ReviewFilterBody): Flow<PagingData<Review>> =
        repository.postReviewsFilterPaging(body).cachedIn(viewModelScope)

    fun postReviewsTotal(body: ReviewFilterBody): Flow<ReviewResponse> = flow {
        // Every new collection of this flow sends another request.
        emit(repository.postReviewsTotal(body))
    }

    suspend fun postMagazine(): Flow<MagazineResponse> = flow {
        emit(repository.postMagazine(6, 0, "ranking", "main"))
    }

    fun postTranslate(translateBody: TranslateBody): Flow<Translation> = flow {
        emit(repository.postTranslate(translateBody))
    }

    var magazines: List<Magazine>
        get() = _magazines
        set(value) {
            // Clearing and refilling keeps the same list instance, so references from earlier
            // getter calls see the new contents.
            _magazines.clear()
            _magazines.addAll(value)
        }

    suspend fun putReviewsLike(reviewId: String): Flow<Review> = flow {
        emit(repository.putReviewsLike(reviewId))
    }

}
