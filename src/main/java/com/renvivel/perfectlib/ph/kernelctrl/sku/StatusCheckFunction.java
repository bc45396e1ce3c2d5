/*
 * Sorts one batch's SKUs by status code into OK, not found and not supported, and logs any
 * failures. When the request's options ask for it, it throws SkuNotFoundException or
 * SkuNotSupportedException listing the affected guids. Otherwise it wraps either the OK SKUs or
 * every SKU in a successful SkuResult. It runs once for each batch response, on SkuManager's
 * scheduler.
 */
package com.renvivel.perfectlib.ph.kernelctrl.sku;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.exceptions.SkuNotFoundException;
import com.renvivel.perfectlib.exceptions.SkuNotSupportedException;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuCollectionResponse;
import com.google.common.collect.Lists;
import io.reactivex.functions.Function;

import java.util.LinkedList;
import java.util.List;

final class StatusCheckFunction implements Function {
    private final SkuMetadataRequest request;

    private StatusCheckFunction(final SkuMetadataRequest request) {
        this.request = request;
    }

    public static Function create(final SkuMetadataRequest request) {
        return new StatusCheckFunction(request);
    }

    @Override
    public final Object apply(final Object collection) throws Exception {

        final SkuCollectionResponse response = (SkuCollectionResponse) collection;

        Log.d("SkuManager", "begin check sku metadata status");
        final List<SkuMetadata> allSkuList = new LinkedList<>();
        final List<SkuMetadata> notFound = new LinkedList<>();
        final List<SkuMetadata> notSupport = new LinkedList<>();
        final List<SkuMetadata> successList = new LinkedList<>();
        // Every SKU goes into allSkuList. A status outside the three cases below is kept only
        // there.
        for (SkuMetadata s : response.getSkus()) {
            allSkuList.add(s);

            switch (SkuMetadata.ResultCode.fromCode(s.statusCode)) {
                case NOT_SUPPORT: {
                    notSupport.add(s);
                    break;
                }
                case NOT_FOUND: {
                    notFound.add(s);
                    break;
                }
                case OK:
                    successList.add(s);
                    break;
            }
        }
        Log.d("SkuManager", "finish check sku metadata status");

        // Not-found is checked first, so a batch holding both kinds of failure throws
        // SkuNotFoundException when both flags are set. The message is the list of guids, for
        // example "[g1, g2]".
        if (!notFound.isEmpty()) {
            Log.e("SkuManager", "sku not found: " + notFound);

            if (request.options.throwOnNotFound) {
                final List<String> notFoundGuids = Lists.transform(notFound, NotFoundGuidFunction.getInstance());
                throw new SkuNotFoundException(notFoundGuids.toString());
            }
        }

        if (!notSupport.isEmpty()) {
            Log.e("SkuManager", "sku not supported: " + notSupport);

            if (request.options.throwOnNotSupported) {
                final List<String> notSupportGuids = Lists.transform(notSupport, NotSupportedGuidFunction.getInstance());
                throw new SkuNotSupportedException(notSupportGuids.toString());
            }
        }

        Log.d("SkuManager", "return sku metadata and wrap in Result");
        // Example: a batch with one OK SKU and one NOT_FOUND SKU, with throwOnNotFound off, yields
        // one SKU when onlyFound is set and two otherwise.
        if (request.options.onlyFound) {
            return new SkuResult<>(successList);
        } else {
            return new SkuResult<>(allSkuList);
        }
    }
}
