package com.teltavan.data.makeup

/**
 * The three guid fields select the lens, blusher and lip looks this filter applies.
 */
data class MakeupFilter(
    val name: String,
    val color: String,
    val image: Int,
    val lensGuid: String,
    val blusherGuid: String,
    val lipGuid: String
) {

}
