/*
 * Gives the kiosk screens one repository over the shared API clients in AuthorizationAPIs. Each
 * suspend method switches to the injected dispatcher with withContext and returns the client's
 * response unchanged. The paging method instead returns a Pager flow whose paging source fetches
 * pages itself. Callers obtain the object through getInstance, which keeps one instance per
 * process.
 */
package com.teltavan.ui.kiosk.btheb

import android.app.Application

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.account.PersonalColorBody
import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.data.goods.GoodsFilterResponse
import com.teltavan.data.goods.GoodsSimilarResponse
import com.teltavan.data.self_test.ResultsLatestResponse
import com.teltavan.data.user_account.Profile
import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * BTHEB 키오스크 화면용 데이터 레이어.
 *
 * 기존 Retrofit 인터페이스(Goods2API 등)에 위임하며, 모든 요청은 [dispatcher] 에서 실행된다.
 */
class BthebRepository(
    private val application: Application,
    private val dispatcher: CoroutineDispatcher,
) {

    fun setLanguageHeader(language: String) {
        // The language goes to the shared AuthorizationAPIs object and is not kept in this
        // repository, so it is not tied to this instance.
        AuthorizationAPIs.setLanguageHeader(language)
    }

    /** Paging 3 Pager — BthebGoodsPagingSource 로 상품 목록을 페이지 단위로 불러온다. */
    fun postGoods2FilterPaging(
        limit: Int,
        filter: GoodsFilterBody,
    ): Flow<PagingData<Goods>> {
        // pageSize and initialLoadSize both equal limit, so with limit 20 the first load and each
        // later page hold 20 items. The next page is requested once the list is within 8 items of
        // its loaded end, and without placeholders only loaded items appear. The factory builds a
        // fresh paging source each time Paging invalidates, and every one reuses the same filter.
        return Pager(
            config = PagingConfig(
                pageSize = limit,
                prefetchDistance = 8,
                enablePlaceholders = false,
                initialLoadSize = limit,
            ),
            pagingSourceFactory = {
                BthebGoodsPagingSource(
                    AuthorizationAPIs.goods2Api,
                    filter,
                )
            },
        ).flow
    }

    /** 단일 페이지 조회 (zone "main", round "1", app "btheb"). */
    suspend fun postGoods2Filter(
        limit: Int,
        body: GoodsFilterBody,
    ): GoodsFilterResponse = withContext(dispatcher) {
        // The second argument is fixed at 0 and the other non-body arguments are constants or
        // null, so only limit and body differ between calls.
        AuthorizationAPIs.goods2Api.postGoods2Filter(
            limit,
            0,
            null,
            null,
            "main",
            "1",
            null,
            "btheb",
            false,
            false,
            body,
        )
    }

    /** 상품 상세 조회. */
    suspend fun postGoods2Detail(
        goodsId: String,
        body: Profile,
        activity: String? = null,
        hasProd: Boolean = false,
    ): Goods = withContext(dispatcher) {
        AuthorizationAPIs.goods2Api.postGoods2Detail(
            goodsId, activity, hasProd, body,
        )
    }

    /** 유사 상품 조회. */
    suspend fun getGoodsSimilar(
        goodsId: String,
        limit: Int = 10,
        page: Int = 0,
    ): GoodsSimilarResponse = withContext(dispatcher) {
        // With the defaults, a caller that passes only goodsId gets page 0 with 10 items.
        AuthorizationAPIs.cgsApi.getGoodsSimilar(
            goodsId, limit, page,
        )
    }

    /** 최근 진단 결과 조회. */
    suspend fun getResultsLatest(
        view: String?,
        gender: String,
    ): ResultsLatestResponse = withContext(dispatcher) {
        AuthorizationAPIs.backendApi.getResultsLatest(view, gender)
    }

    /** 퍼스널 컬러 저장. */
    suspend fun putAccountPersonalColor(body: PersonalColorBody): JsonObject =
        withContext(dispatcher) {
            AuthorizationAPIs.accountAPI.putAccountPersonalColor(body)
        }

    /** 컬러 테스트 결과 저장. */
    suspend fun postAccountsSaveColorTest(isShare: Boolean, gender: String): Profile =
        withContext(dispatcher) {
            AuthorizationAPIs.backendApi.postAccountsSaveColorTest(
                isShare, gender,
            )
        }

    companion object {
        /**
         * Volatile lets a thread reading instance outside the lock see a fully published
         * repository.
         */
        @Volatile
        private var instance: BthebRepository? = null

        fun getInstance(
            application: Application,
            dispatcher: CoroutineDispatcher = Dispatchers.IO,
        ): BthebRepository {
            // This is double-checked locking: the outer check skips the lock once an instance
            // exists. The inner check stops two threads that both saw null from building two
            // repositories. Only the first caller's application and dispatcher are kept, and later
            // arguments are ignored.
            return instance ?: synchronized(BthebRepository::class) {
                instance ?: BthebRepository(application, dispatcher).also { instance = it }
            }
        }
    }
}
