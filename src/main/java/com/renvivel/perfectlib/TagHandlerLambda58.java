/*
 * EventPublisher.Publisher that captures a double amount and, when publishing to a subscriber,
 * casts it to TagHandler.SyncServerCallback and passes both to TagHandler.access$31700.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.utility.EventPublisher;

final class TagHandlerLambda58 implements EventPublisher.Publisher {

  public static EventPublisher.Publisher create(double amount) {
    return new TagHandlerLambda58(amount);
  }

  private TagHandlerLambda58(double amount) {
    this.amount = amount;
  }

  private final double amount;

  @Override // com.renvivel.common.utility.EventPublisher.Publisher
  public final void publish(EventPublisher.Subscriber subscriber) {
    // A subscriber of any other type fails this cast with ClassCastException.
    TagHandler.access$31700(this.amount, (TagHandler.SyncServerCallback) subscriber);
  }
}
