/*
 * Handles the test's completion flag once. On false it computes the temperature, writes
 * fragment.toKorean of it into two tone fields and sends it with putAccountTemperature. Then, for
 * each reply emitted, it refreshes the profile and clears recommendations.
 */
package com.teltavan.ui.test.temperature

import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class TemperatureTestResultFragmentSubscribeObserverClosure1x1(
    private val model: TemperatureTestViewModel,
    private val fragment: TemperatureTestResultFragment
) : (Boolean?) -> Unit {
    override fun invoke(isComplete: Boolean?) {
        // True and null skip the work and go straight to observer removal.
        if (isComplete == false) {
            val temperature = model.calculateTemperature()

            model.updateTemperatureToneTotalBy(fragment.toKorean(temperature))
            model.updateTemperatureToneResultBy(fragment.toKorean(temperature))

            fragment.lifecycleScope.launch {
                model.putAccountTemperature(temperature).collect(
                    object : FlowCollector<JsonObject?> {
                        override suspend fun emit(value: JsonObject?) {
                            fragment.homeViewModel.postAccountsProfileWithUpdate()
                            fragment.recommendViewModel.clearRecommendGoods()
                        }
                    })
            }
        }
        // Removing every observer on this owner stops later values from rerunning the save.
        model.isComplete.removeObservers(fragment.viewLifecycleOwner)
    }
}
