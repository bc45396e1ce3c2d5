package com.renvivel.perfectlib.ph.database.ymk.look;

import android.content.ContentValues;

import com.renvivel.perfectlib.hc.database.Contract.LookInfo;

/**
 * A look as a template's preset describes it (TemplateParser), kept as its LookInfo row.
 */
public final class LookType {
    private final String guid;
    private final float version;
    private final String name;
    private final String description;
    private final String thumbnail;
    private final String previewImage;
    private final String source;
    private final String supportedMode;
    private final boolean download;
    private final String extraData;
    private final String type;

    private LookType(Builder builder) {
        guid = builder.guid;
        version = builder.version;
        name = builder.name;
        description = builder.description;
        thumbnail = builder.thumbnail;
        previewImage = builder.previewImage;
        source = builder.source;
        supportedMode = builder.supportedMode;
        download = builder.download;
        extraData = builder.extraData;
        type = builder.type;
    }

    public String getGuid() {
        return guid;
    }

    /** The LookInfo row; a downloaded look is marked new. */
    public ContentValues toContentValues() {
        final ContentValues values = new ContentValues();
        values.put(LookInfo.COLUMN_NAME_GUID, guid);
        values.put(LookInfo.COLUMN_NAME_VERSION, version);
        values.put(LookInfo.COLUMN_NAME_NAME, name);
        values.put(LookInfo.COLUMN_NAME_DESCRIPTION, description);
        values.put(LookInfo.COLUMN_NAME_THUMB_IMAGE, thumbnail);
        values.put(LookInfo.COLUMN_NAME_PREVIEW_IMAGE, previewImage);
        values.put(LookInfo.COLUMN_NAME_SOURCE, source);
        values.put(LookInfo.COLUMN_NAME_SUPPORT_MODE, supportedMode);
        values.put(LookInfo.COLUMN_NAME_IS_NEW, download ? 1 : 0);
        values.put(LookInfo.COLUMN_NAME_EXTRA_DATA, extraData);
        values.put(LookInfo.COLUMN_NAME_LOOK_TYPE, type);
        return values;
    }

    public static final class Builder {
        private final String guid;
        private float version;
        private String name = "";
        private String description = "";
        private String thumbnail = "";
        private String previewImage = "";
        private String source = "";
        private String supportedMode = "";
        private boolean download;
        private String extraData = "";
        private String type = "";

        public Builder(String guid) {
            this.guid = guid;
        }

        public Builder setVersion(float version) {
            this.version = version;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
            return this;
        }

        public Builder setPreviewImage(String previewImage) {
            this.previewImage = previewImage;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setSupportedMode(String supportedMode) {
            this.supportedMode = supportedMode;
            return this;
        }

        public Builder setDownload(boolean download) {
            this.download = download;
            return this;
        }

        public Builder setExtraData(String extraData) {
            this.extraData = extraData;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public LookType build() {
            return new LookType(this);
        }
    }
}
