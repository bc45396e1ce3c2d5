/*
 * Stores each new search color, then sets the combined LiveData flag from it and the stored image
 * URI, which it reads but never changes.
 */
package com.teltavan.ui.board

import android.net.Uri

import androidx.lifecycle.MediatorLiveData

import java.util.concurrent.atomic.AtomicReference

internal class CommunityViewModelCommentCombinedLiveDataClosure1x2(
    private val searchColor: AtomicReference<String?>,
    private val commentImageUri: AtomicReference<Uri?>,
    private val commentCombinedLiveData: MediatorLiveData<Boolean>
) : (String?) -> Unit {
    override fun invoke(color: String?) {
        searchColor.set(color)

        // Assigning value goes through setValue, so invoke must run on the main thread.
        if (searchColor.get() != null || commentImageUri.get() != null) {
            commentCombinedLiveData.value = true
        } else {
            commentCombinedLiveData.value = false
        }
    }

}
