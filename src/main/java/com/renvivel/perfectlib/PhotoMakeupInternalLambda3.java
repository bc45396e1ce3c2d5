/*
 * Defers a call to PhotoMakeupInternal.access$31400 with a captured string until call runs, and
 * returns that call's result.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PhotoMakeupInternalLambda3 implements Callable
{
    private final String text;

    private PhotoMakeupInternalLambda3(final String text) {
        this.text = text;
    }

    public static Callable create(final String text) {
        return new PhotoMakeupInternalLambda3(text);
    }

    @Override
    public Object call() throws Exception {
        // Nothing runs at creation; the string is only handed on when call is invoked.
        return PhotoMakeupInternal.access$31400(this.text);
    }
}
