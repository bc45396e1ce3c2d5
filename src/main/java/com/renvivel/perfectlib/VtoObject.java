/*
 * Holds an identifier, a display name and a thumbnail URL for an item, and declares a Callback
 * that reports either a list of results or a failure.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Preconditions;

import java.util.List;

public class VtoObject {
    final String guid;
    private String name;
    private String thumbnailUrl;

    public interface Callback<T extends VtoObject> {
        void onFailure(Throwable throwable);

        void onSuccess(List<T> list);
    }

    /**
     * Package-private. Preconditions.checkNotNull throws NullPointerException for any null
     * argument, so a built instance starts with all three fields set.
     */
    VtoObject(String guid, String name, String thumbnailUrl) {
        this.guid = Preconditions.checkNotNull(guid);
        this.name = Preconditions.checkNotNull(name);
        this.thumbnailUrl = Preconditions.checkNotNull(thumbnailUrl);
    }

    public final String getGuid() {
        return this.guid;
    }

    public final String getName() {
        return this.name;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

}
