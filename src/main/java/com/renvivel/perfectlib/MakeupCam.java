/*
 * Runs live virtual make-up on camera frames by tying a native tracking engine, its model files
 * and a GPU filter chain to one controller object. A static create method builds the instance on
 * an IO thread: it checks the enabled functionalities, loads the native libraries and whichever
 * models the effect flags ask for, then assembles the filter chain and hands it to the renderer.
 * Camera frames enter through sendCameraBuffer on a worker thread. They pass into the internal
 * LiveMakeupCtrl, and frame-available events fan out through one listener wrapper to the internal
 * listener and any plugin filters. Lifecycle and picture calls must come from the main thread,
 * recording and camera calls from a worker thread, and filter changes are posted to the GL thread.
 * A single cached release task is stored in an AtomicReference, and most public methods check it
 * to refuse work once release has begun.
 */
package com.renvivel.perfectlib;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Surface;
import android.view.WindowManager;

import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.GPUImageRenderer;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;
import com.torletro.clgpuimage.cosmetic.CLShowAlignFilter;
import com.torletro.clgpuimage.cosmetic.FlaggedImageFilter;
import com.renvivel.common.PfCommons;
import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.reflect.Proxies;
import com.renvivel.common.rx.CompletableObservers;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.core.ApplyEffectParams;
import com.renvivel.perfectlib.core.BaseVenus;
import com.renvivel.perfectlib.core.FrameProcessingThread;
import com.renvivel.perfectlib.core.VenusModel;
import com.renvivel.perfectlib.exceptions.ModuleLoadFailedException;
import com.renvivel.perfectlib.internal.FramebufferRendererImpl;
import com.renvivel.perfectlib.internal.ModuleConfig;
import com.renvivel.perfectlib.makeupcam.camera.GPUImageFilterBuilder;
import com.renvivel.perfectlib.makeupcam.camera.LiveMakeupCtrl;
import com.renvivel.perfectlib.makeupcam.utility.CameraUtils;
import com.renvivel.perfectlib.makeupcam.video.VideoRecorder;
import com.renvivel.perfectlib.ymk.clflurry.MCSDKCreateFunctionalityEvent;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.renvivel.perfectlib.ymk.utility.Nulls;
import com.getkeepsafe.relinker.ReLinker;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * MakeupCam is the controller of the virtual make-up experience. Create an
 * instance with {@link #create(CameraView, boolean, CreateCallback)} or
 * {@link #create(CreateCallback2)}, pass the camera frames to
 * {@link #sendCameraBuffer(CameraFrame)}, and call
 * {@link #release(ReleaseCallback)} when the instance is no longer used.
 */
public final class MakeupCam implements ApplierTarget, CameraOperator {

    /**
     * Used both as the log tag and as the value the release Single emits, so any subscriber to the
     * release task receives this string on completion.
     */
    private static final String TAG = "MakeupCam";

    /**
     * Set as the listener on every processing frame built in sendCameraBuffer. It holds the
     * listener added in the constructor plus one filter for each plugin position currently set.
     */
    private final OnFrameAvailableListenerWrapper frameListeners
            = new OnFrameAvailableListenerWrapper();

    /**
     * Null until release is first requested. Once set, assertNotReleased throws, and every later
     * release call subscribes to this same cached task instead of building a new one.
     */
    final private AtomicReference<Single<String>> releaseTask
            = new AtomicReference<>();

    /**
     * Filled from PerfectLib.effectParams in the constructor. Its enable flags decide which models
     * loadModels tries to load, and loadModels writes the occluder file paths back into it.
     */
    final ApplyEffectParams effectParams = new ApplyEffectParams();

    /**
     * Holds the picture tasks so onDestroyed can dispose them and stop their callbacks. Under
     * RxJava rules, anything added after that dispose is disposed at once.
     */
    final CompositeDisposable taskDisposables = new CompositeDisposable();

    /**
     * Volatile because the picture tasks read it on an IO thread while it may be set elsewhere.
     * The default NOP means it can be called without a null check.
     */
    volatile OnPictureTakenListener onPictureTakenListener = OnPictureTakenListener.NOP;

    /**
     * Its recording filter is put into the frame filter chain in the constructor, and it gets
     * onCameraFrame once for each camera buffer.
     */
    final VideoRecorder videoRecorder;

    /**
     * Holds at most one plugin filter per position, because EnumMap.put replaces the old entry.
     * setPlugin synchronizes on this map for every change.
     */
    final private Map<PluginPosition, MakeupPluginFilter> pluginFilters =
            new EnumMap<>(PluginPosition.class);

    /**
     * Non-null only when the instance was created with supportVideoCaptureSource true. In that
     * case its streamer is also one of the frame filters, and onCameraOpened tells it which camera
     * is facing the user.
     */
    private VideoCaptureSourceImpl videoCaptureSource;

    /**
     * Internal controller built in the constructor, after the models have loaded. Nearly every
     * method reaches the live filter and the tracking state through its LiveMakeupCtrl.
     */
    final com.renvivel.perfectlib.makeupcam.camera.MakeupCam makeupCam;
    /**
     * Immutable set returned by loadModels. It holds only functionalities whose models actually
     * loaded, and most of them also have to appear in the enabled set.
     */
    private final Set<Functionality> availableFunctionalities;

    /**
     * Native engine instance. loadModels sets model paths on it, and it is then passed to the
     * internal controller.
     */
    private BaseVenus venus;

    /**
     * Builds the frame information of the latest tracked frame.
     */
    private FrameInfo buildFrameInfo(int option) {
        // Fails once release has been requested, even if the native release has not finished yet.
        assertNotReleased();
        FrameInfo frameInfo = new FrameInfo();
        LiveMakeupCtrl liveMakeupCtrl = makeupCam.getLiveMakeupCtrl();
        // Reading under the controller's frameInfoLock keeps the face count, rectangles, frame
        // size and both rotations from one tracked frame, so a frame that finishes tracking
        // mid-read cannot mix values.
        synchronized (liveMakeupCtrl.frameInfoLock) {
            frameInfo.faceCount = liveMakeupCtrl.faceCount;
            // faceRect is filled only when the OPTION_FACE_RECT bit is set. Otherwise it stays
            // null, and with zero faces it becomes an empty array.
            if ((option & FrameInfo.OPTION_FACE_RECT) ==
                    FrameInfo.OPTION_FACE_RECT) {
                LiveMakeupCtrl lpc = makeupCam.getLiveMakeupCtrl();
                int faceCount = lpc.faceCount;
                frameInfo.faceRect = new RectF[faceCount];
                for (int i = 0; i < faceCount; ++i) {
                    // Normalizes pixel rectangles to 0..1. When the frame is rotated 90 or 270
                    // degrees, width and height swap roles. Example: frame 640x480 at rotation 0
                    // with left 64 gives 0.1; at rotation 90, left 48 is divided by 480 and also
                    // gives 0.1.
                    if (lpc.frameRotation % 180 == 0) {
                        frameInfo.faceRect[i] = new RectF(
                                (float) lpc.faceRects[i].left / lpc.frameWidth,
                                (float) lpc.faceRects[i].top / lpc.frameHeight,
                                (float) lpc.faceRects[i].right / lpc.frameWidth,
                                (float) lpc.faceRects[i].bottom / lpc.frameHeight);
                    } else {
                        frameInfo.faceRect[i] = new RectF(
                                (float) lpc.faceRects[i].left / lpc.frameHeight,
                                (float) lpc.faceRects[i].top / lpc.frameWidth,
                                (float) lpc.faceRects[i].right / lpc.frameHeight,
                                (float) lpc.faceRects[i].bottom / lpc.frameWidth);
                    }
                    // Rotates the normalized rectangle by the difference between frame and display
                    // rotation. Both signs of each angle are listed because the difference can be
                    // negative. A difference of 0, or any value not listed, leaves the rectangle
                    // unchanged. Example for 90: (0.1, 0.2, 0.3, 0.4) becomes (0.2, 0.7, 0.4,
                    // 0.9).
                    switch (lpc.frameRotation - lpc.displayRotation) {
                        case 90:
                        case -270:
                            frameInfo.faceRect[i] = new RectF(
                                    frameInfo.faceRect[i].top,
                                    1.f - frameInfo.faceRect[i].right,
                                    frameInfo.faceRect[i].bottom,
                                    1.f - frameInfo.faceRect[i].left);
                            break;
                        case 180:
                        case -180:
                            // A half turn mirrors both axes. Example: (0.1, 0.2, 0.3, 0.4) becomes
                            // (0.7, 0.6, 0.9, 0.8).
                            frameInfo.faceRect[i] = new RectF(
                                    1.f - frameInfo.faceRect[i].right,
                                    1.f - frameInfo.faceRect[i].bottom,
                                    1.f - frameInfo.faceRect[i].left,
                                    1.f - frameInfo.faceRect[i].top);
                            break;
                        case 270:
                        case -90:
                            // The opposite quarter turn to case 90. Example: (0.1, 0.2, 0.3, 0.4)
                            // becomes (0.6, 0.1, 0.8, 0.3).
                            frameInfo.faceRect[i] = new RectF(
                                    1.f - frameInfo.faceRect[i].bottom,
                                    frameInfo.faceRect[i].left,
                                    1.f - frameInfo.faceRect[i].top,
                                    frameInfo.faceRect[i].right);
                            break;
                    }
                }
            }
        }

        return frameInfo;
    }

    /**
     * Gets the current frame information.
     *
     * @param option {@link FrameInfo#OPTION_FACE_RECT} to also fill the face rectangles
     */
    public FrameInfo getCurrentFrameInfo(int option) {
        // Throws IllegalStateException after release has started, through the check in
        // buildFrameInfo.
        return buildFrameInfo(option);
    }

    /**
     * @return the video capture source, or null if it isn't supported by this instance
     */
    public Object getVideoCaptureSource() {
        // Returned as Object. Its runtime type is VideoCaptureSourceImpl when present.
        return videoCaptureSource;
    }

    void assertNotReleased() {
        // Release counts as begun as soon as doRelease stores its task, before the native release
        // runs, so any call made after release() returns is refused.
        if (releaseTask.get() != null) {
            throw new IllegalStateException("Instance is already released.");
        }
    }

    /**
     * Enables or disables the comparison mode.
     */
    public void enableComparison(boolean enabled) {
        Log.d(TAG, "enableComparison::enabled=" + enabled);
        assertNotReleased();
        // Only toggles the live filter's preview flag. The split point comes from
        // setComparisonPosition.
        makeupCam.getLiveMakeupCtrl().getFilter().setPreviewEnabled(enabled);
    }

    /**
     * @param enable the flag indicate to enable or disable skin smooth effect on face only.
     */
    public void enableSkinSmoothFaceOnly(final boolean enable) {
        Log.d(TAG, "enableSkinSmoothFaceOnly:enabled=" + enable);
        assertNotReleased();
        makeupCam.getLiveMakeupCtrl().skinSmoothFaceOnly = enable;
        // Skin smoothing is re-applied right after the flag changes, with the same arguments the
        // constructor uses for the initial setup.
        makeupCam.getLiveMakeupCtrl().updateSkinSmooth(true, 0);
    }

    /**
     * @return the available functionalities
     */
    public Set<Functionality> getAvailableFunctionalities() {
        return availableFunctionalities;
    }

    /**
     * Called on a worker thread when the camera opens. The preview size and camera facing are
     * stored before the filter reset is queued on the GL thread, so the reset sees the new values.
     */
    @Override
    public void onCameraOpened(boolean isFrontCamera, int cameraRotation,
                               int previewWidth, int previewHeight) {
        Threads.assertWorkerThread();
        Log.d(TAG, "onCameraOpened::" +
                "isFront=" + isFrontCamera + ", " +
                "cameraOrientation=" + cameraRotation + ", " +
                "previewWidth=" + previewWidth + ", " +
                "previewHeight=" + previewHeight
        );
        makeupCam.getLiveMakeupCtrl().setPreviewSize(previewWidth, previewHeight);
        makeupCam.getLiveMakeupCtrl().setCameraInfo(isFrontCamera, cameraRotation);
        // resetFilterAsync only decides which task to run on the GL thread. The work itself is
        // handed on to the AsyncTask thread pool.
        makeupCam.runOnGLThread(this::resetFilterAsync);
        if (videoCaptureSource != null) {
            // Only present when capture-source support was requested. The streamer is updated on
            // each camera open so a switch of camera is reflected.
            videoCaptureSource.streamer.setFrontCamera(isFrontCamera);
        }
    }

    /**
     * Users need to call the function MakeupCam.onCreated(), and then they can
     * start to adjust the parameters.
     */
    public void onCreated() {
        Threads.assertMainThread();
        Log.d(TAG, "onCreated");
        // Must be called before parameters are adjusted.
        makeupCam.getLiveMakeupCtrl().onCreate();
    }

    /**
     * Disposes the pending tasks and destroys the internal controller.
     */
    public void onDestroyed() {
        Threads.assertMainThread();
        Log.d(TAG, "onDestroyed");
        // Disposing first drops pending picture results before the controller is destroyed. The
        // release task also calls this method.
        taskDisposables.dispose();
        makeupCam.getLiveMakeupCtrl().onDestroy();
    }

    /**
     * The function is refer to onPause of Android Activity life-cycle.
     */
    public void onPaused() {
        Threads.assertMainThread();
        Log.d(TAG, "onPaused");
        // Release also calls this on the main thread before destroying the controller.
        makeupCam.getLiveMakeupCtrl().onPause();
    }

    /**
     * The function is refer to onResume of Android Activity life-cycle.
     */
    public void onResumed() {
        Threads.assertMainThread();
        Log.d(TAG, "onResumed");
        makeupCam.getLiveMakeupCtrl().onResume();
    }

    /**
     * The function is refer to onStart of Android Activity life-cycle.
     */
    public void onStarted() {
        Threads.assertMainThread();
        // Nothing happens on start or stop beyond the thread check and the log.
        Log.d(TAG, "onStarted");
    }

    /**
     * The function is refer to onStop of Android Activity life-cycle.
     */
    public void onStopped() {
        Threads.assertMainThread();
        Log.d(TAG, "onStopped");
    }

    /**
     * Releases the virtual make-up instance.
     *
     * @param releaseCallback The callback for listening to the results. Can <br>
     *                        <b>NOT</b> be null.
     */
    public void release(ReleaseCallback releaseCallback) {
        Threads.assertMainThread();
        Objects.requireNonNull(releaseCallback,
                "releaseCallback can't be null");
        Log.d(TAG, "release");
        ReleaseCallback releaseCallback_ = Proxies.dispatchUncaughtException(
                ReleaseCallback.class, releaseCallback);
        // May be called more than once. Each callback is attached to the one shared release task
        // and runs when that task completes.
        doRelease(releaseCallback_);
    }

    /**
     * Builds the release pipeline at most once and attaches the given callback to whichever task
     * ends up stored. The Single is lazy: nothing runs until notifyOnReleased subscribes, and
     * cache() makes later subscribers replay the single result without running the steps again.
     */
    private void doRelease(ReleaseCallback releaseCallback) {
        Threads.assertMainThread();

        final String logMsg;
        if (releaseTask.get() != null) {
            logMsg = "Listen to existed release task.";
        } else {
            // No subscribeOn is used, so this callable runs on the subscribing thread. That is the
            // main thread, since doRelease and notifyOnReleased are only reached from release(),
            // which asserts it.
            Single<String> task =
                    Single.fromCallable(() -> {
                        Threads.assertMainThread();
                        makeupCam.getLiveMakeupCtrl().onPause();
                        // Stopping the recorder is fired and not awaited. It runs on an IO thread
                        // because stopRecordingInternal asserts a worker thread, and it skips the
                        // released check that stopRecording would fail.
                        Completable.fromAction(this::stopRecordingInternal)
                                .subscribeOn(Schedulers.io())
                                .subscribe(CompletableObservers.nop());
                        // Disposes the picture tasks and destroys the controller while still on
                        // the main thread, before the heavy native release moves to IO.
                        onDestroyed();
                        return TAG;
                    })
                            .observeOn(Schedulers.io())
                            .map(key -> {
                                // The controller's release runs off the main thread, after the
                                // pause and destroy steps above have finished.
                                makeupCam.getLiveMakeupCtrl().release();
                                return key;
                            })
                            .onErrorReturn(throwable -> {
                                // Turns any failure into a normal completion, so every waiting
                                // ReleaseCallback still gets onReleased.
                                Log.e(TAG, "release failed", throwable);
                                return TAG;
                            })
                            .cache();

            // If another caller stored a task first, the task built here is never subscribed and
            // is simply dropped. notifyOnReleased reads whatever task is stored.
            if (releaseTask.compareAndSet(null, task)) {
                logMsg = "Ready to release instance.";
            } else {
                logMsg = "Already has release task";
            }
        }
        Log.d(TAG, logMsg);

        // Runs on every path, so a caller who arrives while release is under way, or after it has
        // finished, still gets its callback from the cached result.
        notifyOnReleased(releaseCallback);
    }

    /**
     * Delivers the shared release result on the main thread. doOnTerminate runs the callback on
     * success or error, before the subscriber's own success log.
     */
    private void notifyOnReleased(ReleaseCallback releaseCallback) {
        Single<String> single = releaseTask.get()
                .observeOn(AndroidSchedulers.mainThread());
        single.doOnTerminate(releaseCallback::onReleased)
                .subscribe(new ConsumerSingleObserver<String>(
                        key -> Log.d(TAG, "Instance released."),
                        // the release task never fails because of onErrorReturn
                        throwable -> throwUnreachable()
                ));
    }

    /**
     * Takes a picture of the current frame.
     *
     * @param pictureCallback Can <b>NOT</b> be null.
     */
    public void takePicture(boolean isFrontCamera, boolean flipForFrontCamera, boolean continueCapture,
                            boolean needOriginal, PictureCallback pictureCallback) {
        Threads.assertMainThread();
        Log.d(TAG, "takePicture");
        PictureCallback pictureCb = Proxies.dispatchUncaughtException(
                PictureCallback.class, pictureCallback);
        // The callback is wrapped before use. doTakePicture then checks it for null and rejects a
        // released instance.
        doTakePicture(isFrontCamera, flipForFrontCamera, continueCapture,
                needOriginal, pictureCb);
    }


    /**
     * Captures on an IO thread and delivers to the callback on the main thread. Any exception,
     * including GpuFilterNotReadyException, reaches onFailure instead of being thrown to the
     * caller. The disposable is tracked, so onDestroyed suppresses a result that arrives later.
     */
    private void doTakePicture(boolean isFrontCamera, boolean flipForFrontCamera,
                               boolean continueCapture, boolean needOriginal, PictureCallback pictureCallback) {
        Threads.assertMainThread();
        assertNotReleased();
        Objects.requireNonNull(pictureCallback,
                "pictureCallback can't be null");
        Log.d(TAG, "takePicture");
        Disposable disposable = Single.fromCallable(() -> {
            Threads.assertWorkerThread();
            // Fails early when the filter has no positive output width or height, which means
            // there is no rendered size to capture yet.
            ensureFilterReady();
            Log.d(TAG, "[takePicture] isFrontCamera=" + isFrontCamera
                    + ", flipForFrontCamera=" + flipForFrontCamera
                    + ", continueCapture=" + continueCapture
                    + ", needOriginal=" + needOriginal);
            // The controller receives the negation of isFrontCamera as its first argument, false
            // as its third, and a null frame. The buffer variant passes a frame instead.
            LiveMakeupCtrl.PictureResult result = makeupCam.getLiveMakeupCtrl()
                    .takePicture(!isFrontCamera, flipForFrontCamera, false,
                            continueCapture, needOriginal, null);
            // Runs on the IO thread after the capture has returned, before the result is handed to
            // the main thread.
            onPictureTakenListener.onTaken();
            return result;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            Log.d(TAG, "takePicture success");
                            pictureCallback.onPictureTaken(result.previewBitmap, result.originalBitmap);
                        },
                        throwable -> {
                            Log.e(TAG, "takePicture failed", throwable);
                            pictureCallback.onFailure(throwable);
                        });
        taskDisposables.add(disposable);
    }

    /**
     * Same flow as takePicture, but the picture is built from a caller-supplied NV21 buffer of the
     * given width and height instead of the live stream. Must be called on the main thread.
     */
    public void takePictureByBuffer(boolean isFrontCamera, boolean flipForFrontCamera,
                                    boolean continueCapture, boolean needOriginal, byte[] nv21Data, int width,
                                    int height, PictureCallback pictureCallback) {
        Threads.assertMainThread();
        Log.d(TAG, "takePictureByBuffer");
        PictureCallback pictureCb = Proxies.dispatchUncaughtException(
                PictureCallback.class, pictureCallback);
        doTakePictureByBuffer(isFrontCamera, flipForFrontCamera, continueCapture,
                needOriginal, nv21Data, width, height, pictureCb);
    }

    /**
     * Validates the buffer and the callback on the main thread, before any background work starts.
     * The rest matches doTakePicture except for the frame passed to the controller.
     */
    private void doTakePictureByBuffer(boolean isFrontCamera, boolean flipForFrontCamera,
                                       boolean continueCapture, boolean needOriginal, byte[] nv21Data, int width,
                                       int height, PictureCallback pictureCallback) {
        Threads.assertMainThread();
        assertNotReleased();
        Objects.requireNonNull(nv21Data,
                "nv21Buffer can't be null");
        Objects.requireNonNull(pictureCallback,
                "pictureCallback can't be null");
        Log.d(TAG, "takePictureByBuffer");
        Disposable disposable =
                Single.fromCallable(() -> {
                    Threads.assertWorkerThread();
                    ensureFilterReady();
                    Log.d(TAG, "[takePictureByBuffer] isFrontCamera=" + isFrontCamera
                            + ", flipForFrontCamera=" + flipForFrontCamera
                            + ", continueCapture=" + continueCapture
                            + ", needOriginal=" + needOriginal);
                    // The NV21 bytes are turned into a processing frame here, on the IO thread,
                    // and passed as the controller's last argument.
                    FrameProcessingThread.Frame frame = CameraUtils.PictureTaken.newFrame(nv21Data, width, height);
                    Log.d(TAG, "[takePictureByBuffer] frame=" + frame);
                    LiveMakeupCtrl.PictureResult result = makeupCam.getLiveMakeupCtrl()
                            .takePicture(!isFrontCamera, flipForFrontCamera, false,
                                    continueCapture, needOriginal, frame);
                    onPictureTakenListener.onTaken();
                    return result;
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    Log.d(TAG, "takePictureByBuffer success");
                                    pictureCallback.onPictureTaken(result.previewBitmap, result.originalBitmap);
                                },
                                throwable -> {
                                    Log.e(TAG, "takePictureByBuffer failed", throwable);
                                    pictureCallback.onFailure(throwable);
                                });
        // Tracked like the live capture so onDestroyed can drop its result.
        taskDisposables.add(disposable);
    }

    /**
     * Starts the video recording.
     *
     * @param path          the output file path
     * @param width         the video width
     * @param height        the video height
     * @param bitRate       the video bit rate
     * @param frameRate     the video frame rate
     * @param videoCallback Can <b>NOT</b> be null.
     */
    public void startRecording(String path, int width, int height, int bitRate,
                               int frameRate, VideoCallback videoCallback) {
        // Unlike picture taking, recording must be started from a worker thread.
        Threads.assertWorkerThread();
        Log.d(TAG, "startRecording");
        doStartRecording(path, width, height, bitRate, frameRate, videoCallback);
    }

    /**
     * Decides whether the requested width and height reach the recorder as given or swapped. The
     * decision uses the device orientation and the camera plus display rotation. The video
     * callback is attached only after start returns.
     */
    private void doStartRecording(String path, int width, int height, int bitRate,
                                  int frameRate, VideoCallback videoCallback) {
        Threads.assertWorkerThread();
        assertNotReleased();
        Objects.requireNonNull(videoCallback, "videoCallback can't be null.");

        // Uses the application context's current configuration, so the result reflects the
        // orientation at call time.
        int orientation = PfCommons.getApplicationContext().getResources().getConfiguration().orientation;
        boolean isDeviceLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        int displayOrientation = 0;
        // Maps the Surface rotation constant to degrees. An unexpected value leaves
        // displayOrientation at 0.
        int rotation = ((WindowManager) Objects.requireNonNull(PfCommons.getApplicationContext().getSystemService(Context.WINDOW_SERVICE),
                "Can't get WINDOW_SERVICE.")).getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                displayOrientation = 0;
                break;
            case Surface.ROTATION_90:
                displayOrientation = 90;
                break;
            case Surface.ROTATION_180:
                displayOrientation = 180;
                break;
            case Surface.ROTATION_270:
                displayOrientation = 270;
                break;
            default:
                break;
        }

        // 0 when camera and display rotation together are upright or half turned, 90 otherwise.
        // Example: camera 90 with display 0 gives 90; camera 270 with display 90 gives 360 % 180 =
        // 0.
        int tempOrientation = (makeupCam.getLiveMakeupCtrl().getCameraOrientation() + displayOrientation) % 180;
        // if device orientation is landscape and tempOrientation equals 0 or device
        // orientation is not landscape and tempOrientation not equals 0, the width
        // and height are swapped for landscape
        boolean needCorrectResolution = (isDeviceLandscape && tempOrientation == 0)
                || (!isDeviceLandscape && tempOrientation != 0);

        // Traced case by case, the four branches reduce to this: when tempOrientation is 0, height
        // goes first and width second; any other value keeps width then height. Example: a
        // 1280x720 request with tempOrientation 90 starts at 1280, 720; with tempOrientation 0 it
        // starts at 720, 1280.
        if (!needCorrectResolution) {
            if (isDeviceLandscape) {
                videoRecorder.start(path, width, height, bitRate, frameRate);
            } else {
                videoRecorder.start(path, height, width, bitRate, frameRate);
            }
        } else {
            if (isDeviceLandscape) {
                videoRecorder.start(path, height, width, bitRate, frameRate);
            } else {
                videoRecorder.start(path, width, height, bitRate, frameRate);
            }
        }

        // Set after start, so the recorder's callback is replaced on each recording start.
        videoRecorder.setCallback(new MakeupCamClosure3(this, videoCallback));
    }

    /**
     * Has no released check, so the release pipeline can still stop recording after releaseTask
     * has been set.
     */
    void stopRecordingInternal() {
        Threads.assertWorkerThread();
        videoRecorder.stop();
    }

    /**
     * Stops the video recording.
     */
    public void stopRecording() {
        // Fails after release has started, through doStopRecording. The release pipeline stops
        // recording itself.
        Threads.assertWorkerThread();
        Log.d(TAG, "stopRecording");
        doStopRecording();
    }

    private void doStopRecording() {
        Threads.assertWorkerThread();
        assertNotReleased();
        stopRecordingInternal();
    }

    /**
     * Called for every camera frame on a worker thread. It informs the recorder, copies the frame
     * fields into a processing frame with a timestamp and the shared listener wrapper, and hands
     * that frame to the controller.
     */
    @Override
    public void sendCameraBuffer(CameraFrame frame) {
        Threads.assertWorkerThread();
        assertNotReleased();
        videoRecorder.onCameraFrame();
        // Taken from the monotonic System.nanoTime and converted to microseconds, so it is not
        // wall-clock time. Example: 5,000,000,000 ns becomes 5,000,000 µs.
        long timestampUs = System.nanoTime() / 1000L;
        FrameProcessingThread.Frame processingFrame = new FrameProcessingThread.Frame();
        processingFrame.data = frame.data;
        processingFrame.width = frame.width;
        processingFrame.height = frame.height;
        // Every listener in the wrapper, plugin filters included, is told when this frame becomes
        // available.
        processingFrame.listener = frameListeners;
        processingFrame.timestamp = timestampUs;
        processingFrame.needToResetTracking = frame.needToResetTracking;
        // The camera frame writes its own orientation fields into the processing frame.
        frame.setFrameOrientation(processingFrame);
        makeupCam.getLiveMakeupCtrl().processFrame(processingFrame);
    }

    /**
     * Sets the comparison position.
     *
     * @param position The horizontal position.
     */
    public void setComparisonPosition(float position) {
        Log.d(TAG, "setComparisonPosition::position=" + position);
        assertNotReleased();
        // Also rejected after release. This is the split point used while comparison is enabled.
        makeupCam.getLiveMakeupCtrl().getFilter().setComparisonPosition(position);
    }

    /**
     * Sets or remove the plugin
     *
     * @param plugin         Plugin instance or null if you want to remove one
     * @param pluginPosition The position of your plugin
     */
    public void setPlugin(final MakeupPlugin plugin,
                          final PluginPosition pluginPosition) {
        Objects.requireNonNull(pluginPosition, "pluginPosition can't be null");
        // Locking the map serializes concurrent setPlugin calls, so one call's clear, set and
        // re-register steps cannot interleave with another's.
        synchronized (pluginFilters) {
            switch (pluginPosition) {
                case FRONT:
                    // Clears this position's plugin filters before they are set again below.
                    makeupCam.getLiveMakeupCtrl().getFilter().clearFrontPluginFilters();
                    break;
                case BACK:
                    makeupCam.getLiveMakeupCtrl().getFilter().clearBackPluginFilters();
                    break;
            }
            // Clears the controller's plugin filters first. The plugin filters of all positions
            // are registered again below, so each set plugin keeps receiving alignment updates.
            makeupCam.getLiveMakeupCtrl().setPluginFilters(Collections.emptyList());
            // Removes the previous filter from both the map and the frame listeners. With no
            // previous plugin, oldFilter is null and the queue removal finds nothing.
            MakeupPluginFilter oldFilter = pluginFilters.remove(pluginPosition);
            frameListeners.removeListener(oldFilter);
            // A null plugin only removes. The position's filter list stays cleared and no new
            // listener is added.
            if (plugin != null) {
                // A new wrapper is made on each call. It draws through the plugin and also
                // receives frame-available and alignment callbacks.
                MakeupPluginFilter filter = new MakeupPluginFilter(plugin);
                switch (pluginPosition) {
                    case FRONT:
                        // Front plugins go to the front plugin list and back plugins to the
                        // back one. Which list draws first is decided by the filter.
                        makeupCam.getLiveMakeupCtrl().getFilter().setFrontPluginFilters(Collections.singletonList(filter));
                        break;
                    case BACK:
                        makeupCam.getLiveMakeupCtrl().getFilter().setBackPluginFilters(Collections.singletonList(filter));
                        break;
                }
                pluginFilters.put(pluginPosition, filter);
                frameListeners.addListener(filter);
            }
            // Passes a copy of the map's values. Example: with FRONT and BACK set, setPlugin(null,
            // FRONT) leaves only the BACK filter registered.
            makeupCam.getLiveMakeupCtrl().setPluginFilters(new ArrayList<>(pluginFilters.values()));
        }
    }

    /**
     * Sets the pupil distance for computing pupil size.
     *
     * @param distance pupil distance, not NaN and not less than 0
     */
    public void setPupilDistance(float distance) {
        // NaN must be rejected first, because Float.compare treats NaN as greater than 0 and would
        // let it pass the next check. That check also rejects -0.0f, which Float.compare orders
        // below 0.0f.
        Preconditions.checkArgument(!Float.isNaN(distance), "pupilDistance shouldn't be NaN");
        Preconditions.checkArgument(Float.compare(distance, 0.0F) >= 0, "pupilDistance shouldn't be less than 0");
        Log.d(TAG, "setPupilDistance");
        // Applied on the GL thread, and the same value is set as both the current and the
        // reference pupil distance.
        makeupCam.runOnGLThread(() -> {
            makeupCam.getLiveMakeupCtrl().getFilter().setPupilDistance(distance);
            makeupCam.getLiveMakeupCtrl().getFilter().setReferencePupilDistance(distance);
        });
    }

    /**
     * A non-null callback installs a listener and turns face tracking off. A null callback removes
     * the listener first and then turns tracking back on. The tracking changes are queued to the
     * GL thread, while the listener changes take effect at once.
     */
    public void setPupilAnalysisCallback(PupilAnalysisCallback pupilAnalysisCallback) {
        Log.d(TAG, "setPupilAnalysisCallback");
        // While pupil analysis is active, face tracking is switched off on the GL thread. Results
        // are posted to the main thread before the caller's callback runs.
        if (pupilAnalysisCallback != null) {
            makeupCam.runOnGLThread(() ->
                    makeupCam.getLiveMakeupCtrl().setFaceTrackingEnabled(false));
            makeupCam.getLiveMakeupCtrl().setPupilAnalysisListener((pupilResult, qualityResult) -> {
                // The result wrappers are built on whichever thread the controller calls the
                // listener from. Only the user callback is posted.
                PupilData pupilData = new PupilData(pupilResult);
                PupilQualityCheck pupilQualityCheck = new PupilQualityCheck(qualityResult);
                PfCommons.post(() -> pupilAnalysisCallback.onAnalyze(pupilData, pupilQualityCheck));
            });
            return;
        }
        // Clearing the listener before re-enabling tracking means no analysis result is delivered
        // once the caller has passed null.
        makeupCam.getLiveMakeupCtrl().setPupilAnalysisListener(null);
        makeupCam.runOnGLThread(() -> makeupCam.getLiveMakeupCtrl().setFaceTrackingEnabled(true));
    }

    /**
     * Sends an MCSDKCreateFunctionalityEvent tagged MAKEUP. In this file it is called only from
     * the CameraView create path, after construction succeeds.
     */
    static void sendCreateFunctionalityEvent() throws Exception {
        new MCSDKCreateFunctionalityEvent(MCSDKCreateFunctionalityEvent.Functionality.MAKEUP).send();
    }

    /**
     * Runs on an IO thread from the create methods. It checks that at least one functionality is
     * enabled and that the face tracking module exists, copies the effect params, loads the native
     * libraries and models, builds the controller, and wires the filter chain into the renderer.
     * Any throw here reaches the create callback's onFailure.
     */
    private MakeupCam(GPUImageRenderer requestRenderer,
                      Consumer<Runnable> glInvalidator,
                      boolean horizontalFlip,
                      boolean supportVideoCaptureSource) {

        Set<Functionality> supportedFunctionalities = PerfectLib.enabledFunctionalities;
        // Only one of these eight functionalities has to be enabled. Which features really work is
        // narrowed later by loadModels.
        boolean isAuthorized = supportedFunctionalities.contains(Functionality.MAKEUP) ||
                supportedFunctionalities.contains(Functionality.HAIR_COLOR) ||
                supportedFunctionalities.contains(Functionality.FUN_STICKER) ||
                supportedFunctionalities.contains(Functionality.RESHAPE) ||
                supportedFunctionalities.contains(Functionality.EYEWEAR) ||
                supportedFunctionalities.contains(Functionality.EYEWEAR_3D) ||
                supportedFunctionalities.contains(Functionality.EARRINGS) ||
                supportedFunctionalities.contains(Functionality.BACKGROUND);
        if (!isAuthorized) {
            throw new UnsupportedOperationException("Doesn't have a valid license.");
        }

        // mandatory modules
        if (!ModuleConfig.SUPPORT_FACE_TRACKING) {
            throw new ModuleLoadFailedException("Module 'PerfectLibFaceTracking' is missing.");
        }

        // init default effect params
        effectParams.copyFrom(PerfectLib.effectParams);

        // Used for both native library loading and model lookup.
        Context context = PfCommons.getApplicationContext();

        // load native libs
        ReLinker.loadLibrary(context, "PFMNN");
        ReLinker.loadLibrary(context, "venus_tracking");
        ReLinker.loadLibrary(context, "venus");

        venus = new BaseVenus();
        // Passed to loadModels, which sets it true only once the face tracking models have loaded.
        AtomicBoolean initialized = new AtomicBoolean();
        // The true argument lets FUN_STICKER be reported when it is enabled and tracking loads.
        // Any failure in here surfaces as ModuleLoadFailedException.
        availableFunctionalities = loadModels(supportedFunctionalities, venus, effectParams, true, initialized);

        // Built only after the models have loaded. The GL invalidator is how later runOnGLThread
        // work reaches the renderer's thread.
        makeupCam = new MakeupCamClosure(this, venus, requestRenderer,
                GPUImageFilterBuilder.createFilter(1, 0), effectParams, horizontalFlip, glInvalidator);

        // default beauty intensity
        makeupCam.getLiveMakeupCtrl().setMakeupIntensity(effectParams.enableMakeup ? 70 : 0);
        // Initial skin smoothing, set up with the same call enableSkinSmoothFaceOnly uses.
        makeupCam.getLiveMakeupCtrl().updateSkinSmooth(true, 0);
        videoRecorder = new VideoRecorder(PerfectLib.watermarkOnPreviewOnlyImagePath);

        // Registered before any plugin filter, and the queue is iterated in insertion order, so
        // this listener hears each frame first.
        frameListeners.addListener(new MakeupCamClosure2(this));

        CLMakeupLiveFilter filter_ = makeupCam.getLiveMakeupCtrl().getFilter();
        // Face and makeup filters are installed only when the controller reports the makeup filter
        // enabled.
        if (makeupCam.getLiveMakeupCtrl().isMakeupFilterEnabled()) {
            filter_.setFaceFilters(Collections.singletonList(makeupCam.getLiveMakeupCtrl().getFaceFilter()), false);
        }
        List<FlaggedImageFilter> frameFilters = new ArrayList<>();
        // The recording filter is always in the frame filter chain. The capture-source streamer is
        // added after it when requested.
        frameFilters.add(videoRecorder.getRecordingFilter());

        if (supportVideoCaptureSource) {
            videoCaptureSource = new VideoCaptureSourceImpl();
            frameFilters.add(videoCaptureSource.streamer);
        }

        filter_.setFrameFilters(frameFilters);

        if (makeupCam.getLiveMakeupCtrl().isMakeupFilterEnabled()) {
            filter_.setMakeupFilters(Collections.singletonList(makeupCam.getLiveMakeupCtrl().getMakeupFilter()));
        }
        // The renderer receives the live filter only after the whole chain is assembled.
        requestRenderer.setFilter(filter_);
    }

    /**
     * Simplified the MakeupCam creation. When the CameraView is used together
     * with the created MakeupCam, what you draw on the OpenGL canvas is what
     * you see and get.
     *
     * @param cameraView     The camera view. Can <b>NOT</b> be null.
     * @param createCallback The callback for listening to the results. Can <br>
     *                       <b>NOT</b> be null.
     * @throws NullPointerException if <code>cameraView</code> or <code>createCallback</code> is null.
     * @see #create(CameraView, boolean, CreateCallback)
     */
    public static void create(CameraView cameraView,
                              CreateCallback createCallback) {
        // Same as the three-argument create with no video capture source.
        create(cameraView, false, createCallback);
    }

    /**
     * This method is similar to
     * {@link #create(CameraView, CreateCallback)}. This method lets you
     * specify whether to support the video capture source.
     *
     * @param cameraView                The camera view. Can <b>NOT</b> be null.
     * @param supportVideoCaptureSource <code>true</code> to create a video capture source.
     * @param createCallback            The callback for listening to the results. Can <br>
     *                                  <b>NOT</b> be null.
     * @throws NullPointerException if <code>cameraView</code> or <code>createCallback</code> is null.
     * @see #create(CameraView, CreateCallback)
     */
    public static void create(CameraView cameraView,
                              boolean supportVideoCaptureSource,
                              CreateCallback createCallback) {
        // The instance is built on an IO thread, and the create event is sent there too in
        // doOnSuccess. If sending the event throws, the callback gets onFailure, not onSuccess.
        // Both callbacks run on the main thread.
        Threads.assertMainThread();
        if (!PerfectLib.isSdkInitialized()) {
            throw new IllegalStateException("PerfectLib.init() must be called first.");
        }

        Objects.requireNonNull(cameraView, "cameraView can't be null");
        Objects.requireNonNull(createCallback, "createCallback can't be null");
        CreateCallback createCallback_ = Proxies.dispatchUncaughtException(
                CreateCallback.class, createCallback);
        Single<MakeupCam> single = Single.fromCallable(() -> new MakeupCam(cameraView,
                supportVideoCaptureSource))
                .doOnSuccess(makeupCam -> sendCreateFunctionalityEvent())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Subscribing starts the work. No disposable is kept, so creation cannot be cancelled from
        // here.
        single.subscribe(new ConsumerSingleObserver<MakeupCam>(
                createCallback_::onSuccess,
                createCallback_::onFailure));
    }

    /**
     * Uses the view's renderer and queueEvent as the GL runner with no horizontal flip. A render
     * is requested once the filter is in place so the new chain is drawn.
     */
    MakeupCam(CameraView cameraView, boolean supportVideoCaptureSource) {
        this(cameraView.getGPUImage().getRender(), cameraView::queueEvent,
                false,
                supportVideoCaptureSource);
        cameraView.requestRender();
    }

    /**
     * The framebuffer variant uses runOnDraw as the GL runner and passes false for the capture
     * source. The renderer's invalidator is set to notifyDirty after construction.
     */
    MakeupCam(FramebufferRendererImpl renderer, boolean horizontalFlip, boolean supportVideoCaptureSource) {
        this(renderer.renderer, renderer::runOnDraw, horizontalFlip, false);
        renderer.renderer.setGlInvalidator(renderer::notifyDirty);
    }

    /**
     * Creates a MakeupCam that renders into a {@link FramebufferRenderer}.
     *
     * @param createCallback The callback for listening to the results. Can <b>NOT</b>
     *                       be null.
     */
    public static void create(CreateCallback2 createCallback) {
        // Builds the FramebufferRendererImpl and the MakeupCam together on an IO thread. Unlike
        // the CameraView path, no create event is sent. Both objects are delivered in one
        // onSuccess on the main thread.
        Threads.assertMainThread();
        if (!PerfectLib.isSdkInitialized()) {
            throw new IllegalStateException("PerfectLib.init() must be called first.");
        }

        Objects.requireNonNull(createCallback, "createCallback can't be null");
        CreateCallback2 createCallback_ = Proxies.dispatchUncaughtException(
                CreateCallback2.class, createCallback);

        Single<Pair<MakeupCam, FramebufferRendererImpl>> single = Single.fromCallable(() -> {
            FramebufferRendererImpl renderer = new FramebufferRendererImpl();
            return Pair.create(new MakeupCam(renderer, false, false), renderer);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        single.subscribe(new ConsumerSingleObserver<Pair<MakeupCam, FramebufferRendererImpl>>(
                pair -> createCallback_.onSuccess(pair.first, pair.second),
                createCallback_::onFailure));
    }


    /**
     * Thrown by ensureFilterReady. Inside a picture task it reaches PictureCallback.onFailure.
     */
    private static final class GpuFilterNotReadyException extends
            IllegalStateException {
        GpuFilterNotReadyException() {
            super("GPU filter not ready yet.");
        }
    }

    @FunctionalInterface
    interface OnPictureTakenListener {
        OnPictureTakenListener NOP = () -> {};

        void onTaken();
    }

    /**
     * Skin smoother is removed from the enabled effects before the check, so it never counts.
     * Example: {HAIR_DYE, SKIN_SMOOTHER} becomes {HAIR_DYE}, and with fun stickers off, face
     * tracking is disabled instead of the filter being reset. The chosen task runs on the
     * AsyncTask pool, not on the GL thread this method is called from.
     */
    final void resetFilterAsync() {
        final Runnable task;
        Set<BeautyMode> enabledModes =
                makeupCam.getLiveMakeupCtrl().getLiveSettingCtrl().getEnabledEffects();
        enabledModes.remove(BeautyMode.SKIN_SMOOTHER);

        if (enabledModes.size() == 1 && enabledModes.contains(BeautyMode.HAIR_DYE) && !effectParams.enableFunSticker) {
            task = () -> makeupCam.getLiveMakeupCtrl().setFaceTrackingEnabled(false);
        } else {
            task = () -> makeupCam.getLiveMakeupCtrl().resetFilter();
        }
        AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
    }

    /**
     * Treats a zero or negative output width or height as not ready and throws, so picture tasks
     * fail instead of capturing from an unsized filter.
     */
    final void ensureFilterReady() {
        final GPUImageFilter filter = makeupCam.getFilter();
        if (filter.getOutputWidth() <= 0 || filter.getOutputHeight() <= 0) {
            throw new GpuFilterNotReadyException();
        }
    }

    /**
     * The callback for listening to the success or failure of the {@link MakeupCam}
     * creation.
     */
    public interface CreateCallback {
        /**
         * Called when the {@link MakeupCam} is created successfully.
         *
         * @param makeupCam The MakeupCam instance.
         */
        void onSuccess(MakeupCam makeupCam);

        /**
         * Called when {@link MakeupCam} creation fails.
         *
         * @param throwable The error you may handle
         */
        void onFailure(Throwable throwable);
    }

    /**
     * Used by create(CreateCallback2). Both methods are called on the main thread, and onSuccess
     * gets the renderer created together with the instance.
     */
    public interface CreateCallback2 {

        /**
         * @param makeupCam           the created MakeupCam instance.
         * @param framebufferRenderer the created FramebufferRenderer instance.
         */
        void onSuccess(MakeupCam makeupCam, FramebufferRenderer framebufferRenderer);

        /**
         * @param throwable the error you may handle
         */
        void onFailure(Throwable throwable);
    }

    /**
     * The callback for listening to the success or failure of take picture
     */
    public interface PictureCallback {

        /**
         * @param previewBitmap  android bitmap
         * @param originalBitmap android bitmap
         */
        void onPictureTaken(Bitmap previewBitmap, Bitmap originalBitmap);

        /**
         * @param throwable error
         */
        void onFailure(Throwable throwable);
    }

    /**
     * The callback for video recording
     */
    public interface VideoCallback {
        void onFrameEncoded(long frameTime);

        void onFailure(Throwable throwable);
    }

    /**
     * @see #getCurrentFrameInfo(int)
     */
    public static class FrameInfo {

        /**
         * A bit flag, tested with a bitwise AND in buildFrameInfo.
         */
        public static final int OPTION_FACE_RECT = 0x1;

        public int faceCount;
        /**
         * Null unless OPTION_FACE_RECT was requested. Coordinates are normalized to 0..1 and
         * rotated to the display orientation.
         */
        public RectF[] faceRect;

    }

    /**
     * Used as the error handler of the release subscriber and throws AssertionError if it is ever
     * reached.
     */
    static void throwUnreachable() throws Exception {
        throw new AssertionError("Shouldn't get here.");
    }

    /**
     * The callback for listening to the completion of the release task.
     */
    public interface ReleaseCallback {
        /**
         * Called when the MakeupCam resources are released.
         */
        void onReleased();
    }

    /**
     * used for setPupilAnalysisCallback
     */
    public interface PupilAnalysisCallback {
        /**
         * Invoked through PfCommons.post, after the analysis results have been wrapped.
         */
        void onAnalyze(PupilData pupilData, PupilQualityCheck pupilQualityCheck);
    }

    /**
     * Adapts a MakeupPlugin to the GPU filter chain. Lifecycle, size and draw calls are forwarded
     * to the plugin, isFlagged reports the plugin's enabled state, and alignment and frame events
     * are forwarded as metadata and timestamps.
     */
    private static final class MakeupPluginFilter extends FlaggedImageFilter
            implements GPUImageRenderer.OnFrameAvailableListener, LiveMakeupCtrl.AlignDataListener {

        private final MakeupPlugin plugin;

        MakeupPluginFilter(MakeupPlugin plugin) {
            this.plugin = plugin;
        }

        @Override
        public void onAlignmentUpdated(CLShowAlignFilter.ShowAlignData[] alignData, List<PointF>[] align) {
            // Only the first entry of each array is used, so the plugin sees alignment data for a
            // single face.
            plugin.setMetadata(FaceAlignmentData.create(alignData[0], align[0]));
        }

        @Override
        public boolean isFlagged() {
            return plugin.isEnabled();
        }

        @Override
        public void onDestroy() {
            plugin.onDestroy();
        }

        @Override
        public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
            plugin.onDraw(textureId, cubeBuffer, textureBuffer);
        }

        @Override
        public void onFrameAvailable(Object frame) {
            // The frame is cast to YUVBuffer, and only its timestamp reaches the plugin.
            GPUImageRenderer.YUVBuffer buffer = (GPUImageRenderer.YUVBuffer) frame;
            plugin.onFrameReady(buffer.getTimestamp());
        }

        @Override
        public void onInit() {
            plugin.onInit();
        }

        @Override
        public void onOutputSizeChanged(int width, int height) {
            plugin.onOutputSizeChanged(width, height);
        }
    }

    /**
     * The concurrent queue lets setPlugin add or remove listeners while frames are being
     * dispatched. Iteration is weakly consistent, so a listener added mid-dispatch may or may not
     * get that frame.
     */
    static final class OnFrameAvailableListenerWrapper implements GPUImageRenderer.OnFrameAvailableListener {

        private final Queue<GPUImageRenderer.OnFrameAvailableListener<? super GPUImageRenderer.YUVBuffer>> listeners =
                new ConcurrentLinkedQueue<>();

        final void addListener(GPUImageRenderer.OnFrameAvailableListener<? super GPUImageRenderer.YUVBuffer> listener) {
            listeners.add(listener);
        }

        final boolean removeListener(GPUImageRenderer.OnFrameAvailableListener<? super GPUImageRenderer.YUVBuffer> listener) {
            return listeners.remove(listener);
        }

        @Override
        public void onFrameAvailable(Object param) {
            GPUImageRenderer.YUVBuffer data = (GPUImageRenderer.YUVBuffer) param;

            for (GPUImageRenderer.OnFrameAvailableListener<? super GPUImageRenderer.YUVBuffer> listener : listeners)
                listener.onFrameAvailable(data);
        }
    }


    /**
     * Loads each model group the effect flags ask for and returns the functionalities that became
     * usable. A missing model file only logs a warning and leaves its functionality out. A false
     * return from the native engine becomes IllegalStateException, and any throwable is rethrown
     * as ModuleLoadFailedException. initialized ends true only when the face tracking models load.
     */
    static Set<Functionality> loadModels(Set<Functionality> supportedFunctionalities,
                                         BaseVenus venus,
                                         ApplyEffectParams effectParams,
                                         boolean supportFunsticker,
                                         AtomicBoolean initialized) {
        Context context = PfCommons.getApplicationContext();
        PerfectLib.ModelPath modelPath = PerfectLib.configuration.modelPath;

        try {

            // face tracking model validation
            String tm_d, tm_i, tm_e;

            ImmutableSet.Builder<Functionality> loadedFuntionalitiesBuilder = ImmutableSet.builder();
            // Reset so the caller sees false unless tracking really loads in this call.
            initialized.set(false);

            // Face tracking models are looked up only when at least one of these seven effects is
            // enabled.
            if (!effectParams.enableMakeup && !effectParams.enableFoundationOnly && !effectParams.enableFunSticker &&
                    !effectParams.enableDetailedReshape && !effectParams.enableCubeEyewear && !effectParams.enableReal3DEyewear &&
                    !effectParams.enableEarrings) {
                // no face tracking needed
            } else {

                // internal model versions
                String versions[] = new String[3];
                // The engine fills three version strings, one for each of the three tracking
                // models that follow.
                if (!venus.GetInternalModelVersion(versions))
                    throw new IllegalStateException();
                Log.d(TAG, "internal model versions=" + Arrays.toString(versions));

                // isAssets selects lookup in the app's assets with a prefix and suffix, or in the
                // configured file path. TextUtils.isEmpty below treats a null or empty result as
                // not found.
                tm_d = modelPath.isAssets
                        ? VenusModel.Assets.getPathIfExist(
                        context,
                        modelPath.path,
                        new VenusModel.Assets("YMK_Davinci_", ".mnn", versions[0]))
                        : VenusModel.Files.getPathIfExist(
                        modelPath.path,
                        new VenusModel.Files(versions[0]));

                tm_i = modelPath.isAssets
                        ? VenusModel.Assets.getPathIfExist(
                        context,
                        modelPath.path,
                        new VenusModel.Assets("YMK_Venus_", ".mnn", versions[1]))
                        : VenusModel.Files.getPathIfExist(
                        modelPath.path,
                        new VenusModel.Files(versions[1]));

                tm_e = modelPath.isAssets
                        ? VenusModel.Assets.getPathIfExist(
                        context,
                        modelPath.path,
                        new VenusModel.Assets("second_step_eye_model_", ".mnn", versions[2]))
                        : VenusModel.Files.getPathIfExist(
                        modelPath.path,
                        new VenusModel.Files(versions[2]));

                // The first two models are required. The third is optional: when it is missing, a
                // warning is logged and its empty path is still passed to the engine.
                if (TextUtils.isEmpty(tm_d) || TextUtils.isEmpty(tm_i)) {
                    Log.w(TAG, "No face tracking model(s) found.");
                } else {
                    if (TextUtils.isEmpty(tm_e))
                        Log.w(TAG, "No second step eye model found.");

                    // Load tracking model
                    long timeBeforeLoad = System.nanoTime();

                    if (!venus.SetInternalModelPaths(tm_d, tm_i, tm_e))
                        throw new IllegalStateException();
                    Log.d(TAG, "SetInternalModelPaths in " + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - timeBeforeLoad) + " ms");

                    // Loading counts only when the engine confirms it. initialized is set after
                    // this check.
                    if (!venus.IsModelLoaded())
                        throw new IllegalStateException();

                    initialized.set(true);

                    if (supportedFunctionalities.contains(Functionality.MAKEUP)) {
                        loadedFuntionalitiesBuilder.add(Functionality.MAKEUP);
                    }
                    if (supportedFunctionalities.contains(Functionality.RESHAPE)) {
                        loadedFuntionalitiesBuilder.add(Functionality.RESHAPE);
                    }
                    // FUN_STICKER needs both the caller's support flag and the functionality being
                    // enabled.
                    if (supportFunsticker) {
                        if (supportedFunctionalities.contains(Functionality.FUN_STICKER)) {
                            loadedFuntionalitiesBuilder.add(Functionality.FUN_STICKER);
                        }
                    }
                }
            }
            Log.d(TAG, "hasFaceTrackingModels=" + initialized.get());

            // hair color model validation
            if (effectParams.enableHairDye) {

                // internal model versions
                String versions[] = new String[1];
                // Hair color depends only on its own model, not on face tracking.
                if (!venus.GetHairColorModelVersion(versions))
                    throw new IllegalStateException();
                Log.d(TAG, "hair color model versions=" + Arrays.toString(versions));

                String hcm_p =
                        modelPath.isAssets
                                ? VenusModel.Assets.getPathIfExist(
                                context,
                                modelPath.path,
                                new VenusModel.Assets("seg_init_net_", ".mnn", versions[0]))
                                : VenusModel.Files.getPathIfExist(
                                modelPath.path,
                                new VenusModel.Files(versions[0]));

                if (TextUtils.isEmpty(hcm_p)) {
                    Log.w(TAG, "No hair color model found.");
                } else {
                    // Load hair dye model
                    long timeBeforeLoad = System.nanoTime();
                    if (!venus.SetHairColorModelPath(hcm_p))
                        throw new IllegalStateException();

                    Log.d(TAG, "SetHairColorModelPath in " + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - timeBeforeLoad) + " ms");
                    // Added whenever the model loads. This step does not consult
                    // supportedFunctionalities.
                    loadedFuntionalitiesBuilder.add(Functionality.HAIR_COLOR);
                }
            }

            if (effectParams.enableBackground) {
                // internal model versions
                String versions[] = new String[1];
                if (!venus.GetBackgroundModelVersion(versions))
                    throw new IllegalStateException();
                Log.d(TAG, "background model versions=" + Arrays.toString(versions));

                // The asset lookup here takes only the version string, unlike the other models,
                // which also pass a prefix and suffix.
                String hcm_p =
                        modelPath.isAssets
                                ? VenusModel.Assets.getPathIfExist(
                                context,
                                modelPath.path,
                                new VenusModel.Assets(versions[0]))
                                : VenusModel.Files.getPathIfExist(
                                modelPath.path,
                                new VenusModel.Files(versions[0]));

                if (TextUtils.isEmpty(hcm_p)) {
                    Log.w(TAG, "No Background model found.");
                } else {
                        // Load background model
                        long timeBeforeLoad = System.nanoTime();
                        if (!venus.SetBackgroundModelPath(hcm_p))
                            throw new IllegalStateException();

                        Log.d(TAG, "SetBackgroundModelPath in " + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - timeBeforeLoad) + " ms");
                        // Like hair color, added as soon as its model loads.
                        loadedFuntionalitiesBuilder.add(Functionality.BACKGROUND);
                }
            }

            // face 3D pose model validation
            boolean initializedFacePoseModel = false;
            // The pose model is needed by makeup, foundation-only, both eyewear kinds and
            // earrings.
            if (effectParams.enableMakeup ||
                    effectParams.enableFoundationOnly ||
                    effectParams.enableCubeEyewear ||
                    effectParams.enableReal3DEyewear ||
                    effectParams.enableEarrings) {

                // internal model versions
                String versions[] = new String[1];
                if (!venus.GetFace3DPoseModelVersion(versions))
                    throw new IllegalStateException();
                Log.d(TAG, "face 3D pose model versions=" + Arrays.toString(versions));

                String gm_d =
                        modelPath.isAssets
                                ? VenusModel.Assets.getPathIfExist(
                                context,
                                modelPath.path,
                                new VenusModel.Assets("pose_", ".mtnet", versions[0]))
                                : VenusModel.Files.getPathIfExist(
                                modelPath.path,
                                new VenusModel.Files(versions[0]));

                if (TextUtils.isEmpty(gm_d)) {
                    Log.w(TAG, "No face pose model found.");
                } else {
                    long timeBeforeLoad = System.nanoTime();
                    if (!venus.SetFace3DPoseModelPath(gm_d))
                        throw new IllegalStateException();
                    Log.d(TAG, "SetFace3DPoseModelPath in " + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - timeBeforeLoad) + " ms");
                    // Eyewear functionalities need both the pose model and the face tracking
                    // models. Pose loading alone is not enough.
                    if (initialized.get()) {
                        if (supportedFunctionalities.contains(Functionality.EYEWEAR)) {
                            loadedFuntionalitiesBuilder.add(Functionality.EYEWEAR);
                        }
                        if (supportedFunctionalities.contains(Functionality.EYEWEAR_3D)) {
                            loadedFuntionalitiesBuilder.add(Functionality.EYEWEAR_3D);
                        }
                    }
                    // Read by the face art step below to decide on earrings.
                    initializedFacePoseModel = true;
                }
            }

            // eyebrow model validation
            if (effectParams.enableMakeup ||
                    effectParams.enableFoundationOnly) {

                // internal model versions
                String versions[] = new String[1];
                // Loaded for makeup, but this step adds no functionality to the result.
                if (!venus.Get3DEyebrowModelVersion(versions))
                    throw new IllegalStateException();
                Log.d(TAG, "eyebrow 3D model versions=" + Arrays.toString(versions));

                String em_path =
                        modelPath.isAssets
                                ? VenusModel.Assets.getPathIfExist(
                                context,
                                modelPath.path,
                                new VenusModel.Assets("eyebrow_", ".model", versions[0]))
                                : VenusModel.Files.getPathIfExist(
                                modelPath.path,
                                new VenusModel.Files(versions[0]));

                if (TextUtils.isEmpty(em_path)) {
                    Log.w(TAG, "No eyebrow model found.");
                } else {
                    long timeBeforeLoad = System.nanoTime();
                    if (!venus.Set3DEyebrowModelPath(em_path))
                        throw new IllegalStateException();
                    Log.d(TAG, "Set3DEyebrowModelPath in " + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - timeBeforeLoad) + " ms");
                }
            }

            // faceart model
            if (effectParams.enableMakeup ||
                    effectParams.enableFoundationOnly ||
                    effectParams.enableEarrings) {

                // internal model versions
                String versions[] = new String[1];
                if (!venus.Get3DFaceartModelVersion(versions))
                    throw new IllegalStateException();
                Log.d(TAG, "face art 3D model versions=" + Arrays.toString(versions));

                String fam_p =
                        modelPath.isAssets
                                ? VenusModel.Assets.getPathIfExist(
                                context,
                                modelPath.path,
                                new VenusModel.Assets("faceart_", ".model", versions[0]))
                                : VenusModel.Files.getPathIfExist(
                                modelPath.path,
                                new VenusModel.Files(versions[0]));

                if (TextUtils.isEmpty(fam_p)) {
                    Log.w(TAG, "No face art model found.");
                } else {
                    long timeBeforeLoad = System.nanoTime();
                    if (!venus.Set3DFaceartModelPath(fam_p))
                        throw new IllegalStateException();
                    Log.d(TAG, "Set3DFaceartModelPath in " + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - timeBeforeLoad) + " ms");
                    // Example: earrings enabled, with the face art and pose models both found and
                    // EARRINGS enabled, adds EARRINGS. If the pose model is missing, EARRINGS is
                    // left out even though face art loaded.
                    if (initializedFacePoseModel) {
                        if (supportedFunctionalities.contains(Functionality.EARRINGS)) {
                            loadedFuntionalitiesBuilder.add(Functionality.EARRINGS);
                        }
                    }

                }
            }

            // Occluder files have fixed names and are not versioned. Their paths are only stored
            // in effectParams, never set on the engine here.
            if (effectParams.enableCubeEyewear) {

                // eyeglasses occluder
                String o_eo =
                        modelPath.isAssets
                                ? VenusModel.Assets.getPathIfExist(
                                context,
                                modelPath.path,
                                new VenusModel.Assets(
                                        "eyewear_mean_face_occluder",
                                        ".obb",
                                        "eyewear_mean_face_occluder.obb"))
                                : VenusModel.Files.getPathIfExist(
                                modelPath.path,
                                new VenusModel.Files("eyewear_mean_face_occluder.obb"));

                if (TextUtils.isEmpty(o_eo)) {
                    Log.w(TAG, "No eyewear occluder model. Eyewear function may not work.");
                } else {
                    Log.d(TAG, "eyewear occluder model path=" + o_eo);
                }
                // Stored even when the lookup found nothing, after passing through Nulls.toEmpty.
                effectParams.defaultEyewearOccluderFilePath = Nulls.toEmpty(o_eo);

            }

            if (effectParams.enableReal3DEyewear) {

                // eyeglasses occluder
                String o_eo =
                        modelPath.isAssets
                                ? VenusModel.Assets.getPathIfExist(
                                context,
                                modelPath.path,
                                new VenusModel.Assets(
                                        "mean_face_occluder",
                                        ".obb",
                                        "mean_face_occluder.obb"))
                                : VenusModel.Files.getPathIfExist(
                                modelPath.path,
                                new VenusModel.Files("mean_face_occluder.obb"));

                if (TextUtils.isEmpty(o_eo)) {
                    Log.w(TAG, "No occluder model. Eyewear function may not work.");
                } else {
                    Log.d(TAG, "occluder model path=" + o_eo);
                }
                // Same handling as the cube eyewear occluder, but with a different file and a
                // different effectParams field.
                effectParams.defaultOccluderFilePath = Nulls.toEmpty(o_eo);
            }

            return loadedFuntionalitiesBuilder.build();
        } catch (Throwable e) {
            Log.e(TAG, "Module load failed", e);
            // Every failure, native errors included, is wrapped as ModuleLoadFailedException and
            // reaches the create callback's onFailure.
            throw new ModuleLoadFailedException(e);
        }
    }

}
