package com.teltavan.data.self_test

import com.google.gson.annotations.SerializedName

// 색상 테스트 결과를 담는 데이터 클래스
data class ColorTestResult (
    // 테스트 결과 통계
    @SerializedName("stats")
    val stats: Stats,

    // 전체 합계
    @SerializedName("total")
    val total: Int,

    // 결과 ID
    @SerializedName("id")
    val id: String? = null,

    // 관련 이미지 URL 리스트
    @SerializedName("images")
    val images: List<String>? = null,

    // 사용자 정보
    @SerializedName("user")
    val user: User,

    // 첫 번째 색상 정보
    @SerializedName("first")
    val first: ColorInfo,

    // 두 번째 색상 정보
    @SerializedName("second")
    val second: ColorInfo
)
