/*
 * Collects each Translation and writes it into the fragment's binding, then sets isTranslated to
 * true; each new value replaces the previous one, and the flag is never cleared here.
 */
package com.teltavan.ui.request_beauty

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector

internal class RequestBeautiesDetailFragmentTranslatePostClosure3(
    private val fragment: RequestBeautiesDetailFragment,
) : FlowCollector<Translation> {
    override suspend fun emit(value: Translation) {
        fragment.binding.apply {
            translation = value
            isTranslated = true
        }
    }
}
