/*
 * Opens the fixed asset perfectlib/config.json on each call, for SdkConfig.load when no path is
 * given; it holds no state, so one shared instance serves every caller.
 */
package com.renvivel.perfectlib.ymk;

import android.content.res.AssetManager;

import com.renvivel.common.PfCommons;

import java.io.InputStream;
import java.util.concurrent.Callable;

/*package*/ final class DefaultAssetCallable implements Callable<InputStream> {
    private static final DefaultAssetCallable INSTANCE = new DefaultAssetCallable();

    public static Callable<InputStream> of() {
        return INSTANCE;
    }

    private DefaultAssetCallable() {}

    @Override
    public InputStream call() throws Exception {
        final AssetManager assets = PfCommons.getApplicationContext().getAssets();
        return assets.open("perfectlib/config.json");
    }
}
