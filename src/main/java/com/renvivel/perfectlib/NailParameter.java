/*
 * Immutable VtoSetting.Parameter carrying one NailPosition, made only through builder(): set
 * nailPosition on the Builder, then call build().
 */
package com.renvivel.perfectlib;

import com.google.common.base.MoreObjects;

import java.util.Objects;

public final class NailParameter implements VtoSetting.Parameter {
    final NailPosition nailPosition;

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper("NailParameter").add("nailPosition", this.nailPosition).toString();
    }

    private NailParameter(Builder builder) {
        // Checked again here because a Builder whose nailPosition was never set still holds null,
        // so build() fails with NullPointerException "nailPosition can't be null".
        this.nailPosition = Objects.requireNonNull(builder.nailPosition, "nailPosition can't be null");
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private NailPosition nailPosition;

        public final NailParameter build() {
            return new NailParameter(this);
        }

        public final Builder nailPosition(NailPosition nailPosition) {
            // Rejects null at once, so a bad value fails at the setter instead of later in
            // build().
            this.nailPosition = Objects.requireNonNull(nailPosition, "nailPosition can't be null");
            return this;
        }
    }
}
