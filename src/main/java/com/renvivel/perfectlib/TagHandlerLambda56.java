/*
 * Turns an EventPublisher into a ProgressCallback: each onProgressChange value is forwarded,
 * together with the publisher, to TagHandler.access$35100. The double is passed unchanged, with no
 * range check here, so code that only knows ProgressCallback can report through the publisher.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.common.utility.EventPublisher;

final class TagHandlerLambda56 implements ProgressCallback {

  public static ProgressCallback create(EventPublisher publisher) {
    return new TagHandlerLambda56(publisher);
  }

  private TagHandlerLambda56(EventPublisher publisher) {
    this.publisher = publisher;
  }

  private final EventPublisher publisher;

  @Override // com.renvivel.common.network.ProgressCallback
  public final void onProgressChange(double progress) {
    TagHandler.access$35100(this.publisher, progress);
  }
}
