/*
 * Holds the process-wide context wrapper that the library reads folder paths from. onCreate must
 * run first: it initializes PfCommons with this wrapper and then publishes it as the static
 * instance, which the path helpers dereference. initFully forces a one-time device workaround
 * through a lazily initialized holder class.
 */
package com.renvivel.perfectlib.ymk;

import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import com.renvivel.common.PfCommons;
import com.renvivel.common.Workarounds;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.ymk.debug.DebugLog;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.List;

public final class Globals extends ContextWrapper {

    public static final String TAG = "PerfectSdkGlobals";

    public final static String NEW_LINE = "/";

    public final static List<String> JNI_LIBRARIES = ImmutableList.of();

    /**
     * Null until onCreate runs, so the path helpers throw NullPointerException if called earlier.
     */
    private static Globals instance;

    public Globals(Context context) {
        super(context);
    }

    public static Globals getInstance() {
        return instance;
    }

    public static void initFully() {
        // get() loads LazyInitOnce, whose static field runs the constructor once; the JVM guards
        // class initialization, so concurrent callers wait instead of repeating it.
        LazyInitOnce.get(); // trigger deferred initialization
    }

    // runs the one-time initialization workarounds when first accessed.
    final static class LazyInitOnce {
        private static LazyInitOnce INSTANCE = new LazyInitOnce();

        private LazyInitOnce() {
            // The outer tracer spans the whole constructor and the inner one only the workaround,
            // so the inner one is closed first.
            DebugLog.Tracer tracer = DebugLog.execution(TAG, " - construct LazyInitOnce");
            DebugLog.Tracer workaroundTracer = DebugLog.execution(TAG, " - Workarounds.ofSamsungS3miniBug");
            Workarounds.ofSamsungS3miniBug();
            workaroundTracer.close();
            tracer.close();
        }

        static LazyInitOnce get() {
            return INSTANCE;
        }
    }

    public static String getExternalFilesFolderPath() {
        final File dir = getInstance().getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files folder is used instead.
        return (dir != null) ? dir.getAbsolutePath() : getFilesFolderPath();
    }

    public static String getFilesFolderPath() {
        return getInstance().getFilesDir().getAbsolutePath();
    }

    public final void onCreate() {
        // Runs before instance is assigned, so getInstance still returns null during this call;
        // the library list passed is empty.
        PfCommons.init(this, JNI_LIBRARIES);
        instance = this;

        Log.d(TAG, "Application onCreate");

        // print memory info
        final ActivityManager activityManager
                = (ActivityManager)this.getSystemService(Context.ACTIVITY_SERVICE);
        Log.d(TAG, "maxMemory=" + Runtime.getRuntime().maxMemory() +
                ", MemoryClass=" + activityManager.getMemoryClass() +
                ", LargeMemoryClass=" + activityManager.getLargeMemoryClass());

        // print device info
        Log.d(TAG, "MANUFACTURER=" + Build.MANUFACTURER + ", MODEL=" + Build.MODEL);
    }
}
