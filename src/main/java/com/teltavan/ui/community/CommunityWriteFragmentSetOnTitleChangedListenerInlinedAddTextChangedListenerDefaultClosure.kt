/*
 * Keeps the post's subject in step with the title field, copying text into the shared reference
 * after each edit, passing it to postWrite and rechecking the submit button.
 */
package com.teltavan.ui.community

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.concurrent.atomic.AtomicReference

class CommunityWriteFragmentSetOnTitleChangedListenerInlinedAddTextChangedListenerDefaultClosure(
    private val postSubject: EditText,
    // Shared with the creator; keeps the last non-empty title.
    private val subject: AtomicReference<String?>,
    private val fragment: CommunityWriteFragment
) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // DoNothing
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // DoNothing
    }

    override fun afterTextChanged(s: Editable?) {
        // Reads the field, not s; an emptied field keeps the last non-empty title, so "Hi" deleted
        // to "" still sets subject "Hi".
        if (postSubject.text.isNotEmpty()) {
            subject.set(postSubject.text.toString())
        }
        fragment.postWrite.setSubject(subject.get())

        fragment.submitButtonEnabled()
    }
}
