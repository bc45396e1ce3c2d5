/*
 * Saves a captured makeup bitmap as a JPEG in the shared image collection, named Makeup_ plus the
 * given date. It then shows a confirmation snackbar once the entry is created.
 */
package com.teltavan.ui.kiosk.seoul_beauty

import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import com.teltavan.R
import com.teltavan.databinding.FragmentSeoulBeautyWeekBinding
import com.teltavan.util.Extensions

/** 화장 결과를 MediaStore 에 저장. */
internal class SeoulBeautyWeekFragmentInitButtonClosure1x1x1 internal constructor(
    private val fragment: SeoulBeautyWeekFragment,
    private val date: String,
    private val binding: FragmentSeoulBeautyWeekBinding
) : (Bitmap?) -> Unit {

    override fun invoke(bitmap: Bitmap?) {
        // A null bitmap does nothing.
        bitmap?.let { result ->
            ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "Makeup_$date.jpg")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                // If the fragment has no context, nothing is saved and no message appears.
                fragment.context?.contentResolver?.run {
                    val uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this@apply)
                    // If insert returns null, nothing is written and no snackbar is shown.
                    uri?.let {
                        // use closes the stream after writing, and quality 100 is the highest JPEG
                        // setting.
                        openOutputStream(it)?.use { out ->
                            result.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        }
                        with(Extensions) {
                            binding.root.showSnackMessage(R.string.message_ar_makeup_capture)
                        }
                    }
                }
            }
        }
    }
}
