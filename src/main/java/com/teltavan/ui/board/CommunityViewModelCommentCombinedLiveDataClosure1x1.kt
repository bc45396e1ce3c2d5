/*
 * Stores each new comment image URI, then sets the combined LiveData flag to true when it or the
 * stored search color is non-null, else false.
 */
package com.teltavan.ui.board

import android.net.Uri

import androidx.lifecycle.MediatorLiveData

import java.util.concurrent.atomic.AtomicReference

internal class CommunityViewModelCommentCombinedLiveDataClosure1x1(
    private val commentImageUri: AtomicReference<Uri?>,
    private val searchColor: AtomicReference<String?>,
    private val commentCombinedLiveData: MediatorLiveData<Boolean>
) : (Uri?) -> Unit {
    override fun invoke(imageUri: Uri?) {
        // Stored before the check so the check sees this value.
        commentImageUri.set(imageUri)

        if (searchColor.get() != null || commentImageUri.get() != null) {
            commentCombinedLiveData.value = true
        } else {
            commentCombinedLiveData.value = false
        }
    }

}
