/*
 * Carries one lip liner look as an immutable value: a render type, five integer shape values and a
 * non-empty list of pattern and palette settings. Values are gathered on the mutable Builder and
 * copied into the payload by build(). settings(...) must be called before build(), because the
 * constructor rejects a null settings list. guidToType picks the render type from a path: the
 * bright variant for the satin texture name, the thick one otherwise.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.renvivel.common.utility.MoreCollections;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.jniproxy.VN_Lipliner_Type;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class LipLinerPayload {

    /**
     * Package-private with no getters, so these values can only be read from inside this package.
     */
    final VN_Lipliner_Type type;
    final int thickness;
    final int smoothness;
    final int widthEnlarge;
    final int upperEnlarge;
    final int lowerEnlarge;
    private final List<Setting> settings;

    private LipLinerPayload(final Builder builder) {
        type = builder.type;
        thickness = builder.thickness;
        smoothness = builder.smoothness;
        widthEnlarge = builder.widthEnlarge;
        upperEnlarge = builder.upperEnlarge;
        lowerEnlarge = builder.lowerEnlarge;
        // Throws NullPointerException if Builder.settings(...) was never called, so every payload
        // holds the builder's immutable copy of the settings.
        settings = Preconditions.checkNotNull(builder.settings);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * An empty path short-circuits to LIPLINER_THICK without calling pathToStringFunction.
     * Otherwise the function's string is compared with lip_liner_texture_satin, ignoring case:
     * "LIP_LINER_TEXTURE_SATIN" gives LIPLINER_BRIGHT, and any other string, including null, gives
     * LIPLINER_THICK.
     */
    public static <T> VN_Lipliner_Type guidToType(List<T> path, Function<List<T>, String> pathToStringFunction) {
        try {
            return MoreCollections.isEmpty(path) || !"lip_liner_texture_satin".equalsIgnoreCase(pathToStringFunction.apply(path))
                    ? VN_Lipliner_Type.LIPLINER_THICK
                    : VN_Lipliner_Type.LIPLINER_BRIGHT;
        } catch (final Throwable e) {
            // The RxJava Function may throw checked exceptions; any Throwable from it is rethrown
            // as the value Unchecked.of returns, so the method declares no throws clause.
            throw Unchecked.of(e);
        }
    }

    public final List<Setting> getSettings() {
        return settings;
    }

    public static class Builder {
        /**
         * This matches the type guidToType returns for non-satin paths; the int fields stay 0
         * unless their setters are called.
         */
        VN_Lipliner_Type type = VN_Lipliner_Type.LIPLINER_THICK;
        int thickness;
        int smoothness;
        int widthEnlarge;
        int upperEnlarge;
        int lowerEnlarge;
        List<Setting> settings;

        public LipLinerPayload build() {
            return new LipLinerPayload(this);
        }

        public Builder lowerEnlarge(int lowerEnlarge) {
            this.lowerEnlarge = lowerEnlarge;
            return this;
        }

        public Builder settings(List<Setting> settings) {
            // An empty list throws IllegalArgumentException, and a null list throws
            // NullPointerException at isEmpty(). ImmutableList.copyOf also rejects null elements,
            // and later changes to the caller's list do not reach the payload.
            Preconditions.checkArgument(!settings.isEmpty());
            this.settings = ImmutableList.copyOf(settings);
            return this;
        }

        public Builder smoothness(int smoothness) {
            this.smoothness = smoothness;
            return this;
        }

        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public Builder type(VN_Lipliner_Type type) {
            this.type = Preconditions.checkNotNull(type);
            return this;
        }

        public Builder upperEnlarge(int upperEnlarge) {
            this.upperEnlarge = upperEnlarge;
            return this;
        }

        public Builder widthEnlarge(int widthEnlarge) {
            this.widthEnlarge = widthEnlarge;
            return this;
        }
    }

    public static final class Setting {
        private final String patternId;
        private final String paletteId;
        private final String subPaletteId;
        private final int paletteColorIndex;
        private final int patternMaskIndex;
        private final List<YMKPrimitiveData.MakeupColor> colors;

        public Setting(String patternId,
                       String paletteId,
                       String subPaletteId,
                       int paletteColorIndex,
                       int patternMaskIndex,
                       List<YMKPrimitiveData.MakeupColor> colors) {
            this.patternId = Objects.requireNonNull(patternId, "patternId == null");
            this.paletteId = Objects.requireNonNull(paletteId, "paletteId == null");
            this.subPaletteId = Objects.requireNonNull(subPaletteId, "subPaletteId == null");
            this.paletteColorIndex = paletteColorIndex;
            this.patternMaskIndex = patternMaskIndex;
            Objects.requireNonNull(colors, "colors == null");
            // Each colour is rebuilt through the MakeupColor copy constructor into a new list, so
            // the caller's list object is not kept.
            this.colors = new ArrayList<>();
            for (final YMKPrimitiveData.MakeupColor color : colors) {
                this.colors.add(new YMKPrimitiveData.MakeupColor(color));
            }
        }

        public final List<YMKPrimitiveData.MakeupColor> getColors() {
            // Add or remove on this view throws UnsupportedOperationException, but the MakeupColor
            // objects inside are the stored instances themselves.
            return Collections.unmodifiableList(colors);
        }

        public final int getPaletteColorIndex() {
            return paletteColorIndex;
        }

        public final String getPaletteId() {
            return paletteId;
        }

        public final String getPatternId() {
            return patternId;
        }

        public final int getPatternMaskIndex() {
            return patternMaskIndex;
        }

        public final String getSubPaletteId() {
            return subPaletteId;
        }
    }
}
