package com.renvivel.perfectlib.ymk.clflurry;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An SDK event: a name and its parameters, handed to {@link CLFlurryAgentHelper} by {@link #send()}.
 */
public class BaseEvent
{
    private final String name;
    private Map<String, String> params = Collections.emptyMap();
    /** The parameters a builder collects before handing them on with {@link #setParams}. */
    protected Map<String, String> mParams;

    protected BaseEvent(String name)
    {
        this.name = name;
    }

    protected final void setParams(Map<String, String> params)
    {
        this.params = new HashMap<>(params);
    }

    public void send()
    {
        CLFlurryAgentHelper.logEvent(name, params);
    }
}
