/*
 * Gives the my-page screens one entry point to the network APIs. It offers single suspend calls
 * for liking a review, translating and uploading images. It also offers three paged streams backed
 * by MyReviewTabPagingSource, HelpfulReviewPagingSource and ScrapPagingSource. Each stream wraps a
 * Pager whose factory lambda builds a fresh paging source, and all three use the same page
 * settings. A shared instance is obtained through getRepository.
 */
package com.teltavan.ui.my_page

import android.app.Application
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.api.PublicAPIs
import com.teltavan.data.image.ImageUploadResponse
import com.teltavan.data.magazine.Magazine
import com.teltavan.data.review.Review
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.translation.Translation
import com.teltavan.ui.my_page.setting.helpful_review.HelpfulReviewPagingSource
import com.teltavan.ui.my_page.setting.scrap.ScrapPagingSource
import com.teltavan.ui.my_page.tabs.MyReviewTabPagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

class MyPageRepository(
  private val application: Application
) {
  /**
   * This is the only call here that switches to Dispatchers.IO. The others run in the caller's
   * coroutine context.
   */
  suspend fun putReviewsLike(reviewId: String): Review = withContext(Dispatchers.IO) {
    AuthorizationAPIs.reviewAPI.putReviewsLike(reviewId)
  }

  suspend fun postTranslate(translateBody: TranslateBody): Translation =
      AuthorizationAPIs.translationApi.postTranslate(translateBody)

  fun postMyReviews(feedId: String): Flow<PagingData<Review>> {
    // Paging calls this lambda again after each invalidation. An invalidated PagingSource cannot
    // be reused, so a new one is built every time, each bound to the same feedId.
    val pagingSourceFactory = {
      MyReviewTabPagingSource(AuthorizationAPIs.reviewAPI, feedId)
    }

    // Pages hold 40 items, and the first load is also 40 rather than the default three pages. A
    // next page is requested when scrolling comes within 8 items of the loaded end, for example
    // around position 32 of the first 40. With placeholders off, the list size counts only loaded
    // items.
    return Pager(
        config = PagingConfig(pageSize = 40, prefetchDistance = 8 , enablePlaceholders = false, initialLoadSize =
        40),
        pagingSourceFactory = pagingSourceFactory
    ).flow

  }

  fun postHelpfulReviews(): Flow<PagingData<Review>> {
    val pagingSourceFactory = {
      HelpfulReviewPagingSource(AuthorizationAPIs.reviewAPI)
    }

    // Same page settings as postMyReviews, without any filter argument.
    return Pager(
      config = PagingConfig(pageSize = 40, prefetchDistance = 8 , enablePlaceholders = false,
        initialLoadSize = 40),
      pagingSourceFactory = pagingSourceFactory
    ).flow

  }

  fun getMagazineScrapList(): Flow<PagingData<Magazine>> {
    val pagingSourceFactory = {
      ScrapPagingSource(AuthorizationAPIs.backendApi)
    }

    // Same page settings, but it uses backendApi and yields Magazine items.
    return Pager(
      config = PagingConfig(pageSize = 40, prefetchDistance = 8 , enablePlaceholders = false,
        initialLoadSize = 40),
      pagingSourceFactory = pagingSourceFactory
    ).flow
  }

  /**
   * This uses PublicAPIs rather than AuthorizationAPIs and sends the parts exactly as given.
   */
  suspend fun postImageUpload(files: List<MultipartBody.Part>): ImageUploadResponse =
      PublicAPIs.imageAPI.postImageUpload(
          files
      )

  companion object {
    // For Singleton instantiation
    @Volatile
    private var instance: MyPageRepository? = null

    // Once an instance exists it is returned without locking. Inside the lock the check is
    // repeated, so two callers racing past the first one share one repository. Later calls ignore
    // their application argument.
    fun getRepository(application: Application): MyPageRepository =
        instance ?: synchronized(this) {
          instance ?: MyPageRepository(application).also { instance = it }
        }
  }

}
