/*
 * Saves a captured bitmap to the shared image collection as a JPEG named Makeup_ plus the given
 * date string, then shows a capture message. A null bitmap, a missing context or an insert that
 * returns no URI each make it do nothing.
 */
package com.teltavan.ui.test.makeup

import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import com.teltavan.R
import com.teltavan.databinding.FragmentMakeupFilterBinding
import com.teltavan.util.Extensions

internal class MakeupFilterFragmentInitButtonClosure1x1x1(
    private val fragment: MakeupFilterFragment,
    private val date: String,
    private val binding: FragmentMakeupFilterBinding
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        bitmap?.let {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "Makeup_${date}.jpg")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            }
            val contentResolver = fragment.context?.contentResolver
            val uri = contentResolver?.run {
                insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            }

            uri?.let {
                // Quality 100 is the highest JPEG setting, and use closes the stream even if
                // compress throws.
                contentResolver?.openOutputStream(it)?.use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                }
                with(Extensions) {
                    binding.root.showSnackMessage(R.string.message_ar_makeup_capture)
                }
            }
        }
    }
}
