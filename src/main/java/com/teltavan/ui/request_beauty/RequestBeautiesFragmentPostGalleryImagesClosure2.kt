/*
 * Collects image upload responses, publishing each response's image URLs through a shared atomic
 * reference that the caller reads afterwards.
 */
package com.teltavan.ui.request_beauty

import com.teltavan.data.image.ImageUploadResponse

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class RequestBeautiesFragmentPostGalleryImagesClosure2(private val imageUrl: AtomicReference<List<String>?>):
    FlowCollector<ImageUploadResponse> {
    override suspend fun emit(value: ImageUploadResponse) {
        Timber.d("get image successful")
            // Each emission overwrites the earlier list.
            imageUrl.set(value.images.map { it.url })
    }
}
