package com.renvivel.perfectlib.ymk.clflurry;

import com.renvivel.perfectlib.PerfectLib;

import java.util.Collections;

/**
 * The SDK's activation events: {@link #sendActivation()} once per SDK version installed,
 * {@link #send()} on every successful init.
 */
public final class ActivationEventSender extends BaseEvent
{
    public ActivationEventSender()
    {
        super("MCSDK_Init");
        setParams(Collections.singletonMap("sdk_version", PerfectLib.getVersion()));
    }

    public static ActivationEventSender create()
    {
        return new ActivationEventSender();
    }

    public void sendActivation()
    {
        CLFlurryAgentHelper.logEvent("MCSDK_Activation", Collections.singletonMap("sdk_version", PerfectLib.getVersion()));
    }
}
