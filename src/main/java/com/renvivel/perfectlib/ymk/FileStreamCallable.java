/*
 * Opens a new FileInputStream on the given File each time call() runs, so SdkConfig's retry loop
 * can reopen the external test config on every attempt.
 */
package com.renvivel.perfectlib.ymk;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

/*package*/ final class FileStreamCallable implements Callable<InputStream> {
    private final File file;

    private FileStreamCallable(final File file) {
        this.file = file;
    }

    public static Callable<InputStream> of(final File file) {
        return new FileStreamCallable(file);
    }

    @Override
    public InputStream call() throws Exception {
        // Throws FileNotFoundException if the file is missing or cannot be opened.
        return new FileInputStream(file);
    }
}
