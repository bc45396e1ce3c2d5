/*
 * Extends the native makeup engine proxy, loading libvenus.so from the native library directory.
 * Its overrides turn a false result from the native call into an exception, so each returns true
 * whenever it returns at all. Some overrides also check arguments before calling the engine, and
 * the face-count limit is clamped. It also hands out decoder slot numbers from a lock-free bitmask
 * shared across threads.
 */
package com.renvivel.perfectlib.core;

import com.renvivel.common.PfCommonsJni;
import com.renvivel.common.io.IO;
import com.renvivel.perfectlib.jniproxy.CUIMakeupLive;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Wrapper of CUIMakeupLive that overrides methods for checking the return value.
 */
public class BaseVenus extends CUIMakeupLive
{
    public BaseVenus() {
        // Passes the engine library file inside the app's native library directory to the proxy
        // constructor.
        super(IO.makeDirPrefix(PfCommonsJni.getNativeLibraryPath()) + "libvenus.so");
    }

    @Override
    public boolean InitializeFaceContour(Object YUVImagePointer, Object intermediate_model_array, Object static_model_array, Object texture_rsrc_array) {
        // Callers never see false here: failure surfaces as IllegalArgumentException, so callers
        // must catch it rather than test the result.
        if (!super.InitializeFaceContour(YUVImagePointer, intermediate_model_array, static_model_array, texture_rsrc_array))
            throw new IllegalArgumentException("InitializeFaceContour failed.");
        return true;
    }

    @Override
    public boolean InitializeEyebrowTexture(Object intermediate_model_array, Object static_model_array) {
        if (!super.InitializeEyebrowTexture(intermediate_model_array, static_model_array))
            throw new IllegalArgumentException("InitializeEyebrowTexture failed.");
        return true;
    }

    @Override
    public final boolean SetInternalModelPaths(final String detection_model_path, final String alignment_model_path, final String eye_model_path) {
        if (!super.SetInternalModelPaths(detection_model_path, alignment_model_path, eye_model_path)) {
            // The failure message includes all three model paths, so it shows which set of files
            // was rejected.
            throw new RuntimeException("SetInternalModelPaths failed. " +
                    "detect=" + detection_model_path +
                    ", align=" + alignment_model_path +
                    ", eye=" + eye_model_path);
        }
        return true;
    }

    @Override
    public final boolean PreprocessEyeContactModel(final int[] intermediate_model_array, final byte[] static_model_array, final Object[] texture_rsrc_array, final int[] textures, final int texCount,
                    final int width, final int height, final int channelCount, final int channelType, final int flags) {
        // Arguments are checked before the native call. Null arrays throw NullPointerException,
        // and texture_rsrc_array must hold exactly texCount non-null entries or
        // IllegalArgumentException is thrown.
        if (!super.PreprocessEyeContactModel(
                        Objects.requireNonNull(intermediate_model_array, "intermediate_model == null"),
                        Objects.requireNonNull(static_model_array, "static_model == null"),
                        ArgsChecker.requireAllElementsNonNull(texture_rsrc_array, "colorable_layers", texCount),
                        Objects.requireNonNull(textures, "colors == null"),
                        texCount, width, height, channelCount, channelType, flags)) {
            throw new IllegalArgumentException("PreprocessEyeContactModel failed.");
        }
        return true;
    }

    @Override
    public final boolean PreprocessEyeshadowModel(final int[] intermediate_model_array, final Object[] colorable_layers, final int[] colors, final int[] materials,
                                                  final int channelCount, final int width, final int height, final int matCount, final int faceCt, final int[] segments,
                                                  final int channelType, final byte[] static_model, final byte[] tri_lists) {
        // Unlike PreprocessEyeContactModel, arguments go to the native call unchecked; only the
        // boolean result is tested.
        if (!super.PreprocessEyeshadowModel(intermediate_model_array, colorable_layers, colors, materials, channelCount, width, height, matCount, faceCt, segments, channelType, static_model, tri_lists)) {
            throw new IllegalArgumentException("PreprocessEyeshadowModel failed.");
        }
        return true;
    }

    @Override
    public final boolean PreprocessEyelinerModel(final int[] intermediate_model_array, final Object[] colorable_layers, final int[] colors, final int[] materials, final int channelCount,
                                                 final int width, final int height) {
        if (!super.PreprocessEyelinerModel(intermediate_model_array, colorable_layers, colors, materials, channelCount, width, height)) {
            throw new IllegalArgumentException("PreprocessEyelinerModel failed.");
        }
        return true;
    }

    @Override
    public final boolean PreprocessEyelashModel(final byte[] intermediate_model_array, final Object[] colorable_layers, final int matCount, final int width, final int height, final int channelCount) {
        if (!super.PreprocessEyelashModel(intermediate_model_array, colorable_layers, matCount, width, height, channelCount)) {
            throw new IllegalArgumentException("PreprocessEyelashModel failed.");
        }
        return true;
    }

    @Override
    public boolean SetMaxDetectedFaceNumber(final int max) {
        final int MAX_NUM_FACE_TO_DETECT = 4;

        // Values below 0 or above 4 fall back to 1, so 1 to 4 pass through and 0 passes
        // too.
        return super.SetMaxDetectedFaceNumber(max < 0 || max > MAX_NUM_FACE_TO_DETECT ? 1 : max);
    }

    /**
     * Bit n set means decoder slot n is in use; the pool starts with every slot free.
     */
    private final AtomicInteger pool = new AtomicInteger(0);

    public int getDecoderIndex() {
        for (;;) {
            // Inverting turns free slots into 1-bits, so the trailing-zero count gives the lowest
            // free slot. For example, a pool of 0b0101 gives slot 1.
            final int unSheltered = ~pool.get();
            final int slot = Integer.numberOfTrailingZeros(unSheltered);

            // only 14 slots exist; when all are taken, keep spinning until one is returned
            if (slot < 14 && pool.compareAndSet(~unSheltered, ~unSheltered | (1 << slot))) {
                return slot;
            }
        }
    }

    public void returnDecoderIndex(final int index) {
        for (;;) {
            final int record = pool.get();

            if (pool.compareAndSet(record, record ^ index)) {
                break;
            }
        }
    }
}
