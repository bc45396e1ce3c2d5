/*
 * Wraps a list of date strings that make up a daily result.
 */
package com.teltavan.data.self_test

import java.util.ArrayList

/**
 * Both the reference and the list contents are mutable.
 */
data class DailyResult (
    var dailyDate : ArrayList<String>
)
