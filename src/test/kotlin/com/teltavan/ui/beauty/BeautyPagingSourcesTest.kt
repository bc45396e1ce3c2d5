/*
 * Tests the paging sources for goods, product reviews, product requests and request comments by
 * loading pages directly through Retrofit clients aimed at the shared backend stub. The init block
 * sets the API host property before any test calls api, whose default URL argument is evaluated on
 * each call. The page helper drives each load, and assertions check item ids and where nextKey
 * runs out.
 */
package com.teltavan.ui.beauty

import androidx.paging.PagingSource
import com.teltavan.api.ApiHost
import com.teltavan.api.Goods2API
import com.teltavan.api.ReviewAPI
import com.teltavan.api.TagAPI
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.ui.beauty.review.ReviewDetailPagingSource
import com.teltavan.ui.request_beauty.RequestBeautiesPagingSource
import com.teltavan.ui.request_beauty.comment.RequestBeautiesCommentsPagingSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.BackendServer

/**
 * The lists the beauty tab, search, product detail and product requests page through, against the
 * backend stand-in: what each page holds and where paging ends.
 */
@RunWith(RobolectricTestRunner::class)
class BeautyPagingSourcesTest {
    private fun <T> api(service: Class<T>, url: String = ApiHost.url("https://api.palette-app.example/")): T =
        Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build().create(service)

    init {
        System.setProperty(ApiHost.PROPERTY, BackendServer.shared().baseUrl)
    }

    /**
     * A null key makes a Refresh load and any other key an Append, both without placeholders. The
     * cast assumes a Page, so an Error result fails the test with a ClassCastException instead of
     * returning.
     */
    private fun <K : Any, V : Any> PagingSource<K, V>.page(key: K?, size: Int): PagingSource.LoadResult.Page<K, V> = runBlocking {
        val params = if (key == null) PagingSource.LoadParams.Refresh<K>(null, size, false) else PagingSource.LoadParams.Append(key, size, false)
        load(params) as PagingSource.LoadResult.Page<K, V>
    }

    @Test
    fun goodsPagesFollowTheFilterBodyAndStopOnAShortPage() {
        val lips = GoodsPagingSource(api(Goods2API::class.java), GoodsFilterBody(category = "립"), null, null, null, hasAd = false, hasProd = false)
        val first = lips.page(null, 2)
        assertEquals(2, first.data.size)
        // The lip filter matches three goods, so with two per page the first page holds two items
        // and hands out key 1 for the next.
        assertEquals(1, first.nextKey)
        val second = lips.page(1, 2)
        assertEquals(listOf("g1", "g2", "g5"), (first.data + second.data).map { it.id }.sorted())
        // The second page holds one item, fewer than the two asked for, so it gives a null nextKey
        // and paging ends.
        assertNull(second.nextKey)

        // Users of the shop see only goods the shop sells.
        val sold = GoodsPagingSource(api(Goods2API::class.java), GoodsFilterBody(category = "립"), null, null, null, hasAd = false, hasProd = true)
        // With hasProd set, the same filter narrows to the one good the shop sells, even on a
        // 40-item page.
        assertEquals(listOf("g1"), sold.page(null, 40).data.map { it.id })
    }

    @Test
    fun anUnreachableServerBecomesAnErrorResultNotACrash() = runBlocking {
        // Port 1 on loopback refuses the connection, so the load must come back as an Error
        // result.
        val source = GoodsPagingSource(api(Goods2API::class.java, "http://127.0.0.1:1/"), GoodsFilterBody(), null, null, null, hasAd = false, hasProd = false)
        assertTrue(source.load(PagingSource.LoadParams.Refresh(null, 20, false)) is PagingSource.LoadResult.Error)
    }

    @Test
    fun productDetailReviewsAreThoseOfTheProduct() {
        val reviews = ReviewDetailPagingSource(api(ReviewAPI::class.java), "g1").page(null, 40)
        assertEquals(listOf("r1", "r2"), reviews.data.map { it.id }.sorted())
        assertNull(reviews.nextKey)
    }

    @Test
    fun requestListsHoldRequestsAndARequestsCommentsAreItsChildren() {
        val tagApi = api(TagAPI::class.java)
        assertEquals(listOf("rq1"), RequestBeautiesPagingSource(tagApi, null, null).page(null, 40).data.map { it.id })
        // "Mine" lists the user's own requests only; u3 has only commented.
        assertEquals(emptyList<String>(), RequestBeautiesPagingSource(tagApi, "u3", null).page(null, 40).data.map { it.id })
        // rq2 is missing from the request list above but appears here as a child of rq1.
        assertEquals(listOf("rq2"), RequestBeautiesCommentsPagingSource(tagApi, "rq1").page(null, 40).data.map { it.id })
    }
}
