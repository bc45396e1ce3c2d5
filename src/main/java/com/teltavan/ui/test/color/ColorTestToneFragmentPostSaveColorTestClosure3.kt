/*
 * On a saved Profile, serializes it with Gson, stores the JSON under the userInfo preference,
 * marks the fragment finished and clears the recommended goods.
 */
package com.teltavan.ui.test.color

import com.teltavan.data.user_account.Profile
import com.teltavan.main.MainActivity
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class ColorTestToneFragmentPostSaveColorTestClosure3(
    private val fragment: ColorTestToneFragment
    ) : FlowCollector<Profile> {
    override suspend fun emit(value: Profile) {
        val serializationData = Gson().toJson(value)
        MainActivity.prefs.setString("userInfo", serializationData)
        // The animation-end listener reads this flag to decide between navigating to the result
        // screen and replaying.
        fragment.isFinished = true
        fragment.recommendViewModel.clearRecommendGoods()
    }
}
