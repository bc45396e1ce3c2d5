/*
 * Declares Helper, a contract to read, store and refresh from a network response a result.
 */
package com.renvivel.perfectlib.ymk.utility.networkcache;

public final class CacheProviders {
    public CacheProviders() {
    }

    public interface Helper<Result, NetworkResponse> {
        Result get();

        void update(Result result);

        Result updateFromNetwork(NetworkResponse response);
    }
}
