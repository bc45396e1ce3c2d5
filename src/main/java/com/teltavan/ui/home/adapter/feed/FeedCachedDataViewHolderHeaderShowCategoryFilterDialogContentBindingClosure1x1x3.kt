/*
 * Click handler that selects a fixed category by passing its string to setCategory.
 */
package com.teltavan.ui.home.adapter.feed

import android.view.View

class FeedCachedDataViewHolderHeaderShowCategoryFilterDialogContentBindingClosure1x1x3(
    private val setCategory: (String?) -> Unit
) : (View) -> Unit {

    override fun invoke(view: View) {
        setCategory.invoke("\ube14\ub7ec\uc154")
    }
}
