/*
 * Produces today's date as a yyyy-MM-dd string.
 */
package com.teltavan.api

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TodayDate(){

    fun todayDateCalculation() :String {


        // No time zone is set, so the device's default zone decides the date.
        return SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(Date(System.currentTimeMillis()))
    }
}
