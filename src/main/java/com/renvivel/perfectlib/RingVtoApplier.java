/*
 * Public entry point for ring try-on: create picks a concrete applier for the given hand target
 * off the main thread and reports it on the main thread. The nested callback interfaces extend the
 * hand applier ones, so the same objects can be handed to the shared hand implementation. The
 * abstract apply, effect-id and clear methods are implemented by RingVtoApplierImpl and its two
 * subclasses, one for a live HandCam and one for a PhotoHandAr.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.perfectlib.internal.ModuleConfig;
import com.renvivel.perfectlib.ph.clflurry.TryoutEvent;
import com.renvivel.perfectlib.ymk.clflurry.MCSDKCreateFunctionalityEvent;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public abstract class RingVtoApplier {

    public interface ProductIdCallback extends com.renvivel.perfectlib.HandVtoApplierImpl.ProductIdCallback {
        @Override
        void onFailure(Throwable throwable);

        @Override
        void onSuccess(List<ProductId> productIds);
    }

    public interface EffectIdCallback extends com.renvivel.perfectlib.HandVtoApplierImpl.EffectIdCallback {
        @Override
        void onFailure(Throwable throwable);

        @Override
        void onSuccess(List<EffectId> effectIds);
    }

    public interface ApplyCallback extends com.renvivel.perfectlib.HandVtoApplierImpl.ApplyCallback {
        /**
         * Shared do-nothing callback, used wherever a caller passes null.
         */
        public static final ApplyCallback NOP = new RingVtoApplierApplyCallbackNop();

        @Override
        void onFailure(Throwable throwable);

        @Override
        void onSuccess(Bitmap bitmap);
    }

    public interface CreateCallback {
        void onFailure(Throwable throwable);

        void onSuccess(RingVtoApplier ringVtoApplier);
    }

    /**
     * Package-private constructor, so only classes in this package can subclass.
     */
    RingVtoApplier() {
    }

    public abstract Cancelable apply(List<VtoSetting> vtoSettings, ApplyCallback applyCallback);

    public abstract void applyEffectIds(List<EffectId> effectIds, ApplyCallback applyCallback);

    public abstract void clearAllEffects(ApplyCallback applyCallback);

    public abstract void getEffectIds(EffectIdCallback effectIdCallback);

    public abstract void getProductIds(ProductIdCallback productIdCallback);

    /**
     * Checks run in this order: the hand module flag, the target type, then the license flag for
     * that type, and the functionality is enabled only after the license passes. A target of
     * neither type, or any target when SUPPORT_HAND is false, ends in IllegalArgumentException.
     */
    static RingVtoApplierImpl createApplier(HandApplierTarget handApplierTarget) throws Exception {
        if (ModuleConfig.SUPPORT_HAND) {
            if ((Object) handApplierTarget instanceof HandCam) {
                if (!PerfectLib.handFunctionalities.isRingLiveEnabled) {
                    throw new UnsupportedOperationException("Doesn't have a valid license.");
                }
                HandCam cam = (HandCam) (Object) handApplierTarget;
                cam.enableFunctionality(Functionality.RING);
                RingVtoApplierHandCam applier = new RingVtoApplierHandCam("RingVtoApplierHandCam", cam.taskDisposables, TryoutEvent.PageType.LIVE_CAM, cam);
                // Only the live camera gets a picture-taken hook, which replaces any listener set
                // before and lets the applier log a capture event.
                cam.onPictureTakenListener = applier::onPictureTaken;
                return applier;
            }
            if ((Object) handApplierTarget instanceof PhotoHandAr) {
                if (!PerfectLib.handFunctionalities.isRingPhotoEnabled) {
                    throw new UnsupportedOperationException("Doesn't have a valid license.");
                }
                PhotoHandAr ar = (PhotoHandAr) (Object) handApplierTarget;
                ar.enableFunctionality(Functionality.RING);
                return new RingVtoApplierPhotoHandAr("RingVtoApplierPhotoHandAr", ar.taskDisposables, TryoutEvent.PageType.PHOTO_EDITING, ar);
            }
        }
        throw new IllegalArgumentException("Unknown instance of applier target.");
    }

    static void sendRingEvent() throws Exception {
        new MCSDKCreateFunctionalityEvent(MCSDKCreateFunctionalityEvent.Functionality.RING).send();
    }

    public static void create(HandApplierTarget handApplierTarget, CreateCallback createCallback) {
        Objects.requireNonNull(handApplierTarget, "handApplierTarget can't be null");
        Objects.requireNonNull(createCallback, "createCallback can't be null");
        // createApplier runs on the io scheduler and the analytics event is sent only after it
        // succeeds; if either throws, the error goes to onFailure. Both callbacks run on the main
        // thread. The returned Disposable is not kept, so the work cannot be cancelled from here.
        Single.fromCallable(() -> createApplier(handApplierTarget)).subscribeOn(Schedulers.io()).doOnSuccess(applier -> sendRingEvent()).observeOn(AndroidSchedulers.mainThread()).subscribe(createCallback::onSuccess, createCallback::onFailure);
    }
}
