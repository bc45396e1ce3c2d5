/*
 * Shared stateless RxJava Function that casts its input to List and returns whatever
 * TagHandler.access$31200 produces for it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class TagHandlerLambda47 implements Function {

  private static final TagHandlerLambda47 INSTANCE = new TagHandlerLambda47();

  private TagHandlerLambda47() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override // io.reactivex.functions.Function
  public final Object apply(Object obj) throws Exception {
    // A non-List input fails the cast with ClassCastException before access$31200 runs.
    return TagHandler.access$31200((List) obj);
  }
}
