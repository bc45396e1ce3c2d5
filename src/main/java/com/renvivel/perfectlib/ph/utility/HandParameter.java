/*
 * Holds the settings for one hand item as an immutable value built through a fluent builder. The
 * static builder() fixes the effect, product ID and SKU GUID up front, and the setters fill in the
 * rest. build() then passes the builder to the constructor, which copies every field and rejects a
 * null effect, product ID, SKU GUID or OBB path. The numeric and boolean options keep Java
 * defaults (0.0f, false) when their setters are never called.
 */
package com.renvivel.perfectlib.ph.utility;

import com.renvivel.perfectlib.PerfectEffect;
import com.renvivel.perfectlib.VtoSetting;
import com.google.common.base.MoreObjects;

import java.util.Objects;

public final class HandParameter implements VtoSetting.Parameter
{
    private PerfectEffect effect;
    public final String productId;
    public final String skuGuid;
    public final String obbPath;
    public final float objectDistanceRatio;
    public final boolean isRigidBody;
    public final float objectDistanceRatioBack;
    public final float objectDistanceRatioPalm;
    public final boolean adaptiveRotate;

    /**
     * Nulls passed to builder() are only caught here, so they surface as a NullPointerException at
     * build() rather than when the builder is created. The OBB path has no default, so a builder
     * on which setObbPath was never called also fails here.
     */
    public HandParameter(HandParameter.Builder builder)
    {
        this.effect = Objects.requireNonNull(builder.effect, "perfectEffect can't be null");
        this.productId = Objects.requireNonNull(builder.productId, "productId can't be null");
        this.skuGuid = Objects.requireNonNull(builder.skuGuid, "skuGuid can't be null");
        this.obbPath = Objects.requireNonNull(builder.obbPath, "obbPath can't be null");
        this.objectDistanceRatio = builder.objectDistanceRatio;
        this.isRigidBody = builder.isRigidBody;
        this.objectDistanceRatioBack = builder.objectDistanceRatioBack;
        this.objectDistanceRatioPalm = builder.objectDistanceRatioPalm;
        this.adaptiveRotate = builder.adaptiveRotate;
    }

    @Override
    public final String toString()
    {
        // The effect is printed under the label "type", not "effect".
        return MoreObjects.toStringHelper("HandParameter")
                .add("type", this.effect)
                .add("productId", this.productId)
                .add("skuGuid", this.skuGuid)
                .add("obbPath", this.obbPath)
                .add("objectDistanceRatio", this.objectDistanceRatio)
                .add("isRigidBody", this.isRigidBody)
                .add("objectDistanceRatioBack", this.objectDistanceRatioBack)
                .add("objectDistanceRatioPalm", this.objectDistanceRatioPalm)
                .add("adaptiveRotate", this.adaptiveRotate).toString();
    }

    public static HandParameter.Builder builder(PerfectEffect effect, String productId, String skuGuid)
    {
        return new HandParameter.Builder(effect, productId, skuGuid);
    }

    /**
     * Mutable and not synchronized. Each build() copies the builder's current values into a new
     * HandParameter, so one builder can yield several instances that differ by the setters called
     * between builds.
     */
    public static final class Builder
    {
        private final PerfectEffect effect;
        private final String productId;
        private final String skuGuid;
        private String obbPath;
        private float objectDistanceRatio;
        private boolean isRigidBody;
        private float objectDistanceRatioBack;
        private float objectDistanceRatioPalm;
        private boolean adaptiveRotate;

        /**
         * Package-private, so code outside this package gets a builder only through
         * HandParameter.builder().
         */
        Builder(PerfectEffect effect, String productId, String skuGuid)
        {
            this.effect = effect;
            this.productId = productId;
            this.skuGuid = skuGuid;
        }

        public final HandParameter.Builder setObjectDistanceRatio(float objectDistanceRatio)
        {
            this.objectDistanceRatio = objectDistanceRatio;
            return this;
        }

        public final HandParameter.Builder setObbPath(String obbPath)
        {
            // Checks eagerly here, and the constructor checks again, which covers the case where
            // this setter is never called.
            this.obbPath = Objects.requireNonNull(obbPath, "obbPath can't be null");
            return this;
        }

        public final HandParameter.Builder setRigidBody(boolean isRigidBody)
        {
            this.isRigidBody = isRigidBody;
            return this;
        }

        public final HandParameter build()
        {
            return new HandParameter(this);
        }

        public final HandParameter.Builder setObjectDistanceRatioBack(float objectDistanceRatioBack)
        {
            this.objectDistanceRatioBack = objectDistanceRatioBack;
            return this;
        }

        public final HandParameter.Builder setAdaptiveRotate(boolean adaptiveRotate)
        {
            this.adaptiveRotate = adaptiveRotate;
            return this;
        }

        public final HandParameter.Builder setObjectDistanceRatioPalm(float objectDistanceRatioPalm)
        {
            this.objectDistanceRatioPalm = objectDistanceRatioPalm;
            return this;
        }
    }
}
