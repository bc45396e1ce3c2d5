/*
 * Coroutine body that reads the current profile from the main view model and sends it through
 * putAccountPersonalColor to update the account's personal color.
 */
package com.teltavan.ui.test.color

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/*
* 사용자의 퍼스널 컬러 결과 업데이트 작업
* 사용자 퍼스널 컬러 저장 관리 작업
* */
class ColorTestToneFragmentSubscribeObserverClosure1x5x1(
    private val model: ColorTestViewModel,
    private val fragment: ColorTestToneFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profile = fragment.mainViewModel.getProfile()

        // An upstream error is caught, shown as a snackbar, and ends the flow; each result that is
        // emitted calls the fragment's postSaveColorTest.
        model.putAccountPersonalColor(profile)
            .catch { ColorTestModifyAccountFailHandler().handle(this, it) }
            .collect(ColorTestModifyResultCollector(fragment))
    }
}
