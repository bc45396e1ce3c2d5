/*
 * Mutable filter of personal colors, null by default and replaceable after construction.
 */
package com.teltavan.data.review

data class ReviewFilter(
    var personalColor: List<String>? = null
)
