package com.teltavan.ui.perfect

/**
 * 初始化回调接口
 */
interface InitialCallback {
    /**
     * 初始化成功回调
     */
    fun onInitialized()
    /**
     * 初始化失败回调
     */
    fun onFailure(throwable: Throwable)
}
