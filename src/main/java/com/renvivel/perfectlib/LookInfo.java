/*
 * Presents one Look to callers, taking name and description from local Look data when it is known
 * and from the MakeupItem metadata otherwise. The local data comes either from the constructor or
 * from the shared downloaded map, keyed by the metadata Guid. isDownloaded re-checks that map and
 * caches any hit, so getName and getDescription can switch sources after a later download. The
 * thumbnail URL is fixed once, at construction.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.hc.kernelctrl.networktaskmanager.DownloadImageHelper;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.util.Map;
import java.util.Objects;

@SuppressWarnings("WeakerAccess")
public final class LookInfo {

    /**
     * The downloaded local {@link YMKPrimitiveData.Look} data map
     */
    private final Map<String/*Guid of Look*/, YMKPrimitiveData.Look> downloadedLookDatas;

    /**
     * Metadata of Look
     */
    private final MakeupItem makeupItemMetadata;

    /**
     * @see #isDownloaded()
     */
    private volatile YMKPrimitiveData.Look look;

    /**
     * @see #getThumbnailUrl()
     */
    private final String thumbnailUrl;

    LookInfo(Map<String, YMKPrimitiveData.Look> downloadedLookDatas,
             MakeupItem makeupItemMetadata,
             YMKPrimitiveData.Look look,
             Configuration.ImageSource imageSource) {
        // Both arguments are required, and a null for either throws NullPointerException with the
        // given message.
        this.downloadedLookDatas = Objects.requireNonNull(downloadedLookDatas, "downloadedLookDatas can't be null");
        this.makeupItemMetadata = Objects.requireNonNull(makeupItemMetadata, "makeupItemMetadata can't be null");
        this.look = look;
        // getGuid reads makeupItemMetadata, so this lookup must come after that field is set.
        if (this.look == null) {
            this.look = downloadedLookDatas.get(getGuid());
        }

        final String thumbnailUrl;
        if (look != null) {
            thumbnailUrl = DownloadImageHelper.getImagePath(imageSource, look.getThumbnail());
        } else {
            thumbnailUrl = makeupItemMetadata.getThumbnail();
        }
        // The stored URL is never null, because a missing thumbnail becomes the empty string.
        this.thumbnailUrl = Strings.nullToEmpty(thumbnailUrl);
    }

    final MakeupItem getMakeupItemMetadata() {
        return makeupItemMetadata;
    }

    public final String getDescription() {
        final String description;
        if (look != null) {
            description = look.getLocaleDescription();
        } else {
            description = makeupItemMetadata.getDescription();
        }
        // When the chosen source has no description, the empty string is returned.
        return Strings.nullToEmpty(description);
    }

    public final String getGuid() {
        return Strings.nullToEmpty(makeupItemMetadata.getGuid());
    }

    public final String getName() {
        final String name;
        if (look != null) {
            name = look.getName().getLocaleText();
        } else {
            name = makeupItemMetadata.getName();
        }
        // When the chosen source has no name, the empty string is returned.
        return Strings.nullToEmpty(name);
    }

    /**
     * Gets the thumbnail url of this Look.
     */
    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * Looks the Look data up in the downloaded data map if it is not known yet.
     *
     * @return true if the Look data is available locally
     */
    public final boolean isDownloaded() {
        if (look == null) {
            // A hit is kept in look, so later getName and getDescription calls read the local
            // data.
            look = downloadedLookDatas.get(getGuid());
        }
        return look != null;
    }

    @Override
    public final String toString() {
        // Calling isDownloaded here means printing this object can fill look from the map.
        return MoreObjects.toStringHelper(LookInfo.class)
                .add("Guid", getGuid())
                .add("Name", getName())
                .add("isDownloaded", isDownloaded())
                .toString();
    }
}
