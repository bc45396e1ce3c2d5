/*
 * Observes the view model's completion flag and acts only on a true value. It records the
 * fragment's first color in Korean as the personal result and adds it to the running totals. It
 * then starts a follow-up coroutine in the fragment's lifecycle scope, resets the flag and
 * detaches the fragment's observers from it.
 */
package com.teltavan.ui.test.color

import androidx.lifecycle.lifecycleScope
import java.util.Locale
import kotlinx.coroutines.launch

internal class ColorTestToneFragmentSubscribeObserverClosure1x5(
    private val model: ColorTestViewModel,
    private val fragment: ColorTestToneFragment
) : Function1<Boolean, Unit> {
    override fun invoke(isReady: Boolean) {
        if (isReady) {
            model.updatePersonalColorResultBy(with(fragment) { firstColor.first.toKorean() })

            // Locale.ROOT gives the same uppercase path on every device locale, so the totals key
            // does not change with language settings.
            val colorPath = fragment.firstColor.first.uppercase(Locale.ROOT)

            model.updatePersonalColorTotalBy(colorPath)
            fragment.lifecycleScope.launch(block = ColorTestToneFragmentSubscribeObserverClosure1x5x1(model, fragment))
            model.setIsComplete(false)
            // After this, later changes to the flag no longer reach this view, so the submission
            // above does not run again for it.
            model.isComplete.removeObservers(fragment.viewLifecycleOwner)
        }
    }
}
