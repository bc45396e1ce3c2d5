/*
 * An immutable tag group built through its Builder, which GenericTagGroupDao uses to turn table
 * rows into items.
 */
package com.renvivel.perfectlib.ph.database.ymk.generictag;

import com.google.common.base.Preconditions;

/**
 * java bean - one tag group of a type (a row of GenericTagGroup): its server id, name and whether it
 * is a free tag.
 */
public final class GenericTagFilterItem {
    private final String type;
    private final long id;
    private final String name;
    private final boolean freeTag;

    private GenericTagFilterItem(Builder builder) {
        this.type = builder.type;
        this.id = builder.id;
        this.name = builder.name;
        this.freeTag = builder.freeTag;
    }

    public final String getType() {
        return type;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final boolean isFreeTag() {
        return freeTag;
    }

    public static final class Builder {
        /**
         * Unset fields keep these defaults: an empty type and name, id -1, and not a free tag.
         */
        private String type = "";
        private long id = -1;
        private String name = "";
        private boolean freeTag;

        public final Builder setType(String type) {
            // Null is rejected with NullPointerException, here and in setName, so getType and
            // getName never return null.
            this.type = Preconditions.checkNotNull(type);
            return this;
        }

        public final Builder setId(long id) {
            this.id = id;
            return this;
        }

        public final Builder setName(String name) {
            this.name = Preconditions.checkNotNull(name);
            return this;
        }

        public final Builder setFreeTag(boolean freeTag) {
            this.freeTag = freeTag;
            return this;
        }

        /**
         * Copies the builder's current values, so the builder can be reused for another item.
         */
        public final GenericTagFilterItem build() {
            return new GenericTagFilterItem(this);
        }
    }
}
