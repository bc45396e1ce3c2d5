package com.renvivel.perfectlib.ph.unit.sku;

import java.util.Collections;
import java.util.List;

/**
 * The intensities a SKU is applied with. A value left unset is -1, which the template and the
 * engine read as "use the default".
 */
public final class SkuIntensities {
    private SkuIntensities() {
    }

    public static final class Values {
        private final int intensity;
        private final int secondaryIntensity;
        private final int radiusIntensity;

        private Values(Builder builder) {
            intensity = builder.intensity;
            secondaryIntensity = builder.secondaryIntensity;
            radiusIntensity = builder.radiusIntensity;
        }

        /** The colour intensities, one per colour: the SKU's colours all take the one intensity. */
        public List<Integer> getIntensities() {
            return Collections.singletonList(intensity);
        }

        public int getSecondaryIntensity() {
            return secondaryIntensity;
        }

        public int getRadiusIntensity() {
            return radiusIntensity;
        }

        public static final class Builder {
            private int intensity = -1;
            private int secondaryIntensity = -1;
            private int radiusIntensity = -1;

            public Builder intensity(int intensity) {
                this.intensity = intensity;
                return this;
            }

            public Builder secondaryIntensity(int secondaryIntensity) {
                this.secondaryIntensity = secondaryIntensity;
                return this;
            }

            public Builder radiusIntensity(int radiusIntensity) {
                this.radiusIntensity = radiusIntensity;
                return this;
            }

            public Values build() {
                return new Values(this);
            }
        }
    }
}
