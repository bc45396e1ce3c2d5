/*
 * Receives each saved-account result and hands control back to the fragment's postSaveColorTest;
 * the JSON value itself is never read.
 */
package com.teltavan.ui.test.color

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/*
* 사용자의 퍼스널 컬러 저장 완료 작업
* */
class ColorTestModifyResultCollector(private val fragment: ColorTestToneFragment) : FlowCollector<JsonObject> {
    override suspend fun emit(value: JsonObject) {
        fragment.postSaveColorTest()
    }
}
