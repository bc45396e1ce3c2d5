/*
 * Forwards each proxied call to one target object. On failure it logs the error, passes it to
 * Threads.dispatchUncaughtException, and rethrows it to the caller.
 */
package com.renvivel.common.reflect;

import android.util.Log;

import com.renvivel.common.concurrent.Threads;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class ProxyHandler implements InvocationHandler {
    private final Object target;

    private ProxyHandler(Object target) {
        this.target = target;
    }

    public static InvocationHandler create(Object target) {
        return new ProxyHandler(target);
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Throwable error;
        try {
            return method.invoke(this.target, args);
        } catch (InvocationTargetException e) {
            // Reports the exception thrown by the target itself when there is one
            error = e;
            Throwable cause = e.getCause();
            if (cause != null)
                error = cause;
        } catch (Throwable e) {
            // Reflection failures, such as IllegalAccessException or IllegalArgumentException, are
            // reported as they are.
            error = e;
        }

        Log.e("Proxies", "UncaughtException", error);
        Threads.dispatchUncaughtException(error);

        // If a checked cause is not declared by the interface method, the caller receives it
        // wrapped in UndeclaredThrowableException.
        throw error;
    }
}
