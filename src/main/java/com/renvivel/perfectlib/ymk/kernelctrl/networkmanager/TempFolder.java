/*
 * Builds the temp folder path; the enum has no constants, so it cannot be instantiated.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networkmanager;

import com.renvivel.perfectlib.ymk.Globals;

public enum TempFolder {
    ;

    public static String getTempFolderPath() {
        return Globals.getFilesFolderPath() + "/temp";
    }
}
