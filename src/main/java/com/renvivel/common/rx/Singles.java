package com.renvivel.common.rx;

import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

public final class Singles {
    private Singles() {
    }

    public static <V> Single<V> fromListenableFuture(final ListenableFuture<V> future, final Executor executor) {
        return Single.create(ListenableFutureOnSubscribe.create(future, executor));
    }

    /**
     * Merge an collection of {@code Single<T>} into an {@code Single<List<T>>}. If a {@code Single<T>} in the
     * collection is in error, its {@code T} will be replaced with {@code null} in the {@code List<T>}.
     *
     * @param singles a collection of {@code Single<T>} which will be merged
     * @return an {@code Single<List<T>>}, which item has same order as the collection
     */
    public static <T> Single<List<T>> successfulAsList(Collection<Single<T>> singles) {
        // Never fails because of one source; a failed source takes the null slot at its own
        // position. concatMap subscribes to the sources one after another, which keeps their
        // order.
        return Observable.fromIterable(singles)
                // Converts each Single<T> into Observable<Optional<T>>; an error becomes an absent Optional
                .concatMap(new SingleToOptionalFunction<T>())
                // Collects as many items as the collection has, keeping their order
                .buffer(Math.max(1, singles.size()))
                // Unbox the Optional<T> into T; an absent Optional is replaced with {@code null}
                .map(new OptionalUnwrapFunction<T>())
                .single(new ArrayList<T>());
    }
}
