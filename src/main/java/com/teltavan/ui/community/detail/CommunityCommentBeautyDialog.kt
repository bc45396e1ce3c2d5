package com.teltavan.ui.community.detail

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.databinding.FragmentCommunityCommentBeautyBinding
import com.teltavan.ui.community.CommunityViewModel
import com.teltavan.util.GlobalMethods
import com.teltavan.util.GlobalMethods.Companion.errorMessageSnackBar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 커뮤니티 게시물 댓글 @뷰티 검색 Dialog
 *
 * @constructor Dialog 호출
 *
 * @param context Dialog 호출 Context
 * @param viewModel [CommunityViewModel] 객체
 */
class CommunityCommentBeautyDialog(
    context: Context,
    private val viewModel: CommunityViewModel
) : Dialog(
    context,
    android.R.style.Theme_Black_NoTitleBar_Fullscreen
) {

    // Binding
    private lateinit var communityCommentBeautyBinding: FragmentCommunityCommentBeautyBinding

    // Adapter
    private lateinit var communityCommentBeautyPagingAdapter: CommunityCommentBeautyPagingAdapter
    private val searchJob = SupervisorJob()

    override fun onStop() {
        searchJob.cancelChildren()
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding & Window 설정
        communityCommentBeautyBinding =
            FragmentCommunityCommentBeautyBinding.inflate(LayoutInflater.from(context))
        setContentView(communityCommentBeautyBinding.root)
        // The fullscreen theme leaves the window transparent; a white background and MATCH_PARENT
        // size make the dialog cover the screen.
        window?.setBackgroundDrawableResource(android.R.color.white)
        window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
        )

        // 닫기 버튼 초기화 & 리스너 설정
        initCloseButton()

        // 검색 초기화
        initSearch()
    }

    /**
     * 닫기 버튼 초기화
     */
    private fun initCloseButton() {
        // 닫기 버튼 클릭 시 -> Dialog 종료
        communityCommentBeautyBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 뷰티 검색 초기화
     *
     * @see collectSearch 뷰티 검색 EditText 입력 처리 로직
     */
    private fun initSearch() {
        // Adapter 설정
        communityCommentBeautyPagingAdapter = CommunityCommentBeautyPagingAdapter(
            viewModel = viewModel,
            dialog = this
        )
        // RecyclerView 설정
        communityCommentBeautyBinding.rvSearchBeauty.adapter =
            communityCommentBeautyPagingAdapter

        // 뷰티 검색 EditText 입력 처리 로직 수행
        collectSearch()
    }

    /**
     * 뷰티 검색 EditText 입력 처리 로직
     *
     * 사용자가 입력한 Text 기준 - 뷰티 Data return 요청
     *
     * viewModel.postGoodsFilter() - Paging Data return
     *
     * @see viewModel.postGoodsFilter API 호출 실행
     * @see communityCommentBeautyPagingAdapter.submitData() Adapter Data 추가
     *
     * @see GlobalMethods.errorMessageSnackBar Exception catch 시 호출
     */
    private fun collectSearch() {
        // Keyboard 입력 시 처리
        communityCommentBeautyBinding.etBeautySearch.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
                // unused
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                // unused
            }

            override fun afterTextChanged(s: Editable?) {
                // A new edit ends the search of the text before it.
                searchJob.cancelChildren()
                // Empty or null text shows the description and hides the list, but it does not
                // clear the data already submitted.
                if (s.isNullOrEmpty()) {
                    communityCommentBeautyBinding.layoutSearchDescription.visibility = View.VISIBLE
                    communityCommentBeautyBinding.rvSearchBeauty.visibility = View.GONE
                } else {
                    communityCommentBeautyBinding.layoutSearchDescription.visibility = View.GONE
                    communityCommentBeautyBinding.rvSearchBeauty.visibility = View.VISIBLE

                    // Every non-empty edit starts a new coroutine in the dialog's scope; the next
                    // edit cancels it, so the list shows the latest text's search, and it is
                    // cancelled when the dialog is dismissed.
                    CoroutineScope(Dispatchers.Main + searchJob).launch {
                        try {
                            // Paging 호출 - Data 로드
                            val postGoodsFilterPaging = viewModel.postGoodsFilter(
                                goodsFilterBody = GoodsFilterBody(
                                    inputKeyword = s.toString()
                                )
                            ).distinctUntilChanged().catch {
                                // Errors thrown by the flow are logged and shown here, so with no
                                // emission first() then throws and the outer catch logs and shows
                                // the message a second time.
                                Timber.e(it)
                                errorMessageSnackBar()
                            }.first()

                            // Adapter 에 Data 추가
                            communityCommentBeautyPagingAdapter.submitData(postGoodsFilterPaging)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            Timber.e(e)
                            errorMessageSnackBar()
                        }
                    }
                }
            }
        })
    }
}
