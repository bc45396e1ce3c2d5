/*
 * Loads a sticker template from a JSON file in a sticker folder and turns it into per-face lists
 * the camera code reads. loadTemplate parses the file with Gson, moves version 1 and 2 layouts up
 * to version 3, and drops null entries from every list. It then links each distortion to a face
 * sticker by file name and fills one face slot and one distortion slot per face, up to
 * maxFaceCount. Finally, each requested feature either clears the distortion slots or turns mouth
 * and blink triggers into always-on ones. Checking is deferred to isValid, which runs validate
 * once and keeps the result.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.graphics.PointF;
import android.text.TextUtils;

import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.common.utility.Unchecked;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public final class FunStickerTemplate {

    private static final String TAG = "FunStickerTemplate";

    /**
     * Highest template version validate accepts; isSupportedVersion requires 1 to this value
     * inclusive.
     */
    private static final int SUPPORTED_VERSION = 5;

    /**
     * Sentinel instance: isSupportedVersion accepts it, but isValid always reports it as invalid
     * without running validate.
     */
    public static final FunStickerTemplate NULL = new FunStickerTemplate();

    public enum SupportedFeature {
        FACE_DISTORTION,
        EYE_BLINKING,
        MOUTH;

        /**
         * Returns a fresh array, so a caller that changes it does not affect later calls.
         */
        public static SupportedFeature[] all() {
            return SupportedFeature.values().clone();
        }
    }

    /**
     * The feature set parseTemplate passes to loadTemplate, so the FACE_DISTORTION branch runs on
     * every parseTemplate call.
     */
    private static final List<SupportedFeature> defaultFeatures = ImmutableList.of(SupportedFeature.FACE_DISTORTION);

    /**
     * Built during loading rather than parsed: index i of each list belongs to face i, and
     * assignDistortions keeps faceDistortionSlots at maxFaceCount entries.
     */
    private final transient List<MultiFaceSticker> multiFaceSlots = new ArrayList<>();
    private final transient List<FaceDistortionSticker> faceDistortionSlots = new ArrayList<>();
    /**
     * Both prefixes are set to the same IO.makeDirPrefix value in loadTemplate; only dirPrefix has
     * a getter.
     */
    private transient String dirPrefix;
    private transient String folderPrefix;

    /**
     * Cache for isValid: isValidated records that validate has run, and isValid holds its result.
     */
    private boolean isValid;
    private boolean isValidated;

    private List<FaceDistortionSticker> face_distortion;
    private List<MultiFaceSticker> multi_face_sticker;
    /**
     * @deprecated v1
     */
    @Deprecated
    private List<FaceSticker> face_sticker;

    @SuppressWarnings("unused")
    public static final class MultiFaceSticker {
        /**
         * Number of face slots this entry claims in assignFaceSlots; 0 means every slot still
         * free, and a negative count claims none and fails validateMultiFace.
         */
        int face_count;

        List<FaceSticker> face_sticker;

        String look_guid;

        /**
         * Never returns null, so callers can iterate without a check even before
         * filterMultiFaceStickers has run.
         */
        public final List<FaceSticker> getFaceStickers() {
            return (face_sticker != null) ? face_sticker : Collections.<FaceSticker> emptyList();
        }
    }

    @SuppressWarnings("unused")
    public static final class FaceDistortionSticker extends StickerBase {
        public static final FaceDistortionSticker EMPTY = new FaceDistortionSticker();

        /**
         * Compared with Objects.equals against each face sticker's file_name in linkDistortion.
         */
        String reference_sticker_name;

        /**
         * Set to true only on the distortion that matchDistortions returns as the last resort.
         */
        transient boolean used;

        public FaceDistortionSticker() { }
    }

    static class StickerBase {
        String file_name;

        private StickerBase() { }

        /**
         * Plain string concatenation: no separator is inserted, so the prefix must already end
         * where the file name starts.
         */
        public final String getFilePath(String dirPrefix) {
            return dirPrefix + file_name;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static class TriggerSticker extends StickerBase {
        public enum TriggerEvent {
            ALWAYS_ON, // default value
            MOUTH_OPENED_STATE_REPEAT,
            MOUTH_OPENING_EVENT_ONCE,
            MOUTH_CLOSED_STATE_REPEAT,
            MOUTH_CLOSING_EVENT_ONCE,
            EYE_BLINKING_EVENT_ONCE;
        }

        String trigger_event;

        /**
         * Set by linkDistortion and cleared by resetDistortions; assignDistortions reads it to
         * choose a slot's distortion.
         */
        transient FaceDistortionSticker linkedDistortion;

        /**
         * -1 means the event has not been parsed yet; any ordinal is 0 or more, so a later call
         * never parses again.
         */
        private transient int triggerEventCache = -1;

        public TriggerSticker() { }

        /**
         * Parses trigger_event on the first call and caches the ordinal; a missing or unknown name
         * gives ALWAYS_ON, ordinal 0.
         */
        public final int getTriggerEventIndex() {
            if (triggerEventCache < 0) {
                TriggerEvent triggerEvent = valueOfEnum(this.trigger_event, TriggerEvent.ALWAYS_ON);
                triggerEventCache = triggerEvent.ordinal();
            }
            return triggerEventCache;
        }

        /**
         * Overwrites only the cache with ALWAYS_ON, leaving trigger_event unchanged; since the
         * cache is then 0 or more, getTriggerEventIndex never re-reads the string.
         */
        final void resetTriggerEvent() {
            triggerEventCache = TriggerSticker.TriggerEvent.ALWAYS_ON.ordinal();
        }
    }

    @SuppressWarnings("unused")
    public static final class FaceSticker extends TriggerSticker {

        PointF model_offset;

        float model_scale_ratio;

        float model_depth_ratio;

        List<PointF> image_anchor_point;
    }

    @SuppressWarnings({"WeakerAccess", "UnusedReturnValue", "unused"})
    public static final class SceneSticker extends TriggerSticker {
        enum AlignMode {
            ALIGN_STRETCH,
            ALIGN_TOP,
            ALIGN_BOTTOM,
            ALIGN_CENTER
        }

        String align_mode;

        int capInsetLeft, capInsetTop, capInsetRight, capInsetBottom;

        private transient int alignCache = -1;

        // Same lazy parse as getTriggerEventIndex; a missing or unknown align_mode gives
        // ALIGN_STRETCH, ordinal 0.
        public final int getAlignIndex() {
            if (alignCache < 0) {
                AlignMode alignMode = valueOfEnum(this.align_mode, AlignMode.ALIGN_STRETCH);
                alignCache = alignMode.ordinal();
            }
            return alignCache;
        }
    }

    public enum ActionHint {
        NONE,
        MOUTH_OPEN,
        MULTIFACE,
        MULTIFACE3,
        BLINK
    }

    public static final class ExtraEvent {
        public enum TriggerType {
            NONE,
            BY_MOUTH_OPEN,
            BY_EYE_BLINK,
        }

        public enum ReactType {
            NONE,
            RESET_LOOK,
            SHIFT_LOOK,
        }

        String trigger;
        String react;

        private transient TriggerType triggerCache;
        private transient ReactType reactCache;

        /**
         * A null cache means the value has not been parsed; valueOfEnum never returns null, so
         * each string is parsed at most once.
         */
        private TriggerType getTrigger() {
            if (triggerCache != null) {
                return triggerCache;
            }
            return triggerCache = valueOfEnum(trigger, TriggerType.NONE);
        }

        private ReactType getReact() {
            if (reactCache != null) {
                return reactCache;
            }
            return reactCache = valueOfEnum(react, ReactType.NONE);
        }

        public final int getTriggerIndex() {
            return getTrigger().ordinal();
        }

        public final int getReactIndex() {
            return getReact().ordinal();
        }

        /**
         * True only when both the trigger and the reaction name a real value; either one missing
         * or unknown turns the event off.
         */
        final boolean isTriggerable() {
            return getTrigger() != TriggerType.NONE && getReact() != ReactType.NONE;
        }
    }

    private int version;

    private String guid;

    private String thumbnail;

    private List<String> categories;

    /**
     * @deprecated v1
     */
    @Deprecated
    private String look_guid;

    private List<String> action_hint;

    private List<String> action_hint_image;

    private List<SceneSticker> scene_sticker;

    private List<ExtraEvent> extra_event;

    /**
     * Upper-cases the name in Locale.US and looks it up in the fallback's enum class, so
     * "mouth_opening_event_once" gives MOUTH_OPENING_EVENT_ONCE. A null name or an unknown name
     * throws inside the try, is logged as a warning, and returns the fallback.
     */
    @SuppressWarnings({"unchecked", "SameParameterValue"})
    static <T extends Enum<T>> T valueOfEnum(final String name, final T fallback) {
        try {
            return Enum.valueOf((Class<T>) fallback.getClass(), name.toUpperCase(Locale.US));
        } catch (Throwable ignore) {
            Log.w(TAG, "The name doesn't exist in input enum!!!" //
                    + " class=" + fallback.getClass() + ", name=" + name);
            return fallback;
        }
    }

    // Raw-typed bridge to valueOfEnum.
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Enum valueOfEnumRaw(Enum fallback, String name) {
        return valueOfEnum(name, fallback);
    }

    // Raw-typed check that a value differs from the fallback.
    @SuppressWarnings("rawtypes")
    static boolean isNotFallback(Enum fallback, Enum value) {
        return value != fallback;
    }

    /**
     * Returns lastVal unchanged when it is not null, which is how getActionHints reuses its cache;
     * a null names list gives an empty list. Otherwise each name is mapped by EnumNameFunction and
     * filtered by EnumMatchPredicate, and at most the first two results are kept in an immutable
     * list.
     */
    private static <T extends Enum<T>> List<T> resolveList(final List<String> names, final List<T> lastVal, final T fallbackVal) {
        if (lastVal != null) {
            return lastVal;
        }
        if (names == null) {
            return Collections.emptyList();
        }
        return FluentIterable.from(names) //
                .transform(EnumNameFunction.of(fallbackVal)) //
                .filter(EnumMatchPredicate.of(fallbackVal)) //
                .limit(2) //
                .toList();
    }

    /**
     * Filled on the first getActionHints call and returned as is afterwards.
     */
    private transient List<ActionHint> cachedActionHints;

    /**
     * Steps run in a fixed order: null entries are dropped before distortions are matched, face
     * slots are built before distortions are paired with them, and feature handling comes last
     * because it rewrites those slots. Any failure is logged and rethrown through Unchecked.of.
     */
    @SuppressWarnings("SameParameterValue")
    private static FunStickerTemplate loadTemplate(final String stickerDir, //
                                                   final String templateFileName, //
                                                   final int maxFaceCount, //
                                                   final Iterable<SupportedFeature> features) {
        try {
            final File file = new File(stickerDir, templateFileName);
            final FileInputStream inputStream = new FileInputStream(file);
            final FunStickerTemplate parsedObject = GsonHelper.load(inputStream, FunStickerTemplate.class);
            Objects.requireNonNull(parsedObject, "parsed template is null!!! folder=" + stickerDir);

            Log.d(TAG, "parseTemplate folder=" + stickerDir);

            parsedObject.dirPrefix = IO.makeDirPrefix(stickerDir);
            parsedObject.folderPrefix = IO.makeDirPrefix(stickerDir);

            // Migration process: try to treat v1 as v2/v3 template
            if (parsedObject.version == 1) {
                // A v1 file keeps its stickers at the top level, so they are wrapped in one entry
                // with face_count 1 and the v1 look_guid. The version becomes 2 here and then 3 in
                // upgradeActionHints, so a v1 file is read as version 3.
                parsedObject.version = 2;
                parsedObject.multi_face_sticker = new ArrayList<>();
                final MultiFaceSticker multiFacePart = new MultiFaceSticker();
                multiFacePart.face_count = 1;
                multiFacePart.look_guid = parsedObject.look_guid;
                multiFacePart.face_sticker = parsedObject.face_sticker;
                parsedObject.multi_face_sticker.add(multiFacePart);
            }

            parsedObject.upgradeActionHints();

            // Null list elements are dropped and a missing list becomes an empty one, so later
            // loops need no null checks.
            parsedObject.scene_sticker = (parsedObject.scene_sticker == null) ? //
                    Collections.<SceneSticker> emptyList() : new ArrayList<>(Collections2.filter(parsedObject.scene_sticker, Predicates.notNull()));

            parsedObject.face_distortion = (parsedObject.face_distortion == null) ? //
                    Collections.<FaceDistortionSticker> emptyList() : new ArrayList<>(Collections2.filter(parsedObject.face_distortion, Predicates.notNull()));

            // Must run before matchDistortions, which walks each entry's face_sticker list without
            // checking for null.
            parsedObject.filterMultiFaceStickers();

            // Links distortions to face stickers and returns the distortion used for slots that
            // have no linked one.
            final FaceDistortionSticker lastResortDistortion = parsedObject.matchDistortions();

            // Fills multiFaceSlots, which assignDistortions below pairs one-to-one with
            // distortions.
            parsedObject.assignFaceSlots(maxFaceCount);

            parsedObject.assignDistortions(lastResortDistortion, maxFaceCount);

            // Drops null entries and entries that ActiveStickerPredicate rejects.
            parsedObject.extra_event = (parsedObject.extra_event == null) ? //
                    Collections.<ExtraEvent> emptyList() : new ArrayList<>(Collections2.filter(parsedObject.extra_event, Predicates.and(Predicates.notNull(), ActiveStickerPredicate.instance())));

            // Collects the trigger ordinals of each listed feature: MOUTH adds the four mouth
            // events, EYE_BLINKING adds one, and FACE_DISTORTION replaces every distortion slot
            // with EMPTY.
            Collection<Integer> filtered = Lists.newArrayList();
            for (SupportedFeature feature : features) {
                switch (feature) {
                    case MOUTH:
                        filtered.add(TriggerSticker.TriggerEvent.MOUTH_CLOSED_STATE_REPEAT.ordinal());
                        filtered.add(TriggerSticker.TriggerEvent.MOUTH_CLOSING_EVENT_ONCE.ordinal());
                        filtered.add(TriggerSticker.TriggerEvent.MOUTH_OPENED_STATE_REPEAT.ordinal());
                        filtered.add(TriggerSticker.TriggerEvent.MOUTH_OPENING_EVENT_ONCE.ordinal());
                        break;

                    case EYE_BLINKING:
                        filtered.add(TriggerSticker.TriggerEvent.EYE_BLINKING_EVENT_ONCE.ordinal());
                        break;

                    case FACE_DISTORTION:
                        parsedObject.resetDistortions(maxFaceCount);
                        break;
                }
            }

            // Reset stickers triggered by the listed events to always on
            if (!MoreCollections.isEmpty(filtered)) {
                parsedObject.disableTriggered(filtered);
            }

            return parsedObject;
        } catch (Throwable error) {
            Log.e(TAG, "parseTemplate folder=" + stickerDir, error);
            throw Unchecked.of(error);
        }
    }

    /**
     * Loads with the default feature list, so only the FACE_DISTORTION branch of loadTemplate
     * runs.
     */
    public static FunStickerTemplate parseTemplate(final String stickerDir, //
                                                   final String templateFileName, //
                                                   final int maxFaceCount) {
        return loadTemplate(stickerDir, templateFileName, maxFaceCount, defaultFeatures);
    }

    /**
     * Gives each face index, in order, an entry from multi_face_sticker. With maxFaceCount 3 and
     * entries A(face_count 1) and B(face_count 0), the slots are A, B, B; with A(2) and B(2) they
     * are A, A, B. If the counts add up to less than maxFaceCount, the list stays shorter.
     */
    private void assignFaceSlots(final int maxFaceCount) {
        int currentSlot = maxFaceCount;
        for (final MultiFaceSticker sticker : multi_face_sticker) {
            // Fill all remaining slots with this sticker.
            if (sticker.face_count == 0) {
                while (currentSlot > 0) {
                    multiFaceSlots.add(sticker);
                    currentSlot--;
                }
                break;
            }

            // This sticker fills at most face_count of the remaining slots.
            int facesLeft = sticker.face_count;

            while (facesLeft > 0 && currentSlot > 0) {
                currentSlot--;
                facesLeft--;
                multiFaceSlots.add(sticker);
            }

            if (currentSlot <= 0) {
                break;
            }
        }
    }

    /**
     * Must run after assignFaceSlots. Each slot takes the first linked distortion among its face
     * stickers, else lastResortDistortion. The EMPTY padding then brings the list to maxFaceCount
     * entries, for example two slots and maxFaceCount 3 give one EMPTY.
     */
    private void assignDistortions(final FaceDistortionSticker lastResortDistortion, final int maxFaceCount) {
        // Pair face slots with distortions (either linked or last resort)
        for (MultiFaceSticker current : multiFaceSlots) {
            FaceDistortionSticker provider = lastResortDistortion;

            for (FaceSticker faceSticker : current.face_sticker) {
                if (faceSticker.linkedDistortion != null) {
                    provider = faceSticker.linkedDistortion;
                    break;
                }
            }

            faceDistortionSlots.add(provider);
        }

        // Fill leftover space with EMPTY distortions (no distortion)
        for (int currentSlot = maxFaceCount - multiFaceSlots.size(); currentSlot > 0; --currentSlot) {
            faceDistortionSlots.add(FaceDistortionSticker.EMPTY);
        }
    }

    /**
     * Replaces each anchor list with a copy free of nulls, or with an empty list when it was
     * missing.
     */
    private static void filterAnchorPoints(final Iterable<FaceSticker> faceSticker) {
        for (FaceSticker sticker : faceSticker) {
            sticker.image_anchor_point = (sticker.image_anchor_point == null) ? //
                    Collections.<PointF> emptyList() : new ArrayList<>(Collections2.filter(sticker.image_anchor_point, Predicates.notNull()));
        }
    }

    /**
     * Only face stickers reachable through multiFaceSlots are changed; an entry that got no slot
     * keeps its trigger.
     */
    private void disableTriggered(Collection<Integer> filtered) {
        if (!MoreCollections.isEmpty(scene_sticker)) {
            for (SceneSticker sticker : scene_sticker) {
                if (filtered.contains(sticker.getTriggerEventIndex())) {
                    sticker.resetTriggerEvent();
                }
            }
        }

        if (!MoreCollections.isEmpty(multiFaceSlots)) {
            for (MultiFaceSticker s : multiFaceSlots) {
                for (FaceSticker sticker : s.getFaceStickers()) {
                    if (filtered.contains(sticker.getTriggerEventIndex())) {
                        sticker.resetTriggerEvent();
                    }
                }
            }
        }
    }

    /**
     * Links the distortion to the first sticker in the list whose file_name matches and reports
     * whether it found one; any earlier link on that sticker is overwritten.
     */
    private static boolean linkDistortion(final FaceDistortionSticker distortion, final Iterable<? extends TriggerSticker> list) {
        for (final TriggerSticker other : list) {
            if (Objects.equals(distortion.reference_sticker_name, other.file_name)) {
                other.linkedDistortion = distortion;
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces every distortion slot with EMPTY, maxFaceCount of them, and clears linkedDistortion
     * on each face sticker in the slots. This undoes the pairing assignDistortions made.
     */
    private void resetDistortions(final int maxFaceCount) {
        faceDistortionSlots.clear();
        for (int currentSlot = maxFaceCount; currentSlot > 0; --currentSlot) {
            faceDistortionSlots.add(FaceDistortionSticker.EMPTY);
        }

        if (!MoreCollections.isEmpty(multiFaceSlots)) {
            for (MultiFaceSticker s : multiFaceSlots) {
                for (FaceSticker sticker : s.getFaceStickers()) {
                    sticker.linkedDistortion = null;
                }
            }
        }
    }

    private static void validateFileNames(Iterable<? extends StickerBase> iterable) {
        for (final StickerBase sticker : iterable) {
            if (TextUtils.isEmpty(sticker.file_name)) {
                throw new NullPointerException("file_name is empty or null string.");
            }
        }
    }

    private static void validateModelOffsets(Iterable<FaceSticker> iterable) {
        for (final FaceSticker sticker : iterable) {
            Objects.requireNonNull(sticker.model_offset, "model_offset == null");
        }
    }

    /**
     * Only runs for version 2: it raises the version to 3 and derives image hints from the hints.
     * For example, hints MOUTH_OPEN and MULTIFACE3 give ["multiface3"]. With no multi-face hint,
     * action_hint_image becomes null.
     */
    private void upgradeActionHints() {
        if (version == 2) {
            version = 3;

            final List<ActionHint> hints = resolveList(action_hint, null, ActionHint.NONE);
            if (hints == null) {
                return;
            }

            final List<String> imageHint = new ArrayList<>();

            for (ActionHint hint : hints) {
                switch (hint) {
                    case MULTIFACE3:
                        imageHint.add("multiface3");
                        break;

                    case MULTIFACE:
                        imageHint.add("multiface");
                        break;

                    default:
                        break;
                }
            }

            action_hint_image = (!imageHint.isEmpty()) ? imageHint : null;
        }
    }

    /**
     * Null entries are removed at both levels, and each face sticker's anchor points are filtered
     * too.
     */
    private void filterMultiFaceStickers() {
        multi_face_sticker = (multi_face_sticker == null) ? //
                Collections.<MultiFaceSticker> emptyList() : new ArrayList<>(Collections2.filter(multi_face_sticker, Predicates.notNull()));
        for (MultiFaceSticker part : multi_face_sticker) {
            part.face_sticker = (part.face_sticker == null) ? //
                    Collections.<FaceSticker> emptyList() : new ArrayList<>(Collections2.filter(part.face_sticker, Predicates.notNull()));
            filterAnchorPoints(part.face_sticker);
        }
    }

    /**
     * Works on a copy of face_distortion so distortions can be removed without changing the parsed
     * list. Each distortion may link into several entries, but an entry index, once claimed, is
     * skipped by later distortions. Distortions that linked nowhere stay in the copy, and the
     * first of them becomes the last resort.
     */
    private FaceDistortionSticker matchDistortions() {
        final Set<Integer> indexesUsed = new HashSet<>();
        final List<FaceDistortionSticker> distortions = new ArrayList<>(face_distortion);
        for (final Iterator<FaceDistortionSticker> iterator = distortions.iterator(); iterator.hasNext(); ) {
            boolean used = false;
            final FaceDistortionSticker distortion = iterator.next();
            int currentIndex = 0;
            for (MultiFaceSticker current : multi_face_sticker) {
                // Example: D1 refers to "a.png", which both entries 0 and 1 contain, and D2 refers
                // to "x.png", which none contains. D1 claims indexes 0 and 1, D2 links nothing,
                // and D2 is returned.
                if (!indexesUsed.contains(currentIndex) && linkDistortion(distortion, current.face_sticker)) {
                    indexesUsed.add(currentIndex);
                    used = true;
                }
                currentIndex++;
            }
            if (used) {
                iterator.remove();
            }
        }

        // EMPTY is returned when every distortion was linked or there were none.
        FaceDistortionSticker lastResortSticker = FaceDistortionSticker.EMPTY;
        if (!distortions.isEmpty()) {
            lastResortSticker = distortions.get(0);
            lastResortSticker.used = true;
        }
        return lastResortSticker;
    }

    /**
     * @return true if all stickers in this sticker pack are valid, false otherwise
     */
    private boolean validate() {
        // Each failed check throws; the catch turns any throw into a logged false.
        try {
            if (TextUtils.isEmpty(guid)) {
                throw new NullPointerException("GUID is empty or null string.");
            }
            Preconditions.checkArgument(isSupportedVersion(), "Unsupported version!!! version=%d, SUPPORTED_VERSION=%d", version, SUPPORTED_VERSION);
            validateFileNames(scene_sticker);
            validateMultiFace();
            return true;
        } catch (Throwable error) {
            Log.w(TAG, "Template validate failed.", error);
            return false;
        }
    }

    /**
     * Checks only entries that won a face slot; entries left out by assignFaceSlots are not
     * checked.
     */
    private void validateMultiFace() {
        for (MultiFaceSticker part : multiFaceSlots) {
            if (part.face_count < 0) {
                throw new IllegalArgumentException("face_count < 0");
            }
            validateFileNames(part.face_sticker);
            validateModelOffsets(part.face_sticker);
        }
    }

    /**
     * Returns the internal list itself, so changes made by a caller change this template.
     */
    public final List<FaceDistortionSticker> getFaceDistortionSlots() {
        return faceDistortionSlots;
    }

    public final List<MultiFaceSticker> getMultiFaceSlots() {
        return multiFaceSlots;
    }

    public final String getDirPrefix() {
        return dirPrefix;
    }

    public final List<SceneSticker> getSceneStickers() {
        return (scene_sticker != null) ? scene_sticker : Collections.<SceneSticker> emptyList();
    }

    public final List<ExtraEvent> getExtraEvents() {
        return (extra_event != null) ? extra_event : Collections.<ExtraEvent> emptyList();
    }

    /**
     * resolveList returns the cache once it is set, so the names are resolved only on the first
     * call.
     */
    public final List<ActionHint> getActionHints() {
        final List<ActionHint> result = resolveList(action_hint, cachedActionHints, ActionHint.NONE);
        cachedActionHints = result;
        return result;
    }

    public final String getGuid() {
        return guid;
    }

    public final int getVersion() {
        return version;
    }

    /**
     * NULL is accepted whatever its version field; others need a version from 1 to
     * SUPPORTED_VERSION.
     */
    public final boolean isSupportedVersion() {
        return this == NULL || (version > 0 && version <= SUPPORTED_VERSION);
    }

    /**
     * @return true if all stickers in this sticker pack are valid, false otherwise
     */
    public final boolean isValid() {
        // The check runs at most once per instance; later calls return the stored result even if
        // the fields have changed since.
        if (isValidated) {
            return isValid;
        }

        isValidated = true;
        isValid = this != NULL && validate();

        return isValid;
    }

    @Override
    public final String toString() {
        // Serialises this object with the shared GsonHelper instance.
        return GsonHelper.GSON.toJson(this);
    }

}
