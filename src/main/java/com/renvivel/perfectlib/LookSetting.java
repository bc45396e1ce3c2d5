/*
 * Holds an immutable Look choice by Guid, built through Builder or the create shortcut, which sets
 * the Guid and builds in one step.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ymk.utility.Nulls;
import com.google.common.base.MoreObjects;

import java.util.Objects;

public final class LookSetting {

    private final String lookGuid;

    private LookSetting(Builder builder) {
        // builder.lookGuid is still null when setLookGuid was never called, and that value goes
        // through Nulls.toEmpty.
        this.lookGuid = Nulls.toEmpty(builder.lookGuid);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static LookSetting create(String lookGuid) {
        return new Builder().setLookGuid(lookGuid).build();
    }

    public final String getLookGuid() {
        return lookGuid;
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper("LookSetting")
                .add("lookGuid", lookGuid)
                .toString();
    }


    public static final class Builder {

        private String lookGuid;

        public Builder() {
        }

        /**
         * Copies an existing setting so a changed copy can be built.
         */
        public Builder(LookSetting setting) {
            lookGuid = setting.lookGuid;
        }

        public final LookSetting build() {
            return new LookSetting(this);
        }

        public final Builder setLookGuid(String lookGuid) {
            // A null argument throws NullPointerException, so null only reaches build through a
            // builder that was never given a Guid.
            this.lookGuid = Objects.requireNonNull(lookGuid, "lookGuid can't be null");
            return this;
        }
    }
}
