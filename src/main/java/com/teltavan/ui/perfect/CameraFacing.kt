/*
 * Selects which camera PerfectCamera.open uses: back or front.
 */
package com.teltavan.ui.perfect

enum class CameraFacing {
    BACK, FRONT
}
