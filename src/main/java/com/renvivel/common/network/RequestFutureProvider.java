package com.renvivel.common.network;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Provides a future for a request started from the given init request handler.
 */
public interface RequestFutureProvider<T>
{
    /**
     * Builds a future from the given init request handler.
     */
    public ListenableFuture<T> requestFuture(NetworkTaskManager.InitRequestHandler from_request);
}
