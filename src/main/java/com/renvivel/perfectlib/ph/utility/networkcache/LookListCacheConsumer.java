/*
 * Wraps look-list caching in an RxJava Consumer. Each value it accepts is cast to
 * RequestTask.Response and handed, with the stored LookListBuilder, to
 * LookListBuilder.cacheResult.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.RequestTask;
import io.reactivex.functions.Consumer;

final class LookListCacheConsumer implements Consumer {
    private final NetworkRequests.LookListBuilder source;

    private LookListCacheConsumer(NetworkRequests.LookListBuilder source) {
        this.source = source;
    }

    public static Consumer of(NetworkRequests.LookListBuilder source) {
        return new LookListCacheConsumer(source);
    }

    @Override
    public final void accept(Object response) throws Exception {
        // A value of any other type fails this cast with ClassCastException before cacheResult is
        // reached.
        NetworkRequests.LookListBuilder.cacheResult(source, (RequestTask.Response) response);
    }
}
