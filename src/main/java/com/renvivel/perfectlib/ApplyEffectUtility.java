/*
 * Turns try-on settings and SKU records into the palette, pattern and color data needed to apply
 * an effect, and fetches looks, SKUs and SKU sets from the local database or the server under one
 * of three cache strategies. The synchronous resolvers, such as generateApplySkuInfo and
 * getSkuForSetting, query SQLite directly and assert that they run on a worker thread. The network
 * paths return RxJava Single or Observable chains; most of their work happens only on
 * subscription. Background refreshes started here are registered with the SKU or look handler so
 * they can be disposed together, and the look refresh path tracks its progress in the
 * cache-strategy table. The fill*Parameters methods copy the resolved data into an effect payload
 * builder.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

import com.renvivel.common.PfCommons;
import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.guava.predicate.StringPredicates;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.network.ProgressCallback;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.exceptions.LookNotFoundException;
import com.renvivel.perfectlib.exceptions.LookNotSupportedException;
import com.renvivel.perfectlib.exceptions.SkuNotFoundException;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.hc.database.ymk.DatabaseOpenHelper;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.BlushPayload;
import com.renvivel.perfectlib.makeupcam.camera.EyeShadowLinerPayload;
import com.renvivel.perfectlib.makeupcam.camera.FaceContourPayload;
import com.renvivel.perfectlib.makeupcam.camera.FaceContourSettingHelper;
import com.renvivel.perfectlib.makeupcam.camera.LipLinerPayload;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.makeupcam.template.TemplateConsts;
import com.renvivel.perfectlib.makeupcam.template.TemplateWorkarounds;
import com.renvivel.perfectlib.ph.camera.panel.LookDownloader;
import com.renvivel.perfectlib.ph.database.ymk.background.BackgroundInfo;
import com.renvivel.perfectlib.ph.database.ymk.cachestrategy.CacheStrategyDao;
import com.renvivel.perfectlib.ph.database.ymk.idsystem.IdSystemDao;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupDao;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteDao;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteTextureInfo;
import com.renvivel.perfectlib.ph.database.ymk.palette.TextureInfoDao;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternColorInfo;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternInfoDao;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternPaletteInfoDao;
import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuDao;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuItem;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuItemDao;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSet;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetItem;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetSupportedPattern;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetWearingStyle;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.IdSystemDataHelper;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.ProductGuidResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuListResponse;
import com.renvivel.perfectlib.ph.kernelctrl.sku.SkuResult;
import com.renvivel.perfectlib.ph.kernelctrl.sku.SkuManager;
import com.renvivel.perfectlib.ph.template.PatternTemplate;
import com.renvivel.perfectlib.ph.template.SkuTemplateUtils;
import com.renvivel.perfectlib.ph.template.TemplateData;
import com.renvivel.perfectlib.ph.template.TemplateLookup;
import com.renvivel.perfectlib.ph.template.PatternRecord;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ph.unit.sku.SkuIntensities;
import com.renvivel.perfectlib.ph.unit.sku.SkuSetUnit;
import com.renvivel.perfectlib.ph.utility.networkcache.NetworkRequests;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.renvivel.perfectlib.ymk.model.ItemSubType;
import com.renvivel.perfectlib.ymk.model.SkuBeautyMode;
import com.renvivel.perfectlib.ymk.utility.FileDownloader;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.Uninterruptibles;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApplyEffectUtility {
    static final Set<BeautyMode> SKIN_AND_TEETH_MODES = ImmutableSet.copyOf(new BeautyMode[]{BeautyMode.SKIN_SMOOTHER, BeautyMode.TEETH_WHITENER});

    private ApplyEffectUtility() {
    }

    /**
     * Returns a callback whose progress reports are posted through PfCommons.post. A null callback
     * maps to the shared no-op instance. The no-op instance and any existing wrapper are returned
     * unchanged, so wrapping an already wrapped callback never adds a second post hop.
     */
    static ProgressCallback wrapOnMainThread(ProgressCallback callback) {
        if (callback != null) {
            if (callback == ProgressCallbackMainThreadWrapper.NO_OP_CALLBACK) {
                return callback;
            }
            if (callback instanceof ProgressCallbackMainThreadWrapper) {
                return callback;
            }
            return new ProgressCallbackMainThreadWrapper(callback);
        }
        return ProgressCallbackMainThreadWrapper.NO_OP_CALLBACK;
    }

    /**
     * Resolves a setting and its SKU into an ApplySkuInfo along one of three routes. A valid SKU
     * set id returns the set's colors directly. Shading modes resolve a palette, a color-index sub
     * item and a pattern. Every other mode resolves a palette and pattern, falling back to the
     * SKU's first usable items when the given pair is not in the database. Throws
     * IllegalArgumentException when nothing usable is found, or when the chosen item is missing
     * from the product's mask set. Blocks on database reads.
     */
    static ApplySkuInfo generateApplySkuInfo(VtoSetting setting, Sku sku) {
        String skuSetGuid = setting.skuSetGuid;
        String productGuid = setting.productGuid;
        String skuGuid = setting.skuGuid;
        BeautyMode mode = BeautyMode.valueOfSkuFeatureType(sku.getType());
        String subItemGuid;
        // Template-based and shading modes carry the palette id as the sub item; all other modes
        // carry the pattern id there.
        if (SkuTemplateUtils.usesSkuTemplate(mode) || SubItemInfo.isShadingMode(mode)) {
            subItemGuid = setting.paletteGuid;
        } else {
            subItemGuid = setting.patternGuid;
        }
        String subSubItemGuid;
        // Only shading modes that are not template-based get a sub-sub item, and it is the pattern
        // id. For example, such a mode with patternGuid "P" ends with subItemGuid set to the
        // setting's palette and subSubItemGuid "P".
        if (!SkuTemplateUtils.usesSkuTemplate(mode) && SubItemInfo.isShadingMode(mode)) {
            subSubItemGuid = setting.patternGuid;
        } else {
            subSubItemGuid = "";
        }
        // This list stays empty for the rest of the method and is passed to every step that
        // accepts caller intensities. The values that end up on the colors therefore come from the
        // template, the palette or the mode default.
        List<Integer> intensities = Collections.emptyList();
        // Checked before the first database read, because everything below queries SQLite
        // synchronously.
        Threads.assertWorkerThread();
        BeautyMode beautyMode = SkuTemplateUtils.getBeautyMode(sku.getType());
        ItemSubType itemSubType = ItemSubType.of(beautyMode, sku.getSubType());
        // SKU-set route: the colors come from the set's matched pattern or wearing style, with
        // intensities settled against the mode default. All other GUID fields of the result stay
        // empty and the radius intensity is 0.
        if (SkuSetUnit.isValidSkuSetId(skuSetGuid)) {
            Log.d("ApplyEffectUtility",
                    "[generateApplySkuInfoForSkuSetInternal] Use sku set. beautyMode=" + beautyMode + ", skuSetGuid="
                    + skuSetGuid);
            List<YMKPrimitiveData.MakeupColor> colors = getSkuSetColors(beautyMode, skuSetGuid);
            TemplateWorkarounds.updateColors(colors, intensities, LiveSettingCtrl.getDefaultIntensity(beautyMode));
            return new ApplySkuInfo(sku, beautyMode, skuSetGuid, colors);
        }
        int defaultIntensity = LiveSettingCtrl.getDefaultIntensity(beautyMode);
        if (SubItemInfo.isShadingMode(beautyMode)) {
            Log.d("ApplyEffectUtility",
                    "[generateSubPaletteApplySkuInfo] Input sku parameters. Try to find first item. beautyMode="
                    + beautyMode + ", skuGuid=" + productGuid + ", skuItemGuid=" + skuGuid + ", subItemGuid=" + subItemGuid
                    + ", subSubItemGuid=" + subSubItemGuid + ", patternGuid=" + subSubItemGuid + ", paletteGuid=" + skuGuid
                    + ", intensities" + intensities);
            String paletteGuid;
            // When the setting names no SKU item, the SKU's first item id is used as the palette.
            // findPaletteGuidForSku throws for a null or empty SKU and returns "" when the SKU has
            // no items.
            if (TextUtils.isEmpty(skuGuid)) {
                paletteGuid = findPaletteGuidForSku(sku);
            } else {
                paletteGuid = skuGuid;
            }
            String patternGuid;
            if (!TextUtils.isEmpty(paletteGuid)) {
                List<PatternColorInfo> infos;
                // With no sub item given, one is derived from a pattern-palette row. With no
                // pattern either, the palette's first row is used; with a pattern, the row for
                // that palette and pattern is used. In both cases the row's comma-separated color
                // indexes become the sub item, so palette "A" with indexes "0,2" gives "A_0_2".
                if (TextUtils.isEmpty(subItemGuid)) {
                    if (TextUtils.isEmpty(subSubItemGuid)) {
                        infos = PatternPaletteInfoDao.getByPaletteId(YMKDatabase.getReadableDatabase(), paletteGuid, "1");
                        if (!MoreCollections.isEmpty(infos)) {
                            subItemGuid = buildColorIndexString(paletteGuid, infos.get(0).getPaletteColorIndex());
                        }
                    } else {
                        PatternColorInfo info = PatternPaletteInfoDao.findOne(
                                YMKDatabase.getReadableDatabase(), paletteGuid, subSubItemGuid).orNull();
                        if (info != null) {
                            subItemGuid = buildColorIndexString(paletteGuid, info.getPaletteColorIndex());
                        }
                        // Cleared so the pattern, if it is still needed, is looked up below by the
                        // sub item's color indexes.
                        infos = null;
                    }
                } else {
                    infos = null;
                }
                // The pattern is looked up only when the setting gave none. toColorIndexQuery
                // turns "A_0_2" into "0, 2" for the query. A list already read from the palette's
                // first row is reused, which saves a second read. An empty lookup leaves the
                // pattern empty, and the next check then throws.
                if (TextUtils.isEmpty(subSubItemGuid) && !TextUtils.isEmpty(subItemGuid)) {
                    if (infos == null) {
                        String colorIndexes = toColorIndexQuery(paletteGuid, subItemGuid);
                        infos = PatternPaletteInfoDao.getByPaletteIdAndColorIndex(YMKDatabase.getReadableDatabase(),
                                paletteGuid, colorIndexes, "1");
                    }
                    if (!MoreCollections.isEmpty(infos)) {
                        patternGuid = infos.get(0).getPatternGuid();
                    } else {
                        patternGuid = subSubItemGuid;
                    }
                } else {
                    patternGuid = subSubItemGuid;
                }
            } else {
                patternGuid = subSubItemGuid;
            }
            // All three ids must be non-empty at this point; otherwise the setting cannot be
            // applied to a shading mode.
            if (TextUtils.isEmpty(paletteGuid) || TextUtils.isEmpty(subItemGuid) || TextUtils.isEmpty(patternGuid)) {
                throw new IllegalArgumentException("[generateSubPaletteApplySkuInfo] Fallback sku parameters. No item can be applied. beautyMode="
                        + beautyMode + ", skuGuid=" + productGuid + ", skuItemGuid=" + skuGuid + ", subItemGuid=" + subItemGuid
                        + ", subSubItemGuid=" + subSubItemGuid + ", patternGuid=" + patternGuid + ", paletteGuid=" + paletteGuid);
            }
            List<YMKPrimitiveData.MakeupColor> colors = buildSubPaletteColors(patternGuid, paletteGuid, subItemGuid,
                    intensities, defaultIntensity);
            // The palette doubles as the SKU item and the pattern as the sub-sub item. The sub
            // item keeps the color-index string and the radius intensity is 0.
            return new ApplySkuInfo(sku, beautyMode, productGuid, paletteGuid, patternGuid, paletteGuid, subItemGuid,
                    patternGuid, colors, 0);
        }
        // The palette and the pattern are each taken from either skuGuid or subItemGuid, chosen by
        // the SKU type.
        String paletteGuid = SkuTemplateUtils.selectIfNotSpecial(sku.getType(), skuGuid, subItemGuid);
        String patternGuid = SkuTemplateUtils.selectIfSpecial(sku.getType(), skuGuid, subItemGuid);
        // Template-based modes treat the pattern as the SKU item and the palette as its sub item.
        // Other modes do the reverse; see finalSkuItemGuid and finalSubItemGuid below.
        boolean patternMode = SkuTemplateUtils.usesSkuTemplate(beautyMode);
        String eyewear3dPatternGuid;
        // The 3D pattern GUID is read only for EYEWEAR_3D items. An empty value is normalized to
        // null, so every later "eyewear3dPatternGuid != null" check means a non-empty 3D pattern
        // exists. A missing SKU item row also yields null, so the item fallback can run.
        if (itemSubType != ItemSubType.EYEWEAR_3D
                || TextUtils.isEmpty(eyewear3dPatternGuid = SkuItemDao.getByItemGuid(YMKDatabase.getReadableDatabase(), skuGuid)
                        .transform(item -> Strings.nullToEmpty(item.getPatternGuid())).orNull())) {
            eyewear3dPatternGuid = null;
        }
        // For 3D eyewear, the stored 3D pattern replaces the setting's pattern in the validity
        // check. When the check fails, the missing ids are filled from the SKU's own items and the
        // check runs again; a second failure throws.
        if (needsItemFallback(beautyMode, eyewear3dPatternGuid != null ? eyewear3dPatternGuid : patternGuid, paletteGuid)) {
            Log.d("ApplyEffectUtility",
                    "[generateApplySkuInfo] Invalid sku parameter. Try to find first item. beautyMode=" + beautyMode
                    + ", skuGuid=" + productGuid + ", skuItemGuid=" + skuGuid + ", subItemGuid=" + subItemGuid
                    + ", subSubItemGuid=" + subSubItemGuid + ", patternGuid=" + patternGuid + ", paletteGuid=" + paletteGuid);
            // Pattern-first fallback: a missing pattern becomes the SKU's first item that is a
            // usable pattern for the mode, or "" if none is.
            if (patternMode) {
                if (TextUtils.isEmpty(patternGuid)) {
                    patternGuid = findPatternGuidForSku(beautyMode, sku);
                }
                String firstPaletteGuid = "";
                List<String> paletteGuids;
                // Eye contacts find palettes through getPaletteIds with a one-element pattern
                // list. Other modes that are not accessories use getPaletteIdsByPatternId. In both
                // cases a given sub item is taken as the palette. Accessories keep whatever
                // palette they already had. An empty lookup leaves the palette "", which fails the
                // recheck except in modes that test only the pattern.
                if (beautyMode == BeautyMode.EYE_CONTACT) {
                    if (TextUtils.isEmpty(subItemGuid)) {
                        paletteGuids = PatternPaletteInfoDao.getPaletteIds(YMKDatabase.getReadableDatabase(),
                                Collections.singletonList(patternGuid), true);
                        if (!paletteGuids.isEmpty()) {
                            firstPaletteGuid = paletteGuids.get(0);
                        }
                    } else {
                        firstPaletteGuid = subItemGuid;
                    }
                    paletteGuid = firstPaletteGuid;
                } else if (!beautyMode.isAccessory()) {
                    if (TextUtils.isEmpty(subItemGuid)) {
                        paletteGuids = PatternPaletteInfoDao.getPaletteIdsByPatternId(YMKDatabase.getReadableDatabase(),
                                patternGuid, true);
                        if (!paletteGuids.isEmpty()) {
                            firstPaletteGuid = paletteGuids.get(0);
                        }
                    } else {
                        firstPaletteGuid = subItemGuid;
                    }
                    paletteGuid = firstPaletteGuid;
                }
            } else {
                // Palette-first fallback: a missing palette becomes the SKU's first item id. The
                // pattern is then the sub item, or else the first usable pattern linked to that
                // palette.
                if (TextUtils.isEmpty(paletteGuid)) {
                    paletteGuid = findPaletteGuidForSku(sku);
                }
                patternGuid = !TextUtils.isEmpty(subItemGuid) ? subItemGuid : findPatternGuidForPalette(beautyMode, paletteGuid);
            }
            if (needsItemFallback(beautyMode, patternGuid, paletteGuid)) {
                throw new IllegalArgumentException("[generateApplySkuInfo] Invalid sku parameter. No item can be applied. beautyMode="
                        + beautyMode + ", skuGuid=" + productGuid + ", skuItemGuid=" + skuGuid + ", subItemGuid=" + subItemGuid
                        + ", subSubItemGuid=" + subSubItemGuid + ", patternGuid=" + patternGuid + ", paletteGuid=" + paletteGuid);
            }
        }
        // These two ids decide the mask-set check near the end and are stored in the result as the
        // SKU item and sub item.
        String finalSkuItemGuid;
        if (patternMode) {
            finalSkuItemGuid = patternGuid;
        } else {
            finalSkuItemGuid = paletteGuid;
        }
        String finalSubItemGuid;
        if (patternMode) {
            finalSubItemGuid = paletteGuid;
        } else {
            finalSubItemGuid = patternGuid;
        }
        // The 3D pattern is swapped in only after the final ids are fixed. finalSkuItemGuid and
        // finalSubItemGuid therefore keep the setting-derived pattern, while the intensity lookups
        // and the result's patternGuid use the 3D one.
        if (eyewear3dPatternGuid != null) {
            patternGuid = eyewear3dPatternGuid;
        }
        Log.d("ApplyEffectUtility",
                "[generateApplySkuInfo] Usable IDs : beautyMode=" + beautyMode + ", skuGuid=" + productGuid + ", skuItemGuid="
                + skuGuid + ", subItemGuid=" + subItemGuid + ", subSubItemGuid=" + subSubItemGuid + ", finalSkuItemGuid="
                + finalSkuItemGuid + ", finalSubItemGuid=" + finalSubItemGuid);
        List<YMKPrimitiveData.MakeupColor> colors = TemplateData.getColors(TemplateUtils.getPalette(paletteGuid));
        SkuIntensities.Values defaultValues = new SkuIntensities.Values.Builder().intensity(defaultIntensity).build();
        // Primary intensity is the first template intensity for this pattern and palette, then the
        // palette's first color intensity, then -1. For example, template values [60] give 60, and
        // no template values with palette colors at 45 and 30 give 45.
        List<Integer> templateIntensities = TemplateUtils.getColorIntensities(patternGuid, paletteGuid);
        int intensity;
        if (!templateIntensities.isEmpty()) {
            intensity = templateIntensities.get(0).intValue();
        } else {
            intensity = -1;
        }
        YMKPrimitiveData.Palette palette = TemplateUtils.getPalette(paletteGuid);
        if (intensity == -1) {
            List<YMKPrimitiveData.MakeupColor> paletteColors = TemplateData.getColors(palette);
            if (!MoreCollections.isEmpty(paletteColors)) {
                intensity = paletteColors.get(0).getIntensity();
            } else {
                intensity = -1;
            }
        }
        // The template reports -1 when a value is absent. In that case the secondary and radius
        // intensities come from defaults built from the mode's default intensity.
        int templateSecondaryIntensity = TemplateUtils.getSecondaryIntensity(patternGuid, paletteGuid);
        int secondaryIntensity = templateSecondaryIntensity == -1 ? defaultValues.getSecondaryIntensity() : templateSecondaryIntensity;
        int templateRadiusIntensity = TemplateUtils.getRadiusIntensity(patternGuid, paletteGuid);
        int radiusIntensity = templateRadiusIntensity == -1 ? defaultValues.getRadiusIntensity() : templateRadiusIntensity;
        SkuIntensities.Values values = new SkuIntensities.Values.Builder().intensity(intensity)
                .secondaryIntensity(secondaryIntensity).radiusIntensity(radiusIntensity).build();
        int finalRadiusIntensity = values.getRadiusIntensity();
        // An eye-contact palette with no colors gets a single color built from 0 so that the
        // intensities still have something to attach to.
        if (beautyMode == BeautyMode.EYE_CONTACT && colors.isEmpty()) {
            colors = Collections.singletonList(new YMKPrimitiveData.MakeupColor(0));
            TemplateWorkarounds.updateValidIntensitiesOnly(colors, values.getIntensities());
        }
        // Intensities are applied in this order: the template or palette values with the mode
        // default as fallback, then the caller list, which is empty on this path.
        TemplateWorkarounds.updateColors(colors, values.getIntensities(), defaultIntensity);
        TemplateWorkarounds.updateValidIntensitiesOnly(colors, intensities);
        Log.d("ApplyEffectUtility",
                new StringBuilder("[generateApplySkuInfo] Start apply. beautyMode:").append(beautyMode)
                .append(", skuSetGuid:").append(skuSetGuid).append(", skuGuid:").append(productGuid)
                .append(", patternGuid:").append(patternGuid).append(", paletteGuid:").append(paletteGuid)
                .append(", intensity:")
                .append(MoreCollections.isEmpty(colors) ? "N/A" : (Object) Integer.valueOf(colors.get(0).getIntensity()))
                .append(",radiusIntensity:").append(finalRadiusIntensity).toString());
        // Final gate: the resolved SKU item must appear in the product's mask set held by
        // SkuHandler. Otherwise the SKU is reported as not in the publish list and an
        // IllegalArgumentException is thrown.
        if (!SkuHandler.getProductMaskSet(productGuid).contains(finalSkuItemGuid)) {
            String message = "The SKU isn't presented in publish list. productGuid=" + productGuid + ", skuGuid=" + skuGuid;
            Log.e("ApplyEffectUtility", "[generateApplySkuInfoInternal] " + message);
            throw new IllegalArgumentException(message);
        }
        return new ApplySkuInfo(sku, beautyMode, productGuid, paletteGuid, patternGuid, finalSkuItemGuid, finalSubItemGuid,
                "", colors, finalRadiusIntensity);
    }

    /**
     * Bounds-checks the index against the palette's colors and throws IllegalArgumentException
     * naming the set, palette, size and index. For example, index 3 on a three-color palette
     * throws, while index 2 returns the last color.
     */
    private static YMKPrimitiveData.MakeupColor getPaletteColor(String skuSetGuid, String paletteGuid, int paletteColorIndex) {
        List<YMKPrimitiveData.MakeupColor> colors = TemplateData.getColors(TemplateUtils.getPalette(paletteGuid));
        if (paletteColorIndex < 0 || paletteColorIndex >= colors.size()) {
            throw new IllegalArgumentException("color index out of bounds, skuSetGuid=" + skuSetGuid + ", paletteGuid="
                    + paletteGuid + ", colors.size()=" + colors.size() + ", paletteColorIndex=" + paletteColorIndex);
        }
        return colors.get(paletteColorIndex);
    }

    /**
     * Gate before a look is downloaded. Status 1 maps to not found and 2 to not supported, and an
     * empty download URL also counts as not found. Returns the same item so it can be used
     * directly inside a map step.
     */
    public static MakeupItem validateLookForApply(MakeupItem item) {
        if (item.getStatusCode() == 1) {
            throw new LookNotFoundException("lookGuid=" + item.getGuid());
        }
        if (item.getStatusCode() == 2) {
            throw new LookNotSupportedException("lookGuid=" + item.getGuid());
        }
        if (TextUtils.isEmpty(item.getDownloadUrl())) {
            throw new LookNotFoundException("Empty URI. lookGuid=" + item.getGuid() + ", statusCode=" + item.getStatusCode());
        }
        return item;
    }

    /**
     * Removes every "<palette>_" occurrence from the sub-palette id and passes the rest to the DAO
     * as a comma list. For example, palette "A" with sub-palette "A_1_3" queries "1, 3". A
     * remainder of "-1" becomes an empty index list. Parse failures are logged and return null,
     * which every caller treats as no row.
     */
    private static PatternColorInfo getPatternPaletteInfo(SQLiteDatabase database, String patternGuid, String paletteGuid,
            String subPaletteGuid) {
        String colorIndexPart = subPaletteGuid.replace(paletteGuid + "_", "");
        String colorIndexText = !"-1".equals(colorIndexPart.trim()) ? colorIndexPart : "";
        String colorIndexes;
        try {
            colorIndexes = FluentIterable.from(colorIndexText.split("_")).filter(StringPredicates.notEmpty())
                    .transform(index -> TemplateConsts.atoi(index.trim())).join(Joiner.on(", "));
        } catch (Throwable e) {
            Log.e("ApplyEffectUtility", "[getPatternPaletteInfo] failed.", e);
            return null;
        }
        return PatternPaletteInfoDao.getByPaletteIdPatternIdAndColorIndex(database, paletteGuid, patternGuid, colorIndexes);
    }

    /**
     * A valid SKU set id, with its suffix stripped, wins and builds the Sku from the set.
     * Otherwise the product GUID must be non-empty, must not be "N/A" in any letter case, and must
     * exist in the local SKU table; if not, SkuNotFoundException is thrown. Blocks on database
     * reads.
     */
    static Sku getSkuForSetting(VtoSetting setting) {
        Threads.assertWorkerThread();
        String skuSetGuid = SkuSetUnit.stripSkuSetSuffix(setting.skuSetGuid);
        if (SkuSetUnit.isValidSkuSetId(skuSetGuid)) {
            return SkuSetUnit.buildSkuFromSkuSet(skuSetGuid);
        }
        String productGuid = setting.productGuid;
        if (TextUtils.isEmpty(productGuid) || "N/A".equalsIgnoreCase(productGuid)) {
            throw new SkuNotFoundException("Can't find sku=" + productGuid);
        }
        Optional<Sku> sku = SkuDao.get(YMKDatabase.getReadableDatabase(), productGuid);
        if (!sku.isPresent()) {
            throw new SkuNotFoundException("Can't find sku=" + productGuid);
        }
        return sku.get();
    }

    /**
     * Walks the ids in order and returns the first that has a pattern row and whose
     * texture-supported mode needs no fallback for this beauty mode. Returns absent when none
     * qualifies, including for an empty list. Each candidate costs one database read.
     */
    private static Optional<String> findFirstUsablePattern(BeautyMode mode, List<String> patternGuids) {
        for (String patternGuid : patternGuids) {
            PatternRecord pattern = PatternInfoDao.getById(YMKDatabase.getReadableDatabase(), patternGuid);
            if (pattern != null && !SubItemInfo.needsTextureFallback(mode,
                    YMKPrimitiveData.TextureSupportedMode.fromName(pattern.getTextureSupportedMode()))) {
                return Optional.of(patternGuid);
            }
        }
        return Optional.absent();
    }

    /**
     * Flattens each SKU-set payload's items into a stream of SKU GUIDs in payload order. A GUID
     * that appears in several sets is emitted once per set.
     */
    private static Observable<String> transformToRelatedSkuGuidObservable(Single<List<PayloadListResponse.SkuSetPayload>> single) {
        Log.d("ApplyEffectUtility", "[transformToRelatedSkuGuidObservable] start");
        return single.flattenAsObservable(Functions.identity())
                .flatMap(entry -> Observable.fromIterable(entry.getItems()))
                .map(product -> product.skuGuid)
                .doFinally(() -> Log.d("ApplyEffectUtility", "[transformToRelatedSkuGuidObservable] end"));
    }

    /**
     * An empty collection completes at once without a network request. Otherwise one
     * background-item request is built and each returned entry is converted into SkuMetadata and
     * emitted on its own.
     */
    static Observable<SkuMetadata> queryBackgroundMetadataObservable(Collection<String> guids) {
        if (MoreCollections.isEmpty(guids)) {
            Log.d("ApplyEffectUtility", "queryBackgroundMetadataObservable guids is empty");
            return Observable.empty();
        }
        return new NetworkRequests.BackgroundItemBuilder(guids).build()
                .map(response -> Collections2.transform(response.getResult().getResult(),
                        ApplyEffectUtility::toSkuMetadata))
                .flattenAsObservable(metadataList -> metadataList);
    }

    /**
     * Builds metadata typed as BACKGROUND that keeps the entry's GUID and last-modified time. The
     * payload is re-serialized to JSON with Gson and stored inside the BackgroundInfo. A null
     * entry throws NullPointerException.
     */
    static SkuMetadata toSkuMetadata(SkuListResponse.SkuEntry background) {
        Objects.requireNonNull(background, "The background data should not be null");
        SkuMetadata.Builder builder = new SkuMetadata.Builder(background.guid);
        builder.type = SkuBeautyMode.FeatureType.BACKGROUND.toString();
        builder.lastModified = background.lastModified;
        return builder.setBackgroundInfo(new BackgroundInfo.Builder().setGuid(background.guid)
                .setPayload(GsonHelper.GSON.toJson(background.payload)).build()).build();
    }

    /**
     * Splits the ids into sets already cached and ids still missing. The missing ones are queried
     * and synced to the database, and the cached ones yield SKU GUIDs from the local lookup. With
     * thenUpdate, a refresh of the cached sets is also started. The output holds the GUIDs from
     * both sources, collected into a list and then emitted one by one.
     */
    private static Observable<String> handleSkuSetCacheFirst(List<String> skuSetIds, boolean forceQuery, boolean thenUpdate,
            DownloadTaskCancelable cancelable) {
        Log.d("ApplyEffectUtility", "[handleSkuSetCacheFirst] start, skuSetIds=" + skuSetIds + " thenUpdate=" + thenUpdate);
        return querySkuSetsAndTargets(skuSetIds).flatMapObservable(pair -> {
            List<String> missingSkuSetIds = pair.second;
            Collection<SkuSet> cachedSkuSets = pair.first;
            Single<List<PayloadListResponse.SkuSetPayload>> querySingle = SkuSetUnit.queryAndSyncToDB(missingSkuSetIds,
                    forceQuery, cancelable);
            Observable<String> cachedSkuGuids = Observable.fromIterable(cachedSkuSets)
                    .flatMap(skuSet -> Observable.fromIterable(TemplateLookup.lookup.getItems(skuSet.getSkuSetId())))
                    .map(item -> item.getSkuGuid());
            // The refresh starts inside this chain, so it begins when the stream is subscribed,
            // not when the method is called. It is subscribed on the io scheduler and its outcome
            // is only logged. addDisposableToSkuHandler throws IllegalStateException once the
            // handler is released, and that error ends the whole stream.
            if (thenUpdate) {
                addDisposableToSkuHandler(() -> SkuCacheStrategyHelper.queryForCacheFirstThenUpdate(new ArrayList<>(cachedSkuSets))
                        .subscribeOn(Schedulers.io())
                        .doOnDispose(() -> Log.d("ApplyEffectUtility", "[downloadSkuSets] queryForCacheFirstThenUpdate disposed"))
                        .subscribe(() -> Log.d("ApplyEffectUtility", "[downloadSkuSets] queryForCacheFirstThenUpdate done"),
                                throwable -> Log.e("ApplyEffectUtility", "[downloadSkuSets] queryForCacheFirstThenUpdate failed",
                                        throwable)));
            }
            // Collecting into a list and flattening again means nothing flows downstream until
            // both the network sync and the cache read have finished. Either source failing fails
            // the whole stream.
            return transformToRelatedSkuGuidObservable(querySingle).mergeWith(cachedSkuGuids).toList(ArrayList::new)
                    .flattenAsObservable(Functions.identity())
                    .doFinally(() -> Log.d("ApplyEffectUtility", "[handleSkuSetCacheFirst] end"));
        });
    }

    /**
     * Cancellation is checked immediately, before the download Single is built, so a cancelled
     * task throws to the caller rather than emitting an error. Each progress report is posted
     * through PfCommons.post to the callback, which therefore must not be null. After a successful
     * download the look metadata is saved, and the look is read back from the template store by
     * GUID.
     */
    private static Single<YMKPrimitiveData.Look> downloadLookSingle(MakeupItem item, ProgressCallback callback,
            DownloadCacheStrategy strategy, Configuration.ImageSource source, DownloadTaskCancelable cancelable) {
        cancelable.throwIfCanceled();
        return LookDownloader.builder(item).setCacheStrategy(strategy).setImageSource(source).setCancelable(cancelable).build()
                .toSingle(report -> PfCommons.post(() -> callback.onProgressChange(report.getProgress())), null)
                .onErrorResumeNext((Throwable throwable) -> Single.error(throwable))
                .doOnSuccess(result -> LookHandler.saveLookMetadata(item))
                .map(result -> TemplateUtils.getLook(item.getGuid()));
    }

    /**
     * Requests metadata for a single GUID and fails with a plain Exception when the returned map
     * has no entry for that GUID.
     */
    static Single<SkuMetadata> querySkuMetadataSingle(String skuGuid) {
        return queryMetadataMap(Collections.singleton(skuGuid), 0).map(metadataMap -> {
            if (metadataMap.isEmpty() || metadataMap.get(skuGuid) == null) {
                throw new Exception("get metadata from server failed, guid=" + skuGuid);
            }
            return metadataMap.get(skuGuid);
        });
    }

    /**
     * CACHE_FIRST and UPDATE_FIRST are wrapped in Single.defer, so the cache check runs at
     * subscription time. CACHE_FIRST_THEN_UPDATE hands off to the nested strategy class, which
     * also defers. An unknown strategy throws immediately instead of on subscription.
     */
    static Single<YMKPrimitiveData.Look> getDownloadAndApplyLookSingle(String lookGuid, DownloadCacheStrategy strategy,
            Configuration.ImageSource source, ProgressCallback callback, DownloadTaskCancelable cancelable) {
        Log.d("ApplyEffectUtility", "[getDownloadAndApplyLookSingle] cacheStrategy=" + strategy);
        Callable<SingleSource<YMKPrimitiveData.Look>> callable;
        switch (strategy) {
            case CACHE_FIRST:
                // Serves a cached look whose id matches; otherwise the look's metadata is fetched
                // from the server and the look is downloaded.
                callable = () -> {
                    Optional<YMKPrimitiveData.Look> validLook = getValidLook(lookGuid);
                    if (validLook.isPresent()) {
                        Log.d("ApplyEffectUtility", "[newLookCacheFirstStrategySingle] Look downloaded. lookGuid=" + lookGuid);
                        return Single.just(validLook.get());
                    }
                    Log.d("ApplyEffectUtility", "[newLookCacheFirstStrategySingle] Start downloading. lookGuid=" + lookGuid);
                    return downloadLookByStrategy(lookGuid, callback, DownloadCacheStrategy.CACHE_FIRST, source, cancelable);
                };
                break;
            case UPDATE_FIRST:
                // A cached look is revalidated: metadata is fetched, and if the server copy is
                // newer the local copy is deleted and downloaded again. A failed metadata query is
                // logged and falls back to the cached look, so a network error does not fail the
                // request.
                callable = () -> {
                    Optional<YMKPrimitiveData.Look> validLook = getValidLook(lookGuid);
                    if (validLook.isPresent()) {
                        Log.d("ApplyEffectUtility", "[newLookUpdateFirstStrategySingle] Look status checking. lookGuid=" + lookGuid);
                        return LookHandler.fetchMetadata(Collections.singletonList(lookGuid))
                                .map(looks -> Optional.of(looks.get(0)))
                                .onErrorReturn(throwable -> {
                                    Log.e("ApplyEffectUtility",
                                            "[newLookUpdateFirstStrategySingle] Query look metadata failed. lookGuid=" + lookGuid,
                                            throwable);
                                    return Optional.absent();
                                })
                                .flatMap(metadata -> {
                                    if (metadata.isPresent()) {
                                        MakeupItem item = metadata.get();
                                        // Only a strictly newer server time triggers a
                                        // re-download; an equal time keeps the cache. The cached
                                        // look and its files are deleted before the new download
                                        // starts.
                                        if (item.getLastModified() > LookHandler.getLastModified(item)) {
                                            Log.d("ApplyEffectUtility",
                                                    "[newLookUpdateFirstStrategySingle] Updating outdated look. lookGuid=" + lookGuid);
                                            CacheCleaner.deleteById(item.getGuid(), true);
                                            return downloadLookSingle(item, callback, DownloadCacheStrategy.UPDATE_FIRST, source,
                                                    cancelable);
                                        }
                                    }
                                    return Single.just(validLook.get());
                                });
                    }
                    Log.d("ApplyEffectUtility", "[newLookUpdateFirstStrategySingle] Start downloading. lookGuid=" + lookGuid);
                    return downloadLookByStrategy(lookGuid, callback, DownloadCacheStrategy.UPDATE_FIRST, source, cancelable);
                };
                break;
            case CACHE_FIRST_THEN_UPDATE:
                return LookCacheFirstThenUpdateStrategy.cacheFirstThenUpdateSingle(lookGuid, source, callback, cancelable);
            default:
                throw new IllegalArgumentException("[getDownloadAndApplyLookSingle] Unknown strategy=" + strategy);
        }
        return Single.defer(callable);
    }

    /**
     * Cached SKU: CACHE_FIRST returns it as is. UPDATE_FIRST refreshes id-system data and
     * metadata, then re-downloads if the local row was dropped as stale. CACHE_FIRST_THEN_UPDATE
     * returns the cached SKU and starts a background task. Uncached SKU: it is downloaded. The
     * cache lookup runs synchronously on the calling worker thread, not on subscription.
     */
    public static Single<Sku> useSkuByCacheStrategy(String skuGuid, DownloadCacheStrategy strategy,
            Configuration.ImageSource source, DownloadTaskCancelable cancelable, NetworkTaskManager.TaskPriority priority,
            ProgressCallback callback) {
        Threads.assertWorkerThread();
        Optional<Sku> cachedSku = SkuDao.get(YMKDatabase.getReadableDatabase(), skuGuid);
        if (cachedSku.isPresent()) {
            Log.d("ApplyEffectUtility", "[useSkuByCacheStrategy] Check sku download state. skuGuid=" + skuGuid);
            Sku sku = cachedSku.get();
            Log.d("ApplyEffectUtility", "[useSkuByCacheStrategy] Sku downloaded. skuGuid=" + skuGuid);
            Log.d("ApplyEffectUtility", "[useSkuByCacheStrategy] CacheStrategy is " + strategy);
            switch (strategy) {
                case CACHE_FIRST:
                    return Single.just(sku);
                case UPDATE_FIRST: {
                    Log.d("ApplyEffectUtility", "downloadIfSkuUpdated start.");
                    // The id-system ids linked to this SKU are collected first, and their data is
                    // refreshed before the metadata query.
                    ArrayList<String> onlineIds = new ArrayList<>(IdSystemDao.getIdsBySkuGuid(YMKDatabase.getReadableDatabase(),
                            sku.getSkuGuid()));
                    return IdSystemDataHelper.getIdSystemDataSingle(cancelable, sku.getType(), onlineIds)
                            .flatMap(idSystemData -> {
                                // Background SKUs use the background-item endpoint; every other
                                // type uses the regular SKU metadata request.
                                boolean isBackground = sku.getType().equals(SkuBeautyMode.FeatureType.BACKGROUND.toString());
                                String guid = sku.getSkuGuid();
                                return isBackground ? queryBackgroundMetadataSingle(guid) : querySkuMetadataSingle(guid);
                            })
                            .flatMap(metadata -> {
                                // filterStaleBackgrounds deletes the local SKU when the server
                                // metadata is newer. The lookup that follows then finds no row,
                                // and the SKU is downloaded again at NORMAL priority whatever
                                // priority the caller passed. An equal or older server time keeps
                                // the local row.
                                filterStaleBackgrounds(Collections.singleton(metadata));
                                Optional<Sku> updatedSku = SkuDao.get(YMKDatabase.getReadableDatabase(), metadata.skuGUID);
                                if (!updatedSku.isPresent()) {
                                    return downloadSkuWithFallback(metadata.skuGUID, cancelable,
                                            NetworkTaskManager.TaskPriority.NORMAL, source, callback);
                                }
                                return Single.just(updatedSku.get());
                            });
                }
                case CACHE_FIRST_THEN_UPDATE:
                    // The task is subscribed as soon as the handler accepts it, and its result is
                    // only logged, so failures never reach this Single.
                    addDisposableToSkuHandler(() -> SkuCacheStrategyHelper.downloadThenUpdateOnNextSdkInit(sku, source, cancelable)
                            .subscribe(result -> Log.d("ApplyEffectUtility",
                                    "downloadThenUpdateOnNextSdkInit task done, guid=" + sku.getSkuGuid()),
                                    throwable -> Log.e("ApplyEffectUtility",
                                            "downloadThenUpdateOnNextSdkInit failed, guid=" + sku.getSkuGuid())));
                    return Single.just(sku);
                default:
                    throw new IllegalArgumentException("Unknown strategy=" + strategy);
            }
        }
        Log.d("ApplyEffectUtility", "[useSkuByCacheStrategy] Start download. skuGuid=" + skuGuid);
        return downloadSkuWithFallback(skuGuid, cancelable, priority, source, callback);
    }

    /**
     * Delegates to downloadSkuByGuid; any error reaches the subscriber as the same Throwable.
     */
    private static Single<Sku> downloadSkuWithFallback(String skuGuid, DownloadTaskCancelable cancelable,
            NetworkTaskManager.TaskPriority priority, Configuration.ImageSource source, ProgressCallback callback) {
        return downloadSkuByGuid(skuGuid, cancelable, priority, source, callback)
                .onErrorResumeNext((Throwable throwable) -> Single.error(throwable));
    }

    /**
     * Collects the metadata stream into a map keyed by SKU GUID; when a GUID repeats, the later
     * entry replaces the earlier one. ConcurrentHashMap rejects null keys and values, so an entry
     * without a GUID fails the Single with NullPointerException.
     */
    static Single<Map<String, SkuMetadata>> queryMetadataMap(Collection<String> guids, int page) {
        return queryMetadataObservable(guids, 0).collectInto(new ConcurrentHashMap<>(),
                (metadataMap, metadata) -> metadataMap.put(metadata.skuGUID, metadata));
    }

    /**
     * Resolves SKU set ids to SKU GUIDs according to the strategy and then fetches each SKU with
     * the same strategy. UPDATE_FIRST always queries every set from the server, while the other
     * two read cached sets first. The resulting list follows completion order, not input order.
     * Results are observed on the io scheduler.
     */
    static Single<List<Sku>> downloadSkuSets(List<String> skuSetIds, DownloadCacheStrategy strategy,
            Configuration.ImageSource source, DownloadTaskCancelable cancelable, NetworkTaskManager.TaskPriority priority,
            boolean withProgressCallback) {
        Log.d("ApplyEffectUtility", "[downloadSkuSets] start");
        Observable<String> skuGuids;
        switch (strategy) {
            case CACHE_FIRST:
                Log.d("ApplyEffectUtility", "[downloadSkuSets] CACHE_FIRST");
                skuGuids = handleSkuSetCacheFirst(skuSetIds, false, false, cancelable);
                break;
            case UPDATE_FIRST:
                Log.d("ApplyEffectUtility", "[downloadSkuSets] UPDATE_FIRST");
                skuGuids = transformToRelatedSkuGuidObservable(SkuSetUnit.queryAndSyncToDB(skuSetIds, false, cancelable));
                break;
            case CACHE_FIRST_THEN_UPDATE:
                Log.d("ApplyEffectUtility", "[downloadSkuSets] CACHE_FIRST_THEN_UPDATE");
                skuGuids = handleSkuSetCacheFirst(skuSetIds, false, true, cancelable);
                break;
            default:
                throw new IllegalArgumentException("[downloadSkuSets] Unsupported strategy=" + strategy);
        }
        // Each GUID runs useSkuByCacheStrategy inside fromCallable on the download scheduler, so
        // its worker-thread assertion and cache read happen there. The nested Single is bridged by
        // blocking that thread on its Future. The null callback is accepted because the download
        // path wraps it with wrapOnMainThread.
        return skuGuids.flatMapSingle(skuGuid -> Single.fromCallable(
                        () -> useSkuByCacheStrategy(skuGuid, strategy, source, cancelable, priority, null).toFuture())
                        .map(future -> Uninterruptibles.getUninterruptibly(future))
                        .subscribeOn(FileDownloader.DOWNLOAD_SCHEDULER))
                .doFinally(() -> Log.d("ApplyEffectUtility", "[downloadSkuSets] end"))
                .observeOn(Schedulers.io()).toList();
    }

    /**
     * Same as the three-argument form, with the work subscribed on the io scheduler.
     */
    static Single<List<VtoSetting>> handleNoSkuGuidSettings(List<VtoSetting> settings, boolean withNetworkQuery) {
        return handleNoSkuGuidSettings(settings, withNetworkQuery, Schedulers.io());
    }

    /**
     * Fills in the product GUID for settings that name only a SKU item, with no set and no
     * product. Local SKU item rows are tried first, and the rest are asked of the server when
     * withNetworkQuery is true. Settings keep their order. Any setting still unresolved fails the
     * whole Single with IllegalArgumentException. A null scheduler leaves the work on the
     * subscribing thread.
     */
    static Single<List<VtoSetting>> handleNoSkuGuidSettings(List<VtoSetting> settings, boolean withNetworkQuery,
            Scheduler scheduler) {
        Log.d("ApplyEffectUtility", "[handleNoSkuGuidSettings] withNetworkQuery=" + withNetworkQuery);
        Single<List<VtoSetting>> single = Single.defer(() -> {
            Log.d("ApplyEffectUtility", "[handleNoProductIdSettings] start");
            // One map receives both the local hits and, through collectInto, the server answers,
            // keyed by SKU item GUID.
            Map<String, String> productGuids = new ConcurrentHashMap<>();
            List<String> skuGuidsToQuery = new ArrayList<>();
            for (VtoSetting setting : settings) {
                if (TextUtils.isEmpty(setting.skuSetGuid) && TextUtils.isEmpty(setting.productGuid)) {
                    if (TextUtils.isEmpty(setting.skuGuid)) {
                        throw new AssertionError("Setting already validate in VtoSetting#Builder. vtoSetting=" + setting);
                    }
                    Optional<SkuItem> skuItem = SkuItemDao.getByItemGuid(YMKDatabase.getReadableDatabase(), setting.skuGuid);
                    if (skuItem.isPresent()) {
                        productGuids.put(setting.skuGuid, skuItem.get().getSkuGuid());
                    } else {
                        skuGuidsToQuery.add(setting.skuGuid);
                    }
                }
            }
            Log.d("ApplyEffectUtility",
                    "[handleNoProductIdSettings] skuItemGuidsNeedQueryServer=" + Iterables.toString(skuGuidsToQuery));
            // Query the server in batches of 30 SKU GUIDs.
            Single<Map<String, String>> productGuidsSingle = withNetworkQuery
                    ? Observable.fromIterable(Lists.partition(skuGuidsToQuery, 30))
                            .flatMap(guids -> new NetworkRequests.ProductGuidBySkuBuilder(guids).build()
                                    .map(result -> {
                                        // For example, 65 unknown items become three requests of
                                        // 30, 30 and 5 GUIDs. A returned product with an empty
                                        // product GUID fails its batch, and with it the whole
                                        // Single, before anything is merged. Without a network
                                        // query, items missing locally fail later in the mapping
                                        // step.
                                        List<ProductGuidResponse.ProductGuidEntry> products = result.getProducts();
                                        for (ProductGuidResponse.ProductGuidEntry product : products) {
                                            if (TextUtils.isEmpty(product.getProductGUID())) {
                                                throw new IllegalArgumentException(
                                                        "Can't find product GUID for SKU GUID=" + product.getSkuGUID());
                                            }
                                        }
                                        Log.d("ApplyEffectUtility",
                                                "[handleNoProductIdSettings] products=" + Iterables.toString(products));
                                        return products;
                                    })
                                    .flattenAsObservable(Functions.identity()))
                            .collectInto(productGuids,
                                    (guidMap, product) -> guidMap.put(product.getSkuGUID(), product.getProductGUID()))
                    : Single.just(productGuids);
            return productGuidsSingle.map(guidMap -> {
                ImmutableList.Builder<VtoSetting> builder = ImmutableList.builder();
                for (VtoSetting setting : settings) {
                    if (TextUtils.isEmpty(setting.skuSetGuid) && TextUtils.isEmpty(setting.productGuid)) {
                        if (TextUtils.isEmpty(setting.skuGuid)) {
                            throw new AssertionError("Setting already validate in VtoSetting#Builder.");
                        }
                        String productGuid = guidMap.get(setting.skuGuid);
                        if (TextUtils.isEmpty(productGuid)) {
                            throw new IllegalArgumentException("Can't find product GUID for SKU GUID=" + setting.skuGuid);
                        }
                        // Settings that already have a set or product GUID are passed through
                        // untouched; only the others are rebuilt with the found product GUID.
                        setting = VtoSetting.builder(setting).setProductGuid(productGuid).build();
                    }
                    builder.add(setting);
                }
                List<VtoSetting> mappedSettings = builder.build();
                Log.d("ApplyEffectUtility", "[handleNoProductIdSettings] mappedResult=" + Iterables.toString(mappedSettings));
                return mappedSettings;
            });
        });
        return scheduler != null ? single.subscribeOn(scheduler) : single;
    }

    /**
     * Returns the first of the SKU's item ids that is a usable pattern for the mode, or "" when
     * none is. Throws for a null or empty SKU.
     */
    private static String findPatternGuidForSku(BeautyMode mode, Sku sku) {
        checkProductValid(sku);
        return findFirstUsablePattern(mode,
                FluentIterable.from(SkuItemDao.getBySkuGuid(YMKDatabase.getReadableDatabase(), sku.getSkuGuid()))
                .filter(Predicates.notNull()).transform(item -> item.getItemGuid()).toList()).or("");
    }

    private static String appendColorIndex(String paletteGuid, int colorIndex) {
        return appendColorIndexes(paletteGuid, Collections.singletonList(Integer.valueOf(colorIndex)));
    }

    // Builds "<paletteGuid>_<index>_<index>...".
    private static String appendColorIndexes(String paletteGuid, List<Integer> colorIndexes) {
        // The capacity is only a hint. For example, "A" with [0, 2] gives "A_0_2", while an empty
        // list gives "A_" with a trailing underscore.
        StringBuilder builder = new StringBuilder(colorIndexes.size() << 1);
        for (Integer colorIndex : colorIndexes) {
            builder.append(colorIndex).append("_");
        }
        if (!colorIndexes.isEmpty()) {
            builder.setLength(builder.length() - 1);
        }
        return paletteGuid + "_" + builder;
    }

    /**
     * The first entry always names the set itself. After it comes one id per SKU item of the group
     * whose id equals the full, unstripped set GUID: pattern groups for hair and eye modes,
     * wearing-style groups for lipstick modes. If no group matches, only the set entry is
     * returned. Any other mode throws UnsupportedOperationException.
     */
    static List<ProductId> buildProductIds(EffectId effectId) {
        Threads.assertWorkerThread();
        ImmutableList.Builder<ProductId> builder = ImmutableList.builder();
        builder.add(new ProductId(EffectId.builder(effectId.type).setSkuSetGuid(effectId.skuSetGuid).build()));
        if (!SkuSetUnit.isHairOrEyeMode(effectId.type.beautyMode)) {
            if (!SkuSetUnit.isLipStickMode(effectId.type.beautyMode)) {
                throw new UnsupportedOperationException("unsupported SKU set type "
                        + effectId.type.beautyMode.getFeatureType().toString());
            }
            for (Pair<String, List<Pair<SkuSetItem, SkuSetWearingStyle.ColorReference>>> pair
                    : TemplateLookup.lookup.getWearingStyleItems(SkuSetUnit.stripSkuSetSuffix(effectId.skuSetGuid))) {
                if (Objects.equals(effectId.skuSetGuid, pair.first)) {
                    for (Pair<SkuSetItem, SkuSetWearingStyle.ColorReference> itemPair : pair.second) {
                        SkuSetItem item = itemPair.first;
                        builder.add(new ProductId(EffectId.builder(effectId.type).setProductGuid(item.getSkuGuid())
                                .setSkuGuid(item.getItemGuid()).build()));
                    }
                    break;
                }
            }
        } else {
            for (Pair<String, List<Pair<SkuSetItem, SkuSetSupportedPattern.ColorReference>>> pair
                    : TemplateLookup.lookup.getPatternItems(SkuSetUnit.stripSkuSetSuffix(effectId.skuSetGuid))) {
                if (Objects.equals(effectId.skuSetGuid, pair.first)) {
                    for (Pair<SkuSetItem, SkuSetSupportedPattern.ColorReference> itemPair : pair.second) {
                        SkuSetItem item = itemPair.first;
                        builder.add(new ProductId(EffectId.builder(effectId.type).setProductGuid(item.getSkuGuid())
                                .setSkuGuid(item.getItemGuid()).build()));
                    }
                    break;
                }
            }
        }
        return builder.build();
    }

    /**
     * Builds one eye shadow or liner setting per color reference of the matched pattern. Each
     * setting gets a list built from its palette's colors, where only the referenced color
     * receives the intensity and shimmer. Returns the SKU GUIDs in reference order, repeats
     * included. Palettes are looked up once per call and reused.
     */
    static List<String> fillEyeShadowLinerParameters(ApplyEffectCtrl.PayloadCreatorParameters.Builder builder,
            String skuSetGuid, List<Integer> intensities) {
        List<String> skuGuids = new ArrayList<>();
        List<EyeShadowLinerPayload.Setting> settings = new ArrayList<>();
        Map<String, YMKPrimitiveData.Palette> palettes = new HashMap<>();
        // Guava's uniqueIndex throws IllegalArgumentException when two set items share an item
        // GUID. Every reference's palette must map to an item here, because the loop dereferences
        // it.
        Map<String, SkuSetItem> itemsByPalette = Maps.uniqueIndex(
                TemplateLookup.lookup.getItems(SkuSetUnit.stripSkuSetSuffix(skuSetGuid)), item -> item.getItemGuid());
        SkuSetSupportedPattern supportedPattern = getMatchedSkuSetSupportedPattern(skuSetGuid);
        String patternGuid = supportedPattern.patternGuid;
        for (int i = 0; i < supportedPattern.colorReferences.size(); i++) {
            SkuSetSupportedPattern.ColorReference reference = supportedPattern.colorReferences.get(i);
            String paletteGuid = reference.paletteGuid;
            SkuSetItem item = itemsByPalette.get(paletteGuid);
            skuGuids.add(item.getSkuGuid());
            YMKPrimitiveData.Palette palette;
            if (palettes.containsKey(paletteGuid)) {
                palette = palettes.get(paletteGuid);
            } else {
                palette = TemplateUtils.getPalette(reference.paletteGuid);
                palettes.put(paletteGuid, palette);
            }
            List<YMKPrimitiveData.MakeupColor> paletteColors = TemplateData.getColors(palette);
            int paletteColorIndex;
            // A reference index outside the palette falls back to color 0. Caller intensity i
            // overrides the reference's own intensity. For example, caller intensities [70] with
            // two references give 70 to the first reference and the second reference's stored
            // intensity to the second.
            if (reference.paletteColorIndex >= 0 && reference.paletteColorIndex < paletteColors.size()) {
                paletteColorIndex = reference.paletteColorIndex;
            } else {
                paletteColorIndex = 0;
            }
            List<YMKPrimitiveData.MakeupColor> colors = new ArrayList<>(paletteColors.size());
            for (int colorIndex = 0; colorIndex < paletteColors.size(); colorIndex++) {
                YMKPrimitiveData.MakeupColor color = new YMKPrimitiveData.MakeupColor(paletteColors.get(colorIndex));
                colors.add(color);
                if (colorIndex == paletteColorIndex) {
                    color.setIntensity(i < intensities.size() ? intensities.get(i).intValue() : reference.colorIntensity);
                    color.setShimmerIntensity(reference.shimmerIntensity);
                }
            }
            settings.add(new EyeShadowLinerPayload.Setting(patternGuid, paletteGuid,
                    appendColorIndex(paletteGuid, paletteColorIndex), paletteColorIndex, i, colors));
        }
        builder.setEyeShadowLinerSettings(settings);
        return skuGuids;
    }

    /**
     * Hair and eye sets read colors from their matched supported pattern, and lipstick sets from
     * their matched wearing style. Any other mode throws UnsupportedOperationException.
     */
    public static List<YMKPrimitiveData.MakeupColor> getSkuSetColors(BeautyMode mode, String skuSetGuid) {
        if (SkuSetUnit.isHairOrEyeMode(mode)) {
            return getSkuSetColorsByPattern(mode, skuSetGuid);
        }
        if (!SkuSetUnit.isLipStickMode(mode)) {
            throw new UnsupportedOperationException("unsupported SKU set type " + mode.getFeatureType().toString());
        }
        return getSkuSetColorsByWearing(mode, skuSetGuid);
    }

    /**
     * Applies the intensities to the color objects, with the mode's default as fallback, and
     * returns the same list instance.
     */
    private static List<YMKPrimitiveData.MakeupColor> applyIntensities(BeautyMode mode,
            List<YMKPrimitiveData.MakeupColor> colors, List<Integer> intensities) {
        TemplateWorkarounds.updateColors(colors, intensities, LiveSettingCtrl.getDefaultIntensity(mode));
        return colors;
    }

    /**
     * In one write transaction, keeps only the metadata entries that are new or newer than the
     * local SKU. For the newer ones, the local SKU and its files are deleted first. For example,
     * with a local time of 200, server times 150 and 200 are dropped, while 250 deletes the local
     * copy and is kept. Despite the name, every SKU type is handled the same way.
     */
    public static List<SkuMetadata> filterStaleBackgrounds(Iterable<SkuMetadata> metadataList) {
        SQLiteDatabase writableDatabase = DatabaseOpenHelper.Union.INSTANCE.getLiveDBHelper().getWritableDatabase();
        return DBUtility.runInTransaction(writableDatabase, () -> {
            List<SkuMetadata> result = new ArrayList<>();
            for (SkuMetadata metadata : metadataList) {
                Optional<Sku> sku = SkuDao.get(writableDatabase, metadata.skuGUID);
                if (sku.isPresent()) {
                    if (sku.get().getLastModified() >= metadata.lastModified) {
                        continue;
                    }
                    cacheCleanerDeleteById(sku.get().getSkuGuid(), true);
                }
                result.add(metadata);
            }
            return result;
        });
    }

    /**
     * Removes every "<palette>_" occurrence and parses the rest split on underscores, so "A_1_3"
     * gives [1, 3]. Any part that is not a number, including an empty one, makes the whole result
     * an empty list instead of throwing.
     */
    static List<Integer> parseColorIndexes(String paletteGuid, String subPaletteGuid) {
        String colorIndexPart = subPaletteGuid.replace(paletteGuid + "_", "");
        try {
            return FluentIterable.from(colorIndexPart.split("_")).transform(index -> Integer.parseInt(index.trim())).toList();
        } catch (Throwable e) {
            Log.e("ApplyEffectUtility", "[extractPaletteColorIndexes] failed", e);
            return Collections.emptyList();
        }
    }

    /**
     * Returns one intensity per palette color. Without stored color indexes, slot i takes caller
     * value i, then stored value i, then the default. With indexes, each slot uses its position in
     * the index list, and colors not listed get the default. For example, indexes [2, 0], stored
     * [40, 60], no caller values, three colors and default 50 give [60, 50, 40]. No row gives an
     * empty list.
     */
    private static List<Integer> getSubPaletteIntensities(String patternGuid, String paletteGuid, String subPaletteGuid,
            int colorCount, List<Integer> intensities, int defaultIntensity) {
        PatternColorInfo info = getPatternPaletteInfo(YMKDatabase.getReadableDatabase(), patternGuid, paletteGuid,
                subPaletteGuid);
        if (info != null) {
            List<Integer> result = new ArrayList<>(colorCount);
            Log.d("ApplyEffectUtility",
                    "[getSubPaletteIntensities] colorIndex=[" + info.getPaletteColorIndex() + "] colorIntensities=["
                    + info.getColorIntensities() + "]");
            List<Integer> colorIndexes = info.getPaletteColorIndices();
            List<Integer> colorIntensities = info.getColorIntensityList();
            if (colorIndexes.isEmpty()) {
                for (int i = 0; i < colorCount; i++) {
                    int intensity;
                    if (i < intensities.size()) {
                        intensity = intensities.get(i);
                    } else if (i >= colorIntensities.size()) {
                        intensity = defaultIntensity;
                    } else {
                        intensity = colorIntensities.get(i);
                    }
                    result.add(Integer.valueOf(intensity));
                }
            } else {
                for (int i = 0; i < colorCount; i++) {
                    int position = colorIndexes.indexOf(i);
                    int intensity;
                    if (position >= 0) {
                        if (position < intensities.size()) {
                            intensity = intensities.get(position);
                        } else if (position >= colorIntensities.size()) {
                            intensity = defaultIntensity;
                        } else {
                            intensity = colorIntensities.get(position);
                        }
                    } else {
                        intensity = defaultIntensity;
                    }
                    result.add(Integer.valueOf(intensity));
                }
            }
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * Reads the palette colors and applies the per-color intensities from
     * getSubPaletteIntensities, with the default used where no value applies.
     */
    static List<YMKPrimitiveData.MakeupColor> buildSubPaletteColors(String patternGuid, String paletteGuid,
            String subPaletteGuid, List<Integer> intensities, int defaultIntensity) {
        List<YMKPrimitiveData.MakeupColor> colors = TemplateData.getColors(TemplateUtils.getPalette(paletteGuid));
        TemplateWorkarounds.updateColors(colors, getSubPaletteIntensities(patternGuid, paletteGuid, subPaletteGuid,
                colors.size(), intensities, defaultIntensity), defaultIntensity);
        return colors;
    }

    /**
     * Each texture row overwrites the values set by the previous one, so the last row wins. With
     * no rows, the builder is left unchanged.
     */
    static void fillBlushParameters(ApplyEffectCtrl.PayloadCreatorParameters.Builder builder, String paletteGuid) {
        for (PaletteTextureInfo info : TextureInfoDao.getByPaletteId(YMKDatabase.getReadableDatabase(), paletteGuid)) {
            PaletteTextureInfo.ExtraData extraData = info.getExtraData();
            builder.setBlushTextureType(BlushPayload.textureIdToType(info.getTextureId()))
                    .setBlushShimmerDensity(extraData.getShimmerDensity())
                    .setBlushGlowIntensity(extraData.getGlowStrength())
                    .setBlushShimmerColor(extraData.getShimmerColor());
        }
    }

    /**
     * Each eyebrow value comes from the pattern-palette extra settings unless it holds the invalid
     * marker; in that case the pattern's first mask supplies it. Brow definition uses -1 as its
     * marker instead of INVALID_EYEBROW. The pattern must have at least one mask, because get(0)
     * throws otherwise.
     */
    static void fillEyebrowParameters(ApplyEffectCtrl.PayloadCreatorParameters.Builder builder, String patternGuid,
            String paletteGuid) {
        PatternColorInfo.ExtraSettings extraSettings = PatternPaletteInfoDao.getExtra(
                YMKDatabase.getReadableDatabase(), patternGuid, paletteGuid);
        YMKPrimitiveData.Mask mask = TemplateUtils.getMasks(patternGuid).get(0);
        builder.setBrowPositionX(extraSettings.getBrowPositionX() != TemplateConsts.INVALID_EYEBROW ? extraSettings.getBrowPositionX() : mask.getBrowPositionX())
                .setBrowPositionY(extraSettings.getBrowPositionY() != TemplateConsts.INVALID_EYEBROW ? extraSettings.getBrowPositionY() : mask.getBrowPositionY())
                .setBrowThickness(extraSettings.getBrowThickness() != TemplateConsts.INVALID_EYEBROW ? extraSettings.getBrowThickness() : mask.getBrowThickness())
                .setBrowCurvature(extraSettings.getBrowCurvature() != TemplateConsts.INVALID_EYEBROW ? extraSettings.getBrowCurvature() : mask.getBrowCurvature())
                .setBrowDefinition(extraSettings.getBrowDefinition() != -1 ? extraSettings.getBrowDefinition() : mask.getBrowDefinition())
                .setBrowHeadLocation(extraSettings.getBrowHeadLocation() != TemplateConsts.INVALID_EYEBROW ? extraSettings.getBrowHeadLocation() : mask.getBrowHeadLocation())
                .setBrowTailLocation(extraSettings.getBrowTailLocation() != TemplateConsts.INVALID_EYEBROW ? extraSettings.getBrowTailLocation() : mask.getBrowTailLocation());
    }

    /**
     * Sets the highlight and contour settings of a face contour payload. colors must be non-empty
     * and the pattern must exist in the database. Color indexes come from the pattern-palette row
     * for the sub-palette. Caller intensities are written onto those colors in the same order, and
     * pairs that are out of range are only logged.
     */
    static void fillFaceContourParameters(ApplyEffectCtrl.PayloadCreatorParameters.Builder builder, String skuSetGuid,
            String skuGuid, String patternGuid, String paletteGuid, String subPaletteGuid,
            List<YMKPrimitiveData.MakeupColor> colors, ItemSubType itemSubType, boolean ignoreCurrentSetting,
            List<Integer> intensities, LiveSettingCtrl ctrl) {
        Log.d("ApplyEffectUtility",
                "[fillFaceContourParameters] skuGuid=" + skuGuid + " patternGuid=" + patternGuid + " paletteGuid" + paletteGuid
                + " subPaletteGuid=" + subPaletteGuid + " itemSubType=" + itemSubType.getKey() + " colorSize=" + colors.size());
        if (MoreCollections.isEmpty(colors)) {
            throw new IllegalArgumentException("[fillFaceContourParameters] color is empty");
        }
        SQLiteDatabase readableDatabase = YMKDatabase.getReadableDatabase();
        PatternRecord pattern = PatternInfoDao.getById(readableDatabase, patternGuid);
        if (pattern == null) {
            throw new IllegalArgumentException("[fillFaceContourParameters] pattern is not in database, guid=" + patternGuid);
        }
        PatternColorInfo info = getPatternPaletteInfo(readableDatabase, patternGuid, paletteGuid, subPaletteGuid);
        List<Integer> colorIndexList = Collections.emptyList();
        if (info != null) {
            colorIndexList = info.getPaletteColorIndices();
        }
        boolean withHighlight = TemplateConsts.PatternPosition.HIGHLIGHT.meet(pattern.getPositions());
        boolean withContour = TemplateConsts.PatternPosition.CONTOUR.meet(pattern.getPositions());
        // With no stored indexes, each covered position takes the next index. A pattern with both
        // positions gets [0, 1], and one with contour only gets [0].
        if (colorIndexList.isEmpty()) {
            Log.d("ApplyEffectUtility", "[fillFaceContourParameters] colorIndexList is empty");
            colorIndexList = new LinkedList<>();
            if (withHighlight) {
                colorIndexList.add(Integer.valueOf(colorIndexList.size()));
            }
            if (withContour) {
                colorIndexList.add(Integer.valueOf(colorIndexList.size()));
            }
        }
        Log.d("ApplyEffectUtility",
                "[fillFaceContourParameters] colors.size()=" + colors.size() + ", intensities.size()=" + intensities.size()
                + ", colorIndexList=" + colorIndexList);
        for (int i = 0; i < colorIndexList.size(); i++) {
            int colorIndex = colorIndexList.get(i);
            if (colorIndex >= 0 && colorIndex < colors.size() && i < intensities.size()) {
                colors.get(colorIndex).setIntensity(intensities.get(i).intValue());
            } else {
                Log.e("ApplyEffectUtility",
                        "[fillFaceContourParameters] colorIndex=" + colorIndex + ", colors.size()=" + colors.size()
                        + ", intensityIndex=" + i + ", intensities.size()=" + intensities.size());
            }
        }
        Log.d("ApplyEffectUtility",
                "[fillFaceContourParameters] pattern withHighlight=" + withHighlight + " withContour=" + withContour);
        // Unless ignoreCurrentSetting is set, a side this pattern does not cover keeps the
        // control's current setting while face contour is enabled. Otherwise that side is null.
        boolean keepCurrentSetting = !ignoreCurrentSetting && ctrl.isEnabled(BeautyMode.FACE_CONTOUR);
        FaceContourPayload.Setting highlightSetting = keepCurrentSetting ? FaceContourSettingHelper.getHighlightSetting(ctrl) : null;
        FaceContourPayload.Setting contourSetting = keepCurrentSetting ? FaceContourSettingHelper.getContourSetting(ctrl) : null;
        // Building both sides needs two indexes. With fewer, a pattern with both positions takes
        // the highlight-only branch. A pattern with neither position throws
        // IllegalArgumentException.
        if (colorIndexList.size() >= 2 && withHighlight && withContour) {
            highlightSetting = new FaceContourPayload.Setting(skuSetGuid, skuGuid, patternGuid, paletteGuid, subPaletteGuid,
                    colors, itemSubType, 0, colorIndexList.get(0).intValue());
            contourSetting = new FaceContourPayload.Setting(skuSetGuid, skuGuid, patternGuid, paletteGuid, subPaletteGuid,
                    colors, itemSubType, 1, colorIndexList.get(1).intValue());
        } else if (withHighlight) {
            highlightSetting = new FaceContourPayload.Setting(skuSetGuid, skuGuid, patternGuid, paletteGuid, subPaletteGuid,
                    colors, itemSubType, 0, colorIndexList.get(0).intValue());
        } else {
            if (!withContour) {
                throw new IllegalArgumentException("[fillFaceContourParameters] itemSubType=" + itemSubType.getKey()
                        + " is not supported");
            }
            contourSetting = new FaceContourPayload.Setting(skuSetGuid, skuGuid, patternGuid, paletteGuid, subPaletteGuid,
                    colors, itemSubType, 0, colorIndexList.get(0).intValue());
        }
        builder.setHighlightSetting(highlightSetting).setContourSetting(contourSetting);
    }

    /**
     * A real set id, meaning non-empty and not "N/A", takes its palettes and shine values from the
     * matched pattern's references and one intensity per color, plus the set's ombre range and
     * offset. Otherwise a single palette is used with the first color's intensity and shine. The
     * Lists.transform results are live views over their source lists.
     */
    static void fillHairDyeParameters(ApplyEffectCtrl.PayloadCreatorParameters.Builder builder, String skuSetGuid,
            String patternGuid, String paletteGuid, List<YMKPrimitiveData.MakeupColor> colors) {
        if (MoreCollections.isEmpty(colors)) {
            throw new IllegalArgumentException("[fillHairDyeParameters] color is empty!");
        }
        if (!TextUtils.isEmpty(skuSetGuid) && !"N/A".equals(skuSetGuid)) {
            SkuSetSupportedPattern supportedPattern = getMatchedSkuSetSupportedPattern(skuSetGuid);
            float ombreRange = supportedPattern.ombreRange;
            float ombreLineOffset = supportedPattern.ombreLineOffset;
            builder.setPalettes(Lists.transform(supportedPattern.colorReferences, reference -> reference.paletteGuid))
                    .setColorIntensities(Lists.transform(colors, color -> color.getIntensity()))
                    .setShineIntensities(Lists.transform(supportedPattern.colorReferences, reference -> reference.shineIntensity))
                    .setOmbreRange(ombreRange).setOmbreLineOffset(ombreLineOffset);
            return;
        }
        int intensity = colors.get(0).getIntensity();
        int shineIntensity = colors.get(0).getShineIntensity();
        YMKPrimitiveData.Pattern pattern = TemplateUtils.getPattern(patternGuid);
        YMKPrimitiveData.HairDyePatternType patternType = YMKPrimitiveData.HairDyePatternType.NONE;
        Optional<PatternColorInfo> info = Optional.absent();
        // The pattern type and the pattern-palette row are read only when the template pattern
        // exists. A missing pattern keeps type NONE, so the ombre settings are skipped.
        if (pattern != null) {
            patternType = pattern.getHairDyePatternType();
            builder.setHairDyePatternType(patternType);
            info = PatternPaletteInfoDao.findOne(YMKDatabase.getReadableDatabase(), paletteGuid, patternGuid);
        }
        // One-color ombre takes its range, offset and coloring section from the row's extras, or
        // from the empty extras when there is no row.
        if (patternType == YMKPrimitiveData.HairDyePatternType.ONE_COLOR_OMBRE) {
            PatternColorInfo.ExtraSettings extraSettings;
            if (info.isPresent()) {
                extraSettings = info.get().getExtra();
            } else {
                extraSettings = PatternColorInfo.EMPTY_EXTRA;
            }
            builder.setOmbreRange(extraSettings.getOmbreRange());
            builder.setOmbreLineOffset(extraSettings.getOmbreLineOffset());
            builder.setColoringSection(extraSettings.getColoringSection());
        }
        builder.setPalettes(Collections.singletonList(paletteGuid))
                .setColorIntensities(Collections.singletonList(intensity))
                .setShineIntensities(Collections.singletonList(shineIntensity));
    }

    /**
     * Only the first color's glow and skin smooth values are used; an empty or null list throws.
     */
    static void fillFoundationParameters(ApplyEffectCtrl.PayloadCreatorParameters.Builder builder,
            List<YMKPrimitiveData.MakeupColor> colors) {
        if (MoreCollections.isEmpty(colors)) {
            throw new IllegalArgumentException("[fillFoundationParameters] color is empty!");
        }
        builder.setGlowIntensity(colors.get(0).getGlowIntensity())
                .setSmoothIntensity(colors.get(0).getSkinSmoothIntensity());
    }

    public static void addDisposable(Disposable disposable) {
        addDisposableToSkuHandler(() -> disposable);
    }

    /**
     * Maps effect ids to sub-palette ids. A single effect gets "<palette>_<index>". Two or more
     * are mapped only when all share the first effect's pattern and palette. They are then sorted
     * by mask index and each receives one id listing every index in that order; for example,
     * indexes 3 and 1 in mask order give "A_3_1". Mixed effects or an empty list add nothing.
     */
    public static void mapEffectIdsToPaletteColors(Map<String, String> map, List<YMKPrimitiveData.Effect> effects) {
        if (effects.size() == 1) {
            YMKPrimitiveData.Effect effect = effects.get(0);
            map.put(effect.getEffectId(), appendColorIndex(effect.getPaletteGUID(), effect.getPaletteColorIndex()));
            return;
        }
        if (effects.size() >= 2) {
            Iterator<YMKPrimitiveData.Effect> iterator = effects.iterator();
            YMKPrimitiveData.Effect first = iterator.next();
            while (iterator.hasNext()) {
                YMKPrimitiveData.Effect effect = iterator.next();
                if (!first.getPatternGUID().equals(effect.getPatternGUID())
                        || !first.getPaletteGUID().equals(effect.getPaletteGUID())) {
                    return;
                }
            }
            // Sorts the caller's list in place.
            Collections.sort(effects, (left, right) -> left.getPatternMaskIndex() - right.getPatternMaskIndex());
            StringBuilder builder = new StringBuilder();
            for (YMKPrimitiveData.Effect effect : effects) {
                builder.append(effect.getPaletteColorIndex());
                builder.append(",");
            }
            builder.setLength(builder.length() - 1);
            String subPaletteGuid = buildColorIndexString(first.getPaletteGUID(), builder.toString());
            for (YMKPrimitiveData.Effect effect : effects) {
                map.put(effect.getEffectId(), subPaletteGuid);
            }
        }
    }

    /**
     * The handler is checked before the callable runs. If the handler is gone, the callable is
     * never called, so any subscription it would have made never starts. Checked exceptions from
     * the callable are rethrown unchecked.
     */
    public static void addDisposableToLookHandler(Callable<Disposable> callable) {
        LookHandler instance = LookHandler.getInstance();
        if (instance == null) {
            throw new IllegalStateException("LookHandler is null. SDK might be released.");
        }
        Disposable disposable;
        try {
            disposable = callable.call();
        } catch (Throwable e) {
            throw Unchecked.of(e);
        }
        instance.disposables.add(disposable);
    }

    /**
     * True when the pair cannot be applied as given. Skin toner and hair dye need only a palette
     * row. Eyewear, hair band, necklace and earrings need only a pattern row. All other modes need
     * both ids and a pattern-palette row linking them.
     */
    private static boolean needsItemFallback(BeautyMode mode, String patternGuid, String paletteGuid) {
        SQLiteDatabase readableDatabase = YMKDatabase.getReadableDatabase();
        switch (mode) {
            case SKIN_TONER:
            case HAIR_DYE:
                return TextUtils.isEmpty(paletteGuid) || PaletteDao.query(readableDatabase, paletteGuid) == null;
            case EYE_WEAR:
            case HAIR_BAND:
            case NECKLACE:
            case EARRINGS:
                return TextUtils.isEmpty(patternGuid) || PatternInfoDao.getById(readableDatabase, patternGuid) == null;
            default:
                return TextUtils.isEmpty(paletteGuid) || TextUtils.isEmpty(patternGuid)
                        || !PatternPaletteInfoDao.findOne(readableDatabase, paletteGuid, patternGuid).isPresent();
        }
    }

    /**
     * Same contract as addDisposableToLookHandler, but the disposable is kept in SkuHandler's task
     * list.
     */
    public static void addDisposableToSkuHandler(Callable<Disposable> callable) {
        SkuHandler instance = SkuHandler.getInstance();
        if (instance == null) {
            throw new IllegalStateException("SkuHandler is null. SDK might be released.");
        }
        Disposable disposable;
        try {
            disposable = callable.call();
        } catch (Throwable e) {
            throw Unchecked.of(e);
        }
        instance.taskDisposables.add(disposable);
    }

    /**
     * One SKU metadata request at NORMAL priority; the list inside the result is flattened into
     * single emissions.
     */
    static Observable<SkuMetadata> queryMetadataObservable(Collection<String> guids, int page) {
        return SkuManager.requestSkuMetadata(guids, page,
                new SkuManager.RequestOptions.RequestOptionsBuilder().priority(NetworkTaskManager.TaskPriority.NORMAL).build())
                .flattenAsObservable(SkuResult::getValue);
    }

    /**
     * Background counterpart of querySkuMetadataSingle: fails with a plain Exception when the map
     * has no entry for the GUID.
     */
    static Single<SkuMetadata> queryBackgroundMetadataSingle(String guid) {
        return queryBackgroundMetadataMap(Collections.singleton(guid)).map(metadataMap -> {
            if (metadataMap.isEmpty() || metadataMap.get(guid) == null) {
                throw new Exception("get background metadata from server failed, guid=" + guid);
            }
            return metadataMap.get(guid);
        });
    }

    /**
     * An empty GUID is returned as an error Single instead of thrown, so the failure surfaces on
     * subscription.
     */
    private static Single<Sku> downloadSkuByGuid(String skuGuid, DownloadTaskCancelable cancelable,
            NetworkTaskManager.TaskPriority priority, Configuration.ImageSource source, ProgressCallback callback) {
        if (TextUtils.isEmpty(skuGuid)) {
            return Single.error(new IllegalArgumentException("Empty sku guid."));
        }
        return downloadSkuByProtocol(skuGuid, cancelable, priority, source, callback);
    }

    static Single<Map<String, SkuMetadata>> queryBackgroundMetadataMap(Collection<String> guids) {
        return queryBackgroundMetadataObservable(guids).collectInto(new ConcurrentHashMap<>(),
                (metadataMap, metadata) -> metadataMap.put(metadata.skuGUID, metadata));
    }

    /**
     * Cancellation is checked when called, again after the item list arrives, and again before the
     * download. The list must contain a valid item with exactly this GUID, which then passes
     * validateLookForApply; otherwise LookNotFoundException is raised. An empty GUID fails without
     * a request.
     */
    private static SingleSource<YMKPrimitiveData.Look> downloadLookByStrategy(String lookGuid, ProgressCallback callback,
            DownloadCacheStrategy strategy, Configuration.ImageSource source, DownloadTaskCancelable cancelable) {
        cancelable.throwIfCanceled();
        return (!TextUtils.isEmpty(lookGuid)
                ? new NetworkRequests.MakeupItemByGuidsBuilder(Collections.singletonList(lookGuid)).build()
                : Single.error(new IllegalArgumentException("Empty look guid.")))
                .map(items -> {
                    cancelable.throwIfCanceled();
                    for (MakeupItem item : (Iterable<MakeupItem>) items) {
                        if (!MakeupItem.isInvalid(item) && item.getGuid().equals(lookGuid)) {
                            return validateLookForApply(item);
                        }
                    }
                    throw new LookNotFoundException("No guid matched!");
                })
                .flatMap(item -> {
                    cancelable.throwIfCanceled();
                    return downloadLookSingle(item, callback, strategy, source, cancelable);
                });
    }

    /**
     * Returns the first pattern linked to the palette that is usable for the mode, or "" when none
     * is.
     */
    private static String findPatternGuidForPalette(BeautyMode mode, String paletteGuid) {
        return findFirstUsablePattern(mode,
                PatternPaletteInfoDao.getPatternIds(YMKDatabase.getReadableDatabase(), paletteGuid, "", true))
                .or("");
    }

    /**
     * Turns a comma list into a sub-palette id, so "A" with "0,2" gives "A_0_2". Parts are parsed
     * without trimming, so "0, 2" throws NumberFormatException. The parsing is lazy and happens
     * while appendColorIndexes iterates.
     */
    static String buildColorIndexString(String paletteGuid, String colorIndexes) {
        return appendColorIndexes(paletteGuid,
                Lists.transform(Arrays.asList(colorIndexes.split(",")), index -> Integer.parseInt(index)));
    }

    static void fillConcealerParameters(ApplyEffectCtrl.PayloadCreatorParameters.Builder builder, String patternGuid,
            String paletteGuid) {
        PatternColorInfo.ExtraSettings extraSettings = PatternPaletteInfoDao.getExtra(
                YMKDatabase.getReadableDatabase(), patternGuid, paletteGuid);
        builder.setColorUnderEyeIntensity(extraSettings.getColorUnderEyeIntensity())
                .setCoverageLevel(extraSettings.getCoverageLevel());
    }

    /**
     * Requires both a pattern row and a pattern-palette row for the sub-palette; either one
     * missing throws IllegalArgumentException. The setting uses the row's first color index, or 0
     * when it has none. The width and enlarge values fall back to 0 when the template pattern is
     * absent.
     */
    static void fillLipLinerParameters(ApplyEffectCtrl.PayloadCreatorParameters.Builder builder, String patternGuid,
            String paletteGuid, String subPaletteGuid, List<YMKPrimitiveData.MakeupColor> colors) {
        List<PaletteTextureInfo> textureInfos = TextureInfoDao.getByPaletteId(YMKDatabase.getReadableDatabase(), paletteGuid);
        PatternColorInfo.ExtraSettings extraSettings = TemplateUtils.getPatternPaletteExtraSettings(patternGuid, paletteGuid);
        YMKPrimitiveData.Pattern pattern = TemplateUtils.getPattern(patternGuid);
        SQLiteDatabase readableDatabase = YMKDatabase.getReadableDatabase();
        PatternRecord patternTemplate = PatternInfoDao.getById(readableDatabase, patternGuid);
        if (patternTemplate == null) {
            throw new IllegalArgumentException("[fillLipLinerParameters] pattern is not in database, patternGuid=" + patternGuid);
        }
        PatternColorInfo info = getPatternPaletteInfo(readableDatabase, patternGuid, paletteGuid, subPaletteGuid);
        if (info == null) {
            throw new IllegalArgumentException("[fillLipLinerParameters] PatternPaletteInfo is not in database, patternGuid="
                    + patternGuid + ", paletteGuid=" + paletteGuid + ", subPaletteGuid=" + subPaletteGuid);
        }
        List<Integer> colorIndexes = info.getPaletteColorIndices();
        LipLinerPayload.Setting setting = new LipLinerPayload.Setting(patternGuid, paletteGuid, subPaletteGuid,
                !colorIndexes.isEmpty() ? colorIndexes.get(0).intValue() : 0, patternTemplate.getPositions(), colors);
        builder.setLipLinerType(LipLinerPayload.guidToType(textureInfos,
                        infos -> infos.get(0).getTextureId()))
                .setLipLinerThickness(extraSettings.getThickness())
                .setLipLinerSmoothness(extraSettings.getSmoothness())
                .setLipLinerWidthEnlarge(pattern != null ? pattern.getWidthEnlarge() : 0)
                .setLipLinerUpperEnlarge(pattern != null ? pattern.getUpperEnlarge() : 0)
                .setLipLinerLowerEnlarge(pattern != null ? pattern.getLowerEnlarge() : 0)
                .setLipLinerSettings(Collections.singletonList(setting));
    }

    public static void addLookDisposable(Disposable disposable) {
        addDisposableToLookHandler(() -> disposable);
    }

    /**
     * Picks the wearing style whose GUID equals the full, unstripped set id, or the first style
     * when none matches. The chosen style must have color references; an empty style list or empty
     * references throw IllegalArgumentException.
     */
    static SkuSetWearingStyle getMatchedSkuSetWearingStyle(String skuSetGuid) {
        List<SkuSetWearingStyle> wearingStyles = TemplateLookup.lookup.getWearingStyles(SkuSetUnit.stripSkuSetSuffix(skuSetGuid));
        if (MoreCollections.isEmpty(wearingStyles)) {
            throw new IllegalArgumentException("[getMatchedSkuSetWearingStyle] supportedPatterns is empty!");
        }
        SkuSetWearingStyle matched = wearingStyles.get(0);
        for (SkuSetWearingStyle wearingStyle : wearingStyles) {
            if (Objects.equals(wearingStyle.wearingStyleGuid, skuSetGuid)) {
                matched = wearingStyle;
                break;
            }
        }
        if (MoreCollections.isEmpty(matched.colorReferences)) {
            throw new IllegalArgumentException("[getMatchedSkuSetWearingStyle] colorReferences is empty!");
        }
        return matched;
    }

    /**
     * Requests the background SKU tree, then chooses the background or regular metadata query
     * depending on whether the GUID is in the tree's third set. The protocol data is built from
     * the metadata, and every component is downloaded on the download scheduler. Only after all
     * downloads finish is the data saved and the Sku built. Progress is reported as 0.0 first and
     * then as the fraction of components finished.
     */
    private static Single<Sku> downloadSkuByProtocol(String skuGuid, DownloadTaskCancelable cancelable,
            NetworkTaskManager.TaskPriority priority, Configuration.ImageSource source, ProgressCallback callback) {
        Log.d("ApplyEffectUtility", "[downloadSkuByProtocolMethod] id=" + skuGuid);
        ProgressCallback mainThreadCallback = wrapOnMainThread(callback);
        return SkuHandler.requestBackgroundSkuTree().flatMapObservable(skuTypes -> {
                    mainThreadCallback.onProgressChange(0.0);
                    if (((Set<?>) skuTypes.third).contains(skuGuid)) {
                        return queryBackgroundMetadataObservable(Collections.singleton(skuGuid));
                    }
                    return queryMetadataObservable(Collections.singleton(skuGuid), 0);
                }).toList()
                .flatMap(metadataList -> {
                    Log.d("ApplyEffectUtility", "[downloadSkuByProtocolMethod] metadataList.size=" + metadataList.size());
                    SkuDataForProtocol protocol = SkuDataForProtocol.create(metadataList, source);
                    if (protocol.components.isEmpty()) {
                        return Single.just(protocol);
                    }
                    // Held as a double so the division gives fractions rather than integers. For
                    // example, four components report 0.25, 0.5, 0.75 and 1.0 in completion order.
                    double componentCount = protocol.components.size();
                    return Observable.fromIterable(protocol.components)
                            .flatMapSingle(component -> component.download(skuGuid, priority, cancelable)
                                    .toSingleDefault(component.getGuid())
                                    .subscribeOn(FileDownloader.DOWNLOAD_SCHEDULER))
                            .collectInto(new AtomicInteger(0), (counter, downloaded) ->
                                    mainThreadCallback.onProgressChange(counter.incrementAndGet() / componentCount))
                            .map(counter -> protocol);
                })
                .map(protocol -> {
                    Log.d("ApplyEffectUtility", "[downloadSkuByProtocolMethod] insertToDb id=" + skuGuid);
                    // DB insertion runs only after every component has downloaded, and getSku
                    // expects an entry for skuGuid.
                    protocol.saveToDatabase();
                    return new Sku(protocol.getSku(skuGuid));
                });
    }

    // Converts "<paletteGuid>_1_2" into "1, 2".
    private static String toColorIndexQuery(String paletteGuid, String subPaletteGuid) {
        // Unlike parseColorIndexes, the parts are not parsed and go into the query exactly as
        // written. split always returns at least one element, so the builder always ends with ", "
        // and removing two characters is safe.
        String[] colorIndexes = subPaletteGuid.replace(paletteGuid + "_", "").split("_");
        StringBuilder builder = new StringBuilder(colorIndexes.length * 3);
        for (String colorIndex : colorIndexes) {
            builder.append(colorIndex).append(", ");
        }
        builder.setLength(builder.length() - 2);
        return builder.toString();
    }

    /**
     * Builds one color per reference of the matched pattern, carrying that reference's shine and
     * shimmer. The reference intensities are then applied with the mode default as fallback. An
     * out-of-range reference index throws in getPaletteColor.
     */
    private static List<YMKPrimitiveData.MakeupColor> getSkuSetColorsByPattern(BeautyMode mode, String skuSetGuid) {
        SkuSetSupportedPattern supportedPattern = getMatchedSkuSetSupportedPattern(skuSetGuid);
        ImmutableList.Builder<YMKPrimitiveData.MakeupColor> builder = new ImmutableList.Builder<>();
        List<Integer> intensities = new ArrayList<>();
        for (SkuSetSupportedPattern.ColorReference reference : supportedPattern.colorReferences) {
            YMKPrimitiveData.MakeupColor color = getPaletteColor(skuSetGuid, reference.paletteGuid, reference.paletteColorIndex);
            color.setShineIntensity(reference.shineIntensity);
            color.setShimmerIntensity(reference.shimmerIntensity);
            builder.add(color);
            intensities.add(Integer.valueOf(reference.colorIntensity));
        }
        return applyIntensities(mode, builder.build(), intensities);
    }

    public static void cacheCleanerDeleteById(String id, boolean deleteFiles) {
        CacheCleaner.deleteById(id, deleteFiles);
    }

    /**
     * Returns the SKU's first non-null item id without any usability check, or "" when there are
     * none. Throws for a null or empty SKU.
     */
    private static String findPaletteGuidForSku(Sku sku) {
        checkProductValid(sku);
        List<String> guids = FluentIterable.from(SkuItemDao.getBySkuGuid(YMKDatabase.getReadableDatabase(), sku.getSkuGuid()))
                .filter(Predicates.notNull()).transform(item -> item.getItemGuid()).toList();
        if (!guids.isEmpty()) {
            return guids.get(0);
        }
        return "";
    }

    /**
     * Builds one palette color per reference of the matched wearing style and applies the
     * reference intensities with the mode default as fallback.
     */
    private static List<YMKPrimitiveData.MakeupColor> getSkuSetColorsByWearing(BeautyMode mode, String skuSetGuid) {
        SkuSetWearingStyle wearingStyle = getMatchedSkuSetWearingStyle(skuSetGuid);
        ImmutableList.Builder<YMKPrimitiveData.MakeupColor> builder = new ImmutableList.Builder<>();
        List<Integer> intensities = new ArrayList<>();
        for (SkuSetWearingStyle.ColorReference reference : wearingStyle.colorReferences) {
            builder.add(getPaletteColor(skuSetGuid, reference.paletteGuid, reference.paletteColorIndex));
            intensities.add(Integer.valueOf(reference.colorIntensity));
        }
        return applyIntensities(mode, builder.build(), intensities);
    }

    // Emits the cached SKU sets and the IDs that are not cached yet.
    private static Single<Pair<Collection<SkuSet>, List<String>>> querySkuSetsAndTargets(List<String> skuSetIds) {
        // Starts on the io scheduler and strips set suffixes before the lookup, so the missing ids
        // are returned in stripped form. An id given twice appears twice in the missing list. The
        // cached sets are the map's values, one per set id.
        return Observable.fromIterable(skuSetIds).subscribeOn(Schedulers.io()).map(SkuSetUnit::stripSkuSetSuffix)
                .toList().flatMap(ids -> TemplateLookup.lookup.getSkuSets(ids).flattenAsObservable(Functions.identity())
                        .collectInto(new ConcurrentHashMap<String, SkuSet>(),
                                (skuSetMap, skuSet) -> skuSetMap.put(skuSet.getSkuSetId(), skuSet))
                        .flatMap(skuSetMap -> Observable.fromIterable(ids).filter(id -> !skuSetMap.containsKey(id)).toList()
                                .map(missingIds -> new Pair<Collection<SkuSet>, List<String>>(skuSetMap.values(), missingIds))));
    }

    private static void checkProductValid(Sku sku) {
        if (sku == null || sku == Sku.EMPTY) {
            throw new IllegalArgumentException("Invalid product");
        }
    }

    /**
     * Picks the supported pattern whose GUID equals the full, unstripped set id, or the first
     * pattern when none matches. An empty pattern list, or a chosen pattern with no color
     * references, throws IllegalArgumentException.
     */
    private static SkuSetSupportedPattern getMatchedSkuSetSupportedPattern(String skuSetGuid) {
        List<SkuSetSupportedPattern> supportedPatterns = TemplateLookup.lookup.getSupportedPatterns(
                SkuSetUnit.stripSkuSetSuffix(skuSetGuid));
        if (MoreCollections.isEmpty(supportedPatterns)) {
            throw new IllegalArgumentException("[getMatchedSkuSetSupportedPattern] supportedPatterns is empty!");
        }
        SkuSetSupportedPattern matched = supportedPatterns.get(0);
        for (SkuSetSupportedPattern supportedPattern : supportedPatterns) {
            if (Objects.equals(supportedPattern.supportedPatternGuid, skuSetGuid)) {
                matched = supportedPattern;
                break;
            }
        }
        if (MoreCollections.isEmpty(matched.colorReferences)) {
            throw new IllegalArgumentException("[getMatchedSkuSetSupportedPattern] colorReferences is empty!");
        }
        return matched;
    }

    /**
     * Present only when the template store returns a look whose id equals the requested GUID. An
     * empty GUID or a missing look gives absent.
     */
    static Optional<YMKPrimitiveData.Look> getValidLook(String lookGuid) {
        YMKPrimitiveData.Look look = null;
        if (!TextUtils.isEmpty(lookGuid)) {
            YMKPrimitiveData.Look candidate = TemplateUtils.getLook(lookGuid);
            if (candidate != null && lookGuid.equals(candidate.getId())) {
                look = candidate;
            }
        }
        return Optional.fromNullable(look);
    }

    /**
     * Cache-first-then-update for looks. A cached look is served at once and refreshed in the
     * background. Each refresh is tracked as a row in the cache-strategy table, and a look that
     * already has a row is not refreshed again.
     */
    static final class LookCacheFirstThenUpdateStrategy {
        private LookCacheFirstThenUpdateStrategy() {
        }

        static Single<YMKPrimitiveData.Look> cacheFirstThenUpdateSingle(String lookGuid, Configuration.ImageSource source,
                ProgressCallback callback, DownloadTaskCancelable cancelable) {
            return Single.defer(() -> {
                Optional<YMKPrimitiveData.Look> validLook = ApplyEffectUtility.getValidLook(lookGuid);
                if (validLook.isPresent()) {
                    Log.d("LookCacheFirstThenUpdateStrategy", "[newSingle] Look status checking. lookGuid=" + lookGuid);
                    // The row check and the insert of a DOWNLOADING row with empty JSON run in one
                    // transaction. When a row already exists, the look is updating or updated, so
                    // the cached look is returned without starting another refresh.
                    if (DBUtility.runInTransaction(CacheStrategyDao.getDatabase(), () -> {
                        Optional<CacheStrategyDao.CacheStrategyRow> row = CacheStrategyDao.findRow(lookGuid);
                        if (row.isPresent()) {
                            Log.d("LookCacheFirstThenUpdateStrategy",
                                    "Look is updating or updated. lookGuid=" + lookGuid + ", state=" + row.get().status);
                            return Boolean.TRUE;
                        }
                        insertDownloadingRecord(lookGuid, null);
                        return Boolean.FALSE;
                    })) {
                        return Single.just(validLook.get());
                    }
                    // The refresh fetches the item. If the item is newer, the row is rewritten
                    // with its raw JSON and the look is downloaded at LOW priority without
                    // updating metadata, the modified date or listeners, after which the row is
                    // marked DOWNLOADED. If the item is current, or the refresh fails, the row is
                    // deleted so a later request may refresh again.
                    ApplyEffectUtility.addDisposableToLookHandler(() -> new NetworkRequests.MakeupItemByGuidsBuilder(
                            Collections.singletonList(lookGuid), true).build()
                            .map(items -> (MakeupItem) ((List<?>) items).get(0))
                            .flatMap(item -> {
                                if (item.getLastModified() > LookHandler.getLastModified(item)) {
                                    insertDownloadingRecord(lookGuid, item);
                                    Log.d("LookCacheFirstThenUpdateStrategy",
                                            "[startLookUpdateTask] Updating outdated look. lookGuid=" + lookGuid);
                                    return LookDownloader.builder(item).setUpdateMetadata(false).setUpdateModifiedDate(false)
                                            .setNotifyListeners(false).setCacheStrategy(DownloadCacheStrategy.CACHE_FIRST_THEN_UPDATE)
                                            .setImageSource(source).setCancelable(cancelable)
                                            .setPriority(NetworkTaskManager.TaskPriority.LOW).build().toSingle()
                                            .onErrorResumeNext((Throwable throwable) -> Single.error(throwable));
                                }
                                Log.d("LookCacheFirstThenUpdateStrategy", "Look is up-to-date. lookGuid=" + lookGuid);
                                CacheStrategyDao.delete(lookGuid);
                                return Single.just(item);
                            })
                            .subscribe(result -> {
                                Log.d("LookCacheFirstThenUpdateStrategy",
                                        "[startLookUpdateTask] Look updated. lookGuid=" + lookGuid);
                                CacheStrategyDao.updateStatus(lookGuid, CacheStrategyDao.Status.DOWNLOADED);
                            }, throwable -> {
                                Log.e("LookCacheFirstThenUpdateStrategy",
                                        "[startLookUpdateTask] Update look failed. lookGuid=" + lookGuid, throwable);
                                CacheStrategyDao.delete(lookGuid);
                            }));
                    return Single.just(validLook.get());
                }
                Log.d("LookCacheFirstThenUpdateStrategy", "[newSingle] Start downloading. lookGuid=" + lookGuid);
                return ApplyEffectUtility.downloadLookByStrategy(lookGuid, callback,
                        DownloadCacheStrategy.CACHE_FIRST_THEN_UPDATE, source, cancelable);
            });
        }

        /**
         * Finishes a deferred update from a row holding the item's JSON. It deletes the old look,
         * force-downloads the new one while blocking the current thread, then saves the metadata
         * and the makeup item. The row is deleted in every case: at once when parsing fails,
         * otherwise in finally, so a failed update is not retried from that row.
         */
        static void updateDownloadedLook(CacheStrategyDao.CacheStrategyRow row, Configuration.ImageSource source) {
            MakeupItem item;
            try {
                item = new MakeupItem(new JSONObject(row.json));
            } catch (JSONException | ParseException e) {
                Log.e("LookCacheFirstThenUpdateStrategy", "[updateDownloadedLook] Parse JSON failed. row=" + row, e);
                CacheStrategyDao.delete(row.guid);
                return;
            }
            Log.d("LookCacheFirstThenUpdateStrategy", "[updateDownloadedLook] MakeupItem parsed.");
            try {
                CacheCleaner.deleteById(row.guid, true);
                Log.d("LookCacheFirstThenUpdateStrategy", "[updateDownloadedLook] Old look deleted.");
                Uninterruptibles.getUninterruptibly(LookDownloader.builder(item).setForceDownload(true).setImageSource(source)
                        .build().toFuture(null));
                Log.d("LookCacheFirstThenUpdateStrategy", "[updateDownloadedLook] Look updated.");
                LookHandler.saveLookMetadata(item);
                Log.d("LookCacheFirstThenUpdateStrategy", "[updateDownloadedLook] Modified date updated.");
                MakeupDao.insert(YMKDatabase.getWritableDatabase(), item.getKey(), item);
                Log.d("LookCacheFirstThenUpdateStrategy", "[updateDownloadedLook] MakeupItem updated.");
            } catch (Throwable e) {
                Log.e("LookCacheFirstThenUpdateStrategy", "[updateDownloadedLook] updateDownloadedLook failed.", e);
            } finally {
                CacheStrategyDao.delete(row.guid);
                Log.d("LookCacheFirstThenUpdateStrategy", "[updateDownloadedLook] Record deleted.");
            }
        }

        /**
         * A null item stores an empty JSON string; the row starts in the DOWNLOADING state.
         */
        private static void insertDownloadingRecord(String lookGuid, MakeupItem item) {
            CacheStrategyDao.insert(new CacheStrategyDao.CacheStrategyRow(lookGuid, CacheStrategyDao.ItemType.LOOK,
                    item != null ? item.getRawData().toString() : "", CacheStrategyDao.Status.DOWNLOADING));
        }
    }

    /**
     * Result of generateApplySkuInfo. The SKU-set constructor leaves every GUID except the set id
     * empty and the radius at 0. The other package constructor leaves the set id empty.
     */
    public static class ApplySkuInfo {
        private final List<com.renvivel.perfectlib.ph.kernelctrl.dataeditcenter.MakeupEditState.MakeupItem> dataEditItems =
                Collections.synchronizedList(new ArrayList<>());
        private final Sku sku;
        private final BeautyMode beautyMode;
        private final String skuSetGuid;
        private final String skuGuid;
        private final String paletteGuid;
        private final String patternGuid;
        private final String skuItemGuid;
        private final String subItemGuid;
        private final String subSubItemGuid;
        /**
         * Stored as passed, without a copy, so changes to the caller's list or its colors show
         * through getColors.
         */
        private final List<YMKPrimitiveData.MakeupColor> colors;
        private final int radiusIntensity;

        private ApplySkuInfo(Sku sku, BeautyMode beautyMode, String skuSetGuid, String skuGuid, String paletteGuid,
                String patternGuid, String skuItemGuid, String subItemGuid, String subSubItemGuid,
                List<YMKPrimitiveData.MakeupColor> colors, int radiusIntensity) {
            this.sku = sku;
            this.beautyMode = beautyMode;
            this.skuSetGuid = skuSetGuid;
            this.skuGuid = skuGuid;
            this.paletteGuid = paletteGuid;
            this.patternGuid = patternGuid;
            this.skuItemGuid = skuItemGuid;
            this.subItemGuid = subItemGuid;
            this.subSubItemGuid = subSubItemGuid;
            this.colors = colors;
            this.radiusIntensity = radiusIntensity;
        }

        ApplySkuInfo(Sku sku, BeautyMode beautyMode, String skuGuid, String paletteGuid, String patternGuid,
                String skuItemGuid, String subItemGuid, String subSubItemGuid, List<YMKPrimitiveData.MakeupColor> colors,
                int radiusIntensity) {
            this(sku, beautyMode, "", skuGuid, paletteGuid, patternGuid, skuItemGuid, subItemGuid, subSubItemGuid, colors,
                    radiusIntensity);
        }

        ApplySkuInfo(Sku sku, BeautyMode beautyMode, String skuSetGuid, List<YMKPrimitiveData.MakeupColor> colors) {
            this(sku, beautyMode, skuSetGuid, "", "", "", "", "", "", colors, 0);
        }

        public final BeautyMode getBeautyMode() {
            return beautyMode;
        }

        public final String getSkuSetGuid() {
            return skuSetGuid;
        }

        public final String getPaletteGuid() {
            return paletteGuid;
        }

        public final String getPatternGuid() {
            return patternGuid;
        }

        public final String getSkuItemGuid() {
            return skuItemGuid;
        }

        public final String getSubItemGuid() {
            return subItemGuid;
        }

        public final List<YMKPrimitiveData.MakeupColor> getColors() {
            return colors;
        }

        public final String getSkuGuid() {
            return skuGuid;
        }

        public final int getRadiusIntensity() {
            return radiusIntensity;
        }
    }

    /** The feature types whose SKUs bring id-system components of their own (templates or pattern zips in their content). */
    private static final List<SkuBeautyMode.FeatureType> COMPONENT_SKU_TYPES = ImmutableList.of(SkuBeautyMode.FeatureType.NAIL,
            SkuBeautyMode.FeatureType.EYE_CONTACT, SkuBeautyMode.FeatureType.RING, SkuBeautyMode.FeatureType.BRACELET,
            SkuBeautyMode.FeatureType.WATCH, SkuBeautyMode.FeatureType.EARRINGS);

    /**
     * The SKUs in install order: first those that bring components of their own, then those that only use
     * components installed before them; each group keeps the given order.
     */
    static List<SkuMetadata> sortSkus(Collection<SkuMetadata> skus) {
        // A single-pass stable partition: component-bringing types go straight into the result,
        // and the rest wait in users and are appended. For example, X, nail N, Y, earrings E gives
        // N, E, X, Y when X and Y are other types.
        final List<SkuMetadata> sorted = new ArrayList<>(skus.size());
        final List<SkuMetadata> users = new ArrayList<>();
        for (SkuMetadata sku : skus) {
            (COMPONENT_SKU_TYPES.contains(SkuTemplateUtils.toFeatureType(sku.type)) ? sorted : users).add(sku);
        }
        sorted.addAll(users);
        return sorted;
    }

    /**
     * Forwards each progress value to the wrapped callback through PfCommons.post. NO_OP_CALLBACK
     * is a plain lambda rather than a wrapper, which is why wrapOnMainThread checks for it
     * separately.
     */
    static final class ProgressCallbackMainThreadWrapper implements ProgressCallback {
        static final ProgressCallback NO_OP_CALLBACK = progress -> {
        };

        final ProgressCallback callback;

        ProgressCallbackMainThreadWrapper(ProgressCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void onProgressChange(double progress) {
            // The lambda captures this call's progress value, so each posted task reports its own
            // value.
            PfCommons.post(() -> callback.onProgressChange(progress));
        }
    }
}
