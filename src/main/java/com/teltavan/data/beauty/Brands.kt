/*
 * Holds one brand record: timestamps, id, image and name, plus nullable detail image and English
 * name.
 */
package com.teltavan.data.beauty

data class Brands (
    val createAt : Long,
    val deleteAt : Long,
    val _id : String,
    val image : String,
    val name : String,
    val imageDetail : String?,
    val nameEn : String?
)
