/*
 * Wraps one ApplyEffectCtrl.Configuration as a Callable whose call runs MakeupCam.runConfiguration
 * on it and returns that result, so the work can be submitted to an executor.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import java.util.concurrent.Callable;

final class ConfigurationCallable implements Callable
{
    private final ApplyEffectCtrl.Configuration configuration;

    private ConfigurationCallable(final ApplyEffectCtrl.Configuration configuration)
    {
        this.configuration = configuration;
    }

    /**
     * Factory for the Callable; the constructor is private, so this is the only way to create one.
     */
    public static Callable of(final ApplyEffectCtrl.Configuration configuration)
    {
        return new ConfigurationCallable(configuration);
    }

    @Override
    public final Object call() throws Exception
    {
        return MakeupCam.runConfiguration(configuration);
    }
}
