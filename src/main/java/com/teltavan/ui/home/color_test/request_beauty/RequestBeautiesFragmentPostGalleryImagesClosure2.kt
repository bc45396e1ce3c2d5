/*
 * Collects an image result and publishes the URLs of its list, in list order, through the shared
 * AtomicReference, for code that reads it after collection.
 */
package com.teltavan.ui.home.color_test.request_beauty

import com.teltavan.data.ImageInfo
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import java.util.concurrent.atomic.AtomicReference

/**
 * 갤러리 다중 이미지 업로드
 */
internal class RequestBeautiesFragmentPostGalleryImagesClosure2(private val imageUrl: AtomicReference<ArrayList<String>?>) : FlowCollector<ImageInfo> {
    override suspend fun emit(value: ImageInfo) {
        Timber.d("get image successful")
        val select_url = ArrayList<String>()
        for (i in value.list.indices) select_url.add(
            value.list[i].url
        )
        Timber.d("select url$select_url")
        Timber.e("multiPart images: $select_url")
        // Each emit replaces the stored list, and an empty value.list stores an empty list rather
        // than null.
        imageUrl.set(select_url)
    }

}
