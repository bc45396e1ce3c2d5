/*
 * Reads the device's total memory from the first line of /proc/meminfo and keeps it in a static
 * field guarded by one lock, so after one successful parse every call returns the cached value.
 */
package com.renvivel.perfectlib.ymk.utility;

import com.renvivel.common.utility.Log;

import java.io.RandomAccessFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeviceInfoUtils {

    private static final Object lock = new Object();
    /**
     * This stays null until a parse succeeds, so while reads keep failing, every call rereads the
     * file.
     */
    private static Integer cachedTotalMemoryInKbs;

    private DeviceInfoUtils() {
    }

    /**
     * @return the total memory in KBs, or null if it could not be read.
     */
    public static Integer getTotalMemoryInKbs() {
        synchronized (lock) {
            return cachedTotalMemoryInKbs != null ? cachedTotalMemoryInKbs : tryGetTotalMemoryInKbs();
        }
    }

    private static Integer tryGetTotalMemoryInKbs() {
        try {
            RandomAccessFile memInfoReader = null;
            try {
                memInfoReader = new RandomAccessFile("/proc/meminfo", "r");
                String memTotal = memInfoReader.readLine();
                // Only a first line shaped like "MemTotal: 3956788 kB" matches. An empty file
                // makes readLine return null and matcher throw, and a number too big for int makes
                // parseInt throw. The catch below logs both, and the cache stays null.
                Pattern totalSizeInKbPattern = Pattern.compile("^MemTotal:\\s+(\\d+)\\s+kB$");
                Matcher matcher = totalSizeInKbPattern.matcher(memTotal);
                if (matcher.find()) {
                    if (matcher.groupCount() > 0) {
                        cachedTotalMemoryInKbs = Integer.parseInt(matcher.group(1));
                    }
                }
            } finally {
                if (memInfoReader != null) {
                    memInfoReader.close();
                }
            }
        } catch (Exception e) {
            Log.e("DeviceInfoUtils", "Get MemTotal failed", e);
        }
        return cachedTotalMemoryInKbs;
    }
}
