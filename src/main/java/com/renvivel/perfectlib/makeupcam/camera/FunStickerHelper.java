/*
 * Owns the sticker decoders for the current face-sticker template and pushes that template's
 * geometry to the native Venus engine and the live makeup filter. All per-template data lives in
 * one StickerState that setTemplate replaces as a whole. Building a state first hands back the
 * decoder indexes recorded in the usedDecoders bitmask, then takes one new index per face and
 * scene sticker. applyStickers reads that state to configure Venus and the filter,
 * updateStickerData drives each decoder from per-frame results, and release stops decoders and
 * returns their indexes.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.content.Context;
import android.graphics.PointF;

import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;
import com.torletro.clgpuimage.cosmetic.CLStickerLiveFilter;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.core.BaseVenus;
import com.renvivel.perfectlib.jniproxy.CUIMakeupLive;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class FunStickerHelper {
    /**
     * Queried once from the native layer at construction; it fixes the outer length of every
     * per-face array that applyStickers builds.
     */
    final int maxFaceCount = CUIMakeupLive.GetMaxDetectedFaceCount();

    private Context appContext;

    /**
     * Monitor guarding the makeupLiveFilter calls in applyStickers; supplied by the creator, so
     * other code holding it is serialized with these calls.
     */
    final Object lock;
    final BaseVenus venus;
    final CLMakeupLiveFilter makeupLiveFilter;
    /**
     * The shared Venus write lock from ApplyEffectCtrl, held around SetStickerInfo and
     * SetEventInfo.
     */
    final ReentrantReadWriteLock.WriteLock writeLock = ApplyEffectCtrl.VENUS_WRITE_LOCK;

    /**
     * Bitmask of decoder indexes taken from venus: bit n set means index n is held. Starting at 0
     * means the first StickerState returns nothing.
     */
    private final AtomicInteger usedDecoders = new AtomicInteger(0);
    /**
     * Replaced as a whole by setTemplate rather than changed field by field; volatile so other
     * threads see the newest reference.
     */
    private volatile StickerState state;

    private FunStickerHelper(final Context context, final BaseVenus venus, final CLMakeupLiveFilter filter, final Object lock) {
        this.appContext = context.getApplicationContext();
        this.venus = venus;
        makeupLiveFilter = filter;
        this.lock = lock;
        this.state = new StickerState(FunStickerTemplate.NULL, this);
    }

    public static FunStickerHelper create(final Context context, final BaseVenus venus, final CLMakeupLiveFilter filter, final Object lock) {
        return new FunStickerHelper(context, venus, filter, lock);
    }

    /**
     * Flattens the current template into parallel per-face and per-scene arrays for
     * SetStickerInfo. faceStickers is read in the same order initDecoders filled it, so
     * stickerIndex runs across all faces in sequence.
     */
    final void applyStickers() {
        // Arrays are sized by maxFaceCount, so the template must have at most that many multi-face
        // slots; faces past the last slot keep frame count 0 and null inner arrays.
        final int maxFaceCount = this.state.owner.maxFaceCount;
        final int[] frameCounts = new int[maxFaceCount];
        final int[][] frameWidths = new int[maxFaceCount][];
        final int[][] frameHeights = new int[maxFaceCount][];
        final PointF[][] modelOffsets = new PointF[maxFaceCount][];
        final float[][] modelScales = new float[maxFaceCount][];
        final float[][] modelDepths = new float[maxFaceCount][];
        final PointF[][][] imageAnchors = new PointF[maxFaceCount][][];
        final int[][] imageAnchorCounts = new int[maxFaceCount][];
        final int[][] modelAlignSeqs = new int[maxFaceCount][];

        int i, j, faceIndex = 0, stickerIndex = 0;
        for (final FunStickerTemplate.MultiFaceSticker slot : this.state.template.getMultiFaceSlots()) {
            final List<FunStickerTemplate.FaceSticker> faceList = slot.getFaceStickers();
            final int stickerCount = faceList.size();
            frameWidths[faceIndex] = new int[stickerCount];
            frameHeights[faceIndex] = new int[stickerCount];
            modelOffsets[faceIndex] = new PointF[stickerCount];
            modelScales[faceIndex] = new float[stickerCount];
            modelDepths[faceIndex] = new float[stickerCount];
            imageAnchors[faceIndex] = new PointF[stickerCount][];
            imageAnchorCounts[faceIndex] = new int[stickerCount];
            modelAlignSeqs[faceIndex] = new int[stickerCount];

            frameCounts[faceIndex] = stickerCount;
            for (i = 0; i < stickerCount; ++i) {
                final StickerDecoder decoder = this.state.faceStickers.get(stickerIndex);
                frameWidths[faceIndex][i] = decoder.frameWidth;
                frameHeights[faceIndex][i] = decoder.frameHeight;

                final FunStickerTemplate.FaceSticker sticker = faceList.get(i);
                modelOffsets[faceIndex][i] = sticker.model_offset;
                modelScales[faceIndex][i] = sticker.model_scale_ratio;
                modelDepths[faceIndex][i] = sticker.model_depth_ratio;
                final int anchorCount = sticker.image_anchor_point.size();
                imageAnchors[faceIndex][i] = sticker.image_anchor_point.toArray(new PointF[anchorCount]);
                imageAnchorCounts[faceIndex][i] = anchorCount;
                modelAlignSeqs[faceIndex][i] = sticker.getTriggerEventIndex();

                ++stickerIndex;
            }
            ++faceIndex;
        }

        final int sceneCount = this.state.template.getSceneStickers().size();
        final int[] modelAligns = new int[sceneCount];
        final int[] sceneWidths = new int[sceneCount];
        final int[] sceneHeights = new int[sceneCount];
        final int[] alignIndexes = new int[sceneCount];
        final int[] capInsetsTop = new int[sceneCount];
        final int[] capInsetsBottom = new int[sceneCount];
        for (j = 0; j < sceneCount; ++j) {
            final StickerDecoder decoder = this.state.sceneStickers.get(j);
            final FunStickerTemplate.SceneSticker sticker = this.state.template.getSceneStickers().get(j);
            modelAligns[j] = sticker.getTriggerEventIndex();
            sceneWidths[j] = decoder.frameWidth;
            sceneHeights[j] = decoder.frameHeight;
            alignIndexes[j] = sticker.getAlignIndex();
            capInsetsTop[j] = sticker.capInsetTop;
            // Venus gets the bottom inset as a row counted from the top: a 400-pixel-high frame
            // with capInsetBottom 50 sends 350.
            capInsetsBottom[j] = decoder.frameHeight - sticker.capInsetBottom;
        }

        // Lookup buffers are re-initialised under the filter lock before the new sticker info
        // reaches Venus.
        synchronized (this.state.owner.lock) {
            this.state.owner.makeupLiveFilter.initLookupBuffers();
        }

        this.state.owner.writeLock.lock();
        try {
            this.state.owner.venus.SetStickerInfo(
                    frameWidths, frameHeights, modelOffsets, modelScales, modelDepths,
                    imageAnchors, imageAnchorCounts, modelAlignSeqs, frameCounts,
                    modelAligns, sceneWidths, sceneHeights, alignIndexes, capInsetsTop, capInsetsBottom, sceneCount
            );

            // Only the first extra event is passed to Venus; any further ones are not sent here.
            if (!this.state.template.getExtraEvents().isEmpty()) {
                final FunStickerTemplate.ExtraEvent extraEvent = this.state.template.getExtraEvents().get(0);
                this.state.owner.venus.SetEventInfo(extraEvent.getTriggerIndex(), extraEvent.getReactIndex());
            }
        } finally {
            this.state.owner.writeLock.unlock();
        }

        // Face-sticker rendering is enabled only when the template has face stickers, and the
        // filter is active only when it has scene stickers, so an empty or NULL template turns
        // both off.
        synchronized (this.state.owner.lock) {
            this.state.owner.makeupLiveFilter.SetFeatureEnablement(CLMakeupLiveFilter.MakeupLiveFeatures.STICKER, !this.state.faceStickers.isEmpty());
            this.state.owner.makeupLiveFilter.setActive(!this.state.sceneStickers.isEmpty());
        }
        this.state.tracker.setupModels(this.state.template);
    }

    /**
     * Stops and drops the outgoing decoders first; their decoder indexes are returned by the new
     * StickerState's initDecoders, not here.
     */
    final void setTemplate(final FunStickerTemplate template) {
        for (final StickerDecoder decoder : this.state.faceStickers) {
            decoder.stop();
        }
        this.state.faceStickers.clear();
        for (final StickerDecoder decoder : this.state.sceneStickers) {
            decoder.stop();
        }
        this.state.sceneStickers.clear();

        // Marks the outgoing state dirty so anything still holding it gets no displayed faces from
        // getFaceFlags.
        this.state.dirty = true;
        // An invalid template falls back to NULL and switches sticker rendering off directly,
        // without going through applyStickers.
        if (template.isValid()) {
            this.state = new StickerState(template, this);
        } else {
            Log.w("FunStickerHelper", "It's an invalid template. GUID=" + template.getGuid());
            this.makeupLiveFilter.SetFeatureEnablement(CLMakeupLiveFilter.MakeupLiveFeatures.STICKER, false);
            this.makeupLiveFilter.setActive(false);
            this.state = new StickerState(FunStickerTemplate.NULL, this);
        }
    }

    final void updateStickerData(final List<CLStickerLiveFilter.StickerData> stickerDataList) {
        this.state.updateStickerData(stickerDataList);
    }

    public final boolean isTemplateValid() {
        return this.state.template.isValid();
    }

    final FunStickerTemplate getTemplate() {
        return this.state.template;
    }

    /**
     * Returns the shared all-false NO_FACES array when the template is invalid or the state is
     * dirty, otherwise the tracker's per-face flags.
     */
    public final boolean[] getDisplayedFaces() {
        return this.state.getFaceFlags();
    }

    /**
     * releaseAll stops every decoder; the second pass stops them again while clearing the lists.
     * Indexes are returned and the mask zeroed only when at least one decoder existed. The state
     * is kept but marked dirty, so getFaceFlags then reports no faces.
     */
    public final void release() {
        this.state.releaseAll();
        if (!this.state.faceStickers.isEmpty() || !this.state.sceneStickers.isEmpty()) {
            for (final StickerDecoder decoder : this.state.faceStickers) {
                decoder.stop();
            }
            this.state.faceStickers.clear();
            for (final StickerDecoder decoder : this.state.sceneStickers) {
                decoder.stop();
            }
            this.state.sceneStickers.clear();

            this.state.dirty = true;
            this.venus.returnDecoderIndex(this.usedDecoders.getAndSet(0));
        }
    }

    /* package */ static final class StickerState {
        private final FunStickerHelper owner;

        private final FaceDistortionHelper tracker;

        private final List<StickerDecoder> faceStickers = new ArrayList<>();
        private final List<StickerDecoder> sceneStickers = new ArrayList<>();

        private final FunStickerTemplate template;
        private boolean dirty;
        /**
         * Three all-false flags, shared by every state and returned whenever no faces are to be
         * shown.
         */
        private static final boolean[] NO_FACES = new boolean[3];

        private StickerState(final FunStickerTemplate template, final FunStickerHelper owner) {
            this.template = template;
            this.owner = owner;

            this.tracker = new FaceDistortionHelper(owner);

            this.initDecoders(owner);
        }

        private void initDecoders(final FunStickerHelper owner) {
            // Returns the indexes held by the previous state and clears the mask before acquiring
            // new ones, so replacing a state does not keep old indexes held.
            owner.venus.returnDecoderIndex(owner.usedDecoders.getAndSet(0));

            int faceIndex = 0, stickerIndex = 0;
            for (final FunStickerTemplate.MultiFaceSticker slot : this.template.getMultiFaceSlots()) {
                final List<FunStickerTemplate.FaceSticker> frames = slot.getFaceStickers();
                // stickerIndex restarts for each slot while faceIndex is the slot's position, so
                // each decoder is identified by face and by position within that face.
                stickerIndex = 0;
                for (final FunStickerTemplate.TriggerSticker sticker : frames) {
                    final int decoderIndex = owner.venus.getDecoderIndex();
                    // Records the index in the mask: taking indexes 0 and 2 gives 0b101, which
                    // release or the next initDecoders hands back in one call.
                    owner.usedDecoders.set(owner.usedDecoders.get() | (1 << decoderIndex));
                    this.faceStickers.add(new StickerDecoder.FaceStickerFrame(new StickerDecoder.StickerInfo(owner, this.tracker, sticker, this.template.getDirPrefix(), decoderIndex, stickerIndex, faceIndex)));
                    ++stickerIndex;
                }
                ++faceIndex;
            }

            stickerIndex = 0;
            for (final FunStickerTemplate.TriggerSticker sticker : this.template.getSceneStickers()) {
                final int decoderIndex = owner.venus.getDecoderIndex();
                owner.usedDecoders.set(owner.usedDecoders.get() | (1 << decoderIndex));
                // Scene stickers carry faceIndex -1, which updateDecoderFlags uses to select them
                // apart from face stickers.
                this.sceneStickers.add(new StickerDecoder.PlainStickerFrame(new StickerDecoder.StickerInfo(owner, this.tracker, sticker, this.template.getDirPrefix(), decoderIndex, stickerIndex, -1)));
                ++stickerIndex;
            }
        }

        /**
         * Walks every decoder but acts only on those of the given face; index counts the matches,
         * so flags and displays are read by position within that face. For face 1 with decoders at
         * list positions 3 and 4, they read entries 0 and 1. A set flag resets the decoder before
         * it advances.
         */
        private static void updateDecoderFlags(final Iterable<StickerDecoder> decoders, final boolean[] flags, final boolean[] displays, final int faceIndex) {
            int index = 0;
            for (final StickerDecoder decoder : decoders) {
                if (decoder.faceIndex == faceIndex) {
                    if (flags[index]) {
                        decoder.reset();
                    }
                    decoder.advance(displays[index]);
                    ++index;
                }
            }
        }

        final void releaseAll() {
            for (final StickerDecoder decoder : this.faceStickers) {
                decoder.stop();
            }
            for (final StickerDecoder decoder : this.sceneStickers) {
                decoder.stop();
            }
        }

        /**
         * The list holds one StickerData per face in face order; scene flags come only from the
         * first entry, so an empty list makes get(0) throw IndexOutOfBoundsException.
         */
        final void updateStickerData(final List<CLStickerLiveFilter.StickerData> stickerDataList) {
            int faceIndex = 0;
            for (final CLStickerLiveFilter.StickerData data : stickerDataList) {
                updateDecoderFlags(this.faceStickers, data.reset_decoder, data.is_face_sticker_displayed, faceIndex);
                ++faceIndex;
            }

            final CLStickerLiveFilter.StickerData data = stickerDataList.get(0);
            updateDecoderFlags(this.sceneStickers, data.reset_scene_decoder, data.is_scene_displayed, -1);
        }

        final boolean[] getFaceFlags() {
            if (!template.isValid() || dirty) {
                return NO_FACES;
            }

            return tracker.getEnabledFlags();
        }
    }
}
