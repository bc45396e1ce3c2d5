/*
 * A stateless singleton Guava `Function` that trims a string and parses it as a base-10 int; " 7 "
 * gives 7, and non-numeric text throws `NumberFormatException`.
 */
package com.renvivel.perfectlib.ph.database.ymk.pattern;

import com.google.common.base.Function;

final class ParseIntegerListFunction implements Function<String, Integer> {
    private static final ParseIntegerListFunction INSTANCE = new ParseIntegerListFunction();

    private ParseIntegerListFunction() {
    }

    public static Function<String, Integer> getInstance() {
        return INSTANCE;
    }

    @Override
    public final Integer apply(String input) {
        return Integer.parseInt(input.trim());
    }
}
