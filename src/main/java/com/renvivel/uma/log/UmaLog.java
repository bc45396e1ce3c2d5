/*
 * Thin pass-through to android.util.Log: each method writes one logcat line at its level under the
 * caller's tag, adding nothing and keeping no state.
 */
package com.renvivel.uma.log;

import android.util.Log;

/**
 * The analytics module's log, written to logcat.
 */
public final class UmaLog
{
    private UmaLog()
    {
    }

    public static void debug(final String tag, final String msg)
    {
        Log.d(tag, msg);
    }

    /**
     * Also prints the throwable's stack trace after the message.
     */
    public static void debug(final String tag, final String msg, final Throwable tr)
    {
        Log.d(tag, msg, tr);
    }

    public static void info(final String tag, final String msg)
    {
        Log.i(tag, msg);
    }

    public static void warn(final String tag, final String msg)
    {
        Log.w(tag, msg);
    }

    public static void error(final String tag, final String msg)
    {
        Log.e(tag, msg);
    }
}
