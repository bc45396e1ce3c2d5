/*
 * Marker provider for the makeup module, reporting its name and the version that ModuleConfig
 * checks.
 */
package com.renvivel.perfectlib.internal;

final class ModuleCosmetic implements ModuleConfig.Provider
{
    @Override
    public final String getModuleName()
    {
        return "PerfectLibMakeup";
    }

    @Override
    public final String getVersionName()
    {
        return "5.8.2.88171902";
    }
}
