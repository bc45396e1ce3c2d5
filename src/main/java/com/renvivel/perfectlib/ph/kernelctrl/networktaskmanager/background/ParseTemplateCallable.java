/*
 * Turns an unzipped template folder into a BackgroundInfo. Guid, usage type and expiry come from
 * the metadata, and the root folder is the folder's canonical path. A background_template.json
 * makes it version 2 and supplies the info's data; without that file it is version 1. The built
 * info must have stickers and an existing thumbnail file before cancellation is checked and 0.95
 * reported.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.makeupcam.camera.BackgroundPayload;
import com.renvivel.perfectlib.ph.database.ymk.background.BackgroundInfo;
import com.google.gson.JsonElement;
import com.renvivel.common.gson.GsonHelper;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

final class ParseTemplateCallable implements Callable
{
    private final BackgroundDownloader.BackgroundDownloadJob job;
    private final DownloadMetadata metadata;
    private final File file;

    private ParseTemplateCallable(final BackgroundDownloader.BackgroundDownloadJob job, final DownloadMetadata metadata, final File file)
    {
        this.job = job;
        this.metadata = metadata;
        this.file = file;
    }

    public static Callable create(final BackgroundDownloader.BackgroundDownloadJob job, final DownloadMetadata metadata, final File file)
    {
        return new ParseTemplateCallable(job, metadata, file);
    }

    @Override
    public Object call() throws Exception
    {
        Log.d(BackgroundDownloader.TAG, "[parseTemplate] start. guid=" + metadata.guid);

        BackgroundInfo.Builder infoBuilder = new BackgroundInfo.Builder();
        infoBuilder.setGuid(metadata.guid);
        infoBuilder.setUsageType(metadata.usageType);
        infoBuilder.setExpiredDate(metadata.expiredDate);
        infoBuilder.setRootFolder(file.getCanonicalPath());

        File f = new File(file, "background_template.json");
        if (f.exists())
        {
            // The JSON goes through UiData and back to a string, so only fields UiData knows reach
            // the stored data.
            final JsonElement jsonElement = BackgroundDownloader.BackgroundDownloadJob.readJson(f);
            infoBuilder.setVersion(2);
            final BackgroundInfo.UiData uiData
                = GsonHelper.GSON.fromJson(Objects.requireNonNull(jsonElement), BackgroundInfo.UiData.class);
            final String json
                = GsonHelper.GSON.toJson(uiData, BackgroundInfo.UiData.class);
            infoBuilder.setData(json);
        }
        else
        {
            infoBuilder.setVersion(1);
        }
        final BackgroundInfo info = infoBuilder.build();

        List<BackgroundPayload.BackgroundSticker> bgStickers = info.getBackgroundStickers();
        List<BackgroundPayload.BackgroundSticker> fgStickers = info.getForegroundStickers();

        File f1 = new File(info.getThumbnailPath());
        // && binds tighter than ||, so this fails when both sticker lists are empty, or when the
        // thumbnail file is missing even though stickers exist.
        if (MoreCollections.isEmpty(bgStickers) && MoreCollections.isEmpty(fgStickers) || !f1.exists())
        {
            throw new IllegalStateException("Parse background failed, some files not exists, please check guid=" + metadata.guid);
        }

        job.checkCancelled();

        job.progressSubject.onNext(0.95);
        return info;
    }
}
