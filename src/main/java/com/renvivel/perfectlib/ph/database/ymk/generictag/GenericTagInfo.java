/*
 * Holds one tag of a tag group as an immutable value: its type, group id, id, name and image url.
 * Values are gathered on the nested Builder, whose build call hands itself to the private
 * constructor, which copies each field once, so later builder calls don't change a tag already
 * built.
 */
package com.renvivel.perfectlib.ph.database.ymk.generictag;

import com.google.common.base.Preconditions;

/**
 * java bean - one tag of a tag group (a row of GenericTag): its server id, name and image url.
 */
public final class GenericTagInfo {
    private final String type;
    private final long groupId;
    private final long id;
    private final String name;
    private final String imageUrl;

    private GenericTagInfo(Builder builder) {
        this.type = builder.type;
        this.groupId = builder.groupId;
        this.id = builder.id;
        this.name = builder.name;
        this.imageUrl = builder.imageUrl;
    }

    public final String getType() {
        return type;
    }

    public final long getGroupId() {
        return groupId;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public static final class Builder {
        /**
         * Until set, strings are empty and ids are -1; build checks nothing, so a tag built
         * without setId has id -1.
         */
        private String type = "";
        private long groupId = -1;
        private long id = -1;
        private String name = "";
        private String imageUrl = "";

        public final Builder setType(String type) {
            // Guava's checkNotNull throws NullPointerException on null, so type and name are never
            // null, unlike the url setter, which turns null into empty.
            this.type = Preconditions.checkNotNull(type);
            return this;
        }

        public final Builder setGroupId(long groupId) {
            this.groupId = groupId;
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

        /**
         * A tag without an image has an empty url; null is stored as empty.
         */
        public final Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl != null ? imageUrl : "";
            return this;
        }

        public final GenericTagInfo build() {
            return new GenericTagInfo(this);
        }
    }
}
