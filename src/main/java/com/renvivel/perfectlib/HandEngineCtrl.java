package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.torletro.clgpuimage.hand.CLHandARFilter;
import com.renvivel.common.concurrent.NamedThreadFactory;
import com.renvivel.perfectlib.jniproxy.CUIHandAR;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * Drives the native hand AR engine (CUIHandAR) of a hand target. The engine draws one hand object
 * at a time: the nails, a ring, or a wrist object (watch or bracelet). Engine calls run one after
 * another on the controller's own thread. Every apply or clear ends with the target's result: null
 * for the live HandCam, whose preview shows the effect, the photo for PhotoHandAr.
 */
final class HandEngineCtrl {

    /**
     * A 3D model (ring, watch or bracelet) the engine has loaded from its .obb file.
     */
    static final class Object3D {
        final String path;

        Object3D(String path) {
            this.path = path;
        }
    }

    private final CUIHandAR handAR;
    private final Callable<Bitmap> result;
    private final ListeningExecutorService engineExecutor;
    private final Set<Functionality> enabledFunctionalities = EnumSet.noneOf(Functionality.class);

    HandEngineCtrl(String name, CUIHandAR handAR, Callable<Bitmap> result) {
        this.handAR = handAR;
        this.result = result;
        this.engineExecutor = MoreExecutors.listeningDecorator(
                Executors.newSingleThreadExecutor(NamedThreadFactory.withName(name + "#handEngine")));
    }

    synchronized void enableFunctionality(Functionality functionality) {
        enabledFunctionalities.add(functionality);
    }

    private synchronized void checkEnabled(Functionality functionality) {
        Preconditions.checkState(enabledFunctionalities.contains(functionality), functionality + " is not enabled on this target");
    }

    /**
     * Loads the model of a ring, watch or bracelet. A watch also gets its time component (its
     * hands show the current time).
     */
    synchronized Object3D loadObject3D(String obbPath, boolean isWatch) {
        final Object3D object = new Object3D(Preconditions.checkNotNull(obbPath, "obbPath can't be null"));
        if (!handAR.LoadObject3DModel(obbPath, object, isWatch, false)) {
            throw new IllegalStateException("Can't load 3D object " + obbPath);
        }
        if (isWatch && !handAR.UpdateWatchTimeComponentParameters()) {
            throw new IllegalStateException("Can't set the watch time of " + obbPath);
        }
        return object;
    }

    /**
     * The nails carry no model file: their finishes, art images and tip shapes are the object the
     * engine takes.
     */
    synchronized CLHandARFilter.HandARParameters loadNailObject(CLHandARFilter.HandARParameters parameters) {
        if (!handAR.SetHandARParameters(parameters)) {
            throw new IllegalStateException("Can't load the nail parameters");
        }
        return parameters;
    }

    /**
     * Draws the nails loadNailObject gave the engine; other parameters are given to it first.
     */
    ListenableFuture<Bitmap> applyNail(CLHandARFilter.HandARParameters nails, CLHandARFilter.HandARParameters parameters) {
        checkEnabled(Functionality.NAIL);
        return engineExecutor.submit(() -> {
            synchronized (this) {
                if (nails != parameters) {
                    loadNailObject(parameters);
                }
                return result.call();
            }
        });
    }

    ListenableFuture<Bitmap> applyRing(Object3D ring, float distanceRatioBack, float distanceRatioPalm, boolean adaptiveRotate) {
        checkEnabled(Functionality.RING);
        return engineExecutor.submit(() -> {
            synchronized (this) {
                if (!handAR.SetRingObjectDistanceRatio(distanceRatioBack, distanceRatioPalm)
                        || !handAR.SetRingObjectAdaptiveRotate(adaptiveRotate ? 1 : 0)) {
                    throw new IllegalStateException("Can't place the ring " + ring.path);
                }
                return result.call();
            }
        });
    }

    /**
     * A rigid object (a watch case, a bangle) keeps its size; any other wrist object follows the
     * wrist.
     */
    ListenableFuture<Bitmap> applyWrist(Object3D wristObject, float distanceRatio, boolean isRigidBody) {
        synchronized (this) {
            Preconditions.checkState(enabledFunctionalities.contains(Functionality.WATCH)
                    || enabledFunctionalities.contains(Functionality.BRACELET), "Neither WATCH nor BRACELET is enabled on this target");
        }
        return engineExecutor.submit(() -> {
            synchronized (this) {
                if (!handAR.SetWristObjectDistanceRatiosByIndex(distanceRatio, 0)
                        || !handAR.SetWristRatioAdjustable(!isRigidBody)) {
                    throw new IllegalStateException("Can't place the wrist object " + wristObject.path);
                }
                return result.call();
            }
        });
    }

    /**
     * Clears the effects: the engine gets empty nail parameters, so no nail is drawn.
     */
    ListenableFuture<Bitmap> clearAllEffects() {
        return engineExecutor.submit(() -> {
            synchronized (this) {
                if (!handAR.SetHandARParameters(new CLHandARFilter.HandARParameters())) {
                    throw new IllegalStateException("Can't clear the hand effects");
                }
                return result.call();
            }
        });
    }
}
