/*
 * Suspend block that fetches autocomplete suggestions for the typed keyword and shows them in the
 * suggestion list, or shows a snackbar when the fetch fails.
 */
package com.teltavan.ui.beauty.search

import android.text.Editable

import com.teltavan.R
import com.teltavan.util.GlobalMethods

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class BeautySearchFragmentInitEditTextClosure1x1(
    private val fragment: BeautySearchFragment,
    private val keyword: Editable
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.beautyViewModel.getGoodsAutoComplete(keyword.toString())
            .catch {
                // The flow completes after this message without emitting, so the list keeps its
                // previous suggestions.
                GlobalMethods.makeSnackBarMessage(R.string.error_message_goods_auto_complete_fail)
            }
            .collect {
                // Blank entries are dropped, so a result whose found text is " " is not shown.
                fragment.autoSearchAdapter.submitList(it.list.filter { search ->
                    search.found.isNotBlank()
                })
            }
    }
}
