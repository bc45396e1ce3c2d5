package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager;

import com.renvivel.common.network.NetworkTaskManager;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Carries the shared state of one init round into the Single's subscribe callback.
 */
final class InitSubscriber implements SingleOnSubscribe {
    private final Collection initDomains;
    private final boolean enablePreview;
    private final NetworkTaskManager.InitRequestHandler initRequestHandler;
    private final AtomicBoolean done;
    private final List errors;
    private final AtomicInteger errorCount;
    private final int totalCount;
    private final CompositeDisposable disposables;

    /**
     * The done flag, errors list, error count and disposables are shared by reference with
     * the other handlers of the same round, so they must be the same objects passed to
     * InitDoneSetter and InitFailureCounter.
     */
    private InitSubscriber(Collection initDomains, boolean enablePreview, NetworkTaskManager.InitRequestHandler initRequestHandler, AtomicBoolean done, List errors, AtomicInteger errorCount, int totalCount, CompositeDisposable disposables) {
        this.initDomains = initDomains;
        this.enablePreview = enablePreview;
        this.initRequestHandler = initRequestHandler;
        this.done = done;
        this.errors = errors;
        this.errorCount = errorCount;
        this.totalCount = totalCount;
        this.disposables = disposables;
    }

    public static SingleOnSubscribe create(Collection initDomains, boolean enablePreview, NetworkTaskManager.InitRequestHandler initRequestHandler, AtomicBoolean done, List errors, AtomicInteger errorCount, int totalCount, CompositeDisposable disposables) {
        return new InitSubscriber(initDomains, enablePreview, initRequestHandler, done, errors, errorCount, totalCount, disposables);
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        // Runs once per subscription; subscribing again starts the requests again against the same
        // shared state.
        InitDomainHandler.subscribeInitRequests(initDomains, enablePreview, initRequestHandler, done, errors, errorCount, totalCount, disposables, emitter);
    }
}
