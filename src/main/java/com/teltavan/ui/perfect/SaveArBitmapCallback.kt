/*
 * Saves a captured AR bitmap as a JPEG in the shared image collection, then shows a confirmation
 * snackbar. A null bitmap, a detached fragment with no context, or a failed insert each end the
 * call quietly.
 */
package com.teltavan.ui.perfect

import android.graphics.Bitmap
import android.content.ContentValues
import android.provider.MediaStore
import com.teltavan.R
import com.teltavan.databinding.FragmentGoodsArBinding

internal class SaveArBitmapCallback(
    private val fragment: GoodsArFragment,
    private val date: String,
    private val binding: FragmentGoodsArBinding
) : (Bitmap?) -> Unit
{
    override fun invoke(bitmap: Bitmap?) {

        bitmap?: return

        val allImage = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME,
                "AR lip_${date}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE,
                "image/jpeg")
        }

        val contentResolver = fragment.context?.contentResolver ?: return

        // A null URI means insert created no entry, so there is nowhere to write.
        val imageUri = contentResolver.run {

            insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                allImage
            )

        }?: return

        // Quality 100 is the maximum JPEG quality; use closes the stream even if compress throws.
        contentResolver.openOutputStream(imageUri)?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG,
                100, it)
        }

        fragment.showSnackMessage(binding.root, R.string.message_ar_fitting_capture)

    }
}
