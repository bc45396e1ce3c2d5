package com.renvivel.perfectlib;

import com.google.common.base.MoreObjects;

/**
 * Config the behaviours of make-up effects.
 */
public final class EffectConfig {
    /** Default effect configs. */
    public static final EffectConfig DEFAULT =
            builder().setHairDye(HairDyeEffectConfig.builder().build()).build();

    private final HairDyeEffectConfig hairDye;

    private EffectConfig(Builder builder) {
        // This check can only fail when code in this class sets the builder field directly, since
        // setHairDye replaces null with the default.
        HairDyeEffectConfig tmpObj = builder.hairDye;
        if (tmpObj == null) {
            throw new NullPointerException();
        } else {
            hairDye = tmpObj;
        }
    }

    /**
     * Creates {@link Builder} instance.
     *
     * @return The builder instance.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Get the HairDyeEffectConfig instance.
     *
     * @return The HairDyeEffectConfig instance.
     */
    public HairDyeEffectConfig getHairDye() {
        return hairDye;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("EffectConfig")
                .add("hairDye", hairDye).toString();
    }

    /**
     * Builder of {@link EffectConfig}.
     */
    public static final class Builder {
        /**
         * Starts at the default so build() works even when setHairDye is never called.
         */
        private HairDyeEffectConfig hairDye = HairDyeEffectConfig.DEFAULT;

        /** Sets the hair dye config; null falls back to the default one. */
        public Builder setHairDye(HairDyeEffectConfig val) {
            // Null falls back to the default instead of failing, which keeps the constructor's
            // null check from throwing for callers outside this class.
            hairDye = val == null ? HairDyeEffectConfig.DEFAULT : val;
            return this;
        }

        /**
         * Creates {@link EffectConfig} instance.
         *
         * @return The effect config instance.
         **/
        public EffectConfig build() {
            return new EffectConfig(this);
        }
    }
}
