/*
 * Click handler that clears the category filter by passing null to the given setCategory callback.
 */
package com.teltavan.ui.home.adapter.feed

import android.view.View

class FeedCachedDataViewHolderHeaderShowCategoryFilterDialogContentBindingClosure1x1x1(
    private val setCategory: (String?) -> Unit
) : (View) -> Unit {

    override fun invoke(view: View) {
        setCategory.invoke(null)
    }
}
