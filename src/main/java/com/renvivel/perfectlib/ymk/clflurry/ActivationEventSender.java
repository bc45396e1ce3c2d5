package com.renvivel.perfectlib.ymk.clflurry;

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
    }

    public static ActivationEventSender create()
    {
        return new ActivationEventSender();
    }

    public void sendActivation()
    {
        CLFlurryAgentHelper.logEvent("MCSDK_Activation", Collections.<String, String>emptyMap());
    }
}
