/*
 * Shows a full-width bottom panel with two category buttons and passes the tapped button's fixed
 * string to a registered callback. showDialog inflates the layout, then builds and shows a
 * separate Dialog around it, not this instance.
 */
package com.teltavan.ui.community

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import com.teltavan.databinding.CommunityWriteBottomSheetBinding

class CommunityWriteBottomSheetDialog(context: Context, layoutId: Int) : Dialog(context, layoutId) {
    private lateinit var communityWriteBottomSheetBinding: CommunityWriteBottomSheetBinding
    private var listener: OnSendFromBottomSheetDialog? = null
    private lateinit var dialog: Dialog

    fun setCallback(listener: OnSendFromBottomSheetDialog) {
        this.listener = listener
    }

    fun showDialog() {
        // Must run before setDialogOptions, which uses this binding's root as content; every call
        // inflates a fresh layout and opens a new dialog.
        communityWriteBottomSheetBinding = CommunityWriteBottomSheetBinding.inflate(LayoutInflater.from(context))

        dialog = setDialogOptions()

        communityWriteBottomSheetBinding.btnCategoryBeauty.setOnClickListener {
            // With no callback set, the tap is ignored and the panel stays open.
            if (listener == null) return@setOnClickListener
            listener?.sendValue("etc")
            dialog.dismiss()
        }

        communityWriteBottomSheetBinding.btnCategoryFree.setOnClickListener {
            if (listener == null) return@setOnClickListener
            listener?.sendValue("자유게시판")
            dialog.dismiss()
        }

    }

    /**
     * show() runs inside apply, so the returned dialog is already visible when assigned.
     */
    private fun setDialogOptions(): Dialog {
        return Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(communityWriteBottomSheetBinding.root)
            setCanceledOnTouchOutside(true)
            window?.run {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
            }
            show()
        }
    }

    interface OnSendFromBottomSheetDialog{
        fun sendValue(value: String)
    }
}
