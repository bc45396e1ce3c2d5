package com.renvivel.perfectlib.ph.database.ymk.generictag;

import android.text.TextUtils;

import com.google.common.base.Preconditions;

/**
 * java bean - one guid (a SKU item or a look) listed under a tag (a row of GenericTagGuid), with
 * its sub type and whether it is one of its group's 3D guids (staged).
 */
public final class GenericTagSkuInfo {
    private final String type;
    private final String subType;
    private final long tagId;
    private final boolean staged;
    private final String guid;

    private GenericTagSkuInfo(Builder builder) {
        // Type and Guid are NOT NULL columns: an empty guid is refused here.
        Preconditions.checkArgument(!TextUtils.isEmpty(builder.guid), "guid can't be empty");
        this.type = builder.type;
        this.subType = builder.subType;
        this.tagId = builder.tagId;
        this.staged = builder.staged;
        this.guid = builder.guid;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final String getType() {
        return type;
    }

    public final String getSubType() {
        return subType;
    }

    public final long getTagId() {
        return tagId;
    }

    public final boolean isStaged() {
        return staged;
    }

    public final String getGuid() {
        return guid;
    }

    public static final class Builder {
        private String type = "";
        private String subType = "";
        private long tagId = -1;
        private boolean staged;
        private String guid = "";

        private Builder() {
        }

        public final Builder setType(String type) {
            this.type = Preconditions.checkNotNull(type);
            return this;
        }

        public final Builder setSubType(String subType) {
            this.subType = Preconditions.checkNotNull(subType);
            return this;
        }

        public final Builder setTagId(long tagId) {
            this.tagId = tagId;
            return this;
        }

        public final Builder setStaged(boolean staged) {
            this.staged = staged;
            return this;
        }

        public final Builder setGuid(String guid) {
            this.guid = Preconditions.checkNotNull(guid);
            return this;
        }

        public final GenericTagSkuInfo build() {
            return new GenericTagSkuInfo(this);
        }
    }
}
