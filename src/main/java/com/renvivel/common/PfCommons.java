package com.renvivel.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import com.getkeepsafe.relinker.ReLinker;

import java.util.List;

/**
 * Process-wide state of the SDK: the application context given to init, the JNI libraries it
 * loaded, and the main-thread handler behind post and runOnUiThread.
 */
public final class PfCommons
{
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static volatile Context applicationContext;
    static volatile List<String> jniLibraries;

    private PfCommons()
    {
    }

    /**
     * Keeps the application context of the given one and loads each JNI library in order.
     */
    public static void init(final Context context, final List<String> libraries)
    {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        jniLibraries = libraries;
        for (final String library : libraries) {
            ReLinker.loadLibrary(applicationContext, library);
        }
    }

    /**
     * Null until init has run.
     */
    public static Context getApplicationContext()
    {
        return applicationContext;
    }

    /**
     * True when the application is built debuggable.
     */
    public static boolean isDebug()
    {
        final Context context = applicationContext;
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugMode()
    {
        return isDebug();
    }

    public static boolean isMainThread()
    {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Always queues the runnable on the main thread, even when called from it.
     */
    public static void post(final Runnable runnable)
    {
        mainHandler.post(runnable);
    }

    /**
     * Runs at once on the main thread, otherwise queues it there.
     */
    public static void runOnUiThread(final Runnable runnable)
    {
        if (isMainThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }
}
