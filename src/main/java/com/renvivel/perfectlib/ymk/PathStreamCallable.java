/*
 * Each call() opens a new FileInputStream from a path string, for SdkConfig when the caller names
 * a config file that is not an asset.
 */
package com.renvivel.perfectlib.ymk;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

/*package*/ final class PathStreamCallable implements Callable<InputStream> {
    private final String path;

    private PathStreamCallable(final String path) {
        this.path = path;
    }

    public static Callable<InputStream> of(final String path) {
        return new PathStreamCallable(path);
    }

    @Override
    public InputStream call() throws Exception {
        // A missing or unopenable path throws FileNotFoundException, which the retry loop catches.
        return new FileInputStream(path);
    }
}
