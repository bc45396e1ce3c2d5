/*
 * Immutable pairing of a guid with a list of thumbnail strings and a label. toContentValues writes
 * only the GUID and Thumbnail columns, with the list stored as one string from
 * TemplatePaths.toJsonString. ThumbnailRecordBuilder copies an existing record and replaces only
 * its thumbnails.
 */
package com.renvivel.perfectlib.ph.template;

import android.content.ContentValues;

import com.renvivel.perfectlib.makeupcam.template.TemplatePaths;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

public final class ThumbnailRecord
{
    private final String guid;
    private final List<String> thumbnails;
    private final String label;

    public ThumbnailRecord(final String guid, final Collection<String> thumbnails, String label)
    {
        this.guid = guid;
        // Always copied into an ImmutableList, so the collection must be non-null and hold no null
        // elements; otherwise NullPointerException is thrown.
        this.thumbnails = ImmutableList.copyOf(thumbnails);
        this.label = label;
    }

    public final String getGuid()
    {
        return guid;
    }

    public final List<String> getThumbnails()
    {
        return thumbnails;
    }

    public final String getLabel()
    {
        return label;
    }

    public final ContentValues toContentValues()
    {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("GUID", guid);
        contentValues.put("Thumbnail", TemplatePaths.toJsonString(thumbnails));
        return contentValues;
    }

    public final static class ThumbnailRecordBuilder
    {
        private String guid;
        private List<String> thumbnails;
        private String label;

        public ThumbnailRecordBuilder(ThumbnailRecord thumbnailRecord)
        {
            this.guid = thumbnailRecord.guid;
            this.thumbnails = thumbnailRecord.thumbnails;
            this.label = thumbnailRecord.label;
        }

        public final ThumbnailRecordBuilder thumbnails(List<String> thumbnails)
        {
            this.thumbnails = thumbnails;
            return this;
        }

        /**
         * Goes back through the constructor, so the new thumbnails list is copied and must also be
         * non-null and free of null elements.
         */
        public final ThumbnailRecord build()
        {
            return new ThumbnailRecord(guid, thumbnails, label);
        }
    }
}
