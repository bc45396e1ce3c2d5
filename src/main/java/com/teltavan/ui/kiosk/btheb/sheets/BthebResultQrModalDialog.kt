/*
 * Shows an expanded bottom sheet that turns the view model's share URL into a QR code image and
 * offers two buttons that navigate elsewhere. onCreate inflates the binding, and onStart then
 * draws the code and attaches the click listeners, so onCreate must finish before onStart reads
 * the binding. Because onStart runs each time the dialog is shown, the QR bitmap is rebuilt on
 * every show. Each button navigates through the NavController first and only then dismisses the
 * sheet.
 */
package com.teltavan.ui.kiosk.btheb.sheets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.navigation.NavController
import com.teltavan.R
import com.teltavan.databinding.DialogBthebResultQrModalBinding
import com.teltavan.ui.kiosk.btheb.BthebViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import timber.log.Timber

private const val LOG_TAG = "BtheB_ResultQR"

class BthebResultQrModalDialog(
    private val viewModel: BthebViewModel,
    private val navController: NavController,
    context: Context,
    themeResId: Int = R.style.Theme_BtheB_BottomSheetDialog
) : BottomSheetDialog(context, themeResId) {
    
    private lateinit var binding: DialogBthebResultQrModalBinding
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opens the sheet fully expanded rather than letting the bottom sheet behaviour choose its
        // starting state.
        behavior.state = STATE_EXPANDED
        
        binding = DialogBthebResultQrModalBinding.inflate(layoutInflater, null, false).also {
            setContentView(it.root)
        }
    }
    
    override fun onStart() {
        Timber.tag(LOG_TAG).i("onStart()")
        super.onStart()
        
        // A null shareUrl becomes an empty string, so the method always receives a non-null URL to
        // encode.
        generateQrCode(binding.ivDownloadQr, viewModel.shareUrl.orEmpty(), QR_CODE_SIZE, QR_CODE_SIZE)
        initButton()
    }
    
    private fun initButton() {
        binding.btnBackToEntry.setOnClickListener {
            Timber.tag(LOG_TAG).i("onClick - BackToEntry")
            navController.navigate(R.id.action_bthebEntry)
            dismiss()
        }
        
        binding.btnBeauty.setOnClickListener {
            Timber.tag(LOG_TAG).i("onClick - Beauty")
            navController.navigate(R.id.action_global_bthebBeauty)
            dismiss()
        }
    }
    
    override fun cancel() {
        Timber.tag(LOG_TAG).i("cancel()")
        super.cancel()
    }
    
    private fun generateQrCode(imageView: ImageView, url: String, width: Int, height: Int) {
        try {
            Timber.tag(LOG_TAG).i("generateQrCode() - url: $url")
            
            // Encoding to an exact width by height bit matrix lets the loop below read one matrix
            // cell for each bitmap pixel.
            val matrix = MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, width, height)
            
            // RGB_565 stores no alpha and uses two bytes per pixel, so a 530 by 530 bitmap holds
            // 280,900 pixels in about 562 KB.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            
            imageView.setImageBitmap(bitmap)
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e)
        }
    }
    
    companion object {
        /**
         * Side length in pixels, used as both the width and the height of the square QR bitmap.
         */
        private const val QR_CODE_SIZE = 530
    }
}
