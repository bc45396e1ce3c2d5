/*
 * A stateless singleton Guava `Function` that trims a string and parses it as a base-10 int, so "
 * 12 " becomes 12; non-numeric input throws `NumberFormatException`.
 */
package com.renvivel.perfectlib.ph.database.ymk.pattern;

import com.google.common.base.Function;

final class ParseIntegerFunction implements Function<String, Integer> {
    private static final ParseIntegerFunction INSTANCE = new ParseIntegerFunction();

    private ParseIntegerFunction() {
    }

    public static Function<String, Integer> getInstance() {
        return INSTANCE;
    }

    @Override
    public final Integer apply(String input) {
        return Integer.parseInt(input.trim());
    }
}
