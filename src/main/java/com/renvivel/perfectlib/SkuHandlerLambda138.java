/*
 * RxJava Predicate that tests each String element against three captured containers, a
 * ConcurrentHashMap, a Map and a Collection, by calling SkuHandler.access$43100. The constructor
 * stores the references as given, so test sees any changes made to those containers elsewhere.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Predicate;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class SkuHandlerLambda138 implements Predicate {
    private final ConcurrentHashMap concurrentHashMap;
    private final Map map;
    private final Collection collection;

    private SkuHandlerLambda138(ConcurrentHashMap concurrentHashMap, Map map, Collection collection) {
        this.concurrentHashMap = concurrentHashMap;
        this.map = map;
        this.collection = collection;
    }

    public static Predicate create(ConcurrentHashMap concurrentHashMap, Map map, Collection collection) {
        return new SkuHandlerLambda138(concurrentHashMap, map, collection);
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        return SkuHandler.access$43100(this.concurrentHashMap, this.map, this.collection, (String) obj);
    }
}
