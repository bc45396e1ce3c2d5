/*
 * Holds HTTP status codes 200, 304 and 404 as int constants; it cannot be instantiated.
 */
package com.renvivel.common.network;

public final class HttpStatusCode {
    public static final int OK = 200;
    public static final int NOT_MODIFIED = 304;
    public static final int NOT_FOUND = 404;

    private HttpStatusCode() {
        // Never Called
    }
}
