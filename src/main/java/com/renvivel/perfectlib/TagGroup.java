/*
 * Holds a tag group's id, name and free-tag flag as an immutable value that is assembled through a
 * package-private builder with chained setters; the constructor copies the builder's current
 * fields.
 */
package com.renvivel.perfectlib;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class TagGroup {
    private final String tagGroupId;
    private final String name;
    private final boolean freeTag;

    TagGroup(@Nonnull final TagGroup.Builder builder) {
        tagGroupId = Objects.requireNonNull(builder.tagGroupId);
        name = Objects.requireNonNull(builder.name);
        freeTag = builder.freeTag;
    }

    @Nonnull
    static TagGroup.Builder newBuilder() {
        return new TagGroup.Builder();
    }

    public final String getName() {
        return name;
    }

    public final String getTagGroupId() {
        return tagGroupId;
    }

    public final boolean isFreeTag() {
        return freeTag;
    }

    static final class Builder {
        @Nonnull private String tagGroupId;
        @Nonnull private String name;
        private boolean freeTag;

        Builder() {
        }

        @Nonnull
        final TagGroup.Builder setTagGroupId(@Nonnull final String tagGroupId) {
            // Rejects null here, so the error points at the setter call instead of surfacing later
            // in the constructor.
            this.tagGroupId = Objects.requireNonNull(tagGroupId);
            return this;
        }

        @Nonnull
        final TagGroup.Builder setFreeTag(final boolean freeTag) {
            this.freeTag = freeTag;
            return this;
        }

        @Nonnull
        final TagGroup.Builder setName(@Nonnull final String name) {
            this.name = Objects.requireNonNull(name);
            return this;
        }

    }
}
