/*
 * Keeps the post draft's subject in step with the title field. After each edit it copies non-empty
 * text into the shared reference, writes that reference into the draft and rechecks the submit
 * button.
 */
package com.teltavan.ui.board

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import java.util.concurrent.atomic.AtomicReference

class CommunityWriteFragmentSetOnTitleChangedListenerInlinedAddTextChangedListenerDefaultClosure(
    private val postSubject: EditText,
    private val subject: AtomicReference<String?>,
    private val fragment: CommunityWriteFragment
) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // An empty field leaves the reference unchanged, so the draft keeps the last non-empty
        // title.
        if (postSubject.text.length > 0) {
            subject.set(postSubject.text.toString())
        }
        fragment.postWrite.subject = subject.get()!!
        fragment.submitButtonEnabled()
    }
}
