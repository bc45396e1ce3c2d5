/*
 * Receives camera-open details (facing, preview size, rotation degrees) and each captured
 * CameraFrame.
 */
package com.renvivel.perfectlib;

interface CameraOperator {
    void onCameraOpened(boolean usingFrontCamera, int previewWidth, int previewHeight, int degrees);

    void sendCameraBuffer(final CameraFrame frame);
}
