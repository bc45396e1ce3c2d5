package com.renvivel.perfectlib.ymk.kernelctrl;

import com.renvivel.perfectlib.ymk.Globals;

/**
 * Where the SDK's debug and test files (test config, preload content) are put: the app's external
 * files folder.
 */
public class BaseConfigHelper {
    public static final String DEBUG_ROOT_FOLDER = Globals.getExternalFilesFolderPath() + "/";
}
