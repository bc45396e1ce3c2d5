package com.renvivel.perfectlib.ymk.widgetpool.aboutPage;

import com.renvivel.common.PfCommons;

/**
 * Facts about the host app shown on the SDK's about page and sent with its requests.
 */
public final class AboutPageUtils
{
    private AboutPageUtils()
    {
    }

    /** The host app's package name. */
    public static String getPackageName()
    {
        return PfCommons.getApplicationContext().getPackageName();
    }
}
