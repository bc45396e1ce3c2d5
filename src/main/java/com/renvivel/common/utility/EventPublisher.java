package com.renvivel.common.utility;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.SetMultimap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Subscribers grouped by the interface they listen through; publish hands each subscriber of one
 * interface to a Publisher on the given executor.
 */
public final class EventPublisher
{
    public interface Subscriber
    {
    }

    public interface Publisher<S extends Subscriber>
    {
        void publish(S subscriber);
    }

    private final SetMultimap<Class<?>, Subscriber> subscribers =
            Multimaps.synchronizedSetMultimap(LinkedHashMultimap.<Class<?>, Subscriber>create());

    public final <S extends Subscriber> void subscribe(final Class<S> type, final S subscriber)
    {
        subscribers.put(type, type.cast(subscriber));
    }

    /**
     * Drops every subscriber of the type.
     */
    public final void unsubscribe(final Class<? extends Subscriber> type)
    {
        subscribers.removeAll(type);
    }

    /**
     * Each subscriber present now is handed to the publisher on the executor, in subscription order.
     */
    public final <S extends Subscriber> void publish(final Class<S> type, final Publisher<? super S> publisher, final Executor executor)
    {
        final List<Subscriber> current;
        synchronized (subscribers) {
            current = new ArrayList<>(subscribers.get(type));
        }
        for (final Subscriber subscriber : current) {
            executor.execute(() -> publisher.publish(type.cast(subscriber)));
        }
    }
}
