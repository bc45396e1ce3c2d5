package com.teltavan.data.goods

import com.google.gson.annotations.SerializedName

/**
 * 유사한 상품의 정보를 담는 데이터 클래스
 *
 * @param id 상품 고유 ID
 * @property category 상품 카테고리
 * @property image 상품 이미지 URL (null 가능)
 */
data class GoodsSimilar(
    // 상품 고유 ID
    @SerializedName("id")
    val id: String,


    @SerializedName("category")
    val category: String,

    @SerializedName("image")
    val image: String?,
)
