/*
 * Static checks that reject a null array, an array of the wrong length, or an array with a null
 * element. On success they return the array, so calls can be nested inline.
 */
package com.renvivel.perfectlib.core;

import java.util.Objects;

public final class ArgsChecker
{
    private ArgsChecker()
    {
    }

    public static <T extends Object> T[] requireAllElementsNonNull(T[] iterable,
                    String name) {
        // Uses the array's own length as the expected size, so only the null checks can fail.
        return requireAllElementsNonNull(Objects.requireNonNull(iterable, name + " == null"),
                        name, iterable.length);
    }

    public static <T extends Object> T[] requireAllElementsNonNull(T[] iterable,
                    String name, int sizeExpected) {
        Objects.requireNonNull(iterable, name + " == null");

        // Length is checked before elements; for example, a 3-element array with sizeExpected 2
        // fails here.
        if (iterable.length != sizeExpected) {
            throw new IllegalArgumentException(
                            name + ".length (" + iterable.length + ") != " + sizeExpected);
        }

        int i = 0;
        for (T v : iterable) {
            Objects.requireNonNull(v, "name" + "[" + i + "] == null");
            ++i;
        }
        return iterable;
    }
}
