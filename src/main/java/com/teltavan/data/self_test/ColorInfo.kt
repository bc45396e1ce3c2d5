package com.teltavan.data.self_test

import com.google.gson.annotations.SerializedName

// 색상 정보를 나타내는 데이터 클래스
data class ColorInfo(
    // 언어 정보
    @SerializedName("lang")
    val lang: String,

    // 색상 정보
    @SerializedName("color")
    val color: Color,

    // 색상 설명
    @SerializedName("description")
    val description: String,

    // 태그 리스트
    @SerializedName("tags")
    val tags: List<Tag>,

    // 색상 팔레트
    @SerializedName("colorPallet")
    val colorPallet: List<ColorPallet>,

    // 색상 평가 점수
    @SerializedName("rate")
    val rate: Int
)
