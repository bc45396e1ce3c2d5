/*
 * Puts a preview-callback, Parameters and autoFocus interface over a Camera2 device. Builder
 * supplies the manager, camera id and default size; the constructor reads the characteristics,
 * picks a focus mode and opens the device asynchronously on a background HandlerThread.
 * startPreview waits for the open, creates a one-image YUV ImageReader and a capture session, and
 * the repeating request then feeds frames that are converted to NV21 for the PreviewCallback.
 * Parameters snapshots the size and focus; setParameters writes them back and reissues the
 * repeating request. autoFocus sends a cancel and a start trigger and reports the AF result
 * through AutoFocusCallback. Shared state is guarded by one lock, and release closes the device
 * and stops the thread.
 */
package com.teltavan.ui.perfect

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.OutputConfiguration
import android.hardware.camera2.params.SessionConfiguration
import android.media.ImageReader
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import androidx.annotation.StringDef
import androidx.core.content.ContextCompat
import com.google.android.gms.common.util.concurrent.HandlerExecutor
import com.google.common.util.concurrent.SettableFuture
import com.google.common.util.concurrent.Uninterruptibles
import timber.log.Timber

/**
 * Log tag for the Timber errors in this file.
 */
private const val TAG = "PerfectCamera"

/**
 * The constructor is private, so instances come from Builder.build or the companion open.
 * Construction starts opening the device at once.
 */
@Suppress("DEPRECATION")
class PerfectCamera private constructor(builder: Builder) {

    /**
     * Holds the constructor's inputs. A missing manager or camera id makes construction throw
     * IllegalArgumentException. A missing default size only fails later, in startPreview or when
     * Parameters is built.
     */
    class Builder(val context: Context) {
        //camera manager
        var manager: CameraManager? = null

        //camera id
        var cameraId: String? = null

        //image default size
        var defaultPreviewSize: Size? = null

        /**
         * Each setter returns the same builder so calls can be chained, as createBuilder does.
         */
        fun setCameraManager(manager: CameraManager): Builder {
            this.manager = manager
            return this
        }

        fun setCameraId(cameraId: String): Builder {
            this.cameraId = cameraId
            return this
        }

        fun setDefaultPreviewSize(defaultPreviewSize: Size): Builder {
            this.defaultPreviewSize = defaultPreviewSize
            return this
        }

        /**
         * Runs the constructor, which reads the characteristics and starts the asynchronous device
         * open before returning.
         */
        fun build(): PerfectCamera {
            return PerfectCamera(this)
        }
    }

    //camera manager
    private var manager: CameraManager? = null

    //camera id
    private var cameraId: String? = null

    //characteristics
    private var characteristics: CameraCharacteristics? = null

    //for reader
    private var previewImageReader: ImageReader? = null

    //callback
    private var previewCallback: PreviewCallback? = null

    //background Thread
    private val backgroundThread: HandlerThread by lazy { HandlerThread("CameraBackground") }
    /**
     * Must first be read after backgroundThread.start() in init, because HandlerThread.getLooper
     * returns null for a thread that has not started.
     */
    private val backgroundHandler: Handler by lazy { Handler(backgroundThread.looper) }

    //context
    private var context: Context? = null

    //target image size & default size
    private var previewSize: Size? = null

    //device
    private var cameraDevice: CameraDevice? = null
    /**
     * Set in onConfigured and cleared by stopPreview. setParameters and autoFocus send their
     * requests through it.
     */
    private var captureSession: CameraCaptureSession? = null
    /**
     * Completed with null in onOpened and failed by closeCameraDevice. startPreview blocks on it,
     * so no session is built before the device exists. As a one-shot future, it ignores any set or
     * setException after it has completed.
     */
    private val cameraOpened = SettableFuture.create<Any?>()

    //Lock
    private val lock = Any()

    //focus mode
    @Parameters.FocusMode
    private var focusMode: String? = null

    //auto focus callback
    private var autoFocusCallback: AutoFocusCallback? = null

    /**
     * Records that a terminal AF state, failure or abort was seen; later callbacks are
     * ignored once it is set. The first such result is reported to the camera's AutoFocusCallback.
     */
    private class AutoFocusCaptureCallback(
        private val previewRequestBuilder: CaptureRequest.Builder?,
        private val camera: PerfectCamera
    ) : CameraCaptureSession.CaptureCallback() {
        /**
         * A new instance is created for each autoFocus trigger, so this flag limits each trigger
         * to one report.
         */
        private var callbackReceived = false
        /**
         * Scanning and passive states produce no report and leave the flag clear.
         */
        override fun onCaptureCompleted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            result: TotalCaptureResult
        ) {
            super.onCaptureCompleted(session, request, result)
            synchronized(camera.lock) {
                // A null builder turns reporting off; autoFocus always passes a non-null one.
                if (null == previewRequestBuilder || callbackReceived) return
                // Example: FOCUSED_LOCKED reports true and NOT_FOCUSED_LOCKED reports false. Any
                // state not listed, including a missing AF state (null), also reports false
                // through else.
                when (result.get(CaptureResult.CONTROL_AF_STATE)) {
                    CameraMetadata.CONTROL_AF_STATE_INACTIVE,
                    CameraMetadata.CONTROL_AF_STATE_PASSIVE_SCAN,
                    CameraMetadata.CONTROL_AF_STATE_PASSIVE_FOCUSED,
                    CameraMetadata.CONTROL_AF_STATE_PASSIVE_UNFOCUSED,
                    CameraMetadata.CONTROL_AF_STATE_ACTIVE_SCAN -> {
                    }

                    CameraMetadata.CONTROL_AF_STATE_FOCUSED_LOCKED -> {
                        callbackReceived = true
                        camera.autoFocusCallback?.onAutoFocus(true, camera)
                    }

                    CameraMetadata.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED -> {
                        callbackReceived = true
                        camera.autoFocusCallback?.onAutoFocus(false, camera)
                    }

                    else -> {
                        callbackReceived = true
                        camera.autoFocusCallback?.onAutoFocus(false, camera)
                    }
                }
            }
        }

        /**
         * A failed trigger capture is reported as not focused.
         */
        override fun onCaptureFailed(
            session: CameraCaptureSession,
            request: CaptureRequest,
            failure: CaptureFailure
        ) {
            super.onCaptureFailed(session, request, failure)
            if (null == previewRequestBuilder || callbackReceived) return
            callbackReceived = true
            camera.autoFocusCallback?.onAutoFocus(false, camera)
        }

        /**
         * A capture sequence aborted before it produced results is also reported as not focused.
         */
        override fun onCaptureSequenceAborted(session: CameraCaptureSession, sequenceId: Int) {
            super.onCaptureSequenceAborted(session, sequenceId)
            if (null == previewRequestBuilder || callbackReceived) return
            callbackReceived = true
            camera.autoFocusCallback?.onAutoFocus(false, camera)
        }
    }

    //handle preview call back
    private val onPreviewImageAvailableListener = ImageReader.OnImageAvailableListener { reader ->
        synchronized(lock) {
            // The image is always acquired and closed. maxImages is 1, so the reader would stop
            // delivering if an image stayed queued.
            reader.acquireNextImage().use { image ->
                previewCallback?.let { callback ->
                    val data: ByteArray = CameraImageUtil.toNV21(image)
                    // The callback runs on the background thread while lock is held, so any other
                    // thread calling a locked method waits until it returns.
                    callback.onPreviewFrame(data, this)
                }
            }
        }
    }

    /**
     * Order matters. The thread starts before openCamera uses backgroundHandler, and focusMode is
     * chosen before the device opens. Without the CAMERA permission no open is attempted.
     */
    init {
        context = builder.context
        manager = builder.manager
        cameraId = builder.cameraId

        synchronized(lock) {
            previewSize = builder.defaultPreviewSize
        }

        // Started before backgroundHandler is first read, which happens at openCamera below.
        backgroundThread.start()

        // A builder without a manager or camera id fails here with IllegalArgumentException.
        val cameraManager = manager ?: throw IllegalArgumentException("Required value was null.")
        val cameraId = cameraId ?: throw IllegalArgumentException("Required value was null.")

        //characteristics
        characteristics = cameraManager.getCameraCharacteristics(cameraId)

        //focus
        val focusModes = Parameters.buildFocusModes(characteristics!!)
        // Auto is preferred whenever the camera lists it; otherwise the first mapped mode is used.
        // Example: [continuous-picture, auto] gives auto, and [continuous-video, macro] gives
        // continuous-video. With no mapped modes focusMode stays null, and constructing Parameters
        // then throws.
        if (focusModes.isNotEmpty()) {
            synchronized(lock) {
                focusMode =
                    if (focusModes.contains(Parameters.FOCUS_MODE_AUTO)) Parameters.FOCUS_MODE_AUTO else focusModes.first()
            }
        }

        // These callbacks run on backgroundHandler. onOpened publishes the device under lock
        // before it completes cameraOpened, so a startPreview woken by the future sees
        // cameraDevice set.
        val stateCallback = object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                synchronized(lock) {
                    cameraDevice = camera
                }
                cameraOpened.set(null)
            }

            // A disconnect or error closes and clears the device through closeCameraDevice. That
            // also fails cameraOpened if it has not yet completed.
            override fun onDisconnected(camera: CameraDevice) {
                closeCameraDevice()
            }

            override fun onError(camera: CameraDevice, error: Int) {
                Timber.tag(TAG).e("openCamera - onError($error)")
                closeCameraDevice()
            }
        }

        val ctx = context ?: throw IllegalArgumentException("Required value was null.")
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // Returns immediately; the outcome arrives through stateCallback on the background
            // thread.
            manager?.openCamera(cameraId, stateCallback, backgroundHandler)
        }
    }

    /**
     * A snapshot of the camera's supported sizes and focus modes plus its current size and focus,
     * taken at construction. Its setters change only the snapshot; the camera sees the changes
     * only when the snapshot is passed to setParameters.
     */
    class Parameters(perfectCamera: PerfectCamera) {

        companion object {
            const val FOCUS_MODE_AUTO = "auto"
            const val FOCUS_MODE_INFINITY = "infinity"
            const val FOCUS_MODE_MACRO = "macro"
            const val FOCUS_MODE_FIXED = "fixed"
            const val FOCUS_MODE_EDOF = "edof"
            const val FOCUS_MODE_CONTINUOUS_VIDEO = "continuous-video"
            const val FOCUS_MODE_CONTINUOUS_PICTURE = "continuous-picture"

            /**
             * Maps each Camera2 AF mode to a string, in the order the camera lists them.
             * AF_MODE_OFF becomes infinity, FOCUS_MODE_FIXED is never produced, and unknown modes
             * are dropped. A camera without the AF modes key gives an empty list.
             */
            fun buildFocusModes(characteristics: CameraCharacteristics): List<String> {
                val focusModes = mutableListOf<String>()
                characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)?.let {
                    for (af in it) {
                        when (af) {
                            CameraMetadata.CONTROL_AF_MODE_AUTO -> FOCUS_MODE_AUTO

                            CameraMetadata.CONTROL_AF_MODE_MACRO -> FOCUS_MODE_MACRO

                            CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO -> FOCUS_MODE_CONTINUOUS_VIDEO

                            CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE -> FOCUS_MODE_CONTINUOUS_PICTURE

                            CameraMetadata.CONTROL_AF_MODE_OFF -> FOCUS_MODE_INFINITY

                            CameraMetadata.CONTROL_AF_MODE_EDOF -> FOCUS_MODE_EDOF

                            else -> null
                        }?.let { focusModes.add(it) }
                    }
                }

                return focusModes.toList()
            }
        }

        /**
         * Starts as the camera's current size. setPreviewSize replaces it without checking it
         * against supportedPreviewSizes.
         */
        var previewSize: Size? = null
            private set

        @FocusMode
        var focusMode: String? = null
            private set

        private val previewSizes: List<Size>
        private val focusModes: List<String>


        init {
            // Lists the sizes the camera can output in YUV_420_888, the format of the preview
            // ImageReader. It throws IllegalArgumentException when the stream configuration map is
            // missing.
            previewSizes =
                (perfectCamera.characteristics?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    ?: throw IllegalArgumentException("Required value was null."))
                    .getOutputSizes(PREVIEW_IMAGE_FORMAT)!!.map { Size(it.width, it.height) }

            focusModes = perfectCamera.characteristics?.let {
                buildFocusModes(it)
            } ?: throw IllegalArgumentException("Required value was null.")

            // Fails when the builder was given no default size.
            previewSize = perfectCamera.previewSize
                ?: throw IllegalArgumentException("Required value was null.")

            // Fails when the camera reported no usable focus mode, because init then leaves
            // focusMode null.
            focusMode = perfectCamera.focusMode
                ?: throw IllegalArgumentException("Required value was null.")
        }

        val supportedPreviewSizes: List<Size>
            get() = previewSizes

        val supportedFocusModes: List<String>
            get() = focusModes

        /**
         * A source-only lint marker that restricts annotated String values to the constants
         * listed. It has no runtime effect.
         */
        @Retention(AnnotationRetention.SOURCE)
        @StringDef(
            Parameters.FOCUS_MODE_AUTO,
            Parameters.FOCUS_MODE_INFINITY,
            Parameters.FOCUS_MODE_MACRO,
            Parameters.FOCUS_MODE_FIXED,
            Parameters.FOCUS_MODE_EDOF,
            Parameters.FOCUS_MODE_CONTINUOUS_VIDEO,
            Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        )
        annotation class FocusMode

        /**
         * No support check is done here; tryToSetPreviewSize is the path that checks.
         */
        fun setPreviewSize(width: Int, height: Int) {
            previewSize = Size(width, height)
        }

        /**
         * Changes only this snapshot until it is passed to setParameters.
         */
        fun setFocusMode(@FocusMode value: String) {
            focusMode = value
        }
    }

    /**
     * Each read builds a new snapshot under lock and recomputes the supported lists, so edits to
     * one snapshot are not visible through a later read.
     */
    val parameters: Parameters
        get() = synchronized(lock) {
            Parameters(this)
        }

    /**
     * The stored size is used only at the next startPreview, which sizes a new ImageReader from
     * it. Focus is applied only when it differs from the current mode. Example: current auto and
     * parameter macro set focusMode to macro, put AF_MODE_MACRO on the builder and replace the
     * repeating request.
     */
    fun setParameters(parameter: Parameters) {
        synchronized(lock) {
            this.previewSize = parameter.previewSize

            val focusMode = parameter.focusMode

            if (focusMode != this.focusMode) {
                this.focusMode = focusMode
                val focusVal = focusMode ?: throw IllegalArgumentException("Required value was null.")
                setFocus(focusVal, previewRequestBuilder)

                // A builder exists only after startPreview; before that the new focus is just
                // stored. With a builder but no session, it is only set on the builder.
                previewRequestBuilder?.let { backingBuilder ->
                    val session =
                        captureSession ?: return
                    // Replaces the running preview request. A CameraAccessException thrown here is
                    // not caught and reaches the caller.
                    session.setRepeatingRequest(
                        backingBuilder.build(),
                        null,
                        backgroundHandler
                    )
                }
            }
        }
    }


    /**
     * Reads the characteristics again on every access instead of using the cached ones. A missing
     * facing or orientation throws IllegalArgumentException, and a lens that is neither front nor
     * back throws in getPerfectCameraFacing.
     */
    val cameraInfo: CameraInfo
        get() {
            val cameraManager =
                manager ?: throw IllegalArgumentException("Required value was null.")
            val mCameraId = cameraId ?: throw IllegalArgumentException("Required value was null.")

            val characteristics: CameraCharacteristics =
                cameraManager.getCameraCharacteristics(mCameraId)

            val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
                ?: throw IllegalArgumentException("Required value was null.")
            val orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)
                ?: throw IllegalArgumentException("Required value was null.")

            return CameraInfo(getPerfectCameraFacing(facing), orientation)
        }

    /**
     * Example: LENS_FACING_FRONT gives FRONT, LENS_FACING_BACK gives BACK, and any other value
     * throws.
     */
    private fun getPerfectCameraFacing(cameraFacing: Int): CameraFacing {
        return when (cameraFacing) {
            CameraCharacteristics.LENS_FACING_FRONT -> CameraFacing.FRONT
            CameraCharacteristics.LENS_FACING_BACK -> CameraFacing.BACK
            else -> throw IllegalArgumentException("Only supports front and back camera.")
        }
    }


    /**
     * The frame listener reads this field under the same lock, so setting null stops delivery from
     * the next frame.
     */
    fun setPreviewCallback(callback: PreviewCallback?) {
        synchronized(lock) {
            previewCallback = callback
        }
    }

    /**
     * Does nothing; frames go only to the ImageReader surface, and no SurfaceTexture output is
     * created.
     */
    @Deprecated("No operation")
    fun setPreviewTexture(surfaceTexture: SurfaceTexture) {

    }

    /**
     * Blocks twice: first until the device opens, then until the session callback runs. If the
     * open failed, or session configuration fails, getUninterruptibly throws ExecutionException.
     * Any previous reader is closed and previewRequestBuilder is replaced; creating a new session
     * on the same device ends the old one.
     */
    fun startPreview() {
        val future = SettableFuture.create<Any?>()
        // openCamera is asynchronous, so wait for the device before building the session.
        Uninterruptibles.getUninterruptibly(cameraOpened)
        // The wait on future comes after this block because onConfigured also takes lock; waiting
        // inside the block would deadlock.
        synchronized(lock) {
            // A null size throws before any reader or request is created.
            val size = previewSize ?: throw IllegalArgumentException("Required value was null.")
            //create image reader
            ImageReader.newInstance(size.width, size.height, PREVIEW_IMAGE_FORMAT, 1)
                .let { reader ->
                    reader.setOnImageAvailableListener(onPreviewImageAvailableListener, backgroundHandler)
                    // The previous reader is closed only after its replacement exists, and only
                    // the new reader is a session output.
                    previewImageReader?.close()
                    previewImageReader = reader

                    //create capture surface for session
                    previewRequestBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                    previewRequestBuilder?.addTarget(reader.surface)

                    val outputs = listOf(reader.surface)
                    val sessionCallback = object : CameraCaptureSession.StateCallback() {
                        override fun onConfigured(session: CameraCaptureSession) {
                            synchronized(lock) {
                                try {
                                    // captureSession is assigned before the request is sent, so
                                    // setParameters and autoFocus can use it as soon as lock is
                                    // released.
                                    captureSession = session
                                    //set focus mode
                                    setFocus(focusMode!!, previewRequestBuilder)
                                    // Finally, we start displaying the camera preview.
                                    session.setRepeatingRequest(
                                        previewRequestBuilder!!.build(),
                                        null,
                                        backgroundHandler
                                    )
                                } catch (e: CameraAccessException) {
                                    // A failed repeating request is only logged. future is still
                                    // completed below, so startPreview returns normally but no
                                    // frames arrive.
                                    Timber.tag(TAG).e(e, "configure camera failed")
                                }
                            }
                            // Completed after lock is released, once the session and request are
                            // in place.
                            future.set(null)
                        }

                        override fun onConfigureFailed(session: CameraCaptureSession) {
                            Timber.tag(TAG).e("configure camera failed")
                            // Fails the future, so startPreview throws ExecutionException wrapping
                            // this exception.
                            future.setException(IllegalStateException("configure camera failed"))
                        }
                    }

                    // API 28 and later use SessionConfiguration with an executor on the background
                    // looper, while older versions pass the handler directly. In both cases
                    // sessionCallback runs on the background thread.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        cameraDevice?.apply {
                            val OutputConfigurations = ArrayList<OutputConfiguration>(outputs.size)
                            for (output in outputs) {
                                OutputConfigurations.add(OutputConfiguration(output))
                            }
                            // Posts each session callback to the same looper as backgroundHandler.
                            val executor = HandlerExecutor(backgroundHandler.looper)
                            createCaptureSession(
                                SessionConfiguration(
                                    SessionConfiguration.SESSION_REGULAR,
                                    OutputConfigurations,
                                    executor,
                                    sessionCallback
                                )
                            )
                        }
                    } else {
                        // Same single reader output, delivered through the handler.
                        cameraDevice?.createCaptureSession(
                            outputs,
                            sessionCallback,
                            backgroundHandler
                        )
                    }
                }
        }
        // Blocks the caller until the session callback completes the future. A capture session
        // never created here (device closed after it opened) never completes it, and this would
        // wait forever.
        Uninterruptibles.getUninterruptibly(future)
    }

    //keep builder
    private var previewRequestBuilder: CaptureRequest.Builder? = null

    /**
     * Only writes AF keys to the given builder; the camera sees them when a request built from
     * that builder is sent. A null builder or an unlisted value changes nothing. FIXED and
     * INFINITY both turn AF off and set focus distance 0, which Camera2 treats as infinity, and
     * only when isHardwareLevelSupported(LEGACY) passes.
     */
    private fun setFocus(value: String, builder: CaptureRequest.Builder?) {
        builder?.apply {
            when (value) {
                Parameters.FOCUS_MODE_AUTO -> {
                    set(
                        CaptureRequest.CONTROL_AF_MODE,
                        CaptureRequest.CONTROL_AF_MODE_AUTO
                    )
                }

                Parameters.FOCUS_MODE_EDOF -> {
                    set(
                        CaptureRequest.CONTROL_AF_MODE,
                        CaptureRequest.CONTROL_AF_MODE_EDOF
                    )
                }

                Parameters.FOCUS_MODE_FIXED -> {
                    if (isHardwareLevelSupported(CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY)) {
                        set(
                            CaptureRequest.CONTROL_AF_MODE,
                            CaptureRequest.CONTROL_AF_MODE_OFF
                        )
                        set(CaptureRequest.LENS_FOCUS_DISTANCE, 0.0f)
                    }
                }

                Parameters.FOCUS_MODE_INFINITY -> {
                    if (isHardwareLevelSupported(CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY)) {
                        set(
                            CaptureRequest.CONTROL_AF_MODE,
                            CaptureRequest.CONTROL_AF_MODE_OFF
                        )
                        set(CaptureRequest.LENS_FOCUS_DISTANCE, 0.0f)
                    }
                }

                Parameters.FOCUS_MODE_MACRO -> {
                    set(
                        CaptureRequest.CONTROL_AF_MODE,
                        CaptureRequest.CONTROL_AF_MODE_MACRO
                    )
                }

                Parameters.FOCUS_MODE_CONTINUOUS_VIDEO -> {
                    set(
                        CaptureRequest.CONTROL_AF_MODE,
                        CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO
                    )
                }

                Parameters.FOCUS_MODE_CONTINUOUS_PICTURE -> {
                    set(
                        CaptureRequest.CONTROL_AF_MODE,
                        CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                    )
                }
            }
        }
    }

    /**
     * When the device level is LEGACY, only a LEGACY requirement passes. Otherwise the raw level
     * constants are compared with <=. It returns false when the characteristics or the level key
     * are missing.
     */
    private fun isHardwareLevelSupported(requiredLevel: Int): Boolean {
        return characteristics?.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)?.let { deviceLevel ->
            return if (deviceLevel == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                requiredLevel == deviceLevel
            } else {
                requiredLevel <= deviceLevel
            }
        } ?: false
    }

    /**
     * Closes the session and reader but keeps the device open and previewRequestBuilder set, so
     * startPreview can run again without reopening the device. autoFocus after this finds
     * captureSession null and throws IllegalArgumentException.
     */
    fun stopPreview() {
        synchronized(lock) {
            previewCallback = null
            captureSession?.close()
            previewImageReader?.close()
            captureSession = null
            previewImageReader = null
        }
    }

    /**
     * Requires a prior startPreview, because it needs previewRequestBuilder. It sends a cancel
     * capture with AF off, then one start-trigger capture in auto mode, whose result
     * AutoFocusCaptureCallback inspects. Both go through session.capture, not the repeating
     * request. A CameraAccessException on either capture reports false, so two failing captures
     * report twice.
     */
    @SuppressLint("SwitchIntDef")
    fun autoFocus(callback: AutoFocusCallback) {
        synchronized(lock) {
            val builder =
                previewRequestBuilder ?: throw IllegalArgumentException("Required value was null.")
            // Stored as the camera's shared callback. A newer autoFocus call replaces it, so a
            // result from an older trigger goes to the newer callback.
            autoFocusCallback = callback

            // Cancel any current AF
            builder.set(
                CaptureRequest.CONTROL_AF_TRIGGER,
                CaptureRequest.CONTROL_AF_TRIGGER_CANCEL
            )
            builder.set(
                CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_OFF
            )

            try {
                captureSession?.capture(
                    builder.build(), null,
                    backgroundHandler
                )
            } catch (e: CameraAccessException) {
                callback.onAutoFocus(false, this)
                Timber.tag(TAG).e(e, "cancel auto focus failed")
            }

            // Set autofocus trigger
            builder.set(
                CaptureRequest.CONTROL_AF_TRIGGER,
                CaptureRequest.CONTROL_AF_TRIGGER_START
            )
            builder.set(
                CaptureRequest.CONTROL_MODE,
                CaptureRequest.CONTROL_MODE_AUTO
            )
            // The trigger and focus mode are restored on the shared builder after this capture,
            // so later repeating requests do not resend START.
            builder.set(
                CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_AUTO
            )

            try {
                val session =
                    captureSession ?: throw IllegalArgumentException("Required value was null.")
                session.capture(
                    builder.build(), AutoFocusCaptureCallback(
                        builder,
                        this@PerfectCamera
                    ), backgroundHandler
                )
            } catch (e: CameraAccessException) {
                callback.onAutoFocus(false, this)
                Timber.tag(TAG).e(e, "triggerFocusAndMetering failed")
            } finally {
                // Runs once the captures are queued, not once they complete. build made an
                // immutable request, so resetting the builder does not change what was queued.
                builder.set(
                    CaptureRequest.CONTROL_AF_TRIGGER,
                    CaptureRequest.CONTROL_AF_TRIGGER_IDLE
                )
                // If focusMode is null, the builder keeps AF_MODE_AUTO from the trigger.
                focusMode?.let { setFocus(it, builder) }
            }
        }
    }

    /*---------------- 方便的功能 ----------------*/
    /** Selects the first candidate size that is a supported preview size. */
    fun tryToSetPreviewSize(width: Int, height: Int) {
        // Example: 1280x720 is applied only when the camera lists exactly that size; otherwise
        // nothing changes.
        tryToSetPreviewSize(this, listOf(Size(width, height)))
    }

    /** Selects the first candidate size, in order of priority, that is a supported preview size. */
    fun tryToSetPreviewSize(preferredSizes: List<Size>) {
        tryToSetPreviewSize(this, preferredSizes)
    }

    /** Selects the first candidate size, in order of priority, that is a supported preview size. */
    private fun tryToSetPreviewSize(camera: PerfectCamera, preferredSizes: List<Size>) {
        // A fresh snapshot carries the current focus, so setParameters below changes only the
        // size.
        val parameters = camera.parameters

        // Candidates are tried in list order, each against every supported size. Example:
        // [1920x1080, 1280x720] with only 1280x720 supported selects 1280x720.
        val previewSize: Size? = preferredSizes.firstNotNullOfOrNull { selectedSize ->
            parameters.supportedPreviewSizes.firstOrNull {
                selectedSize.width == it.width && selectedSize.height == it.height
            }
        }

        // When no candidate matches, nothing changes. A match takes effect at the next
        // startPreview.
        if (previewSize != null) {
            parameters.setPreviewSize(previewSize.width, previewSize.height)
            camera.setParameters(parameters)
        }
    }


    /** release resources */
    fun release() {
        // Closes the device before stopping the thread. It must not be called on the background
        // thread, because it joins that thread.
        closeCameraDevice()
        stopBackgroundThread()
    }

    /**
     * Shared by release and the device error paths. It does not close captureSession; closing the
     * device ends the session. setException matters only when the open has not completed yet.
     */
    private fun closeCameraDevice() {
        //LOCK
        synchronized(lock) {
            //clean
            previewCallback = null

            //close image reader
            previewImageReader?.close()
            previewImageReader = null

            //close camera devices
            cameraDevice?.close()
            cameraDevice = null
            cameraOpened.setException(IllegalStateException("Camera device closed."))
        }
    }

    private fun stopBackgroundThread() {
        // quitSafely lets messages already due on the background looper run before the join below
        // returns.
        backgroundThread.quitSafely()
        Uninterruptibles.joinUninterruptibly(backgroundThread)
    }
    /*---------------- end ----------------*/

    /*---------------- tool function ----------------*/
    companion object {
        /**
         * Only back and front lenses map to a facing. Any other value gives null, and
         * createBuilder skips that camera.
         */
        private val CAMERA_FACING_MAPPING_TABLE = mapOf(
            CameraMetadata.LENS_FACING_BACK to CameraFacing.BACK,
            CameraMetadata.LENS_FACING_FRONT to CameraFacing.FRONT
        )

        // only this format is used for the NV21 preview callback
        private const val PREVIEW_IMAGE_FORMAT = ImageFormat.YUV_420_888

        /**
         * Builds a camera for the first id with the requested facing, using its largest YUV size
         * as the default preview size. Building starts opening the device.
         */
        fun open(context: Context, facing: CameraFacing): PerfectCamera {
            return createBuilder(context, facing).build()
        }

        /**
         * Throws IllegalStateException when no camera matches the facing or lists YUV sizes.
         */
        @SuppressLint("SwitchIntDef")
        @Throws(IllegalStateException::class)
        private fun createBuilder(context: Context, facing: CameraFacing): Builder {
            val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            for (id in manager.cameraIdList) {
                val characteristics = manager.getCameraCharacteristics(id)

                // target Facing
                val isTargetFacing = characteristics.get(CameraCharacteristics.LENS_FACING)?.let {
                    CAMERA_FACING_MAPPING_TABLE[it]
                }?.let {
                    it == facing
                } ?: false

                if (!isTargetFacing) continue

                // select max image size
                val maxImageSize: Size? = characteristics.get(
                    CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
                )?.let { listOf(*it.getOutputSizes(PREVIEW_IMAGE_FORMAT)) }
                    ?.maxByOrNull { it.width * it.height }

                // Area decides: 4000x3000 (12,000,000 pixels) beats 1920x1080 (2,073,600). An
                // empty size list gives null, and that camera is skipped.
                if (null == maxImageSize) continue

                return Builder(context)
                    .setCameraManager(manager)
                    .setCameraId(id)
                    .setDefaultPreviewSize(maxImageSize)
            }
            throw IllegalStateException("Can't find available camera for facing - $facing")
        }
    }
    /*---------------- end ----------------*/
}
