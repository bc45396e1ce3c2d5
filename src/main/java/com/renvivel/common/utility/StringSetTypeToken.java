/*
 * Gson TypeToken subclass that keeps the generic type Set<String> available at runtime.
 */
package com.renvivel.common.utility;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

class StringSetTypeToken extends TypeToken<Set<String>> {
}
