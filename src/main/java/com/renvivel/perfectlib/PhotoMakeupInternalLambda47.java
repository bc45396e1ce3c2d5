/*
 * Turns each Iterable reaching this RxJava Function into the result of
 * PhotoMakeupInternal.access$32800. The call receives a captured PhotoMakeupInternal, int,
 * boolean, List and FunStickerActionHintCallback, followed by that Iterable. Instances come only
 * from create, and all five fields are final, so every item is handled with the same captured
 * values.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class PhotoMakeupInternalLambda47 implements Function
{
    private final PhotoMakeupInternal                         internal;
    private final int                                    value;
    private final boolean                                flag;
    private final List                                   list;
    private final VtoApplier.FunStickerActionHintCallback callback;

    private PhotoMakeupInternalLambda47(final PhotoMakeupInternal internal, final int value, final boolean flag, final List list, final VtoApplier.FunStickerActionHintCallback callback) {
        this.internal = internal;
        this.value = value;
        this.flag = flag;
        this.list = list;
        this.callback = callback;
    }

    public static Function create(final PhotoMakeupInternal internal, final int value, final boolean flag, final List list, final VtoApplier.FunStickerActionHintCallback callback) {
        return new PhotoMakeupInternalLambda47(internal, value, flag, list, callback);
    }

    @Override
    public Object apply(final Object o) throws Exception {
        // The cast accepts any Iterable, so a List or other collection passes, while an item that
        // is not Iterable throws ClassCastException.
        return PhotoMakeupInternal.access$32800(this.internal, this.value, this.flag, this.list, this.callback, (Iterable)o);
    }
}
