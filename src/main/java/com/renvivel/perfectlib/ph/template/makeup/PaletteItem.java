/*
 * Adds one palette's thumbnail to a TemplateUtils.TemplateBuilder as a ThumbnailRecord. Its single
 * path is built from the palette GUID and the download target registered for the thumbnail key.
 * addTo asserts a worker thread, creates a builder when given null and returns the builder it
 * used.
 */
package com.renvivel.perfectlib.ph.template.makeup;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.DownloadTarget;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.NetworkTaskConfig;
import com.renvivel.perfectlib.ph.template.ThumbnailRecord;
import com.renvivel.perfectlib.ph.template.TemplateUtils;

import java.util.Collections;

public final class PaletteItem {

    /**
     * Default instance whose GUID and thumbnail are empty strings.
     */
    public static final PaletteItem instance = new PaletteItem();

    public final String attr_guid;

    public final String attr_thumbnail;

    private PaletteItem() {
        attr_guid = "";
        attr_thumbnail = "";
    }

    public final TemplateUtils.TemplateBuilder addTo(TemplateUtils.TemplateBuilder builder,
                                                     final NetworkTaskConfig cfg) {

        Threads.assertWorkerThread();

        // A null builder is replaced by a new one, and that new builder is the one returned.
        if (builder == null) {
            builder = new TemplateUtils.TemplateBuilder();
        }

        // The thumbnail key must be present in cfg.targets so the local path can be built
        // under this palette's GUID.
        final String localPath = DownloadTarget.buildLocalPath(attr_guid, cfg.targets.get(attr_thumbnail));

        // The record lists exactly one path, and its third argument is left empty.
        builder.thumbnails.add(new ThumbnailRecord(attr_guid, Collections.singletonList(localPath), ""));

        return builder;
    }
}
