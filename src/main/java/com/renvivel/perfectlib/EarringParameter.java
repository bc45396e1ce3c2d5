package com.renvivel.perfectlib;

import com.google.common.base.MoreObjects;

/**
 * Extra parameter required for applying earrings.
 *
 * @see {@link VtoSetting.Parameter}
 */
public final class EarringParameter implements VtoSetting.Parameter {
    /**
     * True means the left earring and false means the right; a builder that never calls isLeft
     * gives false, the right one.
     */
    final boolean left;

    private EarringParameter(Builder builder) {
        left = builder.left;
    }

    /**
     * Creates {@link Builder} instance.
     *
     * @return The builder instance.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("EarringParameter").add("isLeft", left).toString();
    }

    /**
     * Builder of {@link EarringParameter}.
     */
    public static final class Builder {
        /**
         * Defaults to false, the right earring, when isLeft is never called.
         */
        private boolean left;

        /**
         * false for right earring; otherwise, true for left earring
         */
        public Builder isLeft(boolean val) {
            left = val;
            return this;
        }

        /**
         * Creates {@link EarringParameter} instance.
         *
         * @return The earring parameter instance.
         **/
        public EarringParameter build() {
            return new EarringParameter(this);
        }
    }
}
