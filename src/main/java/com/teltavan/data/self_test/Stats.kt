package com.teltavan.data.self_test

import com.google.gson.annotations.SerializedName

// 색상 테스트의 통계를 담는 데이터 클래스
data class Stats(
    // 색상 통계 정보
    @SerializedName("color")
    val color: ColorStats,

    // 색온도 통계 정보
    @SerializedName("colorTemp")
    val colorTemp: ColorTempStats,

    // 온도 통계 정보
    @SerializedName("temperature")
    val temperature: TemperatureStats,

    // 계절 통계 정보
    @SerializedName("season")
    val season: SeasonStats
)
