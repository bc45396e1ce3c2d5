package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.perfectlib.internal.ModuleConfig;
import com.renvivel.perfectlib.ph.clflurry.TryoutEvent;
import com.renvivel.perfectlib.ymk.clflurry.MCSDKCreateFunctionalityEvent;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

/**
 * Apply bracelet VTO effects to user's hands.
 */
public abstract class BraceletVtoApplier {

    /**
     * The callback used for getting the result of {@link BraceletVtoApplier#create(HandApplierTarget, CreateCallback)} method.
     */
    public interface CreateCallback {

        /**
         * Get be called if create BraceletVtoApplier is success.
         *
         * @param handApplier the created BraceletVtoApplier.
         */
        void onSuccess(BraceletVtoApplier handApplier);

        /**
         * Will get be called if create BraceletVtoApplier is failed.
         *
         * @param throwable the reason for fail
         */
        void onFailure(Throwable throwable);
    }

    // create BraceletVtoApplier from HandApplierTarget instance
    static BraceletVtoApplierImpl create(final HandApplierTarget handApplierTarget) throws Exception {
        // The license check, enabling the functionality and wiring the capture listener all happen
        // here, inside the io-scheduler callable, so any exception thrown reaches the caller's
        // onFailure.
        BraceletVtoApplierImpl braceletVtoApplier;
        if (ModuleConfig.SUPPORT_HAND) {
            if (handApplierTarget instanceof HandCam) {
                // Live camera and photo targets are licensed separately, so a target may support
                // one bracelet mode and not the other.
                if (!PerfectLib.handFunctionalities.isBraceletLiveEnabled) {
                    throw new UnsupportedOperationException("Doesn't have a valid license.");
                }

                final HandCam handCam = (HandCam) handApplierTarget;
                // The functionality is enabled before the applier exists, so a failure here leaves
                // no applier behind.
                handCam.enableFunctionality(Functionality.BRACELET);
                braceletVtoApplier = new BraceletVtoApplierHandCam("BraceletVtoApplierHandCam",
                                                              handCam.taskDisposables,
                                                              TryoutEvent.PageType.LIVE_CAM,
                                                              handCam);

                // Assigning this replaces any listener already set on the camera, so only the
                // latest live applier logs capture events.
                HandCam.OnPictureTakenListener pictureCallback = braceletVtoApplier::onPictureTaken;
                handCam.onPictureTakenListener = pictureCallback;
            } else if (handApplierTarget instanceof PhotoHandAr) {
                if (!PerfectLib.handFunctionalities.isBraceletPhotoEnabled) {
                    throw new UnsupportedOperationException("Doesn't have a valid license.");
                }

                final PhotoHandAr photoHandAr = (PhotoHandAr) handApplierTarget;
                photoHandAr.enableFunctionality(Functionality.BRACELET);

                // Photo targets get no picture-taken listener, so capture events are only logged
                // for the live camera.
                braceletVtoApplier = new BraceletVtoApplierPhotoHandAr("BraceletVtoApplierPhotoHandAr",
                                                              photoHandAr.taskDisposables,
                                                              TryoutEvent.PageType.PHOTO_EDITING,
                                                              photoHandAr);
            } else {
                throw new IllegalArgumentException("Unknown instance of applier target.");
            }
        } else {
            // Without hand support compiled in, every target is rejected the same way as an
            // unknown one.
            throw new IllegalArgumentException("Unknown instance of applier target.");
        }
        return braceletVtoApplier;
    }

    // send CreateFunctionalityEvent
    static void sendCreateEvent() throws Exception {
        // Called only after creation succeeded, so a failed create never sends this event.
        new MCSDKCreateFunctionalityEvent(MCSDKCreateFunctionalityEvent.Functionality.BRACELET).send();
    }

    /**
     * Call this API to build {@link BraceletVtoApplier} in asynchronous way.<br> The BraceletVtoApplier can be used to apply VTO effects to user's wrist.
     * <p>
     * The result is delivered to the callback on the main thread.
     * </p>
     *
     * @param handApplierTarget target of {@link BraceletVtoApplier}
     * @param createCallback callback params for get created {@link BraceletVtoApplier} or failure reason
     */
    public static void create(final HandApplierTarget handApplierTarget,
                              final CreateCallback createCallback) {
        // Checked on the calling thread, so null arguments throw right away instead of reaching
        // onFailure.
        Objects.requireNonNull(handApplierTarget, "handApplierTarget can't be null");
        Objects.requireNonNull(createCallback, "createCallback can't be null");

        // call create & send
        Single.fromCallable(() -> BraceletVtoApplier.create(handApplierTarget))
                .subscribeOn(Schedulers.io())
                .doOnSuccess(braceletVtoApplier -> sendCreateEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerSingleObserver<>(createCallback::onSuccess,
                                                        createCallback::onFailure));

    }

    /**
     * Package-private, so only classes in this package can extend it.
     */
    BraceletVtoApplier() {

    }

    /**
     * Start applying VtoSetting settings to user's hand.
     *
     * @param vtoSettings the VtoSetting settings.
     * @param callback the ApplyCallback object for get result.
     * @return the Cancelable object for cancel task.
     */
    public abstract Cancelable apply(final List<VtoSetting> vtoSettings,
                                     final ApplyCallback callback);

    // Begin the section for effectId

    /**
     * Apply a list of effect ids to be shown.
     * <p>If not need apply effect, please set {@code ApplyCallback.NOP} to the callback param.</p>
     */
    public abstract void applyEffectIds(List<EffectId> effectIds,
                                        ApplyCallback callback);

    /**
     * Clear current effect ids that shown on the user's hand.
     *
     * <p>If not need apply effect, please set {@code ApplyCallback.NOP} to the callback param.</p>
     */
    public abstract void clearAllEffects(ApplyCallback callback);

    /**
     * Get the effect ids that are currently applied.
     */
    public abstract void getEffectIds(EffectIdCallback effectIdCallback);
    // End the section for effectId

    // Begin the section of ProductIds
    public abstract void getProductIds(BraceletVtoApplier.ProductIdCallback productIdCallback);

    /**
     * The callback used for getting the product id list.
     */
    public interface ProductIdCallback extends HandVtoApplierImpl.ProductIdCallback {

        @Override
        void onSuccess(List<ProductId> productIds);

        @Override
        void onFailure(Throwable throwable);
    }
    // End the section of ProductIds

    /**
     * The callback used for getting the effectId list.
     */
    public interface EffectIdCallback extends HandVtoApplierImpl.EffectIdCallback {

        @Override
        void onSuccess(List<EffectId> effectIds);

        @Override
        void onFailure(Throwable throwable);
    }

    public interface ApplyCallback extends HandVtoApplierImpl.ApplyCallback {

        /**
         * A shared do-nothing callback; the implementation substitutes it whenever a null apply
         * callback is passed.
         */
        ApplyCallback NOP = new BraceletVtoApplierApplyCallbackNop();

        @Override
        void onSuccess(Bitmap bitmap);

        @Override
        void onFailure(Throwable throwable);
    }
}
