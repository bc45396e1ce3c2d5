package com.renvivel.perfectlib.makeupcam.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.torletro.clgpuimage.IBeautyFilter2;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;
import com.torletro.clgpuimage.cosmetic.CLShowAlignFilter;
import com.torletro.clgpuimage.cosmetic.FlaggedImageFilter;
import com.torletro.clgpuimage.cosmetic.GPUImageBackgroundFilter;
import com.renvivel.common.PfCommons;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.core.ApplyEffectParams;
import com.renvivel.perfectlib.core.BaseVenus;
import com.renvivel.perfectlib.core.FrameProcessingThread;
import com.renvivel.perfectlib.jniproxy.CUIMakeupLive;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import static com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl.VENUS_WRITE_LOCK;

/**
 * The live camera's controller: tracks the faces of each camera frame on its own thread with the
 * engine, hands the alignment to the filters and listeners, and passes the frame on to the
 * renderer. It owns the live settings and the ApplyEffectCtrl that changes them.
 */
public final class LiveMakeupCtrl {

    private static final String TAG = "LiveMakeupCtrl";

    /** Listens to the face alignment of each tracked frame. */
    public interface AlignDataListener {
        void onAlignmentUpdated(CLShowAlignFilter.ShowAlignData[] alignData, List<PointF>[] align);
    }

    /** Listens to the pupil distance estimated on the tracked frames. */
    public interface PupilAnalysisListener {
        void onResult(DetectResult pupilResult, FaceQualityResult qualityResult);
    }

    /** A captured frame as shown on screen and, if asked for, as the camera delivered it. */
    public static final class PictureResult {
        public final Bitmap previewBitmap;
        public final Bitmap originalBitmap;

        PictureResult(Bitmap previewBitmap, Bitmap originalBitmap) {
            this.previewBitmap = previewBitmap;
            this.originalBitmap = originalBitmap;
        }
    }

    private final MakeupCam owner;
    final BaseVenus venus;
    private final CLMakeupLiveFilter filter;
    private final ApplyEffectParams params;
    private final LiveSettingCtrl liveSettingCtrl = new LiveSettingCtrl();
    private final ApplyEffectCtrl applyEffectCtrl;
    private final MakeupMetadataHolder faceAligner;
    private final FlaggedImageFilter faceFilter = new EffectsFilter();
    private final FlaggedImageFilter makeupFilter = new EffectsFilter();
    private final FrameProcessingThread trackingThread;
    private final GPUImageBackgroundFilter maskFilter = new GPUImageBackgroundFilter(true, false);
    private final GPUImageBackgroundFilter backgroundFilter = new GPUImageBackgroundFilter(false, false);
    /** Guards the filters' sticker and background frames between the tracking and GL threads. */
    private final Object renderLock = new Object();
    /** The fun sticker and the background, set up on the tracking thread when first asked for. */
    private FunStickerHelper funStickerHelper;
    private BackgroundHelper backgroundHelper;

    final int maxFaceCount = CUIMakeupLive.GetMaxDetectedFaceCount();
    private final boolean[] faceFound = new boolean[maxFaceCount];

    /** Guards the frame information below, so a reader sees one tracked frame's values. */
    public final Object frameInfoLock = new Object();
    public int faceCount;
    public final Rect[] faceRects = new Rect[maxFaceCount];
    public int frameWidth;
    public int frameHeight;
    public int frameRotation;
    public int displayRotation;

    public volatile boolean skinSmoothFaceOnly;
    private final int skinSmoothIntensity = LiveSettingCtrl.DEFAULT_SKIN_SMOOTH_INTENSITY;
    private volatile boolean faceTrackingEnabled = true;
    private volatile boolean frontCamera;
    private volatile int cameraOrientation;
    private volatile boolean resumed;
    private volatile boolean released;
    private volatile FrameProcessingThread.Frame lastFrame;
    private volatile List<? extends AlignDataListener> pluginFilters = new ArrayList<>();
    private volatile PupilAnalysisListener pupilAnalysisListener;

    public LiveMakeupCtrl(MakeupCam owner, BaseVenus venus, CLMakeupLiveFilter filter, ApplyEffectParams params,
                          boolean horizontalFlip) {
        this.owner = owner;
        this.venus = venus;
        this.filter = filter;
        this.params = params;
        filter.setFlipped(horizontalFlip);
        venus.SetMaxDetectedFaceNumber(maxFaceCount);
        for (int i = 0; i < faceRects.length; ++i) {
            faceRects[i] = new Rect();
        }
        faceAligner = new MakeupMetadataHolder(venus, filter, maskFilter);
        applyEffectCtrl = new ApplyEffectCtrl(liveSettingCtrl, filter);
        trackingThread = new FrameProcessingThread("LiveMakeup") {
            @Override
            protected void processing(FrameProcessingThread.Frame frame) {
                track(frame);
            }
        };
    }

    /** Draws only while an effect is applied. */
    private final class EffectsFilter extends FlaggedImageFilter {
        @Override
        public boolean isFlagged() {
            return liveSettingCtrl.hasAnyEffect();
        }
    }

    public ApplyEffectCtrl getApplyEffectCtrl() {
        return applyEffectCtrl;
    }

    public LiveSettingCtrl getLiveSettingCtrl() {
        return liveSettingCtrl;
    }

    public CLMakeupLiveFilter getFilter() {
        return filter;
    }

    public FlaggedImageFilter getFaceFilter() {
        return faceFilter;
    }

    public FlaggedImageFilter getMakeupFilter() {
        return makeupFilter;
    }

    /** The person's mask the background is drawn behind. */
    public GPUImageBackgroundFilter getMaskFilter() {
        return maskFilter;
    }

    /** The background (or foreground) frames of the background effect. */
    public GPUImageBackgroundFilter getBackgroundFilter() {
        return backgroundFilter;
    }

    public boolean isMakeupFilterEnabled() {
        return params.enableMakeup || params.enableFoundationOnly || params.enableFunSticker
                || params.enableDetailedReshape || params.enableCubeEyewear || params.enableReal3DEyewear
                || params.enableEarrings;
    }

    public int getCameraOrientation() {
        return cameraOrientation;
    }

    public void setPreviewSize(int width, int height) {
        synchronized (frameInfoLock) {
            frameWidth = width;
            frameHeight = height;
        }
    }

    public void setCameraInfo(boolean isFrontCamera, int cameraRotation) {
        frontCamera = isFrontCamera;
        cameraOrientation = cameraRotation;
    }

    public void setMakeupIntensity(int intensity) {
        filter.setIntensity(intensity / 100f);
    }

    /**
     * Hands the skin smoothing to the engine for the given face: on the whole image, or on the face
     * only while skinSmoothFaceOnly is set; a disabled smoothing goes on with zero intensity.
     */
    public void updateSkinSmooth(boolean enabled, int faceIndex) {
        int intensity = enabled ? skinSmoothIntensity : 0;
        boolean faceOnly = skinSmoothFaceOnly;
        filter.setSmoothFilterType(faceOnly ? IBeautyFilter2.FilterType.LIVE_SMOOTH : IBeautyFilter2.FilterType.ENABLE_SMOOTH);
        VENUS_WRITE_LOCK.lock();
        try {
            if (faceIndex == 0) {
                venus.SetSkinSmoothFilterStatus(!faceOnly, faceOnly ? 0f : intensity,
                        !faceOnly && filter.isFlipped() ? intensity : 0);
            }
            venus.SetSkinSmoothV2FilterStatus(faceOnly, faceOnly ? intensity : 0,
                    filter.isFlipped() ? intensity : 0, faceIndex);
        } finally {
            VENUS_WRITE_LOCK.unlock();
        }
        filter.SetFeatureEnablement(CLMakeupLiveFilter.MakeupLiveFeatures.SMOOTH, !faceOnly);
        filter.SetFeatureEnablement(CLMakeupLiveFilter.MakeupLiveFeatures.SMOOTH_V2, faceOnly);
    }

    public void setFaceTrackingEnabled(boolean enabled) {
        faceTrackingEnabled = enabled;
        if (!enabled) {
            synchronized (frameInfoLock) {
                faceCount = 0;
            }
        }
    }

    /**
     * Starts again from a clean filter state: tracking on, the filter's frame data dropped, and the
     * last frame tracked again from a reset tracking state on the tracking thread.
     */
    public void resetFilter() {
        setFaceTrackingEnabled(true);
        filter.clearReadyFlags();
        if (!released) {
            trackingThread.post(LiveMakeupTask.create(this));
        }
    }

    static void resetFrame(LiveMakeupCtrl ctrl) {
        FrameProcessingThread.Frame frame = ctrl.lastFrame;
        if (frame != null) {
            frame.needToResetTracking = true;
            ctrl.track(frame);
        }
    }

    /**
     * Puts a fun sticker template in force on the tracking thread: its stickers are decoded and
     * handed to the engine and the filter; an invalid template takes the stickers out. The future
     * gives the template in force.
     */
    public ListenableFuture<FunStickerTemplate> setFunStickerTemplate(FunStickerTemplate template) {
        @SuppressWarnings("unchecked")
        ListenableFutureTask<FunStickerTemplate> task = ListenableFutureTask.create(LiveMakeupCallable.create(this, template));
        trackingThread.post(task);
        return task;
    }

    static FunStickerTemplate loadTemplate(LiveMakeupCtrl ctrl, FunStickerTemplate template) {
        if (ctrl.released) {
            throw new IllegalStateException("LiveMakeupCtrl released.");
        }
        if (ctrl.funStickerHelper == null) {
            ctrl.funStickerHelper = FunStickerHelper.create(PfCommons.getApplicationContext(), ctrl.venus, ctrl.filter,
                    ctrl.renderLock);
        }
        ctrl.funStickerHelper.setTemplate(template);
        if (ctrl.funStickerHelper.isTemplateValid()) {
            ctrl.funStickerHelper.applyStickers();
        }
        return ctrl.funStickerHelper.getTemplate();
    }

    /** The fun sticker template in force (none until one is set). */
    public FunStickerTemplate getFunStickerTemplate() {
        FunStickerHelper helper = funStickerHelper;
        return helper != null ? helper.getTemplate() : FunStickerTemplate.NULL;
    }

    /**
     * Puts a background in force on the tracking thread (its still frames uploaded to the filters,
     * its animations decoded as frames are tracked); null takes it out.
     */
    public void setBackground(BackgroundPayload payload) {
        if (!released) {
            trackingThread.post(BackgroundPayloadTask.create(this, payload));
        }
    }

    static void applyPayload(LiveMakeupCtrl ctrl, BackgroundPayload payload) {
        if (ctrl.backgroundHelper == null) {
            if (payload == null) {
                return;
            }
            ctrl.backgroundHelper = BackgroundHelper.create(PfCommons.getApplicationContext(), ctrl.venus,
                    ctrl.maskFilter, ctrl.backgroundFilter, true, ctrl.renderLock);
        }
        ctrl.backgroundHelper.setPayload(payload);
        if (payload != null) {
            ctrl.backgroundHelper.uploadStatic();
        }
    }

    public void setPluginFilters(List<? extends AlignDataListener> filters) {
        pluginFilters = filters;
    }

    public void setPupilAnalysisListener(PupilAnalysisListener listener) {
        pupilAnalysisListener = listener;
        if (listener != null) {
            VENUS_WRITE_LOCK.lock();
            try {
                venus.RestartEstimatingPupilDistance(0);
            } finally {
                VENUS_WRITE_LOCK.unlock();
            }
        }
    }

    public void onCreate() {
        filter.setActive(true);
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        filter.setActive(false);
    }

    public void release() {
        released = true;
        trackingThread.post(() -> {
            if (funStickerHelper != null) {
                funStickerHelper.release();
            }
            if (backgroundHelper != null) {
                backgroundHelper.release();
            }
            trackingThread.quit();
        });
    }

    /** Queues a camera frame; while the tracking thread is busy a newer frame replaces it. */
    public void processFrame(FrameProcessingThread.Frame frame) {
        if (released) {
            return;
        }
        lastFrame = frame;
        trackingThread.sendNewFrame(frame);
    }

    private void track(FrameProcessingThread.Frame frame) {
        if (frame == null || released) {
            return;
        }
        int rotation = frame.frameOrientation >= 0 ? frame.frameOrientation : cameraOrientation;
        int found = 0;
        boolean aligned = false;
        if (faceTrackingEnabled && isMakeupFilterEnabled()) {
            VENUS_WRITE_LOCK.lock();
            try {
                if (venus.AnalyzeFrameYUV420Biplanar(frame.data, frame.width, frame.height, rotation, frontCamera)
                        && venus.GetFaceRectangle(faceRects, faceFound)) {
                    for (boolean f : faceFound) {
                        if (f) ++found;
                    }
                    aligned = faceAligner.alignFaces(frame.width, frame.height);
                }
            } finally {
                VENUS_WRITE_LOCK.unlock();
            }
        }
        synchronized (frameInfoLock) {
            faceCount = found;
            frameWidth = frame.width;
            frameHeight = frame.height;
            frameRotation = rotation;
        }
        BackgroundHelper background = backgroundHelper;
        if (background != null && liveSettingCtrl.isEnabled(BeautyMode.BACKGROUND)) {
            VENUS_WRITE_LOCK.lock();
            try {
                background.renderFrames();
            } finally {
                VENUS_WRITE_LOCK.unlock();
            }
        }
        if (aligned) {
            CLShowAlignFilter.ShowAlignData[] alignData = faceAligner.getShowAlignData();
            filter.setShowAlignData(alignData);
            for (AlignDataListener listener : pluginFilters) {
                listener.onAlignmentUpdated(alignData, faceAligner.getFaceData());
            }
        }
        PupilAnalysisListener pupilListener = pupilAnalysisListener;
        if (pupilListener != null) {
            DetectResult pupil = new DetectResult();
            pupil.is_success = found > 0 && venus.GetEstimatedPupilDistance(0, pupil);
            FaceQualityResult quality = new FaceQualityResult();
            quality.m_is_check_result_valid = found > 0;
            pupilListener.onResult(pupil, quality);
        }
        if (resumed) {
            owner.getGPUImageRender().setYUVBuffer(frame.createBuffer(), frame.listener);
        }
    }

    /**
     * Captures the last camera frame (or the given one): the preview as shown on screen, turned
     * upright and mirrored for the front camera, and the frame as delivered when asked for.
     */
    public PictureResult takePicture(boolean isBackCamera, boolean flipForFrontCamera, boolean reserved,
                                     boolean continueCapture, boolean needOriginal, FrameProcessingThread.Frame frame) {
        FrameProcessingThread.Frame source = frame != null ? frame : lastFrame;
        if (source == null) {
            throw new IllegalStateException("No camera frame yet.");
        }
        Bitmap original = decode(source);
        Matrix matrix = new Matrix();
        matrix.postRotate(source.frameOrientation >= 0 ? source.frameOrientation : cameraOrientation);
        if (!isBackCamera && flipForFrontCamera) {
            matrix.postScale(-1, 1);
        }
        Bitmap preview = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
        if (!continueCapture) {
            onPause();
        }
        Log.d(TAG, "takePicture " + preview.getWidth() + "x" + preview.getHeight());
        return new PictureResult(preview, needOriginal ? original : null);
    }

    private static Bitmap decode(FrameProcessingThread.Frame frame) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        new YuvImage(frame.data, ImageFormat.NV21, frame.width, frame.height, null)
                .compressToJpeg(new Rect(0, 0, frame.width, frame.height), 100, jpeg);
        byte[] bytes = jpeg.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
