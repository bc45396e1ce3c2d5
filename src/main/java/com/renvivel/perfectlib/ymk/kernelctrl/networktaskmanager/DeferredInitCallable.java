/*
 * Callable handed to Single.defer so that each subscription builds a fresh parallel init over the
 * given domains. Every subscription gets its own success flag, failure count, error list and
 * CompositeDisposable, all passed together to InitSubscriber. Disposing the resulting Single runs
 * the DisposeAction built around that CompositeDisposable.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.network.RequestTask;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.task.InitResponse;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

final class DeferredInitCallable implements Callable<SingleSource<Pair<String, RequestTask.Response<InitResponse>>>>
    {
    private final NetworkTaskManager.InitRequestHandler handler;
    private final Collection<String> initDomains;
    private final boolean enablePreview;

    private DeferredInitCallable(final NetworkTaskManager.InitRequestHandler handler, final Collection<String> initDomains, final boolean enablePreview)
        {
        this.handler = handler;
        this.initDomains = initDomains;
        this.enablePreview = enablePreview;
        }

    public static Callable<SingleSource<Pair<String, RequestTask.Response<InitResponse>>>> create(final NetworkTaskManager.InitRequestHandler handler,
            final Collection<String> initDomains, final boolean enablePreview)
        {
        return new DeferredInitCallable(handler, initDomains, enablePreview);
        }

    @Override
    public final SingleSource<Pair<String, RequestTask.Response<InitResponse>>> call() throws Exception
        {
        // Single.defer calls this on each subscribe, so a resubscription never shares flags,
        // counters or disposables with an earlier attempt.
        return initParallelly(handler, initDomains, enablePreview);
        }

    private Single<Pair<String, RequestTask.Response<InitResponse>>> initParallelly(final NetworkTaskManager.InitRequestHandler handler, final Collection<String> initDomains, final boolean enablePreview)
        {
        Log.d("SDKInitHandler", "[initParallelly] start. initDomains=" + initDomains);

        // Fixed here as the number of domains. It is passed on as the total that the failure count
        // is compared against.
        final int size = initDomains.size();
        final AtomicBoolean found = new AtomicBoolean();
        final AtomicInteger count = new AtomicInteger();
        final CompositeDisposable compositeDisposable = new CompositeDisposable();
        final List<Throwable> errors;
        // Synchronized because requests for different domains can fail on different threads and
        // append at the same time.
        errors = Collections.synchronizedList(new ArrayList<Throwable>());

        Log.d("SDKInitHandler", "[initParallelly] create single");
        // The arguments follow the parameter order of InitDomainHandler.subscribeInitRequests,
        // without the emitter; count is the one passed as errorCount.
        final Single<Pair<String, RequestTask.Response<InitResponse>>> pairSingle = Single.create(InitSubscriber.create(
                initDomains,
                enablePreview,
                handler,
                found,
                errors,
                count,
                size,
                compositeDisposable
        )).doOnDispose(DisposeAction.create(compositeDisposable));

        Log.d("SDKInitHandler", "[initParallelly] end");
        return pairSingle;
        }
    }
