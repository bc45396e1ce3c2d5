/*
 * Every level method, apart from e with a throwable, goes through the private println, which adds
 * any stack trace to the text. It then gives the text to the default printer if the priority
 * reaches the level, and to each added printer regardless. The default printer, the level and the
 * printer list are static and shared by all threads. The volatile fields and the copy-on-write
 * list let setters run while other threads log, without locks.
 */
package com.renvivel.common.utility;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's log: every entry goes to the default printer (logcat unless switched off), filtered by
 * the log level, and to every added printer, which filter for themselves.
 */
public final class Log
{
    /**
     * Only the default printer's return value reaches the caller; the values returned by added
     * printers are dropped.
     */
    public interface Printer
    {
        int println(int priority, String tag, String msg);

        int printError(String tag, String msg, Throwable tr);
    }

    public static final class Printers
    {
        public static final Printer DEFAULT = new Printer()
        {
            @Override
            public int println(final int priority, final String tag, final String msg)
            {
                return android.util.Log.println(priority, tag, msg);
            }

            @Override
            public int printError(final String tag, final String msg, final Throwable tr)
            {
                return android.util.Log.e(tag, msg, tr);
            }
        };

        /**
         * Passing this to setDefaultPrinter silences logcat, while added printers still receive
         * every entry; calls then return 0.
         */
        public static final Printer NOP = new Printer()
        {
            @Override
            public int println(final int priority, final String tag, final String msg)
            {
                return 0;
            }

            @Override
            public int printError(final String tag, final String msg, final Throwable tr)
            {
                return 0;
            }
        };

        private Printers()
        {
        }
    }

    private static volatile Printer defaultPrinter = Printers.DEFAULT;
    /**
     * VERBOSE is the lowest android.util.Log priority, so by default every entry reaches the
     * default printer.
     */
    private static volatile int logLevel = android.util.Log.VERBOSE;
    private static final CopyOnWriteArrayList<Printer> printers = new CopyOnWriteArrayList<>();

    private Log()
    {
    }

    public static void setDefaultPrinter(final Printer printer)
    {
        defaultPrinter = printer;
    }

    public static void addPrinter(final Printer printer)
    {
        // A printer added twice is held once, so it still sees each entry only once.
        printers.addIfAbsent(printer);
    }

    public static void removePrinter(final Printer printer)
    {
        printers.remove(printer);
    }

    /**
     * Entries below this android.util.Log priority skip the default printer.
     */
    public static void setLogLevel(final int level)
    {
        logLevel = level;
    }

    /**
     * Returns what the default printer returned, 0 when the level kept the entry from it.
     */
    private static int println(final int priority, final String tag, final String msg, final Throwable tr)
    {
        final String text = tr == null ? msg : msg + '\n' + android.util.Log.getStackTraceString(tr);
        // The result is 0 when the default printer is skipped. For example, after
        // setLogLevel(android.util.Log.WARN) a d call (DEBUG, 3) is below WARN (5), so it returns
        // 0 and skips logcat, but added printers still get it.
        final int result = priority >= logLevel ? defaultPrinter.println(priority, tag, text) : 0;
        // The loop walks a snapshot of the list, so a printer added or removed during the loop
        // takes effect from the next entry.
        for (final Printer printer : printers) {
            printer.println(priority, tag, text);
        }
        return result;
    }

    public static int v(final String tag, final String msg)
    {
        return println(android.util.Log.VERBOSE, tag, msg, null);
    }

    public static int d(final String tag, final String msg)
    {
        return println(android.util.Log.DEBUG, tag, msg, null);
    }

    public static int d(final String tag, final String msg, final Throwable tr)
    {
        return println(android.util.Log.DEBUG, tag, msg, tr);
    }

    public static int i(final String tag, final String msg)
    {
        return println(android.util.Log.INFO, tag, msg, null);
    }

    public static int i(final String tag, final String msg, final Throwable tr)
    {
        return println(android.util.Log.INFO, tag, msg, tr);
    }

    public static int w(final String tag, final String msg)
    {
        return println(android.util.Log.WARN, tag, msg, null);
    }

    public static int w(final String tag, final String msg, final Throwable tr)
    {
        return println(android.util.Log.WARN, tag, msg, tr);
    }

    public static int e(final String tag, final String msg)
    {
        return println(android.util.Log.ERROR, tag, msg, null);
    }

    /**
     * Errors with a throwable reach each printer through printError.
     */
    public static int e(final String tag, final String msg, final Throwable tr)
    {
        // Here the message is not joined with a stack trace; each printer gets the throwable and
        // formats it itself.
        final int result = android.util.Log.ERROR >= logLevel ? defaultPrinter.printError(tag, msg, tr) : 0;
        for (final Printer printer : printers) {
            printer.printError(tag, msg, tr);
        }
        return result;
    }

    public static int wtf(final String tag, final String msg)
    {
        return println(android.util.Log.ASSERT, tag, msg, null);
    }

    public static int wtf(final String tag, final Throwable tr)
    {
        // The throwable's own message stands in for msg, followed by its stack trace.
        return println(android.util.Log.ASSERT, tag, tr.getMessage(), tr);
    }

    public static int wtf(final String tag, final String msg, final Throwable tr)
    {
        return println(android.util.Log.ASSERT, tag, msg, tr);
    }
}
