/*
 * Loads one face-distortion model per face slot of a sticker template and tracks which faces have
 * distortion switched on. setupModels must run before enableModel or disableModel, because models
 * holds nulls until then. Each model file is memory-mapped and passed to venus under the
 * renderer's write lock, which fills an intermediate buffer; that buffer is then pushed to the
 * makeup live filter for its face. Per-face toggles are copied into one shared flag array, which
 * is sent to the filter under renderer.lock after every change. If any step of setup throws, every
 * face is set to a fixed disabled state and the feature is turned off.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.text.TextUtils;

import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.ymk.engine.MutableInteger;
import com.google.common.io.Files;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

final class FaceDistortionHelper {

    private final FunStickerHelper renderer;

    /**
     * The renderer's maxFaceCount fixes the size of both arrays and the number of slots loadModels
     * reads.
     */
    private final int faceCount;
    private final ModelToggle[] models;
    /**
     * One array instance is reused for every push, and getEnabledFlags hands out this same array.
     */
    private final boolean[] enabledFlags;

    FaceDistortionHelper(FunStickerHelper renderer) {
        this.renderer = renderer;
        this.faceCount = renderer.maxFaceCount;
        this.models = new ModelToggle[faceCount];
        this.enabledFlags = new boolean[faceCount];
    }


    /**
     * A constant toggle ignores setEnabled, so faces built with one keep their initial state no
     * matter what enableModel or disableModel request.
     */
    abstract static class ModelToggle {

        private ModelToggle() {
        }

        public static ModelToggle create(boolean modifiable, boolean enabled) {
            return modifiable ? new MutableToggle(enabled) : new ConstantToggle(enabled);
        }

        public abstract void setEnabled(boolean enable);

        public abstract boolean isEnabled();

        static final class ConstantToggle extends ModelToggle {

            private final boolean enabled;

            private ConstantToggle(boolean enabled) {
                super();
                this.enabled = enabled;
            }

            @Override
            public final void setEnabled(boolean enable) {
                // no-op
            }

            @Override
            public final boolean isEnabled() {
                return this.enabled;
            }
        }

        static final class MutableToggle extends ModelToggle {

            private boolean enabled;

            private MutableToggle(boolean enabled) {
                super();
                this.enabled = enabled;
            }

            @Override
            public final void setEnabled(boolean enable) {
                this.enabled = enable;
            }

            @Override
            public final boolean isEnabled() {
                return this.enabled;
            }
        }

    }

    /**
     * Returns null for an empty path or when mapping fails, and logs the failure; callers treat
     * null as "no model for this face".
     */
    private static ByteBuffer mapModelFile(FaceModelSource faceModelSource) {
        String modelFullPath = faceModelSource.path;
        if (TextUtils.isEmpty(modelFullPath)) {
            return null;
        } else {
            try {
                return Files.map(new File(modelFullPath));
            } catch (Throwable t) {
                Log.e("FaceDistortionHelper", "Files.map() failed.", t);
                return null;
            }
        }
    }

    /**
     * Reads entries 0 to faceCount - 1, so the list needs at least faceCount entries; a shorter
     * list throws and is handled by the catch in setupModels. Sources with isConstant true get a
     * fixed-enabled toggle, while the others get a mutable toggle that starts enabled.
     */
    private void loadModels(List<FaceModelSource> modelSourceList) {
        if (modelSourceList.isEmpty()) {
            throw new IllegalArgumentException("empty list");
        }

        // The size is queried once, but each face gets its own new array.
        int intermediateSize = this.getIntermediateSize();
        boolean buffer_all_null = true;
        for (int i = 0; i < this.faceCount; ++i) {
            ByteBuffer modelBuffer = null;

            modelBuffer = mapModelFile(modelSourceList.get(i));
            if (modelBuffer != null) {
                this.models[i] = ModelToggle.create(!modelSourceList.get(i).isConstant, true);
                buffer_all_null = false;
                byte[] intermediate = new byte[intermediateSize];
                renderer.writeLock.lock();
                try {
                    // venus fills the intermediate buffer for face i while the write lock is held;
                    // the push to the filter happens after the lock is released.
                    renderer.venus.SetFaceDistortionModel(modelBuffer, intermediate, i);
                } finally {
                    renderer.writeLock.unlock();
                }
                renderer.makeupLiveFilter.pushFrameData(intermediate, i);
            } else {
                this.models[i] = ModelToggle.create(false, false);
            }
        }
        // At least one face must have a mapped model; otherwise the method throws so that
        // setupModels falls back to all-disabled.
        if (buffer_all_null) {
            throw new IllegalStateException("no valid buffer been set");
        }
    }

    /**
     * Throws when venus reports failure, which also sends setupModels into its fallback.
     */
    private int getIntermediateSize() {
        int intermediateSize = 0;
        MutableInteger mutableInteger = new MutableInteger();
        renderer.writeLock.lock();
        try {
            if (renderer.venus.GetFaceDistortionIntermediateSize(mutableInteger)) {
                intermediateSize = mutableInteger.value;
            } else {
                throw new RuntimeException("get intermediate size failed");
            }
        } finally {
            renderer.writeLock.unlock();
        }
        return intermediateSize;
    }

    /**
     * Takes a snapshot of every toggle into the shared array before sending it, so the filter
     * always receives the full set of per-face flags.
     */
    private void pushEnabledFlags() {
        for (int i = 0; i < this.faceCount; ++i) {
            this.enabledFlags[i] = this.models[i].isEnabled();
        }
        synchronized (renderer.lock) {
            renderer.makeupLiveFilter.setFaceDistortionEnabled(this.enabledFlags);
        }
    }

    final void enableModel(int faceIndex) {
        this.models[faceIndex].setEnabled(true);
        pushEnabledFlags();
    }

    final void setupModels(FunStickerTemplate stickerTemplate) {
        try {
            List<FaceModelSource> modelList = new ArrayList<>();
            for (FunStickerTemplate.FaceDistortionSticker faceDistortionSticker : stickerTemplate.getFaceDistortionSlots()) {
                if (faceDistortionSticker == FunStickerTemplate.FaceDistortionSticker.EMPTY
                        || TextUtils.isEmpty(faceDistortionSticker.file_name)) {
                    // An empty slot becomes a constant source with an empty path. mapModelFile
                    // returns null for it, so that face gets a fixed disabled toggle.
                    modelList.add(new FaceModelSource());
                } else {
                    String faceDistortionPath = faceDistortionSticker.getFilePath(stickerTemplate.getDirPrefix());
                    // The slot's used flag is passed as isConstant, so slots marked used end up
                    // fixed-enabled.
                    modelList.add(new FaceModelSource(faceDistortionPath, faceDistortionSticker.used));
                }
            }
            this.loadModels(modelList);
            pushEnabledFlags();
            renderer.makeupLiveFilter.SetFeatureEnablement(CLMakeupLiveFilter.MakeupLiveFeatures.FACE_DISTORTION, true);
        } catch (Throwable t) {
            Log.d("FaceDistortionHelper", "setupModel failed", t);
            for (int i = 0; i < this.faceCount; ++i) {
                this.models[i] = ModelToggle.create(false, false);
            }
            pushEnabledFlags();
            renderer.makeupLiveFilter.SetFeatureEnablement(CLMakeupLiveFilter.MakeupLiveFeatures.FACE_DISTORTION, false);
        }
    }

    final boolean[] getEnabledFlags() {
        return this.enabledFlags;
    }

    final void disableModel(int faceIndex) {
        this.models[faceIndex].setEnabled(false);
        pushEnabledFlags();
    }

    /**
     * The no-argument form has an empty path and is constant, which means the face has no model.
     */
    static final class FaceModelSource {
        final String path;
        final boolean isConstant;

        FaceModelSource() {
            this("", true);
        }

        FaceModelSource(String path, boolean isConstant) {
            this.path = path;
            this.isConstant = isConstant;
        }
    }

}
