/*
 * Runs camera work on the looper it is given, one message code at a time. START_CAMERA opens a
 * PerfectCamera for the shared cameraFacing, sizes its preview and sends every preview frame,
 * tagged with an orientation, to the MakeupCam. START_PREVIEW starts the preview and autofocus,
 * and STOP_CAMERA tears the camera down. RESTART_CAMERA runs stop, start and preview in that
 * order. Orientation and size overrides take effect in startCamera, so set them first; the
 * MakeupCam is read per frame.
 */
package com.teltavan.ui.perfect

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Size
import com.renvivel.perfectlib.CameraFrame
import com.renvivel.perfectlib.MakeupCam
import com.renvivel.perfectlib.VtoApplier
import timber.log.Timber

class CameraHandler(private val context: Context, looper: Looper) : Handler(looper) {

    companion object {
        const val START_CAMERA = 1
        const val STOP_CAMERA = 2
        const val START_PREVIEW = 3
        const val RESTART_CAMERA = 4

        /**
         * Volatile so a write from another thread is visible to the next startCamera on the
         * handler thread.
         */
        @Volatile
        var cameraFacing: CameraFacing = CameraFacing.FRONT

        /**
         * Shared by every preview start; it only logs the result.
         */
        val autoFocusCallback = object : AutoFocusCallback {
            override fun onAutoFocus(success: Boolean, camera: PerfectCamera) {
                Timber.d("[DEBUG] AutoFocusCallback: success -> $success")
            }
        }
    }
    /**
     * Optional overrides: null means keep the camera's default preview size, or use the
     * orientation derived from CameraInfo.
     */
    private var absolutePreviewSize: Size? = null
    private var absoluteFrameOrientation: Int? = null
    private var absoluteOrientation: Int? = null

    @Volatile
    private var camera: PerfectCamera? = null

    @Volatile
    private var makeupCam: MakeupCam? = null

    @Volatile
    private var applier: VtoApplier? = null

    /**
     * Codes other than the four constants are ignored.
     */
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            START_CAMERA -> startCamera()
            STOP_CAMERA -> stopCamera()
            START_PREVIEW -> startPreview()
            RESTART_CAMERA -> restartCamera()
        }
    }

    fun setAbsoluteFrameOrientation(orientation: Int) {
        absoluteFrameOrientation = orientation
    }

    fun setAbsoluteOrientation(orientation: Int) {
        absoluteOrientation = orientation
    }

    fun setAbsolutePreviewSize(width: Int, height: Int) {
        absolutePreviewSize = Size(width, height)
    }

    private fun startCamera() {
        // Holds the newly opened camera so the catch block can release it even when setup fails
        // before it is stored in this.camera.
        var openedCamera: PerfectCamera? = null
        try {
            val camera = PerfectCamera.open(context, cameraFacing)
            openedCamera = camera

            with(camera) {
                // Low-end devices try a fixed list from 1280x720 down to 640x480; other devices
                // request absolutePreviewSize, and only when it has been set.
                if (PerfectSdkUtils.isLowEndDevice()) {
                    tryToSetPreviewSize(
                        listOf(
                            Size(1280, 720),
                            Size(800, 600),
                            Size(720, 480),
                            Size(640, 480)
                        )
                    )
                } else {
                    absolutePreviewSize?.let { tryToSetPreviewSize(it.width, it.height) }
                }

                // Inside run, width and height are the preview size's; a null preview size
                // installs no frame callback and skips onCameraOpened.
                parameters.previewSize?.run {
                    val cameraInfo = cameraInfo
                    val isFront = cameraInfo.facing === CameraFacing.FRONT
                    // Example: a front camera at 270 gives (360 - 270) % 360 = 90, and a back
                    // camera at 90 gives (360 + 90) % 360 = 90.
                    val frameOrientation =
                        (360 - cameraInfo.orientation * if (isFront) 1 else -1) % 360

                    setPreviewCallback(object : PreviewCallback {
                        // Per callback object, so each opened camera flags exactly its first
                        // non-null frame as first.
                        private var isFirstFrame = true

                        override fun onPreviewFrame(data: ByteArray?, camera: PerfectCamera) {
                            data?.let {
                                val cameraFrame = CameraFrame(
                                    it, width, height, isFirstFrame
                                )

                                // The override wins over the computed value and is read on each
                                // frame, so a later setAbsoluteFrameOrientation also affects a
                                // preview that is already running.
                                cameraFrame.setFrameOrientation(
                                    absoluteFrameOrientation ?: frameOrientation)
                                // With no MakeupCam set yet, frames are silently dropped.
                                makeupCam?.sendCameraBuffer(cameraFrame)

                                isFirstFrame = false
                            }
                        }
                    })

                    makeupCam?.onCameraOpened(
                        isFront,
                        absoluteOrientation ?: cameraInfo.orientation,
                        width,
                        height
                    )
                }
            }

            // Stored only after all setup succeeds; any failure above reaches the catch, which
            // leaves this field null.
            this.camera = camera
        } catch (e: Throwable) {
            Timber.e(e, "[DEBUG] startCamera")
            // This releases the camera opened here, if any, and the previously stored camera.
            openedCamera?.release()
            camera?.release()
            this.camera = null
        }
    }


    private fun stopCamera() {
        // The callback is detached before release, so frame delivery is cut off ahead of freeing
        // the camera.
        camera?.stopPreview()
        camera?.setPreviewCallback(null)
        camera?.release()
        camera = null
    }

    private fun startPreview() {
        // Does nothing when no camera is open, e.g. after a failed START_CAMERA; preview and
        // autofocus errors are logged, not rethrown.
        camera?.run {
            try {
                startPreview()
                autoFocus(autoFocusCallback)
            } catch (e: Throwable) {
                Timber.e(e, "[DEBUG] startPreview")
            }
        }
    }

    /**
     * Runs synchronously on the handler thread, so teardown completes before reopening with the
     * current cameraFacing.
     */
    private fun restartCamera() {
        stopCamera()
        startCamera()
        startPreview()
    }

    fun setMakeupCam(makeupCam: MakeupCam) {
        this.makeupCam = makeupCam
    }

    fun setVtoApplier(applier: VtoApplier) {
        this.applier = applier
    }
}
