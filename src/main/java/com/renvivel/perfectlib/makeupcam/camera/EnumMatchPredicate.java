package com.renvivel.perfectlib.makeupcam.camera;

import com.google.common.base.Predicate;

/**
 * Guava Predicate that keeps an enum constant other than the stored fallback enumValue, using
 * FunStickerTemplate.isNotFallback.
 */
final class EnumMatchPredicate implements Predicate {
    private final Enum enumValue;

    private EnumMatchPredicate(final Enum value) {
        this.enumValue = value;
    }

    public static Predicate of(final Enum value) {
        return new EnumMatchPredicate(value);
    }

    @Override
    public final boolean apply(final Object input) {
        return FunStickerTemplate.isNotFallback(this.enumValue, (Enum) input);
    }
}
