package com.renvivel.perfectlib.ymk.kernelctrl;

import java.io.File;

/**
 * The test configuration: a config.json in the debug root folder, which {@code SdkConfig} reads in
 * place of the bundled one.
 */
public final class TestConfigHelper extends BaseConfigHelper {
    private static final TestConfigHelper INSTANCE = new TestConfigHelper();

    private TestConfigHelper() {
    }

    public static TestConfigHelper getInstance() {
        return INSTANCE;
    }

    public boolean isConfigExist() {
        return new File(DEBUG_ROOT_FOLDER, "config.json").exists();
    }
}
