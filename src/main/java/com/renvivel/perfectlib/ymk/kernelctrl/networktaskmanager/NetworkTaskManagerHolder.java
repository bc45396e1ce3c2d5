/*
 * Lazily created singletons through holder classes. The JVM builds each instance once, on first
 * access. The NetworkTaskManager is built around the same InitDomainHandler that
 * getInitDomainHandler returns.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager;

import com.renvivel.common.network.NetworkTaskManager;

public final class NetworkTaskManagerHolder
    {
    private NetworkTaskManagerHolder()
        {
        }

    public static NetworkTaskManager get()
        {
        return TaskManagerHolder.INSTANCE;
        }

    public static InitDomainHandler getInitDomainHandler()
        {
        return InitDomainHandlerHolder.INSTANCE;
        }

    static final class TaskManagerHolder
        {
        static final NetworkTaskManager INSTANCE = new NetworkTaskManager(NetworkTaskManagerHolder.getInitDomainHandler());
        }

    static final class InitDomainHandlerHolder
        {
        static final InitDomainHandler INSTANCE = new InitDomainHandler();
        }
    }
