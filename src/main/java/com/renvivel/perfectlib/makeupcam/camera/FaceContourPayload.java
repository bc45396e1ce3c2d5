/*
 * Carries the face-contour makeup state: up to two Setting records, one for highlight and one for
 * contour, plus a global intensity that defaults to 50. A Builder assembles a payload, either
 * field by field or by taking over the non-null parts of an existing payload. Each Setting holds
 * SKU, pattern and palette identifiers, its own copies of the makeup colors, and a serial number
 * that stays -1 until updateSerialNumber stamps it from a shared counter. validate() accepts a
 * payload as long as at least one of the two settings is present.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.MakeupColor;
import com.renvivel.perfectlib.ymk.model.ItemSubType;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class FaceContourPayload implements PayloadValidator {
    /**
     * Used as the Builder's starting value and, by the helper, as the value reported when no
     * payload is stored.
     */
    public static final int DEFAULT_GLOBAL_INTENSITY = 50;

    public static class Builder {
        private int globalIntensity;
        private Setting contourSetting;
        private Setting highlightSetting;

        public Builder() {
            globalIntensity = DEFAULT_GLOBAL_INTENSITY;
        }

        /**
         * Takes only the settings that are non-null in the given payload, so a builder holding
         * both settings keeps its own contour when the payload has only a highlight. The global
         * intensity is copied only when at least one setting was taken, so a payload with neither
         * leaves the builder unchanged. Settings are copied by reference, so both payloads then
         * share the same Setting objects.
         */
        public Builder overrideAvailableValue(FaceContourPayload payload) {
            if (payload == null) {
                return this;
            }

            if (payload.highlightSetting != null) {
                highlightSetting = payload.highlightSetting;
                globalIntensity = payload.globalIntensity;
            }

            if (payload.contourSetting != null) {
                contourSetting = payload.contourSetting;
                globalIntensity = payload.globalIntensity;
            }

            return this;
        }

        public Builder highlightSetting(Setting setting) {
            highlightSetting = setting;
            return this;
        }

        public Builder contourSetting(Setting setting) {
            contourSetting = setting;
            return this;
        }

        public Builder globalIntensity(int value) {
            globalIntensity = value;
            return this;
        }

        /**
         * Nothing is checked here; a payload with both settings null is rejected only when
         * validate() is called.
         */
        public FaceContourPayload create() {
            return new FaceContourPayload(highlightSetting, contourSetting, globalIntensity);
        }
    }

    public static class Setting {
        /**
         * Shared by every payload; getAndIncrement hands out distinct numbers even under
         * concurrent calls, starting from 0.
         */
        public static final AtomicInteger SN_COUNTER = new AtomicInteger();
        public static final int INVALID_SERIAL_NUMBER = -1;

        private final String skuSetId;
        private final String skuId;
        private final String patternId;
        private final String paletteId;
        private final String subPaletteId;
        /**
         * Not final because setMakeupColors replaces it, but both assignments go through
         * copyMakeupColors, so it always holds an immutable list of copies.
         */
        private List<MakeupColor> makeupColors;
        private final ItemSubType itemSubType;
        private final int patternMaskIndex;
        private final int paletteColorIndex;

        /**
         * Holds INVALID_SERIAL_NUMBER until updateSerialNumber assigns a counter value; the
         * enclosing class writes it directly.
         */
        private int applySN;

        private Setting(
                int applySN,
                String skuSetId,
                String skuId,
                String patternId,
                String paletteId,
                String subPaletteId,
                List<MakeupColor> makeupColors,
                ItemSubType itemSubType,
                int patternMaskIndex,
                int paletteColorIndex) {
            this.skuSetId = skuSetId;
            this.applySN = applySN;
            this.skuId = skuId;
            this.patternId = patternId;
            this.paletteId = paletteId;
            this.subPaletteId = subPaletteId;
            this.makeupColors = copyMakeupColors(makeupColors);
            this.itemSubType = itemSubType;
            this.patternMaskIndex = patternMaskIndex;
            this.paletteColorIndex = paletteColorIndex;
        }

        /**
         * Keeps the source's serial number and gets fresh copies of its colors, so changing a
         * color on the copy leaves the source untouched, which applyIntensity in the helper relies
         * on.
         */
        public Setting(Setting source) {
            this(source.applySN,
                    source.skuSetId,
                    source.skuId,
                    source.patternId,
                    source.paletteId,
                    source.subPaletteId,
                    source.makeupColors,
                    source.itemSubType,
                    source.patternMaskIndex,
                    source.paletteColorIndex);
        }

        /**
         * Starts with INVALID_SERIAL_NUMBER, so a payload built from it needs updateSerialNumber
         * to receive a real number. The pattern name is stored as the pattern id.
         */
        public Setting(String skuSetId,
                String skuId,
                String patternName,
                String paletteId,
                String subPaletteId,
                List<MakeupColor> makeupColors,
                ItemSubType itemSubType,
                int patternMaskIndex,
                int paletteColorIndex) {
            this(INVALID_SERIAL_NUMBER,
                    skuSetId,
                    skuId,
                    patternName,
                    paletteId,
                    subPaletteId,
                    makeupColors,
                    itemSubType,
                    patternMaskIndex,
                    paletteColorIndex);
        }

        // Deep-copies every color into an immutable list
        private static List<MakeupColor> copyMakeupColors(List<MakeupColor> makeupColors) {
            return ImmutableList.copyOf(Lists.transform(makeupColors, new Function<MakeupColor, MakeupColor>() {
                @Override
                public MakeupColor apply(MakeupColor input) {
                    return new MakeupColor(input);
                }
            }));
        }

        public int getApplySN() {
            return applySN;
        }

        public ItemSubType getItemSubType() {
            return itemSubType;
        }

        /**
         * The list cannot be resized, but its MakeupColor elements can still be modified in place.
         */
        public List<MakeupColor> getMakeupColors() {
            return makeupColors;
        }

        public int getPaletteColorIndex() {
            return paletteColorIndex;
        }

        public String getPaletteId() {
            return paletteId;
        }

        public String getPatternId() {
            return patternId;
        }

        public int getPatternMaskIndex() {
            return patternMaskIndex;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuSetId() {
            return skuSetId;
        }

        public String getSubPaletteId() {
            return subPaletteId;
        }

        public void setMakeupColors(List<MakeupColor> makeupColors) {
            this.makeupColors = copyMakeupColors(makeupColors);
        }
    }

    private final int globalIntensity;
    private final Setting highlightSetting;
    private final Setting contourSetting;

    private FaceContourPayload(Setting highlightSetting, Setting contourSetting, int globalIntensity) {
        this.highlightSetting = highlightSetting;
        this.contourSetting = contourSetting;
        this.globalIntensity = globalIntensity;
    }

    public Setting getContourSetting() {
        return contourSetting;
    }

    public int getGlobalIntensity() {
        return globalIntensity;
    }

    public Setting getHighlightSetting() {
        return highlightSetting;
    }

    /**
     * Draws one counter value per call even when nothing gets stamped. If both settings still
     * carry -1, both receive the same value, and a setting that already has a number keeps it. For
     * example, with the counter at 5 and both settings unset, both get 5 and the counter moves to
     * 6.
     */
    public void updateSerialNumber() {
        final int sn = Setting.SN_COUNTER.getAndIncrement();
        if (highlightSetting != null && highlightSetting.applySN == Setting.INVALID_SERIAL_NUMBER) {
            highlightSetting.applySN = sn;
        }
        if (contourSetting != null && contourSetting.applySN == Setting.INVALID_SERIAL_NUMBER) {
            contourSetting.applySN = sn;
        }
    }

    @Override
    public void validate() {
        // A single present setting is enough to pass.
        if (highlightSetting == null && contourSetting == null) {
            throw new NullPointerException("highlight and contour setting are null");
        }
    }

}
