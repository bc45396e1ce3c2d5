/*
 * Holds one link between a palette ID and a texture ID, plus a JSON object of extra settings, and
 * turns it into `ContentValues` for a row with `PaletteID`, `TextureID` and `ExtraData` columns.
 * `parseExtraData` does the reverse for a stored JSON string. `ExtraData` wraps a non-null
 * `JsonObject` and offers two kinds of getter: typed ones that fall back to a default, and raw
 * ones that return the stored value as a string, or null when the key is absent.
 */
package com.renvivel.perfectlib.ph.database.ymk.palette;

import android.content.ContentValues;
import android.text.TextUtils;

import com.renvivel.common.gson.GsonHelper;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class PaletteTextureInfo {
    private final String paletteId;
    private final String textureId;
    private final ExtraData extraData;

    public PaletteTextureInfo(String paletteId, String textureId, ExtraData extraData) {
        this.paletteId = paletteId;
        this.textureId = textureId;
        this.extraData = extraData;
    }

    public final String getPaletteId() {
        return this.paletteId;
    }

    public final String getTextureId() {
        return this.textureId;
    }

    public final ExtraData getExtraData() {
        return this.extraData;
    }

    public final ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("PaletteID", this.paletteId);
        cv.put("TextureID", this.textureId);
        // A null `extraData` becomes a null `ExtraData` column; otherwise a deep copy of the
        // wrapped object is written as JSON.
        cv.put("ExtraData",
                this.extraData == null ? null : GsonHelper.GSON_NO_EMPTY_STRING.toJson(this.extraData.copyJson(), JsonObject.class));
        return cv;
    }

    public static PaletteTextureInfo.ExtraData parseExtraData(String json) {
        // Null or "" input returns the shared `EMPTY` instance, so every row without extra data
        // gets the same object.
        if (TextUtils.isEmpty(json))
            return EMPTY;

        // Exceptions thrown while parsing malformed JSON reach the caller; the method does not
        // catch them.
        return new PaletteTextureInfo.ExtraData(GsonHelper.GSON.fromJson(json, JsonObject.class), false);
    }

    private static PaletteTextureInfo.ExtraData EMPTY = new PaletteTextureInfo.ExtraData(new JsonObject(), false);

    public static final class ExtraData {
        private final JsonObject json;

        /**
         * The `flag` argument is ignored, and a null `json` is rejected at once.
         */
        public ExtraData(JsonObject json, boolean flag) {
            if(json == null) {
                throw new NullPointerException();
            } else {
                this.json = json;
            }
        }

        final JsonObject copyJson() {
            return this.json.deepCopy();
        }

        public final int getGlowStrength() {
            // 0 is passed as the fallback for a missing key.
            return GsonHelper.getInt(this.json, "glow_strength", 0);
        }

        public final int getShimmerColor() {
            // An empty string is passed as the fallback, and `TemplateUtils.parseColor` decides
            // what that yields.
            return TemplateUtils.parseColor(GsonHelper.getString(this.json, "shimmer_color", ""));
        }

        public final int getShimmerDensity() {
            return GsonHelper.getInt(this.json, "shimmer_density", 0);
        }

        public final String getGlowStrengthAsString() {
            // Returns the element's `getAsString()`, so a stored number 5 comes back as "5".
            JsonElement jsonElement = this.json.get("glow_strength");
            return jsonElement != null ? jsonElement.getAsString() : null;
        }

        public final String getShimmerColorAsString() {
            JsonElement jsonElement = this.json.get("shimmer_color");
            return jsonElement != null ? jsonElement.getAsString() : null;
        }

        public final String getShimmerDensityAsString() {
            JsonElement jsonElement = this.json.get("shimmer_density");
            return jsonElement != null ? jsonElement.getAsString() : null;
        }
    }
}
