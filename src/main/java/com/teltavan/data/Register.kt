/*
 * Wraps one Account, which can be replaced because the property is var.
 */
package com.teltavan.data

data class Register(
    var Account: Account
)
