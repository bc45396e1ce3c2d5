/*
 * Static helpers that convert lists of paths or URLs between JSON array text, org.json arrays and
 * Java lists. Along the way they leave out empty entries. The text form goes through one shared
 * Gson instance with a List<String> type token.
 */
package com.renvivel.perfectlib.makeupcam.template;

import android.text.TextUtils;

import com.renvivel.common.guava.predicate.StringPredicates;
import com.google.common.collect.FluentIterable;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public final class TemplatePaths {

    private TemplatePaths() {
    }

    /**
     * Returns an empty list for empty input or the JSON literal null. Otherwise the filtered
     * result is an immutable Guava list. Malformed JSON is not caught here.
     */
    public static List<String> jsonStringToStringList(final String jsonArrayString) {
        if (TextUtils.isEmpty(jsonArrayString)) {
            return Collections.emptyList();
        }

        final List<String> pathList = GSON.fromJson(jsonArrayString, STRING_LIST_TYPE);
        if (pathList == null) {
            return Collections.emptyList();
        }

        return FluentIterable.from(pathList).filter(StringPredicates.notEmpty()).toList();
    }

    public static String optFirstElement(final JSONArray jsonArray) {
        if (jsonArray == null) {
            return "";
        }

        // optString gives "" when index 0 is missing.
        final String first = jsonArray.optString(0);
        return !TextUtils.isEmpty(first) ? first : "";
    }

    /**
     * Null or empty input yields an empty array rather than one holding an empty string.
     */
    public static JSONArray toJSONArray(final String pathOrUrl) {
        final JSONArray jsonArray = new JSONArray();

        if (!TextUtils.isEmpty(pathOrUrl)) {
            jsonArray.put(pathOrUrl);
        }
        return jsonArray;
    }

    public static String toJsonString(final List<String> pathList) {
        final List<String> list = FluentIterable.from(pathList).filter(StringPredicates.notEmpty()).toList();
        return GSON.toJson(list, STRING_LIST_TYPE);
    }

    /**
     * Unlike the Gson-based methods, this returns a mutable ArrayList. Empty strings are skipped,
     * so ["a","","b"] gives [a, b].
     */
    public static List<String> toStringList(final JSONArray jsonArray) {
        if (null == jsonArray) {
            return Collections.emptyList();
        }

        List<String> list = new ArrayList<>();

        for (int i = 0, len = jsonArray.length(); i < len; ++i) {
            final String element = jsonArray.optString(i);
            if (!TextUtils.isEmpty(element)) {
                list.add(element);
            }
        }

        return list;
    }

    private static final Gson GSON = new GsonBuilder().create();

    private static final Type STRING_LIST_TYPE = new StringListTypeToken().getType();
}
