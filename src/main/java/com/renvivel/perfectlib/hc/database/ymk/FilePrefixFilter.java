/*
 * Accepts only files whose name starts with the given prefix, so an empty prefix accepts every
 * file.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import java.io.File;
import java.io.FileFilter;

final class FilePrefixFilter implements FileFilter {
    private String prefix;

    FilePrefixFilter(String filePrefix) {
        prefix = filePrefix;
    }

    @Override
    public final boolean accept(File file) {
        return file.getName().startsWith(prefix);
    }
}
