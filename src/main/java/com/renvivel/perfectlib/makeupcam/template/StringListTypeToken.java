/*
 * Gson type token for a List<String> used in generic deserialization.
 */
package com.renvivel.perfectlib.makeupcam.template;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
}
