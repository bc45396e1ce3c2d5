package com.renvivel.uma;

import android.content.Context;
import android.provider.Settings;

/**
 * The device id sent with SDK requests as "aid": Android's id of this app on this device.
 */
public final class AidProvider
{
    private AidProvider()
    {
    }

    public static String getAid(final Context context)
    {
        final String aid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return aid != null ? aid : "";
    }
}
