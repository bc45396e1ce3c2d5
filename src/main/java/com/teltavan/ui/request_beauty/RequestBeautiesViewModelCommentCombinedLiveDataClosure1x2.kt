/*
 * Records the latest color string in a shared reference and recomputes the mediator's Boolean,
 * which is false only when the color and the image Uri are both null.
 */
package com.teltavan.ui.request_beauty

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import java.util.concurrent.atomic.AtomicReference

internal class RequestBeautiesViewModelCommentCombinedLiveDataClosure1x2(
    private val searchColor: AtomicReference<String?>,
    private val commentImageUrl: AtomicReference<Uri?>,
    private val commentCombinedLiveData: MediatorLiveData<Boolean>
) : Function1<String?, Unit> {
    override fun invoke(element: String?) {
        searchColor.set(element)
        // Assigning value goes through LiveData.setValue, which must run on the main thread.
        if (searchColor.get() == null && commentImageUrl.get() == null) {
            commentCombinedLiveData.value = false
        } else {
            commentCombinedLiveData.value = true
        }
    }
}
