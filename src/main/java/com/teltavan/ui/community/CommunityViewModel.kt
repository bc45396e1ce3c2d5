/*
 * Holds the state of the community screens and passes post, comment, vote, bookmark, report,
 * translation, image and push requests to one CommunityRepository built from the application.
 * Screens write UI state into MutableLiveData fields, either directly or through small setters,
 * and commentCombinedLiveData derives one flag from the attached image and the chosen search
 * color. Network calls come in three shapes: suspend functions that return the repository result
 * directly, cold flows that send their request only when collected, and launches in viewModelScope
 * whose result is discarded. Paging streams are cached in viewModelScope, so loaded pages outlive
 * configuration changes but end when the ViewModel is cleared.
 */
package com.teltavan.ui.community

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.teltavan.data.comments.Comment
import com.teltavan.data.comments.CommentInfo
import com.teltavan.data.comments.CommentWrite
import com.teltavan.data.comments.Reactions
import com.teltavan.data.community.CommunityMenu
import com.teltavan.data.community.PostUiModel
import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.data.goods.GoodsTag
import com.teltavan.data.image.ImageUploadResponse
import com.teltavan.data.post.Post
import com.teltavan.data.post.PostInfo
import com.teltavan.data.post.PostWrite
import com.teltavan.data.push.BatchMessageBody
import com.teltavan.data.report.ReportBody
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.translation.Translation
import com.teltavan.data.user.block.BlockUser
import com.teltavan.data.vote.Vote
import com.teltavan.data.vote.VoteHead
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class CommunityViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = CommunityRepository(application)
    /**
     * The comment being replied to, if any; callers set and clear it, and nothing in this class
     * reads it.
     */
    var reply: Comment? = null
    var currentTab: String = ""
    val isKeyboardActive = MutableLiveData<Boolean>()
    var isReplyLiveData = MutableLiveData<String>()

    var isReply = MutableLiveData(false)
    var searchResultImage = MutableLiveData<String?>(null)
    var searchResultId = MutableLiveData<String?>(null)
    var searchResultColor = MutableLiveData<String?>(null)

    var imageUri = MutableLiveData<Uri?>(null)

    /**
     * True whenever the comment has an image or a search color. Both sources write the captured
     * locals, so each callback sees the other's last value. For example, setting imageUri to a Uri
     * while searchResultColor is null gives true, and setting imageUri back to null gives false.
     */
    val commentCombinedLiveData = MediatorLiveData<Boolean>().also {
        var commentImageUri: Uri? = null
        var searchColor: String? = null

        // The value starts as null, so at registration this runs once with null and sets the
        // mediator to false until a real value arrives.
        it.addSource(imageUri) { value ->
            commentImageUri = value
            if (searchColor != null || commentImageUri != null) {
                it.value = true
            } else {
                it.value = false
            }
        }
        // Repeats the image source's check so the result does not depend on which of the two
        // values changed last.
        it.addSource(searchResultColor) { value ->
            searchColor = value
            if (searchColor != null || commentImageUri != null) {
                it.value = true
            } else {
                it.value = false
            }
        }
    }
    private val _communityMenus = MutableLiveData<ArrayList<CommunityMenu>>()
    val communityMenus: LiveData<ArrayList<CommunityMenu>> get() = _communityMenus
    /**
     * setValue must run on the main thread; calling this setter from a background thread throws
     * instead of queuing the update.
     */
    fun setCommunityMenu(value: ArrayList<CommunityMenu>) {
        _communityMenus.value = value
    }

    private val _isRefreshed = MutableLiveData<Boolean>()
    val isRefreshed: LiveData<Boolean> get() = _isRefreshed
    fun setIsRefreshed(isRefreshed: Boolean) {
        _isRefreshed.value = isRefreshed
    }

    /**
     * Starts at false, while _isRefreshed has no value until first set, so observers of the detail
     * flag get false at once and observers of isRefreshed get nothing until a screen sets it.
     */
    private val _isRefreshedDetail = MutableLiveData(false)
    val isRefreshedDetail: LiveData<Boolean> get() = _isRefreshedDetail
    fun setIsRefreshedDetail(isRefreshed: Boolean) {
        _isRefreshedDetail.value = isRefreshed
    }

    val writeTitle = MutableLiveData<String>()
    val writeText = MutableLiveData<String>()

    fun editWriteTitle(title: String) {
        writeTitle.value = title
    }

    fun editWriteText(text: String) {
        writeText.value = text
    }

    /**
     * The complete action stays disabled until a screen calls setIsEnableComplete(true).
     */
    private val _isEnableComplete = MutableLiveData(false)
    val isEnableComplete: LiveData<Boolean> get() = _isEnableComplete
    fun setIsEnableComplete(isEnable: Boolean) {
        _isEnableComplete.value = isEnable
    }

    val isChecked = MutableLiveData(false)

    /**
     * Has no initial value, so observers get nothing until a screen posts a count.
     */
    val photoSize = MutableLiveData<Int>()

    // region API

    // 게시물 상세
    suspend fun getPostsDetail(postId: String): Flow<Post> = flow {
        // The fetch runs again each time the returned flow is collected, and a failure is thrown
        // to the collector.
        emit(repository.getPostsDetail(postId = postId))
    }

    // 게시물 작성
    suspend fun postPostsWrite(postWrite: PostWrite): Post {
        // This is a plain suspend call, so the post is sent at once and any error propagates to
        // the caller.
        return repository.postPostsWrite(postWrite = postWrite)
    }

    // 게시물 수정
    fun putPostsRewrite(postWrite: PostWrite, postId: String): Flow<JsonObject> = flow {
        // The rewrite is sent only once the flow is collected, and a failure reaches the collector.
        emit(repository.putPostsRewrite(postWrite = postWrite, postId = postId))
    }

    // 게시물 삭제
    fun deletePosts(postId: String): Flow<Post> = flow {
        // Nothing is deleted unless the caller collects this flow.
        emit(repository.deletePosts(postId = postId))
    }

    // 커뮤니티 추천 게시물 리스트
    suspend fun getPopularPosts(limit: Int, category: String?, language: String?): Flow<PostInfo> = flow {
        // The page is fixed at 0 and the board id, rank flag and sort are fixed too, so only the
        // first limit posts come back, ordered by reactions and then by no, both descending.
        emit(
            repository.getPopularPosts(
                limit = limit,
                page = 0,
                boardId = "1000004", category = category, isRank = "1",
                language = language,
                sort = "reactions:desc,no:desc",
                null,
            )
        )

    }

    // 게시물 신고
    fun submitPostReport(postWrite: PostWrite) {
        // The result is discarded, and the request is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            repository.postPostsWrite(postWrite = postWrite)
        }
    }

    // 해당 게시물 좋아요
    fun postPostsLeaveReaction(boardId: String) {
        viewModelScope.launch {
            // The reaction label is always the same fixed string. catch swallows any error and
            // collect only drives the flow, so neither success nor failure reaches the caller.
            repository.postPostsLeaveReaction(
                boardId = boardId, reactions = Reactions(reactions = "좋아요")
            )
                .catch { }
                .collect()
        }
    }

    // 해당 게시물 좋아요 삭제
    fun postPostsRemoveReaction(boardId: String) {
        viewModelScope.launch {
            // Works like leaving a reaction: the outcome is dropped.
            repository.postPostsRemoveReaction(boardId = boardId)
                .catch { }
                .collect()
        }
    }

    // 북마크 추가
    fun postPostsAddBookmark(boardId: String) {
        viewModelScope.launch {
            // Errors are swallowed, so the caller cannot tell whether the bookmark was stored.
            repository.postPostsAddBookmark(
                boardId = boardId
            )
                .catch { }
                .collect()
        }
    }

    // 북마크 삭제
    fun postPostsDeleteBookmark(boardId: String) {
        viewModelScope.launch {
            // Errors are swallowed here as well.
            repository.postPostsDeleteBookmark(boardId = boardId)
                .catch { }
                .collect()
        }
    }

    // 게시글 조회
    fun getPosts(
        boardId: String,
        limit: Int,
        page: Int,
        category: String? = null,
        language: String? = null,
    ): Flow<PostInfo> =
        flow {
            // category and language default to null and are passed on unchanged.
            emit(
                repository.getPosts(
                    boardId = boardId,
                    category = category,
                    page = page,
                    limit = limit,
                    language = language
                )
            )
        }


    // 게시물 리스트
    fun getPostsPaging(query: String): Flow<PagingData<PostUiModel>> {
        // cachedIn shares the pages already loaded among collectors of this returned flow and
        // keeps them while viewModelScope lives, so collecting again after a rotation does not
        // start over.
        return repository.getPostsPaging(query = query)
            .cachedIn(viewModelScope)
    }

    // 게시물 리스트(헤더 포함)
    fun getPostsPagingWithHeader(query: String): Flow<PagingData<PostUiModel>> {
        return repository.getPostsPagingWithHeader(query = query)
            .cachedIn(viewModelScope)
    }

    // 게시물 리스트(인기글)
    fun getPopularPostsPaging(query: String): Flow<PagingData<PostUiModel>> {
        return repository.getPopularPostsPaging(query = query)
            .cachedIn(viewModelScope)
    }

    // 게시물 리스트(애프터서비스)
    fun getAfterSalesServicePagingWithHeader(): Flow<PagingData<PostUiModel>> {
        return repository.getAfterSalesServicePagingWithHeader()
            .cachedIn(viewModelScope)
    }

    // 내 게시물, 내 댓글 리스트
    fun getMyCommunityActivities(action: String): Flow<PagingData<PostUiModel>> {
        // action is passed through unchanged to pick between the user's posts and the user's
        // comments.
        return repository.getMyCommunityActivities(action = action)
            .cachedIn(viewModelScope)
    }

    // 댓글 리스트
    fun getCommentPaging(postId: String): Flow<PagingData<Comment>> {
        // The cache is held per returned flow, so each postId needs its own collected flow.
        return repository.getCommentPaging(postId = postId)
            .cachedIn(viewModelScope)
    }

    // 차단한 유저 리스트
    fun getBlocksUserPaging(): Flow<PagingData<BlockUser>> {
        // Cached the same way as the post lists.
        return repository.getBlocksUserPaging()
            .cachedIn(viewModelScope)
    }

    // 상품 리스트(필터)
    fun postGoodsFilter(filter: GoodsFilterBody): Flow<PagingData<Goods>> {
        // The filter body goes to the repository in a single call, and the resulting pages are
        // cached like the post lists.
        return repository.postGoodsFilter(filter)
            .cachedIn(viewModelScope)
    }

    // 댓글
    suspend fun getComment(postId: String): CommentInfo {
        // This is a direct suspend call and returns the whole CommentInfo; errors propagate to the
        // caller.
        return repository.getComment(postId = postId)
    }

    // 상품관련 태그
    suspend fun getGoodsTag(goodsId: String): Flow<GoodsTag> = flow {
        emit(repository.getGoodsTag(goodsId = goodsId))
    }

    // 대댓글
    suspend fun getReply(commentId: String): CommentInfo {
        // Works like getComment, but is keyed by the parent comment's id.
        return repository.getReply(commentId = commentId)
    }


    // 투표 참여
    suspend fun postVote(vote: Vote): Vote {
        // Returns the repository's Vote so the caller can read back what the server recorded.
        return repository.postVotes(vote)
    }

    // 게시물 투표
    suspend fun postPostsVote(postId: String, votes: List<VoteHead>): Flow<Post> = flow {
        // The whole list of votes is sent in one request when the flow is collected.
        emit(repository.postPostsVote(postId = postId, votes = votes))
    }

    // 댓글 작성
    suspend fun postComment(comment: CommentWrite): Flow<Comment> = flow {
        // The created Comment is emitted once to the collector.
        emit(repository.postComments(comments = comment))
    }

    // 신고
    suspend fun postPostsReport(postId: String, body: ReportBody): Flow<JsonObject> = flow {
        emit(repository.postPostsReport(postId = postId, body = body))
    }

    // 유저 차단
    suspend fun postPostsBlockUser(postId: String, clear: Int = 0): Flow<JsonObject> = flow {
        // clear defaults to 0 and is passed on unchanged.
        emit(repository.postPostsBlockUser(postId = postId, clear = clear))
    }

    // 번역
    suspend fun postTranslate(translateBody: TranslateBody): Flow<Translation> = flow {
        emit(repository.postTranslate(translateBody = translateBody))
    }

    // 이미지 업로드
    suspend fun postImageUpload(files: List<MultipartBody.Part>): Flow<ImageUploadResponse> = flow {
        // All the parts go in one repository call, so a single response covers every file.
        emit(repository.postImageUpload(files = files))
    }

    // 댓글 수정
    fun putComments(parentId: String, comment: CommentWrite): Flow<Comment> = flow {
        // Unlike most of the calls here this function is not suspend, but the request still runs
        // in the collector's coroutine.
        emit(repository.putComments(parentId = parentId, comment = comment))
    }

    // 푸시 발송
    suspend fun sendPushMessage(
        title: String,
        message: String,
        messageType: String,
        redirectUrl: String,
        identityId: String
    ) = repository.sendPushBatchMessage(
        BatchMessageBody(
            message = message,
            messageType = messageType,
            redirectUrl = redirectUrl,
            identityId = identityId,
            title = title
        )
    )

    // endregion
}
