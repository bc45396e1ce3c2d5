/*
 * Bundles nullable phone, name, nick and Extras values for a user update.
 */
package com.teltavan.data.user_account

data class UpdateUserInfo (
    var phone: String?,
    var name: String?,
    var nick: String?,
    var extra: Extras?
)
