package com.teltavan.ui.perfect

/**
 * Camera preview callback
 */
interface PreviewCallback {
    /**
     * This method is called when camera inflates frame
     *
     * @param data   raw data for the current frame
     * @param camera camera object
     */
    fun onPreviewFrame(data: ByteArray?, camera: PerfectCamera)
}
