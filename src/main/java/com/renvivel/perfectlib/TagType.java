/*
 * Enumerates tag categories, each carrying a name string, a subtype key and a selectable flag,
 * plus an availability test that reads the static set PerfectLib.enabledFunctionalities at each
 * call. Every constant's isAvailable checks that set for MAKEUP, HAIR_COLOR or, for LOOK, both,
 * and negates the membership result. Three face-contour constants share one name and differ only
 * in subtype, so telling them apart needs both fields.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ymk.model.ItemSubType;
import com.renvivel.perfectlib.ymk.model.SkuBeautyMode;

public enum TagType {
  /**
   * LOOK is the only constant with selectable false and a literal name; its isAvailable is true
   * only when neither MAKEUP nor HAIR_COLOR is in the set, so a set holding just HAIR_COLOR yields
   * false.
   */
  LOOK("look", "", false) {
        @Override // com.renvivel.perfectlib.TagType
        final boolean isAvailable() {
            return !PerfectLib.enabledFunctionalities.contains(Functionality.MAKEUP)
                    && !PerfectLib.enabledFunctionalities.contains(Functionality.HAIR_COLOR);
        }
    },
  BLUSH(SkuBeautyMode.FeatureType.BLUSH.toString(), "", true) {
        @Override // com.renvivel.perfectlib.TagType
        final boolean isAvailable() {
            return !PerfectLib.enabledFunctionalities.contains(Functionality.MAKEUP);
        }
    },
  EYELINER(SkuBeautyMode.FeatureType.EYE_LINE.toString(), "", true) {
        @Override // com.renvivel.perfectlib.TagType
        final boolean isAvailable() {
            return !PerfectLib.enabledFunctionalities.contains(Functionality.MAKEUP);
        }
    },
  EYESHADOW(SkuBeautyMode.FeatureType.EYE_SHADOW.toString(), "", true) {
        @Override // com.renvivel.perfectlib.TagType
        final boolean isAvailable() {
            return !PerfectLib.enabledFunctionalities.contains(Functionality.MAKEUP);
        }
    },
  EYEBROW(SkuBeautyMode.FeatureType.EYE_BROW.toString(), "", true) {
        @Override // com.renvivel.perfectlib.TagType
        final boolean isAvailable() {
            return !PerfectLib.enabledFunctionalities.contains(Functionality.MAKEUP);
        }
    },
  /**
   * HIGHLIGHTER, CONTOUR and HIGHLIGHTER_AND_CONTOUR all take the FACE_CONTOUR_PATTERN string as
   * name; only the ItemSubType key stored in subtype separates them.
   */
  HIGHLIGHTER(SkuBeautyMode.FeatureType.FACE_CONTOUR_PATTERN.toString(), ItemSubType.HIGHLIGHT.getKey(), true) {
        @Override // com.renvivel.perfectlib.TagType
        final boolean isAvailable() {
            return !PerfectLib.enabledFunctionalities.contains(Functionality.MAKEUP);
        }
    },
  CONTOUR(SkuBeautyMode.FeatureType.FACE_CONTOUR_PATTERN.toString(), ItemSubType.CONTOUR.getKey(), true) {
        @Override // com.renvivel.perfectlib.TagType
        final boolean isAvailable() {
            return !PerfectLib.enabledFunctionalities.contains(Functionality.MAKEUP);
        }
    },
  HIGHLIGHTER_AND_CONTOUR(SkuBeautyMode.FeatureType.FACE_CONTOUR_PATTERN.toString(), ItemSubType.HIGHLIGHT_CONTOUR.getKey(), true) {
        @Override // com.renvivel.perfectlib.TagType
        final boolean isAvailable() {
            return !PerfectLib.enabledFunctionalities.contains(Functionality.MAKEUP);
        }
    },
  FOUNDATION(SkuBeautyMode.FeatureType.SKIN_TONE.toString(), "", true) {
        @Override // com.renvivel.perfectlib.TagType
        final boolean isAvailable() {
            return !PerfectLib.enabledFunctionalities.contains(Functionality.MAKEUP);
        }
    },
  LIPSTICK(SkuBeautyMode.FeatureType.LIPSTICK.toString(), "", true) {
        @Override // com.renvivel.perfectlib.TagType
        final boolean isAvailable() {
            return !PerfectLib.enabledFunctionalities.contains(Functionality.MAKEUP);
        }
    },
  MASCARA(SkuBeautyMode.FeatureType.EYE_LASH.toString(), "", true) {
        @Override // com.renvivel.perfectlib.TagType
        final boolean isAvailable() {
            return !PerfectLib.enabledFunctionalities.contains(Functionality.MAKEUP);
        }
    },
  /**
   * HAIR_DYE is the only constant whose availability ignores MAKEUP and depends on HAIR_COLOR
   * alone.
   */
  HAIR_DYE(SkuBeautyMode.FeatureType.HAIR_DYE.toString(), "", true) {
        @Override // com.renvivel.perfectlib.TagType
        final boolean isAvailable() {
            return !PerfectLib.enabledFunctionalities.contains(Functionality.HAIR_COLOR);
        }
    };

    /**
     * This field holds a FeatureType string or literal, not the constant's identifier; code that
     * needs the identifier must call name() rather than read this field.
     */
    final String name;
    final boolean selectable;
    /**
     * Empty for every constant except the three face-contour ones, which take an ItemSubType key.
     */
    final String subtype;

    /**
     * Abstract, so each constant must supply its own body; the result is computed from the static
     * set on every call and is not cached.
     */
    abstract boolean isAvailable();

    /**
     * Parameters come in the order name, subtype, selectable while the fields are declared name,
     * selectable, subtype, so keep the constant arguments in parameter order.
     */
    TagType(String name, String subtype, boolean selectable) {
        this.name = name;
        this.subtype = subtype;
        this.selectable = selectable;
    }

}
