/*
 * Builds a Single that always fetches from the network source, passes the response to a
 * CacheHandler's updateCache, and emits what that returns. Subscription and observation both use
 * the io scheduler, so updateCache runs off the caller's thread. An error from the network or from
 * updateCache reaches the subscriber as onError.
 */
package com.renvivel.common.utility;

import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public final class CacheStrategies {

    private CacheStrategies() {
    }

    // Always requests from the network, then passes the response through the handler's cache update.
    public static <Result, NetworkResponse> Single<Result> requestAlwaysNetwork (
            final CacheHandler<Result, NetworkResponse> handler, final Single<NetworkResponse> source) {
        // Single.create delivers one outcome: either the updateCache result or the first error.
        return Single.create(new SingleOnSubscribe<Result>() {
            @Override
            public void subscribe(final SingleEmitter<Result> emitter) throws Exception {
                // setDisposable ties the inner network subscription to the emitter, so disposing
                // the returned Single also cancels the network request.
                emitter.setDisposable(source.observeOn(Schedulers.io())
                        .subscribe(
                                new Consumer<NetworkResponse>() {
                                    @Override
                                    public void accept(final NetworkResponse response) throws Exception {
                                        Log.d("CacheStrategies", "requestAlwaysNetwork, onErrorResumeNext, network success. handler:" + handler);
                                        // fromCallable has no scheduler of its own here, so
                                        // updateCache runs synchronously on the io thread that
                                        // delivered the response. An exception or a null return
                                        // from it becomes an error.
                                        Single.fromCallable(new Callable<Result>() {
                                            @Override
                                            public Result call() throws Exception {
                                                return handler.updateCache(response);
                                            }
                                        }).subscribe(new Consumer<Result>() {
                                            @Override
                                            public void accept(Result response) throws Exception {
                                                emitter.onSuccess(response);
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                // tryOnError does nothing if the subscriber has
                                                // already disposed, which avoids an
                                                // undeliverable-error report.
                                                emitter.tryOnError(throwable);
                                            }
                                        });

                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(final Throwable throwable) throws Exception {
                                        Log.d("CacheStrategies", "requestAlwaysNetwork, onErrorResumeNext, network error, handler:" + handler);
                                        emitter.tryOnError(throwable);
                                    }
                                }));
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * updateCache turns a raw network response into the Result that subscribers receive, while
     * getFromCache supplies a cached Result as a Guava ListenableFuture.
     */
    public interface CacheHandler<Result, NetworkResponse> {
        ListenableFuture<Result> getFromCache();

        Result updateCache(NetworkResponse networkResponse);
    }
}
