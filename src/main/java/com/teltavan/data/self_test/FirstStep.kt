/*
 * Holds ten mutable integers, five hair colour and five face colour values, with no Gson key
 * annotations.
 */
package com.teltavan.data.self_test

data class FirstStep(
    var hairColor_1: Int,
    var hairColor_2: Int,
    var hairColor_3: Int,
    var hairColor_4: Int,
    var hairColor_5: Int,
    var faceColor_1: Int,
    var faceColor_2: Int,
    var faceColor_3: Int,
    var faceColor_4: Int,
    var faceColor_5: Int
)
