package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.torletro.clgpuimage.hand.CLHandARFilter;
import com.renvivel.perfectlib.internal.ModuleConfig;
import com.renvivel.perfectlib.ph.clflurry.TryoutEvent;
import com.renvivel.perfectlib.ymk.clflurry.MCSDKCreateFunctionalityEvent;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Entry point for nail try-on; instances come only from create, since the constructor is
 * package-private.
 */
public abstract class NailVtoApplier {
    NailVtoApplier() {}

    public interface CreateCallback {

        /**
         * Invoke on success. Note that the instance is not ready to use until {@link #onSuccess(NailVtoApplier)}
         * is called.
         */
        void onSuccess(NailVtoApplier nailVtoApplier);

        /**
         * Notify if there is an error
         */
        void onFailure(Throwable throwable);
    }

    /**
     * Both arguments must be non-null and are checked on the calling thread, so a null throws
     * NullPointerException immediately instead of going to the callback.
     */
    public static void create(final HandApplierTarget handApplierTarget, final CreateCallback createCallback) {
        Objects.requireNonNull(handApplierTarget, "handApplierTarget can't be null");
        Objects.requireNonNull(createCallback, "createCallback can't be null");
        // Target checks, license checks and applier construction all run inside this callable on
        // the io scheduler, so every exception thrown here reaches the caller through
        // CreateCallback.onFailure rather than being thrown from create.
        Single.fromCallable(() -> {
            // Without hand support no target type is accepted, so this fails before any license or
            // type check is made.
            if (!ModuleConfig.SUPPORT_HAND) {
                throw new IllegalArgumentException("Unknown instance of nail applier target.");
            }
            if (handApplierTarget instanceof HandCam) {
                // Live camera and photo targets are gated by separate license flags, so a license
                // covering only one of them rejects the other with UnsupportedOperationException.
                if (!PerfectLib.handFunctionalities.isNailLiveEnabled) {
                    throw new UnsupportedOperationException("Doesn't have a valid license.");
                }
                HandCam cam = (HandCam) handApplierTarget;
                // Nail functionality is enabled on the camera before the applier exists, and it is
                // not reverted if a later step fails.
                cam.enableFunctionality(Functionality.NAIL);
                // Do not need prepare here
                final NailVtoApplierImpl applier = new NailVtoApplierImpl("NailVtoApplierHandCam", cam.taskDisposables, TryoutEvent.PageType.LIVE_CAM) {
                    @Override ListenableFuture<Bitmap> renderBitmap(CLHandARFilter.HandARParameters parameters) {
                        // Renders through the camera's own engine controller and loaded nail
                        // object, so the applier is bound to this HandCam instance.
                        return cam.handEngineCtrl.applyNail(cam.loadNail3dObject(parameters), parameters);
                    }

                    @Override void ensureReady() {
                        // Every operation is checked against the camera's release state, so calls
                        // after the camera is released fail.
                        cam.assertNotReleased();
                    }
                };
                // The HandCam applier has no work scheduled until a picture is taken; this
                // listener is what triggers logCaptureEvent, and assigning it replaces any listener
                // set by an earlier create call on the same camera.
                cam.onPictureTakenListener = new HandCam.OnPictureTakenListener() {
                    @Override public final void onTaken() {
                        applier.logCaptureEvent();
                    }
                };
                return applier;
            }
            if (handApplierTarget instanceof PhotoHandAr) {
                if (!PerfectLib.handFunctionalities.isNailPhotoEnabled) {
                    throw new UnsupportedOperationException("Doesn't have a valid license.");
                }
                PhotoHandAr ar = (PhotoHandAr) handApplierTarget;
                ar.enableFunctionality(Functionality.NAIL);
                return new NailVtoApplierImpl("NailVtoApplierPhotoHandAr", ar.taskDisposables, TryoutEvent.PageType.PHOTO_EDITING) {
                    @Override ListenableFuture<Bitmap> renderBitmap(CLHandARFilter.HandARParameters parameters) {
                        return ar.handEngineCtrl.applyNail(ar.loadNail3dObject(parameters), parameters);
                    }

                    @Override void ensureReady() {
                        ar.assertNotReleased();
                    }

                    // Only the photo target overrides prepare, so the photo state is validated
                    // before work runs; the camera applier keeps the default.
                    @Override void prepare() {
                        ar.validateState();
                    }
                };
            }
            // Reached when the target is neither a HandCam nor a PhotoHandAr; SUPPORT_HAND being
            // off raises this same exception and message above.
            throw new IllegalArgumentException("Unknown instance of nail applier target.");
        }).subscribeOn(Schedulers.io())
                .doOnSuccess((v) ->
                        new MCSDKCreateFunctionalityEvent(MCSDKCreateFunctionalityEvent.Functionality.NAILS).send())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createCallback::onSuccess, createCallback::onFailure);
    }

    public interface ApplyCallback {
        /**
         * No-op callback for callers that ignore the result; both methods do nothing.
         */
        ApplyCallback NOP = new ApplyCallback() {
            @Override public void onSuccess(final Bitmap bitmap) {
            }

            @Override public void onFailure(final Throwable throwable) {
            }
        };

        /**
         * Invoke on success
         */
        void onSuccess(Bitmap bitmap);

        /**
         * Notify if there is an error
         */
        void onFailure(Throwable throwable);
    }

    public interface ProductIdCallback {
        /**
         * Invoke on success
         */
        void onSuccess(List<ProductId> productIds);

        /**
         * Notify if there is an error
         */
        void onFailure(Throwable throwable);
    }

    public interface EffectIdCallback {
        /**
         * Invoke on success
         */
        void onSuccess(List<EffectId> effectIds);

        /**
         * Notify if there is an error
         */
        void onFailure(Throwable throwable);
    }

    public interface IntensitiesCallback {
        /**
         * Invoke on success
         */
        void onSuccess(Map<NailPosition, Integer> intensities);

        /**
         * Notify if there is an error
         */
        void onFailure(Throwable throwable);
    }

    public interface DownloadAndApplyCallback {
        /**
         * No-op callback that drops progress, success and failure alike.
         */
        DownloadAndApplyCallback NOP = new DownloadAndApplyCallback() {
            @Override public void downloadProgress(double progress) {
            }

            @Override public void onSuccess(final Bitmap bitmap) {
            }

            @Override public void onFailure(final Throwable throwable) {
            }
        };

        /**
         * Invoke on download progress
         */
        void downloadProgress(double progress);

        /**
         * Invoke on success
         */
        void onSuccess(Bitmap bitmap);

        /**
         * Notify if there is an error
         */
        void onFailure(Throwable throwable);
    }

    /**
     * Apply nail with the given effect ids directly.
     *
     * @param effectIds A list of EffectId that contains nail effects
     * @param callback  Callback to handle the result
     */
    public abstract void applyEffectIds(List<EffectId> effectIds, boolean overwrite, ApplyCallback callback);

    /**
     * Apply nail with the given look setting.
     *
     * @param lookSetting      LookSetting that contains nail setting
     * @param callback         Callback to handle the result and the download progress
     */
    public abstract Cancelable apply(final LookSetting lookSetting,
                                     final DownloadAndApplyCallback callback);

    /**
     * Apply nail with the given VTO settings.
     *
     * @param vtoSettings A list of VtoSetting that contains nail setting
     * @param callback    Callback to handle the result
     */
    public abstract Cancelable apply(List<VtoSetting> vtoSettings, ApplyCallback callback);

    /**
     * Retrieve the product id of the current effect.
     *
     * @param callback Callback to handle the result
     */
    public abstract void getProductIds(ProductIdCallback callback);

    /**
     * Retrieve the effect id of the current effect.
     *
     * @param callback Callback to handle the result
     */
    public abstract void getEffectIds(EffectIdCallback callback);

    /**
     * Retrieve intensities of the current effect.
     *
     * @param callback Callback to handle the result
     */
    public abstract void getIntensities(IntensitiesCallback callback);

    /**
     * @param positions positions to clear effect
     * @param callback  Callback to handle the result
     */
    public abstract void clearEffects(final Set<NailPosition> positions, ApplyCallback callback);

    /**
     * Removes all the nail effects, result will be returned in callback
     *
     * @param callback Callback to handle the result
     */
    public abstract void clearAllEffects(ApplyCallback callback);

    /**
     * @param intensities Map key is NailPosition, value is the intensity of the nail you want to set.
     * @param callback    Callback to handle the result
     */
    public abstract void setIntensities(Map<NailPosition, Integer> intensities, ApplyCallback callback);
}
