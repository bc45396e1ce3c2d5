/*
 * Turns live-camera try-on requests (looks, SKU settings, effect ids, reshape and intensity maps,
 * clears) into ApplyEffectCtrl configurations, hands them to the camera, and answers each with a
 * preview snapshot. Every apply, clear or set entry point takes a new number from applyTaskSerial
 * when it builds its chain; just before the configuration is handed over, applyConfiguration
 * compares that number with the counter and raises SkipCallbackException if a newer request has
 * started, which subscribe swallows without calling back. The getters instead run a
 * ListenableFutureTask on the camera's GL thread and deliver its result on the main thread. All
 * subscriptions are added to makeupCam.taskDisposables, so disposing that composite stops every
 * pending chain.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;

import com.renvivel.common.PfCommons;
import com.renvivel.common.concurrent.CallingThread;
import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.network.ProgressCallback;
import com.renvivel.common.rx.Singles;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.exceptions.LookNotFoundException;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.FaceContourSettingHelper;
import com.renvivel.perfectlib.makeupcam.camera.LiveMakeupCtrl;
import com.renvivel.perfectlib.makeupcam.camera.LiveMakeupCtrlInterface;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.ph.clflurry.FeatureEventBuilder;
import com.renvivel.perfectlib.ph.clflurry.TryoutEvent;
import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import com.renvivel.perfectlib.ph.kernelctrl.dataeditcenter.MakeupEditState;
import com.renvivel.perfectlib.ph.unit.sku.SkuSetUnit;
import com.renvivel.perfectlib.ph.widgetpool.panel.livemakeup.LiveMakeupDataFactory;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.renvivel.perfectlib.ymk.model.ItemSubType;
import com.renvivel.perfectlib.ymk.model.YMKFeatures;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The live camera's side of {@link VtoApplier}: settings, looks and effect ids are turned into
 * {@link ApplyEffectCtrl} configurations, carried out on the camera's GL thread, and reported with
 * a snapshot of the camera frame. The static builders are shared with {@link PhotoMakeupInternal}.
 * Public entry points are called on the main thread; a newer apply request drops an older one.
 */
final class MakeupCamInternal {
    /**
     * Log tag for the task outcomes reported by subscribe and deliver.
     */
    private static final String TAG = "MakeupCamInternal";

    /**
     * Outer camera object: its assertNotReleased guards the entry points, its taskDisposables owns
     * the subscriptions, and its inner makeupCam supplies the controllers, the GL thread and
     * applyConfiguration.
     */
    final MakeupCam makeupCam;
    private final LiveMakeupCtrl liveMakeupCtrl;
    private final LiveSettingCtrl liveSettingCtrl;
    private final ApplyEffectCtrl applyEffectCtrl;
    /**
     * Events from this class are tagged with the live-camera page type.
     */
    private final Logger logger = new Logger(TryoutEvent.PageType.LIVE_CAM);
    /**
     * Bumped by each apply, clear or set entry point; a chain stays current only while the counter
     * still equals the number it took. Example: applySkus takes 5 and is still downloading when
     * clearEffects takes 6; when the applySkus chain reaches applyConfiguration it sees 6, not 5,
     * and is dropped silently.
     */
    private final AtomicInteger applyTaskSerial = new AtomicInteger();
    /**
     * Only the two download entry points replace this, cancelling the previous download first; it
     * starts as the NOP instance so it is never null.
     */
    private Cancelable activeCancelable = DownloadTaskCancelable.NOP;

    /**
     * The controllers are read once here; liveSettingCtrl comes from the live makeup controller,
     * not straight from the camera.
     */
    MakeupCamInternal(MakeupCam makeupCam) {
        this.makeupCam = makeupCam;
        this.liveMakeupCtrl = makeupCam.makeupCam.getLiveMakeupCtrl();
        this.liveSettingCtrl = liveMakeupCtrl.getLiveSettingCtrl();
        this.applyEffectCtrl = makeupCam.makeupCam.getApplyEffectCtrl();
    }

    /**
     * Sends the SDK's try-on event ({@link TryoutEvent}: the page and the feature's fields as the
     * live settings hold them) per look or effect tried, once until cleared, and per reshape change.
     */
    static final class Logger {
        /**
         * Page type stamped on every event this logger sends.
         */
        private final TryoutEvent.PageType page;
        /**
         * Holds keys such as "look:<guid>" and "<effect>:<sku guid>" so each pair is sent once
         * until clear(); synchronized because clear runs on the main thread while the log calls
         * run inside the rx chains, whose threads are not fixed.
         */
        private final Set<String> logged = Collections.synchronizedSet(new java.util.HashSet<>());

        /**
         * With no page given, events are tagged as photo editing.
         */
        Logger() {
            this(TryoutEvent.PageType.PHOTO_EDITING);
        }

        Logger(TryoutEvent.PageType page) {
            this.page = page;
        }

        /**
         * After this, looks and effect/SKU pairs already logged are sent again on their next try.
         */
        void clear() {
            logged.clear();
        }

        void logLook(String lookGuid) {
            // Set.add returns false for a key already present, so a repeated look guid sends
            // nothing.
            if (logged.add("look:" + lookGuid)) {
                TryoutEvent event = new TryoutEvent(YMKFeatures.EventFeature.UNDEFINED, page);
                event.setLookGuid(lookGuid);
                event.build().send();
            }
        }

        void logEffect(PerfectEffect effect, LiveSettingCtrl liveSettingCtrl, BeautyMode mode) {
            // The key joins the effect with its current SKU guid, so trying the same effect with
            // another SKU sends a new event while re-applying the same SKU does not.
            if (logged.add(effect + ":" + liveSettingCtrl.getSkuGuid(mode))) {
                TryoutEvent event = new TryoutEvent(effect.eventFeature, page);
                FeatureEventBuilder.applyFeatureList(effect.eventFeature, editItems(effect.eventFeature, liveSettingCtrl, mode), event);
                event.build().send();
            }
        }

        /**
         * Not de-duplicated: every call sends an event.
         */
        void logReshapeEffect(ReshapeEffect effect) {
            TryoutEvent event = new TryoutEvent(YMKFeatures.EventFeature.FaceReshape, page);
            event.setReshapeFeatures(Collections.singletonList(effect.beautyMode));
            event.build().send();
        }

        /** The edit-state item(s) of the effect in force, in the form the feature's event fields are read from. */
        private static List<MakeupEditState.MakeupItem> editItems(YMKFeatures.EventFeature feature,
                                                                  LiveSettingCtrl liveSettingCtrl, BeautyMode mode) {
            // Picks which LiveMakeupDataFactory builder reads the live settings for the feature;
            // features without their own case use the generic makeup data of the beauty mode.
            switch (feature) {
                case LipLiner:
                    return Collections.singletonList(LiveMakeupDataFactory.createLipLinerData(liveSettingCtrl));
                case EyeShadow:
                    return Collections.singletonList(LiveMakeupDataFactory.createEyeShadowData(liveSettingCtrl));
                case FaceHighlight:
                case FaceContour:
                case FaceContourPattern:
                case HighlightContour:
                    // The four contour-related features all report two items, the highlight
                    // setting first and then the contour setting.
                    return java.util.Arrays.asList(
                            LiveMakeupDataFactory.createFaceContourData(liveSettingCtrl, FaceContourSettingHelper.getHighlightSetting(liveSettingCtrl)),
                            LiveMakeupDataFactory.createFaceContourData(liveSettingCtrl, FaceContourSettingHelper.getContourSetting(liveSettingCtrl)));
                case FaceArt:
                    return Collections.singletonList(LiveMakeupDataFactory.createFaceArtData(liveSettingCtrl));
                case HairDye:
                    return Collections.singletonList(LiveMakeupDataFactory.createHairDyeData(liveSettingCtrl));
                case Earrings:
                    return Collections.singletonList(LiveMakeupDataFactory.createEarringsData(liveSettingCtrl));
                default:
                    return Collections.singletonList(LiveMakeupDataFactory.createMakeupData(liveSettingCtrl, mode));
            }
        }
    }

    /** The configuration built from a request, and the effects it puts in force (for the log). */
    static final class ConfigureData {
        final ApplyEffectCtrl.Configuration configuration;
        final List<EffectId> effectIds;

        ConfigureData(ApplyEffectCtrl.Configuration configuration, List<EffectId> effectIds) {
            this.configuration = configuration;
            this.effectIds = effectIds;
        }
    }

    // ---- builders shared with PhotoMakeupInternal ----

    /** One configuration per setting, built on a worker thread from the downloaded SKU. */
    static Single<List> createVtoConfigureList(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl,
                                              int width, int height, List<VtoSetting> vtoSettings,
                                              EffectConfig effectConfig) {
        // Each setting is mapped on an io thread: its SKU is looked up, turned into apply info,
        // and built into one configuration; map and toList keep the settings' order, and the cast
        // to a raw List matches the type createEffectConfigureList returns.
        return Observable.fromIterable(vtoSettings)
                .subscribeOn(Schedulers.io())
                .map(setting -> {
                    Sku sku = ApplyEffectUtility.getSkuForSetting(setting);
                    ApplyEffectUtility.ApplySkuInfo info = ApplyEffectUtility.generateApplySkuInfo(setting, sku);
                    return (Object) applyEffectCtrl.buildEffectConfiguration(info.getBeautyMode(), info.getSkuSetGuid(),
                            sku.getSkuGuid(), info.getSkuItemGuid(), info.getPaletteGuid(), info.getPatternGuid(),
                            info.getColors());
                })
                .toList()
                .map(list -> (List) list);
    }

    /** One configuration per effect id (its colours as given) and one for the reshape intensities. */
    static Single<List> createEffectConfigureList(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl,
                                                 boolean reset, Collection<EffectId> effectIds,
                                                 Iterable<ReshapeEffectId> reshapeEffectIds, int width, int height) {
        // Runs on an io thread; the result holds one configuration per effect id in the given
        // order, followed by at most one reshape configuration.
        return Single.fromCallable(() -> {
            List<Object> configurations = new ArrayList<>();
            for (EffectId effectId : effectIds) {
                // Each guid goes through EffectId.nullIfInvalid before reaching the builder;
                // palette and pattern are passed as empty strings, and the id's colours are used
                // as given.
                configurations.add(applyEffectCtrl.buildEffectConfiguration(effectId.type.beautyMode,
                        EffectId.nullIfInvalid(effectId.skuSetGuid), EffectId.nullIfInvalid(effectId.productGuid),
                        EffectId.nullIfInvalid(effectId.skuGuid), "", "", effectId.colors));
            }
            // Keyed by beauty mode, so two reshape ids of the same type keep only the later
            // intensity: 20 then 40 leaves 40.
            Map<BeautyMode, Integer> reshapes = new EnumMap<>(BeautyMode.class);
            for (ReshapeEffectId reshape : reshapeEffectIds) {
                reshapes.put(reshape.type.beautyMode, reshape.intensity);
            }
            // With no reshape ids, no reshape configuration is added.
            if (!reshapes.isEmpty()) {
                configurations.add(applyEffectCtrl.buildReshapeConfiguration(reshapes));
            }
            return (List) configurations;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * The whole request as one configuration; with reset, the effects of the given set that the
     * request does not name are taken out of force first.
     */
    static ConfigureData buildConfigureData(Set<BeautyMode> effects, ApplyEffectCtrl applyEffectCtrl,
                                            List configureList, boolean reset) {
        // List order is the rule here: with reset, an invalid configuration for every mode in the
        // set is placed ahead of all the request's configurations; without reset only the
        // request's configurations are listed.
        List<ApplyEffectCtrl.Configuration> configurations = new ArrayList<>();
        if (reset) {
            for (BeautyMode mode : effects) {
                configurations.add(applyEffectCtrl.buildInvalidConfiguration(mode));
            }
        }
        for (Object configuration : configureList) {
            configurations.add((ApplyEffectCtrl.Configuration) configuration);
        }
        // The returned ConfigureData always carries an empty effect id list from this builder.
        return new ConfigureData(new ApplyEffectCtrl.ConfigurationWrapper(configurations), Collections.emptyList());
    }

    /** Logs each effect in force after the configuration was carried out. */
    static SingleTransformer<ConfigureData, ConfigureData> createLoggingTransformer(Logger logger,
                                                                                    LiveSettingCtrl liveSettingCtrl) {
        // Runs after success and reads the enabled effects at that moment, so it covers every
        // effect in force, not only the ones just applied; the Logger's key set keeps unchanged
        // effect/SKU pairs from being sent twice.
        return single -> single.doOnSuccess(data -> {
            for (BeautyMode mode : liveSettingCtrl.getEnabledEffects()) {
                PerfectEffect effect = PerfectEffect.of(mode, ItemSubType.NONE);
                // Modes with no PerfectEffect counterpart are not logged.
                if (effect != null) {
                    logger.logEffect(effect, liveSettingCtrl, mode);
                }
            }
        });
    }

    /**
     * A look replaces what is in force: its effects with their patterns, palettes and colours (the
     * controller's {@link ApplyEffectCtrl#decodeLook}: a mode's effects become its colour sets).
     */
    static ListenableFuture<ApplyEffectCtrl.ConfigurationWrapper> decodeLook(ApplyEffectCtrl applyEffectCtrl,
                                                                           LiveSettingCtrl liveSettingCtrl,
                                                                           YMKPrimitiveData.Look look,
                                                                           int width, int height) {
        // Delegates to the controller; the returned future completes with the look's whole
        // configuration.
        return applyEffectCtrl.decodeLook(look);
    }

    /** The effect ids now in force among the given modes, read once the current faces are known. */
    static Single<List<EffectId>> resolveEffectIds(Set<BeautyMode> effects, LiveSettingCtrl liveSettingCtrl,
                                                   LiveMakeupCtrlInterface liveMakeupCtrl,
                                                   Callable<Integer> currentFaces, boolean isMappingMode) {
        return Single.fromCallable(() -> {
            // With zero faces the answer is an empty list and the live settings are not read.
            if (currentFaces.call() == 0) {
                return Collections.<EffectId>emptyList();
            }
            List<EffectId> effectIds = readEffectIds(effects, liveSettingCtrl);
            // In mapping mode the ids go through ProductMappingUtility.attachProductIds before
            // being returned.
            return isMappingMode ? ProductMappingUtility.attachProductIds(effectIds) : effectIds;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Walks the enabled effects rather than the requested set, so the result only holds modes that
     * are both enabled and requested.
     */
    private static List<EffectId> readEffectIds(Set<BeautyMode> effects, LiveSettingCtrl liveSettingCtrl) {
        List<EffectId> effectIds = new ArrayList<>();
        for (BeautyMode mode : liveSettingCtrl.getEnabledEffects()) {
            PerfectEffect effect = PerfectEffect.of(mode, ItemSubType.NONE);
            // Reshape modes are skipped here because they are reported as ReshapeEffectId, and
            // modes without a PerfectEffect cannot be expressed as an EffectId.
            if (!effects.contains(mode) || effect == null || liveSettingCtrl.getReshapeModes().contains(mode)) {
                continue;
            }
            List<YMKPrimitiveData.MakeupColor> colors = liveSettingCtrl.getMakeupColors(mode);
            List<Integer> intensities = new ArrayList<>();
            // An effect whose colour list is null still gets an id, with null colours and an empty
            // intensity list.
            if (colors != null) {
                for (YMKPrimitiveData.MakeupColor color : colors) {
                    intensities.add(color.getIntensity());
                }
            }
            String skuSetGuid = liveSettingCtrl.getSkuSetId(mode);
            // When the effect came from a SKU set, the set guid is reported and the product guid
            // is empty; otherwise the product guid is the SKU guid.
            effectIds.add(EffectId.builder(effect)
                    .setSkuSetGuid(skuSetGuid)
                    .setProductGuid(TextUtils.isEmpty(skuSetGuid) ? liveSettingCtrl.getSkuGuid(mode) : "")
                    .setSkuGuid(liveSettingCtrl.getSkuItemGuid(mode))
                    .setColors(colors)
                    .setIntensities(intensities)
                    .build());
        }
        return effectIds;
    }

    /** The reshape effects in force with their intensities; run on the GL thread. */
    static ListenableFutureTask<List<ReshapeEffectId>> createReshapeEffectIdsTask(LiveSettingCtrl liveSettingCtrl) {
        // Must run on the GL thread; a reshape is listed only when it is enabled and its intensity
        // is not INVALID_RESHAPE.
        return ListenableFutureTask.create(() -> {
            List<ReshapeEffectId> ids = new ArrayList<>();
            for (ReshapeEffect effect : ReshapeEffect.values()) {
                int intensity = liveSettingCtrl.getReshapeIntensity(effect.beautyMode);
                if (liveSettingCtrl.isEnabled(effect.beautyMode) && intensity != LiveSettingCtrl.INVALID_RESHAPE) {
                    ids.add(new ReshapeEffectId(effect, intensity));
                }
            }
            return ids;
        });
    }

    /** Takes the given effects out of force. */
    static ApplyEffectCtrl.Configuration buildClearConfiguration(ApplyEffectCtrl applyEffectCtrl,
                                                                 LiveSettingCtrl liveSettingCtrl,
                                                                 List<PerfectEffect> effects) {
        // One invalid configuration per listed effect; a repeated effect simply gets a second
        // identical configuration.
        List<ApplyEffectCtrl.Configuration> configurations = new ArrayList<>();
        for (PerfectEffect effect : effects) {
            configurations.add(applyEffectCtrl.buildInvalidConfiguration(effect.beautyMode));
        }
        return new ApplyEffectCtrl.ConfigurationWrapper(configurations);
    }

    /** The product ids of the effects in force: a task for the GL thread and its result. */
    static Pair<Runnable, ListenableFuture<List<ProductId>>> prepareProductIdTask(Set<BeautyMode> effects,
                                                                                 LiveSettingCtrl liveSettingCtrl,
                                                                                 boolean isMappingMode) {
        // The read task does nothing until someone runs it; callers must run pair.first on the GL
        // thread, after which the transform runs on an io thread and completes pair.second with an
        // immutable list.
        ListenableFutureTask<List<EffectId>> read = ListenableFutureTask.create(() -> readEffectIds(effects, liveSettingCtrl));
        ListenableFuture<List<ProductId>> productIds = Futures.transform(read, effectIds -> {
            List<EffectId> ids = isMappingMode ? ProductMappingUtility.attachProductIds(effectIds) : effectIds;
            ImmutableList.Builder<ProductId> builder = ImmutableList.builder();
            for (EffectId effectId : ids) {
                builder.add(new ProductId(effectId));
            }
            return builder.build();
        }, Schedulers.io()::scheduleDirect);
        return new Pair<>(read, productIds);
    }

    /** Each effect in force with the intensities of its colours; run on the GL thread. */
    static ListenableFutureTask<EnumMap<PerfectEffect, int[]>> createIntensitiesTask(LiveMakeupCtrlInterface liveMakeupCtrl,
                                                                                   LiveSettingCtrl liveSettingCtrl) {
        // Effects with no PerfectEffect or no colour list are left out; each array holds the
        // colours' intensities in colour order.
        return ListenableFutureTask.create(() -> {
            EnumMap<PerfectEffect, int[]> intensities = new EnumMap<>(PerfectEffect.class);
            for (BeautyMode mode : liveSettingCtrl.getEnabledEffects()) {
                PerfectEffect effect = PerfectEffect.of(mode, ItemSubType.NONE);
                List<YMKPrimitiveData.MakeupColor> colors = liveSettingCtrl.getMakeupColors(mode);
                if (effect == null || colors == null) {
                    continue;
                }
                int[] values = new int[colors.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = colors.get(i).getIntensity();
                }
                intensities.put(effect, values);
            }
            return intensities;
        });
    }

    /** One intensity change per effect; an effect not in force fails. */
    static List<ApplyEffectCtrl.ConfigurationBuilder> buildIntensityConfigurations(ApplyEffectCtrl applyEffectCtrl,
                                                                                  LiveSettingCtrl liveSettingCtrl,
                                                                                  Map<PerfectEffect, int[]> intensities) {
        // Meant for the GL thread; the first effect not enabled throws, so the whole task fails
        // and no intensity is changed.
        List<ApplyEffectCtrl.ConfigurationBuilder> builders = new ArrayList<>();
        for (Map.Entry<PerfectEffect, int[]> entry : intensities.entrySet()) {
            if (!liveSettingCtrl.isEnabled(entry.getKey().beautyMode)) {
                throw new IllegalStateException("Effect not applied: " + entry.getKey());
            }
            // Only builders are returned; the caller calls build() on each later.
            builders.add(applyEffectCtrl.builder(entry.getKey().beautyMode).setIntensities(entry.getValue()));
        }
        return builders;
    }

    /**
     * Each reshape's intensity is first passed through that effect's getValidIntensity, then all
     * are keyed by beauty mode into one reshape configuration.
     */
    static ApplyEffectCtrl.Configuration buildReshapeConfiguration(ApplyEffectCtrl applyEffectCtrl,
                                                                   Map<ReshapeEffect, Integer> intensities) {
        Map<BeautyMode, Integer> byMode = new EnumMap<>(BeautyMode.class);
        for (Map.Entry<ReshapeEffect, Integer> entry : intensities.entrySet()) {
            // Keying by beauty mode means reshapes sharing a mode keep only the last value the map
            // yields.
            byMode.put(entry.getKey().beautyMode, entry.getKey().getValidIntensity(entry.getValue()));
        }
        return applyEffectCtrl.buildReshapeConfiguration(byMode);
    }

    // ---- the live camera ----

    /** Carries the configuration out on the GL thread and takes the frame now shown. */
    private Single<Bitmap> applyConfiguration(ApplyEffectCtrl.Configuration configuration, int expectedApplyTaskSN) {
        // defer moves the serial check to subscription time, after upstream steps such as
        // downloading or decoding have finished; once the configuration has been handed over there
        // is no second check, so that request still calls back with its snapshot.
        return Single.defer(() -> {
            checkApplyTaskSerial(expectedApplyTaskSN);
            return Singles.fromListenableFuture(makeupCam.makeupCam.applyConfiguration(configuration), CallingThread.ANY);
        }).map(done -> liveMakeupCtrl.takePicture(false, false, false, true, false, null).previewBitmap);
    }

    /**
     * A mismatch means a newer request has taken a number since this chain was built.
     */
    private void checkApplyTaskSerial(int expectedApplyTaskSN) {
        final int current = applyTaskSerial.get();
        if (current != expectedApplyTaskSN) {
            throw new SkipCallbackException("currentApplyTaskSN(" + current + ") != expectedApplyTaskSN(" + expectedApplyTaskSN + ")");
        }
    }

    /**
     * Results are delivered on the main thread; a SkipCallbackException is only logged at debug
     * level and the callback is not called at all, while any other error is logged and passed to
     * onFailure.
     */
    private void subscribe(String what, Single<Bitmap> task, VtoApplier.ApplyCallback callback) {
        Disposable disposable = task.observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, e -> {
                    if (e instanceof SkipCallbackException) {
                        Log.d(TAG, "[" + what + "] task canceled.", e);
                        return;
                    }
                    Log.e(TAG, "[" + what + "] failed", e);
                    callback.onFailure(e);
                });
        // Registering the disposable lets releasing the camera stop chains that are still running.
        makeupCam.taskDisposables.add(disposable);
    }

    private Single<Bitmap> applyLook(Single<YMKPrimitiveData.Look> look, String lookGuid) {
        // The number is taken when the chain is built on the caller's thread, so the order of
        // calls, not the order of completion, decides which request wins.
        final int expectedApplyTaskSN = applyTaskSerial.incrementAndGet();
        // The look is decoded into one configuration (width and height passed as 0), applied, and
        // logged only after the snapshot succeeds.
        return look.flatMap(loaded -> Singles.fromListenableFuture(
                        decodeLook(applyEffectCtrl, liveSettingCtrl, loaded, 0, 0), CallingThread.ANY))
                .flatMap(configuration -> applyConfiguration(configuration, expectedApplyTaskSN))
                .doOnSuccess(bitmap -> logger.logLook(lookGuid));
    }

    final void applyLookByGuid(String lookGuid, VtoApplier.DownloadAndApplyCallback callback,
                               VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        Threads.assertMainThread();
        makeupCam.assertNotReleased();
        // getValidLook's result falls back to a supplier that throws, so an unknown guid fails the
        // chain with LookNotFoundException, delivered to onFailure.
        Single<YMKPrimitiveData.Look> look = Single.fromCallable(() -> ApplyEffectUtility.getValidLook(lookGuid)
                .or(() -> { throw new LookNotFoundException("Can't find look=" + lookGuid); }))
                .subscribeOn(Schedulers.io());
        subscribe("applyLookByGuid", applyLook(look, lookGuid), asApplyCallback(callback));
    }

    final Cancelable downloadAndApplyLook(String lookGuid, DownloadCacheStrategy cacheStrategy,
                                          VtoApplier.DownloadAndApplyCallback callback,
                                          VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        Threads.assertMainThread();
        makeupCam.assertNotReleased();
        // Starting a new download cancels the one still running, so at most one download from this
        // class is active.
        activeCancelable.cancel();
        final DownloadTaskCancelable cancelable = new DownloadTaskCancelable("downloadAndApplyLook");
        activeCancelable = cancelable;
        // The cancelable is also handed to LookHandler.trackCancelable.
        LookHandler.trackCancelable(cancelable);
        Single<YMKPrimitiveData.Look> look = ApplyEffectUtility.getDownloadAndApplyLookSingle(lookGuid, cacheStrategy,
                PerfectLib.configuration.imageSource, callback::downloadProgress, cancelable).subscribeOn(Schedulers.io());
        subscribe("downloadAndApplyLook", applyLook(look, lookGuid), asApplyCallback(callback));
        // The caller can cancel the download with the returned object.
        return cancelable;
    }

    /**
     * Adapts the download callback so subscribe can report success and failure; progress is wired
     * separately.
     */
    private static VtoApplier.ApplyCallback asApplyCallback(VtoApplier.DownloadAndApplyCallback callback) {
        return new VtoApplier.ApplyCallback() {
            @Override public void onSuccess(Bitmap resultBitmap) { callback.onSuccess(resultBitmap); }
            @Override public void onFailure(Throwable e) { callback.onFailure(e); }
        };
    }

    private Single<Bitmap> applySettings(Single<List<VtoSetting>> settings, EffectConfig effectConfig) {
        // Settings are applied without reset, so effects already in force and not named by the
        // settings stay on.
        final int expectedApplyTaskSN = applyTaskSerial.incrementAndGet();
        return settings.flatMap(list -> createVtoConfigureList(applyEffectCtrl, liveSettingCtrl, 0, 0, list, effectConfig))
                .map(list -> buildConfigureData(ApplyEffectCtrl.ALL_PHOTO_EFFECTS, applyEffectCtrl, list, false))
                .flatMap(data -> applyConfiguration(data.configuration, expectedApplyTaskSN)
                        .flatMap(bitmap -> Single.just(data).compose(createLoggingTransformer(logger, liveSettingCtrl))
                                .map(logged -> bitmap)));
    }

    /** Applies settings whose SKUs are stored already. */
    final void applySkus(List<VtoSetting> vtoSettings, EffectConfig effectConfig, VtoApplier.ApplyCallback callback) {
        Threads.assertMainThread();
        makeupCam.assertNotReleased();
        // The copy keeps later changes to the caller's list from reaching the chain; Guava's
        // copyOf also rejects null elements with an exception.
        List<VtoSetting> copied = ImmutableList.copyOf(vtoSettings);
        subscribe("applySkus", applySettings(ApplyEffectUtility.handleNoSkuGuidSettings(copied, false), effectConfig), callback);
    }

    /** Downloads each setting's SKU (or SKU set) by the strategy, then applies them all. */
    final Cancelable downloadAndApplySkus(List<VtoSetting> vtoSettings, EffectConfig effectConfig,
                                          DownloadCacheStrategy cacheStrategy, VtoApplier.ApplyCallback callback,
                                          ProgressCallback progressCallback) {
        Threads.assertMainThread();
        makeupCam.assertNotReleased();
        activeCancelable.cancel();
        final DownloadTaskCancelable cancelable = new DownloadTaskCancelable("downloadAndApplySkus");
        activeCancelable = cancelable;
        // The cancelable is also handed to SkuHandler.cancelWhenReleased.
        SkuHandler.cancelWhenReleased(cancelable);
        final ProgressCallback progress = ApplyEffectUtility.wrapOnMainThread(progressCallback);
        final Configuration.ImageSource imageSource = PerfectLib.configuration.imageSource;
        // concatMapSingle downloads one setting at a time in order: a valid SKU set guid downloads
        // that set, otherwise the product guid is fetched by the cache strategy; the downloaded
        // values are discarded and the settings passed on, so applySettings then reads the stored
        // SKUs, and any failed download fails the whole request.
        Single<List<VtoSetting>> downloaded = ApplyEffectUtility.handleNoSkuGuidSettings(ImmutableList.copyOf(vtoSettings), true)
                .flatMap(settings -> Observable.fromIterable(settings)
                        .concatMapSingle(setting -> SkuSetUnit.isValidSkuSetId(setting.skuSetGuid)
                                ? ApplyEffectUtility.downloadSkuSets(Collections.singletonList(setting.skuSetGuid), cacheStrategy,
                                        imageSource, cancelable, NetworkTaskManager.TaskPriority.NORMAL, false)
                                : ApplyEffectUtility.useSkuByCacheStrategy(setting.productGuid, cacheStrategy, imageSource,
                                        cancelable, NetworkTaskManager.TaskPriority.NORMAL, progress).subscribeOn(Schedulers.io()))
                        .toList()
                        .map(skus -> settings));
        subscribe("downloadAndApplySkus", applySettings(downloaded, effectConfig), callback);
        return cancelable;
    }

    final void applyEffectIds(List<EffectId> effectIds, List<ReshapeEffectId> reshapeEffectIds,
                              boolean isClosePreviousEffects, VtoApplier.ApplyCallback callback,
                              VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        Threads.assertMainThread();
        makeupCam.assertNotReleased();
        // effectIds must not be null or hold null elements, since copyOf throws on the main thread
        // before anything is subscribed; a null reshape list is treated as empty.
        final int expectedApplyTaskSN = applyTaskSerial.incrementAndGet();
        List<ReshapeEffectId> reshapes = reshapeEffectIds != null ? reshapeEffectIds : Collections.emptyList();
        subscribe("applyEffectIds", createEffectConfigureList(applyEffectCtrl, liveSettingCtrl, isClosePreviousEffects,
                        ImmutableList.copyOf(effectIds), reshapes, 0, 0)
                .map(list -> buildConfigureData(liveSettingCtrl.getEnabledEffects(), applyEffectCtrl, list, isClosePreviousEffects))
                .flatMap(data -> applyConfiguration(data.configuration, expectedApplyTaskSN)), callback);
    }

    final void clearEffect(PerfectEffect effect, VtoApplier.ApplyCallback callback,
                           VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        // Same path as clearing a one-element list.
        clearEffects(Collections.singletonList(effect), callback, funStickerActionHintCallback);
    }

    final void clearEffects(List<PerfectEffect> effects, VtoApplier.ApplyCallback callback,
                            VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        Threads.assertMainThread();
        makeupCam.assertNotReleased();
        final int expectedApplyTaskSN = applyTaskSerial.incrementAndGet();
        // The clear configuration is built at once on the main thread; only its hand-over is
        // deferred and checked against the serial.
        subscribe("clearEffects", applyConfiguration(
                buildClearConfiguration(applyEffectCtrl, liveSettingCtrl, effects), expectedApplyTaskSN), callback);
    }

    final void clearAllEffects(VtoApplier.ApplyCallback callback,
                               VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        Threads.assertMainThread();
        makeupCam.assertNotReleased();
        // Clearing the log keys makes every look and effect tried after this send its event again.
        logger.clear();
        final int expectedApplyTaskSN = applyTaskSerial.incrementAndGet();
        // A single configuration that clears the template setting.
        subscribe("clearAllEffects", applyConfiguration(new ApplyEffectCtrl.Configuration() {
            @Override
            public void configure() {
                liveSettingCtrl.clearTemplateSetting();
            }
        }, expectedApplyTaskSN), callback);
    }

    final void setReshapeIntensities(Map<ReshapeEffect, Integer> intensities, VtoApplier.ApplyCallback callback) {
        Threads.assertMainThread();
        makeupCam.assertNotReleased();
        final int expectedApplyTaskSN = applyTaskSerial.incrementAndGet();
        // The configuration is built on an io thread; after the snapshot every reshape key in the
        // map is logged, because reshape events are not de-duplicated.
        subscribe("setReshapeIntensities", Single.fromCallable(() -> buildReshapeConfiguration(applyEffectCtrl, intensities))
                .subscribeOn(Schedulers.io())
                .flatMap(configuration -> applyConfiguration(configuration, expectedApplyTaskSN))
                .doOnSuccess(bitmap -> {
                    for (ReshapeEffect effect : intensities.keySet()) {
                        logger.logReshapeEffect(effect);
                    }
                }), callback);
    }

    final void setIntensities(Map<PerfectEffect, int[]> intensities, VtoApplier.ApplyCallback callback) {
        Threads.assertMainThread();
        makeupCam.assertNotReleased();
        final int expectedApplyTaskSN = applyTaskSerial.incrementAndGet();
        ListenableFutureTask<List<ApplyEffectCtrl.ConfigurationBuilder>> builders = ListenableFutureTask.create(
                () -> buildIntensityConfigurations(applyEffectCtrl, liveSettingCtrl, intensities));
        // The builders are made on the GL thread since they read which effects are enabled; the
        // serial was taken before, and build() on each runs later in the rx chain.
        makeupCam.makeupCam.runOnGLThread(builders);
        subscribe("setIntensities", Singles.fromListenableFuture(builders, CallingThread.ANY)
                .map(list -> {
                    List<ApplyEffectCtrl.Configuration> configurations = new ArrayList<>();
                    for (ApplyEffectCtrl.ConfigurationBuilder builder : list) {
                        configurations.add(builder.build());
                    }
                    return (ApplyEffectCtrl.Configuration) new ApplyEffectCtrl.ConfigurationWrapper(configurations);
                })
                .flatMap(configuration -> applyConfiguration(configuration, expectedApplyTaskSN)), callback);
    }

    /** Sets the lipstick's shine between matte (0) and gloss (total). */
    final void setLipstickTransition(int currentProgress, int total) {
        // No thread check, serial or callback: the configuration is handed straight to the camera.
        // Shine is currentProgress * 100 / total with integer division, so 30 of 60 gives 50 and 1
        // of 3 gives 33; with total of 0 or less, or no lipstick colours, nothing changes.
        makeupCam.makeupCam.applyConfiguration(new ApplyEffectCtrl.Configuration() {
            @Override
            public void configure() {
                List<YMKPrimitiveData.MakeupColor> colors = liveSettingCtrl.getMakeupColors(BeautyMode.LIP_STICK);
                for (int i = 0; colors != null && total > 0 && i < colors.size(); i++) {
                    colors.get(i).setShineIntensity(currentProgress * 100 / total);
                }
            }
        });
    }

    /**
     * Runs the task on the GL thread and reports on the main thread; these reads take no serial,
     * so any failure, including cancellation, reaches onFailure.
     */
    private <T> void deliver(String what, ListenableFutureTask<T> task, io.reactivex.functions.Consumer<T> onSuccess,
                             io.reactivex.functions.Consumer<Throwable> onFailure) {
        makeupCam.makeupCam.runOnGLThread(task);
        makeupCam.taskDisposables.add(Singles.fromListenableFuture(task, CallingThread.ANY)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, e -> {
                    Log.e(TAG, "[" + what + "] failed", e);
                    onFailure.accept(e);
                }));
    }

    final void getIntensities(VtoApplier.IntensitiesCallback callback) {
        // createIntensitiesTask does not read its controller argument, so null is passed.
        deliver("getIntensities", createIntensitiesTask(null, liveSettingCtrl), callback::onSuccess, callback::onFailure);
    }

    final void getReshapeIntensities(VtoApplier.ReshapeIntensitiesCallback callback) {
        // The list becomes a map keyed by reshape type; since the task walks each ReshapeEffect
        // once, no key repeats.
        deliver("getReshapeIntensities", createReshapeEffectIdsTask(liveSettingCtrl), ids -> {
            Map<ReshapeEffect, Integer> intensities = new EnumMap<>(ReshapeEffect.class);
            for (ReshapeEffectId id : ids) {
                intensities.put(id.type, id.intensity);
            }
            callback.onSuccess(intensities);
        }, callback::onFailure);
    }

    final void getProductIds(VtoApplier.ProductIdCallback callback) {
        // The set of enabled effects is read on the calling thread; the read task then runs on the
        // GL thread and the answer arrives on the main thread.
        Pair<Runnable, ListenableFuture<List<ProductId>>> pair = prepareProductIdTask(liveSettingCtrl.getEnabledEffects(),
                liveSettingCtrl, PerfectLib.configuration.isMappingMode);
        makeupCam.makeupCam.runOnGLThread(pair.first);
        makeupCam.taskDisposables.add(Singles.fromListenableFuture(pair.second, CallingThread.ANY)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onFailure));
    }

    final void getEffectIds(VtoApplier.EffectIdCallback callback) {
        // Asks for all enabled effects; reshape modes are still left out by readEffectIds.
        deliver("getEffectIds", ListenableFutureTask.create(() -> readEffectIds(liveSettingCtrl.getEnabledEffects(), liveSettingCtrl)),
                callback::onSuccess, callback::onFailure);
    }

    final void getReshapeEffectIds(VtoApplier.ReshapeEffectIdCallback callback) {
        // Same GL-thread task the reshape intensity getter uses, delivered as the list of ids.
        deliver("getReshapeEffectIds", createReshapeEffectIdsTask(liveSettingCtrl), callback::onSuccess, callback::onFailure);
    }
}
