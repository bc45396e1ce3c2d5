/*
 * Callbacks for colouring a camera view and buttons by index.
 */
package com.teltavan.ui.home.color_test.self_test

interface SelfTestBrightButtonInterface {
    fun setCameraViewBackgroundColor(arrayIndex:Int, colorIndex: Int)
    fun setButtonBackgroundColor(x: Int, y: Int): Int
}
