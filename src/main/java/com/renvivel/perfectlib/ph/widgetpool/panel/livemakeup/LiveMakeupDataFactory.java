/*
 * Builds a MakeupEditState snapshot from the live settings held by a LiveSettingCtrl. Callers
 * first register SKUs per controller, beauty mode and item sub-type through setSku into a static
 * cache, and the create methods read that cache together with the controller's colors, GUIDs and
 * payloads. createLiveMakeupData walks every enabled beauty mode, drops modes that lack a pattern
 * GUID, and delegates to the per-mode create methods, which turn payload settings into edit-state
 * entries through the two setting mappers. Looking up a SKU that was never registered yields null
 * rather than failing.
 */
package com.renvivel.perfectlib.ph.widgetpool.panel.livemakeup;

import android.text.TextUtils;

import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.makeupcam.camera.EarringsPayload;
import com.renvivel.perfectlib.makeupcam.camera.EyeShadowLinerPayload;
import com.renvivel.perfectlib.makeupcam.camera.FaceContourPayload;
import com.renvivel.perfectlib.makeupcam.camera.FaceContourSettingHelper;
import com.renvivel.perfectlib.makeupcam.camera.HairDyePayload;
import com.renvivel.perfectlib.makeupcam.camera.LipLinerPayload;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.LipstickStyle;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.MakeupColor;
import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import com.renvivel.perfectlib.ph.kernelctrl.dataeditcenter.MakeupEditState;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.renvivel.perfectlib.ymk.model.ItemSubType;
import com.renvivel.perfectlib.ymk.utility.Nulls;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LiveMakeupDataFactory {

    /**
     * SKUs keyed by controller, then beauty mode, then item sub-type; being static, it is shared
     * by all factory calls, and each controller gets its own inner map.
     */
    private static final Map<LiveSettingCtrl, Map<BeautyMode, Map<ItemSubType, Sku>>> skuCache = new HashMap<>();

    /**
     * Creates and stores an empty per-mode map the first time a controller is seen, so callers
     * never get null back.
     */
    private static Map<BeautyMode, Map<ItemSubType, Sku>> getSkuMap(LiveSettingCtrl ctrl) {
        Map<BeautyMode, Map<ItemSubType, Sku>> m = skuCache.get(ctrl);

        if (m == null) {
            m = new EnumMap<>(BeautyMode.class);
            skuCache.put(ctrl, m);
        }

        return m;
    }

    /**
     * Stores under ItemSubType.NONE, the slot that getDefaultSku reads back.
     */
    public static void setSku(LiveSettingCtrl ctrl, BeautyMode mode, Sku sku) {
        setSku(ctrl, mode, sku, ItemSubType.NONE);
    }

    /**
     * Registering twice for the same controller, mode and sub-type replaces the earlier SKU;
     * EnumMap accepts null values, so a null sku is stored and later reads back as null.
     */
    public static void setSku(LiveSettingCtrl ctrl, BeautyMode mode, Sku sku, ItemSubType itemSubType) {
        final Map<BeautyMode, Map<ItemSubType, Sku>> m = getSkuMap(ctrl);
        Map<ItemSubType, Sku> n = m.get(mode);

        if (n == null) {
            n = new EnumMap<>(ItemSubType.class);
        }

        n.put(itemSubType, sku);
        m.put(mode, n);
    }

    /**
     * Returns null when nothing was registered for the mode, or for this sub-type under it.
     */
    private static Sku findSku(LiveSettingCtrl ctrl, BeautyMode mode, ItemSubType itemSubType) {
        final Map<ItemSubType, Sku> n = getSkuMap(ctrl).get(mode);
        return (n == null) ? null : n.get(itemSubType);
    }

    private static Sku getDefaultSku(LiveSettingCtrl ctrl, BeautyMode mode) {
        return findSku(ctrl, mode, ItemSubType.NONE);
    }

    /**
     * Builds the generic item for a mode from the controller's GUIDs and colors plus the cached
     * default SKU; the other create methods reuse it and pick fields from the result.
     */
    public static MakeupEditState.MakeupItem createMakeupData(LiveSettingCtrl ctrl, BeautyMode mode) {
        final List<MakeupColor> colors = new ArrayList<>();
        final List<MakeupColor> originalColors = Nulls.toEmpty(ctrl.getMakeupColors(mode));
        colors.addAll(originalColors);
        // Intensity comes from the first color; with no colors, or when that first intensity is
        // zero or negative, the mode's default is used, so a first color at intensity 0 gives the
        // default, not 0.
        final int intensity = (!originalColors.isEmpty()) ? originalColors.get(0).getIntensity() : LiveSettingCtrl.getDefaultIntensity(mode);

        return new MakeupEditState.MakeupItem(
                getDefaultSku(ctrl, mode),
                ctrl.getSkuItemGuid(mode),
                ctrl.getPatternGuid(mode),
                ctrl.getPaletteGuid(mode),
                ctrl.getSkuSetId(mode),
                getLipstickGuid(mode, ctrl.getPaletteGuid(mode)),
                colors,
                (intensity > 0) ? intensity : LiveSettingCtrl.getDefaultIntensity(mode));
    }

    /**
     * Only LIP_STICK gets a lipstick style GUID, looked up from the palette GUID; any other mode,
     * or a palette with no style, yields null.
     */
    private static String getLipstickGuid(BeautyMode mode, String paletteGuid) {
        if (mode != BeautyMode.LIP_STICK) {
            return null;
        }

        final LipstickStyle style = TemplateUtils.getLipstickStyle(paletteGuid);

        return (style != null) ? style.getGuid() : null;
    }

    /**
     * Only the two eyewear modes are accepted; any other mode throws IllegalArgumentException
     * before the controller is read.
     */
    public static MakeupEditState.SimpleOption createEyewearData(LiveSettingCtrl ctrl, BeautyMode mode) {
        if (mode != BeautyMode.CUBE_EYEWEAR && mode != BeautyMode.REAL_3D_EYEWEAR) {
            throw new IllegalArgumentException("Unsupported mode " + mode);
        }

        final MakeupEditState.MakeupItem item = createMakeupData(ctrl, mode);
        return new MakeupEditState.SimpleOption(item.getSku(), item.getCategoryId(), item.getPatternId());
    }

    public static MakeupEditState.Earrings createEarringsData(LiveSettingCtrl ctrl) {
        final MakeupEditState.MakeupItem item = createMakeupData(ctrl, BeautyMode.EARRINGS);
        // The payload is cast directly, so a payload of another type throws ClassCastException,
        // while a null payload passes through as null.
        return new MakeupEditState.Earrings(item.getSku(), item.getCategoryId(), (EarringsPayload) ctrl.getPayload(BeautyMode.EARRINGS));
    }

    /**
     * Callers must first check that the payload is an EyeShadowLinerPayload; Lists.transform
     * returns a lazy view, so the mapper runs on each element access and the result follows later
     * changes to the payload's settings list.
     */
    private static List<MakeupEditState.PatternItemList.PatternEntry> getEyeShadowSettings(LiveSettingCtrl ctrl, BeautyMode mode) {
        final EyeShadowLinerPayload p = (EyeShadowLinerPayload) ctrl.getPayload(mode);

        return Lists.transform(p.getSettings(), EyeShadowSettingMapper.getInstance());
    }

    /**
     * Returns null when the mode has no color list or its payload is not an eye shadow/liner
     * payload; otherwise the default SKU is paired with the mapped settings.
     */
    public static MakeupEditState.PatternItemList createEyeShadowData(LiveSettingCtrl ctrl) {
        if (ctrl.getMakeupColors(BeautyMode.EYE_SHADOW) == null) {
            return null;
        }

        final Object p = ctrl.getPayload(BeautyMode.EYE_SHADOW);

        if (!(p instanceof EyeShadowLinerPayload)) {
            return null;
        }

        final List<MakeupEditState.PatternItemList.PatternEntry> settings = getEyeShadowSettings(ctrl, BeautyMode.EYE_SHADOW);

        return new MakeupEditState.PatternItemList(getDefaultSku(ctrl, BeautyMode.EYE_SHADOW), settings);
    }

    /**
     * Same checks and mapping as createEyeShadowData, applied to EYE_LINES.
     */
    public static MakeupEditState.PatternItemList createEyeLinesData(LiveSettingCtrl ctrl) {
        if (ctrl.getMakeupColors(BeautyMode.EYE_LINES) == null) {
            return null;
        }

        final Object p = ctrl.getPayload(BeautyMode.EYE_LINES);

        if (!(p instanceof EyeShadowLinerPayload)) {
            return null;
        }

        final List<MakeupEditState.PatternItemList.PatternEntry> settings = getEyeShadowSettings(ctrl, BeautyMode.EYE_LINES);

        return new MakeupEditState.PatternItemList(getDefaultSku(ctrl, BeautyMode.EYE_LINES), settings);
    }

    public static MakeupEditState.LayeredPatternItem createLipLinerData(LiveSettingCtrl ctrl) {
        if (ctrl.getMakeupColors(BeautyMode.LIP_LINER) == null) {
            return null;
        }

        final Object p = ctrl.getPayload(BeautyMode.LIP_LINER);

        if (!(p instanceof LipLinerPayload)) {
            return null;
        }

        // As with the eye settings, the lip liner settings become a lazily mapped view of the
        // payload's list.
        final List<MakeupEditState.LayeredPatternItem.LayeredPatternEntry> settings = Lists.transform(((LipLinerPayload) ctrl.getPayload(BeautyMode.LIP_LINER)).getSettings(), LipLinerSettingMapper.getInstance());

        return new MakeupEditState.LayeredPatternItem(getDefaultSku(ctrl, BeautyMode.LIP_LINER), settings);
    }

    /**
     * The base item is always built; the payload is attached only when it is a HairDyePayload, so
     * a null or other payload gives an item-only HairDye.
     */
    public static MakeupEditState.HairDye createHairDyeData(LiveSettingCtrl ctrl) {
        final MakeupEditState.MakeupItem item = createMakeupData(ctrl, BeautyMode.HAIR_DYE);
        final Object p = ctrl.getPayload(BeautyMode.HAIR_DYE);

        return (p instanceof HairDyePayload) ? new MakeupEditState.HairDye(item, (HairDyePayload) p) : new MakeupEditState.HairDye(item);
    }

    /**
     * Collects the pattern GUIDs of the two face art layers in order, skipping null or empty ones;
     * with only layer 2 set, the names list holds that single GUID.
     */
    public static MakeupEditState.ColorSet createFaceArtData(LiveSettingCtrl ctrl) {
        final MakeupEditState.ColorSet colorSet = new MakeupEditState.ColorSet();
        final List<String> l = new ArrayList<>();

        for (BeautyMode mode : Arrays.asList(BeautyMode.FACE_ART, BeautyMode.FACE_ART_LAYER_2)) {
            final String guid = ctrl.getPatternGuid(mode);

            if (!TextUtils.isEmpty(guid)) {
                l.add(guid);
            }
        }

        colorSet.setNames(l);
        return colorSet;
    }

    /**
     * A null setting yields a placeholder pattern with the mode's SKU, empty IDs, no colors, zero
     * strength and -1 mask and palette color indexes.
     */
    public static MakeupEditState.ColorPattern createFaceContourData(LiveSettingCtrl ctrl, FaceContourPayload.Setting setting) {
        final MakeupEditState.MakeupItem item = createMakeupData(ctrl, BeautyMode.FACE_CONTOUR);

        if (setting == null) {
            return new MakeupEditState.ColorPattern(item.getSku(), "", "", "", Collections.<MakeupColor>emptyList(), 0, 0, -1, -1);
        }

        // The SKU is looked up by the setting's own item sub-type rather than NONE, and the
        // strength comes from the FACE_CONTOUR item.
        final MakeupEditState.ColorPattern colorPattern = new MakeupEditState.ColorPattern(
                findSku(ctrl, BeautyMode.FACE_CONTOUR, setting.getItemSubType()),
                setting.getPatternId(),
                setting.getPaletteId(),
                setting.getSkuSetId(),
                setting.getMakeupColors(),
                item.getStrength(),
                0,
                setting.getPatternMaskIndex(),
                setting.getPaletteColorIndex());

        // The mask index passed to the constructor is overwritten here with the value of
        // getApplySN.
        colorPattern.setMaskIndex(setting.getApplySN());
        return colorPattern;
    }

    /**
     * Visits modes in BeautyMode declaration order; EYE_SHADOW and EYE_LINES both pass their
     * result to setPatternList, and both eyewear modes to setOption, so what the state keeps
     * depends on those setters and on that order.
     */
    public static MakeupEditState createLiveMakeupData(LiveSettingCtrl ctrl) {
        final MakeupEditState state = new MakeupEditState();
        state.setStrength(70);

        List<BeautyMode> reshapeModes = new ArrayList<>();

        for (BeautyMode mode : BeautyMode.values()) {
            if (!ctrl.isEnabled(mode)) {
                continue;
            }

            // First pass filters: FACE_RESHAPE, EYE_SIZE, SKIN_TONER, HAIR_DYE, FACE_CONTOUR and
            // EARRINGS are kept without a pattern GUID, while any other enabled mode lacking one
            // is skipped entirely, including the reshape check below.
            switch (mode) {
                case FACE_RESHAPE:
                case EYE_SIZE:
                case SKIN_TONER:
                case HAIR_DYE:
                    break;
                default:
                    if (ctrl.getPatternGuid(mode) == null && mode != BeautyMode.FACE_CONTOUR && mode != BeautyMode.EARRINGS) {
                        continue;
                    }
            }

            // Second pass builds the state entry for the mode; modes with no case here, such as
            // FACE_RESHAPE and EYE_SIZE, contribute only through the reshape list.
            switch (mode) {
                case SKIN_TONER:
                    final MakeupEditState.MakeupItem item = createMakeupData(ctrl, BeautyMode.SKIN_TONER);
                    state.setModeItem(new MakeupEditState.ModeItem(item.getSku(), item.getPaletteId(), item.getShapeId(), item.getColors(), item.getStrength()));
                    break;

                case HAIR_DYE:
                    state.setHairDye(createHairDyeData(ctrl));
                    break;

                case EYE_SHADOW:
                    state.setPatternList(createEyeShadowData(ctrl));
                    break;

                case EYE_LINES:
                    state.setPatternList(createEyeLinesData(ctrl));
                    break;

                case EYE_LASHES:
                    state.setPrimaryItem(createMakeupData(ctrl, BeautyMode.EYE_LASHES));
                    break;

                case BLUSH:
                    state.setSecondaryItem(createMakeupData(ctrl, BeautyMode.BLUSH));
                    break;

                // Lip stick is stored as a reshape item built inline with zeroed reshape
                // parameters.
                case LIP_STICK:
                    final List<MakeupColor> colors = new ArrayList<>();
                    final List<MakeupColor> originalColors = ctrl.getMakeupColors(BeautyMode.LIP_STICK);
                    if (originalColors != null) {
                        colors.addAll(originalColors);
                    }
                    // Unlike createMakeupData, only an intensity of exactly -1 falls back to the
                    // default, so a first color at intensity 0 keeps 0; with no colors the default
                    // is used.
                    int intensity = !MoreCollections.isEmpty(originalColors) ? originalColors.get(0).getIntensity() : LiveSettingCtrl.getDefaultIntensity(BeautyMode.LIP_STICK);
                    String skuSetId = ctrl.getSkuSetId(BeautyMode.LIP_STICK);
                    String patternId = ctrl.getPatternGuid(BeautyMode.LIP_STICK);
                    String patternPaletteId = ctrl.getPaletteGuid(BeautyMode.LIP_STICK);
                    MakeupEditState.ReshapeItem reshapeItem = new MakeupEditState.ReshapeItem(
                            getDefaultSku(ctrl, BeautyMode.LIP_STICK),
                            patternId,
                            patternPaletteId,
                            skuSetId,
                            getLipstickGuid(BeautyMode.LIP_STICK, ctrl.getPaletteGuid(BeautyMode.LIP_STICK)),
                            colors,
                            (intensity == -1) ? LiveSettingCtrl.getDefaultIntensity(BeautyMode.LIP_STICK) : intensity,
                            0,
                            new MakeupEditState.ReshapeParams(0, 0, 0, 0),
                            0
                    );
                    state.setReshapeItem(reshapeItem);
                    break;

                case EYE_BROW:
                    // Wraps the generic eyebrow item with the controller's eyebrow setting.
                    final MakeupEditState.MakeupItem eyeBrowItem = createMakeupData(ctrl, BeautyMode.EYE_BROW);
                    final MakeupEditState.EyebrowItem eyebrowItem = new MakeupEditState.EyebrowItem(
                            eyeBrowItem.getSku(),
                            eyeBrowItem.getPatternId(),
                            eyeBrowItem.getPaletteId(),
                            eyeBrowItem.getShapeId(),
                            eyeBrowItem.getColors(),
                            eyeBrowItem.getStrength(),
                            ctrl.getEyebrowSetting());
                    state.setEyebrow(eyebrowItem);
                    break;
                case EYE_CONTACT:
                    // Adds the controller's size intensity to the generic contact item.
                    final MakeupEditState.MakeupItem eyeContactItem = createMakeupData(ctrl, BeautyMode.EYE_CONTACT);
                    final MakeupEditState.SizeItem sizeItem = new MakeupEditState.SizeItem(
                            eyeContactItem.getSku(),
                            eyeContactItem.getPatternId(),
                            eyeContactItem.getPaletteId(),
                            eyeContactItem.getShapeId(),
                            eyeContactItem.getColors(),
                            eyeContactItem.getStrength(),
                            ctrl.getSizeIntensity());
                    state.setSizeItem(sizeItem);
                    break;

                case REAL_3D_EYEWEAR:
                    state.setOption(createEyewearData(ctrl, BeautyMode.REAL_3D_EYEWEAR));
                    break;

                case CUBE_EYEWEAR:
                    state.setOption(createEyewearData(ctrl, BeautyMode.CUBE_EYEWEAR));
                    break;

                case EARRINGS:
                    state.setEarrings(createEarringsData(ctrl));
                    break;

                case FACE_CONTOUR:
                    // Face contour fills two slots: the highlight setting becomes the overlay item
                    // and the contour setting the pattern item, each a placeholder when its
                    // setting is null.
                    state.setOverlayItem(createFaceContourData(ctrl, FaceContourSettingHelper.getHighlightSetting(ctrl)));
                    state.setPatternItem(createFaceContourData(ctrl, FaceContourSettingHelper.getContourSetting(ctrl)));
                    break;

                case LIP_LINER:
                    state.setLayeredPattern(createLipLinerData(ctrl));
                    break;
                default:
                    break;
            }

            // Reached only by modes that passed the filter, so a reshape mode is collected only
            // when enabled.
            if (mode.isReshape()) {
                reshapeModes.add(mode);
            }
        }

        // Reshape modes are added in one call, and only when at least one was found.
        if (!reshapeModes.isEmpty()) {
            state.addReshapeModes(reshapeModes);
        }

        return state;
    }
}
