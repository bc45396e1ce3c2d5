/*
 * Stateless Guava predicate, shared through one instance, that casts each input to
 * FunStickerTemplate.ExtraEvent and keeps it when isTriggerable is true.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.google.common.base.Predicate;

final class ActiveStickerPredicate implements Predicate {
    private static final ActiveStickerPredicate INSTANCE = new ActiveStickerPredicate();

    private ActiveStickerPredicate() {
    }

    public static Predicate instance() {
        return INSTANCE;
    }

    @Override
    public final boolean apply(final Object input) {
        // Any other input type throws ClassCastException.
        return ((FunStickerTemplate.ExtraEvent) input).isTriggerable();
    }
}
