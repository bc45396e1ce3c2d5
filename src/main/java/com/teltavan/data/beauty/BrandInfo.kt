/*
 * Describes one brand, whose images and English name may be null.
 */
package com.teltavan.data.beauty

data class BrandInfo(
    val createAt: Long,
    val deleteAt: Long,
    val id: String,
    val image: String?,
    val imageDetail: String?,
    val name: String,
    val nameEn: String?,
    val type: String
)
