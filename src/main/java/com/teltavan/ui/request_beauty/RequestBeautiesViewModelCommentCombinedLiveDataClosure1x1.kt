/*
 * Records the latest image Uri in a shared reference and recomputes the mediator's Boolean from
 * that Uri and the shared color string.
 */
package com.teltavan.ui.request_beauty

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import java.util.concurrent.atomic.AtomicReference

internal class RequestBeautiesViewModelCommentCombinedLiveDataClosure1x1(
    private val commentImageUrl: AtomicReference<Uri?>,
    private val searchColor: AtomicReference<String?>,
    private val commentCombinedLiveData: MediatorLiveData<Boolean>
) : Function1<Uri?, Unit> {
    override fun invoke(element: Uri?) {
        commentImageUrl.set(element)
        // Both references are read after the set, so a null Uri with color "red" still gives true;
        // only both null gives false.
        if (searchColor.get() == null && commentImageUrl.get() == null) {
            commentCombinedLiveData.value = false
        } else {
            commentCombinedLiveData.value = true
        }
    }
}
