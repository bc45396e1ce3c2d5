/*
 * Holds five mutable integer lightness values, numbered one to five, with no Gson key annotations.
 */
package com.teltavan.data.self_test

data class SecondStep (
    var lightness_1 : Int,
    var lightness_2 : Int,
    var lightness_3 : Int,
    var lightness_4 : Int,
    var lightness_5 : Int
)
