/*
 * Holds one look's values for its LookInfo row as an immutable object built through the nested
 * Builder. A builder starts either from a guid alone or from an existing look, whose every value
 * it copies, so a caller can change a few fields and build a new look. setFunStickerId rewrites
 * the builder's download metadata JSON, and toContentValues turns a built look into the column
 * values, writing the metadata column only when there is metadata.
 */
package com.renvivel.perfectlib.ph.database.ymk.look;

import android.content.ContentValues;

import com.renvivel.perfectlib.hc.database.Contract.LookInfo;

import org.json.JSONException;
import org.json.JSONObject;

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
    /**
     * Null unless a builder set it, through the copy constructor or setFunStickerId.
     */
    private final String downloadMetadata;

    /**
     * Copies the builder's fields, so later setter calls on the same builder leave this look
     * unchanged.
     */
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
        downloadMetadata = builder.downloadMetadata;
    }

    public String getGuid() {
        return guid;
    }

    /** The path of the look's thumbnail. */
    public String getThumbnail() {
        return thumbnail;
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
        // A look without metadata leaves the column out of the values rather than writing null, so
        // an update with these values keeps the stored metadata.
        if (downloadMetadata != null) {
            values.put(LookInfo.COLUMN_NAME_DOWNLOAD_METADATA, downloadMetadata);
        }
        return values;
    }

    public static final class Builder {
        /**
         * The guid is fixed when the builder is made; no setter changes it, and neither
         * constructor checks it for null.
         */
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
        /**
         * Has no plain setter; only the copy constructor and setFunStickerId give it a value.
         */
        private String downloadMetadata;

        public Builder(String guid) {
            this.guid = guid;
        }

        /** A builder holding the look's values, to change some of them. */
        public Builder(LookType look) {
            // Copies the download metadata too, so setFunStickerId on this builder adds to the
            // look's existing metadata instead of starting over.
            guid = look.guid;
            version = look.version;
            name = look.name;
            description = look.description;
            thumbnail = look.thumbnail;
            previewImage = look.previewImage;
            source = look.source;
            supportedMode = look.supportedMode;
            download = look.download;
            extraData = look.extraData;
            type = look.type;
            downloadMetadata = look.downloadMetadata;
        }

        /**
         * The fun sticker the look wears, kept in the row's download metadata (as funStickerId, where
         * LookDao.getFunStickerLookGuids reads it); an empty id keeps the metadata as it is.
         */
        public Builder setFunStickerId(String funStickerId) {
            if (funStickerId == null || funStickerId.isEmpty()) {
                return this;
            }
            try {
                // Existing metadata is parsed and extended; without any, a new object is started
                // with the look's guid. For guid "g" and id "s" with no metadata the result holds
                // guid "g" and funStickerId "s"; a second call replaces funStickerId.
                final JSONObject metadata = downloadMetadata != null ? new JSONObject(downloadMetadata)
                        : new JSONObject().put("guid", guid);
                downloadMetadata = metadata.put("funStickerId", funStickerId).toString();
            } catch (JSONException e) {
                // Stored metadata that is not a JSON object surfaces as an
                // IllegalArgumentException naming the guid, with the JSONException as its cause.
                throw new IllegalArgumentException("download metadata of look " + guid, e);
            }
            return this;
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

        /**
         * build validates nothing: setters accept null, and those nulls go into toContentValues as
         * they are.
         */
        public LookType build() {
            return new LookType(this);
        }
    }
}
