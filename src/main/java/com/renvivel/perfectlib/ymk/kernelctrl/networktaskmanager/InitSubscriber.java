/*
 * Source for a Single that starts the init requests. It captures the task collection, the handler
 * and several mutable state holders once, then on each subscription passes all of them with the
 * new emitter to InitDomainHandler.subscribeInitRequests, which does the actual work.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager;

import com.renvivel.common.network.NetworkTaskManager;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

final class InitSubscriber implements SingleOnSubscribe {
    private final Collection tasks;
    private final boolean ignoreCount;
    private final NetworkTaskManager.InitRequestHandler initRequestHandler;
    private final AtomicBoolean done;
    private final List results;
    /**
     * A mutable counter, unlike total, which is an int fixed when this object is created.
     */
    private final AtomicInteger remaining;
    private final int total;
    /**
     * Kept by reference, so subscriptions made through it share the one composite with any other
     * holder.
     */
    private final CompositeDisposable disposables;

    private InitSubscriber(Collection tasks, boolean ignoreCount, NetworkTaskManager.InitRequestHandler initRequestHandler, AtomicBoolean done, List results, AtomicInteger remaining, int total, CompositeDisposable disposables) {
        this.tasks = tasks;
        this.ignoreCount = ignoreCount;
        this.initRequestHandler = initRequestHandler;
        this.done = done;
        this.results = results;
        this.remaining = remaining;
        this.total = total;
        this.disposables = disposables;
    }

    public static SingleOnSubscribe create(Collection tasks, boolean ignoreCount, NetworkTaskManager.InitRequestHandler initRequestHandler, AtomicBoolean done, List results, AtomicInteger remaining, int total, CompositeDisposable disposables) {
        return new InitSubscriber(tasks, ignoreCount, initRequestHandler, done, results, remaining, total, disposables);
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        // A second subscription reuses the same done flag, results list, counter and composite as
        // the first, so their state from earlier runs carries over.
        InitDomainHandler.subscribeInitRequests(tasks, ignoreCount, initRequestHandler, done, results, remaining, total, disposables, emitter);
    }
}
