/*
 * Ring applier for a live HandCam that sends ring renders and clears to the camera's hand engine
 * and release checks to the camera.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.perfectlib.ph.clflurry.TryoutEvent;
import com.renvivel.perfectlib.ph.utility.HandParameter;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.disposables.CompositeDisposable;

class RingVtoApplierHandCam extends RingVtoApplierImpl {
    private HandCam handCam;

    RingVtoApplierHandCam(String tag, CompositeDisposable compositeDisposable, TryoutEvent.PageType pageType, HandCam handCam) {
        // handCam is set after super() (Java 17 has no flexible constructor bodies): the delegate the
        // parent constructor builds only keeps this and reads handCam later.
        super(tag, compositeDisposable, pageType);
        this.handCam = handCam;
    }

    @Override
    final ListenableFuture<Bitmap> applyRingEffect(HandParameter handParameter) {
        // Loads the 3D object from the parameter's obb path, then passes both distance ratios and
        // the parameter's adaptive-rotate flag, which the photo variant always replaces with
        // false.
        return this.handCam.handEngineCtrl.applyRing(this.handCam.loadRing3dObject(handParameter.obbPath), handParameter.objectDistanceRatioBack, handParameter.objectDistanceRatioPalm, handParameter.adaptiveRotate);
    }

    @Override
    final void checkNotReleased() {
        // The delegate's checkAvailable ends up here.
        this.handCam.assertNotReleased();
    }

    @Override
    final ListenableFuture<Bitmap> clearEffects() {
        return this.handCam.handEngineCtrl.clearAllEffects();
    }
}
