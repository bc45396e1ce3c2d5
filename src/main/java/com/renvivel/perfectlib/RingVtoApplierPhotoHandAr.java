/*
 * Ring applier for a still photo held by PhotoHandAr, sending renders, clears, release checks and
 * state validation to that object.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.perfectlib.ph.clflurry.TryoutEvent;
import com.renvivel.perfectlib.ph.utility.HandParameter;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.disposables.CompositeDisposable;

class RingVtoApplierPhotoHandAr extends RingVtoApplierImpl {
    private PhotoHandAr photoHandAr;

    RingVtoApplierPhotoHandAr(String tag, CompositeDisposable compositeDisposable, TryoutEvent.PageType pageType, PhotoHandAr photoHandAr) {
        // photoHandAr is set after super() (Java 17 has no flexible constructor bodies): the parent
        // constructor does not read it.
        super(tag, compositeDisposable, pageType);
        this.photoHandAr = photoHandAr;
    }

    @Override
    final ListenableFuture<Bitmap> applyRingEffect(HandParameter handParameter) {
        // Adaptive rotation is always off for photos, whatever the parameter carries; the two
        // distance ratios are passed through.
        return this.photoHandAr.handEngineCtrl.applyRing(this.photoHandAr.loadRing3dObject(handParameter.obbPath), handParameter.objectDistanceRatioBack, handParameter.objectDistanceRatioPalm, false);
    }

    @Override
    final void checkNotReleased() {
        this.photoHandAr.assertNotReleased();
    }

    @Override
    final ListenableFuture<Bitmap> clearEffects() {
        return this.photoHandAr.handEngineCtrl.clearAllEffects();
    }

    @Override
    final void validateState() {
        // Unlike the camera applier, this one does real work in validateState; it runs when the
        // delegate initializes.
        this.photoHandAr.validateState();
    }
}
