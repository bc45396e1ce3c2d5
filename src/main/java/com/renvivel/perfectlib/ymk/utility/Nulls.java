package com.renvivel.perfectlib.ymk.utility;

import com.renvivel.common.utility.MoreCollections;
import com.google.common.base.Strings;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Convert null to empty values.
 */
public class Nulls {

    private Nulls() {
    }

    /**
     * A single shared instance is returned for every null URI, so callers may compare it by
     * identity.
     */
    public static final URI EMPTY_URI = URI.create("");

    /**
     * Returns the "empty" value if {@code input} is null, otherwise
     * returns {@code input} unchanged.
     */
    public static String toEmpty(String input) {
        // A null becomes "", and any other string is returned as the same instance.
        return Strings.nullToEmpty(input);
    }

    /**
     * Returns the "empty" value if {@code input} is null, otherwise
     * returns {@code input} unchanged.
     */
    public static URI toEmpty(URI input) {
        // This uses no copying, so a non-null URI comes back as the very same object.
        return input == null ? EMPTY_URI : input;
    }

    /**
     * Returns an empty list if {@code list} is null.
     */
    public static <E> List<E> toEmpty(List<E> list) {
        return MoreCollections.nullToEmpty(list);
    }

    /**
     * Returns an empty map if {@code map} is null.
     */
    public static <K, V> Map<K, V> toEmpty(Map<K, V> map) {
        return MoreCollections.nullToEmpty(map);
    }

    /**
     * Returns an empty set if {@code set} is null.
     */
    public static <E> Set<E> toEmpty(Set<E> set) {
        return MoreCollections.nullToEmpty(set);
    }
}
