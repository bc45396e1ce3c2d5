/*
 * Adapts a TagHandler.ClearAllCallback to an RxJava Consumer: each accepted value is cast to
 * Throwable and passed, together with the stored callback, to TagHandler.access$32300.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class TagHandlerLambda42 implements Consumer {

  public static Consumer create(TagHandler.ClearAllCallback callback) {
    return new TagHandlerLambda42(callback);
  }

  private TagHandlerLambda42(TagHandler.ClearAllCallback callback) {
    this.callback = callback;
  }

  private final TagHandler.ClearAllCallback callback;

  @Override // io.reactivex.functions.Consumer
  public final void accept(Object throwable) throws Exception {
    // A value that is not a Throwable fails this cast with ClassCastException before access$32300
    // is reached.
    TagHandler.access$32300(this.callback, (Throwable) throwable);
  }
}
