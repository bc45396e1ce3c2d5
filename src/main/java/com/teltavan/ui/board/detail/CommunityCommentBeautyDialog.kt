/*
 * Full-screen dialog that searches goods by keyword and pages the results into a list. onCreate
 * inflates the layout, then wires the close button and the search. Each edit to the text cancels
 * the running search and switches between the description and the list. For non-empty text it
 * submits the first result of the filter flow to the paging adapter. All searches run as children
 * of one SupervisorJob, and onStop also cancels them.
 */
package com.teltavan.ui.board.detail

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.databinding.FragmentCommunityCommentBeautyBinding
import com.teltavan.ui.board.CommunityViewModel
import com.teltavan.util.GlobalMethods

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

class CommunityCommentBeautyDialog(context: Context, private val viewModel: CommunityViewModel
): Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    /**
     * Both are set in onCreate, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var communityCommentBeautyPagingAdapter: CommunityCommentBeautyPagingAdapter
    private lateinit var communityCommentBeautyBinding: FragmentCommunityCommentBeautyBinding
    /**
     * Parent of every search coroutine. cancelChildren stops the running searches but leaves this
     * job active, so later edits can still launch new ones.
     */
    private val searchJob = SupervisorJob()

    /**
     * Stops any in-flight search so none submits data while the dialog is stopped.
     */
    override fun onStop() {
        searchJob.cancelChildren()
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        communityCommentBeautyBinding = FragmentCommunityCommentBeautyBinding.inflate(LayoutInflater.from(context))
        setContentView(communityCommentBeautyBinding.root)
        window?.setBackgroundDrawableResource(android.R.color.white)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // initSearch must run after the binding exists, because it attaches the adapter and the
        // text watcher to views in it.
        initCloseButton()
        initSearch()

    }

    private fun initCloseButton() {
        communityCommentBeautyBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initSearch() {
        communityCommentBeautyPagingAdapter = CommunityCommentBeautyPagingAdapter(
            viewModel, this
        )
        communityCommentBeautyBinding.rvSearchBeauty.apply {
            adapter = communityCommentBeautyPagingAdapter
        }
        collectSearch()
    }

    private fun collectSearch() {
        communityCommentBeautyBinding.etBeautySearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing to do
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // nothing to do
            }

            override fun afterTextChanged(s: Editable?) {
                // A new edit ends the search of the text before it.
                searchJob.cancelChildren()
                // Empty or null text only hides the list, so the previous results stay in the
                // adapter until the next search.
                if (s.isNullOrEmpty()) {
                    communityCommentBeautyBinding.layoutSearchDescription.visibility = View.VISIBLE
                    communityCommentBeautyBinding.rvSearchBeauty.visibility = View.GONE
                } else {
                    communityCommentBeautyBinding.layoutSearchDescription.visibility = View.GONE
                    communityCommentBeautyBinding.rvSearchBeauty.visibility = View.VISIBLE
                    // Every non-empty edit launches a new coroutine in the dialog's scope; the next
                    // edit cancels it, so a slower old result is not submitted after a newer one.
                    CoroutineScope(Dispatchers.Main + searchJob).launch {
                        try {
                            viewModel.postGoods2Filter(GoodsFilterBody(keyword = s.toString()))
                                .distinctUntilChanged()
                                .catch {
                                    Timber.e(it)
                                    GlobalMethods.errorMessageSnackBar()
                                }.first().let {
                                    communityCommentBeautyPagingAdapter.submitData(it)
                                }
                        } catch (e: CancellationException) {
                            // Rethrown so that cancellation by a newer edit or onStop ends the
                            // coroutine quietly instead of reaching the generic handler and its
                            // snackbar.
                            throw e
                        } catch (e: Exception) {
                            Timber.e(e)
                            GlobalMethods.errorMessageSnackBar()
                        }
                    }
                }
            }
        })
    }
}
