/*
 * Holds an immutable product mask summary made of a product guid, a feature type and a
 * lastModified stamp. Instances come only through Builder, whose build() passes itself to the
 * private constructor, and that constructor rejects an empty productGuid or featureType with
 * IllegalArgumentException. fromNetworkSkus maps each network product entry through
 * ProductMaskMapper on a blocking Observable, so it returns on the calling thread once the whole
 * list is mapped.
 */
package com.renvivel.perfectlib.ph.database.ymk.sku;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import android.text.TextUtils;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.ProductListResponse;
import io.reactivex.Observable;

import java.util.List;

/**
 * The class stores productMask information.
 * <p/>
 * Be different from {@link ProductMaskDetail}, it doesn't store the detail, no skuGuids.
 */
public final class ProductMask {

    private final String productGuid;
    private final long lastModified;
    private final String featureType;

    private ProductMask(Builder builder) {
        // Builder strings default to "", so a builder that never had setProductGuid or
        // setFeatureType called fails here; lastModified is not checked and stays -1 if unset.
        checkArgument(!TextUtils.isEmpty(builder.productGuid), "productGuid can't be empty");
        checkArgument(!TextUtils.isEmpty(builder.featureType), "featureType can't be empty");
        productGuid = builder.productGuid;
        lastModified = builder.lastModified;
        featureType = builder.featureType;
    }

    /**
     * Builds product masks of the given feature type from the network product entries.
     */
    public static List<ProductMask> fromNetworkSkus(final List<ProductListResponse.ProductEntry> productEntries,
            final String featureType) {
        // Observable.fromIterable rejects a null list, an empty list yields an empty result, and
        // blockingGet rethrows any error the mapper raises for an entry, such as a failed
        // checkArgument.
        return Observable.fromIterable(productEntries) //
                .map(ProductMaskMapper.create(featureType))
                .toList().blockingGet();
    }

    public String getProductGuid() {
        return productGuid;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getFeatureType() {
        return featureType;
    }

    public static final class Builder {
        private String productGuid = "";
        private long lastModified = -1;
        private String featureType = "";

        public Builder() {
        }

        public Builder setLastModified(long lastModified) {
            this.lastModified = lastModified;
            return this;
        }

        public Builder setProductGuid(String productGuid) {
            // checkNotNull throws NullPointerException on null, while an empty string passes here
            // and is rejected only later, in build().
            this.productGuid = checkNotNull(productGuid);
            return this;
        }

        public ProductMask build() {
            return new ProductMask(this);
        }

        public Builder setFeatureType(String featureType) {
            this.featureType = checkNotNull(featureType);
            return this;
        }
    }
}
