/*
 * Wraps a single mutable integer count, total, as a plain data holder.
 */
package com.teltavan.data.user_account

data class IsNicknameDuplication(
    var total: Int
)
