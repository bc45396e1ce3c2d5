/*
 * Provides one shared Runnable, held in a static field, whose run calls
 * TagHandler.clearDownloadedData with no captured state.
 */
package com.renvivel.perfectlib;

final class TagHandlerLambda44 implements Runnable {

  private static final TagHandlerLambda44 INSTANCE = new TagHandlerLambda44();

  private TagHandlerLambda44() {}

  public static Runnable getInstance() {
    return INSTANCE;
  }

  @Override // java.lang.Runnable
  public final void run() {
    TagHandler.clearDownloadedData();
  }
}
