/*
 * Returns a new MutableLiveData of Boolean on every call, holding no value until one is set.
 */
package com.teltavan.ui.home.color_test.self_test

import androidx.lifecycle.MutableLiveData

internal object SelfTestViewModelIsFirstClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData<Boolean>()
}
