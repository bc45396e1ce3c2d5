/*
 * Collects a Translation flow by appending each emitted value's translated strings, in order, to a
 * list the caller owns and reads afterwards.
 */
package com.teltavan.ui.home.magazine

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector

internal class MagazineDetailFragmentTranslatePostCollector(
    private val translatedList: MutableList<String>
) :
    FlowCollector<Translation> {
    override suspend fun emit(value: Translation) {
        val translated = value.translated
        // Nothing is cleared, so results pile up across emissions and across reuse of the same
        // list.
        translatedList.addAll(translated)
    }
}
