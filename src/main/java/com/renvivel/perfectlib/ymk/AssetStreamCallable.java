/*
 * Defers opening a named entry from the application's assets until call(), so SdkConfig's retry
 * loop can open a fresh stream on every attempt from a caller-specified asset path.
 */
package com.renvivel.perfectlib.ymk;

import android.content.res.AssetManager;

import com.renvivel.common.PfCommons;

import java.io.InputStream;
import java.util.concurrent.Callable;

/*package*/ final class AssetStreamCallable implements Callable<InputStream> {
    private final String assetName;

    private AssetStreamCallable(final String assetName) {
        this.assetName = assetName;
    }

    public static Callable<InputStream> of(final String assetName) {
        return new AssetStreamCallable(assetName);
    }

    @Override
    public InputStream call() throws Exception {
        final AssetManager assets = PfCommons.getApplicationContext().getAssets();
        // The name is relative to the assets root, and an unknown name makes open throw an
        // IOException.
        return assets.open(assetName);
    }
}
