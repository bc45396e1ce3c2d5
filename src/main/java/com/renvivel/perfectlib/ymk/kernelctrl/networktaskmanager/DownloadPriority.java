/*
 * Gives downloads a fixed priority; Math.min(2, 19) always evaluates to 2.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager;

public final class DownloadPriority
    {
    private DownloadPriority()
        {

        }

    public static int getDownloadPriority()
        {
        return Math.min(2, 19);
        }
    }
