/*
 * Holds one content item's subject, images, text, author, posting time, extras and category as an
 * immutable value.
 */
package com.teltavan.data.contents

import com.teltavan.data.community_post.Author
import com.teltavan.data.user_account.Extras

data class Contents(
    val id: String,
    val subject: String,
    val image: List<String>,
    val text: String,
    val author: Author,
    val postedAt: Long,
    val extra: Extras,
    val category: String
)
