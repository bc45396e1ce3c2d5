/*
 * EventPublisher.Publisher that captures a double amount and, when publishing to a subscriber,
 * casts it to TagHandler.SyncServerCallback and passes both to TagHandler.access$34800.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.utility.EventPublisher;

final class TagHandlerLambda59 implements EventPublisher.Publisher {

  public static EventPublisher.Publisher create(double amount) {
    return new TagHandlerLambda59(amount);
  }

  private TagHandlerLambda59(double amount) {
    this.amount = amount;
  }

  private final double amount;

  @Override // com.renvivel.common.utility.EventPublisher.Publisher
  public final void publish(EventPublisher.Subscriber subscriber) {
    // A subscriber of any other type fails this cast with ClassCastException.
    TagHandler.access$34800(this.amount, (TagHandler.SyncServerCallback) subscriber);
  }
}
