/*
 * Reports a failed like on the goods with a snackbar anchored to the binding root.
 */
package com.teltavan.ui.perfect

import com.teltavan.R
import com.teltavan.databinding.FragmentGoodsArBinding

internal fun GoodsArFragment.showLikeFailure(binding: FragmentGoodsArBinding) {
    showSnackMessage(binding.root, R.string.error_message_goods_like_fail)
}
