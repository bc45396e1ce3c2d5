/*
 * Converts a YUV_420_888 Image into packed NV21 bytes covering its crop rectangle. Y is copied row
 * by row into the first w*h bytes. V and U follow at half resolution, interleaved: V at even
 * offsets from w*h, U at odd offsets from w*h+1. Row and pixel strides are honoured, so padded or
 * interleaved source planes both work.
 */
package com.teltavan.ui.perfect

import android.graphics.ImageFormat
import android.media.Image

object CameraImageUtil {

    fun toNV21(image: Image): ByteArray {
        check(image.format == ImageFormat.YUV_420_888) { "Unsupported image format " + image.format }

        val crop = image.cropRect
        val w = crop.width()
        val h = crop.height()

        val planes = image.planes
        // Scratch space for one strided chroma row; the luma row stride is taken as large enough.
        val rowBuffer = ByteArray(planes[0].rowStride)

        val size = w * h
        // YUV_420_888 counts as 12 bits per pixel, so a 640x480 crop gives 460800 bytes: 307200
        // luma plus 153600 interleaved chroma.
        val bytes = ByteArray(size * ImageFormat.getBitsPerPixel(image.format) / 8)

        var outputOffset = 0
        var pixelStride = 1
        for (i in planes.indices) {
            when (i) {
                0 -> {
                    outputOffset = 0
                    pixelStride = 1
                }
                1 -> {
                    // Plane 1 is U, written at odd offsets; plane 2 is V, written at even offsets,
                    // giving NV21's VU order.
                    outputOffset = size + 1
                    pixelStride = 2
                }
                2 -> {
                    outputOffset = size
                    pixelStride = 2
                }
            }
            val buffer = planes[i].buffer
            val rowStride = planes[i].rowStride
            val sizePerPixel = planes[i].pixelStride
            // Chroma planes halve the dimensions and crop offsets, e.g. crop.left 10 becomes
            // chroma column 5.
            val shift = if (i == 0) 0 else 1

            buffer.position((crop.top shr shift) * rowStride + (crop.left shr shift) * sizePerPixel)

            for (y in 0 until (h shr shift)) {
                val length: Int
                // A bulk copy is possible only when source pixels are adjacent and output is not
                // interleaved, which is the Y plane's case.
                if (sizePerPixel == 1 && pixelStride == 1) {
                    // Copy whole row at once
                    length = w shr shift
                    buffer.get(bytes, outputOffset, length)
                    outputOffset += length
                } else {
                    // Copy pixels
                    length = ((w shr shift) - 1) * sizePerPixel + 1
                    buffer.get(rowBuffer, 0, length)
                    for (x in 0 until (w shr shift)) {
                        bytes[outputOffset] = rowBuffer[x * sizePerPixel]
                        outputOffset += pixelStride
                    }
                }
                // Advances to the next row start; skipped on the last row because the buffer may
                // end right after its final sample.
                if (y < (h shr shift) - 1) {
                    buffer.position(buffer.position() + rowStride - length)
                }
            }
        }
        return bytes
    }
}
