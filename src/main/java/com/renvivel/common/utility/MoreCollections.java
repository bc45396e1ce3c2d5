/*
 * isEmpty treats null as empty. nullToEmpty returns a non-null argument itself and replaces null
 * with the shared immutable empty collection of the same interface. getContainsAllSet hands out
 * one shared match-all set under any element type.
 */
package com.renvivel.common.utility;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MoreCollections
{
    private static final Set<Object> CONTAINS_ALL = new MatchAllSet();

    private MoreCollections()
    {
    }

    public static boolean isEmpty(final Collection<?> collection)
    {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(final Object[] array)
    {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(final Map<?, ?> map)
    {
        return map == null || map.isEmpty();
    }

    public static <E> Collection<E> nullToEmpty(final Collection<E> collection)
    {
        // The empty replacement is immutable, so a caller that passed null must not add to the
        // result.
        return collection == null ? Collections.<E>emptyList() : collection;
    }

    public static <E> List<E> nullToEmpty(final List<E> list)
    {
        return list == null ? Collections.<E>emptyList() : list;
    }

    public static <E> Set<E> nullToEmpty(final Set<E> set)
    {
        return set == null ? Collections.<E>emptySet() : set;
    }

    public static <K, V> Map<K, V> nullToEmpty(final Map<K, V> map)
    {
        return map == null ? Collections.<K, V>emptyMap() : map;
    }

    /**
     * A set that contains every object, for "no restriction" where a set of allowed values is
     * expected.
     */
    @SuppressWarnings("unchecked")
    public static <E> Set<E> getContainsAllSet()
    {
        // Every call returns the same instance, whatever E is.
        return (Set<E>) CONTAINS_ALL;
    }
}
