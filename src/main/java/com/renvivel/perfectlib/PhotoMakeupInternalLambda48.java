/*
 * Defers a call to PhotoMakeupInternal.access$32900 until call runs, then returns its result. The
 * call uses six captured values: a PhotoMakeupInternal, an int, a boolean, two lists and a
 * FunStickerActionHintCallback. Instances come only from create, and all fields are final. Each
 * call therefore repeats the same forwarding with the same references.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class PhotoMakeupInternalLambda48 implements Callable
{
    private final PhotoMakeupInternal                         internal;
    private final int                                    value;
    private final boolean                                flag;
    /**
     * The two lists are forwarded in the order they were given to create, firstList before
     * secondList. Swapping them at the call site changes which argument each one fills.
     */
    private final List                                   firstList;
    private final List                                   secondList;
    private final VtoApplier.FunStickerActionHintCallback callback;

    private PhotoMakeupInternalLambda48(final PhotoMakeupInternal internal, final int value, final boolean flag, final List firstList, final List secondList, final VtoApplier.FunStickerActionHintCallback callback) {
        this.internal = internal;
        this.value = value;
        this.flag = flag;
        this.firstList = firstList;
        this.secondList = secondList;
        this.callback = callback;
    }

    public static Callable create(final PhotoMakeupInternal internal, final int value, final boolean flag, final List firstList, final List secondList, final VtoApplier.FunStickerActionHintCallback callback) {
        return new PhotoMakeupInternalLambda48(internal, value, flag, firstList, secondList, callback);
    }

    @Override
    public Object call() throws Exception {
        // No input is received; the result depends only on the captured values and on what
        // access$32900 does with them.
        return PhotoMakeupInternal.access$32900(this.internal, this.value, this.flag, this.firstList, this.secondList, this.callback);
    }
}
