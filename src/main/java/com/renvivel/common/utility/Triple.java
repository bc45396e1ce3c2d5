/*
 * Holds three values of any type, null included, and compares and hashes them by content; create
 * is the only way to build one.
 */
package com.renvivel.common.utility;

import java.util.Objects;

/**
 * Three values kept together, like android.util.Pair.
 */
public final class Triple<F, S, T>
{
    public final F first;
    public final S second;
    public final T third;

    private Triple(final F first, final S second, final T third)
    {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static <F, S, T> Triple<F, S, T> create(final F first, final S second, final T third)
    {
        return new Triple<>(first, second, third);
    }

    @Override
    public boolean equals(final Object o)
    {
        if (!(o instanceof Triple)) {
            return false;
        }
        final Triple<?, ?, ?> other = (Triple<?, ?, ?>) o;
        // Type arguments play no part, so any two triples holding equal values in the same slots
        // are equal.
        return Objects.equals(first, other.first) && Objects.equals(second, other.second) && Objects.equals(third, other.third);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same three fields equals compares, so equal triples share a hash code.
        return Objects.hash(first, second, third);
    }
}
