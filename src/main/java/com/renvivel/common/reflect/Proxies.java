/*
 * Wraps an interface implementation in a dynamic proxy whose handler reports any exception thrown
 * by a call before rethrowing it.
 */
package com.renvivel.common.reflect;

import com.google.common.base.Preconditions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class Proxies {

    private Proxies() {
    }

    public static <TInterface> TInterface dispatchUncaughtException(Class<TInterface> iface, TInterface delegate) {
        // getClass() throws NullPointerException for a null argument before any proxy work starts.
        iface.getClass();
        delegate.getClass();

        InvocationHandler handler = ProxyHandler.create(delegate);
        Preconditions.checkNotNull(handler);

        Preconditions.checkArgument(iface.isInterface(), "%s is not an interface", iface);
        Class<?>[] interfaces = {iface};

        return iface.cast(Proxy.newProxyInstance(iface.getClassLoader(), interfaces, handler));
    }
}
