package com.renvivel.perfectlib.ph.kernelctrl.sku;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;

import java.util.Collection;
import java.util.Collections;

/**
 * Fetches SKU metadata for the configured guids in batches and wraps the outcome in a SkuResult
 * instead of signalling an error.
 */
class SkuMetadataRequest {

    final Options options;

    SkuMetadataRequest(final Options options) {
        this.options = options;
    }

    @SuppressWarnings("unchecked")
    public final Single<SkuResult<Collection<SkuMetadata>>> queryMetadata() {
        Log.d("SkuManager", "begin query sku metadata");
        // An empty guid list returns a failed SkuResult at once, without any network request.
        if (MoreCollections.isEmpty(options.guids)) {
            return Single.just(new SkuResult<Collection<SkuMetadata>>(new IllegalAccessException("you must setup one of status/guidList(not empty) to builder!")));
        }

        // Guids are split into batches of 30, one request each. A failing batch is retried twice.
        // A thrown status error becomes a failed SkuResult, and getValue in the next step rethrows
        // it. The batch results are then flattened into one collection.
        return Single.fromCallable(GuidBatchesCallable.create(this))
                .flattenAsObservable(Functions.identity())
                .flatMapSingle(BatchRequestFunction.create(this))
                .observeOn(SkuManager.scheduler)
                .map(StatusCheckFunction.create(this))
                .onErrorReturn(ErrorResultFunction.getInstance())
                .flatMapIterable(ResultValueFunction.getInstance())
                .toList()
                .map(SuccessResultFunction.getInstance());
    }

    public static final class Options {

        final Collection<String> guids;

        final int makeupVersion;

        final boolean throwOnNotFound;

        final boolean throwOnNotSupported;

        /**
         * only return skus whose status is OK
         */
        final boolean onlyFound;

        final NetworkTaskManager.TaskPriority priority;

        Options(final Builder b) {
            this.guids = b.guids;
            this.makeupVersion = b.makeupVersion;
            this.throwOnNotFound = b.throwOnNotFound;
            this.throwOnNotSupported = b.throwOnNotSupported;
            this.onlyFound = b.onlyFound;
            this.priority = b.priority;
        }

        public static final class Builder {

            private NetworkTaskManager.TaskPriority priority = NetworkTaskManager.TaskPriority.NORMAL;

            private Collection<String> guids = Collections.emptySet();

            /**
             * Left at 0 unless setGuids is called.
             */
            private int makeupVersion;

            private boolean throwOnNotFound = true;

            private boolean throwOnNotSupported = true;

            private boolean onlyFound = true;

            final Builder setPriority(final NetworkTaskManager.TaskPriority priority) {
                this.priority = priority;
                return this;
            }

            /**
             * Guids and makeup version are set together because every batch request needs both.
             */
            final Builder setGuids(final Collection<String> guids, final int makeupVersion) {
                this.guids = guids;
                this.makeupVersion = makeupVersion;
                return this;
            }

            final Builder setThrowOnNotFound(final boolean throwOnNotFound) {
                this.throwOnNotFound = throwOnNotFound;
                return this;
            }

            final Builder setThrowOnNotSupported(final boolean throwOnNotSupported) {
                this.throwOnNotSupported = throwOnNotSupported;
                return this;
            }

            final Builder setOnlyFound(final boolean onlyFound) {
                this.onlyFound = onlyFound;
                return this;
            }
        }
    }
}
