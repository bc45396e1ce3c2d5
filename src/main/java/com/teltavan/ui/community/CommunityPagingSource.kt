/*
 * Loads community board posts page by page for Paging, sending a signed request when logged in and
 * a public one otherwise. Page keys are zero-based integers, and the first load starts at 0. Each
 * load builds a query string, signs it with credentials from MainActivity.prefs when logged in,
 * calls BoardApi, and turns the response list and total into a Page with neighbouring keys. Every
 * exception is logged and returned as LoadResult.Error. getRefreshKey maps the anchor position
 * back to the page that holds it.
 */
package com.teltavan.ui.community

import android.net.Uri
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.AWSSignature
import com.teltavan.api.BoardApi
import com.teltavan.data.community_post.PostItem
import com.teltavan.main.MainActivity
import java.net.URLEncoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import retrofit2.HttpException
import timber.log.Timber

class CommunityPagingSource(private val service: BoardApi,
                            private val isLogin: Boolean,
                            private val query: String?
) : PagingSource<Int, PostItem>() {

    private val aws = AWSSignature
    /**
     * Its host goes into the request as an argument and, with the full Uri, into the signature.
     */
    private val hostUrl = Uri.parse("https://api.shadecircle.example/")

    private val preference = MainActivity.prefs


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PostItem> {
        return try {
            // Start refresh at page 0 if undefined.
            val page = params.key ?: 0
            // The category parameter appears only when query is non-null, URL-encoded, between
            // boardId and limit. With no query and page 2 this gives boardId=…&limit=20&page=2.
            // The string is used only for signing, so it must match the parameters sent in the
            // signed call.
            val signQuery =
                if (query != null) "boardId=$COMMUNITY_BOARD_ID" +
                        "&category=${URLEncoder.encode(query, "utf-8")}" +
                        "&limit=$LIMIT_COMMUNITY_ITEM" +
                        "&page=$page" else "boardId=$COMMUNITY_BOARD_ID" +
                        "&limit=$LIMIT_COMMUNITY_ITEM" +
                        "&page=$page"


            val response =
                // 로그인 시 요청
                /** -----------------------로그인 시 Signature 요청-----------------------**/
                if (isLogin) {
                    // load suspends until this call finishes before the stored credentials are
                    // read.
                    GlobalScope.async {
                        MainActivity.checkExpiredAtAWSToken()
                    }.await()

                    val signature = aws.signQuery(
                        preference.getString("security", ""),
                        preference.getString("access", ""),
                        "/brd-v1/posts",
                        "GET",
                        hostUrl,
                        signQuery
                    )

                    val token = preference.getString("session", "")

                    // aws.timeStamp is read after signQuery has run, so it is passed together with
                    // the signature it was made with.
                    service.getSignedCommunityPosts(
                        hostUrl.host.toString(),
                        token,
                        aws.timeStamp.toString(),
                        signature,
                        COMMUNITY_BOARD_ID,
                        query,
                        LIMIT_COMMUNITY_ITEM,
                        page
                        )

                }
                else {
                    service.getPublicCommunityPosts(
                        COMMUNITY_BOARD_ID,
                        LIMIT_COMMUNITY_ITEM,
                        page,
                        query
                    )
                }

            LoadResult.Page(
                data = response.list,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (response.list.isEmpty() || (page + 1) * LIMIT_COMMUNITY_ITEM >= response.total) null else page + 1
            )
        } catch (exception: HttpException) {
            Timber.e(exception)
            return LoadResult.Error(exception)
        } catch (exception: Exception) {
            Timber.e(exception)
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PostItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
                // A page with prevKey 3 is page 4. The first page has no prevKey, so nextKey minus
                // 1 is used instead.
                anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    companion object {
        private const val COMMUNITY_BOARD_ID = "1000004"

        // 커뮤니티 페이지당 아이템 리미트
        private const val LIMIT_COMMUNITY_ITEM = 20
    }
}
