/*
 * Holds a tag's id, its name and a thumbnail path resolved through DownloadImageHelper from the
 * configured image source. A Tag is made by filling all four Builder fields and passing the
 * Builder to the package-private constructor. Each setter rejects null at once and the constructor
 * checks again, so any field left unset fails with NullPointerException.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.hc.kernelctrl.networktaskmanager.DownloadImageHelper;

import static com.google.common.base.Preconditions.checkNotNull;

public final class Tag {
    private final String tagId;
    private final String name;
    private final String thumbnail;

    Tag(Builder builder) {
        tagId = checkNotNull(builder.tagId);
        name = checkNotNull(builder.name);
        // The stored thumbnail is the value returned by getImagePath, not the raw string given to
        // the builder.
        thumbnail = DownloadImageHelper.getImagePath(checkNotNull(builder.imageSource), checkNotNull(builder.thumbnail));
    }

    static Builder newBuilder() {
        return new Builder();
    }

    public String getName() {
        return name;
    }

    public String getTagId() {
        return tagId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * There is no build method; callers pass the filled Builder to the Tag constructor.
     */
    static final class Builder {
        private String tagId;
        private String name;
        private String thumbnail;
        private Configuration.ImageSource imageSource;

        Builder setImageSource(Configuration.ImageSource imageSource) {
            this.imageSource = checkNotNull(imageSource);
            return this;
        }

        Builder setTagId(String tagId) {
            this.tagId = checkNotNull(tagId);
            return this;
        }

        Builder setName(String name) {
            this.name = checkNotNull(name);
            return this;
        }

        Builder setThumbnail(String thumbnail) {
            this.thumbnail = checkNotNull(thumbnail);
            return this;
        }
    }
}
