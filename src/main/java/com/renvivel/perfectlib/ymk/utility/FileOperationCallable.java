/*
 * Wraps a single UnzipHelper.unzip of a source file into a target as a Callable, so the work can
 * be handed to an executor.
 */
package com.renvivel.perfectlib.ymk.utility;

import com.renvivel.common.downloader.UnzipHelper;

import java.io.File;
import java.util.concurrent.Callable;

final class FileOperationCallable  implements Callable {
  private final File source;
  private final File target;

  private FileOperationCallable(File source, File target) {
    this.source = source;
    this.target = target;
  }

  public static Callable create(File source, File target) {
    return new FileOperationCallable(source, target);
  }

  /**
   * Any exception from the unzip reaches the caller of call(); on success the target File is
   * returned.
   */
  @Override
  public final Object call() throws Exception {
    UnzipHelper.unzip(this.source, this.target);
    return this.target;
  }
}
