/*
 * Holds one community menu entry: its position, title and an optional query.
 */
package com.teltavan.data.community

data class CommunityMenu (val index: Int, val title: String, val query: String?)
