/*
 * Describes one community post, and Comments pages reuse it for replies; activity may be null,
 * while images and text stay mutable after creation.
 */
package com.teltavan.data.community_post_info

import java.util.ArrayList

data class PostInfo (

    val activity : Activity?,
    val author : Author,
    val authorIp : String,
    val comments : Int,
    val id : String,
    var images : ArrayList<String>,
    val isNotice : Boolean,
    val isAuthoredByMe : Boolean,
    val modifiedAt : Long,
    val postedAt : Long,
    val reactions : Int,
    val bookmarks : Int,
    val subject : String,
    var text : String,
    val category : String,
    val type : String,
    val parentId : String?


)
