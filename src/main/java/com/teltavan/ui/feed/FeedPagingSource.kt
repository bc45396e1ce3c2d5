package com.teltavan.ui.feed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.SocialApi
import com.teltavan.data.feed.Feed
import com.teltavan.data.feed.VersionBody
import com.teltavan.room.social.SocialDatabase
import com.teltavan.room.social.UserMetadata

class FeedPagingSource(
    private val service: SocialApi,
    socialDatabase: SocialDatabase,
    private val view: String?,
    private val userId: String?,
    private val tagId: String?,
    private val lensId: String?,
    private val random: String?,
    private val page: Int
) : PagingSource<Int, Feed>() {

    private val userMetadataDao = socialDatabase.getUserMetadataDao()

    // 해당 페이지에 키값이 없으면 처음값 또는 오른쪽 값으로 수렴
    override fun getRefreshKey(state: PagingState<Int, Feed>): Int? {
        // Try to find the page key of the closest page to anchorPosition from
        // either the prevKey or the nextKey; you need to handle nullability
        // here.
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.

        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
        // Derives the anchor page's own number from a neighbour key: prevKey 2 gives 3, or with no
        // prevKey, nextKey 4 gives 3.
        return anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Feed> {
        return try {
            // 키가 없으면 시작 페이지 번호로 피드 리스트를 요청합니다.
            val nextPageNumber = params.key ?: page

            val response = service.getFeedsList(
                limit = params.loadSize,
                page = nextPageNumber,
                view = view,
                userId = userId,
                tagId = tagId,
                lensId = lensId,
                random = random,
                body = VersionBody(null)
            )

            val pages = response.list

            // 사용자의 기본 정보를 재사용하기 위해 로컬에 저장한다.
            val userMetadataList =
                response.users.filter { it.id != null }.map {
                    // The id is the non-null key of the stored row; users without one were
                    // filtered out just above.
                    UserMetadata(
                        it.id!!,
                        it.feedId,
                        it.nick,
                        it
                    )
                }.toTypedArray()

            // Users are stored before the page is returned, so a database failure here turns the
            // whole load into an Error result.
            userMetadataDao.upsertUsers(*userMetadataList)

            LoadResult.Page(
                data = pages,
                prevKey = if (nextPageNumber == 0) null else nextPageNumber - 1,
                nextKey = if (response.list.size < params.loadSize) null else nextPageNumber + 1
            )
        } catch (e: Exception) {
            // Any failure, network or parsing, becomes an Error result that paging shows as a load
            // state instead of crashing.
            LoadResult.Error(e)
        }
    }
}
