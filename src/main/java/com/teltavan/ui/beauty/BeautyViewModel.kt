/*
 * Serves the beauty screens: it holds filter and selection state in LiveData and hands network,
 * paging and local search-history work to one BeautyRepository object. Most suspend methods only
 * build a cold flow that makes one repository call and emits its result once. Nothing is sent
 * until a caller collects that flow, and any exception from the call reaches the collector. Paging
 * methods cache their streams in viewModelScope for the life of this ViewModel. Two filter states
 * live side by side: the LiveData searchFilter, and _goodsFilter, which is loaded from the
 * "beautyFilter" preference at construction and in this class is written back only by
 * initGoodsFilter.
 */
package com.teltavan.ui.beauty

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.teltavan.data.brand.Brand
import com.teltavan.data.brand.BrandResponse
import com.teltavan.data.goods.ArInfo
import com.teltavan.data.goods.ArInfoBody
import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsFilter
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
import com.teltavan.main.MainActivity
import com.teltavan.room.search.Search
import com.teltavan.util.AccountPreferenceUtil
import com.teltavan.util.AppInfoPreferenceUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.time.Instant
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class BeautyViewModel(application: Application) :
    AndroidViewModel(application) {
    private val accountPrefs = AccountPreferenceUtil(application)
    private val appInfoPrefs = AppInfoPreferenceUtil(application)

    /**
     * Fetched once per ViewModel through getInstance, and every method below uses this same
     * reference.
     */
    private val repository = BeautyRepository.getInstance()

    /**
     * Nothing inside this class reads or writes this list, so its contents belong entirely to
     * callers.
     */
    var filteredList: MutableList<Brand> = ArrayList()

    /** 사용자 계정 정보 가져오기 */
    fun getProfile(): Profile? {
        // A missing value comes back as the default "", so a blank string means no stored account
        // and yields null rather than a parse attempt.
        val userInfo = accountPrefs.getString("userInfo", "")
        return if (userInfo.isBlank()) {
            null

        } else {
            // Gson throws on malformed JSON, so a corrupt stored value surfaces here as an
            // exception, not as null.
            Gson().fromJson(userInfo, Profile::class.java)
        }
    }

    fun getAppLanguage(): String {
        // Falls back to "en" when no language has been stored.
        return appInfoPrefs.getString("language", "en")
    }

    /**
     * Behaves like getProfile: both read "userInfo", return null when it is blank and otherwise
     * return the Gson-parsed Profile.
     */
    fun getAccountProfileOrNull(): Profile? {
        val profileString = accountPrefs.getString("userInfo", "")
        return if (profileString.isNotBlank()) {
            Gson().fromJson(profileString, Profile::class.java)
        } else {
            null
        }
    }

    /** Labels Ids*/
    private val _labelIds = MutableLiveData<List<String>>(listOf())
    /**
     * Read-only view; only changeLabelIds and clearLabelIds write the backing value, using
     * setValue, so they must run on the main thread.
     */
    val labelIds: LiveData<List<String>> get() = _labelIds


    /** 같이 매치할 상품 Ids*/
    private val _pairIds = MutableLiveData<List<String>>(listOf())
    /**
     * Same pattern as labelIds, written only by changePairIds and clearPairIds.
     */
    val pairIds: LiveData<List<String>> get() = _pairIds


    private val _searchFilter = MutableLiveData<GoodsFilter>(
        GoodsFilter()
    )
    val searchFilter: LiveData<GoodsFilter> get() = _searchFilter

    fun changeLabelIds(list: List<String>) {
        _labelIds.value = list
    }

    fun clearLabelIds() {
        _labelIds.value = listOf()
    }

    fun changePairIds(list: List<String>) {
        _pairIds.value = list
    }

    fun clearPairIds() {
        _pairIds.value = listOf()
    }

    fun getSearchFilterValue(): GoodsFilter {
        // _searchFilter의 value가 null일 수 있으므로 안전하게 처리
        return _searchFilter.value ?: GoodsFilter()
    }

    /**
     * postValue is asynchronous, so getSearchFilterValue called right after this can still return
     * the previous filter. If several posts arrive before the main thread runs, observers receive
     * only the last one.
     */
    fun updateSearchFilter(filter: GoodsFilter) {
        _searchFilter.postValue(filter)
    }

    /**
     * Uses setValue, so unlike updateSearchFilter it must be called on the main thread, and the
     * new filter is visible at once.
     */
    fun resetSearchFilter() {
        // 필터를 초기화 (기본값의 새로운 GoodsFilter를 설정)
        _searchFilter.value = GoodsFilter()
    }

    /**
     * These flags are public and written by views directly. initGoodsFilter resets filterSize and
     * the six selection flags, but leaves filteredGoodsSize, isFilterBtnClick and
     * isRefreshBtnClick as they are.
     */
    val filterSize = MutableLiveData<Int>()
    val filteredGoodsSize = MutableLiveData<Int>()
    val isFilterBtnClick = MutableLiveData(false)
    val isRefreshBtnClick = MutableLiveData(false)

    //세부톤
    val isSeasonSelected = MutableLiveData(false)

    val isDetailToneSelected = MutableLiveData(false)

    val isTemperatureSelected = MutableLiveData(false)

    //사용가능호수
    val isAllowedToneSelected = MutableLiveData(false)

    //제형
    val isTextureSelected = MutableLiveData(false)

    //순서
    val isSequenceSelected = MutableLiveData(false)


    /**
     * Evaluated once when the ViewModel is built: a blank "beautyFilter" preference gives a
     * default GoodsFilter, otherwise the stored JSON is parsed.
     */
    private var _goodsFilter: GoodsFilter = appInfoPrefs.getString("beautyFilter", "").run {
        when (isBlank()) {
            true -> GoodsFilter()
            false -> Gson().fromJson(this, GoodsFilter::class.java)
        }
    }

    val goodsFilter: GoodsFilter
        get() = _goodsFilter

    var category = "전체"
    var searchKeyword = ""
    var searchBrandId = ""
    var filter = GoodsFilter()

    /**
     * Order matters only in that the in-memory reset at the end is what gets saved, so the
     * preference and _goodsFilter agree afterwards.
     */
    fun initGoodsFilter() {
        filterSize.value = 0
        isSeasonSelected.value = false
        isDetailToneSelected.value = false
        isTemperatureSelected.value = false
        isAllowedToneSelected.value = false
        isTextureSelected.value = false
        isSequenceSelected.value = false

        _goodsFilter = GoodsFilter()

        // Writes through MainActivity.appInfoPrefs rather than this class's appInfoPrefs, but
        // under the same "beautyFilter" key that the initializer reads, so a later ViewModel
        // reloads the default filter.
        MainActivity.appInfoPrefs.setString(
            "beautyFilter", Gson().toJson(_goodsFilter)
        )
    }

    /**
     * Saves the keyword with the current time in epoch milliseconds; the leading 0 is passed as
     * the Search id.
     */
    suspend fun insertSearch(keyword: String) {
        repository.insertSearch(
            Search(
                0, keyword, Instant.now().toEpochMilli()
            )
        )
    }

    suspend fun deleteAllSearch() {
        repository.deleteAllSearch()
    }

    suspend fun selectDistinctOrderByDate(limit: Int): List<Search> {
        return repository.selectDistinctOrderByDate(limit)
    }

    /**
     * Although marked suspend, this only builds the flow; the label request runs when the flow is
     * collected, by default for page 0 with up to 100 items.
     */
    suspend fun getLabels(goodsId: String, limit: Int = 100, page: Int = 0): Flow<LabelResponse> {
        return flow {
            emit(
                repository.getLabels(
                    limit = limit,
                    page = page,
                    goodsId = goodsId
                )
            )
        }
    }

    fun postGoods2FilterPaging(
        filter: GoodsFilterBody,
        mine: String? = null,
        random: String? = null,
        view: String? = null,
        hasAd: Boolean = false,
        hasProd: Boolean = false,
    ): Flow<PagingData<Goods>> {
        // Each call builds and caches a new stream, so calling this again starts a separate paging
        // load. Callers should keep and reuse the returned flow.
        return repository.postGoods2FilterPaging(
            filter = filter,
            mine = mine,
            random = random,
            view = view,
            hasAd = hasAd,
            hasProd = hasProd,
        ).cachedIn(viewModelScope)
    }

    /**
     * Cached in viewModelScope like postGoods2FilterPaging, so loaded pages survive configuration
     * changes.
     */
    fun postReviews(goodsId: String): Flow<PagingData<Review>> =
        repository.postReviews(goodsId = goodsId).cachedIn(viewModelScope)

    fun postMyReviews(): Flow<PagingData<Review>> =
        repository.postMyReviews().cachedIn(viewModelScope)

    fun getAffiliateClick(goodsId: String, type: String) {
        // Fire-and-forget: the job is cancelled when the ViewModel is cleared, errors go to the
        // handler given to catch, and the empty collect only drives the flow to completion.
        viewModelScope.launch {
            repository.getAffiliateClick(goodsId, type)
                .catch(BeautyViewModelGetAffiliateClickClosure1x1())
                .collect()
        }
    }

    suspend fun getGoodsAutoComplete(keyword: String): Flow<GoodsSearchResponse> {
        return flow {
            // The keyword is the only input that varies; the result size is fixed at 40.
            emit(
                repository.getGoodsAutoComplete(
                    limit = 40,
                    keyword = keyword
                )
            )
        }
    }

    suspend fun postReviewsWrite(body: ReviewBody): Flow<JsonObject> {
        return flow {
            emit(repository.postReviewsWrite(body))
        }
    }

    suspend fun postImageUpload(files: List<MultipartBody.Part>): Flow<ImageUploadResponse> {
        return flow {
            emit(repository.postImageUpload(files))
        }
    }

    suspend fun putReviewsRewrite(reviewId: String, body: ReviewBody): Flow<Unit> {
        return flow {
            emit(
                repository.putReviewsRewrite(
                    reviewId = reviewId,
                    body = body,
                )
            )
        }
    }

    /**
     * Only goodsId and labels vary; every other argument to postReviewLabels is fixed at the
     * values shown.
     */
    suspend fun postReviewLabels(goodsId: String, labels: String): Flow<ReviewResponse> {
        return flow {
            emit(
                repository.postReviewLabels(
                    0,
                    0,
                    "1",
                    "ranking",
                    null,
                    goodsId,
                    labels,
                )
            )
        }
    }

    suspend fun putReviewsLike(id: String): Flow<Review> {
        return flow {
            emit(repository.putReviewsLike(id))
        }
    }

    suspend fun getReview(reviewId: String): Flow<Review> {
        return flow {
            emit(repository.getReview(reviewId))
        }
    }

    suspend fun deleteReview(reviewId: String): Flow<Review> {
        return flow {
            emit(repository.deleteReview(reviewId))
        }
    }

    suspend fun putGoodsLike(body: GoodsLikeBody): Flow<JsonObject> {
        return flow {
            emit(repository.putGoodsLike(body))
        }
    }

    /**
     * Overload keyed by goods id that emits the updated Goods, while the body-based version above
     * emits the raw JsonObject reply.
     */
    suspend fun putGoodsLike(id: String): Flow<Goods> {
        return flow {
            emit(repository.putGoodsLike(id))
        }
    }


    suspend fun putBrandsLike(brandId: String): Flow<Brand> {
        return flow {
            emit(repository.putBrandsLike(brandId))
        }
    }

    suspend fun getPosts(boardId: String): Flow<PostInfo> {
        return flow {
            // Only boardId varies; the other arguments, including the page size of 100 and page 0,
            // are fixed.
            emit(repository.getPosts(boardId, null, 100, 0, null, ""))
        }
    }

    suspend fun postGoods2Filter(
        limit: Int,
        page: Int = 0,
        sort: String = "ranking",
        mine: String? = null,
        cache: String = "main",
        random: String? = null,
        view: String? = null,
        hasAd: Boolean = false,
        hasProd: Boolean = false,
        body: GoodsFilterBody = GoodsFilterBody(),
        heat: Boolean? = null,
    ): Flow<GoodsFilterResponse> {
        // Every parameter is forwarded by name, so defaults here (sort "ranking", cache "main", an
        // empty GoodsFilterBody) apply whenever the caller omits them.
        return flow {
            emit(
                repository.postGoods2Filter(
                    limit = limit,
                    page = page,
                    sort = sort,
                    mine = mine,
                    cache = cache,
                    random = random,
                    view = view,
                    hasAd = hasAd,
                    hasProd = hasProd,
                    body = body,
                    heat = heat
                )
            )
        }
    }

    suspend fun postGoods2FilterTotal(
        filter: GoodsFilterBody
    ): Flow<GoodsFilterResponse> {
        // Only the filter varies; the four arguments before it are fixed at the values shown.
        return flow {
            emit(
                repository.postGoods2FilterTotal(
                    1,
                    0,
                    null,
                    null,
                    filter
                )
            )
        }
    }

    suspend fun postGoods2Detail(
        id: String,
        body: Profile?,
    ): Flow<Goods> {
        return flow {
            // The non-null assertion runs at collection time, so a null profile, such as
            // getProfile returning null for a signed-out user, makes the collector receive a
            // NullPointerException and no request is sent.
            emit(
                repository.postGoods2Detail(
                    goodsId = id,
                    body = body!!
                )
            )
        }
    }


    suspend fun getGoodsSimilar(
        id: String,
        limit: Int = 40,
        page: Int = 0
    ): Flow<GoodsSimilarResponse> {
        return flow {
            emit(
                repository.getGoodsSimilar(
                    id = id,
                    limit = limit,
                    page = page
                )
            )
        }
    }

    suspend fun getGoodsRecommend(
        id: String,
        limit: Int = 10,
        page: Int = 0,
        hasAd: Boolean = true
    ): Flow<GoodsRecommendResponse> {
        // hasAd defaults to true here, unlike the paging and filter calls, where it defaults to
        // false.
        return flow {
            emit(
                repository.getGoodsRecommend(
                    id = id,
                    limit = limit,
                    page = page,
                    hasAd = hasAd
                )
            )
        }
    }

    /**
     * Either view or click may be null; both are passed through as they are, next to the id.
     */
    suspend fun putGoodsActivity(id: String, view: String? = null, click: String? = null): Flow<Goods> {
        return flow {
            emit(repository.putGoodsActivity(id, view, click))
        }
    }

    suspend fun putReviewsReport(id: String, body: ReportBody): Flow<Review> {
        return flow {
            emit(repository.putReviewsReport(id, body))
        }
    }

    suspend fun postTranslate(
        translateBody: TranslateBody,
    ): Flow<Translation> {
        return flow {
            emit(
                repository.postTranslate(translateBody)
            )
        }
    }

    suspend fun getBrandsList(limit: Int): Flow<BrandResponse> {
        return flow {
            emit(repository.getBrandsList(limit))
        }
    }

    suspend fun getFavoriteBrands(limit: Int): Flow<BrandResponse> {
        return flow {
            emit(repository.getFavoriteBrands(limit))
        }
    }


    suspend fun putGoodsArInfo(goodsId: String, guid: String, link: String? = null): Flow<Goods> {
        return flow {
            // The AR body is built inside the flow, so guid and link are captured when this method
            // is called but wrapped and sent only on collection.
            val arInfoBody = ArInfoBody(
                arInfo = ArInfo(
                    guid = guid,
                    link = link
                )
            )
            emit(
                repository.putGoodsArInfo(
                    goodsId = goodsId,
                    body = arInfoBody
                )
            )
        }
    }
}
