/*
 * Times a code block: execution() builds a tracer meant for try-with-resources, and close() logs
 * the elapsed milliseconds under the given tag.
 */
package com.renvivel.perfectlib.ymk.debug;

import android.os.SystemClock;

import com.renvivel.common.utility.Log;

/**
 * Debug timing: {@link #execution} starts a tracer; closing it logs how long the step took.
 */
public final class DebugLog
{
    private DebugLog()
    {
    }

    public static Tracer execution(String tag, String step)
    {
        return new Tracer(tag, step);
    }

    public static final class Tracer implements AutoCloseable
    {
        private final String tag;
        private final String step;
        /**
         * Read from the boot-relative clock when the tracer is made, so changes to the wall clock
         * don't skew the interval; a second close() would log again from this same start.
         */
        private final long start = SystemClock.elapsedRealtime();

        private Tracer(String tag, String step)
        {
            this.tag = tag;
            this.step = step;
        }

        @Override
        public void close()
        {
            Log.d(tag, "[execution]" + step + " took " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
