/*
 * Shows a full-screen dialog that searches goods by keyword as the user types and pages the
 * results into a list. onCreate builds the binding, then the adapter, then the text watcher; the
 * watcher needs both to exist. Each non-empty edit cancels the running search, asks the view model
 * for a goods flow, takes its first PagingData and submits it to the adapter. Empty text shows the
 * description layout instead. The one searchJob is shared by the watcher and onStop, which cancels
 * it.
 */
package com.teltavan.ui.request_beauty.comment.beautysearch

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.databinding.DialogRequestBeautiesCommentBeautyBinding
import com.teltavan.ui.request_beauty.RequestBeautiesViewModel
import com.teltavan.util.GlobalMethods

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

import timber.log.Timber

class RequestBeautiesCommentBeautyDialog(
    context: Context,
    internal val viewModel: RequestBeautiesViewModel
) : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    /**
     * Assigned in onCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var requestBeautiesCommentBeautyBinding: DialogRequestBeautiesCommentBeautyBinding
    /**
     * Built in initSearch and reachable from the package, so any reader must run after onCreate.
     */
    internal lateinit var requestBeautiesCommentBeautyPagingAdapter: RequestBeautiesCommentBeautyPagingAdapter
    /**
     * Holds the current search. Each edit replaces it, so at most one search job is tracked at a
     * time.
     */
    private var searchJob: Job? = null

    /**
     * Stops a search still in flight from submitting results after the dialog has stopped.
     */
    override fun onStop() {
        searchJob?.cancel()
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestBeautiesCommentBeautyBinding = DialogRequestBeautiesCommentBeautyBinding.inflate(
            LayoutInflater.from(context)
        )

        setContentView(requestBeautiesCommentBeautyBinding.root)

        // Set after setContentView so the window exists and the full-screen theme fills with a
        // white background.
        window?.setBackgroundDrawableResource(android.R.color.white)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        initCloseButton()
        initSearch()
    }

    private fun initCloseButton() {
        requestBeautiesCommentBeautyBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initSearch() {

        // The adapter receives this dialog so its view holders can reach it.
        requestBeautiesCommentBeautyPagingAdapter = RequestBeautiesCommentBeautyPagingAdapter(viewModel, this)
        requestBeautiesCommentBeautyBinding.rvSearchBeauty.adapter = requestBeautiesCommentBeautyPagingAdapter
        collectSearch()
    }

    private fun collectSearch() {
        requestBeautiesCommentBeautyBinding.etBeautySearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // A new edit ends the search of the text before it.
                searchJob?.cancel()
                // Null or empty text launches nothing, but the cancel above has already stopped
                // any earlier search.
                if (editable.isNullOrEmpty().not()) {
                    requestBeautiesCommentBeautyBinding.layoutSearchDescription.visibility = View.GONE
                    requestBeautiesCommentBeautyBinding.rvSearchBeauty.visibility = View.VISIBLE

                    // Each non-empty edit launches a new query in its own scope; it ends with the
                    // next edit or when the dialog is dismissed.
                    searchJob = CoroutineScope(Dispatchers.Main).launch {
                        try {
                            viewModel.postGoodsFilter(GoodsFilterBody(keyword = editable.toString()))
                                .distinctUntilChanged()
                                .catch {
                                    Timber.e(it)
                                    GlobalMethods.errorMessageSnackBar()
                                }
                                .first()
                                .let {
                                    // submitData suspends while the adapter consumes this
                                    // PagingData, so the job stays active until the next edit or
                                    // onStop cancels it.
                                    requestBeautiesCommentBeautyPagingAdapter.submitData(it)
                                }
                        } catch (e: CancellationException) {
                            // Rethrown so a search cancelled by a newer edit ends quietly instead
                            // of reaching the error branch below.
                            throw e
                        } catch (e: Exception) {
                            Timber.e(e)

                            GlobalMethods.errorMessageSnackBar()
                        }
                    }

                } else {
                    // Clearing the text brings back the description and hides the previous results
                    // list.
                    requestBeautiesCommentBeautyBinding.layoutSearchDescription.visibility = View.VISIBLE
                    requestBeautiesCommentBeautyBinding.rvSearchBeauty.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

        })
    }
}
