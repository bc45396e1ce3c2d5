/*
 * Entry points for SKU metadata requests and SKU bookkeeping. requestSkuMetadata validates and
 * filters the guid collection, then builds SkuMetadataRequest options with the caller's priority
 * and returns that request's Single. The other static methods record a SKU's download folder in
 * the id-usage table, delete a SKU's files for each path type, and report which feature types and
 * modes this build supports. The supported feature type list is built once in the static
 * initializer from the module flags and then shared read-only.
 */
package com.renvivel.perfectlib.ph.kernelctrl.sku;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.concurrent.ThreadFactoryBuilder;
import com.renvivel.common.network.NetworkTaskManager.TaskPriority;
import com.renvivel.common.utility.FileUtils;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.ymk.idusage.IdUsageDao;
import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import com.renvivel.perfectlib.ph.unit.sku.SkuSetUnit;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.DownloadFolderHelper;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.common.base.Joiner;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executors;

import static com.renvivel.perfectlib.internal.ModuleConfig.SUPPORT_HAND;
import static com.renvivel.perfectlib.internal.ModuleConfig.SUPPORT_MAKEUP;
import static com.renvivel.perfectlib.ymk.model.BeautyMode.*;

/**
 * Sku metadata requests and related utility functions.
 */
public final class SkuManager
{
    private static final String TAG = "SkuManager";
    /**
     * Single-thread executor wrapped as an Rx scheduler, so work scheduled on it runs one task at
     * a time, in submission order, on a max-priority thread named SkuManagerThread.
     */
    static final Scheduler scheduler = Schedulers.from(Executors.newSingleThreadExecutor(new ThreadFactoryBuilder().withName(TAG + "Thread")
            .withPriority(Thread.MAX_PRIORITY)
            .build()));

    /**
     * Feature types of all supported skus.
     */
    private static final List<String> supportedFeatureTypes;

    /**
     * Runs once at class load and adds each type's toString() value: makeup types first, then hand
     * types. With both flags off the list is empty; with only SUPPORT_HAND on it holds the four
     * hand types.
     */
    static
    {
        //supported feature types
        ImmutableList.Builder<String> featureTypeBuilder = ImmutableList.builder();
        if (SUPPORT_MAKEUP) {
            featureTypeBuilder.add(EYE_SHADOW.getFeatureType().toString());
            featureTypeBuilder.add(EYE_LINES.getFeatureType().toString());
            featureTypeBuilder.add(EYE_LASHES.getFeatureType().toString());
            featureTypeBuilder.add(LIP_STICK.getFeatureType().toString());
            featureTypeBuilder.add(BLUSH.getFeatureType().toString());
            featureTypeBuilder.add(SKIN_TONER.getFeatureType().toString());
            featureTypeBuilder.add(EYE_CONTACT.getFeatureType().toString());
            featureTypeBuilder.add(EYE_BROW.getFeatureType().toString());
            featureTypeBuilder.add(FACE_CONTOUR.getFeatureType().toString());
            featureTypeBuilder.add(LIP_LINER.getFeatureType().toString());
            featureTypeBuilder.add(BACKGROUND.getFeatureType().toString());
            featureTypeBuilder.add(BRONZER.getFeatureType().toString());
            featureTypeBuilder.add(CONCEALER.getFeatureType().toString());
            featureTypeBuilder.add(EYE_WEAR.getFeatureType().toString());
            featureTypeBuilder.add(EARRINGS.getFeatureType().toString());
            featureTypeBuilder.add(HAIR_DYE.getFeatureType().toString());
        }
        if (SUPPORT_HAND) {
            featureTypeBuilder.add(NAIL.getFeatureType().toString());
            featureTypeBuilder.add(RING.getFeatureType().toString());
            featureTypeBuilder.add(BRACELET.getFeatureType().toString());
            featureTypeBuilder.add(WATCH.getFeatureType().toString());
        }
        // ImmutableList makes the shared list unmodifiable, so getSupportedFeatureTypes can hand
        // out the same instance to every caller.
        supportedFeatureTypes = featureTypeBuilder.build();
    }

    /**
     * Failure takes two shapes: null or empty input yields a successful Single carrying a
     * SkuResult with the exception, while input whose guids are all blank yields Single.error.
     * options is dereferenced, so it must not be null.
     */
    public static Single<SkuResult<Collection<SkuMetadata>>> requestSkuMetadata(final Collection<String> guids,
                                                                             final int skuRequestType,
                                                                             final RequestOptions options)
    {
        if (MoreCollections.isEmpty(guids))
        {
            IllegalArgumentException exception = new IllegalArgumentException("guid is null or empty");
            Log.wtf(TAG, "requestSkuMetadataByGuids error", exception);
            return Single.just(new SkuResult<Collection<SkuMetadata>>(exception));
        }

        // Collections2.filter returns a live filtered view, not a copy, and its size() walks the
        // whole input; for example ["a", "", null] is seen as ["a"].
        Collection<String> nonEmptyGuids = Collections2.filter(guids, NonEmptyStringPredicate.getInstance());

        // In that example the sizes are 1 and 3, so the input is logged as "a,,null" and the
        // request still goes ahead with the surviving guid.
        if (nonEmptyGuids.size() != guids.size())
        {
            Log.wtf(TAG, "guids validate failed!", new Throwable(Joiner.on(",")
                    .useForNull("null")
                    .join(guids)));
        }

        // Reached when every guid was blank, for example ["", null]; such input has already been
        // logged above.
        if (MoreCollections.isEmpty(nonEmptyGuids))
        {
            return Single.error(new IllegalArgumentException("empty guid collection"));
        }

        // The request is built from the filtered guids, the request type and the caller's
        // priority.
        SkuMetadataRequest.Options.Builder builder = new SkuMetadataRequest.Options.Builder().setGuids(nonEmptyGuids, skuRequestType)
                .setPriority(options.priority);
        SkuMetadataRequest request = new SkuMetadataRequest(new SkuMetadataRequest.Options(builder));
        return request.queryMetadata();
    }

    public static List<String> getSupportedFeatureTypes()
    {
        return supportedFeatureTypes;
    }

    /**
     * Runs synchronously on the caller's thread: it resolves the SKU's files folder from its path
     * info, then inserts or updates an id-usage row of type SKU keyed by skuGUID in the writable
     * database.
     */
    public static void updateIdUsage(final SkuMetadata sku)
    {
        SkuPathResolver.PathInfo pathInfo = new SkuPathResolver.PathInfo(sku);
        String folderPath = DownloadFolderHelper.getFilesFolderPath(pathInfo);
        IdUsageDao.Row idUsageRow = IdUsageDao.Row.create(sku.skuGUID, IdUsageDao.Type.SKU, folderPath, 0L);
        SQLiteDatabase database = YMKDatabase.getWritableDatabase();
        IdUsageDao.addOrUpdate(database, idUsageRow);
    }

    public static boolean deleteSkuFiles(final Sku skuRecord)
    {
        // Starts true, so the result is false only if at least one deleteRecursive call returned
        // false.
        boolean success = true;
        for (SkuPathResolver.PathType pathType : SkuPathResolver.PathType.allTypes())
        {
            // Every path type is deleted even after a failed deletion; the failure is kept in the
            // result.
            success = FileUtils.deleteRecursive(new File(SkuPathResolver.resolvePath(skuRecord, pathType))) && success;
        }
        return success;
    }

    /**
     * Check if a beautymode is a sku beautymode.
     */
    public static boolean isBeautyModeSku(BeautyMode beautyMode)
    {
        // Delegates to two SkuSetUnit checks; either one passing is enough.
        return SkuSetUnit.isHairOrEyeMode(beautyMode) || SkuSetUnit.isLipStickMode(beautyMode);
    }

    /**
     * Returns the same SUPPORT_MAKEUP flag that gates the makeup feature types in the static
     * initializer.
     */
    public static boolean isMakeupSupported()
    {
        return SUPPORT_MAKEUP;
    }

    /**
     * Immutable per-request settings, created only through RequestOptionsBuilder, whose defaults
     * are all flags true and NORMAL priority.
     */
    public final static class RequestOptions
    {
        private final boolean cacheEnabled;
        private final boolean retryEnabled;
        private final boolean fallbackEnabled;
        private final TaskPriority priority;

        /**
         * Each setter returns this for chaining; build() copies the current values, so later
         * setter calls do not change options already built.
         */
        public static final class RequestOptionsBuilder
        {
            private boolean cacheEnabled = true;
            private boolean retryEnabled = true;
            private boolean fallbackEnabled = true;
            private TaskPriority priority = TaskPriority.NORMAL;

            public final RequestOptionsBuilder priority(TaskPriority priority)
            {
                this.priority = priority;
                return this;
            }

            public final RequestOptionsBuilder cacheEnabled(boolean cacheEnabled)
            {
                this.cacheEnabled = cacheEnabled;
                return this;
            }

            public final RequestOptionsBuilder retryEnabled(boolean retryEnabled)
            {
                this.retryEnabled = retryEnabled;
                return this;
            }

            public final RequestOptionsBuilder fallbackEnabled(boolean fallbackEnabled)
            {
                this.fallbackEnabled = fallbackEnabled;
                return this;
            }

            public final RequestOptions build()
            {
                return new RequestOptions(this);
            }
        }

        /**
         * Each builder field is copied once into a final field, so the options never change after
         * construction.
         */
        private RequestOptions(RequestOptionsBuilder builder)
        {
            cacheEnabled = builder.cacheEnabled;
            retryEnabled = builder.retryEnabled;
            fallbackEnabled = builder.fallbackEnabled;
            priority = builder.priority;
        }
    }
}
