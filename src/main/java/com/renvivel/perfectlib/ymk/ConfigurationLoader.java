package com.renvivel.perfectlib.ymk;

import java.util.List;

/**
 * Loads the SDK's configuration file (see {@link SdkConfig}) and exposes its values.
 */
public final class ConfigurationLoader {

    private ConfigurationLoader() {
    }

    /** Loads the configuration from the given asset or file path (an external config.json wins). */
    public static void load(final boolean isAssets, final String path) {
        SdkConfig.reloadFrom(isAssets, path);
        Values.update();
    }

    /** Loads the default configuration (an external config.json, else the bundled asset). */
    public static void loadDefault() {
        SdkConfig.reload();
        Values.update();
    }

    /** Applies the loaded configuration to the modules that take part of it. */
    public static void apply() throws ReflectiveOperationException {
        SdkConfig.setupHairStyleLicense();
    }

    /** The values of the configuration last loaded. */
    public static final class Values {
        public static volatile String countlyId;
        public static volatile String countlyDomain;
        public static volatile String parameterPlatform;
        public static volatile String parameterProduct;
        public static volatile String parameterVersion;
        public static volatile String parameterVersionType;
        public static volatile List<String> domains;

        private Values() {
        }

        public static boolean isValid() {
            return SdkConfig.current.isValid();
        }

        private static void update() {
            final SdkConfig.Config config = SdkConfig.current;
            countlyId = config.countlyId;
            countlyDomain = config.countlyDomain;
            parameterPlatform = config.platform;
            parameterProduct = config.product;
            parameterVersion = config.version;
            parameterVersionType = config.versionType;
            domains = config.domains;
        }
    }
}
