/*
 * Callable that, when called, passes its stored TemplateSource to TemplateUtils.access$30700 and
 * returns that result; create() is the only way to build one.
 */
package com.renvivel.perfectlib.ph.template;

import java.util.concurrent.Callable;

final class TemplateLoadTask implements Callable
{
    private final TemplateUtils.TemplateSource callback;

    private TemplateLoadTask(TemplateUtils.TemplateSource callback)
    {
        this.callback = callback;
    }

    public static Callable create(TemplateUtils.TemplateSource callback)
    {
        return new TemplateLoadTask(callback);
    }

    @Override
    public final Object call() throws Exception
    {
        return TemplateUtils.access$30700(callback);
    }
}
