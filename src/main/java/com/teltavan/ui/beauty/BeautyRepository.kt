/*
 * Gathers the data calls behind the beauty screens into one shared instance. Recent searches go to
 * a local search DAO. Goods and review lists come back as Paging flows. Every other call is a
 * one-shot suspend function, and most of those move to an I/O dispatcher before running a block
 * object built from their arguments. The only state held is the singleton and its DAO. Callers
 * must run the suspend methods inside a coroutine and must collect the returned flows before any
 * loading starts.
 */
package com.teltavan.ui.beauty

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.teltavan.TeltaVanApplication
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.api.PublicAPIs
import com.teltavan.data.brand.Brand
import com.teltavan.data.brand.BrandResponse
import com.teltavan.data.goods.ArInfoBody
import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.data.goods.GoodsFilterResponse
import com.teltavan.data.goods.GoodsLikeBody
import com.teltavan.data.goods.GoodsRecommendResponse
import com.teltavan.data.goods.GoodsSearchResponse
import com.teltavan.data.goods.GoodsSimilarResponse
import com.teltavan.data.image.ImageUploadResponse
import com.teltavan.data.label.LabelResponse
import com.teltavan.data.post.PostInfo
import com.teltavan.data.report.ReportBody
import com.teltavan.data.review.Review
import com.teltavan.data.review.ReviewBody
import com.teltavan.data.review.ReviewResponse
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.translation.Translation
import com.teltavan.data.user_account.Profile
import com.teltavan.room.search.Search
import com.teltavan.room.search.SearchDao
import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

/**
 * The constructor's dispatcher is used only by the methods from putReviewsReport downward. The
 * earlier suspend methods name Dispatchers.IO directly, so passing a test dispatcher does not
 * affect those.
 */
class BeautyRepository(private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO){

    companion object {
        /**
         * Volatile makes an instance published inside the lock visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var INSTANCE: BeautyRepository? = null
        /**
         * Uses double-checked locking. A fast path returns the existing instance, and the second
         * null check inside the lock stops two racing threads from each building one. The instance
         * built here always uses the default dispatcher.
         */
        fun getInstance(): BeautyRepository {
            return INSTANCE ?: synchronized(BeautyRepository::class) {
                INSTANCE ?: BeautyRepository().also { INSTANCE = it }
            }
        }
    }

    /**
     * Read once at construction from the application object, so the search database must already
     * be available when the repository is first created.
     */
    private val searchDao: SearchDao = TeltaVanApplication.searchDatabase.getSearchDao()
    /**
     * Each DAO call runs on the IO pool, so callers on the main thread do not block on disk
     * access.
     */
    suspend fun insertSearch(search: Search) = withContext(Dispatchers.IO) { searchDao.insert(search) }
    suspend fun deleteAllSearch() = withContext(Dispatchers.IO) { searchDao.deleteAllSearch() }
    suspend fun selectDistinctOrderByDate(limit: Int): List<Search> = withContext(Dispatchers.IO) { searchDao.selectDistinctOrderByDate(limit) }

    /**
     * The result is whatever the block object built from limit returns, run on the IO pool.
     */
    suspend fun getBrandsList(limit: Int): BrandResponse = withContext(Dispatchers.IO, BeautyRepositoryGetBrandsListClosure2(limit))
    suspend fun getFavoriteBrands(limit: Int): BrandResponse = withContext(Dispatchers.IO, BeautyRepositoryGetFavoriteBrandsClosure2(limit))
    /**
     * With pageSize 40 and prefetchDistance 8, the next page is requested once the UI comes within
     * 8 items of the loaded end, such as item 32 of the first 40. The initial load equals one
     * page, and with placeholders off the list grows only as pages arrive. The factory is invoked
     * each time the Pager needs a fresh source, for example after invalidation.
     */
    fun postGoods2FilterPaging(filter: GoodsFilterBody, mine: String?, random: String?, view: String?, hasAd: Boolean, hasProd: Boolean): Flow<PagingData<Goods>> = Pager(
        PagingConfig(pageSize = 40, prefetchDistance = 8, enablePlaceholders = false, initialLoadSize = 40),
        pagingSourceFactory = BeautyRepositoryPostGoods2FilterPagingClosure(filter, mine, random, view, hasAd, hasProd)
    ).flow
    fun postReviews(goodsId: String): Flow<PagingData<Review>> = Pager(
        PagingConfig(pageSize = 40, prefetchDistance = 8, enablePlaceholders = false, initialLoadSize = 40),
        pagingSourceFactory = BeautyRepositoryPostReviewsClosure(goodsId)
    ).flow
    /**
     * The factory takes no arguments, so the same object is handed to every Pager built here.
     */
    fun postMyReviews(): Flow<PagingData<Review>> = Pager(
        PagingConfig(pageSize = 40, prefetchDistance = 8, enablePlaceholders = false, initialLoadSize = 40),
        pagingSourceFactory = BeautyRepositoryPostMyReviewsClosure
    ).flow

    suspend fun getLabels(limit: Int, page: Int, goodsId: String): LabelResponse = withContext(Dispatchers.IO, BeautyRepositoryGetLabelsClosure2(limit, page, goodsId))
    suspend fun getGoodsAutoComplete(limit: Int, keyword: String): GoodsSearchResponse = withContext(Dispatchers.IO, BeautyRepositoryGetGoodsAutoCompleteClosure2(limit, keyword))
    suspend fun postReviewsWrite(body: ReviewBody): JsonObject = withContext(Dispatchers.IO, BeautyRepositoryPostReviewsWriteClosure2(body))
    /**
     * Has no dispatcher switch, so it runs in the caller's context.
     */
    suspend fun postImageUpload(files: List<MultipartBody.Part>): ImageUploadResponse = PublicAPIs.imageAPI.postImageUpload(files)
    suspend fun putReviewsRewrite(reviewId: String, body: ReviewBody): Unit = withContext(Dispatchers.IO, BeautyRepositoryPutReviewsRewriteClosure2(reviewId, body))
    suspend fun putReviewsReport(id: String, body: ReportBody): Review = withContext(ioDispatcher, BeautyRepositoryPutReviewsReportClosure2(id, body))

    suspend fun getPosts(boardId: String, category: String?, limit: Int, page: Int, language: String?, join: String): PostInfo = withContext(ioDispatcher, BeautyRepositoryGetPostsClosure2(boardId, category, limit, page, language, join))
    suspend fun postGoods2Filter(limit: Int, page: Int, sort: String?, mine: String?, cache: String?, random: String?, view: String?, hasAd: Boolean, hasProd: Boolean, body: GoodsFilterBody, heat: Boolean? = null): GoodsFilterResponse = withContext(ioDispatcher, BeautyRepositoryPostGoods2FilterClosure2(limit, page, sort, mine, cache, random, view, hasAd, hasProd, body, heat))
    suspend fun postGoods2FilterTotal(limit: Int, page: Int, sort: String?, cache: String?, body: GoodsFilterBody): GoodsFilterResponse = withContext(ioDispatcher, BeautyRepositoryPostGoods2FilterTotalClosure2(limit, page, sort, cache, body))
    /**
     * hasProd defaults to true. The Profile body is passed along with the id.
     */
    suspend fun postGoods2Detail(goodsId: String, activity: String = "", hasProd: Boolean = true, body: Profile): Goods = withContext(ioDispatcher, BeautyRepositoryPostGoods2DetailClosure2(goodsId, activity, hasProd, body))
    suspend fun getGoodsSimilar(id: String, limit: Int, page: Int): GoodsSimilarResponse = withContext(ioDispatcher, BeautyRepositoryGetGoodsSimilarClosure2(id, limit, page))
    suspend fun getGoodsRecommend(id: String, limit: Int, page: Int, hasAd: Boolean): GoodsRecommendResponse = withContext(ioDispatcher, BeautyRepositoryGetGoodsRecommendClosure2(id, limit, page, hasAd))
    suspend fun putGoodsActivity(id: String, view: String?, click: String?): Goods = withContext(ioDispatcher, BeautyRepositoryPutGoodsActivityClosure2(id, view, click))
    suspend fun putReviewsLike(id: String): Review = withContext(ioDispatcher, BeautyRepositoryPutReviewsLikeClosure2(id))
    suspend fun getReview(reviewId: String): Review = withContext(ioDispatcher, BeautyRepositoryGetReviewClosure2(reviewId))
    suspend fun deleteReview(reviewId: String): Review = withContext(ioDispatcher) { AuthorizationAPIs.reviewAPI.deleteReview(reviewId) }
    /**
     * The nullable sort, cache and authorId default to null, so callers can pass only the required
     * goodsId, labels and paging values.
     */
    suspend fun postReviewLabels(limit: Int, page: Int, detail: String, sort: String? = null, cache: String? = null, goodsId: String, labels: String, authorId: String? = null): ReviewResponse = withContext(ioDispatcher, BeautyRepositoryPostReviewLabelsClosure2(limit, page, detail, sort, cache, goodsId, labels, authorId))
    /**
     * This overload takes a body and returns raw JSON, while the one below takes an id and returns
     * the updated Goods.
     */
    suspend fun putGoodsLike(body: GoodsLikeBody): JsonObject = withContext(ioDispatcher, BeautyRepositoryPutGoodsLikeClosure2(body))
    suspend fun putGoodsLike(id: String): Goods = withContext(ioDispatcher, BeautyRepositoryPutGoodsLikeClosure4(id))
    suspend fun putBrandsLike(brandId: String): Brand = withContext(ioDispatcher, BeautyRepositoryPutBrandsLikeClosure2(brandId))
    /**
     * Has no dispatcher switch, like postImageUpload.
     */
    suspend fun postTranslate(translateBody: TranslateBody): Translation = AuthorizationAPIs.translationApi.postTranslate(translateBody)
    /**
     * The returned flow is cold: the affiliate request runs only when it is collected, and it
     * emits a single JsonObject each time.
     */
    suspend fun getAffiliateClick(goodsId: String, type: String): Flow<JsonObject> = flow { emit(AuthorizationAPIs.cgsApi.getAffiliateClick(goodsId, type)) }
    suspend fun putGoodsArInfo(goodsId: String, body: ArInfoBody): Goods = withContext(ioDispatcher, BeautyRepositoryPutGoodsArInfoClosure2(goodsId, body))
}
