package com.renvivel.perfectlib.ymk.clflurry;

import java.util.Collections;
import java.util.Locale;

/**
 * Event of a functionality (makeup camera, nails, ring, watch, bracelet) being created.
 */
public final class MCSDKCreateFunctionalityEvent extends BaseEvent
{
    public enum Functionality
    {
        MAKEUP, NAILS, RING, WATCH, BRACELET
    }

    public MCSDKCreateFunctionalityEvent(Functionality functionality)
    {
        super("MCSDK_Create_Functionality");
        setParams(Collections.singletonMap("functionality", functionality.name().toLowerCase(Locale.US)));
    }
}
