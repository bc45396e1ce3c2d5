/*
 * Lists the three kinds of colour chart used by the self test.
 */
package com.teltavan.data.self_test

enum class ColorChartType {
    BRIGHT,
    CHROMA,
    TONE
}
