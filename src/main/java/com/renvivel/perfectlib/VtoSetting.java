/*
 * Immutable try-on selection: an SKU set, product or SKU GUID plus optional palette, pattern and
 * wearing-style GUIDs and an opaque Parameter. Callers fill a Builder, build() checks which GUIDs
 * may be combined, and the private constructor copies the values through Nulls.toEmpty.
 * builder(VtoSetting) starts from an existing setting, which lets mapSyncRx replace only the
 * product and SKU GUIDs.
 */
package com.renvivel.perfectlib;

import android.text.TextUtils;

import com.renvivel.perfectlib.ymk.utility.Nulls;
import com.google.common.base.MoreObjects;
import io.reactivex.Single;

public final class VtoSetting {
    final Parameter parameter;
    final String paletteGuid;
    final String patternGuid;
    final String productGuid;
    final String skuGuid;
    final String skuSetGuid;
    final String wearingStyleGuid;

    public static final class Builder {
        private Parameter parameter;
        private String paletteGuid;
        private String patternGuid;
        private String productGuid;
        private String skuGuid;
        private String skuSetGuid;
        private String wearingStyleGuid;

        public Builder() {
        }

        /**
         * Copies every field and shares the same Parameter object rather than a copy; later
         * setters change only this builder, never the source setting.
         */
        public Builder(VtoSetting vtoSetting) {
            this.skuSetGuid = vtoSetting.skuSetGuid;
            this.productGuid = vtoSetting.productGuid;
            this.skuGuid = vtoSetting.skuGuid;
            this.paletteGuid = vtoSetting.paletteGuid;
            this.patternGuid = vtoSetting.patternGuid;
            this.wearingStyleGuid = vtoSetting.wearingStyleGuid;
            this.parameter = vtoSetting.parameter;
        }

        /**
         * TextUtils.isEmpty treats null and "" alike. At least one of skuSetGuid, productGuid or
         * skuGuid must be set, and skuSetGuid excludes the other two, while productGuid and
         * skuGuid may be combined: product "p" with SKU "s" builds, but SKU set "x" with SKU "s"
         * throws IllegalStateException. Palette, pattern, style and parameter are never checked.
         */
        public final VtoSetting build() {
            if (TextUtils.isEmpty(this.skuSetGuid) && TextUtils.isEmpty(this.productGuid) && TextUtils.isEmpty(this.skuGuid)) {
                throw new IllegalStateException("Should setup one of skuSetGuid, productGuid or skuGuid first, all of them are empty!");
            }
            if (!TextUtils.isEmpty(this.skuSetGuid) && !TextUtils.isEmpty(this.productGuid)) {
                throw new IllegalStateException("Only can setup one of skuSetGuid and productGuid, both of them are not empty!");
            }
            if (!TextUtils.isEmpty(this.skuSetGuid) && !TextUtils.isEmpty(this.skuGuid)) {
                throw new IllegalStateException("Only can setup one of skuSetGuid and skuGuid, both of them are not empty!");
            }
            return new VtoSetting(this);
        }

        public final Builder setPaletteGuid(String paletteGuid) {
            this.paletteGuid = paletteGuid;
            return this;
        }

        public final Builder setParameter(Parameter parameter) {
            this.parameter = parameter;
            return this;
        }

        public final Builder setPatternGuid(String patternGuid) {
            this.patternGuid = patternGuid;
            return this;
        }

        public final Builder setProductGuid(String productGuid) {
            this.productGuid = productGuid;
            return this;
        }

        public final Builder setSkuGuid(String skuGuid) {
            this.skuGuid = skuGuid;
            return this;
        }

        public final Builder setSkuSetGuid(String skuSetGuid) {
            this.skuSetGuid = skuSetGuid;
            return this;
        }

        public final Builder setWearingStyleGuid(String wearingStyleGuid) {
            this.wearingStyleGuid = wearingStyleGuid;
            return this;
        }
    }

    /**
     * Marker interface with no methods; the setting only stores it and prints it in toString.
     */
    public interface Parameter {
    }

    /**
     * Private, so every instance comes from build() and has passed its checks, copies made through
     * builder(VtoSetting) included.
     */
    private VtoSetting(Builder builder) {
        this.skuSetGuid = Nulls.toEmpty(builder.skuSetGuid);
        this.productGuid = Nulls.toEmpty(builder.productGuid);
        this.skuGuid = Nulls.toEmpty(builder.skuGuid);
        this.paletteGuid = Nulls.toEmpty(builder.paletteGuid);
        this.patternGuid = Nulls.toEmpty(builder.patternGuid);
        this.wearingStyleGuid = Nulls.toEmpty(builder.wearingStyleGuid);
        this.parameter = builder.parameter;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder builder(VtoSetting vtoSetting) {
        return new Builder(vtoSetting);
    }

    public final String getPaletteGuid() {
        return this.paletteGuid;
    }

    public final String getPatternGuid() {
        return this.patternGuid;
    }

    public final String getProductGuid() {
        return this.productGuid;
    }

    public final String getSkuGuid() {
        return this.skuGuid;
    }

    public final String getSkuSetGuid() {
        return this.skuSetGuid;
    }

    /**
     * In mapping mode: this setting with the app's product and shade ids swapped for the SDK's
     * product and SKU GUIDs they map to (ProductMappingUtility); runs on the subscriber's thread.
     */
    final Single<VtoSetting> mapSyncRx() {
        // The row's getSkuGuid becomes productGuid and getSkuItemGuid becomes skuGuid; all other
        // fields are copied. The copy passes through build() again, so if this setting has a
        // skuSetGuid and the mapped SKU GUID is non-empty, the IllegalStateException arrives as
        // the Single's error.
        return ProductMappingUtility.getIdRow(productGuid, skuGuid)
                .map(row -> builder(this).setProductGuid(row.getSkuGuid()).setSkuGuid(row.getSkuItemGuid()).build());
    }

    @Override
    public final String toString() {
        // The product GUID is printed under the label skuGuid and the SKU GUID under skuItemGuid,
        // the same names the mapping row uses.
        return MoreObjects.toStringHelper("VtoSetting").add("skuSetGuid", this.skuSetGuid).add("skuGuid", this.productGuid).add("skuItemGuid", this.skuGuid).add("paletteGuid", this.paletteGuid).add("patternGuid", this.patternGuid).add("wearingStyleGuid", this.wearingStyleGuid).add("parameter", this.parameter).toString();
    }
}
