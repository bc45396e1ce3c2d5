package com.teltavan.ui.home.color_test.self_test

import androidx.lifecycle.MutableLiveData

/**
 * Each call returns a new, empty MutableLiveData with no value set yet.
 */
internal object SelfTestViewModelToneClosure2 : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData<String>()
}
