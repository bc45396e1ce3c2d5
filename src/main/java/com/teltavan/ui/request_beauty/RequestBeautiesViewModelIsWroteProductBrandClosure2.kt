/*
 * Supplies a fresh MutableLiveData<Boolean> on each call, holding no value until one is set.
 */
package com.teltavan.ui.request_beauty

import androidx.lifecycle.MutableLiveData

internal object RequestBeautiesViewModelIsWroteProductBrandClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
