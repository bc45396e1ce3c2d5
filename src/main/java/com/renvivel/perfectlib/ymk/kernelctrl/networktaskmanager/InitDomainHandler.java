/*
 * Runs the SDK init handshake once and shares its result. requestFuture hands every caller the
 * same pending future until that future is cleared, creating it under LOCK with the domains from
 * SdkConfig. startInit subscribes at once to a chain that sends one init request per domain in
 * parallel, keeps the first success, parses it, stores the returned domains, and then completes a
 * SettableFuture. LOCK also serializes the preference and NetworkManager domain updates made by
 * updateSettingByResponse and updateDomain. The static helpers receive the shared success flag,
 * error list and counters as parameters rather than holding them.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.renvivel.common.concurrent.CallingThread;
import com.renvivel.common.guava.MoreFutures;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.network.RequestFutureProvider;
import com.renvivel.common.network.RequestTask;
import com.renvivel.common.rx.Singles;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.ymk.SdkConfig;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.task.InitResponse;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.requests.InitRequests;
import com.renvivel.perfectlib.ymk.kernelctrl.preference.SdkPreferences;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class InitDomainHandler implements RequestFutureProvider<InitResponse>
    {
    /**
     * Guards creation and reset of pendingInit, and every write of stored domains in this class.
     */
    static final Object LOCK = new Object();
    private static final List<String> defaultDomains;

    static
        {
        // The list reference is captured once, when the class loads.
        defaultDomains = SdkConfig.current.domains;
        }

    /**
     * The cached init future; null means no init has started or the last one was cleared. It is
     * volatile so that the unlocked fast-path read sees a future published under LOCK.
     */
    volatile ListenableFuture<InitResponse> pendingInit;
    /**
     * Read only when a new init starts, so changing it does not affect a future that is already
     * cached.
     */
    private volatile boolean previewMode;

    @Override
    public final ListenableFuture<InitResponse> requestFuture(final NetworkTaskManager.InitRequestHandler handler)
        {
        Log.d("SDKInitHandler", "[requestInit] start");
        ListenableFuture<InitResponse> future;

        // don't lock if init is already done.
        Log.d("SDKInitHandler", "[requestInit] check local future (1)");
        // Fast path: once a future exists, callers return it without taking LOCK.
        if ((future = pendingInit) == null)
            {
            Log.d("SDKInitHandler", "[requestInit] local future (1) is null");
            synchronized (LOCK)
                {
                Log.d("SDKInitHandler", "[requestInit] enter critical section");
                Log.d("SDKInitHandler", "[requestInit] check local future (2)");
                // Re-read under LOCK so that two threads that both saw null start only one init.
                if ((future = pendingInit) == null)
                    {
                    Log.d("SDKInitHandler", "[requestInit] local future (2) is null");

                    future = startInit(handler, defaultDomains, previewMode);
                    // Assigned inside LOCK, so any later caller sees this future on either path.
                    pendingInit = future;

                    Log.d("SDKInitHandler", "[requestInit] future created");

                    MoreFutures.addCallback(future, new InitFutureCallback(this), CallingThread.ANY);

                    Log.d("SDKInitHandler", "[requestInit] future callback added");
                    }
                else
                    {
                    Log.d("SDKInitHandler", "[requestInit] local future (2) isn't null");
                    }

                Log.d("SDKInitHandler", "[requestInit] exit critical section");
                }
            }
        else
            {
            Log.d("SDKInitHandler", "[requestInit] local future (1) isn't null");
            }

        Log.d("SDKInitHandler", "[requestInit] return local future");
        return future;
        }

    /**
     * Dropping the cached future makes the next requestFuture start a new init. A future already
     * handed out stays usable.
     */
    public final void resetInitState()
        {
        Log.d("SDKInitHandler", "[resetInitState] start");
        synchronized (LOCK)
            {
            Log.d("SDKInitHandler", "[resetInitState] enter critical section");
            pendingInit = null;
            Log.d("SDKInitHandler", "[resetInitState] exit critical section");
            }
        Log.d("SDKInitHandler", "[resetInitState] end");
        }

    /**
     * Takes effect only on the next init started by requestFuture. Unlike updateDomain, it does
     * not change the stored or active domains.
     */
    public final void setPreviewMode(boolean enablePreview)
        {
        previewMode = enablePreview;
        }

    private ListenableFuture<InitResponse> startInit(final NetworkTaskManager.InitRequestHandler handler, final List<String> initDomains, final boolean enablePreview)
        {
        Log.d("SDKInitHandler", "[startInit] start");

        final SettableFuture<InitResponse> future;
        future = SettableFuture.create();

        final Single<InitResponse> single;
        // Nothing is sent until the subscribe below. At that point defer calls
        // DeferredInitCallable, which builds the parallel requests.
        single = Single.defer(DeferredInitCallable.create(handler, initDomains, enablePreview)) // Deferred execution. Wait for a request.
                .map(ParseResponseFunction.getInstance())                    // It maps to the InitResponse.
                .map(InitResponseMapper.getInstance());                      // Map result to update the stored domain settings

        // Subscribing here starts the requests at once. Both success and failure end in the
        // SettableFuture, which is the only result callers see.
        single.subscribe(                                                    // Setup the result for the future.
                FutureResultSetter.create(future),
                FutureErrorSetter.create(future));

        Log.d("SDKInitHandler", "[startInit] end");
        return future;
        }

    /**
     * Writes the testbed, production and HE server domains to preferences and pushes the response
     * into NetworkManager, all under LOCK, so updateDomain cannot interleave. It returns the same
     * response so it can sit inside a map step.
     */
    static InitResponse updateSettingByResponse(final InitResponse response) throws Exception
        {
        Log.d("SDKInitHandler", "[startInit] update setting by response start");
        Log.d("SDKInitHandler", "[updateDomainByResponse] start");
        synchronized (LOCK)
            {
            Log.d("SDKInitHandler", "[updateDomainByResponse] enter critical section");
            SdkPreferences.getInstance().putString("TESTBED_DOMAIN", response.getTestbedDomain());
            SdkPreferences.getInstance().putString("PRODUCTION_DOMAIN", response.getProductionDomain());
            SdkPreferences.getInstance().putString("HE_SERVER_DOMAIN", response.getHeServerDomain());
            NetworkManager.updateUriDomain(response);
            Log.d("SDKInitHandler", "[updateDomainByResponse] Update domain finished. current domain=" + NetworkManager.getUriDomain());
            Log.d("SDKInitHandler", "[updateDomainByResponse] exit critical section");
            }
        Log.d("SDKInitHandler", "[updateDomainByResponse] end");
        Log.d("SDKInitHandler", "[startInit] update setting by response end");
        return response;
        }

    /**
     * Sets pendingInit to null without taking LOCK, so the next requestFuture starts a new init.
     * It always returns null.
     */
    static ListenableFuture clearPendingInit(final InitDomainHandler initDomainHandler, final ListenableFuture future)
        {
        initDomainHandler.pendingInit = null;
        return null;
        }

    /**
     * Completes the future shared by all requestFuture callers with the parsed response.
     */
    static void onInitSuccess(final SettableFuture<InitResponse> future, final InitResponse response) throws Exception
        {
        Log.d("SDKInitHandler", "[startInit] Init end.");
        future.set(response);
        }

    /**
     * Fails the shared future. Callers holding it see this throwable until resetInitState or
     * clearPendingInit clears it and a new init can start.
     */
    static void onInitFailed(final SettableFuture<InitResponse> future, final Throwable throwable) throws Exception
        {
        Log.e("SDKInitHandler", "[startInit] Init failed.", throwable);
        future.setException(throwable);
        }

    /**
     * Subscribes one request per domain right away, so all domains are tried in parallel. Each
     * Disposable goes into compositeDisposable, so disposing it cancels the requests still
     * running.
     */
    static void subscribeInitRequests(final Collection<String> initDomains, final boolean enablePreview, final NetworkTaskManager.InitRequestHandler handler,
            final AtomicBoolean found, final List<Throwable> errors, final AtomicInteger errorCount, final int totalCount,
            final CompositeDisposable compositeDisposable, final SingleEmitter<Pair<String, RequestTask.Response<InitResponse>>> emitter) throws Exception
        {
        Log.d("SDKInitHandler", "[initParallelly] got emitter");
        // A null domain makes the InitRequest constructor throw; requests for earlier domains are
        // already subscribed by then.
        for (final String domain : initDomains)
            {
            Log.d("SDKInitHandler", "[initParallelly] start init request. domain=" + domain);
            final Disposable disposable = new InitRequest(domain, enablePreview).request(handler)
                    .subscribe(InitDoneSetter.create(found, emitter), InitRetryHandler.create(errors, errorCount, totalCount, emitter));
            Log.d("SDKInitHandler", "[initParallelly] add init request disposable");
            compositeDisposable.add(disposable);
            }
        Log.d("SDKInitHandler", "[initParallelly] exit loop");
        }

    static void onInitRequestError(final List<Throwable> errors, final AtomicInteger errorCount, final int totalCount,
            final SingleEmitter<Pair<String, RequestTask.Response<InitResponse>>> emitter, final Throwable throwable) throws Exception
        {
        Log.e("SDKInitHandler", "[initParallelly] onError", throwable);
        // The error is added before the count is incremented, so whichever call brings the count
        // to totalCount finds every error in the list. For example, with three domains the third
        // failure emits one CompositeException holding all three.
        errors.add(throwable);
        final int currentErrorCount = errorCount.incrementAndGet();
        Log.e("SDKInitHandler", "[initParallelly] onError. errorCount=" + currentErrorCount + ", totalCount=" + totalCount);
        // fail only when every domain has failed
        if (currentErrorCount == totalCount)
            {
            Log.e("SDKInitHandler", "[initParallelly] emit error");
            emitter.onError(new CompositeException(errors));
            }
        }

    /**
     * Each domain ends in either success or error. After any success the failure count can reach
     * at most totalCount minus one, so these two handlers never send both onSuccess and onError.
     */
    static void onInitRequestSuccess(final AtomicBoolean found, final SingleEmitter<Pair<String, RequestTask.Response<InitResponse>>> emitter,
            final Pair<String, RequestTask.Response<InitResponse>> pair) throws Exception
        {
        Log.d("SDKInitHandler", "[initParallelly] onSuccess. domain=" + pair.first + ", successFlag=" + found.get());
        // only the first successful domain is emitted
        if (found.compareAndSet(false, true))
            {
            Log.d("SDKInitHandler", "[initParallelly] emit success");
            emitter.onSuccess(pair);
            }
        }

    /**
     * Records the preview flag, then switches the active server to the stored testbed or
     * production domain. Before an init has stored them, getString returns null and that null is
     * passed to updateUriDomain.
     */
    public static void updateDomain(final boolean enablePreview)
        {
        Log.d("SDKInitHandler", "[updateDomain] start");
        synchronized (LOCK)
            {
            Log.d("SDKInitHandler", "[updateDomain] enter critical section");
            SdkPreferences.getInstance().putBoolean("ENABLE_PREVIEW_MODE", enablePreview);

            NetworkManager.updateUriDomain(enablePreview ?
                    SdkPreferences.getInstance().getString("TESTBED_DOMAIN", null) :
                    SdkPreferences.getInstance().getString("PRODUCTION_DOMAIN", null));

            Log.d("SDKInitHandler", "[updateDomain] Update domain finished. current domain=" + NetworkManager.getUriDomain());

            Log.d("SDKInitHandler", "[updateDomain] exit critical section");
            }
        Log.d("SDKInitHandler", "[updateDomain] end");
        }

    /**
     * One init request for one domain. useTestbed carries the preview flag into the request built
     * by InitRequests.
     */
    static final class InitRequest
        {
        final String domain;
        private final boolean useTestbed;

        private InitRequest(final String domain, final boolean enablePreview)
            {
            this.domain = Objects.requireNonNull(domain);
            this.useTestbed = enablePreview;
            }

        /**
         * Only codes below 400 are checked here: the result must be non-null with status OK,
         * otherwise StatusErrorException is thrown. Codes of 400 or more are returned as a pair
         * unchanged and left to later steps. For example, 200 with status ERROR throws, while 503
         * returns the pair.
         */
        static Pair<String, RequestTask.Response<InitResponse>> checkResponse(final InitRequest request, final RequestTask.Response<InitResponse> response) throws Exception
            {
            if (response.getResponseCode() < 400)
                {
                final InitResponse result = Objects.requireNonNull(response.getResult());
                Log.d("SDKInitHandler", "[InitRequest][init] got response. domain=" + request.domain + ", response=" + result.getContent());
                if (result.getStatus() != NetworkManager.ResponseStatus.OK)
                    {
                    throw new NetworkManager.StatusErrorException();
                    }
                }
            return Pair.create(request.domain, response);
            }

        /**
         * Builds the task, asks the handler for its future, and adapts that future to a Single.
         * Raw types are used, so the element type is not checked here.
         */
        static SingleSource createInitSingle(final InitRequest request, final RequestTask.Builder builder,
                final NetworkTaskManager.InitRequestHandler handler) throws Exception
            {
            Log.d("SDKInitHandler", "[InitRequest][init] create init request task. domain=" + request.domain);
            final RequestTask task = builder.build();
            Log.d("SDKInitHandler", "[InitRequest][init] create init future. domain=" + request.domain);
            final ListenableFuture future = handler.initFuture(task);
            Log.d("SDKInitHandler", "[InitRequest][init] create init single. domain=" + request.domain);
            final Single single = Singles.fromListenableFuture(future, CallingThread.ANY);
            Log.d("SDKInitHandler", "[InitRequest][init] return init future single. domain=" + request.domain);
            return single;
            }

        /**
         * Logging only; it neither handles nor replaces the error.
         */
        static void logInitError(final InitRequest request, final Throwable throwable) throws Exception
            {
            Log.e("SDKInitHandler", "InitRequest failed. domain=" + request.domain, throwable);
            }

        /**
         * Returns a cold Single: the builder is prepared now, but the deferred work runs only when
         * the Single is subscribed.
         */
        final Single<Pair<String, RequestTask.Response<InitResponse>>> request(final NetworkTaskManager.InitRequestHandler handler)
            {
            Log.d("SDKInitHandler", "[InitRequest][init] start. domain=" + domain);
            final RequestTask.Builder<InitResponse> initRequestMaker = InitRequests.createInitTask(domain, useTestbed);

            // ask the server for a fresh response instead of a cached one
            if (SdkPreferences.getInstance().isExpired())
                {
                initRequestMaker.addRequestProperty("Cache-Control", "max-age=0, must-revalidate");
                }

            Log.d("SDKInitHandler", "[InitRequest][init] create single. domain=" + domain);
            final Single<Pair<String, RequestTask.Response<InitResponse>>> initSingle;
            // observeOn(Schedulers.single()) moves the parsing and error steps onto RxJava's one
            // shared worker thread, so results from different domains are handled one at a time.
            initSingle = Single.defer(InitCallableFactory.create(this, initRequestMaker, handler))
            .observeOn(Schedulers.single())
            .map(InitResponseParser.create(this))
            .doOnError(InitErrorHandler.create(this));

            Log.d("SDKInitHandler", "[InitRequest][init] end. domain=" + domain);
            return initSingle;
            }
        }
    }
