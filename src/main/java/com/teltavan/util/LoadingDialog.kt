package com.teltavan.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.teltavan.databinding.FullScreenProgressBarBinding

/**
 * A full-screen progress indicator that the user cannot cancel; start() shows it, stop() hides it.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    init {
        setContentView(FullScreenProgressBarBinding.inflate(LayoutInflater.from(context)).root)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun start() {
        if (!isShowing) show()
    }

    fun stop() {
        if (isShowing) dismiss()
    }
}
