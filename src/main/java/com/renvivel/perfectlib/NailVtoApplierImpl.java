/*
 * Applies nail try-on effects to a hand AR renderer. Public calls made on the main thread turn a
 * look, a list of SKU settings or a list of EffectIds into per-nail HandARParameters. Those
 * parameters are rendered through the subclass's renderBitmap, and the last rendered set is kept
 * as the current state. Downloads run on one single-thread scheduler, while building and rendering
 * run on another, and results and errors come back on the Android main thread. Two serial counters
 * let a newer call make older queued tasks skip silently. The query and intensity methods read or
 * copy the stored state on the apply thread, with intensity equal to 100 minus transparency.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.torletro.clgpuimage.hand.CLHandARFilter;
import com.renvivel.common.PfCommons;
import com.renvivel.common.concurrent.NamedThreadFactory;
import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.guava.MoreFutures;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.reflect.Proxies;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.exceptions.LookNotFoundException;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.makeupcam.template.EffectInfo;
import com.renvivel.perfectlib.makeupcam.template.TemplateConsts;
import com.renvivel.perfectlib.ph.camera.CameraSettings;
import com.renvivel.perfectlib.ph.clflurry.CaptureEvent;
import com.renvivel.perfectlib.ph.clflurry.TryoutEvent;
import com.renvivel.perfectlib.ph.database.ymk.look.LookContract;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternColorInfo;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternPaletteInfoDao;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuItem;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuItemDao;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata.SkuItem.ItemInfo.ItemPatternGroup;
import com.renvivel.perfectlib.ph.template.TemplateData;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ph.template.TemplateLookup;
import com.renvivel.perfectlib.ph.template.makeup.IdcPalette;
import com.renvivel.perfectlib.ymk.model.YMKFeatures;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subclasses supply renderBitmap and ensureReady and may override prepare. Each public entry point
 * except logCaptureEvent asserts the main thread, then hands its work to the schedulers built in
 * the constructor and adds the resulting subscription to the shared disposables.
 */
abstract class NailVtoApplierImpl extends NailVtoApplier {
    /**
     * Plain finish-type names. getFinishTypeOrdinal treats each one as the same finish as its V2
     * spelling, so both "Sheer" and "SheerV2" select the sheer finish.
     */
    private static final String NAIL_FINISH_TYPE_SHEER = "Sheer";
    private static final String NAIL_FINISH_TYPE_JELLY = "Jelly";
    private static final String NAIL_FINISH_TYPE_METALLIC = "Metallic";
    private static final String NAIL_FINISH_TYPE_MATTE = "Matte";

    /**
     * Copied from the global configuration once, in the constructor, and passed to every download
     * call. Replacing the configuration's imageSource later does not change this field.
     */
    final Configuration.ImageSource imageSource;
    /**
     * Single-thread scheduler for downloads, so downloads from successive calls run one after
     * another and never in parallel.
     */
    private final Scheduler downloadScheduler;
    /**
     * Single-thread scheduler on which every parameter build, render and state query in this class
     * runs. Tasks therefore execute in submission order, and handParameters is read and written
     * from that one thread.
     */
    private final Scheduler applyScheduler;

    /**
     * Serial number of the latest download-backed apply. Only the non-cache paths of the two apply
     * overloads raise it, and checkDownloadTaskSn compares against it.
     */
    private final AtomicInteger downloadTaskSn = new AtomicInteger();
    /**
     * Cancelable of the latest download, written only on the main thread and cancelled when the
     * next download-backed apply begins. It starts as the NOP instance so that the first cancel
     * call has a target.
     */
    private Cancelable currentCancelable = DownloadTaskCancelable.NOP;
    /**
     * Serial number of the latest call that renders. Each rendering task records the value it got
     * and checks it when it starts, so a task still waiting when a newer one is queued is skipped.
     */
    private final AtomicInteger applyTaskSn = new AtomicInteger();
    /**
     * Owned by the caller. Every subscription made by the apply, clear and query methods is added
     * here, so disposing the composite stops callbacks that are still pending.
     */
    private final CompositeDisposable disposables;
    final String logTag;
    final TryoutEvent.PageType pageType;
    /**
     * Parameters of the last successful render. finishRender replaces it, the merge paths use it
     * as their base, and the query methods read it. In the shown code, each access after
     * construction happens on the apply scheduler.
     */
    CLHandARFilter.HandARParameters handParameters;

    NailVtoApplierImpl(String logTag,
                       CompositeDisposable disposables,
                       TryoutEvent.PageType pageType) {
        imageSource = PerfectLib.configuration.imageSource;
        handParameters = new CLHandARFilter.HandARParameters();
        this.logTag = logTag;
        this.disposables = disposables;
        this.pageType = pageType;
        // Each instance creates its own pair of executors, named after the log tag, so threads of
        // different instances can be told apart.
        downloadScheduler = Schedulers.from(Executors.newSingleThreadExecutor(
                NamedThreadFactory.withName(logTag + "#downloadTaskExecutor")));
        applyScheduler = Schedulers.from(Executors.newSingleThreadExecutor(
                NamedThreadFactory.withName(logTag + "#applyTaskExecutor")));
    }

    /**
     * Picks the pattern's tip ratio for one finger, which becomes the tip ratio of the
     * CameraSettings built from that pattern. Any NailPosition outside the five cases ends in
     * AssertionError.
     */
    private static float getTipRatio(NailPosition nailPosition, YMKPrimitiveData.Pattern pattern) {
        switch (nailPosition) {
            case THUMB:
                return pattern.tipRatioThumb;
            case FOREFINGER:
                return pattern.tipRatioFore;
            case MIDDLE_FINGER:
                return pattern.tipRatioMiddle;
            case RING_FINGER:
                return pattern.tipRatioRing;
            case LITTLE_FINGER:
                return pattern.tipRatioLittle;
            default:
                throw new AssertionError();
        }
    }

    /**
     * Maps a finger to its slot in the per-nail arrays of HandARParameters, from thumb 0 to little
     * finger 4. collectEffectIds, getIntensities and setIntensities hard-code the same order, so a
     * change here must be made there too.
     */
    private static int getPositionIndex(NailPosition nailPosition) {
        switch (nailPosition) {
            case THUMB:
                return 0;
            case FOREFINGER:
                return 1;
            case MIDDLE_FINGER:
                return 2;
            case RING_FINGER:
                return 3;
            case LITTLE_FINGER:
                return 4;
            default:
                throw new AssertionError();
        }
    }

    /**
     * Turns a finish-type string into an ordinal of CLHandARFilter.NailFinishType. Null, empty or
     * unmatched strings keep the cream default, so "" and "Glossy" both give the cream ordinal. A
     * String switch is case-sensitive, so "sheer" also gives cream.
     */
    private static int getFinishTypeOrdinal(String finishType) {
        CLHandARFilter.NailFinishType nailFinishType = CLHandARFilter.NailFinishType.NailFinishCream;
        if (!TextUtils.isEmpty(finishType)) {
            switch (finishType) {
                case "SheerV2":
                case NAIL_FINISH_TYPE_SHEER:
                    nailFinishType = CLHandARFilter.NailFinishType.NailFinishSheer;
                    break;

                case "PearlV2":
                    nailFinishType = CLHandARFilter.NailFinishType.NailFinishPearl;
                    break;

                case "JellyV2":
                case NAIL_FINISH_TYPE_JELLY:
                    nailFinishType = CLHandARFilter.NailFinishType.NailFinishJelly;
                    break;

                case "MetallicV2":
                case NAIL_FINISH_TYPE_METALLIC:
                    nailFinishType = CLHandARFilter.NailFinishType.NailFinishMetallic;
                    break;

                case "TexturedV2":
                    nailFinishType = CLHandARFilter.NailFinishType.NailFinishTextured;
                    break;

                case "ShimmerFineV2":
                    nailFinishType = CLHandARFilter.NailFinishType.NailFinishShimmerFine;
                    break;

                case "ShimmerCoarseV2":
                    nailFinishType = CLHandARFilter.NailFinishType.NailFinishShimmerCoarse;
                    break;

                case "MatteV2":
                case NAIL_FINISH_TYPE_MATTE:
                    nailFinishType = CLHandARFilter.NailFinishType.NailFinishMatte;
                    break;

                default:
                    break;
            }
        }
        return nailFinishType.ordinal();

    }

    /**
     * Builds the next state by laying a freshly filled `from` over the current `to`. For each slot
     * where `from` is enabled, a duplicate of `to` takes that slot's finish, art image, tip
     * parameter, tip shape and change flags. Example: `to` has thumb and ring and `from` has only
     * ring, so the result keeps the thumb of `to` and takes the ring of `from`.
     */
    private static CLHandARFilter.HandARParameters mergeParameters(
            CLHandARFilter.HandARParameters from,
            CLHandARFilter.HandARParameters to) {
        CLHandARFilter.HandARParameters result = to.duplicate();
        // Skin smoothing values and lookGuid are taken from `from` whatever it holds, so a merge
        // replaces them too, not only the enabled nails.
        result.skin_smooth_intensity = from.skin_smooth_intensity;
        result.skin_smooth_color_intensity = from.skin_smooth_color_intensity;
        result.lookGuid = from.lookGuid;

        // A slot that is disabled in `from` leaves the slot of `to` untouched, so a merge cannot
        // switch a nail off. clearEffects switches nails off by clearing is_enabled instead.
        for (int i = 0; i < 5; i++) {
            if (from.nail_pbr_finish[i].is_enabled) {
                result.nail_pbr_finish[i] = from.nail_pbr_finish[i];
                result.nail_art_images[i] = from.nail_art_images[i];
                result.is_nail_art_image_changed[i] = from.is_nail_art_image_changed[i];
                result.nail_tip_parameter[i] = from.nail_tip_parameter[i];
                result.nail_tip_shapes[i] = from.nail_tip_shapes[i];
                result.is_nail_tip_shape_changed[i] = from.is_nail_tip_shape_changed[i];
            }
        }
        // The merged state is marked as PBR whatever `to` held.
        result.is_pbr = true;
        return result;
    }

    /**
     * Builds a fresh parameter set from a look without reading handParameters. Each effect is
     * matched to the finger whose lookString equals its nail position. The slot's values then come
     * from the palette's first color and finish JSON, or, for a palette with no colors, from the
     * effect's pattern. The effect's extras override those values before applyPayload fills the
     * slot. Effects that match no finger are ignored.
     */
    private CLHandARFilter.HandARParameters buildParameters(YMKPrimitiveData.Look look) {
        CLHandARFilter.HandARParameters parameters = new CLHandARFilter.HandARParameters();
        for (YMKPrimitiveData.Effect effect : TemplateLookup.getEffects(look)) {
            for (NailPosition position : NailPosition.values()) {
                // Once the finger is found, every exit from this block breaks out of the finger
                // loop, so one effect fills at most one slot. A later effect for the same finger
                // writes over that slot again.
                if (position.lookString.equals(effect.getExtras().getNailPosition())) {
                    String paletteGuid = effect.getPaletteGUID();
                    final String skuGuid;
                    final String skuItemGuid;
                    // Looks carry no wearing style, so a slot filled from a look always records an
                    // empty wearing style GUID.
                    final String wearingStyleGuid = "";
                    final CameraSettings cameraSettings;
                    final YMKPrimitiveData.Palette palette = TemplateUtils.getPalette(paletteGuid);
                    if (palette != null) {
                        List<YMKPrimitiveData.MakeupColor> colors = TemplateData.getColors(palette);
                        skuGuid = palette.getSkuGUID();
                        // The palette GUID is recorded as the SKU item only when the palette names
                        // a SKU. Otherwise the slot gets null for it.
                        skuItemGuid = !TextUtils.isEmpty(skuGuid) ? paletteGuid : null;
                        if (!MoreCollections.isEmpty(colors)) {
                            // The palette's extra data must parse to a finish object. A null
                            // result fails the whole look with IllegalStateException rather than
                            // skipping this effect.
                            IdcPalette.Finish nailFinish = GsonHelper.GSON.fromJson(
                                    palette.getExtraData(), IdcPalette.Finish.class);
                            if (nailFinish == null) {
                                throw new IllegalStateException("No extra info in palette " + paletteGuid);
                            }
                            // Empty finish fields become 0 without calling atoi at all.
                            cameraSettings = new CameraSettings.Builder()
                                    .setNailPosition(position)
                                    .setPrimaryColor(colors.get(0))
                                    .setTransparency(TextUtils.isEmpty(nailFinish.transparency) ? 0 : TemplateConsts.atoi(nailFinish.transparency, 0))
                                    .setRoughness(TextUtils.isEmpty(nailFinish.roughness) ? 0 : TemplateConsts.atoi(nailFinish.roughness, 0))
                                    .setReflection(TextUtils.isEmpty(nailFinish.reflection) ? 0 : TemplateConsts.atoi(nailFinish.reflection, 0))
                                    .setContrast(TextUtils.isEmpty(nailFinish.contrast) ? 0 : TemplateConsts.atoi(nailFinish.contrast, 0))
                                    .setFinishType(nailFinish.finishType)
                                    .build();
                        } else {
                            // A palette with no colors is treated as a pattern palette, and the
                            // effect's pattern supplies the finish values.
                            Log.d(logTag, "[fillNailFinishSetting][Look] No color in paletteGuid=" + paletteGuid);
                            final String patternGuid = effect.getPatternGUID();
                            final YMKPrimitiveData.Pattern pattern = TemplateUtils.getPattern(patternGuid);
                            if (pattern != null) {
                                String maskSrc = null;
                                // A pattern whose texture mode is not the polish-color one needs a
                                // mask, including when its texture mode is null. The first mask's
                                // source is used, and a pattern with no masks fails the whole
                                // look.
                                if (!CameraSettings.NailArtType.POLISH_COLOR.textureName.equalsIgnoreCase(pattern.textureMode)) {
                                    final List<YMKPrimitiveData.Mask> masks = TemplateUtils.getMasks(patternGuid);
                                    if (MoreCollections.isEmpty(masks)) {
                                        throw new IllegalStateException("No pattern masks in patternGuid=" + patternGuid);
                                    }
                                    maskSrc = masks.get(0).getSrc();
                                }

                                cameraSettings = new CameraSettings.Builder()
                                        .setNailPosition(position)
                                        .setTransparency(pattern.transparency)
                                        .setRoughness(pattern.roughness)
                                        .setReflection(pattern.reflection)
                                        .setContrast(pattern.contrast)
                                        .setShimmerOpacity(pattern.shimmerOpacity)
                                        .setTexturedGranularity(pattern.texturedGranularity)
                                        .setShimmerGranularity(pattern.shimmerGranularity)
                                        .setFinishType(pattern.finishType)
                                        .setTextureMode(pattern.textureMode)
                                        .setMaskSrc(maskSrc)
                                        .setColorCode(pattern.color)
                                        .setTipRatio(getTipRatio(position, pattern))
                                        .build();
                            } else {
                                // A missing pattern, like a missing palette below, is only logged.
                                // The break skips this one effect, and the rest of the look is
                                // still built.
                                Log.e(logTag, "[fillNailFinishSetting][Look] No pattern can be found for patternGuid=" + patternGuid);
                                break;
                            }
                        }
                    } else {
                        Log.e(logTag, "[fillNailFinishSetting][Look] Invalid palette " + paletteGuid);
                        break;
                    }
                    // applyExtras runs after the base settings, so the effect's own extras take
                    // priority. The palette GUID fills the slot's paletteGuid, and also its SKU
                    // item GUID when a SKU exists.
                    applyPayload(parameters, applyExtras(effect, cameraSettings), skuGuid, skuItemGuid, paletteGuid, wearingStyleGuid);
                    break;
                }
            }
        }
        return parameters;
    }

    /**
     * Converts one enabled slot back into an EffectId, reporting NAIL_TIP when the slot's VTO mode
     * is the tip mode. The slot's skuGuid, skuItemGuid and paletteGuid are read as the product,
     * SKU and SKU item GUIDs, the same order in which fillFromSkus and applyEffectIds store them.
     * Intensity is 100 minus transparency, so transparency 30 gives 70. The color is built from
     * the slot's RGB array.
     */
    private static EffectId toEffectId(NailPosition position, CLHandARFilter.NailPbrFinish pbrFinish) {
        return EffectId.builder(pbrFinish.vtoMode == CLHandARFilter.HandARMetadata.CurrentVTOMode.NailTipVTOMode ? PerfectEffect.NAIL_TIP : PerfectEffect.NAIL)
                .setNailPosition(position)
                .setCameraSettings((CameraSettings) pbrFinish.payload)
                .setProductGuid(pbrFinish.skuGuid)
                .setSkuGuid(pbrFinish.skuItemGuid)
                .setSkuItemGuid(pbrFinish.paletteGuid)
                .setWearingStyleGuid(pbrFinish.wearingStyleGuid)
                .setIntensities(Collections.singletonList(100 - pbrFinish.transparency))
                .setColors(Collections.singletonList(new YMKPrimitiveData.MakeupColor(Color.rgb(pbrFinish.color[0], pbrFinish.color[1], pbrFinish.color[2]))))
                .build();
    }

    /**
     * Replaces a null callback with ApplyCallback.NOP, so the proxy built from it always has a
     * target.
     */
    private static ApplyCallback nonNullCallback(ApplyCallback callback) {
        return callback != null ? callback : ApplyCallback.NOP;
    }

    /**
     * Overlays an effect's extras on base camera settings. A non-empty numeric extra replaces the
     * base value unless atoi yields -1, which is read as no usable value. For example,
     * transparency "40" replaces the base with 40, while a string giving -1 keeps the base value.
     * A non-empty finish type always replaces the base finish type.
     */
    private static CameraSettings applyExtras(YMKPrimitiveData.Effect effect, CameraSettings cameraSettings) {
        final CameraSettings.Builder cameraSettingsBuilder = new CameraSettings.Builder(cameraSettings);
        final EffectInfo.Extras extras = effect.getExtras();
        if (!TextUtils.isEmpty(extras.getTransparency())) {
            final int transparency = TemplateConsts.atoi((extras.getTransparency()));
            if (transparency != -1) {
                cameraSettingsBuilder.setTransparency(transparency);
            }
        }
        if (!TextUtils.isEmpty(extras.getContrast())) {
            final int contrast = TemplateConsts.atoi((extras.getContrast()));
            if (contrast != -1) {
                cameraSettingsBuilder.setContrast(contrast);
            }
        }
        if (!TextUtils.isEmpty(extras.getFinishType())) {
            cameraSettingsBuilder.setFinishType(extras.getFinishType());
        }
        if (!TextUtils.isEmpty(extras.getReflection())) {
            final int reflection = TemplateConsts.atoi((extras.getReflection()));
            if (reflection != -1) {
                cameraSettingsBuilder.setReflection(reflection);
            }
        }
        if (!TextUtils.isEmpty(extras.getRoughness())) {
            final int roughness = TemplateConsts.atoi((extras.getRoughness()));
            if (roughness != -1) {
                cameraSettingsBuilder.setRoughness(roughness);
            }
        }
        // Shimmer opacity and the two granularities follow the same -1 rule as the values above.
        if (!TextUtils.isEmpty(extras.getShimmerOpacity())) {
            final int shimmerOpacity = TemplateConsts.atoi((extras.getShimmerOpacity()));
            if (shimmerOpacity != -1) {
                cameraSettingsBuilder.setShimmerOpacity(shimmerOpacity);
            }
        }
        if (!TextUtils.isEmpty(extras.getTexturedGranularity())) {
            final int texturedGranularity = TemplateConsts.atoi((extras.getTexturedGranularity()));
            if (texturedGranularity != -1) {
                cameraSettingsBuilder.setTexturedGranularity(texturedGranularity);
            }
        }
        if (!TextUtils.isEmpty(extras.getShimmerGranularity())) {
            final int shimmerGranularity = TemplateConsts.atoi((extras.getShimmerGranularity()));
            if (shimmerGranularity != -1) {
                cameraSettingsBuilder.setShimmerGranularity(shimmerGranularity);
            }
        }
        return cameraSettingsBuilder.build();
    }

    /**
     * Chooses the wearing style whose pattern list supplies each nail of a SKU. A requested GUID
     * must match one of availableWearingStyles. An empty request takes the first wearing style of
     * the SKU row, which is read again from the database. A non-empty GUID that matches nothing
     * ends in IllegalArgumentException, with the product, SKU and requested style in the message.
     */
    private static ItemPatternGroup findWearingStyle(String productGuid, String skuGuid, String wearingStyleGuid, List<ItemPatternGroup> availableWearingStyles) {
        final SkuItem.ExtraData skuItemExtraData = SkuItemDao.getByItemGuid(YMKDatabase.getReadableDatabase(), skuGuid).get().getParsedExtraData();

        ItemPatternGroup expectedWearingStyle = null;
        if (!TextUtils.isEmpty(wearingStyleGuid)) {
            for (ItemPatternGroup wearingStyle : availableWearingStyles) {
                if (wearingStyleGuid.equals(wearingStyle.guid)) {
                    expectedWearingStyle = wearingStyle;
                    break;
                }
            }
        } else {
            // Without a requested wearing style the first one of the SKU is used.
            expectedWearingStyle = skuItemExtraData.earringsOrNail.getWearingStyleList().get(0);
        }

        if (expectedWearingStyle == null) {
            throw new IllegalArgumentException(
                    "Invalid wearingStyleGuid. effect=Nail, productGuid=" + productGuid + ", skuGuid=" + skuGuid + ", wearingStyleGuid=" + wearingStyleGuid);
        }

        return expectedWearingStyle;
    }

    /**
     * Normalises the requested settings before they are filled, blocking the calling worker thread
     * until done. In mapping mode, each setting's product and SKU GUIDs are replaced by the SKU
     * and SKU item GUIDs of its ID row, looked up on the io scheduler. Otherwise
     * handleNoSkuGuidSettings processes the list, with requireDownload true on the download path
     * and false on the cache-only path.
     */
    private static List<VtoSetting> toValidVtoSettings(List<VtoSetting> vtoSettings, boolean requireDownload) {
        return (PerfectLib.configuration.isMappingMode
                ? Observable.fromIterable(vtoSettings)
                        .subscribeOn(Schedulers.io())
                        .flatMapSingle(vtoSetting -> ProductMappingUtility.getIdRow(vtoSetting.productGuid, vtoSetting.skuGuid)
                                .map(row -> VtoSetting.builder(vtoSetting)
                                        .setProductGuid(row.getSkuGuid())
                                        .setSkuGuid(row.getSkuItemGuid())
                                        .build()))
                        .toList()
                : ApplyEffectUtility.handleNoSkuGuidSettings(vtoSettings, requireDownload, null))
                .blockingGet();
    }

    /**
     * Lists one EffectId per enabled slot, thumb first and little finger last, so disabled nails
     * are absent. In mapping mode, the list goes through ProductMappingUtility.attachProductIds
     * before it is returned.
     */
    private static List<EffectId> collectEffectIds(boolean isMappingMode, CLHandARFilter.HandARParameters parameters) {
        final ImmutableList.Builder<EffectId> builder = ImmutableList.builder();
        if (parameters.nail_pbr_finish[0].is_enabled) {
            builder.add(toEffectId(NailPosition.THUMB, parameters.nail_pbr_finish[0]));
        }
        if (parameters.nail_pbr_finish[1].is_enabled) {
            builder.add(toEffectId(NailPosition.FOREFINGER, parameters.nail_pbr_finish[1]));
        }
        if (parameters.nail_pbr_finish[2].is_enabled) {
            builder.add(toEffectId(NailPosition.MIDDLE_FINGER, parameters.nail_pbr_finish[2]));
        }
        if (parameters.nail_pbr_finish[3].is_enabled) {
            builder.add(toEffectId(NailPosition.RING_FINGER, parameters.nail_pbr_finish[3]));
        }
        if (parameters.nail_pbr_finish[4].is_enabled) {
            builder.add(toEffectId(NailPosition.LITTLE_FINGER, parameters.nail_pbr_finish[4]));
        }
        final ImmutableList<EffectId> list = builder.build();
        return isMappingMode ? ProductMappingUtility.attachProductIds(list) : list;
    }

    // Skips the task when a newer download task has been started.
    private void checkDownloadTaskSn(int expected) {
        // Example: one look apply takes download number 5, and a second apply takes 6 before the
        // first download starts. The first task then reads 6 and throws SkipCallbackException,
        // which its subscriber logs and drops without a callback.
        int value = downloadTaskSn.get();
        if (value != expected) {
            throw new SkipCallbackException("currentDownloadTaskSN(" + value + ") != expectedDownloadTaskSN(" + expected + ")");
        }
    }

    /**
     * Writes one nail's settings into the slot chosen by cameraSettingsValue.nailPosition, in a
     * parameter set the caller already holds, and marks the set as PBR. The three GUIDs and the
     * settings object are stored as given, and callers pass product, SKU and palette or SKU item
     * in that order. Fields this method does not write keep whatever the slot held before.
     */
    final void applyPayload(CLHandARFilter.HandARParameters parameters, CameraSettings cameraSettingsValue, String skuGuid, String skuItemGuid, String paletteGuid, String wearingStyleGuid) {
        final int positionIndex = getPositionIndex(cameraSettingsValue.nailPosition);
        final CLHandARFilter.NailPbrFinish pbrFinish = parameters.nail_pbr_finish[positionIndex];
        parameters.is_pbr = true;
        pbrFinish.skuGuid = skuGuid;
        pbrFinish.skuItemGuid = skuItemGuid;
        pbrFinish.paletteGuid = paletteGuid;
        pbrFinish.wearingStyleGuid = wearingStyleGuid;
        pbrFinish.payload = cameraSettingsValue;
        // An unknown or empty finish type maps to the cream ordinal, so the slot is still enabled
        // and its finish values are filled.
        final int finishTypeOrdinal = getFinishTypeOrdinal(cameraSettingsValue.finishType);
        if (finishTypeOrdinal >= 0) {
            pbrFinish.is_enabled = true;
            // The primary color wins over the fallback color. With neither, the slot keeps the
            // color array it already had.
            if (cameraSettingsValue.primaryColor != null) {
                pbrFinish.color = new int[]{
                        cameraSettingsValue.primaryColor.getRLevel(),
                        cameraSettingsValue.primaryColor.getGLevel(),
                        cameraSettingsValue.primaryColor.getBLevel()};
            } else if (cameraSettingsValue.fallbackColor != null) {
                pbrFinish.color = new int[]{
                        cameraSettingsValue.fallbackColor.getRLevel(),
                        cameraSettingsValue.fallbackColor.getGLevel(),
                        cameraSettingsValue.fallbackColor.getBLevel()};
            }
            pbrFinish.transparency = cameraSettingsValue.transparency;
            pbrFinish.roughness = cameraSettingsValue.roughness;
            pbrFinish.reflection = cameraSettingsValue.reflection;
            pbrFinish.contrast = cameraSettingsValue.contrast;
            pbrFinish.glitter_opacity = cameraSettingsValue.shimmerOpacity;
            pbrFinish.texture_granularity = cameraSettingsValue.texturedGranularity;
            pbrFinish.shimmer_granularity = cameraSettingsValue.shimmerGranularity;
            pbrFinish.finish_type = finishTypeOrdinal;
        }
        // The art and tip flags come from the nail art type. The loads below write the image slots
        // and set their change flags, which finishRender clears after the render.
        final boolean isArtType = cameraSettingsValue.nailArtType.hasArtImage();
        final boolean isTipType = cameraSettingsValue.nailArtType.hasTipShape();
        pbrFinish.is_nail_art = isArtType;
        if (isArtType) {
            CLHandARFilter.NailArtImage artImage = new CLHandARFilter.NailArtImage();
            HandCam.loadNailArtImage(cameraSettingsValue.artPath, artImage);
            parameters.nail_art_images[positionIndex] = artImage;
            parameters.is_nail_art_image_changed[positionIndex] = true;
        }
        // For tip types, the tip shape also replaces the slot's art image, sharing the same
        // buffer, width and height. When a type has both art and tip, the tip image is what stays
        // in nail_art_images.
        if (isTipType) {
            final CLHandARFilter.NailTipShape tipShape = new CLHandARFilter.NailTipShape();
            if (cameraSettingsValue.nailArtType == CameraSettings.NailArtType.TIP_IMAGE) {
                HandCam.loadNailTipShape(cameraSettingsValue.artPath, tipShape);
            } else {
                // Tip shapes other than TIP_IMAGE are drawn with the fallback color, which must be
                // set: a null fallback throws NullPointerException here.
                HandCam.loadNailTipShape(cameraSettingsValue.artPath, Objects.requireNonNull(cameraSettingsValue.fallbackColor).color, tipShape);
            }
            parameters.nail_tip_shapes[positionIndex] = tipShape;
            parameters.is_nail_tip_shape_changed[positionIndex] = true;

            final CLHandARFilter.NailArtImage tipImage = new CLHandARFilter.NailArtImage();
            tipImage.buffer = tipShape.buffer;
            tipImage.width = tipShape.width;
            tipImage.height = tipShape.height;
            parameters.nail_art_images[positionIndex] = tipImage;
            parameters.is_nail_art_image_changed[positionIndex] = true;

            // TIP_SHAPE uses the default tip mode, and every other tip type uses the customized
            // one. The aspect ratio is copied either way.
            parameters.nail_tip_parameter[positionIndex].m_nail_tip_mode = (cameraSettingsValue.nailArtType == CameraSettings.NailArtType.TIP_SHAPE ?
                    CLHandARFilter.NailTipMode.NAIL_TIP_DEFAULT :
                    CLHandARFilter.NailTipMode.NAIL_TIP_CUSTOMIZED).ordinal();
            parameters.nail_tip_parameter[positionIndex].m_aspect_ratio = cameraSettingsValue.tipAspectRatio;
        }
        // toEffectId reads this per-slot mode to decide between NAIL_TIP and NAIL.
        pbrFinish.vtoMode = isTipType ? CLHandARFilter.HandARMetadata.CurrentVTOMode.NailTipVTOMode : CLHandARFilter.HandARMetadata.CurrentVTOMode.NailPolishVTOMode;

        // Only a warning: an empty finish type still applies, using the cream finish that
        // getFinishTypeOrdinal chose.
        if (TextUtils.isEmpty(cameraSettingsValue.finishType)) {
            Log.w(logTag, "apply the unsupported non-PBR nail effect." + " skuGuid=" + skuGuid + ", skuItemGuid=" + skuItemGuid);
        }
    }

    /**
     * Fills slots from SKU settings, skipping entries whose parameter is not a NailParameter.
     * Unlike buildParameters, a missing SKU GUID, palette, pattern or mask throws and fails the
     * whole call instead of skipping the entry. The source of each nail is tried in this order:
     * the chosen wearing style's pattern for that finger, then the first pattern linked to the
     * palette, then the palette's first color with its finish JSON.
     */
    private void fillFromSkus(List<VtoSetting> vtoSettings, CLHandARFilter.HandARParameters parameters) {
        for (VtoSetting vtoSetting : vtoSettings) {
            if (vtoSetting.parameter instanceof NailParameter) {
                final NailPosition nailPosition = ((NailParameter) vtoSetting.parameter).nailPosition;
                final String productGuid = vtoSetting.productGuid;
                final String skuGuid = vtoSetting.skuGuid;
                String wearingStyleGuid = vtoSetting.wearingStyleGuid;
                final CameraSettings cameraSettings;
                if (TextUtils.isEmpty(skuGuid)) {
                    throw new IllegalArgumentException("No SKU GUID");
                }
                // The SKU GUID doubles as the palette GUID. A SKU with no palette fails the call
                // with IllegalArgumentException.
                final YMKPrimitiveData.Palette palette = TemplateUtils.getPalette(skuGuid);
                if (palette == null) {
                    throw new IllegalArgumentException("No palette can be found for " + skuGuid);
                }
                final List<YMKPrimitiveData.MakeupColor> colors = TemplateData.getColors(palette);
                // The SKU row's parsed extra data decides whether the wearing-style lookup runs at
                // all.
                final SkuItem.ExtraData skuItemExtraData = SkuItemDao.getByItemGuid(YMKDatabase.getReadableDatabase(), skuGuid).get().getParsedExtraData();

                String patternGuid = null;
                if (skuItemExtraData != null && skuItemExtraData.earringsOrNail != null) {
                    Log.d(logTag, "[fillNailFinishSetting][SKU] wearing style case");
                    final ItemPatternGroup expectedWearingStyle = findWearingStyle(productGuid, skuGuid, wearingStyleGuid, skuItemExtraData.earringsOrNail.getWearingStyleList());

                    // Only the first pattern entry for this finger is used. If the wearing style
                    // has no entry for it, patternGuid stays null and the palette lookup below
                    // runs, while the requested wearing style GUID is still recorded.
                    for (ItemPatternGroup.ItemNailPattern itemPattern : expectedWearingStyle.pattern) {
                        if (nailPosition == NailPosition.of(itemPattern.nailPosition)) {
                            patternGuid = itemPattern.patternGUID;
                            Log.d(logTag, "[fillNailFinishSetting][SKU] found wearingStyleGuid=" + wearingStyleGuid + ", patternGuid=" + patternGuid);
                            break;
                        }
                    }
                }
                if (patternGuid == null) {
                    Log.d(logTag, "[fillNailFinishSetting][SKU] no pattern with wearing style");
                    // Without a wearing-style pattern, the palette's first linked pattern is used.
                    // If the palette has no linked pattern, it must hold at least one color, or
                    // checkState throws IllegalStateException.
                    final List<PatternColorInfo> patternColorInfoList = PatternPaletteInfoDao.getByPaletteId(YMKDatabase.getReadableDatabase(), skuGuid, "1");
                    if (patternColorInfoList.isEmpty()) {
                        Log.d(logTag, "[fillNailFinishSetting][SKU] no pattern in palette=" + skuGuid);
                        Preconditions.checkState(!colors.isEmpty(), "no color in palette=" + skuGuid);
                    } else {
                        patternGuid = patternColorInfoList.get(0).getPatternGuid();
                        Log.d(logTag, "[fillNailFinishSetting][SKU] found a pattern=" + patternGuid + " in palette=" + skuGuid);
                        Preconditions.checkState(patternGuid != null, "pattern GUID is null under palette=" + skuGuid);
                    }
                }
                if (patternGuid != null) {
                    // Uses the same settings as the pattern branch of buildParameters, including
                    // the mask rule for texture modes other than polish color.
                    final YMKPrimitiveData.Pattern pattern = TemplateUtils.getPattern(patternGuid);
                    if (pattern == null) {
                        throw new IllegalArgumentException("No pattern can be found for patternGuid=" + patternGuid);
                    }

                    String maskSrc = null;
                    if (!CameraSettings.NailArtType.POLISH_COLOR.textureName.equalsIgnoreCase(pattern.textureMode)) {
                        final List<YMKPrimitiveData.Mask> masks = TemplateUtils.getMasks(patternGuid);
                        if (MoreCollections.isEmpty(masks)) {
                            throw new IllegalStateException("No pattern masks in patternGuid=" + patternGuid);
                        }
                        maskSrc = masks.get(0).getSrc();
                    }

                    cameraSettings = new CameraSettings.Builder()
                            .setNailPosition(nailPosition)
                            .setTransparency(pattern.transparency)
                            .setRoughness(pattern.roughness)
                            .setReflection(pattern.reflection)
                            .setContrast(pattern.contrast)
                            .setShimmerOpacity(pattern.shimmerOpacity)
                            .setTexturedGranularity(pattern.texturedGranularity)
                            .setShimmerGranularity(pattern.shimmerGranularity)
                            .setFinishType(pattern.finishType)
                            .setTextureMode(pattern.textureMode)
                            .setMaskSrc(maskSrc)
                            .setColorCode(pattern.color)
                            .setTipRatio(getTipRatio(nailPosition, pattern))
                            .build();
                } else {
                    // This branch is reached only after the checkState on colors has passed, so
                    // colors.get(0) has an element. The finish JSON is read as in buildParameters,
                    // but no effect extras are applied.
                    final IdcPalette.Finish nailFinish = GsonHelper.GSON.fromJson(palette.getExtraData(), IdcPalette.Finish.class);
                    if (nailFinish == null) {
                        throw new IllegalStateException("No extra info in palette " + skuGuid);
                    }
                    cameraSettings = new CameraSettings.Builder()
                            .setNailPosition(nailPosition)
                            .setPrimaryColor(colors.get(0))
                            .setTransparency(TextUtils.isEmpty(nailFinish.transparency) ? 0 : TemplateConsts.atoi(nailFinish.transparency, 0))
                            .setRoughness(TextUtils.isEmpty(nailFinish.roughness) ? 0 : TemplateConsts.atoi(nailFinish.roughness, 0))
                            .setReflection(TextUtils.isEmpty(nailFinish.reflection) ? 0 : TemplateConsts.atoi(nailFinish.reflection, 0))
                            .setContrast(TextUtils.isEmpty(nailFinish.contrast) ? 0 : TemplateConsts.atoi(nailFinish.contrast, 0))
                            .setFinishType(nailFinish.finishType)
                            .build();
                    // A plain color has no wearing style, so any requested one is dropped and an
                    // empty GUID is stored.
                    wearingStyleGuid = "";
                }
                // The product GUID goes in the first position, and the SKU GUID is stored twice,
                // as SKU item and as palette GUID. toEffectId reads them back in that order.
                applyPayload(parameters, cameraSettings, productGuid, skuGuid, skuGuid, wearingStyleGuid);
            }
        }
    }

    /**
     * Renders the given parameters and makes them the new handParameters only if renderBitmap's
     * future completes without throwing. A failed render leaves the previous state in place. The
     * apply thread blocks until the render finishes. A null bitmap becomes an absent Optional,
     * which callbacks receive as null.
     */
    private Optional<Bitmap> finishRender(CLHandARFilter.HandARParameters parameters) {
        final Bitmap bitmap = MoreFutures.getUninterruptibly(renderBitmap(parameters));
        // Image buffers are released and the change flags cleared after the render. The stored
        // state thus keeps the nail settings but no pixel data, and a later merge flags only the
        // slots that load new images.
        for (CLHandARFilter.NailArtImage nailArtImage : parameters.nail_art_images) {
            nailArtImage.buffer = null;
        }
        for (CLHandARFilter.NailTipShape nailTipShape : parameters.nail_tip_shapes) {
            nailTipShape.buffer = null;
        }
        Arrays.fill(parameters.is_nail_art_image_changed, false);
        Arrays.fill(parameters.is_nail_tip_shape_changed, false);
        handParameters = parameters;
        return Optional.fromNullable(bitmap);
    }

    /**
     * Supplied by the subclass. finishRender waits for this future uninterruptibly on the apply
     * thread.
     */
    abstract ListenableFuture<Bitmap> renderBitmap(CLHandARFilter.HandARParameters parameters);

    // Skips the task when a newer apply task has been started.
    private void checkApplyTaskSn(int expected) {
        int value = applyTaskSn.get();
        // Example: setIntensities takes apply number 8 while an apply holding 7 is still queued.
        // When task 7 starts it reads 8 and is skipped, so only the newer state is rendered.
        if (value != expected) {
            throw new SkipCallbackException("currentApplyTaskSN(" + value + ") != expectedApplyTaskSN(" + expected + ")");
        }
    }

    /**
     * Applies a look, building the whole state from that look alone. With the cache-only strategy,
     * the look is read from the database and rendered on the apply thread, and a NOP cancelable is
     * returned. Otherwise, the look is downloaded on the download thread and built and rendered on
     * the apply thread, and the returned cancelable stops the download.
     */
    @Override
    public Cancelable apply(LookSetting lookSetting,
                            DownloadAndApplyCallback callback) {
        Threads.assertMainThread();
        ensureReady();

        Objects.requireNonNull(lookSetting, "lookSetting can't be null");
        final DownloadAndApplyCallback callbackNonNull = (callback != null) ? callback : DownloadAndApplyCallback.NOP;
        final DownloadAndApplyCallback proxyCallback = Proxies.dispatchUncaughtException(DownloadAndApplyCallback.class, callbackNonNull);

        // A failing prepare is reported to the callback through PfCommons.post instead of being
        // thrown. Because no serial number has been taken yet, tasks already queued are not
        // skipped.
        try {
            prepare();
        } catch (Throwable t) {
            PfCommons.post(() -> {
                Log.e(logTag, "[apply] failed", t);
                proxyCallback.onFailure(t);
            });
            return DownloadTaskCancelable.NOP;
        }

        // The strategy is read once per call, and the whole task uses the value current at that
        // moment.
        final DownloadCacheStrategy downloadCacheStrategy = PerfectLib.downloadCacheStrategy;

        Log.d(logTag, "[apply] lookSetting=" + lookSetting + ", cacheStrategy=" + downloadCacheStrategy);

        final String lookGuid = lookSetting.getLookGuid();

        if (downloadCacheStrategy == DownloadCacheStrategy.CACHE_ONLY) {
            // The cache-only path takes no download number and leaves currentCancelable alone, so
            // a running download is not cancelled. That download's apply step is still skipped if
            // it has not yet reached its check, because this call raised the apply number.
            final int applyTaskSN = applyTaskSn.incrementAndGet();
            final Disposable disposable = Single.fromCallable(() -> {
                checkApplyTaskSn(applyTaskSN);
                final Optional<YMKPrimitiveData.Look> validLook = ApplyEffectUtility.getValidLook(lookGuid);
                if (!validLook.isPresent()) {
                    // A look that is missing from the database, or that is not in the nail
                    // category, fails through onFailure.
                    throw new LookNotFoundException("Look guid=" + lookGuid + " is not in database.");
                }
                final YMKPrimitiveData.Look look = validLook.get();
                Preconditions.checkArgument(LookContract.Category.of(look.getType()) == LookContract.Category.NAIL, "This is not a nail look.");
                // buildParameters does not read handParameters, so nothing of the previous state
                // is carried into this render.
                final CLHandARFilter.HandARParameters parameters = buildParameters(look);
                parameters.lookGuid = lookGuid;
                // Validation runs before the tryout event is sent, so parameters that fail
                // validation produce neither an event nor a render.
                HandCam.validateHandARParameters(parameters);
                final TryoutEvent tryoutEvent = new TryoutEvent(YMKFeatures.EventFeature.Nails, pageType);
                TryoutEvent.applyNailParams(parameters, tryoutEvent);
                tryoutEvent.send();
                return finishRender(parameters);
            })
                    .subscribeOn(applyScheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                                Log.d(logTag, "[applyLookGuid] complete. lookGuid=" + lookGuid);
                                proxyCallback.onSuccess(result.orNull());
                            },
                            ex -> {
                                // A task superseded by a newer call ends silently, with no
                                // callback at all.
                                if (ex instanceof SkipCallbackException) {
                                    Log.d(logTag, "[applyLookGuid] task canceled. lookGuid=" + lookGuid, ex);
                                    return;
                                }
                                Log.e(logTag, "[applyLookGuid] failed. lookGuid=" + lookGuid, ex);
                                proxyCallback.onFailure(ex);
                            });

            disposables.add(disposable);
            // This path cannot be cancelled through the returned value. It can only be superseded
            // by a newer call or stopped by disposing the shared composite.
            return DownloadTaskCancelable.NOP;
        }

        // Both numbers are raised before any work is scheduled, so earlier download tasks and
        // apply steps still waiting will skip themselves.
        final int downloadTaskSN = downloadTaskSn.incrementAndGet();
        final int applyTaskSN = applyTaskSn.incrementAndGet();
        // The previous download is cancelled before the new cancelable becomes current.
        currentCancelable.cancel();
        final DownloadTaskCancelable cancelable = new DownloadTaskCancelable("downloadAndApplyLook");
        this.currentCancelable = cancelable;
        final LookHandler handler = LookHandler.getInstance();
        // With a LookHandler present, disposing its nail handler's task disposables cancels this
        // download. With none, the cancelable is cancelled at once, before the download is even
        // scheduled.
        if (handler != null) {
            Log.d(logTag, "[cancelOnReleased] add cancelable \"" + cancelable + "\" to taskDisposables");
            handler.nailHandler.taskDisposables.add(Disposables.fromRunnable(cancelable::cancel));
        } else {
            Log.d(logTag, "[cancelOnReleased] cancelable \"" + cancelable + "\" cancel directly");
            cancelable.cancel();
        }
        Disposable disposable = Single.fromCallable(() -> {
            checkDownloadTaskSn(downloadTaskSN);
            // The download blocks the download thread until the look is ready, and progress is
            // forwarded to the callback's downloadProgress.
            final YMKPrimitiveData.Look look = MoreFutures.getUninterruptibly(ApplyEffectUtility.getDownloadAndApplyLookSingle(
                    lookGuid, downloadCacheStrategy, imageSource, proxyCallback::downloadProgress, cancelable).toFuture());
            Preconditions.checkArgument(LookContract.Category.of(look.getType()) == LookContract.Category.NAIL, "This is not a nail look.");
            return look;
        })
                .subscribeOn(downloadScheduler)
                .observeOn(applyScheduler)
                .map(look -> {
                    // The apply number is checked again after the download. A newer rendering call
                    // made during the download, even a cache-only apply or an intensity change,
                    // therefore drops this result.
                    checkApplyTaskSn(applyTaskSN);
                    final CLHandARFilter.HandARParameters parameters = buildParameters(look);
                    parameters.lookGuid = lookGuid;
                    HandCam.validateHandARParameters(parameters);
                    final TryoutEvent tryoutEvent = new TryoutEvent(YMKFeatures.EventFeature.Nails, pageType);
                    TryoutEvent.applyNailParams(parameters, tryoutEvent);
                    tryoutEvent.send();
                    return finishRender(parameters);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            Log.d(logTag, "[downloadAndApplyLook] complete. lookGuid=" + lookGuid);
                            proxyCallback.onSuccess(result.orNull());
                        },
                        ex -> {
                            if (ex instanceof SkipCallbackException) {
                                Log.d(logTag, "[downloadAndApplyLook] task canceled. lookGuid=" + lookGuid, ex);
                                return;
                            }
                            Log.e(logTag, "[downloadAndApplyLook] failed. lookGuid=" + lookGuid, ex);
                            proxyCallback.onFailure(ex);
                        });

        disposables.add(disposable);
        // The returned cancelable is the one stored as currentCancelable, so the next
        // download-backed apply also cancels it.
        return cancelable;
    }

    /**
     * Applies SKU settings over the current state: filled slots replace the matching nails, and
     * other nails keep what they had. An empty list re-renders the current handParameters
     * unchanged.
     */
    @Override
    public Cancelable apply(List<VtoSetting> vtoSettings, ApplyCallback callback) {
        Threads.assertMainThread();
        ensureReady();

        Objects.requireNonNull(vtoSettings, "vtoSettings can't be null");
        final ApplyCallback callbackProxy = Proxies.dispatchUncaughtException(ApplyCallback.class, nonNullCallback(callback));
        // The list is copied on the main thread, so the caller may change it afterwards.
        // ImmutableList.copyOf throws NullPointerException if any element is null.
        final ImmutableList<VtoSetting> copiedVtoSettings = ImmutableList.copyOf(vtoSettings);

        try {
            prepare();
        } catch (Throwable t) {
            PfCommons.post(() -> {
                Log.e(logTag, "[apply] failed", t);
                callbackProxy.onFailure(t);
            });
            return DownloadTaskCancelable.NOP;
        }

        final DownloadCacheStrategy downloadCacheStrategy = PerfectLib.downloadCacheStrategy;

        Log.d(logTag, "[apply] copiedVtoSettings=" + copiedVtoSettings + ", cacheStrategy=" + downloadCacheStrategy);

        if (downloadCacheStrategy == DownloadCacheStrategy.CACHE_ONLY) {
            final int applyTaskSN = applyTaskSn.incrementAndGet();
            final Disposable disposable = Single.fromCallable(() -> {
                checkApplyTaskSn(applyTaskSN);
                CLHandARFilter.HandARParameters parameters;
                // An empty list reuses the stored state object as it is, and no tryout event is
                // sent.
                if (copiedVtoSettings.isEmpty()) {
                    parameters = handParameters;
                } else {
                    final List<VtoSetting> validVtoSettings = toValidVtoSettings(copiedVtoSettings, false);
                    final CLHandARFilter.HandARParameters newParameters = new CLHandARFilter.HandARParameters();
                    fillFromSkus(validVtoSettings, newParameters);
                    // The tryout event is filled before the merge, so it describes only the new
                    // settings, not the nails kept from the previous state.
                    final TryoutEvent tryoutEvent = new TryoutEvent(YMKFeatures.EventFeature.Nails, pageType);
                    TryoutEvent.applyNailParams(newParameters, tryoutEvent);
                    parameters = mergeParameters(newParameters, handParameters);
                    HandCam.validateHandARParameters(parameters);
                    tryoutEvent.send();
                }
                return finishRender(parameters);
            })
                    .subscribeOn(applyScheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                                Log.d(logTag, "[applySkus] complete");
                                callbackProxy.onSuccess(result.orNull());
                            },
                            ex -> {
                                if (ex instanceof SkipCallbackException) {
                                    Log.d(logTag, "[applySkus] task canceled", ex);
                                    return;
                                }
                                Log.e(logTag, "[applySkus] failed", ex);
                                callbackProxy.onFailure(ex);
                            });

            disposables.add(disposable);
            return DownloadTaskCancelable.NOP;
        }

        final int downloadTaskSN = downloadTaskSn.incrementAndGet();
        final int applyTaskSN = applyTaskSn.incrementAndGet();
        currentCancelable.cancel();
        final DownloadTaskCancelable cancelable = new DownloadTaskCancelable("downloadAndApplySkus");
        this.currentCancelable = cancelable;
        SkuHandler.cancelWhenReleased(cancelable);
        Disposable disposable = Single.fromCallable(() -> {
            checkDownloadTaskSn(downloadTaskSN);
            final List<VtoSetting> validVtoSettings = toValidVtoSettings(copiedVtoSettings, true);
            // Each SKU is fetched by its product GUID, one after another. The download number is
            // checked before each fetch, so a newer call stops the loop at the next SKU.
            for (VtoSetting vtoSetting : validVtoSettings) {
                checkDownloadTaskSn(downloadTaskSN);
                MoreFutures.getUninterruptibly(ApplyEffectUtility.useSkuByCacheStrategy(vtoSetting.productGuid, downloadCacheStrategy,
                        imageSource, cancelable, NetworkTaskManager.TaskPriority.NORMAL, null).toFuture());
            }
            // The validated list, not the caller's list, is passed on to the apply step.
            return validVtoSettings;
        })
                .subscribeOn(downloadScheduler)
                .observeOn(applyScheduler)
                .map(downloadedVtoSettings -> {
                    checkApplyTaskSn(applyTaskSN);
                    CLHandARFilter.HandARParameters parameters;
                    // A list that is empty after validation re-renders the current state.
                    // Otherwise the fill, merge and validate steps match the cache-only path.
                    if (downloadedVtoSettings.isEmpty()) {
                        parameters = handParameters;
                    } else {
                        final CLHandARFilter.HandARParameters newParameters = new CLHandARFilter.HandARParameters();
                        fillFromSkus(downloadedVtoSettings, newParameters);
                        final TryoutEvent tryoutEvent = new TryoutEvent(YMKFeatures.EventFeature.Nails, pageType);
                        TryoutEvent.applyNailParams(newParameters, tryoutEvent);
                        parameters = mergeParameters(newParameters, handParameters);
                        HandCam.validateHandARParameters(parameters);
                        tryoutEvent.send();
                    }
                    return finishRender(parameters);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            Log.d(logTag, "[applySkus] complete");
                            callbackProxy.onSuccess(result.orNull());
                        },
                        ex -> {
                            if (ex instanceof SkipCallbackException) {
                                Log.d(logTag, "[applySkus] task canceled", ex);
                                return;
                            }
                            Log.e(logTag, "[applySkus] failed", ex);
                            callbackProxy.onFailure(ex);
                        });

        disposables.add(disposable);
        return cancelable;
    }

    /**
     * Applies EffectIds without any download. Only IDs with a nail position are used, and each
     * must carry its CameraSettings. clearPrevious decides whether the result replaces the current
     * state or is merged over it. With an empty list, it chooses between rendering a blank state
     * and re-rendering the current one.
     */
    @Override
    public void applyEffectIds(List<EffectId> effectIds,
                               boolean clearPrevious,
                               ApplyCallback callback) {
        Threads.assertMainThread();
        ensureReady();

        Objects.requireNonNull(effectIds, "effectIds can't be null");
        final ApplyCallback callbackProxy = Proxies.dispatchUncaughtException(ApplyCallback.class, nonNullCallback(callback));
        final ImmutableList<EffectId> copiedEffectIds = ImmutableList.copyOf(effectIds);
        try {
            prepare();
        } catch (Throwable t) {
            PfCommons.post(() -> {
                Log.e(logTag, "[applyEffectIds] failed", t);
                callbackProxy.onFailure(t);
            });
            return;
        }

        final int applyTaskSN = applyTaskSn.incrementAndGet();
        final Disposable disposable = Single.fromCallable(() -> {
            checkApplyTaskSn(applyTaskSN);
            CLHandARFilter.HandARParameters parameters;
            if (copiedEffectIds.isEmpty()) {
                parameters = clearPrevious ? new CLHandARFilter.HandARParameters() : handParameters;
            } else {
                parameters = new CLHandARFilter.HandARParameters();
                for (EffectId effectId : copiedEffectIds) {
                    if (effectId.nailPosition != null) {
                        final CameraSettings cameraSettings = Objects.requireNonNull(effectId.cameraSettings);
                        // Each ID's first intensity becomes a transparency of 100 minus that
                        // value, so intensity 80 gives transparency 20. The rest of the stored
                        // camera settings are reused as they are.
                        applyPayload(
                                parameters,
                                new CameraSettings.Builder(cameraSettings)
                                        .setTransparency(100 - effectId.intensities.get(0))
                                        .build(),
                                effectId.productGuid,
                                effectId.skuGuid,
                                effectId.getPaletteGuid(),
                                effectId.wearingStyleGuid);
                    }
                }
                final TryoutEvent tryoutEvent = new TryoutEvent(YMKFeatures.EventFeature.Nails, pageType);
                TryoutEvent.applyNailParams(parameters, tryoutEvent);
                // Without clearPrevious, nails not named in the IDs keep their current state. The
                // tryout event was filled before this merge, so it covers only the new IDs.
                if (!clearPrevious) {
                    parameters = mergeParameters(parameters, handParameters);
                }
                HandCam.validateHandARParameters(parameters);
                tryoutEvent.send();
            }
            return finishRender(parameters);
        })
                .subscribeOn(applyScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            Log.d(logTag, "[applyEffectIds] complete");
                            callbackProxy.onSuccess(result.orNull());
                        },
                        ex -> {
                            if (ex instanceof SkipCallbackException) {
                                Log.d(logTag, "[applyEffectIds] task canceled", ex);
                                return;
                            }
                            Log.e(logTag, "[applyEffectIds] failed", ex);
                            callbackProxy.onFailure(ex);
                        });

        disposables.add(disposable);
    }

    /**
     * Hook run on the main thread before each public operation except logCaptureEvent. It does
     * nothing here, and anything a subclass throws from it is reported as that call's failure.
     */
    void prepare() {
    }

    /**
     * Called first by each public operation except logCaptureEvent, before any argument checks.
     */
    abstract void ensureReady();

    /**
     * Clears every nail by rendering a fresh parameter set, which then becomes handParameters.
     * Like the other rendering calls, it takes an apply number, so tasks queued before it are
     * skipped.
     */
    @Override
    public void clearAllEffects(ApplyCallback callback) {
        Threads.assertMainThread();
        ensureReady();
        final ApplyCallback callbackProxy = Proxies.dispatchUncaughtException(ApplyCallback.class, nonNullCallback(callback));
        try {
            prepare();
        } catch (Throwable t) {
            PfCommons.post(() -> {
                Log.e(logTag, "[clearAllEffects] failed", t);
                callbackProxy.onFailure(t);
            });
            return;
        }

        final int applyTaskSN = applyTaskSn.incrementAndGet();
        Disposable disposable = Single.fromCallable(() -> {
            checkApplyTaskSn(applyTaskSN);
            return finishRender(new CLHandARFilter.HandARParameters());
        })
                .subscribeOn(applyScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            Log.d(logTag, "[clearAllEffects] complete");
                            callbackProxy.onSuccess(result.orNull());
                        },
                        ex -> {
                            if (ex instanceof SkipCallbackException) {
                                Log.d(logTag, "[clearAllEffects] task canceled", ex);
                                return;
                            }
                            Log.e(logTag, "[clearAllEffects] failed", ex);
                            callbackProxy.onFailure(ex);
                        });

        disposables.add(disposable);
    }

    /**
     * Turns off only the named nails on a duplicate of the current state, keeping their other
     * settings. An empty set re-renders the current state, and a nail that is already off stays
     * off.
     */
    @Override
    public void clearEffects(Set<NailPosition> nailPositions, ApplyCallback callback) {
        Threads.assertMainThread();
        ensureReady();

        Objects.requireNonNull(nailPositions, "nailPositions can't be null");
        final ApplyCallback callbackProxy = Proxies.dispatchUncaughtException(ApplyCallback.class, nonNullCallback(callback));
        // ImmutableSet.copyOf throws NullPointerException on a null element, so such a set fails
        // on the main thread.
        final ImmutableSet<NailPosition> copiedNailPositions = ImmutableSet.copyOf(nailPositions);

        try {
            prepare();
        } catch (Throwable t) {
            PfCommons.post(() -> {
                Log.e(logTag, "[clearEffects] failed", t);
                callbackProxy.onFailure(t);
            });
            return;
        }
        final int applyTaskSN = applyTaskSn.incrementAndGet();
        Disposable disposable = Single.fromCallable(() -> {
            checkApplyTaskSn(applyTaskSN);
            final CLHandARFilter.HandARParameters parameters = handParameters.duplicate();
            for (NailPosition nailPosition : copiedNailPositions) {
                parameters.nail_pbr_finish[getPositionIndex(nailPosition)].is_enabled = false;
            }
            return finishRender(parameters);
        })
                .subscribeOn(applyScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            Log.d(logTag, "[clearEffects] complete");
                            callbackProxy.onSuccess(result.orNull());
                        },
                        ex -> {
                            if (ex instanceof SkipCallbackException) {
                                Log.d(logTag, "[clearEffects] task canceled", ex);
                                return;
                            }
                            Log.e(logTag, "[clearEffects] failed", ex);
                            callbackProxy.onFailure(ex);
                        });

        disposables.add(disposable);
    }

    /**
     * Sends a capture event describing the current state. Running on the apply scheduler puts it
     * after any renders already queued, so it reports the state they leave. Failures are only
     * logged.
     */
    public final void logCaptureEvent() {
        Completable.fromAction(() -> {
            final CaptureEvent captureEvent = new CaptureEvent(null);
            CaptureEvent.applyHandArEvent(handParameters, captureEvent);
            captureEvent.build().send();
        })
                .subscribeOn(applyScheduler)
                .subscribe(() -> {
                }, ex -> Log.e(logTag, "[logCaptureEvent] failed", ex));
    }

    /**
     * Reports one EffectId per enabled nail of the current state. It takes no apply number, so it
     * is never skipped and reads whatever state the renders queued before it leave behind.
     */
    @Override
    public void getEffectIds(EffectIdCallback callback) {
        Threads.assertMainThread();
        ensureReady();

        Objects.requireNonNull(callback, "callback can't be null");
        final EffectIdCallback callbackProxy = Proxies.dispatchUncaughtException(EffectIdCallback.class, callback);

        try {
            prepare();
        } catch (Throwable t) {
            PfCommons.post(() -> {
                Log.e(logTag, "[getEffectIds] failed", t);
                callbackProxy.onFailure(t);
            });
            return;
        }
        // Mapping mode is read on the main thread at call time and captured by the task.
        final boolean isMappingMode = PerfectLib.configuration.isMappingMode;
        Disposable disposable = Single.fromCallable(() -> collectEffectIds(isMappingMode, handParameters))
                .subscribeOn(applyScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            Log.d(logTag, "[getEffectIds] complete");
                            callbackProxy.onSuccess(result);
                        },
                        ex -> {
                            if (ex instanceof SkipCallbackException) {
                                Log.d(logTag, "[getEffectIds] task canceled", ex);
                                return;
                            }
                            Log.e(logTag, "[getEffectIds] failed", ex);
                            callbackProxy.onFailure(ex);
                        });

        disposables.add(disposable);
    }

    /**
     * Reports the intensity of each enabled nail as 100 minus its transparency, so transparency 25
     * reads as 75. Disabled nails are left out of the map.
     */
    @Override
    public void getIntensities(IntensitiesCallback callback) {
        Threads.assertMainThread();
        ensureReady();
        Objects.requireNonNull(callback, "callback can't be null");
        final IntensitiesCallback callbackProxy = Proxies.dispatchUncaughtException(IntensitiesCallback.class, callback);
        try {
            prepare();
        } catch (Throwable t) {
            PfCommons.post(() -> {
                Log.e(logTag, "[getIntensities] failed", t);
                callbackProxy.onFailure(t);
            });
            return;
        }
        Disposable disposable = Single.<Map<NailPosition, Integer>>fromCallable(() -> {
            final CLHandARFilter.HandARParameters parameters = handParameters;
            // Nail tips have no intensity.
            if (HandCam.getVtoMode(parameters) == CLHandARFilter.HandARMetadata.CurrentVTOMode.NailTipVTOMode) {
                return Collections.emptyMap();
            }
            final ImmutableMap.Builder<NailPosition, Integer> builder = ImmutableMap.builder();
            if (parameters.nail_pbr_finish[0].is_enabled) {
                builder.put(NailPosition.THUMB, 100 - parameters.nail_pbr_finish[0].transparency);
            }
            if (parameters.nail_pbr_finish[1].is_enabled) {
                builder.put(NailPosition.FOREFINGER, 100 - parameters.nail_pbr_finish[1].transparency);
            }
            if (parameters.nail_pbr_finish[2].is_enabled) {
                builder.put(NailPosition.MIDDLE_FINGER, 100 - parameters.nail_pbr_finish[2].transparency);
            }
            if (parameters.nail_pbr_finish[3].is_enabled) {
                builder.put(NailPosition.RING_FINGER, 100 - parameters.nail_pbr_finish[3].transparency);
            }
            if (parameters.nail_pbr_finish[4].is_enabled) {
                builder.put(NailPosition.LITTLE_FINGER, 100 - parameters.nail_pbr_finish[4].transparency);
            }
            return builder.build();
        })
                .subscribeOn(applyScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            Log.d(logTag, "[getIntensities] complete");
                            callbackProxy.onSuccess(result);
                        },
                        ex -> {
                            if (ex instanceof SkipCallbackException) {
                                Log.d(logTag, "[getIntensities] task canceled", ex);
                                return;
                            }
                            Log.e(logTag, "[getIntensities] failed", ex);
                            callbackProxy.onFailure(ex);
                        });

        disposables.add(disposable);
    }

    /**
     * Builds ProductIds from the current EffectIds, keeping collectEffectIds' order from thumb to
     * little finger. IDs whose SKU is not in SkuHandler's mask set for their product are dropped.
     */
    @Override
    public void getProductIds(ProductIdCallback callback) {
        Threads.assertMainThread();
        ensureReady();
        Objects.requireNonNull(callback, "callback can't be null");
        final ProductIdCallback callbackProxy = Proxies.dispatchUncaughtException(ProductIdCallback.class, callback);
        try {
            prepare();
        } catch (Throwable t) {
            PfCommons.post(() -> {
                Log.e(logTag, "[getProductIds] failed", t);
                callbackProxy.onFailure(t);
            });
            return;
        }
        final boolean isMappingMode = PerfectLib.configuration.isMappingMode;
        Disposable disposable = Single.fromCallable(() -> {
            final List<EffectId> effectIds = collectEffectIds(isMappingMode, handParameters);
            final ImmutableList.Builder<ProductId> builder = ImmutableList.builder();
            for (EffectId effectId : effectIds) {
                // Entries with product GUID "N/A" are left out without consulting the mask set.
                if (!"N/A".equals(effectId.productGuid)) {
                    if (!SkuHandler.getProductMaskSet(effectId.productGuid).contains(effectId.skuGuid)) {
                        Log.d(logTag, "[getProductIds] Filter out SKU by product mask. productGuid=" + effectId.productGuid + ", skuGuid=" + effectId.skuGuid);
                        continue;
                    }
                    builder.add(new ProductId(effectId));
                }
            }
            return builder.build();
        })
                .subscribeOn(applyScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            Log.d(logTag, "[getProductIds] complete");
                            callbackProxy.onSuccess(result);
                        },
                        ex -> {
                            if (ex instanceof SkipCallbackException) {
                                Log.d(logTag, "[getProductIds] task canceled", ex);
                                return;
                            }
                            Log.e(logTag, "[getProductIds] failed", ex);
                            callbackProxy.onFailure(ex);
                        });

        disposables.add(disposable);
    }

    /**
     * Changes the transparency of the named nails on a duplicate of the current state and renders
     * it, while nails not in the map keep their values. Example: {THUMB=60} sets the thumb to
     * transparency 40. No range check is made, so 120 gives -20. A disabled nail takes the new
     * value but stays disabled.
     */
    @Override
    public void setIntensities(Map<NailPosition, Integer> intensities, ApplyCallback callback) {
        Threads.assertMainThread();
        ensureReady();

        Objects.requireNonNull(intensities, "intensities can't be null");
        final ApplyCallback callbackProxy = Proxies.dispatchUncaughtException(ApplyCallback.class, nonNullCallback(callback));
        // ImmutableMap.copyOf throws NullPointerException on a null key or value, so such a map
        // fails here on the main thread.
        final ImmutableMap<NailPosition, Integer> copiedIntensities = ImmutableMap.copyOf(intensities);

        try {
            prepare();
        } catch (Throwable t) {
            PfCommons.post(() -> {
                Log.e(logTag, "[setIntensities] failed", t);
                callbackProxy.onFailure(t);
            });
            return;
        }
        final int applyTaskSN = applyTaskSn.incrementAndGet();
        Disposable disposable = Single.fromCallable(() -> {
            checkApplyTaskSn(applyTaskSN);
            final CLHandARFilter.HandARParameters parameters = handParameters.duplicate();
            if (copiedIntensities.containsKey(NailPosition.THUMB)) {
                parameters.nail_pbr_finish[0].transparency = 100 - copiedIntensities.get(NailPosition.THUMB);
            }
            if (copiedIntensities.containsKey(NailPosition.FOREFINGER)) {
                parameters.nail_pbr_finish[1].transparency = 100 - copiedIntensities.get(NailPosition.FOREFINGER);
            }
            if (copiedIntensities.containsKey(NailPosition.MIDDLE_FINGER)) {
                parameters.nail_pbr_finish[2].transparency = 100 - copiedIntensities.get(NailPosition.MIDDLE_FINGER);
            }
            if (copiedIntensities.containsKey(NailPosition.RING_FINGER)) {
                parameters.nail_pbr_finish[3].transparency = 100 - copiedIntensities.get(NailPosition.RING_FINGER);
            }
            if (copiedIntensities.containsKey(NailPosition.LITTLE_FINGER)) {
                parameters.nail_pbr_finish[4].transparency = 100 - copiedIntensities.get(NailPosition.LITTLE_FINGER);
            }
            return finishRender(parameters);
        })
                .subscribeOn(applyScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            Log.d(logTag, "[setIntensities] complete");
                            callbackProxy.onSuccess(result.orNull());
                        },
                        ex -> {
                            if (ex instanceof SkipCallbackException) {
                                Log.d(logTag, "[setIntensities] task canceled", ex);
                                return;
                            }
                            Log.e(logTag, "[setIntensities] failed", ex);
                            callbackProxy.onFailure(ex);
                        });
        disposables.add(disposable);
    }

}
