/*
 * Immutable record of one downloaded image: its url, local path, reference id, type and size. It
 * is filled in through its Builder and turned into column values by
 * DownloadImageDao.contentValuesOf.
 */
package com.renvivel.perfectlib.hc.database.ymk.downloadimage;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DownloadImageInfo
{
    private final String url;

    /**
     * Null when the Builder's path was never set or was set to null.
     */
    @Nullable
    private final String path;

    @NonNull
    private final String referenceId;

    @NonNull
    private final DownloadImageDao.Type type;

    private final long size;

    /**
     * Copies the Builder's current fields; later changes to the Builder do not affect this
     * instance.
     */
    private DownloadImageInfo(@NonNull Builder builder)
    {
        this.url = builder.url;
        this.path = builder.path;
        this.referenceId = builder.referenceId;
        this.type = builder.type;
        this.size = builder.size;
    }

    @NonNull
    public ContentValues getContentValues()
    {
        // Uses the same column mapping as DownloadImageDao.toContentValues, so values built here
        // match the ones the DAO writes.
        return DownloadImageDao.contentValuesOf(this);
    }

    @NonNull
    public String getUrl()
    {
        return url;
    }

    @Nullable
    public String getPath()
    {
        return path;
    }

    public long getSize()
    {
        return size;
    }

    public static Builder builder()
    {
        return new Builder();
    }

    @NonNull
    public final String getReferenceId()
    {
        return referenceId;
    }

    @NonNull
    public final DownloadImageDao.Type getType()
    {
        return type;
    }

    /**
     * No field is checked. build can be called at any time and more than once, and each call gives
     * a new instance from the current values. Unset strings and type stay null, and size stays 0.
     */
    public static final class Builder
    {
        private String url;
        private String path;
        private String referenceId;
        private DownloadImageDao.Type type;
        private long size;

        @NonNull
        public final Builder setUrl(@NonNull String url)
        {
            this.url = url;
            return this;
        }

        @NonNull
        public final Builder setPath(@NonNull String path)
        {
            this.path = path;
            return this;
        }

        @NonNull
        public final Builder setSize(long size)
        {
            this.size = size;
            return this;
        }

        @NonNull
        public final Builder setReferenceId(@NonNull String referenceId)
        {
            this.referenceId = referenceId;
            return this;
        }

        @NonNull
        public final Builder setType(@NonNull DownloadImageDao.Type type)
        {
            this.type = type;
            return this;
        }

        @NonNull
        public final DownloadImageInfo build()
        {
            return new DownloadImageInfo(this);
        }
    }
}
