/*
 * Marker provider for the handler core module; its version must equal the one ModuleConfig
 * expects.
 */
package com.renvivel.perfectlib.internal;

final class ModuleHandlerCore implements ModuleConfig.Provider
{
    @Override
    public final String getModuleName()
    {
        return "PerfectLibHandlerCore";
    }

    @Override
    public final String getVersionName()
    {
        return "5.8.2.88171902";
    }
}
