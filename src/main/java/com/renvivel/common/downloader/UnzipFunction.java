/*
 * Extracts the zip file it receives into a fixed output location through UnzipHelper and returns
 * that location instead of the input.
 */
package com.renvivel.common.downloader;

import com.google.common.base.Function;

import java.io.File;

final class UnzipFunction implements Function {
    private File output;

    UnzipFunction(File output) {
        this.output = output;
    }

    @Override
    public final Object apply(Object o) {
        File zipFile = (File) o;
        UnzipHelper.unzip(zipFile, output);
        return output;
    }
}
