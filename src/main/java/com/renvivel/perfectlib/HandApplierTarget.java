package com.renvivel.perfectlib;

import com.torletro.clgpuimage.hand.CLHandARFilter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * What the hand try-on appliers (NailVtoApplier, RingVtoApplier, WatchVtoApplier,
 * BraceletVtoApplier) apply on: the live {@link HandCam} or the still photo of {@link PhotoHandAr}.
 * Both drive the hand engine through their {@link HandEngineCtrl}; the appliers' tasks are held in
 * taskDisposables, and once they are disposed the target counts as released.
 */
public abstract class HandApplierTarget {

    final CompositeDisposable taskDisposables = new CompositeDisposable();

    final HandEngineCtrl handEngineCtrl;

    HandApplierTarget(HandEngineCtrl handEngineCtrl) {
        this.handEngineCtrl = handEngineCtrl;
    }

    void assertNotReleased() {
        if (taskDisposables.isDisposed()) {
            throw new IllegalStateException("Instance is already released.");
        }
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
