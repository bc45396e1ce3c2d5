/*
 * Wraps one still image so that makeup and related effects can be applied to it. create() builds
 * the instance on an I/O thread, where the native libraries and models are loaded, the image is
 * trimmed to aligned dimensions and turned into a single frame, and a dedicated GL thread with an
 * offscreen pixel buffer is started. Face detection runs once against that frame, and the caller
 * then picks one detected face, whose slot index becomes the only face the nested controller
 * renders. Rendering is posted to the GL thread's looper, which configures the effect, runs
 * renderFrame under the shared Venus write lock and reads the result back as a bitmap at the
 * original size. Public methods expect the main thread and deliver their callbacks there, and
 * release() runs one cached teardown that quits and joins the GL thread, then frees the bitmap and
 * the native module.
 */
package com.renvivel.perfectlib;

import static com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl.VENUS_WRITE_LOCK;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Pair;

import com.torletro.clgpuimage.GPUImageRenderer;
import com.torletro.clgpuimage.IBeautyFilter2;
import com.torletro.clgpuimage.PixelBuffer;
import com.torletro.clgpuimage.Rotation;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveConcealerFilter;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;
import com.torletro.clgpuimage.cosmetic.CLShowAlignFilter;
import com.torletro.clgpuimage.cosmetic.GPUImageBackgroundFilter;
import com.renvivel.common.PfCommons;
import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.opengl.GLInfo;
import com.renvivel.common.opengl.GLMoreUtils;
import com.renvivel.common.reflect.Proxies;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.core.ApplyEffectParams;
import com.renvivel.perfectlib.core.BaseVenus;
import com.renvivel.perfectlib.core.FrameProcessingThread;
import com.renvivel.perfectlib.core.FrameProcessingThread.Frame;
import com.renvivel.perfectlib.exceptions.DetectFailedException;
import com.renvivel.perfectlib.exceptions.ModuleLoadFailedException;
import com.renvivel.perfectlib.internal.ModuleConfig;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.jniproxy.CUIMakeupLive;
import com.renvivel.perfectlib.jniproxy.VN_BlushType;
import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.BackgroundHelper;
import com.renvivel.perfectlib.makeupcam.camera.BackgroundPayload;
import com.renvivel.perfectlib.makeupcam.camera.BlushPayload;
import com.renvivel.perfectlib.makeupcam.camera.ConcealerPayload;
import com.renvivel.perfectlib.makeupcam.camera.EarringChainSettings;
import com.renvivel.perfectlib.makeupcam.camera.EarringConvexColliders;
import com.renvivel.perfectlib.makeupcam.camera.EarringJointSettings;
import com.renvivel.perfectlib.makeupcam.camera.EarringObjectSettings;
import com.renvivel.perfectlib.makeupcam.camera.EyeModel;
import com.renvivel.perfectlib.makeupcam.camera.FoundationPayload;
import com.renvivel.perfectlib.makeupcam.camera.FunStickerHelper;
import com.renvivel.perfectlib.makeupcam.camera.FunStickerTemplate;
import com.renvivel.perfectlib.makeupcam.camera.GPUImageFilterBuilder;
import com.renvivel.perfectlib.makeupcam.camera.LiveMakeupCtrlInterface;
import com.renvivel.perfectlib.makeupcam.camera.LiveParameters;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import com.renvivel.perfectlib.makeupcam.camera.MakeupMetadataHolder;
import com.renvivel.perfectlib.makeupcam.camera.Point3F;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.makeupcam.utility.CameraUtils;
import com.renvivel.perfectlib.ymk.clflurry.MCSDKCreateFunctionalityEvent;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.getkeepsafe.relinker.ReLinker;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.Uninterruptibles;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.microedition.khronos.egl.EGL10;

/**
 * Represents a photo for use with makeups.
 */
public final class PhotoMakeup implements ApplierTarget {

    private static final String TAG = "PhotoMakeup";

    /**
     * A callback that will be executed on the UI thread.
     */
    public interface CreateCallback {
        /**
         * Receives the instance once the constructor has finished on an I/O thread. onFailure
         * receives whatever the constructor threw, for example UnsupportedOperationException when
         * none of the seven checked functionalities is enabled, or ModuleLoadFailedException when
         * face tracking support is absent.
         */
        void onSuccess(PhotoMakeup photoMakeup);

        void onFailure(Throwable throwable);
    }

    /**
     * A callback that will be executed on the UI thread.
     */
    public interface ReleaseCallback {
        void onReleased();
    }

    /**
     * A callback that will be executed on the UI thread.
     */
    public interface DetectFaceCallback {
        /**
         * Receives an unmodifiable view of the accumulated faces list, so later changes to that
         * list, such as the clearing done by release(), show through it. The list is empty when
         * the face tracking models were not loaded.
         */
        void onSuccess(List<FaceData> faces);

        void onFailure(Throwable throwable);
    }

    public interface SwitchFaceIndexCallback {
        /**
         * Receives the bitmap that the split-screen index listener emits for the requested index.
         */
        void onFaceIndexSwitched(Bitmap currentFrame);

        void onFailure(Throwable throwable);
    }

    public interface SkinSmoothChangedCallback {
        /**
         * Receives the bitmap that the split-screen index listener emits after the smoothing mode
         * has changed.
         */
        void onSkinSmoothChanged(Bitmap result);
        void onFailure(Throwable throwable);
    }

    /** The currently selected face index for makeups. */
    volatile int currentFaceIndex;

    /**
     * Set to true on the main thread after the first successful detectFace. From then on
     * detectFace fails with IllegalStateException, so a successful detection happens at most once
     * per instance. A failed detection leaves it false, so the call can be tried again.
     */
    volatile boolean isFaceDetected;

    /** Whether face detection is running. */
    boolean detectingFace;

    /** The selected face. */
    volatile FaceData selectedFace;

    /**
     * Read by isEnable4SplitScreen and by enableSkinSmoothFaceOnly, which uses it to choose
     * between currentFaceIndex and index 0.
     */
    volatile boolean enable4SplitScreen;

    /**
     * Supplies the bitmap for index switches. The default NOP returns Single.never(), so the
     * callbacks of enable4SplitScreen, enableSkinSmoothFaceOnly and currentFaceIndex are not
     * invoked until another listener is stored here.
     */
    volatile On4SplitScreenIndexSwitchListener on4SplitScreenIndexSwitchListener = On4SplitScreenIndexSwitchListener.NOP;

    /** Whether the models for face tracking are loaded. */
    final boolean hasFaceTrackingModels;

    /** The embedded Venus module. */
    private BaseVenus venus;

    /** The available functionalities. */
    private final Set<Functionality> functionalities;

    /** The makeup controller. */
    final LiveMakeupCtrl liveMakeupCtrl;

    /** Applies effects through {@link #liveMakeupCtrl}. */
    final ApplyEffectCtrl applyEffectCtrl;

    /**
     * Takes its values from PerfectLib.photoMakeupParams through copyFrom in the constructor,
     * before model loading and ApplyEffectCtrl receive it.
     */
    final ApplyEffectParams effectParams = new ApplyEffectParams();

    /**
     * Owns the GL context, the offscreen pixel buffer and the looper on which all rendering for
     * this instance runs.
     */
    final PhotoMakeupFrameProcessingThread frameProcessingThread;

    /** Prevent from releasing resource twice. */
    private final AtomicReference<Single<String>> releaseTask = new AtomicReference<>();

    /** The detected face list. */
    final List<FaceData> faces = Collections.synchronizedList(new ArrayList<FaceData>());

    /**
     * Always a bitmap distinct from the caller's, either a mutable copy or a rescaled one, so
     * release() can recycle it without touching the input.
     */
    final Bitmap scaledBitmap;

    /**
     * The single frame built from scaledBitmap. Detection and every render read it, and release()
     * drops its data.
     */
    final FrameProcessingThread.Frame frame;

    /** The tasks that should be canceled when release() is called. */
    final CompositeDisposable taskDisposables = new CompositeDisposable();

    /**
     * Does all of the blocking setup and is run by create() on an I/O thread. The steps build on
     * each other in order: the libraries load before the Venus instance is made, the models load
     * into that instance, tracking mode must turn on or Preconditions throws
     * IllegalStateException, and the controller exists before the frame thread that wraps its
     * filter.
     */
    PhotoMakeup(Bitmap bitmap, boolean mirror) {
        Set<Functionality> enabledFunctionalities = PerfectLib.enabledFunctionalities;
        // Throws unless at least one of the seven listed functionalities is enabled; any one of
        // them is enough.
        if (!enabledFunctionalities.contains(Functionality.MAKEUP) &&
                !enabledFunctionalities.contains(Functionality.HAIR_COLOR) &&
                !enabledFunctionalities.contains(Functionality.RESHAPE) &&
                !enabledFunctionalities.contains(Functionality.EYEWEAR) &&
                !enabledFunctionalities.contains(Functionality.EYEWEAR_3D) &&
                !enabledFunctionalities.contains(Functionality.EARRINGS) &&
                !enabledFunctionalities.contains(Functionality.BACKGROUND)) {
            throw new UnsupportedOperationException("Doesn't have a valid license.");
        }

        if (!ModuleConfig.SUPPORT_FACE_TRACKING) {
            throw new ModuleLoadFailedException("Module 'PerfectLibFaceTracking' is missing.");
        }

        effectParams.copyFrom(PerfectLib.photoMakeupParams);
        Context context = PfCommons.getApplicationContext();
        // Loaded in this order, and all of them before the BaseVenus instance is constructed
        // below; ReLinker resolves and loads each library by name.
        ReLinker.loadLibrary(context, "PFMNN");
        ReLinker.loadLibrary(context, "venus_tracking");
        ReLinker.loadLibrary(context, "venus");

        venus = new BaseVenus();

        // Used as an out parameter: loadModels sets it to tell whether the face tracking models
        // were loaded, and its return value is the set of functionalities that ended up available.
        AtomicBoolean hasFaceTrackingModels = new AtomicBoolean();
        final Set<Functionality> functionalities = MakeupCam.loadModels(enabledFunctionalities, venus, effectParams, false, hasFaceTrackingModels);

        boolean tracking = venus.SetTrackingMode(true);
        Preconditions.checkState(tracking);

        // Both results are kept in final fields. The flag later decides whether detectFace runs
        // the detector at all and whether rendering demands a face.
        Pair<Boolean, Set<Functionality>> pair = Pair.create(hasFaceTrackingModels.get(), functionalities);
        this.hasFaceTrackingModels = pair.first;
        this.functionalities = pair.second;

        // Prepare the beautification controller.
        liveMakeupCtrl = new LiveMakeupCtrl(venus, hasFaceTrackingModels.get(), mirror, Math.max(bitmap.getWidth(), bitmap.getHeight()));
        // Smoothing starts at zero. setFeatureEnabled then pushes that zero intensity for face
        // index currentFaceIndex, which is still 0 here because the field has not been assigned
        // yet. The size passed to the controller just above is the longer side of the original
        // bitmap, for example 4000 for a 4000x3000 image.
        liveMakeupCtrl.setSkinSmoothIntensity(0);
        liveMakeupCtrl.setFeatureEnabled(true, currentFaceIndex);
        // Built over the controller with its maxFaceCount and the full set of photo effects.
        applyEffectCtrl = new ApplyEffectCtrl(liveMakeupCtrl, liveMakeupCtrl.maxFaceCount,
                ApplyEffectCtrl.ALL_PHOTO_EFFECTS, effectParams);
        frameProcessingThread = new PhotoMakeupFrameProcessingThread(liveMakeupCtrl);

        // The width is rounded down to a multiple of 4 and the height to an even number.
        Log.d(TAG, "[<init>] maxTextureSize=" + GLInfo.MAX_TEXTURE_SIZE + ", bitmap=" + bitmap.getWidth() + "x" + bitmap.getHeight());
        // For a 1023x767 bitmap, w = 1023 & ~3 = 1020 and h = 767 & ~1 = 766, so the frame is
        // 1020x766. A 1024x768 bitmap already fits and is only copied.
        int w = bitmap.getWidth() & ~3;
        int h = bitmap.getHeight() & ~1;
        scaledBitmap = (bitmap.getWidth() == w && bitmap.getHeight() == h) ?
                bitmap.copy(Bitmap.Config.ARGB_8888, true) : Bitmap.createScaledBitmap(bitmap, w, h, true);
        // The original size is kept as the output size. In the example above the rendered bitmaps
        // are scaled back to 1023x767, while the GL buffer and the frame stay at 1020x766.
        int originalWidth = bitmap.getWidth(), originalHeight = bitmap.getHeight();
        int frameWidth = scaledBitmap.getWidth(), frameHeight = scaledBitmap.getHeight();

        // Converts the aligned bitmap into the frame data that Venus analyzes and that the
        // renderer later receives as its YUV buffer.
        frame = CameraUtils.PictureTaken.newFrame(
                CameraUtils.PictureTaken.getNV21(scaledBitmap, false),
                frameWidth, frameHeight);
        // This starts the GL thread and blocks until its looper exists, so the frame size must
        // already be final; the controller's frame size is set just before, so every task can use
        // it.
        liveMakeupCtrl.frameWidth = frame.width;
        liveMakeupCtrl.frameHeight = frame.height;
        // If the GL thread fails before its looper exists, for instance when the pixel buffer
        // cannot be created, startProcessing rethrows that error, and create() then reports it
        // through onFailure.
        frameProcessingThread.startProcessing(frame, originalWidth, originalHeight);
    }

    /**
     * Constructs the result object.
     * @param img The image to be the target of makeups.
     * @param createCallback The callback that will be executed on UI thread.
     */
    public static void create(final Bitmap img, CreateCallback createCallback) {
        // Same as the three-argument form with mirror set to false.
        create(img, false, createCallback);
    }

    /**
     * Constructs the result object.
     * @param img The image to be the target of makeups.
     * @param mirror true to flip the result.
     * @param createCallback The callback that will be executed on UI thread.
     */
    public static void create(final Bitmap img, final boolean mirror, CreateCallback createCallback) {
        // Must be called on the main thread after PerfectLib.init(). These checks and the null
        // checks throw synchronously rather than through the callback.
        Threads.assertMainThread();
        if (!PerfectLib.isSdkInitialized()) {
            throw new IllegalStateException("PerfectLib.init() must be called first.");
        }

        // Validate arguments.
        Objects.requireNonNull(img, "image can't be null");
        Objects.requireNonNull(createCallback, "createCallback can't be null");
        createCallback = Proxies.dispatchUncaughtException(CreateCallback.class, createCallback);

        final CreateCallback finalCallback = createCallback;
        // The constructor runs lazily on an I/O thread once subscribe() is called. The analytics
        // event is sent on that same thread, and only after construction succeeds, and both
        // callbacks are delivered on the main thread. The returned Disposable is not kept, so
        // nothing here cancels this work.
        Single.fromCallable(() -> new PhotoMakeup(img, mirror))
                .doOnSuccess(instance -> sendFunctionalityEvent())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        finalCallback::onSuccess,
                        finalCallback::onFailure);
    }

    /** Asserts when this instance has been released. */
    final void assertNotReleased() {
        // A non-null releaseTask means release() has been called, even if the teardown is still
        // running, so calls are rejected from that moment on.
        if (releaseTask.get() != null) {
            throw new IllegalStateException("Instance is already released.");
        }
    }

    /**
     * Gets the set of functionalities that are available for the created instance.
     */
    public final Set<Functionality> getAvailableFunctionalities() {
        // Returns the set that loadModels produced, which may be smaller than the set of enabled
        // functionalities.
        return functionalities;
    }

    /** Indicates whether the 4 split-screen effects are enabled. */
    public final boolean isEnable4SplitScreen() {
        return enable4SplitScreen;
    }

    /**
     * Enables or disables the 4 split-screen effects.
     * @param enabled The desired value.
     * @param callback A callback that will be executed on the UI thread.
     */
    public final void enable4SplitScreen(final boolean enabled, SwitchFaceIndexCallback callback) {
        Threads.assertMainThread();
        assertNotReleased();
        // Validate arguments.
        Objects.requireNonNull(callback, "callback can't be null");
        Log.d(TAG, "[enable4SplitScreen] start");
        final SwitchFaceIndexCallback proxyCallback = Proxies.dispatchUncaughtException(SwitchFaceIndexCallback.class, callback);
        // The flag is stored before the listener is asked for index 0, so the listener sees the
        // new value. It stays set even if the listener later fails.
        enable4SplitScreen = enabled;

        Disposable disposable =
                on4SplitScreenIndexSwitchListener.onIndexSwitched(0)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                bitmap -> {
                                    Log.d(TAG, "[enable4SplitScreen] complete");
                                    proxyCallback.onFaceIndexSwitched(bitmap);
                                },
                                throwable -> {
                                    Log.e(TAG, "[enable4SplitScreen] failed", throwable);
                                    proxyCallback.onFailure(throwable);
                                });

        // Kept so that release() can dispose the subscription if it is still pending, in which
        // case the callback is not called.
        taskDisposables.add(disposable);
    }

    /**
     * Enables or disables the skin-smooth effect for the selected face only.
     * @param enabled The desired value.
     * @param callback A callback that will be executed on the UI thread.
     */
    public final void enableSkinSmoothFaceOnly(boolean enabled, SkinSmoothChangedCallback callback) {
        Threads.assertMainThread();
        assertNotReleased();
        // Validate arguments.
        Objects.requireNonNull(callback, "callback can't be null");

        Log.d(TAG, "[enableSkinSmoothFaceOnly] start");
        final SkinSmoothChangedCallback proxyCallback = Proxies.dispatchUncaughtException(SkinSmoothChangedCallback.class, callback);

        // Updates the controller states for render().
        liveMakeupCtrl.faceOnlySmooth = enabled;
        // faceOnlySmooth must be stored before this call, because setFeatureEnabled reads it to
        // pick the smoothing filter and the Venus smoothing calls.
        liveMakeupCtrl.setFeatureEnabled(/* ignored param */true, currentFaceIndex);

        // With split screen on, the re-render targets currentFaceIndex; otherwise index 0 is
        // requested.
        final int index = isEnable4SplitScreen() ? currentFaceIndex : 0;

        Disposable disposable = on4SplitScreenIndexSwitchListener.onIndexSwitched(index)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bitmap -> {
                            Log.d(TAG, "[enableSkinSmoothFaceOnly] complete");
                            proxyCallback.onSkinSmoothChanged(bitmap);
                        },
                        throwable -> {
                            Log.e(TAG, "[enableSkinSmoothFaceOnly] failed", throwable);
                            proxyCallback.onFailure(throwable);
                        });

        taskDisposables.add(disposable);
    }

    /**
     * Manually sets the distance between the pupils.
     * @param distance The distance between pupils.
     * @throws IllegalArgumentException Pupil distance is NaN or less than 0.
     */
    public final void setPupilDistance(float distance) {
        // NaN and negative values are rejected, and 0 is accepted. Because Float.compare orders
        // -0.0f below 0.0f, -0.0f is rejected as well. The method checks neither the calling
        // thread nor the release state.
        Preconditions.checkArgument(!Float.isNaN(distance), "pupilDistance shouldn't be NaN");
        Preconditions.checkArgument(Float.compare(distance, 0.f) >= 0, "pupilDistance shouldn't be less than 0");
        Log.d(TAG, "setPupilDistance");
        // Posted to the GL thread. If the handler is not yet set, the value is only logged and
        // then dropped.
        frameProcessingThread.setPupilDistance(distance);
    }

    /**
     * Selects the specified face index for makeups.
     * @param index The face index to be retrieved.
     * @param callback The callback which will be executed on the UI thread.
     */
    public final void currentFaceIndex(int index, SwitchFaceIndexCallback callback) {
        Threads.assertMainThread();
        assertNotReleased();
        // Validate arguments.
        Objects.requireNonNull(callback, "callback can't be null");

        Log.d(TAG, "[switchFaceIndex] start");
        SwitchFaceIndexCallback proxyCallback = Proxies.dispatchUncaughtException(SwitchFaceIndexCallback.class, callback);
        // The index goes straight to the listener, and this method does not assign
        // currentFaceIndex.
        Disposable disposable =
                on4SplitScreenIndexSwitchListener.onIndexSwitched(index)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                bitmap -> {
                                    Log.d(TAG, "[switchFaceIndex] complete");
                                    proxyCallback.onFaceIndexSwitched(bitmap);
                                },
                                throwable -> {
                                    Log.e(TAG, "[switchFaceIndex] failed", throwable);
                                    proxyCallback.onFailure(throwable);
                                });

        taskDisposables.add(disposable);
    }

    /**
     * Detect the face from the given frame.
     * @param callback The callback which will be executed on the UI thread.
     */
    public final void detectFace(DetectFaceCallback callback) {
        Threads.assertMainThread();
        assertNotReleased();
        // Validate arguments.
        Objects.requireNonNull(callback, "callback can't be null");

        Log.d(TAG, "[detectFace] start");
        DetectFaceCallback proxyCallback = Proxies.dispatchUncaughtException(DetectFaceCallback.class, callback);
        // This first step runs on the main thread at subscribe time, because no subscribeOn is
        // set, so detectingFace and isFaceDetected are checked and set on one thread. A call made
        // while detection is running, or after it has succeeded, fails through onFailure.
        Disposable disposable = Single.fromCallable(() -> {
            if (isFaceDetected) {
                throw new IllegalStateException("Face already detected.");
            }
            if (detectingFace) {
                throw new IllegalStateException("Face is detecting.");
            }
            detectingFace = true;
            return frame;
        })
                .observeOn(Schedulers.io())
                .flatMap(detectFrame -> Single.fromCallable(() -> {
                    Threads.assertWorkerThread();
                    if (!hasFaceTrackingModels) {
                        return Collections.<FaceData>emptyList();
                    }
                    return liveMakeupCtrl.detectFaces(detectFrame);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    detected -> {
                        Log.d(TAG, "[detectFace] success");
                        // Results are appended on the main thread; release() later clears the same
                        // list.
                        this.faces.addAll(detected);
                        this.detectingFace = false;
                        this.isFaceDetected = true;
                        proxyCallback.onSuccess(Collections.unmodifiableList(this.faces));
                    },
                    throwable -> {
                        Log.e(TAG, "[detectFace] failed", throwable);
                        this.detectingFace = false;
                        proxyCallback.onFailure(throwable);
                    });

        taskDisposables.add(disposable);
    }

    /**
     * Sets the selected face to ensure all makeups are applied to the same face.
     * @param faceData The selected face.
     * @return true if the operation is successful.
     */
    public final boolean setFace(FaceData faceData) {
        Threads.assertMainThread();
        assertNotReleased();
        // Validate arguments.
        Objects.requireNonNull(faceData, "faceData can't be null");

        Log.d(TAG, "setFace");
        // Only one face can be chosen per instance. A second call returns false even for the same
        // face, and so does a face that is not in the detected list.
        if (selectedFace != null) {
            Log.e(TAG, "Face already set.");
            return false;
        }
        if (!faces.contains(faceData)) {
            Log.e(TAG, "Unknown face data.");
            return false;
        }
        selectedFace = faceData;
        // Force the result to same face.
        liveMakeupCtrl.selectedFaceIndex = faceData.index;
        Log.d(TAG, "Face set.");
        return true;
    }

    /**
     * Releases the instance and clears cache.<br/>
     * Note that the current instance will be invalid after called.
     */
    public final void release(ReleaseCallback releaseCallback) {
        Threads.assertMainThread();
        // Validate arguments.
        Objects.requireNonNull(releaseCallback, "releaseCallback can't be null");

        Log.d(TAG, "release");
        releaseCallback = Proxies.dispatchUncaughtException(ReleaseCallback.class, releaseCallback);
        Threads.assertMainThread();
        String status;
        // A release that was already requested is not created again; this caller just subscribes
        // to the existing task.
        if (releaseTask.get() != null) {
            status = "Listen to existed release task.";
        } else {
            // Nothing runs until subscribeRelease subscribes. cache() then makes the teardown run
            // once on an I/O thread and replays its result to every later subscriber.
            Single<String> single = Single.fromCallable(() -> {
                // Quit the frame processing thread.
                frameProcessingThread.quitLooper();
                Uninterruptibles.joinUninterruptibly(frameProcessingThread);
                scaledBitmap.recycle();
                if (frame != null) {
                    frame.data = null;
                }
                faces.clear();
                // Cancel all unfinished tasks.
                taskDisposables.dispose();
                // The native module is deleted last, after the GL thread that calls into it has
                // ended and the pending tasks are disposed.
                liveMakeupCtrl.venus.delete();

                return TAG;
            })
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn(throwable -> {
                        Log.e(TAG, "release failed", throwable);
                        return TAG;
                    })
                    .cache();

            // compareAndSet settles a race with another call: only the first stored Single is
            // used, and subscribeRelease reads whichever one won.
            if (releaseTask.compareAndSet(null, single)) {
                status = "Ready to release instance.";
            } else {
                status = "Already has release task";
            }
        }

        Log.d(TAG, status);
        subscribeRelease(releaseCallback);
    }

    /**
     * doOnTerminate calls onReleased on the main thread when the cached task finishes. Since
     * onErrorReturn converts errors into results, the error consumer is not expected to run.
     */
    private void subscribeRelease(ReleaseCallback releaseCallback) {
        releaseTask.get()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(releaseCallback::onReleased)
                .subscribe(new ConsumerSingleObserver<>(
                        status -> Log.d(TAG, "Instance released."),
                        throwable -> {
                            throw new AssertionError("Shouldn't get here.");
                        }));
    }

    private static void sendFunctionalityEvent() {
        // Sent for every successfully created instance, always as the MAKEUP functionality,
        // whatever functionalities were enabled.
        new MCSDKCreateFunctionalityEvent(MCSDKCreateFunctionalityEvent.Functionality.MAKEUP).send();
    }

    @FunctionalInterface
    interface On4SplitScreenIndexSwitchListener {
        On4SplitScreenIndexSwitchListener NOP = (index) -> Single.never();

        /**
         * Called with the face index to show. The returned Single emits the bitmap for that index,
         * and callers observe it on the main thread.
         */
        Single<Bitmap> onIndexSwitched(int index);
    }

    /**
     * Holds the Venus settings and GL filters for one photo and drives them. detectFaces runs the
     * one-time detection, the setters store state under VENUS_WRITE_LOCK, and renderFrame pushes
     * every setting to Venus, analyzes the frame again, masks faces down to the selected one and
     * renders. Its per-face arrays are sized by maxFaceCount, the native maximum face count, which
     * is read once per instance.
     */
    static final class LiveMakeupCtrl implements LiveMakeupCtrlInterface {

        /**
         * Up to 20 earrings, each with up to 50 objects, chains, joints and colliders. These sizes
         * fix the dimensions of the arrays passed to SetMakeupParameters.
         */
        private static final int EARRING_MAX_COUNT = 20;
        private static final int EARRING_MAX_COUNT_OF_SAME = 50;

        /**
         * Becomes true only after initEyeModel completes; reset() blocks on this object's monitor
         * until then.
         */
        private final AtomicBoolean eyeModelReady = new AtomicBoolean(false);
        private final LiveSettingCtrl settings = new LiveSettingCtrl();

        /**
         * Read when the controller is created. faceFound and every per-face array built in the
         * constructor take this length.
         */
        final int maxFaceCount = CUIMakeupLive.GetMaxDetectedFaceCount();
        /** Which faces were found by the last detection. */
        private final boolean[] faceFound = new boolean[maxFaceCount];
        /**
         * Set by PhotoMakeup's constructor to the frame size before the GL thread starts;
         * initEyeModel reads these values.
         */
        volatile int frameWidth;
        volatile int frameHeight;

        /** The embedded Venus module. */
        final BaseVenus venus;

        /**
         * The frame thread sets the mask filter as the makeup filter's makeup filter and the
         * background filter as its face filter. The mask filter is also shared with the face
         * aligner and the background helper.
         */
        private final GPUImageBackgroundFilter maskFilter;
        private final GPUImageBackgroundFilter backgroundFilter;
        private final MakeupMetadataHolder faceAligner;

        /**
         * Created with the longer image side as its size limit and flipped when mirror is set. The
         * renderer draws through it.
         */
        final CLMakeupLiveFilter makeupFilter;

        /** Whether rendering fails when no face is detected. */
        private boolean requireFaceDetection;

        /** The buffer for face rectangle which will be updated by tracking engine. */
        private final Rect[] faceRects;
        /**
         * One eyebrow parameter set shared by all faces, plus one reshape set per face slot. All
         * of them are collected in parameterSets and updated at the start of each render.
         */
        private final LiveParameters.Eyebrow eyebrow;
        private final LiveParameters.Reshape[] reshapes;
        private final Collection<LiveParameters> parameterSets;

        private final FunStickerHelper beautyHelper;
        private final BackgroundHelper backgroundHelper;

        /** Settings for earrings. */
        private final Point3F[] earringAnchors = new Point3F[EARRING_MAX_COUNT];
        private final Point3F[] earringOffsets = new Point3F[EARRING_MAX_COUNT];
        private final int[] earringTypes = new int[EARRING_MAX_COUNT];
        private final int[] earringStyles = new int[EARRING_MAX_COUNT];
        private final int[] earringAnchorTypes = new int[EARRING_MAX_COUNT];
        private final float[] earringScales = new float[EARRING_MAX_COUNT];
        private final EarringObjectSettings[][] earringObjects = new EarringObjectSettings[EARRING_MAX_COUNT][EARRING_MAX_COUNT_OF_SAME];
        private final EarringChainSettings[][] earringChains = new EarringChainSettings[EARRING_MAX_COUNT][EARRING_MAX_COUNT_OF_SAME];
        private final EarringJointSettings[][] earringJoints = new EarringJointSettings[EARRING_MAX_COUNT][EARRING_MAX_COUNT_OF_SAME];
        private final float[] earringGravities = new float[EARRING_MAX_COUNT];
        private final float[] earringDampings = new float[EARRING_MAX_COUNT];
        private final EarringConvexColliders[][] earringColliders = new EarringConvexColliders[EARRING_MAX_COUNT][EARRING_MAX_COUNT_OF_SAME];
        /**
         * How many earring slots hold caller data, capped at 20. Earrings are enabled in Venus
         * only while this value is above 0.
         */
        private int earringCount;

        /**
         * Set by setEarringData and run once, on the GL thread, in the next renderFrame after face
         * alignment, and then cleared.
         */
        private Runnable pendingCallback;

        /** The selected face index for applying makeups ONLY. */
        volatile int selectedFaceIndex = -1;

        /** The smoothing intensity for skin smooth. */
        private volatile int skinSmoothIntensity;

        /**
         * Per-face flags and intensities, rebuilt in every render from the single skin-toner and
         * concealer settings, so each face gets the same value.
         */
        private final boolean[] skinTonerEnabled;
        private final int[] glowIntensities;
        private final boolean[] concealerEnabled;

        /**
         * Chooses between the whole-image smoothing filter (false) and the per-face V2 filter
         * (true). setFeatureEnabled turns on exactly one of the two features.
         */
        volatile boolean faceOnlySmooth = false;

        /**
         * Creates the controller.
         * @param venus The initialized Venus instance.
         * @param hasFaceTrackingModels Whether the models for face tracking are loaded.
         */
        LiveMakeupCtrl(BaseVenus venus, boolean hasFaceTrackingModels, boolean mirror, int maxSize) {
            this.venus = venus;
            venus.SetMaxDetectedFaceNumber(maxFaceCount);
            // Without tracking models renderFrame tolerates frames with no face; with them, a
            // frame with no face fails.
            requireFaceDetection = hasFaceTrackingModels;

            maskFilter = new GPUImageBackgroundFilter(true, false);
            backgroundFilter = new GPUImageBackgroundFilter(false, false);
            makeupFilter = GPUImageFilterBuilder.createFilter(3, maxSize);
            makeupFilter.setFlipped(mirror);

            faceAligner = new MakeupMetadataHolder(venus, makeupFilter, maskFilter);

            // Preallocated so that Venus can fill them in place on every detection and render.
            faceRects = new Rect[maxFaceCount];
            for (int i = 0; i < faceRects.length; ++i) {
                faceRects[i] = new Rect();
            }

            eyebrow = new LiveParameters.Eyebrow(settings);
            ImmutableSet.Builder<LiveParameters> builder = ImmutableSet.<LiveParameters>builder().add(eyebrow);
            reshapes = new LiveParameters.Reshape[maxFaceCount];
            for (int i = 0; i < reshapes.length; ++i) {
                reshapes[i] = new LiveParameters.Reshape(settings);
                builder.add(reshapes[i]);
            }
            // ImmutableSet keeps insertion order, so the eyebrow parameters update before the
            // reshapes.
            parameterSets = builder.build();

            skinTonerEnabled = new boolean[maxFaceCount];
            glowIntensities = new int[maxFaceCount];
            concealerEnabled = new boolean[maxFaceCount];

            // Create helpers.
            beautyHelper = FunStickerHelper.create(PfCommons.getApplicationContext(), venus, makeupFilter, new Object());
            backgroundHelper = BackgroundHelper.create(PfCommons.getApplicationContext(), venus, maskFilter, backgroundFilter, true, new Object());
        }

        /**
         * Runs on an I/O thread and holds VENUS_WRITE_LOCK for the whole call, so it cannot
         * interleave with renderFrame. A failed analysis throws IllegalStateException, and a
         * missing rectangle or a failed alignment throws DetectFailedException. Otherwise it
         * returns one FaceData per true faceFound slot, in slot order: for faceFound {true, false,
         * true} the list holds two faces with indexes 0 and 2.
         */
        final List<FaceData> detectFaces(Frame frame) {
            VENUS_WRITE_LOCK.lock();
            try {
                // Pass the frame to Venus for face detection and tracking.
                Preconditions.checkState(venus.AnalyzeFrameYUV420Biplanar(frame.data, frame.width, frame.height,
                        /* frame rotation */0, /* flip */false), "Analyze face failed");

                // Check the detection result.
                if (!venus.GetFaceRectangle(faceRects, faceFound)) {
                    throw new DetectFailedException("No face detected.");
                }

                if (!faceAligner.alignFaces(frame.width, frame.height)) {
                    throw new DetectFailedException("No face detected.");
                }

                final CLShowAlignFilter.ShowAlignData[] initDatas = faceAligner.getShowAlignData();
                final List<PointF>[] normalizedFaces = faceAligner.getFaceData();

                final ImmutableList.Builder<FaceData> faceData = ImmutableList.builder();
                for (int i = 0; i < faceFound.length; ++i) {
                    if (faceFound[i]) {
                        // The rectangle is copied because faceRects is a reused buffer that later
                        // detections and renders overwrite.
                        faceData.add(new FaceData(new Rect(faceRects[i]),
                                FaceAlignmentData.create(initDatas[i], normalizedFaces[i]), i));
                    }
                }
                return faceData.build();
            } finally {
                VENUS_WRITE_LOCK.unlock();
            }
        }

        /**
         * Initializes the models of Eye Contact feature.
         * Logs and ignores an out of memory error.
         */
        final void initEyeModel() {
            // Returns at once when the model is already ready. In the code shown, the only caller
            // is the first task that startProcessing posts to the GL thread.
            try {
                if (eyeModelReady.get()) {
                    return;
                }
                VENUS_WRITE_LOCK.lock();
                try {
                    venus.InitialEyeModelCommonInfo(EyeModel.referencePoints, 450, 300);
                    venus.InitialEyeContactModelCommonInfo(200, 200);
                    // Uses frameWidth and frameHeight, which the constructor set before the GL
                    // thread started, together with the eye-contact settings.
                    venus.GetEyeContactModelParameters(frameWidth, frameHeight,
                            settings.getEyeContactPyramidStartLevel(),
                            settings.getEyeContactPyramidLevelCount(),
                            settings.getEyeContactModelArraySize());
                } finally {
                    VENUS_WRITE_LOCK.unlock();
                }
                // Notify the results that requires eye model.
                synchronized (eyeModelReady) {
                    eyeModelReady.set(true);
                    eyeModelReady.notifyAll();
                }
            } catch (OutOfMemoryError oom) {
                Log.e(TAG, "Out of memory when init eye model", oom);
            }
        }

        /**
         * Sets the skin smooth intensity.
         */
        @Override
        public final void setSkinSmoothIntensity(int intensity) {
            // Only stored here; the value reaches Venus at the next setFeatureEnabled call.
            skinSmoothIntensity = intensity;
        }

        @Override
        public final void setBackground(BackgroundPayload payload) {
            // A null payload is stored as it is and nothing is uploaded; a non-null payload is
            // uploaded right away.
            backgroundHelper.setPayload(payload);
            if (payload != null) {
                backgroundHelper.uploadStatic();
            }
        }

        @Override
        public final void setEarringData(List<Point3F> anchors,
                                         List<Point3F> offsets,
                                         List<Integer> types,
                                         List<Integer> styles,
                                         List<Integer> anchorTypes,
                                         List<Float> textureRatios,
                                         List<List<EarringObjectSettings>> objects,
                                         List<List<EarringChainSettings>> chains,
                                         List<List<EarringJointSettings>> joints,
                                         List<Float> gravities,
                                         List<Float> dampings,
                                         List<List<EarringConvexColliders>> colliders,
                                         Runnable loadedCallback) {
            // Writes the earring arrays under VENUS_WRITE_LOCK, so a render never sees them half
            // written; renderFrame passes them to Venus. Each of the other lists must have at
            // least as many entries as objects, because entry earringIdx of each one is read for
            // every entry of objects.
            VENUS_WRITE_LOCK.lock();
            try {
                earringCount = Math.min(objects.size(), EARRING_MAX_COUNT);
                int earringIdx = 0;
                for (List<EarringObjectSettings> objectsSettings : objects) {
                    // Each of the 50 sub-slots is first reset to a fresh default, then the
                    // caller's entries overwrite the leading ones. For 3 given objects, sub-slots
                    // 0 to 2 hold them and 3 to 49 keep the defaults.
                    for (int i = 0; i < EARRING_MAX_COUNT_OF_SAME; i++) {
                        earringObjects[earringIdx][i] = new EarringObjectSettings();
                    }
                    for (int i = 0; i < objectsSettings.size(); i++) {
                        earringObjects[earringIdx][i] = objectsSettings.get(i);
                    }
                    earringAnchors[earringIdx] = anchors.get(earringIdx);
                    earringOffsets[earringIdx] = offsets.get(earringIdx);
                    earringTypes[earringIdx] = types.get(earringIdx);
                    earringStyles[earringIdx] = styles.get(earringIdx);
                    earringAnchorTypes[earringIdx] = anchorTypes.get(earringIdx);
                    earringScales[earringIdx] = textureRatios.get(earringIdx);

                    for (int i = 0; i < EARRING_MAX_COUNT_OF_SAME; i++) {
                        earringChains[earringIdx][i] = new EarringChainSettings();
                    }
                    List<EarringChainSettings> chainsSettings = chains.get(earringIdx);
                    for (int i = 0; i < chainsSettings.size(); i++) {
                        earringChains[earringIdx][i] = chainsSettings.get(i);
                    }

                    for (int i = 0; i < EARRING_MAX_COUNT_OF_SAME; i++) {
                        earringJoints[earringIdx][i] = new EarringJointSettings();
                    }
                    List<EarringJointSettings> jointsSettings = joints.get(earringIdx);
                    for (int i = 0; i < jointsSettings.size(); i++) {
                        earringJoints[earringIdx][i] = jointsSettings.get(i);
                    }
                    earringGravities[earringIdx] = gravities.get(earringIdx);
                    earringDampings[earringIdx] = dampings.get(earringIdx);

                    for (int i = 0; i < EARRING_MAX_COUNT_OF_SAME; i++) {
                        earringColliders[earringIdx][i] = new EarringConvexColliders();
                    }
                    List<EarringConvexColliders> collidersSettings = colliders.get(earringIdx);
                    for (int i = 0; i < collidersSettings.size(); i++) {
                        earringColliders[earringIdx][i] = collidersSettings.get(i);
                    }
                    ++earringIdx;
                }

                // Slots after the caller's earrings get default objects, chains, joints and
                // anchors, type and style -1, anchor type -2, and zero scale, gravity and damping.
                // With 2 earrings, slots 2 to 19 are reset this way.
                for (; earringIdx < EARRING_MAX_COUNT; ++earringIdx) {
                    for (int i = 0; i < EARRING_MAX_COUNT_OF_SAME; i++) {
                        earringObjects[earringIdx][i] = new EarringObjectSettings();
                    }
                    earringAnchors[earringIdx] = new Point3F();
                    earringOffsets[earringIdx] = new Point3F();
                    earringTypes[earringIdx] = -1;
                    earringStyles[earringIdx] = -1;
                    earringAnchorTypes[earringIdx] = -2;
                    earringScales[earringIdx] = 0;

                    for (int i = 0; i < EARRING_MAX_COUNT_OF_SAME; i++) {
                        earringChains[earringIdx][i] = new EarringChainSettings();
                    }

                    for (int i = 0; i < EARRING_MAX_COUNT_OF_SAME; i++) {
                        earringJoints[earringIdx][i] = new EarringJointSettings();
                    }
                    earringGravities[earringIdx] = 0;
                    earringDampings[earringIdx] = 0;
                }
                // The callback does not run here; it waits for the next renderFrame.
                pendingCallback = loadedCallback;
            } finally {
                VENUS_WRITE_LOCK.unlock();
            }
        }

        /**
         * Applies the smoothing mode and intensity to Venus and to the makeup filter. Whole-image
         * smoothing is set only when renderFaceIndex is 0, and per-face V2 smoothing only when it
         * equals selectedFaceIndex. With faceOnlySmooth false, intensity 40 and a flipped filter,
         * index 0 gives SetSkinSmoothFilterStatus(true, 40, 40). With faceOnlySmooth true it gives
         * (false, 0, 0), and the selected index gets V2 (true, 40, 40, index).
         */
        @Override
        public final void setFeatureEnabled(boolean enabled, int renderFaceIndex) {
            VENUS_WRITE_LOCK.lock();
            // Set beauty filter first so we can turn on/off beauty later.
            makeupFilter.setSmoothFilterType(faceOnlySmooth ?
                    IBeautyFilter2.FilterType.LIVE_SMOOTH : IBeautyFilter2.FilterType.ENABLE_SMOOTH);
            try {
                if (renderFaceIndex == 0) {
                    venus.SetSkinSmoothFilterStatus(
                            /*isEnable*/ !faceOnlySmooth,
                            /*alpha*/ faceOnlySmooth ? 0f : skinSmoothIntensity,
                            /*alphaMirror*/ !faceOnlySmooth && makeupFilter.isFlipped() ? skinSmoothIntensity : 0);
                }

                if (selectedFaceIndex == renderFaceIndex) {
                    venus.SetSkinSmoothV2FilterStatus(
                            /*isEnable*/ faceOnlySmooth,
                            /*alpha*/ faceOnlySmooth ? skinSmoothIntensity : 0,
                            /*alphaMirror*/ makeupFilter.isFlipped() ? skinSmoothIntensity : 0,
                            /*faceIdx*/ renderFaceIndex);
                }
            } finally {
                VENUS_WRITE_LOCK.unlock();
            }

            // Exactly one of SMOOTH and SMOOTH_V2 is enabled, matching faceOnlySmooth.
            makeupFilter.SetFeatureEnablement(
                    CLMakeupLiveFilter.MakeupLiveFeatures.SMOOTH,
                    !faceOnlySmooth);

            makeupFilter.SetFeatureEnablement(
                    CLMakeupLiveFilter.MakeupLiveFeatures.SMOOTH_V2,
                    faceOnlySmooth);
        }

        /**
         * Counts the true slots in faceFound. After a render only the selected slot can stay true,
         * so the count is then 0 or 1: {true, true, false} with selectedFaceIndex 1 becomes
         * {false, true, false} and gives 1, and with selectedFaceIndex -1 it gives 0.
         */
        @Override
        public final int getFaceCount() {
            int count = 0;
            for (boolean found : faceFound) {
                if (found) {
                    ++count;
                }
            }
            return count;
        }

        /**
         * Runs on the GL thread inside applyConfiguration. Order matters here: settings are turned
         * into Venus parameters first, then the frame is analyzed again, faces are aligned, the
         * face mask is applied and the pending earring callback runs, and only then are faces and
         * background rendered. It throws DetectFailedException when tracking models are loaded but
         * no face is found, and that exception fails the returned future.
         */
        final void renderFrame(Frame frame) {
            VENUS_WRITE_LOCK.lock();
            try {
                final LiveSettingCtrl s = settings;
                // Update the parameters of all setting objects.
                for (LiveParameters p : parameterSets) {
                    p.update();
                }
                // A single skin-toner switch is copied into every face slot.
                Arrays.fill(skinTonerEnabled, s.isEnabled(BeautyMode.SKIN_TONER));

                final FoundationPayload pl = (FoundationPayload) s.getPayload(BeautyMode.SKIN_TONER);

                // A payload value of -1000 counts as unset: glow falls back to 0 and the smoother
                // intensity to -1, the same values used when there is no skin-toner payload.
                Arrays.fill(glowIntensities, (pl != null && pl.glowIntensity != -1000) ? pl.glowIntensity : 0);
                int skinToneSmootherIntensity = (pl != null && pl.smoothIntensity != -1000) ? pl.smoothIntensity : -1;

                final LiveParameters.Eyebrow.Setting eb = eyebrow.getSetting();

                final boolean isEyeContactEnabled = s.isEnabled(BeautyMode.EYE_CONTACT);
                // The eye-contact strength comes from the shared size intensity and is 0 while the
                // mode is off.
                final int eyeContactCorrectionIntensity = isEyeContactEnabled ? s.getSizeIntensity() : 0;

                final BlushPayload blushPayload = (BlushPayload) s.getPayload(BeautyMode.BLUSH);
                // Without a blush payload, the matte type and a shimmer density of zero are sent.
                final int blushType = (blushPayload != null) ? blushPayload.blushType.swigValue() : VN_BlushType.VN_BLUSH_MATTE.swigValue();
                final float blushDensity = (blushPayload != null) ? blushPayload.shimmerDensity : 0;

                // Set up the parameters of conceal filters, eg magic cover and spot dark circle.
                final ConcealerPayload cp = (ConcealerPayload) s.getPayload(BeautyMode.CONCEALER);
                final int concealingIntensity;
                final int blurDegree;
                final int whiteDegree;
                final int darkCircleColor;
                final CLMakeupLiveConcealerFilter.ConcealerMode concealMode;
                // A disabled concealer or a missing payload zeroes every concealer value, sends
                // the spot-dark-circle mode and enables no face. Otherwise every face gets the
                // concealer color, the intensity and the payload's levels.
                if (!s.isEnabled(BeautyMode.CONCEALER) || cp == null) {
                    concealingIntensity = 0;
                    blurDegree = 0;
                    whiteDegree = 0;
                    darkCircleColor = 0;
                    concealMode = CLMakeupLiveConcealerFilter.ConcealerMode.CONCEALER_MODE_SPOT_DARK_CIRCLE;
                    Arrays.fill(concealerEnabled, false);
                } else {
                    Arrays.fill(concealerEnabled, true);
                    final YMKPrimitiveData.MakeupColor color = s.getMakeupColor(BeautyMode.CONCEALER);
                    concealingIntensity = color.getIntensity();
                    blurDegree = cp.colorUnderEyeIntensity;
                    whiteDegree = cp.coverageLevel;
                    darkCircleColor = color.getColor();
                    concealMode = cp.mode;
                }

                VENUS_WRITE_LOCK.lock();
                try {
                    // The golden-ratio and thickness switches are sent only while the eyebrow mode
                    // is on.
                    if (s.isEnabled(BeautyMode.EYE_BROW)) {
                        venus.SetEnableEyebrowGoldenRatio(eb.isGoldenRatio);
                        venus.SetEyebrowMatchOriginalThickness(eb.isMatchOriginalThickness);
                    }
                    // Sends every setting for this render in one call. Eyeshadow is enabled
                    // whenever the sticker helper's template is valid, and earrings only while
                    // their mode is on and at least one earring is stored.
                    venus.SetMakeupParameters(
                            /*isEnableEb*/ s.isEnabled(BeautyMode.EYE_BROW),
                            /*ebAlpha*/ eb.intensity,
                            /*ebType*/ eb.mode,
                            /*ebCenterX*/ eb.positionX,
                            /*ebCenterY*/ eb.positionY,
                            /*ebThickness*/ eb.thickness,
                            /*ebBending*/ eb.curvature,
                            /*ebDefinition*/ eb.definition,
                            /*ebHair*/ eb.oversizedRatio,
                            /*ebLowest*/ eb.headLocation,
                            /*ebHighest*/ eb.tailLocation,
                            /*isEyeContactEnabled*/ isEyeContactEnabled,
                            /*eyeContactCorrectionIntensity*/ eyeContactCorrectionIntensity,
                            /*isEnableEyeshadow*/ beautyHelper.isTemplateValid(),
                            /*isEnableMagiceye*/ concealerEnabled,
                            /*concealingAlpha*/ whiteDegree,
                            /*concealingAlphaLA*/ concealingIntensity,
                            /*concealingAlphaDI*/ blurDegree,
                            /*concealingColor*/ darkCircleColor,
                            /*concealMode*/ concealMode,
                            /*isEnableSkintone*/ skinTonerEnabled,
                            /*skintoneAlpha*/ glowIntensities,
                            /*skinSmoothAlpha*/ skinToneSmootherIntensity,
                            /*eyeshadowFace*/ beautyHelper.getDisplayedFaces(),
                            /*eye*/ reshapes,
                            /*object3dEnabled*/ s.isObject3dEnabled(),
                            /*isEnableFaceArt*/ s.isEnabled(BeautyMode.FACE_ART),
                            /*isEnableFaceArtLayer2*/ s.isEnabled(BeautyMode.FACE_ART_LAYER_2),
                            /*isEnableHairColor*/ s.isEnabled(BeautyMode.HAIR_DYE),
                            /*isEnableContouring*/ s.isEnabled(BeautyMode.FACE_CONTOUR),
                            /*isEnableTeethbrush*/ s.isEnabled(BeautyMode.TEETH_WHITENER),
                            /*isEnableLipLiner*/ s.isEnabled(BeautyMode.LIP_LINER),
                            /*isEnableBronzer*/ s.isEnabled(BeautyMode.BRONZER),
                            /*isEnableEyewear*/ s.isEnabled(BeautyMode.CUBE_EYEWEAR),
                            /*isEnableEarRings*/ s.isEnabled(BeautyMode.EARRINGS) && earringCount > 0,
                            earringAnchors,
                            earringOffsets,
                            earringTypes,
                            earringStyles,
                            earringAnchorTypes,
                            earringScales,
                            earringObjects,
                            earringChains,
                            earringJoints,
                            earringGravities,
                            earringDampings,
                            earringColliders,
                            earringCount,
                            /*isEnableBlush*/ s.isEnabled(BeautyMode.BLUSH),
                            blushType,
                            blushDensity,
                            s.isEnabled(BeautyMode.BACKGROUND),
                            s.isEnabled(BeautyMode.LIP_STICK));
                } finally {
                    VENUS_WRITE_LOCK.unlock();
                }

                // The frame is analyzed on every render, so faceFound and faceRects are refreshed
                // from the same image before alignment. Only the rectangle lookup's result is
                // checked.
                venus.AnalyzeFrameYUV420Biplanar(frame.data, frame.width, frame.height,
                        /* frame rotation*/0, /* flip */false);
                boolean found = venus.GetFaceRectangle(faceRects, faceFound);
                if (requireFaceDetection && !found) {
                    throw new DetectFailedException("No face detected.");
                }

                faceAligner.alignFaces(frame.width, frame.height);

                // Force the result to same face.
                for (int i = 0; i < faceFound.length; ++i) {
                    // Every slot except selectedFaceIndex is cleared, so only the face chosen
                    // through setFace is rendered. Before setFace, selectedFaceIndex is -1 and all
                    // slots are cleared.
                    if (i != selectedFaceIndex) {
                        faceFound[i] = false;
                    }
                }

                // The earring callback runs once, after alignment and before rendering, and is
                // cleared so that later renders skip it.
                if (pendingCallback != null) {
                    pendingCallback.run();
                    pendingCallback = null;
                }

                faceAligner.render(faceFound);
                backgroundHelper.renderFrames();
            } finally {
                VENUS_WRITE_LOCK.unlock();
            }
        }

        @Override
        public final int getFrameCount() {
            // A photo is the one frame this controller renders.
            return 1;
        }

        /**
         * Blocks until initEyeModel has finished. Interruptions and any other throwable from
         * wait() are ignored and the flag is checked again, so only a successful initEyeModel lets
         * this method return.
         */
        @Override
        public final void reset() {
            if (!eyeModelReady.get()) {
                synchronized (eyeModelReady) {
                    while (!eyeModelReady.get()) {
                        try {
                            eyeModelReady.wait();
                        } catch (Throwable ignore) {
                        }
                    }
                }
            }
        }

        @Override
        public final BaseVenus getBaseVenus() {
            return venus;
        }

        public final GPUImageBackgroundFilter getMaskFilter() {
            return maskFilter;
        }

        public final GPUImageBackgroundFilter getBackgroundFilter() {
            return backgroundFilter;
        }

        @Override
        public final CLMakeupLiveFilter getFilter() {
            return makeupFilter;
        }

        @Override
        public final boolean isInitialized() {
            return false;
        }

        @Override
        public final FunStickerTemplate getFunStickerTemplate() {
            return FunStickerTemplate.NULL;
        }

        @Override
        public final LiveSettingCtrl getLiveSettingCtrl() {
            return settings;
        }

        @Override
        public final int getSkinSmoothIntensity() {
            return skinSmoothIntensity;
        }
    }

    /**
     * The class is the GLThread and processes image frames.
     */
    static final class PhotoMakeupFrameProcessingThread extends Thread {
        /**
         * Created over the makeup filter in the constructor and given the frame before the thread
         * starts. run() attaches it to the pixel buffer and releases it on exit.
         */
        private final GPUImageRenderer renderer;
        /**
         * Created inside run() at the scaled frame size, and set to null when run() ends.
         */
        volatile PixelBuffer pixelBuffer;
        /**
         * The output size, which is the original bitmap size; applyConfiguration scales its
         * results to it.
         */
        volatile int frameWidth;
        volatile int frameHeight;
        final LiveMakeupCtrl liveMakeupCtrl;

        /** The frame data. */
        final AtomicReference<Frame> frameRef = new AtomicReference<>();

        /**
         * Published by run() under this thread's monitor; awaitLooper and awaitLooperQuietly wait
         * on the same monitor.
         */
        private Looper looper;
        /**
         * Holds what run() threw. It is published under the monitor, so startProcessing and
         * awaitLooper can rethrow it on the calling thread.
         */
        private Throwable error;
        /**
         * Null until startProcessing has obtained a looper; runOnGLThread and applyConfiguration
         * both check it.
         */
        private volatile Handler handler;

        /**
         * Wires the filters before the renderer is created from the makeup filter: the background
         * filter becomes its face filter and the mask filter its makeup filter. Runs on the thread
         * that constructs PhotoMakeup.
         */
        PhotoMakeupFrameProcessingThread(LiveMakeupCtrl liveMakeupCtrl) {
            super("PhotoMakeupFrameProcessingThread");
            this.liveMakeupCtrl = liveMakeupCtrl;

            GPUImageBackgroundFilter maskFilter = liveMakeupCtrl.getMaskFilter();
            GPUImageBackgroundFilter backgroundFilter = liveMakeupCtrl.getBackgroundFilter();

            liveMakeupCtrl.makeupFilter.setFaceFilters(Collections.singletonList(backgroundFilter), false);
            liveMakeupCtrl.makeupFilter.setMakeupFilters(Collections.singletonList(maskFilter));
            renderer = GPUImageRenderer.newInstance(liveMakeupCtrl.makeupFilter);
        }

        /**
         * Logs the pending GL errors and throws when the GL reports out of memory.
         */
        private static void checkGlError(String message) {
            int error;
            // glGetError returns one error flag per call, so the loop drains the flags until
            // GL_NO_ERROR. An out-of-memory flag throws OutOfMemoryError at once and leaves any
            // later flags unread.
            while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
                if (error == GLES20.GL_OUT_OF_MEMORY) {
                    throw new OutOfMemoryError("[GL error][OOM] " + message);
                }
                Log.e(TAG, "[GL error] " + message
                        + " error=0x" + Integer.toHexString(error)
                        + " " + GLMoreUtils.getErrorString(error));
            }
        }

        /**
         * Blocks until the looper exists, run() has failed, or the thread has died, then returns
         * the looper, rethrows the failure unchecked, or returns null. A dead thread wakes the
         * loop because a Java thread calls notifyAll on itself as it terminates. Exceptions from
         * wait() are ignored.
         */
        private Looper awaitLooper() {
            if (!isAlive()) {
                if (error != null) {
                    throw Unchecked.of(error);
                }
                return null;
            }

            synchronized (this) {
                while (isAlive() && looper == null && error == null) {
                    try {
                        wait();
                    } catch (Exception e) {
                    }
                }
                if (looper != null) {
                    return looper;
                }
                if (error != null) {
                    throw Unchecked.of(error);
                }
                return null;
            }
        }

        /**
         * Works like awaitLooper but never throws. If run() failed before preparing its looper,
         * the loop ends once the thread dies and null is returned.
         */
        private Looper awaitLooperQuietly() {
            if (!isAlive()) {
                return null;
            }

            Looper result = null;
            synchronized (this) {
                while (isAlive() && looper == null) {
                    try {
                        wait();
                    } catch (Exception e) {
                    }
                }
                result = looper;
            }
            return result;
        }

        /**
         * Quitting makes Looper.loop() return in run(), which then releases the GL resources in
         * its finally block. Queued messages are discarded, and later posts fail. Does nothing if
         * no looper was ever created.
         */
        final void quitLooper() {
            Looper looper = awaitLooperQuietly();
            if (looper != null) {
                looper.quit();
            }
        }

        /** The number of faces the frame being rendered holds. */
        final int getCurrentFaces() {
            return liveMakeupCtrl.getFaceCount();
        }

        /**
         * Passes the distance between the pupils to the makeup filter.
         * @param pupilDistance The distance between pupils.
         */
        final void setPupilDistance(float pupilDistance) {
            runOnGLThread(() -> {
                liveMakeupCtrl.makeupFilter.setPupilDistance(pupilDistance);
                liveMakeupCtrl.makeupFilter.setMirrorPupilDistance(pupilDistance);
            });
        }

        /**
         * Sets the desired input. The method will prepare everything to start processing the image.
         * @param frame The image data.
         * @param frameWidth The desired width of the output.
         * @param frameHeight The desired height of the output.
         */
        final void startProcessing(Frame frame, int frameWidth, int frameHeight) {
            // An earlier failure of this thread is rethrown before anything else happens.
            synchronized (this) {
                if (error != null) {
                    throw Unchecked.of(error);
                }
            }

            // Only one frame may ever be set. The renderer is configured below before start(), so
            // run() finds it ready.
            if (!frameRef.compareAndSet(null, frame)) {
                throw new IllegalStateException("Can not set image frame twice.");
            }

            this.frameWidth = frameWidth;
            this.frameHeight = frameHeight;

            renderer.setRotation(Rotation.NORMAL, false, false);
            renderer.setYUVBuffer(frame.createBuffer(), null);

            // start() launches run(), and awaitLooper blocks this caller until the looper exists;
            // from then on the handler targets the GL thread.
            start();
            handler = new Handler(awaitLooper());
            // The first task on the looper initializes the eye model and points the makeup and
            // mask filters at face and frame index 0. It runs before any render posted afterwards.
            handler.post(() -> {
                liveMakeupCtrl.initEyeModel();
                liveMakeupCtrl.makeupFilter.setFaceIndex(0);
                liveMakeupCtrl.maskFilter.setFaceIndex(0);
                liveMakeupCtrl.maskFilter.setFrameIndex(0);
            });
        }

        /**
         * Runs the given task on the thread where the image is loaded and rendered.
         * @param task The task to run.
         */
        protected final void runOnGLThread(Runnable task) {
            // Tasks posted before startProcessing has set the handler are dropped, leaving only a
            // log line.
            if (handler != null) {
                handler.post(task);
            } else {
                Log.e(TAG, "[runOnGLThread] handler is null");
            }
        }

        /**
         * Applies the configuration and renders the frame on the thread where the image is loaded.
         * @param conf The configuration to apply.
         */
        protected final ListenableFuture<Bitmap> applyConfiguration(final ApplyEffectCtrl.Configuration conf) {
            // Runs on the GL thread. GL errors already pending are reported first, then the
            // configuration is applied, and the frame is rendered into the pixel buffer and read
            // back.
            ListenableFutureTask<Bitmap> futureTask = ListenableFutureTask.create(() -> {
                GLMoreUtils.reportErrors("[applyConfiguration] before apply");
                conf.configure();
                checkGlError("[applyConfiguration] configure");

                liveMakeupCtrl.renderFrame(frameRef.get());
                pixelBuffer.update();
                checkGlError("[applyConfiguration] update");

                Bitmap result = pixelBuffer.getBitmap(false);
                // The pixel buffer has the scaled frame size, so a 1020x766 result is rescaled to
                // a 1023x767 original. When the sizes already match, the result is returned as it
                // is.
                if (result.getWidth() == frameWidth && result.getHeight() == frameHeight) {
                    return result;
                }
                return Bitmap.createScaledBitmap(result, frameWidth, frameHeight, true);
            });

            // post() returns false once the looper has quit, so after release the caller gets a
            // failed future carrying SkipCallbackException instead of a task that never runs.
            return handler != null && handler.post(futureTask) ? futureTask :
                    Futures.immediateFailedFuture(new SkipCallbackException("Frame processing handler thread already quit."));
        }

        @Override
        public final void run() {
            try {
                Frame frame = frameRef.get();
                // Asks for an RGB 8-8-8 configuration with a 16-bit depth buffer, no alpha and no
                // stencil.
                PixelBuffer.EGLConfigChooser configChooser = new PixelBuffer.EGLConfigChooserBuilder()
                        .depthSize(16).stencilSize(0)
                        .redSize(8).greenSize(8).blueSize(8).alphaSize(0)
                        .build();

                try {
                    // Sized to the frame, not to the original bitmap, and created on this thread.
                    // An oversized image fails here, and the error is rethrown to the catch below.
                    pixelBuffer = new PixelBuffer(frame.width, frame.height, EGL10.EGL_NO_CONTEXT,
                            configChooser, true);
                } catch (Throwable e) {
                    Log.e(TAG, "Create pixel buffer failed. Maybe the image size is too large?");
                    throw e;
                }

                pixelBuffer.setRenderer(renderer);
                checkGlError("[run] setRenderer");

                // The looper is prepared only after the GL setup has succeeded, so a published
                // looper means the pixel buffer and renderer are ready. notifyAll wakes the thread
                // waiting in startProcessing.
                Looper.prepare();
                synchronized (this) {
                    looper = Looper.myLooper();
                    notifyAll();
                }
                Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
                // Blocks here, processing posted tasks, until quitLooper() quits the looper.
                Looper.loop();
            } catch (Throwable e) {
                // The failure is published under the monitor for awaitLooper and startProcessing
                // to rethrow, and any waiters are woken.
                Log.e(TAG, "[run] failed", e);
                synchronized (this) {
                    error = e;
                    notifyAll();
                }
            } finally {
                // Cleanup runs on this thread after the loop ends or setup fails, but only if the
                // pixel buffer was created.
                if (pixelBuffer != null) {
                    renderer.deleteImage();
                    renderer.releaseImage();
                    renderer.release();
                    pixelBuffer.destroy();
                    pixelBuffer = null;
                }
            }
        }
    }
}
