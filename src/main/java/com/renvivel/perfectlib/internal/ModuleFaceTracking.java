/*
 * Marker provider for the face tracking module; its presence switches on face tracking support in
 * ModuleConfig.
 */
package com.renvivel.perfectlib.internal;

final class ModuleFaceTracking implements ModuleConfig.Provider
{
    @Override
    public final String getModuleName()
    {
        return "PerfectLibFaceTracking";
    }

    @Override
    public final String getVersionName()
    {
        return "5.8.2.88171902";
    }
}
