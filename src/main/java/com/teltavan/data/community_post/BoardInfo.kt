/*
 * Carries a board's id and title, both reassignable.
 */
package com.teltavan.data.community_post

data class BoardInfo (
    var id: String,
    var title: String
)
