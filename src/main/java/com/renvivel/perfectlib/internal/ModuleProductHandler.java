/*
 * Marker provider for the product handler module; loading it turns on the product handler support
 * flag.
 */
package com.renvivel.perfectlib.internal;

final class ModuleProductHandler implements ModuleConfig.Provider
{
    @Override
    public final String getModuleName()
    {
        return "PerfectLibProductHandler";
    }

    @Override
    public final String getVersionName()
    {
        return "5.8.2.88171902";
    }
}
