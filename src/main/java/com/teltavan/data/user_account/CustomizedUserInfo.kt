/*
 * Wraps an Extra that defaults to an empty Extra(), so extra is never null.
 */
package com.teltavan.data.user_account

data class CustomizedUserInfo(
    val extra: Extra = Extra()
)
