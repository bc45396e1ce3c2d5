/*
 * Collects the string keys that name template elements and attributes, plus helpers that translate
 * between those keys and other values. Feature category strings convert to BeautyMode values and
 * back through two switch statements that must be kept in step. LocaleEnum picks a locale code
 * from the JVM default locale, and atof/atoi turn attribute text into numbers, returning a default
 * instead of throwing. PatternPosition packs side and region labels into an int bit mask. The
 * makeup version is the only static field that is not final, and every caller shares it through
 * its setter and getter.
 */
package com.renvivel.perfectlib.makeupcam.template;

import android.graphics.Point;
import android.text.TextUtils;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Silences the inspection that reports deprecated members still in use, which covers the
 * DEFAULT_ORIGINAL_* identifiers declared below.
 */
@SuppressWarnings("DeprecatedIsStillUsed")
public final class TemplateConsts {
    /**
     * Log tag for the failures that atof and atoi report before returning their default.
     */
    private static final String TAG = "TemplateConsts";
    /**
     * Shared by the whole process and touched only by setMakeupVersion and getMakeupVersion; as a
     * static float it starts at 0.0f, the same number as INVALID_MAKEUP_VERSION, until a setter
     * call replaces it.
     */
    private static float makeupVersion;

    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private TemplateConsts() {
    }

    /**
     * SKIN_TONER_TAG_NAME below is also one of the category strings that both conversion methods
     * map to and from a BeautyMode.
     */
    public static final String WIG_SHADOW_STRENGTH_ATTRIBUTE_NAME = "wigshadowstrength";
    public static final String WIG_COLORING_MODE_ATTRIBUTE_NAME = "wig_coloring_mode";
    public static final String WIG_MODEL_MODE_ATTRIBUTE_NAME = "wig_model_mode";
    public static final String SKIN_TONER_TAG_NAME = "skin_toner";
    public static final String WIG_TEXT_CONTENT = "wig";
    /**
     * The contour category carries a _pattern suffix; both conversion methods pair this exact
     * string with BeautyMode.FACE_CONTOUR.
     */
    public static final String FACE_CONTOUR_PATTERN_TAG_NAME = "face_contour_pattern";
    public static final String NOSE_CONTOUR_TEXT_CONTENT = "nose_enhancement";
    public static final String IS_RIGID_BODY = "is_rigid_body";
    /**
     * Paired with BeautyMode.BACKGROUND in both conversion methods, although it is not in
     * FEATURE_TYPE_TAG_NAMES.
     */
    public static final String BACKGROUND_TAG_NAME = "background_filter";
    /**
     * Deprecated identifiers, one per accessory or hair feature, each spelled default_original_
     * followed by the feature name; no method in this class reads them.
     */
    @Deprecated
    public static final String DEFAULT_ORIGINAL_EYE_CONTACT_ID = "default_original_eye_contact";
    @Deprecated
    public static final String DEFAULT_ORIGINAL_DOUBLE_EYELID_ID = "default_original_double_eyelid";
    @Deprecated
    public static final String DEFAULT_ORIGINAL_WIG_ID = "default_original_wig";
    @Deprecated
    public static final String DEFAULT_ORIGINAL_EYE_WEAR_ID = "default_original_eye_wear";
    @Deprecated
    public static final String DEFAULT_ORIGINAL_HAIR_BAND_ID = "default_original_hair_band";
    @Deprecated
    public static final String DEFAULT_ORIGINAL_FACE_ART_ID = "default_original_face_art";
    @Deprecated
    public static final String DEFAULT_ORIGINAL_EARRINGS_ID = "default_original_earrings";
    @Deprecated
    public static final String DEFAULT_ORIGINAL_HAT_ID = "default_original_hat";
    @Deprecated
    public static final String DEFAULT_ORIGINAL_NECKLACE_ID = "default_original_necklace";
    @Deprecated
    public static final String DEFAULT_ORIGINAL_HAIR_DYE_ID = "default_original_hair_dye";
    @Deprecated
    public static final String DEFAULT_ORIGINAL_MUSTACHE_ID = "default_original_mustache";
    /**
     * Pattern identifiers for the two one-colour hair dye patterns, ombre and full.
     */
    public static final String HAIR_DYE_OMBRE_COLOR_PATTERN_ID = "hairdye_pattern_one_color_ombre";
    public static final String HAIR_DYE_FULL_COLOR_PATTERN_ID = "hairdye_pattern_one_color_full";
    public static final String PRESET_TAG_NAME = "preset";
    public static final String PATTERN_MASK_TAG_NAME = "pattern_mask";
    public static final String PATTERN_TAG_NAME = "pattern";

    /**
     * Maps a feature category string to its BeautyMode by exact, case-sensitive comparison against
     * 23 constants; anything else, including feature tags such as wig, hat, nail or mustache,
     * yields BeautyMode.UNDEFINED. A null argument throws NullPointerException because a String
     * switch hashes its operand first. Each mapped pair is the reverse of one in
     * convertBeautyModeToCategory, so adding a mode means editing both switches. Example: lipstick
     * gives LIP_STICK, and LIP_STICK converts back to lipstick.
     */
    public static BeautyMode convertCategoryToBeautyMode(String feature) {
        // A differently cased input such as Eye_Brow matches no label and falls through to the
        // default.
        switch (feature) {
            case EYE_BROW_TAG_NAME:
                return BeautyMode.EYE_BROW;
            case EYE_LASH_TAG_NAME:
                return BeautyMode.EYE_LASHES;
            case EYE_LINE_TAG_NAME:
                return BeautyMode.EYE_LINES;
            case EYE_WEAR_TAG_NAME:
                return BeautyMode.EYE_WEAR;
            case SKIN_TONER_TAG_NAME:
                return BeautyMode.SKIN_TONER;
            // Some categories use *_TEXT_CONTENT constants rather than *_TAG_NAME ones; both kinds
            // are compared in the same switch.
            case TEETH_WHITENER_TEXT_CONTENT:
                return BeautyMode.TEETH_WHITENER;
            case BACKGROUND_TAG_NAME:
                return BeautyMode.BACKGROUND;
            case CONCEALER_TAG_NAME:
                return BeautyMode.CONCEALER;
            case EARRINGS_TAG_NAME:
                return BeautyMode.EARRINGS;
            case FACE_RESHAPER_TEXT_CONTENT:
                return BeautyMode.FACE_RESHAPE;
            case SKIN_SMOOTHER_TEXT_CONTENT:
                return BeautyMode.SKIN_SMOOTHER;
            case EYE_SHADOW_TAG_NAME:
                return BeautyMode.EYE_SHADOW;
            // eye_enlarge is the category for BeautyMode.EYE_SIZE; the names differ, so searching
            // by mode name will not find this string.
            case EYE_ENLARGE_TEXT_CONTENT:
                return BeautyMode.EYE_SIZE;
            case LIP_LINER_TAG_NAME:
                return BeautyMode.LIP_LINER;
            case HAIR_DYE_TAG_NAME:
                return BeautyMode.HAIR_DYE;
            case FACE_CONTOUR_PATTERN_TAG_NAME:
                return BeautyMode.FACE_CONTOUR;
            case BLUSH_TAG_NAME:
                return BeautyMode.BLUSH;
            case BRONZER_TAG_NAME:
                return BeautyMode.BRONZER;
            case HAIR_BAND_TAG_NAME:
                return BeautyMode.HAIR_BAND;
            case FACE_ART_TAG_NAME:
                return BeautyMode.FACE_ART;
            case NECKLACE_TAG_NAME:
                return BeautyMode.NECKLACE;
            case LIPSTICK_TAG_NAME:
                return BeautyMode.LIP_STICK;
            case EYE_CONTACT_TAG_NAME:
                return BeautyMode.EYE_CONTACT;
            // Unknown, empty and unmapped feature strings all end here instead of throwing.
            default:
                return BeautyMode.UNDEFINED;
        }
    }

    /**
     * Reverse of convertCategoryToBeautyMode over the same 23 pairs, so converting a mapped
     * category to a mode and back returns the input. UNDEFINED and modes without a case give an
     * empty string. A null mode throws NullPointerException because an enum switch reads the
     * ordinal.
     */
    public static String convertBeautyModeToCategory(BeautyMode mode) {
        switch (mode) {
            // Listed explicitly although the default branch returns the same value.
            case UNDEFINED:
                return "";
            case EYE_LASHES:
                return EYE_LASH_TAG_NAME;
            case EYE_LINES:
                return EYE_LINE_TAG_NAME;
            case EYE_SHADOW:
                return EYE_SHADOW_TAG_NAME;
            case EYE_BROW:
                return EYE_BROW_TAG_NAME;
            case EYE_CONTACT:
                return EYE_CONTACT_TAG_NAME;
            case BLUSH:
                return BLUSH_TAG_NAME;
            case SKIN_TONER:
                return SKIN_TONER_TAG_NAME;
            case LIP_STICK:
                return LIPSTICK_TAG_NAME;
            // EYE_SIZE converts to eye_enlarge and FACE_RESHAPE to face_reshaper, the text-content
            // names rather than the mode names.
            case EYE_SIZE:
                return EYE_ENLARGE_TEXT_CONTENT;
            case SKIN_SMOOTHER:
                return SKIN_SMOOTHER_TEXT_CONTENT;
            case FACE_RESHAPE:
                return FACE_RESHAPER_TEXT_CONTENT;
            case TEETH_WHITENER:
                return TEETH_WHITENER_TEXT_CONTENT;
            case EYE_WEAR:
                return EYE_WEAR_TAG_NAME;
            case HAIR_BAND:
                return HAIR_BAND_TAG_NAME;
            case NECKLACE:
                return NECKLACE_TAG_NAME;
            case EARRINGS:
                return EARRINGS_TAG_NAME;
            case HAIR_DYE:
                return HAIR_DYE_TAG_NAME;
            case FACE_ART:
                return FACE_ART_TAG_NAME;
            case FACE_CONTOUR:
                return FACE_CONTOUR_PATTERN_TAG_NAME;
            case LIP_LINER:
                return LIP_LINER_TAG_NAME;
            case BRONZER:
                return BRONZER_TAG_NAME;
            case CONCEALER:
                return CONCEALER_TAG_NAME;
            // BACKGROUND converts to background_filter, the string the forward switch maps back to
            // BACKGROUND.
            case BACKGROUND:
                return BACKGROUND_TAG_NAME;
            default:
                return "";
        }
    }

    /**
     * Locale codes resolved from the JVM default locale by getLocale; def is the result when no
     * rule matches.
     */
    public enum LocaleEnum {
        enu,
        cht,
        chs,
        jpn,
        kor,
        deu,
        esp,
        fra,
        ita,
        plk,
        ptb,
        ptg,
        prt,
        rus,
        nld,
        idn,
        mys,
        tha,
        tur,
        fas,
        def;
        /**
         * Keys are either a bare language code or language and country joined by an underscore,
         * matching the two lookups in getLocale.
         */
        public static final Map<String, LocaleEnum> LOCALE_TO_ENUM;

        static {
            // Filled by an instance initialiser on an anonymous HashMap subclass, then wrapped
            // read-only so any later put throws UnsupportedOperationException.
            LOCALE_TO_ENUM = Collections.unmodifiableMap(new HashMap<String, LocaleEnum>() {
                {
                    put("en", LocaleEnum.enu);
                    put("zh_TW", LocaleEnum.cht);
                    put("zh_CN", LocaleEnum.chs);
                    put("ja", LocaleEnum.jpn);
                    put("ko", LocaleEnum.kor);
                    put("de", LocaleEnum.deu);
                    put("es", LocaleEnum.esp);
                    put("fr", LocaleEnum.fra);
                    put("it", LocaleEnum.ita);
                    put("pl", LocaleEnum.plk);
                    // The pt language has two country keys plus a bare key: pt with country BR
                    // gives ptb, pt with PT gives ptg, and pt with any other country misses both
                    // and falls to the bare pt key, giving prt.
                    put("pt_BR", LocaleEnum.ptb);
                    put("pt_PT", LocaleEnum.ptg);
                    put("pt", LocaleEnum.prt);
                    put("ru", LocaleEnum.rus);
                    put("nl", LocaleEnum.nld);
                    put("in", LocaleEnum.idn);
                    put("ms", LocaleEnum.mys);
                    put("th", LocaleEnum.tha);
                    put("tr", LocaleEnum.tur);
                    put("fa", LocaleEnum.fas);
                }
            });
        }

        /**
         * Tries the language_country key first, then the bare language, then a zh-only rule, and
         * finally def. Example: en_US misses the first lookup and hits en, giving enu; zh_HK
         * misses both lookups and reaches the zh rule, giving cht; sv_SE gives def. The default
         * locale is read on every call, so a change to it is seen by the next call.
         */
        public static LocaleEnum getLocale() {
            final String language = Locale.getDefault().getLanguage();
            final String country = Locale.getDefault().getCountry();
            // Tried first because the bare keys give other results: without this lookup pt_BR
            // would resolve to prt, and zh_CN would reach the zh rule and resolve to cht.
            LocaleEnum locale = LOCALE_TO_ENUM.get(language + "_" + country);

            if (locale != null) {
                return locale;
            }
            locale = LOCALE_TO_ENUM.get(language);

            if (locale != null) {
                return locale;
            }

            // Covers zh with a country not in the map, such as HK, or with no country, where the
            // composite key becomes zh_ and misses.
            if ("zh".equals(language)) {
                return cht;
            }
            return def;
        }
    }

    /**
     * Sentinel with both coordinates -1; every reference to INVALID_POINT is the same Point
     * object.
     */
    public static final Point INVALID_POINT = new Point(-1, -1);

    /**
     * Float sentinel of -1000, a different number from the -1 that single-argument atof returns on
     * bad input.
     */
    public static final float INVALID_FLOATING_VALUE = -1000;

    /**
     * Same number as the default that single-argument atoi returns on blank or unparsable input.
     */
    public static final int INVALID_VALUE = -1;

    /**
     * Int sentinel of -1000 for eyebrow values, numerically equal to INVALID_INT_NEG_1000.
     */
    public static final int INVALID_EYEBROW = -1000;

    /**
     * Equals the value makeupVersion holds before setMakeupVersion is first called.
     */
    public static final int INVALID_MAKEUP_VERSION = 0;

    public static final int INVALID_INT_NEG_1000 = -1000;

    /**
     * Attribute and tag names for intensity, colour, shimmer and texture settings.
     */
    public static final String INTENSITY_ATTRIBUTE_NAME = "intensity";
    public static final String THICKNESS_ATTRIBUTE_NAME = "thickness";
    public static final String SIDE_ATTRIBUTE_NAME = "side";
    public static final String GLOW_STRENGTH_ATTRIBUTE_NAME = "glow_strength";
    public static final String COLORS_TAG_NAME = "colors";
    public static final String COLOR_INTENSITIES_TAG_NAME = "color_intensities";
    public static final String COLOR_INTENSITY_TAG_NAME = "color_intensity";
    public static final String SHINE_INTENSITIES_TAG_NAME = "shine_intensities";
    public static final String SHINE_INTENSITY_TAG_NAME = "shine_intensity";
    public static final String COLOR_IS_SHIMMERS_TAG_NAME = "color_is_shimmers";
    public static final String COLOR_IS_SHIMMER_TAG_NAME = "color_is_shimmer";
    /**
     * Attribute and tag constants with identical text, like textured_granularity here and
     * contrast, light, transparency, roughness, diffuse, reflection and finish_type below, are
     * interchangeable by value; only the constant name tells which use is meant.
     */
    public static final String TEXTURED_GRANULARITY_ATTRIBUTE_NAME = "textured_granularity";
    public static final String TEXTURED_GRANULARITY_TAG_NAME = "textured_granularity";
    public static final String SHIMMER_INTENSITY_TAG_NAME = "shimmer_intensity";
    public static final String SHIMMER_GRANULARITY_TAG_NAME = "shimmer_granularity";
    public static final String SHIMMER_OPACITY_TAG_NAME = "shimmer_opacity";
    public static final String FEATHER_STRENGTH_ATTRIBUTE_NAME = "feather_strength";
    public static final String CONTRAST_TAG_NAME = "contrast";
    public static final String CONTRAST_ATTRIBUTE_NAME = "contrast";
    public static final String SHIMMER_INTENSITY_ATTRIBUTE_NAME = "shimmer_intensity";
    public static final String SHIMMER_GRANULARITY_ATTRIBUTE_NAME = "shimmer_granularity";
    public static final String SHIMMER_OPACITY_ATTRIBUTE_NAME = "shimmer_opacity";
    public static final String SHIMMER_COLOR_ATTRIBUTE_NAME = "shimmer_color";
    public static final String SHIMMER_DENSITY_ATTRIBUTE_NAME = "shimmer_density";
    public static final String RADIUS_TAG_NAME = "radius";
    public static final String OMBRE_RANGE_ATTRIBUTE_NAME = "ombre_range";
    public static final String OMBRE_LINE_OFFSET_ATTRIBUTE_NAME = "ombre_line_offset";
    public static final String HAIR_DYE_MODE_ATTRIBUTE_NAME = "hair_dye_mode";
    /**
     * A value for the hair_dye_mode attribute, not an attribute name itself.
     */
    public static final String HAIR_DYE_MODE_SALON = "salon";
    public static final String LOOK_TYPE_ATTRIBUTE_NAME = "look_type";
    public static final String SKIN_SMOOTH_INTENSITY = "skin_smooth_intensity";
    public static final String COLOR_REFERENCES = "color_references";
    public static final String COLOR_REFERENCE = "color_reference";
    public static final String TEXTURE_TAG_NAME = "texture";
    public static final String TEXTURES_TAG_NAME = "textures";
    public static final String TEXTURE_TYPE_ATTRIBUTE_NAME = "texture_type";
    public static final String GLOSS_ATTRIBUTE_NAME = "gloss";
    public static final String LIGHT_ATTRIBUTE_NAME = "light";
    public static final String LIGHT_TAG_NAME = "light";
    public static final String TRANSPARENCY_ATTRIBUTE_NAME = "transparency";
    public static final String TRANSPARENCY_TAG_NAME = "transparency";
    public static final String ROUGHNESS_ATTRIBUTE_NAME = "roughness";
    public static final String ROUGHNESS_TAG_NAME = "roughness";
    public static final String DIFFUSE_ATTRIBUTE_NAME = "diffuse";
    public static final String DIFFUSE_TAG_NAME = "diffuse";
    public static final String REFLECTION_ATTRIBUTE_NAME = "reflection";
    public static final String REFLECTION_TAG_NAME = "reflection";
    public static final String TEXTURE_MODE_ATTRIBUTE_NAME = "texture_mode";
    public static final String ADAPTIVE_ROTATE = "adaptive_rotate";
    /**
     * Starts with a capital letter, unlike the other keys; exact comparisons must use this casing.
     */
    public static final String TRANSLATION_TAG_NAME = "Translation";
    public static final String OCCLUDER_PATH_ATTRIBUTE_NAME = "occluder_path";
    public static final String TEXTURE_SUPPORTED_MODE_ATTRIBUTE_NAME = "texture_supported_mode";
    public static final String ENGINE_COLORS_TAG_NAME = "engine_colors";
    public static final String ENGINE_COLOR_TAG_NAME = "engine_color";
    public static final String FINISH_TYPE_TAG_NAME = "finish_type";
    public static final String FINISH_TYPE_ATTRIBUTE_NAME = "finish_type";
    public static final String ANTI_SHINE_TEXT_CONTENT = "anti_shine";

    public static final String BLENDMODE_ATTRIBUTE_NAME = "blend_mode";

    /**
     * Ratio and width keys written without underscores, unlike most keys in this class.
     */
    public static final String BROW_GOLDEN_RATIO = "browgoldenratio";
    public static final String BROW_OVERSIZE_RATIO = "oversizedratio";
    public static final String EYE_WEAR_WIDTH = "eyewearwidth";

    public static final String SRC_ATTRIBUTE_NAME = "src";
    public static final String SECONDSRC_ATTRIBUTE_NAME = "secondsrc";
    /**
     * Brow and eye landmark attributes; the basic* keys are separate strings from browtop,
     * browtail and browhead, not aliases of them.
     */
    public static final String BROWTOP_ATTRIBUTE_NAME = "browtop";
    public static final String BROWTAIL_ATTRIBUTE_NAME = "browtail";
    public static final String BASIC_BROW_TOP_ATTRIBUTE_NAME = "basicbrowtop";
    public static final String BASIC_BROW_HEAD_ATTRIBUTE_NAME = "basicbrowhead";
    public static final String BASIC_BROW_TAIL_ATTRIBUTE_NAME = "basicbrowtail";
    public static final String BROWHEAD_ATTRIBUTE_NAME = "browhead";
    public static final String BASIC_EYE_HEAD_ATTRIBUTE_NAME = "basiceyehead";
    public static final String BASIC_EYE_TAIL_ATTRIBUTE_NAME = "basiceyetail";
    public static final String BASIC_EYE_TOP_ATTRIBUTE_NAME = "basiceyetop";

    public static final String SMOOTHNESS_ATTRIBUTE_NAME = "smoothness";
    public static final String SHAPESRC_ATTRIBUTE_NAME = "shapesrc";
    public static final String UPPER_ENLARGE_ATTRIBUTE_NAME = "upper_enlarge";
    public static final String LOWER_ENLARGE_ATTRIBUTE_NAME = "lower_enlarge";
    public static final String WIDTH_ENLARGE_ATTRIBUTE_NAME = "width_enlarge";
    public static final String OBB_PATH_ATTRIBUTE_NAME = "obb_path";
    /**
     * Left and right pairs for per-side assets, bounding paths, angles and ear anchors.
     */
    public static final String RIGHT_OBB_PATH = "right_obb_path";
    public static final String LEFT_OBB_PATH = "left_obb_path";
    public static final String RIGHT_SRC = "right_src";
    public static final String LEFT_SRC = "left_src";
    public static final String RIGHT_SIDE_DEGREE = "right_side_degree";
    public static final String LEFT_SIDE_DEGREE = "left_side_degree";
    public static final String RIGHT_EAR_ANCHOR = "right_ear_anchor";
    public static final String LEFT_EAR_ANCHOR = "left_ear_anchor";

    public static final String HIDDEN_IN_ROOM_ATTRIBUTE_NAME = "hidden_in_room";
    public static final String HIDDEN_INTENSITY_ATTRIBUTE_NAME = "hidden_intensity";
    /**
     * Environment and frame attributes; the env_frame_* keys mirror env_mode, env_tile,
     * env_map_src and env_intensity with a frame prefix.
     */
    public static final String ENV_MODE = "env_mode";
    public static final String ENV_MAP_SRC = "env_map_src";
    public static final String ENV_REGION_SRC = "env_region_src";
    public static final String ENV_TILE = "env_tile";
    public static final String ENV_INTENSITY = "env_intensity";
    public static final String ENV_FRAME_MODE = "env_frame_mode";
    public static final String ENV_FRAME_TILE = "env_frame_tile";
    public static final String ENV_FRAME_SRC = "env_frame_src";
    public static final String ENV_FRAME_INTENSITY = "env_frame_intensity";
    public static final String GLOBAL_INTENSITY = "global_intensity";
    public static final String FRAME_TOTAL_WIDTH = "frame_total_width";
    public static final String FRAME_OPACITY = "frame_opacity";
    public static final String FRAME_LENGTH = "frame_length";
    public static final String TEMPLE_LENGTH = "temple_length";
    public static final String EYEWEAR_SCALE = "eyewear_scale";
    public static final String BRIDGE_LENGTH = "bridge_length";

    public static final String FRONT_SRC = "front_src";
    public static final String FRONT_SCALE = "front_scale";
    public static final String LEFT_SCALE = "left_scale";
    public static final String RIGHT_SCALE = "right_scale";
    public static final String FRONT_LEFT_ANCHOR = "front_left_anchor";
    public static final String FRONT_RIGHT_ANCHOR = "front_right_anchor";
    public static final String LEFT_FRONT_ANCHOR = "left_front_anchor";
    public static final String RIGHT_FRONT_ANCHOR = "right_front_anchor";

    /**
     * 3D variants that reuse the 2D brow names with a 3d suffix.
     */
    public static final String BROWTOP_ATTRIBUTE_NAME_3D = "browtop3d";
    public static final String BROWTAIL_ATTRIBUTE_NAME_3D = "browtail3d";
    public static final String BROWHEAD_ATTRIBUTE_NAME_3D = "browhead3d";

    public static final String SHAPESRC_ATTRIBUTE_NAME_3D = "shapesrc3d";

    public static final String POSITION_ATTRIBUTE_NAME = "position";
    public static final String EYETOP_ATTRIBUTE_NAME = "eyetop";
    public static final String EYEBOTTOM_ATTRIBUTE_NAME = "eyebottom";
    public static final String EYELEFT_ATTRIBUTE_NAME = "eyeleft";
    public static final String EYERIGHT_ATTRIBUTE_NAME = "eyeright";
    public static final String EYESHADOWSIDE_ATTRIBUTE_NAME = "eyeshadowside";

    /**
     * One tip ratio attribute per finger name.
     */
    public static final String TIP_RATIO_THUMB_ATTRIBUTE_NAME = "tip_ratio_thumb";
    public static final String TIP_RATIO_FORE_ATTRIBUTE_NAME = "tip_ratio_fore";
    public static final String TIP_RATIO_MIDDLE_ATTRIBUTE_NAME = "tip_ratio_middle";
    public static final String TIP_RATIO_RING_ATTRIBUTE_NAME = "tip_ratio_ring";
    public static final String TIP_RATIO_LITTLE_ATTRIBUTE_NAME = "tip_ratio_little";

    /**
     * Model anchor attributes, all sharing the modelanchor prefix.
     */
    public static final String ANCHOR_LEFT_ATTRIBUTE_NAME = "modelanchorleft";
    public static final String ANCHOR_RIGHT_ATTRIBUTE_NAME = "modelanchorright";
    public static final String ANCHOR_LEFT_FACE_ATTRIBUTE_NAME = "modelanchorleftface";
    public static final String ANCHOR_RIGHT_FACE_ATTRIBUTE_NAME = "modelanchorrightface";
    public static final String ANCHOR_LEFT_TOP_ATTRIBUTE_NAME = "modelanchorlefttop";
    public static final String ANCHOR_LEFT_BOTTOM_ATTRIBUTE_NAME = "modelanchorleftbottom";
    public static final String ANCHOR_LEFT_EYE_ATTRIBUTE_NAME = "modelanchorlefteye";
    public static final String ANCHOR_RIGHT_EYE_ATTRIBUTE_NAME = "modelanchorrighteye";
    public static final String ANCHOR_RIGHT_TOP_ATTRIBUTE_NAME = "modelanchorrighttop";
    public static final String ANCHOR_RIGHT_BOTTOM_ATTRIBUTE_NAME = "modelanchorrightbottom";
    public static final String FACE_ART_LAYER_2_ATTRIBUTE_NAME = "face_art_layer2";

    public static final String GUID_ATTRIBUTE_NAME = "guid";

    /**
     * Element names for SKU sets; the *_guid tag names sit alongside the plural palettes, patterns
     * and styles tags.
     */
    public static final String NAME_TAG_NAME = "name";
    public static final String SKU_SET_TAG_NAME = "sku_set";
    public static final String PALETTES_TAG_NAME = "palettes";
    public static final String PATTERNS_TAG_NAME = "patterns";
    public static final String STYLES_TAG_NAME = "styles";
    public static final String STYLE_TAG_NAME = "style";
    public static final String SKU_GUID_TAG_NAME = "sku_guid";
    public static final String PALETTE_GUID_TAG_NAME = "palette_guid";
    public static final String PATTERN_GUID_TAG_NAME = "pattern_guid";
    public static final String STYLE_GUID_TAG_NAME = "style_guid";
    public static final String DEFAULT_COLOR_GUID_ATTRIBUTE_NAME = "defaultcolorguid";
    public static final String DEFAULT_COLOR_ATTRIBUTE_NAME = "defaultcolor";

    public static final String INNER_RATIO_ATTRIBUTE_NAME = "inner_ratio";

    public static final String VERSION_ATTRIBUTE_NAME = "version";

    /**
     * *_TEXT_CONTENT constants such as this one serve as category strings in both conversion
     * methods alongside the *_TAG_NAME constants.
     */
    public static final String FACE_RESHAPER_TEXT_CONTENT = "face_reshaper";

    public static final String SKIN_SMOOTHER_TEXT_CONTENT = "skin_smooth";

    /**
     * Of these tag names, eye_wear, hair_band, necklace, earrings and hat also belong to
     * PATTERN_ONLY_EFFECTS.
     */
    public static final String EYE_CONTACT_TAG_NAME = "eye_contact";
    public static final String EYE_WEAR_TAG_NAME = "eye_wear";
    public static final String HAIR_BAND_TAG_NAME = "hair_band";
    public static final String NECKLACE_TAG_NAME = "necklace";
    public static final String EARRINGS_TAG_NAME = "earrings";
    public static final String HAT_TAG_NAME = "hat";
    public static final String HAIR_DYE_TAG_NAME = "hair_dye";
    public static final String NAIL_TAG_NAME = "nail";
    public static final String WIG_TAG_NAME = "wig";
    public static final String PALETTE_TAG_NAME = "palette";
    public static final String MAKEUP_TAG_NAME = "makeup";
    /**
     * 3D brow shape attributes split into upper and lower head, middle and tail points.
     */
    public static final String BROW_DEFINITION = "browdefinition";
    public static final String BROW_LOWER_HEAD_3D = "lowerhead3d";
    public static final String BROW_UPPER_MIDDLE_3D = "uppermiddle3d";
    public static final String BROW_LOWER_MIDDLE_3D = "lowermiddle3d";
    public static final String BROW_UPPER_TAIL_3D = "uppertail3d";
    public static final String BROW_LOWER_TAIL_3D = "lowertail3d";
    public static final String BROW_UPPER_HEAD_3D = "upperhead3d";
    public static final String BROW_TAIL_LOCATION = "browtaillocation";
    public static final String BROW_HEAD_LOCATION = "browheadlocation";
    public static final String LEFT_ANCHOR_POSITION = "left_anchor_position";
    public static final String RIGHT_ANCHOR_POSITION = "right_anchor_position";
    public static final String IMAGESRC_ATTRIBUTE_NAME = "imagesrc";
    public static final String PREVIEW_IMAGE_ATTRIBUTE_NAME = "preview_image";
    public static final String THUMBNAIL_ATTRIBUTE_NAME = "thumbnail";
    public static final String EYE_BROW_TAG_NAME = "eye_brow";
    public static final String EYE_ENLARGE_TEXT_CONTENT = "eye_enlarge";
    public static final String FACE_ART_TAG_NAME = "face_art";

    //mustache
    public static final String MUSTACHE_TAG_NAME = "mustache";

    //bronzer
    public static final String BRONZER_TAG_NAME = "bronzer";
    
    //conceal
    public static final String CONCEALER_TAG_NAME = "concealer";

    /**
     * Brow mode tag names for 2D and 3D, followed by brow thickness, position, feather and
     * curvature attributes.
     */
    public static final String EYEBROW_MODE_TAG_NAME = "eyebrow_mode";
    public static final String EYEBROW_MODE_3D_TAG_NAME = "eyebrow_mode_3d";
    public static final String BROW_MATCH_THICKNESS = "browmatchthickness";
    public static final String BROW_THICKNESS = "browthickness";
    public static final String BROW_POSITION_X = "browpositionx";
    public static final String BROW_POSITION_Y = "browpositiony";
    public static final String BROW_FEATHER_SRC_3D = "feathersrc3d";
    public static final String BROW_CURVATURE = "browcurvature";

    public static final String EYE_SHADOW_TAG_NAME = "eye_shadow";
    public static final String EYE_BAG_TAG_NAME = "eye_bag";
    /**
     * Same text as EYE_BAG_TAG_NAME, so either constant matches the same input.
     */
    public static final String EYE_BAG_TEXT_CONTENT = "eye_bag";
    public static final String EYE_SPARKLE_TEXT_CONTENT = "eye_sparkle";
    public static final String EYE_LINE_TAG_NAME = "eye_line";
    public static final String EYE_LASH_TAG_NAME = "eye_lash";
    public static final String EYELID_TAG_NAME = "eye_lid";
    public static final String COLORED_MASK_TAG_NAME = "colored_mask";
    public static final String COLORED_MASK_INDEX = "colored_mask_index";
    public static final String PALETTE_COLOR_INDEX = "palette_color_index";
    public static final String MASK_TAG_NAME = "mask";
    public static final String TATTOO_MASK_TAG_NAME = "tattoo_mask";
    public static final String PATTERN_MASK_INDEX = "pattern_mask_index";

    /**
     * Contains an uppercase 3D, so an all-lowercase spelling will not match it.
     */
    public static final String PATTERN_MASK_REAL_3D_EYEWEAR_TAG_NAME = "pattern_mask_real_3D";
    public static final String PATTERN_MASK_CUBE_EYEWEAR_TAG_NAME = "pattern_mask_cube_eyewear";

    public static final String LIPSTICK_PROFILE_TAG_NAME = "lipstick_profile";

    //lipstick
    public static final String LIPSTICK_TAG_NAME = "lipstick";
    public static final String LIP_LINER_TAG_NAME = "lip_liner";
    public static final String SUPPORTED_PATTERNS = "supported_patterns";
    public static final String SUPPORTED_MODE_ATTRIBUTE_NAME = "supported_mode";
    /**
     * Default palette style intensity kept as text; atoi on it gives 100.
     */
    public static final String PALETTE_STYLE_INTENSITY_DEFAULT = "100";
    public static final String GLOW_INTENSITY = "glow_intensity";
    public static final String FOUNDATION_INTENSITY_MODE = "foundation_intensity_mode";
    public static final String DESCRIPTION_TAG_NAME = "description";
    public static final String INTENSITY_TAG_NAME = "intensity";
    public static final String LEVEL_COLOR_TAG_NAME = "level_color";

    public static final String TYPE_ATTRIBUTE_NAME = "type";
    public static final String ITEM_GUID_TAG_NAME = "item_guid";
    public static final String EFFECT_TAG_NAME = "effect";
    public static final String EFFECT_TYPE_TAG_NAME = "effect_type";

    public static final String DEPTH = "depth";
    /**
     * Mixed case: the capital R is part of the key.
     */
    public static final String RED_EYE_REMOVAL_TEXT_CONTENT = "red_eye_Removal";
    public static final String BLEMISH_REMOVAL_TEXT_CONTENT = "blemish_removal";
    public static final String HAIR_WARPING_STRENGTH = "hair_warping_strength";
    public static final String COVERAGE_INTENSITY = "coverage_intensity";
    public static final String COVERAGE_LEVEL = "coverage_level";
    public static final String COLOR_UNDER_EYE_INTENSITY = "color_under_eye_intensity";
    public static final String OBJECT_DISTANCE_RATIO = "object_distance_ratio";
    public static final String OBJECT_DISTANCE_RATIO_PALM = "object_distance_ratio_palm";
    public static final String OBJECT_DISTANCE_RATIO_BACK = "object_distance_ratio_back";

    // Blush
    public static final String BLUSH_TAG_NAME = "blush";
    /**
     * Category string for BeautyMode.TEETH_WHITENER in both conversion methods.
     */
    public static final String TEETH_WHITENER_TEXT_CONTENT = "teeth_whitener";

    public static final String ENABLE_FRAME_OPACITY = "enable_frame_opacity";

    // nail
    public static final String NAIL_POSITION_TAG_NAME = "nail_position";

    /**
     * Same text as the bare literals bracelet, watch and ring written into FEATURE_TYPE_TAG_NAMES
     * and PATTERN_ONLY_EFFECTS.
     */
    public static final String BRACELET_TAG_NAME = "bracelet";
    public static final String WATCH_TAG_NAME = "watch";
    public static final String RING_TAG_NAME = "ring";

    /**
     * Numbered keys for three lens colours, two gradients each with range and position, and three
     * densities.
     */
    public static final String LEN_COLOR_1 = "len_color_1";
    public static final String LEN_COLOR_2 = "len_color_2";
    public static final String LEN_COLOR_3 = "len_color_3";
    public static final String LEN_GRADIENT_1 = "len_gradient_1";
    public static final String LEN_GRADIENT_1_RANGE = "len_gradient_1_range";
    public static final String LEN_GRADIENT_1_POSITION = "len_gradient_1_position";
    public static final String LEN_GRADIENT_2 = "len_gradient_2";
    public static final String LEN_GRADIENT_2_RANGE = "len_gradient_2_range";
    public static final String LEN_GRADIENT_2_POSITION = "len_gradient_2_position";
    public static final String LEN_DENSITY_1 = "len_density_1";
    public static final String LEN_DENSITY_2 = "len_density_2";
    public static final String LEN_DENSITY_3 = "len_density_3";

    // color
    public static final String COLOR_TAG_NAME = "color";
    /**
     * Same text as COLOR_TAG_NAME.
     */
    public static final String COLOR_ATTRIBUTE_NAME = "color";

    // coloring_section
    public static final String COLORING_SECTION = "coloring_section";

    // Template tag names of the supported feature types
    public static final String[] FEATURE_TYPE_TAG_NAMES = new String[]{
            EYE_BROW_TAG_NAME,
            EYE_SHADOW_TAG_NAME,
            EYE_LINE_TAG_NAME,
            EYE_LASH_TAG_NAME,
            EYE_CONTACT_TAG_NAME,
            EYELID_TAG_NAME,
            LIPSTICK_TAG_NAME,
            BLUSH_TAG_NAME,
            SKIN_TONER_TAG_NAME,
            WIG_TAG_NAME,
            EYE_WEAR_TAG_NAME,
            HAIR_BAND_TAG_NAME,
            NECKLACE_TAG_NAME,
            EARRINGS_TAG_NAME,
            HAT_TAG_NAME,
            HAIR_DYE_TAG_NAME,
            FACE_ART_TAG_NAME,
            MUSTACHE_TAG_NAME,
            FACE_CONTOUR_PATTERN_TAG_NAME,
            LIP_LINER_TAG_NAME,
            NAIL_TAG_NAME,
            "bracelet",
            "watch",
            "ring",
            BRONZER_TAG_NAME,
            CONCEALER_TAG_NAME,

    };

    /**
     * Guava immutable set, so add or remove throws UnsupportedOperationException. Its nine entries
     * are a subset of FEATURE_TYPE_TAG_NAMES; membership uses equals, so the literals ring,
     * bracelet and watch match the corresponding *_TAG_NAME constants.
     */
    public static final Set<String> PATTERN_ONLY_EFFECTS = ImmutableSet.of(
            EYE_WEAR_TAG_NAME,
            HAIR_BAND_TAG_NAME,
            NECKLACE_TAG_NAME,
            EARRINGS_TAG_NAME,
            HAT_TAG_NAME,
            FACE_ART_TAG_NAME,
            "ring",
            "bracelet",
            "watch"
    );

    public static final String LOOK_CATEGORY_TAG_NAME = "look_category";

    /**
     * The default of -1 is returned for null, blank or unparsable text, so a parsed -1 cannot be
     * told apart from a failure.
     */
    public static float atof(String s) {
        return atof(s, -1);
    }

    /**
     * Trims, then parses with Float.parseFloat. Example: " 1.5 " gives 1.5f; a blank string gives
     * defaultValue without logging; abc logs and gives defaultValue. Float.parseFloat also accepts
     * NaN, Infinity, exponents such as 1e3 and a trailing f or d, so these yield numbers rather
     * than the default.
     */
    public static float atof(String s, float defaultValue) {
        float result;

        try {
            // A null s throws NullPointerException here, which the catch below turns into a logged
            // default.
            final String value = s.trim();

            // Blank input returns early so it is not logged as a failure.
            if (TextUtils.isEmpty(value)) {
                return defaultValue;
            }
            result = Float.parseFloat(value);
        } catch (Throwable th) {
            Log.e(TAG, "[atof] failed.", th);
            return defaultValue;
        }
        return result;
    }

    /**
     * The default of -1 equals INVALID_VALUE.
     */
    public static int atoi(String s) {
        return atoi(s, -1);
    }

    /**
     * Parses as a double and then narrows, so decimal and exponent text are accepted. Example: 2.9
     * gives 2, -2.9 gives -2, 1e3 gives 1000. Values outside int range clamp under Java's
     * narrowing rules, so 3e10 gives 2147483647, and NaN gives 0. Null, blank and unparsable input
     * follow the same paths as in atof.
     */
    public static int atoi(String s, int defaultValue) {
        double result;
        try {
            final String value = s.trim();

            if (TextUtils.isEmpty(value)) {
                return defaultValue;
            }

            // Double.parseDouble rather than Integer.parseInt, so text such as 100.0 still yields
            // 100 instead of failing.
            result = Double.parseDouble(value);
        } catch (Throwable th) {
            Log.e(TAG, "[atoi] failed.", th);
            return defaultValue;
        }
        // The cast truncates toward zero; it does not round.
        return (int) result;
    }

    /**
     * Each position has a text label and a single-bit flag, so several positions fit in one int;
     * NONE carries flag 0.
     */
    public enum PatternPosition {
        NONE("", 0),
        LEFT("left", 1),
        RIGHT("right", 2),
        UP("upper", 4),
        DOWN("lower", 8),
        HIGHLIGHT("highlight", 16),
        CONTOUR("contour", 32);

        /**
         * Text matched exactly by of; UP and DOWN use the labels upper and lower.
         */
        private String label;
        // Bit flag of this position
        private int position;

        PatternPosition(String label, int position) {
            this.label = label;
            this.position = position;
        }

        // Combines the bit flags of the given positions.
        public static int getPosition(PatternPosition... positions) {
            // Starts from 0 and ORs each flag in. Example: LEFT and UP give 1|4 = 5; no arguments
            // give 0; repeating a position changes nothing; a null element throws
            // NullPointerException.
            int mask = 0;
            for (PatternPosition position : positions) {
                mask |= position.getPosition();
            }
            return mask;
        }

        /**
         * Linear scan over values() comparing labels with equals, so the match is case-sensitive.
         * Example: upper gives UP, while Upper or up throw. A null name matches no label, so it
         * also throws.
         */
        public static PatternPosition of(String name) {
            for (PatternPosition position : values()) {
                if (position.label.equals(name)) {
                    return position;
                }
            }

            // No message is attached; callers see only the exception type.
            throw new IllegalArgumentException();
        }

        /**
         * Single-bit flag of this position, 0 for NONE.
         */
        public final int getPosition() {
            return position;
        }

        /**
         * True when the mask shares this position's bit. Example: with mask 5, LEFT and UP meet
         * and RIGHT does not. NONE never meets, since its flag is 0 and the AND is always 0.
         */
        public final boolean meet(int mask) {
            return (mask & position) != 0;
        }
    }

    /**
     * Overwrites the shared static value; later getMakeupVersion calls from anywhere in the
     * process see it.
     */
    public static void setMakeupVersion(float version) {
        makeupVersion = version;
    }

    /**
     * Returns 0.0f if setMakeupVersion has not yet been called.
     */
    public static float getMakeupVersion() {
        return makeupVersion;
    }
}
