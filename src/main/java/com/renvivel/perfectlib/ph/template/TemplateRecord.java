/*
 * Immutable record of a template id, the ids it references, a size and a last-modified time.
 * toContentValues builds a row in which ReferencedIds holds the id list as one string from
 * TemplatePaths.toJsonString.
 */
package com.renvivel.perfectlib.ph.template;

import android.content.ContentValues;

import com.renvivel.perfectlib.makeupcam.template.TemplatePaths;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class TemplateRecord
{
    private final String id;
    private final List<String> referencedIds;
    private final long size;
    private final long lastModified;

    /**
     * The convenience constructors all chain to the four-argument one. Every form except that one
     * sets size to 0, and this id-only form also sets lastModified to 0 and has no referenced ids.
     */
    public TemplateRecord(final String id)
    {
        this(id, Collections.emptyList(), 0);
    }

    public TemplateRecord(final String id, final String referencedId, final long lastModified)
    {
        this(id, Collections.singletonList(referencedId), lastModified);
    }

    public TemplateRecord(final String id, final Collection<String> referencedIds, final long lastModified)
    {
        this(id, referencedIds, 0, lastModified);
    }

    public TemplateRecord(String id, final Collection<String> referencedIds, long size, final long lastModified)
    {
        this.id = id;
        // null becomes an empty list; otherwise the ids are copied, and ImmutableList.copyOf
        // throws NullPointerException on a null element, such as a null referencedId passed to the
        // single-id constructor.
        this.referencedIds = referencedIds != null ? ImmutableList.copyOf(referencedIds) : Collections.emptyList();
        this.size = size;
        this.lastModified = lastModified;
    }

    public final String getId()
    {
        return id;
    }

    public final long getSize()
    {
        return size;
    }

    public final List<String> getReferencedIds()
    {
        return referencedIds;
    }

    public final long getLastModified()
    {
        return lastModified;
    }

    public final ContentValues toContentValues()
    {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("Id", id);
        contentValues.put("ReferencedIds", TemplatePaths.toJsonString(referencedIds));
        contentValues.put("Size", size);
        contentValues.put("LastModified", lastModified);
        return contentValues;
    }
}
