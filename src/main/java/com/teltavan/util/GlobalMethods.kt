/*
 * Shows toasts and snackbars, hides the soft keyboard, and turns a past epoch time into a relative
 * "time ago" string. Every helper that takes no view or context argument gets its context, view or
 * resources from mainBinding. So mainBinding must be assigned before any of them runs, or the
 * lateinit access throws. Snackbar failures are caught and logged through Timber instead of
 * thrown. The toast helpers have no such guard.
 */
package com.teltavan.util

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import com.teltavan.R
import com.teltavan.databinding.ActivityMainBinding
import com.teltavan.main.MainActivity
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 전역적으로 사용할 함수들을 모아둔 파일입니다.
 */
class GlobalMethods {
    companion object {

        // root view
        lateinit var mainBinding:ActivityMainBinding

        /**
         * [context] 를 받기 위해 사용자 화면에 출력하기 위해 사용합니다.
         * @param message 출력 메세지
         */
        fun makeMessageToast(message: String) {
            Toast.makeText(mainBinding.root.context, message, Toast.LENGTH_SHORT).show()
        }

        /**
         * 에러발생시 출력될 toast 메세지
         */
        fun errorMessageToast() {
            Toast.makeText(mainBinding.root.context, R.string.message_error, Toast.LENGTH_SHORT).show()
        }

        /**
         * Both one-argument overloads anchor the snackbar to the main binding's root view and
         * delegate to the two-argument versions below.
         */
        fun makeSnackBarMessage(message:String) = makeSnackBarMessage(message, mainBinding.root)
        fun makeSnackBarMessage(@StringRes resId:Int) = makeSnackBarMessage(resId, mainBinding.root)

        fun makeSnackBarMessage(message:String, view: View) {
            // Any exception from Snackbar.make, such as the one it throws when no suitable parent
            // can be found from the given view, is logged and not rethrown, so callers never see
            // it.
            try { Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show() } catch (e:Exception) {
                Timber.e(e)
            }
        }

        fun makeSnackBarMessage(@StringRes resId:Int, view: View) {
            try { Snackbar.make(view, resId, Snackbar.LENGTH_SHORT).show() } catch (e:Exception) {
                Timber.e(e)
            }
        }

        fun errorMessageSnackBar() {
            try { Snackbar.make(mainBinding.root, R.string.message_error, Snackbar.LENGTH_SHORT).show() } catch (e:Exception) {
                Timber.e(e)
            }
        }

        fun hideKeyboard(view: View) {
            // The input service comes from MainActivity.getInstance(), so this only works while that
            // instance is set.
            val imm = MainActivity.getInstance().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * 절대시간이 몇일,시간,분,초 전인지를 문자열로 반환합니다.
         * @return "~~일 전", "~~시간 전", "~~분 전", "~~초 전" 등 형태입니다.
         */
        fun calculateTimeStamp(millis:Long) : String{

            // Both times are formatted to whole seconds in UTC and parsed back, so milliseconds
            // are dropped before subtracting. For example, 12:00:00.900 and 12:00:01.100 come out
            // 1000 ms apart, not 200.
            val nowTime = Timestamp(System.currentTimeMillis()) // 현재 시간

            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

            val formatTargetTime = simpleDateFormat.format(Date(millis))
            val formatNowTime = simpleDateFormat.format(nowTime)

            val convertTargetTime = simpleDateFormat.parse(formatTargetTime)
            val convertNowTime = simpleDateFormat.parse(formatNowTime)

            val diffTimeMilli = convertNowTime.time - convertTargetTime.time

            // Integer division picks the largest unit whose count is at least one. A difference of
            // 5,400,000 ms gives 0 days, then 1 hour, so the hour string is used with 1.
            val diffDay = diffTimeMilli / (24 * 60 * 60 * 1000)

            val time: String

            if (diffDay > 0) {
                time = mainBinding.root.resources.getString(R.string.format_time_day, diffDay)
            } else {
                val diffHour = diffTimeMilli / (60 * 60 * 1000)
                if (diffHour > 0) {
                    time = mainBinding.root.resources.getString(R.string.format_time_hour, diffHour)
                } else {
                    val diffMinute = diffTimeMilli / (60 * 1000)
                    if (diffMinute > 0) {
                        time = mainBinding.root.resources.getString(R.string.format_time_minute, diffMinute)
                    } else {
                        val diffSecond = diffTimeMilli / 1000
                        // A negative difference means millis lies in the future, and it is shown
                        // with the zero-second string instead of a negative count.
                        time = if (diffSecond < 0) {
                            mainBinding.root.resources.getString(R.string.format_time_zero_second)
                        } else {
                            mainBinding.root.resources.getString(R.string.format_time_second, diffSecond)
                        }
                    }
                }
            }

            return time
        }
    }
}
