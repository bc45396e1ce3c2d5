/*
 * Defers a call to InitRequest.createInitSingle until something invokes call(), keeping the
 * request owner, the task builder and the init request handler captured at creation.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.network.RequestTask;

import java.util.concurrent.Callable;

final class InitCallableFactory implements Callable {
    private final InitDomainHandler.InitRequest owner;
    private final RequestTask.Builder builder;
    private final NetworkTaskManager.InitRequestHandler initRequestHandler;

    private InitCallableFactory(InitDomainHandler.InitRequest owner, RequestTask.Builder builder, NetworkTaskManager.InitRequestHandler initRequestHandler) {
        this.owner = owner;
        this.builder = builder;
        this.initRequestHandler = initRequestHandler;
    }

    /**
     * The three arguments are stored as given, with no null checks, and reused unchanged on every
     * invocation.
     */
    public static Callable create(InitDomainHandler.InitRequest owner, RequestTask.Builder builder, NetworkTaskManager.InitRequestHandler initRequestHandler) {
        return new InitCallableFactory(owner, builder, initRequestHandler);
    }

    @Override
    public final Object call() throws Exception {
        // Each invocation calls createInitSingle again with the same owner, builder and handler,
        // so repeated calls share whatever state those three objects hold.
        return InitDomainHandler.InitRequest.createInitSingle(this.owner, this.builder, this.initRequestHandler);
    }
}
