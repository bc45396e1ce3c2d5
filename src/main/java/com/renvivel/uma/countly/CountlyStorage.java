/*
 * Wraps a lazily opened CountlyDatabase so callers can queue events and connection strings, and
 * builds a URL-encoded JSON description of the device and app. The database is created on the
 * first getDatabase call, using double-checked locking on a volatile field. Methods that add or
 * remove data are synchronized on this object, so the read-then-delete in drainEvents cannot
 * interleave with addEvent or the connection queue changes. The count and read methods are not
 * synchronized.
 */
package com.renvivel.uma.countly;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.renvivel.uma.log.UmaLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A storage interface for countly library. It stores events and connections in a SQLite database.
 */

class CountlyStorage {
    private final Context context;
    private volatile CountlyDatabase database;

    CountlyStorage(final Context context) {
        // Rejects a null context early, since the database is later opened with it.
        if (context == null) {
            throw new IllegalArgumentException("must provide valid context");
        }

        this.context = context;
    }

    /**
     * Fields are put in turn; a JSONException stops filling, and the fields already added are
     * still returned. The JSON text is then URL-encoded as UTF-8, so for example a space becomes
     * +.
     */
    static String buildDeviceInfo(final Context context) {
        final JSONObject result = new JSONObject();
        try {
            result.put("_device", Build.MODEL);
            result.put("_os", "Android");
            result.put("_os_version", Build.VERSION.RELEASE);

            String carrier = "";
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                carrier = tm.getNetworkOperatorName();
            }

            // A missing telephony service, a null name or an empty name all end up as an empty
            // string.
            if (carrier == null || carrier.length() == 0) {
                UmaLog.info("CountlyDeviceInfo", "No carrier found");
                carrier = "";
            }
            result.put("_carrier", carrier);

            final Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            final DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            result.put("_resolution", metrics.widthPixels + "x" + metrics.heightPixels);

            String density = "";
            // Only the listed density buckets get a label; any other densityDpi leaves _density
            // empty.
            switch (context.getResources().getDisplayMetrics().densityDpi) {
                case DisplayMetrics.DENSITY_LOW:
                    density = "LDPI";
                    break;
                case DisplayMetrics.DENSITY_MEDIUM:
                    density = "MDPI";
                    break;
                case DisplayMetrics.DENSITY_TV:
                    density = "TVDPI";
                    break;
                case DisplayMetrics.DENSITY_HIGH:
                    density = "HDPI";
                    break;
                case DisplayMetrics.DENSITY_XHIGH:
                    density = "XHDPI";
                    break;
                case DisplayMetrics.DENSITY_400:
                    density = "XMHDPI";
                    break;
                case DisplayMetrics.DENSITY_XXHIGH:
                    density = "XXHDPI";
                    break;
                case DisplayMetrics.DENSITY_XXXHIGH:
                    density = "XXXHDPI";
                    break;
            }
            result.put("_density", density);

            // Uses the first entry of the user's locale list, joined as language_country, for
            // example en_US; the country part can be empty.
            final Locale locale = LocaleList.getDefault().get(0);
            result.put("_locale", locale.getLanguage() + "_" + locale.getCountry());
            result.put("_app_version", getAppVersion(context));
        } catch (JSONException ignore) {
        }

        String resultString = result.toString();
        try {
            resultString = URLEncoder.encode(resultString, "UTF-8");
        } catch (UnsupportedEncodingException ignore) {
        }

        return resultString;
    }

    /**
     * Falls back to "1.0" when the package manager cannot find this package.
     */
    private static String getAppVersion(final Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            UmaLog.warn("CountlyDeviceInfo", "No app version found");
            return "1.0";
        }
    }

    public CountlyDatabase getDatabase() {

        // The unlocked first check skips locking once the database exists. volatile makes the
        // fully built instance visible to other threads.
        if (database == null) {
            synchronized (this) {
                if (database == null) {
                    database = new CountlyDatabase(context);
                }
            }
        }
        return database;
    }

    synchronized void addConnection(final String connectionString) {
        getDatabase().addConnection(connectionString);
    }

    synchronized void addEvent(final String key, final Map<String, String> segmentation, int count, double sum,
                               final CountlyUtil countlyUtil) {

        // Null or empty keys throw before an Event is built. countlyUtil is dereferenced for the
        // timestamp and timezone offset, so it must not be null.
        if (key == null || key.length() == 0) {
            throw new IllegalArgumentException("valid key required");
        }

        final Event event = new Event(key, segmentation, count, sum, countlyUtil.currentTimestamp(), countlyUtil.timezoneOffsetString());
        getDatabase().addEvent(event);
    }

    /**
     * Narrows the long row count to int.
     */
    int getEventCount() {
        return (int) getDatabase().getEventCount();
    }

    int getConnectionCount() {
        return (int) getDatabase().getConnectionCount();
    }

    /**
     * Deletion is skipped on an empty list, which also covers a failed read. Because
     * removeAllEvents clears every row, rows that getAllEvents could not turn into events are
     * deleted too.
     */
    synchronized List<Event> drainEvents() {
        final List<Event> result = getDatabase().getAllEvents();
        if (!result.isEmpty()) {
            getDatabase().removeAllEvents();
        }
        return result;
    }

    boolean isConnectionEmpty() {
        return getDatabase().getConnectionCount() == 0;
    }

    String getFirstConnection() {
        return getDatabase().getFirstConnection();
    }

    synchronized boolean removeFirstConnection() {
        return getDatabase().removeFirstConnection();
    }

    SQLiteDatabase getSqliteDatabase() {
        return getDatabase().getSqliteDatabase();
    }
}
