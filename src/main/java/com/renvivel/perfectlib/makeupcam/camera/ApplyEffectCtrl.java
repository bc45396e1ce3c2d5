package com.renvivel.perfectlib.makeupcam.camera;

import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.common.collect.ImmutableSet;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Applies effects to the engine. Calls that change the engine's state (sticker setup, photo
 * rendering) hold VENUS_WRITE_LOCK so they do not interleave with a frame being processed.
 */
public final class ApplyEffectCtrl {

    private static final ReentrantReadWriteLock VENUS_LOCK = new ReentrantReadWriteLock();

    public static final ReentrantReadWriteLock.WriteLock VENUS_WRITE_LOCK = VENUS_LOCK.writeLock();

    /** The accessories drawn as 3D objects (the filter's object and earring layers). */
    public static final ImmutableSet<BeautyMode> OBJECT_3D_MODES = ImmutableSet.of(
            BeautyMode.EYE_WEAR, BeautyMode.REAL_3D_EYEWEAR, BeautyMode.EARRINGS,
            BeautyMode.HAIR_BAND, BeautyMode.NECKLACE);

    /** The live settings the applied effects are kept in, read by the engine calls of each frame. */
    private final LiveSettingCtrl liveSettingCtrl;

    ApplyEffectCtrl(LiveSettingCtrl liveSettingCtrl) {
        this.liveSettingCtrl = liveSettingCtrl;
    }

    /**
     * One change of the applied effects; configure() carries it out on the thread that owns the
     * engine (MakeupCam.applyConfiguration posts it to the GL thread).
     */
    public abstract static class Configuration {
        public abstract void configure() throws Exception;
    }
}
