package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.torletro.clgpuimage.hand.CLHandARFilter;
import com.renvivel.perfectlib.jniproxy.CUIHandAR;
import com.google.common.base.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Still-photo target of the hand try-on appliers: the engine draws on the photo of a hand, and each
 * apply gives the photo as drawn (a copy; the photo itself stays as given). Once taskDisposables
 * is disposed the target counts as released.
 */
public final class PhotoHandAr implements HandApplierTarget {

    final CompositeDisposable taskDisposables = new CompositeDisposable();

    final HandEngineCtrl handEngineCtrl;

    private final Bitmap photo;

    PhotoHandAr(CUIHandAR handAR, Bitmap photo) {
        this.photo = photo;
        handEngineCtrl = new HandEngineCtrl("PhotoHandAr", handAR, () -> this.photo.copy(Bitmap.Config.ARGB_8888, false));
    }

    void assertNotReleased() {
        if (taskDisposables.isDisposed()) {
            throw new IllegalStateException("Instance is already released.");
        }
    }

    /**
     * There must be a photo to draw on.
     */
    void validateState() {
        Preconditions.checkState(photo != null && !photo.isRecycled(), "No photo to apply on.");
    }

    void enableFunctionality(Functionality functionality) {
        handEngineCtrl.enableFunctionality(functionality);
    }

    CLHandARFilter.HandARParameters loadNail3dObject(CLHandARFilter.HandARParameters parameters) {
        return handEngineCtrl.loadNailObject(parameters);
    }

    HandEngineCtrl.Object3D loadRing3dObject(String obbPath) {
        return handEngineCtrl.loadObject3D(obbPath, false);
    }

    HandEngineCtrl.Object3D loadWrist3dObject(String obbPath, boolean isWatch) {
        return handEngineCtrl.loadObject3D(obbPath, isWatch);
    }
}
