package com.teltavan.data.temperature_test

/**
 * The tone chosen at the start of the temperature test.
 */
enum class ToneType {
    WARM,
    COOL
}
