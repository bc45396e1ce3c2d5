/*
 * Callback that receives the success flag of a PerfectCamera autofocus request.
 */
package com.teltavan.ui.perfect

interface AutoFocusCallback {
    fun onAutoFocus(success: Boolean, camera: PerfectCamera)
}
