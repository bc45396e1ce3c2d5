/*
 * FileFilter that decides each File by calling CacheCleaner.access$30900 with the captured Future
 * and Set, and returns that answer from accept.
 */
package com.renvivel.perfectlib;

import java.io.File;
import java.io.FileFilter;
import java.util.Set;
import java.util.concurrent.Future;

final class CacheCleanerLambda6 implements FileFilter {
    private final Future future;
    private final Set set;

    private CacheCleanerLambda6(Future future, Set set) {
        this.future = future;
        this.set = set;
    }

    public static FileFilter create(Future future, Set set) {
        return new CacheCleanerLambda6(future, set);
    }

    /**
     * A true result means the file is accepted; the decision rests entirely on access$30900.
     */
    @Override
    public final boolean accept(File file) {
        return CacheCleaner.access$30900(this.future, this.set, file);
    }
}
