/*
 * Shows the first translated string in the profile text and marks the binding translated.
 */
package com.teltavan.ui.other_user

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector

class TranslationCollector(private val fragment: OtherUserFragment) : FlowCollector<Translation> {

  override suspend fun emit(value: Translation) {
    // first() throws on an empty list.
    fragment.binding.tvUserProfileText.setText(value.translated.first())
    fragment.binding.isTranslated = true
  }
}
