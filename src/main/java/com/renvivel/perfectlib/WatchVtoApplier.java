/*
 * Public entry point for watch try-on on a hand target. create() builds a concrete applier on an
 * IO thread, picking live-camera or photo rendering from the target's runtime type, then hands it
 * to the callback on the Android main thread. Each applier is a WatchVtoApplierImpl subclass whose
 * hooks route rendering to the target's hand engine. Creation needs ModuleConfig.SUPPORT_HAND and
 * the matching license flag; any failure inside the chain reaches createCallback.onFailure.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.perfectlib.internal.ModuleConfig;
import com.renvivel.perfectlib.ph.clflurry.TryoutEvent;
import com.renvivel.perfectlib.ph.utility.HandParameter;
import com.renvivel.perfectlib.ymk.clflurry.MCSDKCreateFunctionalityEvent;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public abstract class WatchVtoApplier {

    /**
     * Each callback interface re-declares its HandVtoApplierImpl parent's methods, so public
     * callers implement a type from this class that still fits wherever the parent is expected.
     */
    public interface ProductIdCallback extends HandVtoApplierImpl.ProductIdCallback {
        @Override
        void onFailure(Throwable throwable);

        @Override
        void onSuccess(List<ProductId> productIds);
    }

    public interface ApplyCallback extends HandVtoApplierImpl.ApplyCallback {
        /**
         * Callback that ignores both outcomes, for callers that don't need the result.
         */
        ApplyCallback NOP = new ApplyCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        };

        @Override
        void onFailure(Throwable throwable);

        @Override
        void onSuccess(Bitmap bitmap);
    }

    public interface EffectIdCallback extends HandVtoApplierImpl.EffectIdCallback {
        @Override
        void onFailure(Throwable throwable);

        @Override
        void onSuccess(List<EffectId> effectIds);
    }

    /**
     * Package-private, so only classes in this package, such as WatchVtoApplierImpl, can extend
     * it.
     */
    WatchVtoApplier() {
    }

    public interface CreateCallback {
        void onSuccess(WatchVtoApplier watchVtoApplier);

        void onFailure(Throwable throwable);
    }

    /**
     * Null arguments throw NullPointerException to the caller right away; everything else is
     * asynchronous. If sendWatchEvent throws, doOnSuccess turns it into an error, so onFailure
     * runs even though the applier was built.
     */
    public static void create(HandApplierTarget handApplierTarget, final CreateCallback createCallback) {
        Objects.requireNonNull(handApplierTarget, "handApplierTarget can't be null");
        Objects.requireNonNull(createCallback, "createCallback can't be null");
        Single.fromCallable(new Callable<WatchVtoApplierImpl>() {
            @Override
            public WatchVtoApplierImpl call() throws Exception {
                // With hand support off, both branches are skipped and the call fails as for an
                // unknown target.
                if (ModuleConfig.SUPPORT_HAND) {
                    Object obj = handApplierTarget;
                    if (obj instanceof HandCam) {
                        if (PerfectLib.handFunctionalities.isWatchLiveEnabled) {
                            final HandCam handCam = (HandCam) obj;
                            handCam.enableFunctionality(Functionality.WATCH);
                            // Binds the camera's task disposables and the LIVE_CAM page type.
                            // renderEffect loads the wrist 3D object from obbPath and applies it
                            // with the distance ratio and rigid-body flag; renderBitmap returns
                            // the future from clearing all engine effects.
                            final WatchVtoApplierImpl watchVtoApplierImpl = new WatchVtoApplierImpl("WatchVtoApplierHandCam", handCam.taskDisposables, TryoutEvent.PageType.LIVE_CAM) {
                                @Override
                                final ListenableFuture<Bitmap> renderEffect(HandParameter handParameter) {
                                    return handCam.handEngineCtrl.applyWrist(handCam.loadWrist3dObject(handParameter.obbPath, true), handParameter.objectDistanceRatio, handParameter.isRigidBody);
                                }

                                @Override
                                final void onApplyStarted() {
                                    handCam.assertNotReleased();
                                }

                                @Override
                                final ListenableFuture<Bitmap> renderBitmap() {
                                    return handCam.handEngineCtrl.clearAllEffects();
                                }
                            };
                            // Let the applier react when the camera takes a picture.
                            handCam.onPictureTakenListener = watchVtoApplierImpl::releaseApplier;
                            // The listener field is overwritten, so only the most recently created
                            // applier's releaseApplier runs when a picture is taken.
                            return watchVtoApplierImpl;
                        }
                        // A missing license surfaces as UnsupportedOperationException through
                        // onFailure.
                        throw new UnsupportedOperationException("Doesn't have a valid license.");
                    } else if (obj instanceof PhotoHandAr) {
                        if (PerfectLib.handFunctionalities.isWatchPhotoEnabled) {
                            final PhotoHandAr photoHandAr = (PhotoHandAr) obj;
                            photoHandAr.enableFunctionality(Functionality.WATCH);
                            // Same hooks as the camera variant but with the PHOTO_EDITING page
                            // type; it also validates the photo target's state in onCleared and
                            // registers no picture listener.
                            return new WatchVtoApplierImpl("WatchVtoApplierPhotoHandAr", photoHandAr.taskDisposables, TryoutEvent.PageType.PHOTO_EDITING) {
                                @Override
                                final ListenableFuture<Bitmap> renderEffect(HandParameter handParameter) {
                                    return photoHandAr.handEngineCtrl.applyWrist(photoHandAr.loadWrist3dObject(handParameter.obbPath, true), handParameter.objectDistanceRatio, handParameter.isRigidBody);
                                }

                                @Override
                                final void onApplyStarted() {
                                    photoHandAr.assertNotReleased();
                                }

                                @Override
                                final ListenableFuture<Bitmap> renderBitmap() {
                                    return photoHandAr.handEngineCtrl.clearAllEffects();
                                }

                                @Override
                                final void onCleared() {
                                    photoHandAr.validateState();
                                }
                            };
                        }
                        throw new UnsupportedOperationException("Doesn't have a valid license.");
                    }
                }
                // Reached for any other target type, or whenever hand support is off.
                throw new IllegalArgumentException("Unknown instance of applier target.");
            }
        }).subscribeOn(Schedulers.io())
                .doOnSuccess(applier -> sendWatchEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createCallback::onSuccess, createCallback::onFailure);
    }

    /**
     * Declared to throw Exception so it fits an RxJava doOnSuccess consumer; it sends one event
     * tagged WATCH per successful creation.
     */
    static void sendWatchEvent() throws Exception {
        new MCSDKCreateFunctionalityEvent(MCSDKCreateFunctionalityEvent.Functionality.WATCH).send();
    }

    /**
     * Operations available after creation: apply returns a Cancelable for its pending work, while
     * the others report only through their callbacks.
     */
    public abstract Cancelable apply(List<VtoSetting> vtoSettings, ApplyCallback applyCallback);

    public abstract void applyEffectIds(List<EffectId> effectIds, ApplyCallback applyCallback);

    public abstract void clearAllEffects(ApplyCallback applyCallback);

    public abstract void getEffectIds(EffectIdCallback effectIdCallback);

    public abstract void getProductIds(ProductIdCallback productIdCallback);
}
