/*
 * Builds and shows a full-width dialog anchored to the bottom whose two category buttons pass a
 * value to a registered callback and then close it. Register the callback with setCallback before
 * the user clicks; showDialog inflates the layout, shows a fresh Dialog and wires the buttons.
 */
package com.teltavan.ui.board

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import com.teltavan.databinding.CommunityWriteBottomSheetBinding

class CommunityWriteBottomSheetDialog(context: Context, layoutId: Int) :
    Dialog(context, layoutId) {

    private var listener: OnSendFromBottomSheetDialog? = null

    private lateinit var communityWriteBottomSheetBinding: CommunityWriteBottomSheetBinding
    private lateinit var dialog: Dialog

    fun showDialog() {
        communityWriteBottomSheetBinding =
            CommunityWriteBottomSheetBinding.inflate(LayoutInflater.from(context))

        // The binding must be inflated first, since setDialogOptions sets its root as the content
        // view.
        dialog = setDialogOptions()

        communityWriteBottomSheetBinding.btnCategoryBeauty.setOnClickListener {
            // With no callback set, a click does nothing and the dialog stays open.
            listener?.let {
                listener?.sendValue("etc")
                dialog.dismiss()
            }
        }

        communityWriteBottomSheetBinding.btnCategoryFree.setOnClickListener {
            listener?.let {
                listener?.sendValue("\uc790\uc720\uac8c\uc2dc\ud310")
                dialog.dismiss()
            }
        }
    }

    /**
     * Creates a separate Dialog and shows it at once, with no title, a transparent background,
     * full width, wrap-content height and bottom gravity.
     */
    private fun setDialogOptions(): Dialog {
        val dialog = Dialog(context)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(communityWriteBottomSheetBinding.root)
            setCanceledOnTouchOutside(true)
            window?.apply {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
            }
            show()
        }
        return dialog
    }

    fun setCallback(listener: OnSendFromBottomSheetDialog) {
        this.listener = listener
    }

    interface OnSendFromBottomSheetDialog {
        fun sendValue(value: String?)
    }

}
