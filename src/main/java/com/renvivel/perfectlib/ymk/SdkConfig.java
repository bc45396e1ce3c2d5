/*
 * Loads the SDK configuration, a Base64-encoded JSON document, and publishes it in the volatile
 * field current. reload and reloadFrom both go through load, which picks a stream source: a
 * config.json in the app's external files folder wins, then the default asset when no path is
 * given, else the given asset or file path. loadWithRetry opens and parses that source up to three
 * times before throwing unchecked, and current then keeps its old value. setupHairStyleLicense
 * reads the license from current at call time, so it sees whatever was last loaded.
 */
package com.renvivel.perfectlib.ymk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.renvivel.common.PfCommons;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.internal.ModuleConfig;
import com.google.common.base.MoreObjects;
import com.google.common.io.CharStreams;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SdkConfig {
    /**
     * Starts as an empty Config whose isValid is false; it is replaced whole, never changed in
     * place, and volatile makes a reload on one thread visible to readers on others.
     */
    public volatile static Config current = new Config();

    private static Config parse(final InputStream inputStream) {
        try {
            // No charset is given here, so the platform default reads the Base64 text; only the
            // decoded bytes are read as UTF-8.
            final Reader reader = new InputStreamReader(inputStream);
            try {
                final String content = CharStreams.toString(reader);
                // The whole file must be Base64 text; plain JSON is not valid Base64, fails to
                // decode and counts as a failed attempt.
                final String decodedContent
                        = new String(Base64.decode(content, Base64.NO_WRAP), StandardCharsets.UTF_8);
                return new Config(new JSONObject(decodedContent));
            } finally {
                // Closing the reader also closes inputStream.
                reader.close();
            }
        } catch (Throwable e) {
            // Any failure, including Base64 or JSON errors, is rethrown unchecked so
            // loadWithRetry's catch handles it.
            throw Unchecked.of(e);
        }
    }

    /**
     * Each attempt calls source again for a new stream, since a partly read stream cannot be
     * parsed again.
     */
    private static Config loadWithRetry(final Callable<InputStream> source, final String errorMessage) {
        final int maxRetryCount = 3;
        Throwable exception = null;
        for (int i = 0; i < maxRetryCount; ++i) {
            try {
                final InputStream inputStream = source.call();
                try {
                    return parse(inputStream);
                } finally {
                    // A null stream already failed in parse; the check keeps closing from raising
                    // a second error.
                    if (inputStream != null) {
                        inputStream.close();
                    }
                }
            } catch (Throwable e) {
                exception = e; // save the last error
                Log.w("SdkConfig", "Parse configuration file failed.", e);
                // Sleeps 500 ms only between attempts, so a source that always fails waits 1000 ms
                // in total before the exception.
                if (i < maxRetryCount - 1) {
                    try {
                        TimeUnit.MILLISECONDS.sleep(500);
                    } catch (InterruptedException e1) {
                        // Restores the interrupt flag and moves on to the next attempt; with the
                        // flag set, the next sleep throws at once.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
        // The cause is only the last attempt's error; earlier ones are just logged.
        throw Unchecked.of(new IOException(errorMessage, exception));
    }

    public static void reload() {
        // With no path this loads the external test file if present, else the default asset.
        current = load(false, null);
    }

    /**
     * @see #reload()
     */
    public static void reloadFrom(final boolean isAssets, final String path) {
        // If load throws, current is left unchanged; otherwise the new Config is assigned whether
        // or not isValid holds.
        current = load(isAssets, path);
    }

    /**
     * @param path Get config from external or assets folder, null means the default config.
     */
    private static Config load(final boolean isAssets, final String path) {
        final Config config;
        final String where;
        final Context context = PfCommons.getApplicationContext();

        // A config.json in the app-specific external folder overrides both the default asset and
        // any path passed in.
        final File testFile = new File(context.getExternalFilesDir(null), "config.json");
        if (testFile.exists()) {
            config = loadWithRetry(FileStreamCallable.of(testFile),
                    "load test config.json from '" + testFile + "' failed");
            where = "use the test config.json from '" + testFile + "'";

        } else if (TextUtils.isEmpty(path)) {
            // TextUtils.isEmpty treats null and an empty string alike, and isAssets is ignored on
            // this branch.
            config = loadWithRetry(DefaultAssetCallable.of(), "load 'perfectlib/config.json' from asset failed");
            where = "use the 'perfectlib/config.json' from asset";

        } else {
            final Callable<InputStream> source;
            final StringBuilder msg;
            // isAssets decides whether path is an asset name relative to the assets root or a
            // filesystem path.
            if (isAssets) {
                source = AssetStreamCallable.of(path);
                msg = new StringBuilder("load specified asset config.json from '");
            } else {
                source = PathStreamCallable.of(path);
                msg = new StringBuilder("load specified file config.json from '");
            }
            config = loadWithRetry(source, msg.append(path).append("' failed").toString());
            where = new StringBuilder("use the specified file config.json from '").append(path).append("'").toString();
        }
        Log.d("SdkConfig", where);
        return config;
    }

    public static void setupHairStyleLicense() throws ReflectiveOperationException {
        // Returns quietly when the hair module is not built in or the loaded config had no
        // complete license.
        if (!ModuleConfig.SUPPORT_HAIR_STYLIST) {
            Log.d("SdkConfig", "[setupHairStyleLicense] no module");
            return;
        }
        if (current.hairStyleLicense == null) {
            Log.d("SdkConfig", "[setupHairStyleLicense] license is null");
            return;
        }
        Log.d("SdkConfig", "[setupHairStyleLicense] setup");

        // Resolved by reflection at runtime; a missing class or method throws a
        // ReflectiveOperationException subclass to the caller.
        final Class<?> hairStylistClass = Class.forName("com.renvivel.perfectlib.HairStylist");
        final Method setupServerLicenseSetting = hairStylistClass
                .getDeclaredMethod("setupServerLicenseSetting", String.class, String.class, String.class);
        // setAccessible lets the call reach the method even if it is not public; the null receiver
        // requires it to be static.
        setupServerLicenseSetting.setAccessible(true);
        setupServerLicenseSetting.invoke(null, current.hairStyleLicense.endPoint, current.hairStyleLicense.clientId, current.hairStyleLicense.secretKey);
    }

    public final static class Config {
        public final String countlyId;
        public final String countlyDomain;
        public final String apiKey;
        public final String platform;
        public final String product;
        public final String version;
        public final String versionType;
        public final List<String> domains;
        /*package*/ final HairStyleLicense hairStyleLicense;
        /**
         * False only for the empty default Config, which makes isValid fail whatever the other
         * fields hold.
         */
        private final boolean initialized;

        private static String readString(final JSONObject jsonObject, final String name) {
            // opt gives null for a missing key; any other value becomes text, e.g. the number 5
            // becomes "5" and a JSON null becomes "null".
            final Object valueObj = jsonObject.opt(name);
            return (valueObj != null) ? valueObj.toString() : null;
        }

        private static List<String> readDomains(final JSONObject jsonObject) {
            // A missing key or a non-array value leaves domains null, not an empty list.
            final JSONArray domainArray = jsonObject.optJSONArray("DOMAINS");
            if (domainArray == null) {
                return null;
            }
            final List<String> domainList = new ArrayList<>();
            for (int i = 0; i < domainArray.length(); ++i) {
                // Missing entries fall back to null; null and empty entries are skipped, e.g.
                // ["a.com", "", "b.com"] gives [a.com, b.com].
                final String domain = domainArray.optString(i, null);
                if (!TextUtils.isEmpty(domain)) {
                    domainList.add(domain);
                }
            }
            // Wrapped read-only, and the backing list has no other reference once returned.
            return Collections.unmodifiableList(domainList);
        }

        /**
         * Placeholder used before any load, with every field null.
         */
        Config() {
            countlyId = null;
            countlyDomain = null;
            apiKey = null;
            platform = null;
            product = null;
            version = null;
            versionType = null;
            domains = null;
            hairStyleLicense = null;
            initialized = false;
        }

        Config(final JSONObject jsonObject) {
            countlyId = readString(jsonObject, "COUNTLY_ID");
            countlyDomain = readString(jsonObject, "COUNTLY_DOMAIN");
            apiKey = readString(jsonObject, "API_KEY");
            platform = readString(jsonObject, "PARAMETER_PLATFORM");
            product = readString(jsonObject, "PARAMETER_PRODUCT");
            version = readString(jsonObject, "PARAMETER_VERSION");
            versionType = readString(jsonObject, "PARAMETER_VERSION_TYPE");
            domains = readDomains(jsonObject);

            HairStyleLicense hairStyleLicense = null;
            // A license is built only when END_POINT, CLIENT_ID and SECRET_KEY are all non-empty;
            // they are checked in that order and only the first missing one is logged.
            final JSONObject hairStyleObj = jsonObject.optJSONObject("HAIR_STYLE_LICENSE");
            if (hairStyleObj == null) {
                Log.d("SdkConfig", "no HAIR_STYLE_LICENSE in config.json");
            } else {
                final String endPoint = readString(hairStyleObj, "END_POINT");
                if (TextUtils.isEmpty(endPoint)) {
                    Log.d("SdkConfig", "no END_POINT under HAIR_STYLE_LICENSE in config.json");
                } else {
                    final String clientId = readString(hairStyleObj, "CLIENT_ID");
                    if (TextUtils.isEmpty(clientId)) {
                        Log.d("SdkConfig", "no CLIENT_ID under HAIR_STYLE_LICENSE in config.json");
                    } else {
                        final String secretKey = readString(hairStyleObj, "SECRET_KEY");
                        if (TextUtils.isEmpty(secretKey)) {
                            Log.d("SdkConfig", "no SECRET_KEY under HAIR_STYLE_LICENSE in config.json");
                        } else {
                            hairStyleLicense = new HairStyleLicense(endPoint, clientId, secretKey);
                        }
                    }
                }
            }

            this.hairStyleLicense = hairStyleLicense;
            // Set even when required keys are missing; completeness is judged later by isValid.
            initialized = true;
        }

        /**
         * True only for a loaded config whose seven strings are all non-empty and whose domains
         * list has at least one entry, none of them empty.
         */
        public final boolean isValid() {
            if (initialized) {
                if (!TextUtils.isEmpty(countlyId) &&
                        !TextUtils.isEmpty(countlyDomain) &&
                        !TextUtils.isEmpty(apiKey) &&
                        !TextUtils.isEmpty(platform) &&
                        !TextUtils.isEmpty(product) &&
                        !TextUtils.isEmpty(version) &&
                        !TextUtils.isEmpty(versionType) &&
                        !MoreCollections.isEmpty(domains)) {
                    for (String domain : domains) {
                        if (TextUtils.isEmpty(domain)) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        public final String toString() {
            // HAIR_STYLE_LICENSE is left out, so logging a Config prints none of the license
            // values.
            return MoreObjects.toStringHelper(Config.class)
                    .add("COUNTLY_ID", countlyId)
                    .add("COUNTLY_DOMAIN", countlyDomain)
                    .add("API_KEY", apiKey)
                    .add("PARAMETER_PLATFORM", platform)
                    .add("PARAMETER_PRODUCT", product)
                    .add("PARAMETER_VERSION", version)
                    .add("PARAMETER_VERSION_TYPE", versionType)
                    .add("DOMAINS", domains)
                    .toString();
        }

        /**
         * Holds the three values passed, in this order, to the reflective
         * setupServerLicenseSetting call.
         */
        public final static class HairStyleLicense {
            public final String endPoint;
            public final String clientId;
            public final String secretKey;

            /*package*/ HairStyleLicense(final String endPoint, final String clientId, final String secretKey) {
                this.endPoint = endPoint;
                this.clientId = clientId;
                this.secretKey = secretKey;
            }
        }
    }
}
