/*
 * Pairs a feed and a user with a target and that target's id.
 */
package com.teltavan.data.feed

data class FeedActivity (val targetId: String,
                         val userId: String,
                         val feedId: String,
                         val target: String)
