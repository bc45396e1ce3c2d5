/*
 * Maps a SKU GUID to a string found in one fixed JSON object via TemplateLookup.findInJson, so a
 * single JSON document serves every GUID in a stream.
 */
package com.renvivel.perfectlib.ph.template;

import io.reactivex.functions.Function;

import org.json.JSONObject;

final class JsonLookupFunction implements Function<String, String> {

  private final JSONObject json;

  private JsonLookupFunction(final JSONObject json) {
    this.json = json;
  }

  public static Function<String, String> create(final JSONObject json) {
    return new JsonLookupFunction(json);
  }

  @Override
  public String apply(final String skuGuid) throws Exception {
    return TemplateLookup.findInJson(json, skuGuid);
  }
}
