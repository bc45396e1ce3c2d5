/*
 * Facing and sensor orientation, in degrees, of an opened camera.
 */
package com.teltavan.ui.perfect

data class CameraInfo(val facing: CameraFacing, val orientation: Int)
