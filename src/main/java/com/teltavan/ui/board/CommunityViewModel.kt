package com.teltavan.ui.board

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
import com.teltavan.data.image.ImageUploadResponse
import com.teltavan.data.post.Post
import com.teltavan.data.post.PostInfo
import com.teltavan.data.post.PostWrite
import com.teltavan.data.push.BatchMessageBody
import com.teltavan.data.report.ReportBody
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.translation.Translation
import com.teltavan.data.user.block.BlockUser
import com.teltavan.data.user_account.Profile
import com.teltavan.data.vote.Vote
import com.teltavan.data.vote.VoteHead
import com.teltavan.util.AccountPreferenceUtil
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import okhttp3.MultipartBody

class CommunityViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = CommunityRepository(application)
    private val preference: AccountPreferenceUtil = AccountPreferenceUtil(application)

    /** 프로필 요청*/
    fun getProfileOrNull(): Profile? {
        val jsonString: String = preference.getString(
            "userInfo",
            ""
        )

        // An empty stored string means no profile was ever saved; returning null here keeps Gson
        // from being handed blank input.
        if (jsonString.isBlank()) return null
        // A new Gson instance is built on each call, so frequent callers pay that cost every time.
        return Gson().fromJson(jsonString, Profile::class.java)
    }

    /** 가상 키보드 관련 변수*/
    val isKeyboardActive: MutableLiveData<Boolean> = MutableLiveData()

    /** reply 대상 제공 변수*/
    var reply: Comment? = null

    /** reply 제지 변수*/
    var isReplyLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts at false so observers get a definite value before any reply target is chosen.
     */
    var isReply: MutableLiveData<Boolean> = MutableLiveData(false)

    /** 응답한 이미지 URL*/
    var searchResultImage: MutableLiveData<String> = MutableLiveData(null)

    /** 응답한 이미지 ID*/
    var searchResultId: MutableLiveData<String> = MutableLiveData(null)

    /** 응답한 이미지 Color*/
    var searchResultColor: MutableLiveData<String> = MutableLiveData(null)

    /** 업로드될 이미지*/
    var imageUri: MutableLiveData<Uri> = MutableLiveData(null)

    /** 업로드될 이미지의 개수*/
    val photoSize: MutableLiveData<Int> = MutableLiveData()

    /** 광고 시청 리스트 변수*/
    val watchedAdList: MutableList<String> = ArrayList()

    /**  Comment Adapter 갱신 대응*/
    // imageUri와 searchResultColor 를 하나의 MediatorLiveData로 감시
    private val commentCombinedLiveData: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // 두 소스의 마지막 값을 서로 공유
        val latestImageUri = AtomicReference<Uri?>()
        // Both references start null and each source's observer reads the other one, so the
        // mediator can combine whichever image and color arrived last without waiting for both
        // sources to fire again.
        val latestColor = AtomicReference<String?>()
        // imageUri가 변경될 때
        addSource(
            imageUri,
            CommunityViewModelSamAndroidxLifecycleObserverClosure0(
                CommunityViewModelCommentCombinedLiveDataClosure1x1(latestImageUri, latestColor, this)
            )
        )
        // searchResultColor가 변경될 때
        addSource(
            searchResultColor,
            CommunityViewModelSamAndroidxLifecycleObserverClosure0(
                CommunityViewModelCommentCombinedLiveDataClosure1x2(latestColor, latestImageUri, this)
            )
        )
    }

    /** 커뮤니티 메뉴*/
    private val _communityMenus = MutableLiveData<ArrayList<CommunityMenu>>()
    /**
     * Exposed read-only so that only setCommunityMenu can change the menu list.
     */
    val communityMenus: LiveData<ArrayList<CommunityMenu>> get() = _communityMenus

    fun setCommunityMenu(value: ArrayList<CommunityMenu>) { _communityMenus.value = value }

    /** 새로고침 */
    private val _isRefreshed: MutableLiveData<Boolean> = MutableLiveData()
    val isRefreshed: LiveData<Boolean> get() = _isRefreshed

    /**
     * Setting the value requires the main thread; calling it from a background thread throws.
     */
    fun setIsRefreshed(isRefreshed: Boolean) { _isRefreshed.value = isRefreshed }

    /** 새로고침 상세*/
    private val _isRefreshedDetail: MutableLiveData<Boolean> = MutableLiveData(false)
    val isRefreshedDetail: LiveData<Boolean> get() = _isRefreshedDetail

    fun setIsRefreshedDetail(isRefreshed: Boolean) { _isRefreshedDetail.value = isRefreshed }

    /**게시물 작성*/
    // 입력되는 제목을 받는 변수
    val writeTitle: MutableLiveData<String> = MutableLiveData()

    // 입력되는 내용을 받는 변수
    val writeText: MutableLiveData<String> = MutableLiveData()

    // 완료 상태 감지
    private val _isEnableComplete = MutableLiveData(false)
    val isChecked = MutableLiveData(false)
    val isEnableComplete: LiveData<Boolean> get() = _isEnableComplete

    // 외부에서 완료 상태 설정하는 메서드 제공
    fun setIsEnableComplete(isEnable: Boolean) {
        // Completion state can only be changed through this setter; isChecked is a separate,
        // public flag.
        _isEnableComplete.value = isEnable
    }

    /** 게시물 상세 조회*/
    suspend fun getPostsDetail(postId: String): Flow<Post> {
        // The request runs only when the returned flow is collected, not when this function is
        // called; each new collection sends the request again.
        return flow { emit(
            repository.getPostsDetail(postId)
        )}
    }

    /** 게시물 작성*/
    suspend fun postPostsWrite(postWrite: PostWrite): Post {
        return repository.postPostsWrite(postWrite)
    }

    /** 게시물 수정 요청*/
    fun putPostsRewrite(postWrite: PostWrite, postId: String): Flow<JsonObject> = flow {
        // Like the other flow builders here, the rewrite is sent only once the flow is collected,
        // and a failure reaches the collector.
        emit(repository.putPostsRewrite(postWrite, postId))
    }

    /** 게시물 삭제*/
    fun deletePosts(postId: String): Flow<Post> = flow {
        emit(repository.deletePosts(postId))
    }

    /** 커뮤니티 인기 게시물 요청*/
    suspend fun getPopularPosts(limit: Int, category: String, language: String): Flow<PostInfo> = flow {
        // Offset is fixed at 0, so only the first page of popular posts is ever fetched, sorted by
        // reaction count and then by post number, both descending.
        emit(
            repository.getPopularPosts(
                limit,
                0,
                "1000004",
                category,
                "1",
                language,
                "reactions:desc,no:desc",
                null
            )
        )
    }

    /** 커뮤니티 신고 등록*/
    fun submitPostReport(postWrite: PostWrite) {
        // This sends the report through the ordinary post-write call, so the report is stored as a
        // post built from the given PostWrite.
        viewModelScope.launch { repository.postPostsWrite(postWrite) }
    }

    /** reaction등록*/
    fun postPostsLeaveReaction(boardId: String) {
        viewModelScope.launch {
            // The reaction is always sent with the fixed label "좋아요"; catch keeps a failed request
            // from cancelling viewModelScope, and collect() with no action only drives the flow.
            repository.postPostsLeaveReaction(boardId, Reactions("좋아요"))
                .catch(CommunityViewModelPostPostsLeaveReactionClosure1x1())
                .collect()
        }
    }

    /** reaction 제거*/
    fun postPostsRemoveReaction(boardId: String) {
        viewModelScope.launch {
            // Removal takes only the board id, so whatever reaction is currently set is removed
            // regardless of its label.
            repository.postPostsRemoveReaction(boardId)
                .catch(CommunityViewModelPostPostsRemoveReactionClosure1x1())
                .collect()
        }
    }

    /** bookmark 등록*/
    fun postPostsAddBookmark(boardId: String) {
        viewModelScope.launch {
            // Failures are handled by the catch closure and the result is discarded, so the UI is
            // not told whether the bookmark was saved.
            repository.postPostsAddBookmark(boardId)
                .catch(CommunityViewModelPostPostsAddBookmarkClosure1x1())
                .collect()
        }
    }

    /** bookmark 제거*/
    fun postPostsDeleteBookmark(boardId: String) {
        viewModelScope.launch {
            repository.postPostsDeleteBookmark(boardId)
                .catch(CommunityViewModelPostPostsDeleteBookmarkClosure1x1())
                .collect()
        }
    }

    /** 커뮤니티 정보 요청*/
    fun getPosts(boardId: String, limit: Int, page: Int, category: String? = null, language: String? = null): Flow<PostInfo> =
        flow {
            // The named order differs from the repository's order: category comes before limit and
            // page when passed on.
            emit(repository.getPosts(boardId, category, limit, page, language))
        }

    suspend fun getPosts(boardId: String): Flow<PostInfo> = flow {
        // This overload fixes limit at 100 and page at 0 and passes an empty string as the sixth
        // argument, so at most the first 100 posts come back.
        emit(repository.getPosts(boardId, null, 100, 0, null, ""))
    }

    /** feed 커뮤니티 게시물 요청*/
    fun getPostsPaging(query: String): Flow<PagingData<PostUiModel>> = repository
        .getPostsPaging(query).cachedIn(viewModelScope)

    /** header feed 커뮤니티 게시물 요청*/
    fun getPostsPagingWithHeader(query: String): Flow<PagingData<PostUiModel>> = repository
        .getPostsPagingWithHeader(query).cachedIn(viewModelScope)

    /**
     * cachedIn ties the paging cache to viewModelScope so a screen rotation reuses the loaded
     * pages; calling this again builds a new, separate stream.
     */
    fun getAfterSalesServicePagingWithHeader(): Flow<PagingData<PostUiModel>> = repository
        .getAfterSalesServicePagingWithHeader().cachedIn(viewModelScope)

    /** 커뮤니티 My account 활동 요청*/
    fun getMyCommunityActivities(action: String): Flow<PagingData<PostUiModel>> = repository
        .getMyCommunityActivities(action).cachedIn(viewModelScope)

    /**댓글 요청*/
    fun getCommentPaging(postId: String): Flow<PagingData<Comment>> = repository
        .getCommentPaging(postId).cachedIn(viewModelScope)

    /**차단 사용자 목록 요청*/
    fun getBlocksUserPaging(): Flow<PagingData<BlockUser>> = repository
        .getBlocksUserPaging().cachedIn(viewModelScope)

    /** 필터 조건으로 상품 목록 요청*/
    fun postGoods2Filter(filter: GoodsFilterBody): Flow<PagingData<Goods>> = repository
        .postGoods2Filter(filter).cachedIn(viewModelScope)

    /** 커뮤니티 댓글 정보 요청*/
    suspend fun getComment(postId: String): CommentInfo {
        return repository.getComment(
            postId
        )
    }

    /** 상품 상세 요청*/
    suspend fun postGoods2Detail(goodsId: String, body: Profile): Flow<Goods> {
        return flow {
            emit(repository.postGoods2Detail(goodsId, body = body))
        }
    }

    /** 답글 정보 요청*/
    suspend fun getReply(commentId: String): CommentInfo {
        return repository.getReply(commentId)
    }

    /** 투표 등록*/
    suspend fun postVote(vote: Vote): Vote {
        return repository.postVotes(vote)
    }

    /** 커뮤니티에서 투표 등록*/
    suspend fun postPostsVote(postId: String, votes: List<VoteHead>): Flow<Post> {
        return flow { emit(repository.postPostsVote(postId, votes)) }
    }

    /** 커뮤니티에서 댓글 등록*/
    suspend fun postComment(comment: CommentWrite): Flow<Comment> {
        return flow { emit(repository.postComments(comment)) }
    }

    /** 커뮤니티에서 게시물 신고*/
    suspend fun postPostsReport(
        postId: String,
        body: ReportBody
    ): Flow<JsonObject> {
        return flow { emit(repository.postPostsReport(postId, body)) }
    }

    /** 커뮤니티에서 작성자 차단*/
    suspend fun postPostsBlockUser(postId: String, clear: Int = 0): Flow<JsonObject> {
        // clear defaults to 0; the value is passed through unchanged to the block request.
        return flow { emit(repository.postPostsBlockUser(postId, clear)) }
    }

    /** 번역 요청*/
    suspend fun postTranslate(translateBody: TranslateBody): Flow<Translation> {
        return flow { emit(repository.postTranslate(translateBody)) }
    }

    /** 이미지 파일 업로드 요청*/
    suspend fun postImageUpload(files: List<MultipartBody.Part>): Flow<ImageUploadResponse> {
        return flow { emit(repository.postImageUpload(files)) }
    }

    /** 댓글 수정*/
    fun putComments(parentId: String, comment: CommentWrite): Flow<Comment> {
        // Like the other flow builders here, the edit is sent only once the flow is collected.
        return flow { emit(repository.putComments(parentId, comment)) }
    }

    /** 푸시 메시지 전송*/
    suspend fun sendPushMessage(title: String,
                                message: String,
                                messageType: String,
                                redirectUrl: String,
                                identityId: String) {
        // Runs in the caller's coroutine, so failures reach the caller instead of being caught
        // here.
        repository.sendPushBatchMessage(BatchMessageBody(
            title,
            message,
            messageType,
            redirectUrl,
            identityId
        ))
    }

    /**
     * Returns the mediator itself, so an observer must be attached for the two source observers to
     * become active.
     */
    fun getCommentCombinedLiveData(): MediatorLiveData<Boolean> {
        return commentCombinedLiveData
    }

    /**
     * Method to edit the writeText value.
     *
     * @param text the value to be edited in the writeText.
     */
    fun editWriteText(text: String) {
        // Same main-thread rule as the other setValue calls; postValue would be needed from a
        // background thread.
        writeText.value = text
    }

    /**
     * Modify the value of the writeTitle LiveData object.
     *
     * @param title The new value to set for writeTitle.
     */
    fun editWriteTitle(title: String) {
        writeTitle.value = title
    }
}
