package com.teltavan.util

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

class CustomProgressBar(val context: Context, private val layouts: Int) {
    private var dialog: AlertDialog? = null

    fun startLoadingDialog() { // 다이얼로그 실행
        val builder = AlertDialog.Builder(context)

        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with no parent, so root layout params are ignored.
        builder.setView(inflater.inflate(layouts, null))

        // backPressed로 다이얼로그의 작업을 취소할 수 없게 설정하기
        builder.setCancelable(false)

        dialog = builder.create() // 다이얼로그를 변수에 저장
        // The window is null-checked because create may not have attached one yet.
        if (dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } // 다이얼로그 배경을 투명하게 하기
        dialog!!.show() // 다이얼로그 띄우기
    }

    fun dismissDialog() {
        // Throws if called before startLoadingDialog, since dialog is only set there. Calling it
        // twice is harmless because dismiss on an already dismissed dialog does nothing.
        dialog!!.cancel()
        dialog!!.dismiss() // 다이얼로그 작업이 끝났을 경우 다이얼로그를 화면에서 지운다.
    }
}
