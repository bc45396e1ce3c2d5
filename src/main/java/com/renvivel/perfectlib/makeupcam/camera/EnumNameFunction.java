package com.renvivel.perfectlib.makeupcam.camera;

import com.google.common.base.Function;

/**
 * Guava Function that maps a string to a constant of the same enum type as enumValue, via
 * FunStickerTemplate.valueOfEnumRaw.
 */
final class EnumNameFunction implements Function {
    private final Enum enumValue;

    private EnumNameFunction(final Enum value) {
        this.enumValue = value;
    }

    public static Function of(final Enum value) {
        return new EnumNameFunction(value);
    }

    @Override
    public final Object apply(final Object from) {
        return FunStickerTemplate.valueOfEnumRaw(this.enumValue, (String) from);
    }
}
