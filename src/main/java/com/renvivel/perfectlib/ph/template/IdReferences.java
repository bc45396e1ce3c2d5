/*
 * Immutable pairing of one id with the ids it references. toContentValues writes Id as is and
 * ReferencedIds as the string TemplatePaths.toJsonString returns for the list. The collection
 * constructor maps null to an empty list.
 */
package com.renvivel.perfectlib.ph.template;

import android.content.ContentValues;

import com.renvivel.perfectlib.makeupcam.template.TemplatePaths;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class IdReferences {

    private final String id;
    private final List<String> referencedIds;

    public IdReferences(String id, String referencedId) {
        this(id, Collections.singletonList(referencedId));
    }

    public IdReferences(String id, Collection<String> referencedIds) {
        this.id = id;
        // ImmutableList.copyOf throws NullPointerException on a null element, so the single-id
        // constructor fails when its referencedId is null.
        this.referencedIds = (referencedIds != null) ? ImmutableList.copyOf(referencedIds) : Collections.<String>emptyList();
    }

    public String getId() {
        return id;
    }

    public List<String> getReferencedIds() {
        return referencedIds;
    }

    public ContentValues toContentValues() {
        final ContentValues cv = new ContentValues();
        cv.put("Id", id);
        cv.put("ReferencedIds", TemplatePaths.toJsonString(referencedIds));
        return cv;
    }

}
