package com.renvivel.perfectlib.ymk.clflurry;

import android.content.Context;

import com.renvivel.common.utility.Log;

import java.util.Map;

/**
 * Reports the SDK's events between {@link #init} and {@link #release}, while the init settings ask
 * for them ({@link #needToLogEvents}). With no analytics server here, they go to the log.
 */
public final class CLFlurryAgentHelper
{
    private static volatile boolean started;
    private static volatile int count;
    public static volatile boolean needToLogEvents = true;

    private CLFlurryAgentHelper()
    {
    }

    public static void init(Context context)
    {
        started = true;
        Log.d("CLFlurryAgentHelper", "[init] package=" + context.getPackageName());
    }

    static void logEvent(String name, Map<String, String> params)
    {
        if (started && needToLogEvents)
        {
            count++;
            Log.d("CLFlurryAgentHelper", "[logEvent] #" + count + " " + name + " " + params);
        }
    }

    public static void onStop()
    {
        Log.d("CLFlurryAgentHelper", "[onStop] events logged=" + count);
    }

    public static void release()
    {
        started = false;
        count = 0;
    }
}
