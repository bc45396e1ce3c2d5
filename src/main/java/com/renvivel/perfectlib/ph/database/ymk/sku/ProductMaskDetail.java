package com.renvivel.perfectlib.ph.database.ymk.sku;

import android.text.TextUtils;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.ProductMaskResponse;
import com.google.common.base.Preconditions;
import io.reactivex.Observable;

import java.util.List;

/**
 * java bean - product mask info
 */
public class ProductMaskDetail {
    private final String productGuid;
    private final String skuGuid;
    private final long lastModified;
    private final String featureType;

    private ProductMaskDetail(Builder builder) {
        // productGuid, skuGuid and featureType must be non-empty, otherwise
        // IllegalArgumentException is thrown; lastModified is not checked and stays -1 if unset.
        Preconditions.checkArgument(!TextUtils.isEmpty(builder.productGuid), "productGuid can't be empty");
        Preconditions.checkArgument(!TextUtils.isEmpty(builder.skuGuid), "skuGuid can't be empty");
        Preconditions.checkArgument(!TextUtils.isEmpty(builder.featureType), "featureType can't be empty");

        this.productGuid = builder.productGuid;
        this.skuGuid = builder.skuGuid;
        this.lastModified = builder.lastModified;
        this.featureType = builder.featureType;
    }

    /**
     * Produces one ProductMaskDetail per item guid of each response mask, with the same featureType for
     * all of them. It blocks until everything is collected, and masks that have no items add
     * nothing.
     */
    public static List<ProductMaskDetail> fromNetworkSkus(List<ProductMaskResponse.ProductMask> masks,
                                                    String featureType) {
        final List<ProductMaskDetail> productMasks = Observable.fromIterable(masks)
                .flatMap(ProductMaskFunction.create(featureType))
                .toList()
                .blockingGet();
        return productMasks;
    }

    public final String getProductGuid() {
        return productGuid;
    }

    public final String getSkuGuid() {
        return skuGuid;
    }

    public final long getLastModified() {
        return lastModified;
    }

    public final String getFeatureType() {
        return featureType;
    }

    public static final class Builder {
        private String productGuid;
        private String skuGuid;
        private long lastModified;
        private String featureType;

        public Builder() {
            productGuid = "";
            skuGuid = "";
            lastModified = -1;
            featureType = "";
        }

        public final Builder setProductGuid(String productGuid) {
            // Rejects null right away; an empty string is only caught in build().
            this.productGuid = Preconditions.checkNotNull(productGuid);
            return this;
        }

        public final Builder setSkuGuid(String skuGuid) {
            this.skuGuid = Preconditions.checkNotNull(skuGuid);
            return this;
        }

        public final Builder setLastModified(long lastModified) {
            this.lastModified = lastModified;
            return this;
        }

        public final Builder setFeatureType(String featureType) {
            this.featureType = Preconditions.checkNotNull(featureType);
            return this;
        }

        public final ProductMaskDetail build() {
            return new ProductMaskDetail(this);
        }
    }
}
