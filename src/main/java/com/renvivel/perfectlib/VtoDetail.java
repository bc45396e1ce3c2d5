/*
 * Resolves, for one product and SKU, the palettes, patterns and wearing styles a virtual try-on
 * can offer, and reports every answer through a callback instead of a return value. The static
 * create method picks one of three subclasses from the beauty mode and the SKU's extra data, and
 * each subclass answers the three queries in its own way. Database lookups run on the RxJava io
 * scheduler and hand their lists to the callback on the Android main thread, with each
 * subscription passed to ApplyEffectUtility.addDisposable. A SkipCallbackException counts as a
 * cancellation, so the callback is not called at all. Fixed answers, such as empty or single-item
 * lists, are handed to PfCommons.post rather than given to the callback directly.
 */
package com.renvivel.perfectlib;

import android.text.TextUtils;

import com.renvivel.common.PfCommons;
import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternInfoDao;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternPaletteInfoDao;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuItem;
import com.renvivel.perfectlib.ph.template.PatternRecord;
import com.renvivel.perfectlib.ph.template.SkuTemplateUtils;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class VtoDetail {
    /**
     * Built through the byte constructor, so productInfo and skuInfo are both null here; none of
     * its three methods reads them, and each answers an empty list.
     */
    static final VtoDetail EMPTY = new VtoDetail((byte) 0) {
        @Override
        public void getPalettes(VtoObject.Callback<VtoPalette> callback) {
            PfCommons.post(() -> callback.onSuccess(Collections.emptyList()));
        }

        @Override
        public void getPatterns(VtoObject.Callback<VtoPattern> callback) {
            PfCommons.post(() -> callback.onSuccess(Collections.emptyList()));
        }

        @Override
        public void getWearingStyles(VtoObject.Callback<VtoWearingStyle> callback) {
            PfCommons.post(() -> callback.onSuccess(Collections.emptyList()));
        }
    };

    final ProductInfo productInfo;
    final SkuInfo skuInfo;

    /**
     * Reachable only through the byte overload, so the null-field state can arise only for
     * instances built that way, such as EMPTY.
     */
    private VtoDetail() {
        this.productInfo = null;
        this.skuInfo = null;
    }

    /**
     * The byte argument is ignored; it only tells this overload apart from the checked
     * two-argument one.
     */
    VtoDetail(final byte __) {
        this();
    }

    /**
     * Both arguments are checked at once and a null throws NullPointerException here, so the
     * subclasses read productInfo and skuInfo without further checks.
     */
    VtoDetail(final ProductInfo product, final SkuInfo sku) {
        productInfo = Objects.requireNonNull(product);
        skuInfo = Objects.requireNonNull(sku);
    }

    /**
     * Cases are tried in order: EARRINGS always, or NAIL with non-empty extra data, gives
     * PatternEarringsOrNail; otherwise a mode that uses SKU templates gives PatternMajor; anything
     * else gives PaletteMajor. For example, a NAIL SKU whose extra data is empty falls through to
     * the template check. skuItem is dereferenced for EARRINGS and NAIL, so it must not be null in
     * those modes.
     */
    static VtoDetail create(final ProductInfo productInfo, SkuInfo skuInfo, SkuItem skuItem) {
        if (productInfo.beautyMode == BeautyMode.EARRINGS || (productInfo.beautyMode == BeautyMode.NAIL && !TextUtils.isEmpty(skuItem.getExtraData()))) {
            return new PatternEarringsOrNail(productInfo, skuInfo, skuItem);
        }
        if (SkuTemplateUtils.usesSkuTemplate(productInfo.beautyMode)) {
            return new PatternMajor(productInfo, skuInfo);
        } else {
            return new PaletteMajor(productInfo, skuInfo);
        }
    }

    public abstract void getPalettes(VtoObject.Callback<VtoPalette> callback);

    public abstract void getPatterns(VtoObject.Callback<VtoPattern> callback);

    public abstract void getWearingStyles(VtoObject.Callback<VtoWearingStyle> callback);

    static final class PatternEarringsOrNail extends VtoDetail {
        /**
         * Parsed once when the object is built. If parsing yields null, the constructor throws and
         * names the SKU guid, so create fails for such an SKU instead of failing later in a query.
         */
        final SkuItem.ExtraData extraData;

        PatternEarringsOrNail(final ProductInfo productInfo, final SkuInfo skuInfo, SkuItem skuItem) {
            super(productInfo, skuInfo);
            this.extraData = Objects.requireNonNull(skuItem.getParsedExtraData(), "extra data is null for SKU '" + skuItem.getItemGuid() + "'");
        }

        @Override
        public final void getPalettes(VtoObject.Callback<VtoPalette> callback) {
            Objects.requireNonNull(callback, "callback can't be null");
            Log.d("VtoDetailPatternEarrings", "[getPalettes] start");
            PfCommons.post(() -> {
                Log.d("VtoDetailPatternEarrings", "[getPalettes] empty list");
                callback.onSuccess(Collections.emptyList());
            });
        }

        @Override
        public final void getPatterns(VtoObject.Callback<VtoPattern> callback) {
            Objects.requireNonNull(callback, "callback can't be null");
            Log.d("VtoDetailPatternEarrings", "[getPatterns] start");
            // defer puts off reading the pattern IDs and querying the database until subscription,
            // so that work runs on the io scheduler set below. IDs with no stored record are
            // logged and dropped through the absent/filter steps while order is kept; three IDs
            // with one missing record give a two-item list.
            ApplyEffectUtility.addDisposable(Single
                    .defer(() -> Observable.fromIterable(extraData.earringsOrNail.patternGuids)
                            .map(patternId -> {
                                PatternRecord patternInfo = PatternInfoDao.getById(YMKDatabase.getReadableDatabase(), patternId);
                                if (patternInfo == null) {
                                    Log.e("VtoDetailPatternEarrings", "[getPatterns] can not get pattern, ID=" + patternId);
                                    return Optional.<VtoPattern>absent();
                                }
                                // The stored thumbnail path is passed through appendFileScheme
                                // before it is put into the pattern.
                                String thumbnailPath = SubItemInfo.appendFileScheme(patternInfo.getThumbPath());
                                return Optional.<VtoPattern>of(new VtoPattern.PatternEarrings(productInfo, patternId, thumbnailPath));
                            })
                            .filter(Optional::isPresent)
                            .map(Optional::get)
                            .toList())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(patterns -> {
                        Log.d("VtoDetailPatternEarrings", "[getPatterns] onSuccess. size=" + patterns.size());
                        callback.onSuccess(patterns);
                    }, e -> {
                        // A SkipCallbackException marks a cancelled task: it is logged at debug
                        // level and the callback gets neither success nor failure. Any other error
                        // goes to onFailure on the main thread.
                        if (e instanceof SkipCallbackException) {
                            Log.d("VtoDetailPatternEarrings", "[getPatterns] task canceled.", e);
                            return;
                        }
                        Log.e("VtoDetailPatternEarrings", "[getPatterns] failed.", e);
                        callback.onFailure(e);
                    }));
        }

        @Override
        public final void getWearingStyles(VtoObject.Callback<VtoWearingStyle> callback) {
            Objects.requireNonNull(callback, "callback can't be null");
            Log.d("VtoDetailPatternEarrings", "[getWearingStyles] start");
            // Each entry of the parsed wearing-style list becomes one VtoWearingStyle, in the same
            // order. An empty list still succeeds, with size 0.
            ApplyEffectUtility.addDisposable(Single
                    .defer(() -> Observable.fromIterable(extraData.earringsOrNail.getWearingStyleList())
                            .map(VtoWearingStyle::new)
                            .toList())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(wearingStyles -> {
                        Log.d("VtoDetailPatternEarrings", "[getWearingStyles] onSuccess. size=" + wearingStyles.size());
                        callback.onSuccess(wearingStyles);
                    }, e -> {
                        // Cancellation is handled as in getPatterns: logged only, with no
                        // callback.
                        if (e instanceof SkipCallbackException) {
                            Log.d("VtoDetailPatternEarrings", "[getWearingStyles] task canceled.", e);
                            return;
                        }
                        Log.e("VtoDetailPatternEarrings", "[getWearingStyles] failed.", e);
                        callback.onFailure(e);
                    }));
        }
    }

    static final class PatternMajor extends VtoDetail {
        PatternMajor(final ProductInfo productInfo, final SkuInfo skuInfo) {
            super(productInfo, skuInfo);
        }

        /**
         * EYE_CONTACT SKUs get an empty palette list. Other modes hand the callback to a
         * VtoPattern.PatternMajor built from the same product and SKU, which then decides when and
         * how the callback is called.
         */
        @Override
        public final void getPalettes(VtoObject.Callback<VtoPalette> callback) {
            Objects.requireNonNull(callback, "callback can't be null");
            Objects.requireNonNull(skuInfo, "skuInfo can't be null");
            Log.d("VtoDetailPatternMajor", "[getPalettes] start");
            if (skuInfo.beautyMode == BeautyMode.EYE_CONTACT) {
                PfCommons.post(() -> callback.onSuccess(Collections.emptyList()));
            } else {
                new VtoPattern.PatternMajor(productInfo, skuInfo).getPalettes(callback);
            }
        }

        @Override
        public final void getPatterns(VtoObject.Callback<VtoPattern> callback) {
            Objects.requireNonNull(callback, "callback can't be null");
            Log.d("VtoDetailPatternMajor", "[getPatterns] start");
            // The whole template SKU is exposed as exactly one pattern, so the list always has
            // size 1.
            PfCommons.post(() -> {
                Log.d("VtoDetailPatternMajor", "[getPatterns] singleton list");
                callback.onSuccess(Collections.singletonList(new VtoPattern.PatternMajor(productInfo, skuInfo)));
            });
        }

        @Override
        public final void getWearingStyles(VtoObject.Callback<VtoWearingStyle> callback) {
            Objects.requireNonNull(callback, "callback can't be null");
            Log.d("VtoDetailPatternMajor", "[getWearingStyles] start");
            // Template-based SKUs have no wearing styles, so the answer is always empty.
            PfCommons.post(() -> {
                Log.d("VtoDetailPatternMajor", "[getWearingStyles] empty list");
                callback.onSuccess(Collections.emptyList());
            });
        }
    }

    static final class PaletteMajor extends VtoDetail {
        PaletteMajor(final ProductInfo productInfo, final SkuInfo skuInfo) {
            super(productInfo, skuInfo);
        }

        /**
         * Has to run on a worker thread, as the assert enforces; getPatterns meets this by calling
         * it from fromCallable on the io scheduler. It reads the pattern IDs linked to the SKU
         * guid and keeps, in order, only those whose pattern record exists and whose texture mode
         * needs no fallback for the product's beauty mode.
         */
        static List<SubItemInfo> createPatternInfos(final ProductInfo productInfo, final SkuInfo skuInfo) {
            Threads.assertWorkerThread();
            List<String> patternIds = PatternPaletteInfoDao.getPatternIds(YMKDatabase.getReadableDatabase(), skuInfo.guid, null, false);

            // The result is an ImmutableList, so callers cannot change it after it is returned.
            ImmutableList.Builder<SubItemInfo> patternInfos = ImmutableList.builder();
            for (String patternId : patternIds) {
                YMKPrimitiveData.Pattern pattern = TemplateUtils.getPattern(patternId);

                if (pattern == null) {
                    Log.e("VtoDetail$PaletteMajor", "[createPatternInfos] can not get pattern, ID=" + patternId);
                    continue;
                }

                // Patterns whose texture mode is not supported for this beauty mode are skipped.
                if (SubItemInfo.needsTextureFallback(productInfo.beautyMode, pattern.getTextureSupportedMode())) {
                    Log.e("VtoDetail$PaletteMajor", "[createPatternInfos] unsupported 2D pattern, ID=" + patternId);
                    continue;
                }
                patternInfos.add(SubItemInfo.fromPattern(pattern));
            }
            // Hair dye without any pattern falls back to a default one-color pattern.
            if (productInfo.beautyMode == BeautyMode.HAIR_DYE) {
                // The default pattern is added only when the database returned no IDs at all. A
                // hair-dye SKU with two IDs that were both skipped still returns an empty list.
                if (patternIds.isEmpty()) {
                    patternInfos.add(new SubItemInfo.Builder().setPatternId("hairdye_pattern_one_color_full").setName("").setThumbPath("").build());
                }
            }
            return patternInfos.build();
        }

        @Override
        public final void getPalettes(VtoObject.Callback<VtoPalette> callback) {
            Objects.requireNonNull(callback, "callback can't be null");
            Log.d("VtoDetail$PaletteMajor", "[getPalettes] start");
            // Shading modes yield one SubPalette per sub-item of the SKU; every other mode yields
            // a single PaletteMajor palette. The cast brings both branches to one element type, so
            // toList gives a List of VtoPalette.
            ApplyEffectUtility.addDisposable(Single
                    .defer(() -> (SubItemInfo.isShadingMode(skuInfo.beautyMode)
                            ? Observable.fromIterable(SubItemInfo.getSubItems(skuInfo))
                            .map(subItem -> new VtoPalette.SubPalette(productInfo, skuInfo, subItem))
                            : Observable.fromArray(new VtoPalette.PaletteMajor(productInfo, skuInfo)))
                            .cast(VtoPalette.class)
                            .toList()
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(palettes -> {
                        Log.d("VtoDetail$PaletteMajor", "[getPalettes] onSuccess. size=" + palettes.size());
                        callback.onSuccess(palettes);
                    }, e -> {
                        // As in the other queries, a cancelled task is logged and the callback is
                        // not called.
                        if (e instanceof SkipCallbackException) {
                            Log.d("VtoDetail$PaletteMajor", "[getPalettes] task canceled.", e);
                            return;
                        }
                        Log.e("VtoDetail$PaletteMajor", "[getPalettes] failed.", e);
                        callback.onFailure(e);
                    }));
        }

        @Override
        public final void getPatterns(VtoObject.Callback<VtoPattern> callback) {
            Objects.requireNonNull(callback, "callback can't be null");
            Log.d("VtoDetail$PaletteMajor", "[getPatterns] start");
            // createPatternInfos runs on the io scheduler, and flatMapIterable then emits its list
            // one item at a time. Each item becomes a SubPalette in shading modes and a
            // PaletteMajor pattern otherwise, so the order of the list is kept. observeOn comes
            // after toList, so the mapping still runs on the io thread and only the finished list
            // moves to the main thread.
            ApplyEffectUtility.addDisposable(Observable
                    .fromCallable(() -> createPatternInfos(productInfo, skuInfo))
                    .subscribeOn(Schedulers.io())
                    .flatMapIterable(Functions.identity())
                    .map(patternInfo -> {
                        if (SubItemInfo.isShadingMode(skuInfo.beautyMode)) {
                            return new VtoPattern.SubPalette(productInfo, patternInfo);
                        }
                        return new VtoPattern.PaletteMajor(productInfo, patternInfo);
                    })
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(patterns -> {
                        Log.d("VtoDetail$PaletteMajor", "[getPatterns] onSuccess. size=" + patterns.size());
                        callback.onSuccess(patterns);
                    }, e -> {
                        // A cancelled task is logged at debug level and is not reported as a
                        // failure.
                        if (e instanceof SkipCallbackException) {
                            Log.d("VtoDetail$PaletteMajor", "[getPatterns] task canceled.", e);
                            return;
                        }
                        Log.e("VtoDetail$PaletteMajor", "[getPatterns] failed.", e);
                        callback.onFailure(e);
                    }));
        }

        @Override
        public final void getWearingStyles(VtoObject.Callback<VtoWearingStyle> callback) {
            Objects.requireNonNull(callback, "callback can't be null");
            Log.d("VtoDetail$PaletteMajor", "[getWearingStyles] start");
            // Palette-based products have no wearing styles, so the answer is always an empty
            // list.
            PfCommons.post(() -> {
                Log.d("VtoDetail$PaletteMajor", "[getWearingStyles] empty list");
                callback.onSuccess(Collections.emptyList());
            });
        }
    }
}
