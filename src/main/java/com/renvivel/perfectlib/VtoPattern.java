/*
 * Loads the palettes available under one pattern and hands them to a caller's callback as
 * VtoPalette objects, each subclass building them from a different source. PatternMajor turns the
 * pattern's stored pattern-palette rows into one palette each, PaletteMajor filters the product's
 * SKUs down to those mapped to the pattern, and SubPalette joins stored rows with SKUs by palette
 * guid to get color subsets. These three run their queries on the RxJava io scheduler, collect the
 * results into one list and deliver it on the Android main thread. A SkipCallbackException on that
 * path suppresses the callback entirely, and each subscription is registered with
 * ApplyEffectUtility. PatternEarrings always reports an empty list.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import com.renvivel.common.PfCommons;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternColorInfo;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternPaletteInfoDao;
import com.renvivel.perfectlib.ph.template.TemplateData;
import com.renvivel.perfectlib.ph.template.TemplateLookup;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.common.base.Optional;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Represent all items in patterns list
 */
public abstract class VtoPattern extends VtoObject {
    /**
     * Owning product, shared by every subclass and passed into each VtoPalette it builds;
     * PaletteMajor and SubPalette also use it to generate the product's SKU list.
     */
    final ProductInfo product;

    /**
     * Creates a pattern from a SKU.
     *
     * @param product product information
     * @param sku     top layer information of a pattern
     */
    VtoPattern(ProductInfo product, SkuInfo sku) {
        // The SKU guid becomes this pattern's guid, which the subclasses later use as the pattern
        // id in PatternPaletteInfoDao queries.
        super(sku.getGuid(), sku.getName(), sku.getThumbnailUrl());
        this.product = product;
    }

    /**
     * Creates a pattern from a sub item.
     *
     * @param product     product information
     * @param subItemInfo sub item of a fake sku.
     */
    VtoPattern(ProductInfo product, SubItemInfo subItemInfo) {
        // Here the sub item's pattern id, not a SKU guid, becomes the guid used in later database
        // lookups.
        super(subItemInfo.getPatternId(), subItemInfo.getName(), subItemInfo.getThumbUri());
        this.product = product;
    }

    /**
     * Create a fake pattern with an empty name.
     *
     * @param product      product information
     * @param patternId    patternId of the fake pattern.
     * @param thumbnailUrl thumbnail of the fake pattern.
     */
    VtoPattern(ProductInfo product, String patternId, String thumbnailUrl) {
        // Only the id and thumbnail are given, so the name is set to an empty string rather than
        // left null.
        super(patternId, "", thumbnailUrl);
        this.product = product;
    }

    /**
     * Each implementation here reports asynchronously: either onSuccess with a possibly empty list
     * or onFailure with the error, never both, and neither when the error is a
     * SkipCallbackException.
     */
    public abstract void getPalettes(final Callback<VtoPalette> callback);

    /**
     * Pattern whose palettes come from the pattern-palette rows stored for its guid, each row
     * becoming a palette that carries the full color list of its template palette.
     */
    static final class PatternMajor extends VtoPattern {

        /**
         * Kept so every palette produced by getPalettes is tied to this same SKU.
         */
        final SkuInfo sku;

        PatternMajor(ProductInfo product, SkuInfo sku) {
            super(product, sku);
            this.sku = sku;
        }

        @Override
        public final void getPalettes(final Callback<VtoPalette> callback) {
            final String TAG = "VtoPattern$" + "PatternMajor";
            // Rejects a null callback on the calling thread, before any background work is
            // scheduled.
            Objects.requireNonNull(callback, "callback can't be null");
            Log.d(TAG, "[getPalettes] start");
            // Because of subscribeOn, the database read runs on an io thread. The returned list is
            // flattened so each row is mapped on its own and then regathered by toList.
            Disposable task = Observable.fromCallable(() -> {
                //load all PaletteInfos from DB.
                return PatternPaletteInfoDao.getByPatternId(YMKDatabase.getReadableDatabase(), guid, false);
            }).subscribeOn(Schedulers.io())
                    .flatMapIterable(Functions.<List<PatternColorInfo>>identity())
                    .map(colorInfo -> {
                        // colors of the palette from config data
                        final ImmutableList<Integer> colors = ImmutableList.copyOf(Lists.transform(
                                TemplateData.getColors(TemplateUtils.getPalette(colorInfo.getPaletteGuid())),
                                makeupColor -> makeupColor.getColor()));
                        // The sub item's pattern id is the row's palette guid, not this pattern's
                        // guid, and its indices are every color of that template palette in
                        // template order.
                        final SubItemInfo info = new SubItemInfo.Builder()
                                .setPatternId(colorInfo.getPaletteGuid())
                                .setIndices(colors)
                                .build();

                        // All palettes built here share this pattern's SKU; only the sub item
                        // differs between them.
                        return new VtoPalette.PatternMajor(product, sku, info);
                    }).cast(VtoPalette.class)
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (List<VtoPalette> subscribe) -> {

                                // When no rows exist, toList still emits an empty list, so
                                // onSuccess runs with size 0 instead of onFailure.
                                Log.d(TAG, "[getPalettes] onSuccess. size=" + subscribe.size());
                                callback.onSuccess(subscribe);
                            },
                            (Throwable e) -> {
                                // A SkipCallbackException is only logged, leaving the callback
                                // with neither onSuccess nor onFailure.
                                if(e instanceof SkipCallbackException ) {
                                    Log.d(TAG, "[getPalettes] task canceled.", e);
                                } else {
                                    Log.e(TAG, "[getPalettes] failed.", e);
                                    callback.onFailure(e);
                                }

                            }
                    );
            // The Disposable is not kept by this object; ApplyEffectUtility is the only place it
            // is passed.
            ApplyEffectUtility.addDisposable(task);
        }

    }

    /**
     * Pattern whose palettes are drawn from the product's own SKUs, keeping only those the
     * database maps to this pattern, plus one special case for a hair-dye pattern.
     */
    static final class PaletteMajor extends VtoPattern {


        PaletteMajor(ProductInfo product, SubItemInfo subItemInfo) {
            super(product, subItemInfo);
        }

        @Override
        public final void getPalettes(final Callback<VtoPalette> callback) {
            final String TAG = "VtoPattern$" + "PaletteMajor";
            Objects.requireNonNull(callback, "callback can't be null");

            Log.d(TAG, "[getPalettes] start");

            // Read on the calling thread, so the SKU list built later in the background uses the
            // mapping mode in effect when getPalettes was called.
            final boolean isMappingMode = PerfectLib.configuration.isMappingMode;

            // Filled inside the callable and read by the later map step; it is complete before any
            // SKU is tested because the callable fills it before returning the SKU list.
            final Set<String> existingPaletteIds = Sets.newConcurrentHashSet();
            Disposable task = Observable.fromCallable(() -> {

                // load existing pattern-palette mapping
                existingPaletteIds.addAll(PatternPaletteInfoDao.getPaletteIds(YMKDatabase.getReadableDatabase(),
                        Collections.singletonList(guid), false));

                return SkuHandler.createSkuInfos(product, isMappingMode);
            }).subscribeOn(Schedulers.io())
                    .flatMapIterable(Functions.<List<SkuInfo>>identity())
                    .map(new Function<SkuInfo, Optional<SkuInfo>>() {
                        @Override
                        public Optional<SkuInfo> apply(final SkuInfo sku) {
                            // A SKU whose guid appears among the palette ids mapped to this
                            // pattern is kept as-is.
                            if (existingPaletteIds.contains(sku.guid)) {
                                return Optional.of(sku);
                            }

                            // Treat one_color_full as a major palette item
                            if (product.beautyMode == BeautyMode.HAIR_DYE && "hairdye_pattern_one_color_full".equalsIgnoreCase(guid)) {
                                if (PatternPaletteInfoDao.getByPaletteId(YMKDatabase.getReadableDatabase(), sku.guid, "1").isEmpty()) {
                                    return Optional.of(sku);
                                }
                            }

                            // Any other SKU becomes absent and is dropped by the following filter.
                            return Optional.absent();
                        }
                    })
                    .filter(new Predicate<Optional<SkuInfo>>() {
                        @Override
                        public boolean test(final Optional<SkuInfo> o) {
                            return o.isPresent();
                        }
                    })
                    .map(new Function<Optional<SkuInfo>, SkuInfo>() {
                        @Override
                        public SkuInfo apply(final Optional<SkuInfo> o) {
                            // get cannot throw here, because the filter above has already removed
                            // every absent value.
                            return o.get();
                        }
                    })
                    .map(new Function<SkuInfo, VtoPalette>() {
                        @Override
                        public VtoPalette apply(final SkuInfo sku) {
                            // Each surviving SKU yields one palette, so the result keeps the order
                            // of SkuHandler's list.
                            return new VtoPalette.PaletteMajor(product, sku);
                        }
                    }).cast(VtoPalette.class)
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<List<VtoPalette>>() {
                                @Override
                                public void accept(final List<VtoPalette> subscribe) {
                                    Log.d(TAG, "[getPalettes] onSuccess. size=" + subscribe.size());
                                    callback.onSuccess(subscribe);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(final Throwable e) {
                                    if(e instanceof SkipCallbackException ) {
                                        Log.d(TAG, "[getPalettes] task canceled.", e);
                                    } else {
                                        Log.e(TAG, "[getPalettes] failed.", e);
                                        callback.onFailure(e);
                                    }

                                }
                            }
                    );

            ApplyEffectUtility.addDisposable(task);
        }
    }

    /**
     * Pattern whose palettes are sub-palettes: each stored pattern row that names a palette
     * matching one of the product's SKUs becomes a palette holding only the colors that row
     * selects.
     */
    static final class SubPalette extends VtoPattern {

        SubPalette(ProductInfo product, SubItemInfo subItemInfo) {
            super(product, subItemInfo);
        }

        @Override
        public final void getPalettes(final Callback<VtoPalette> callback) {
            final String TAG = "VtoPattern$" + "SubPalette";
            Objects.requireNonNull(callback, "callback can't be null");

            Log.d(TAG, "[getPalettes] start");

            final boolean isMappingMode = PerfectLib.configuration.isMappingMode;

            // Keyed by SKU guid; if two SKUs share a guid, the later one in the list replaces the
            // earlier.
            final ConcurrentMap<String, SkuInfo> skuMap = new ConcurrentHashMap<String, SkuInfo>();
            Disposable task = Observable.fromCallable(() -> {

                final List<SkuInfo> skuInfos = SkuHandler.createSkuInfos(product, isMappingMode);
                for (final SkuInfo sku : skuInfos) {
                    skuMap.put(sku.guid, sku);
                }

                //load all PaletteInfos from DB.
                return PatternPaletteInfoDao.getByPatternId(YMKDatabase.getReadableDatabase(), guid, false);
            }).subscribeOn(Schedulers.io())
                    .flatMapIterable(Functions.<List<PatternColorInfo>>identity())
                    .map((Function<PatternColorInfo, Optional<Pair<PatternColorInfo,SkuInfo>>>) colorInfo -> {
                        // Rows whose palette guid matches no SKU of the product are dropped rather
                        // than failing the whole request.
                        SkuInfo sku = skuMap.get(colorInfo.getPaletteGuid());
                        if (sku != null) {
                            return Optional.of(Pair.create(colorInfo, sku));
                        } else {
                            return Optional.absent();
                        }
                    })
                    .filter(Optional::isPresent)
                    .map(Optional::get)
                    .toList()
                    .map(colorInfoSkus -> {
                        // A fresh cache per call means each template palette is loaded by
                        // VtoPatternSubPaletteClosure at most once, even when several rows name
                        // the same palette guid. getUnchecked wraps a loader exception in an
                        // unchecked exception, which then reaches the error consumer.
                        final LoadingCache<String, YMKPrimitiveData.Palette> cache = CacheBuilder.newBuilder()
                                .build(new VtoPatternSubPaletteClosure());

                        final ImmutableList.Builder<Pair<SkuInfo, SubItemInfo>> builder = ImmutableList.builder();
                        for (final Pair<PatternColorInfo, SkuInfo> colorInfoSku : colorInfoSkus) {
                            //get matched original palette
                            final YMKPrimitiveData.Palette originalPalette = cache.getUnchecked(colorInfoSku.first.getPaletteGuid());
                            final List<YMKPrimitiveData.MakeupColor> subItems = TemplateData.getColors(originalPalette);

                            final PatternColorInfo colorInfo = colorInfoSku.first;

                            // The template palette's colors as integers, in template order, from
                            // which the row's chosen positions are taken.
                            final ImmutableList<Integer> indices =
                                    ImmutableList.copyOf(Lists.transform(
                                            subItems, makeupColor -> makeupColor.getColor()));

                            // The row's color index string feeds two steps: it is combined with
                            // the palette guid to form the sub item's pattern id, and it is split
                            // into integers to choose which colors are kept.
                            final String paletteColorIndex = colorInfo.getPaletteColorIndex();
                            final SubItemInfo info = new SubItemInfo.Builder()
                                    .setPatternId(ApplyEffectUtility.buildColorIndexString(
                                            colorInfo.getPaletteGuid(), paletteColorIndex))
                                    .setIndices(SubItemInfo.selectByIndices(indices, PatternColorInfo.splitIntList(paletteColorIndex)))
                                    .build();

                            // Pairs the row's matched SKU with the sub item, so each sub-palette
                            // has its own SKU rather than this pattern's.
                            builder.add(Pair.create(colorInfoSku.second, info));
                        }

                        // The immutable list is re-flattened so each pair can be mapped into a
                        // VtoPalette and gathered again by toList.
                        return builder.build();
                    })
                    .flattenAsObservable(Functions.<List<Pair<SkuInfo, SubItemInfo>>>identity())
                    .map(colorInfoSku -> new VtoPalette.SubPalette(product, colorInfoSku.first, colorInfoSku.second))
                    .cast(VtoPalette.class)
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            subscribe -> {
                                // An empty join result, such as no rows or no matching SKUs, still
                                // ends here with size 0.
                                Log.d(TAG, "[getPalettes] onSuccess. size=" + subscribe.size());
                                callback.onSuccess(subscribe);
                            },
                            e -> {
                                if(e instanceof SkipCallbackException ) {
                                    Log.d(TAG, "[getPalettes] task canceled.", e);
                                } else {
                                    Log.e(TAG, "[getPalettes] failed.", e);
                                    callback.onFailure(e);
                                }
                            }
                    );
            ApplyEffectUtility.addDisposable(task);
        }

    }

    /**
     * Pattern built from only an id and thumbnail, for which no palettes exist.
     */
    static final class PatternEarrings extends VtoPattern {

        PatternEarrings(ProductInfo product, String patternId,
                        String thumbnailUrl) {
            super(product, patternId, thumbnailUrl);
        }

        @Override
        public final void getPalettes(final Callback<VtoPalette> callback) {
            final String TAG = "VtoPattern" + "PatternEarrings";
            Objects.requireNonNull(callback, "callback can't be null");

            Log.d(TAG, "[getPalettes] start");
            // Delivery goes through PfCommons.post instead of calling back inline, so this variant
            // is also asynchronous from the caller's view. No Disposable is created or registered
            // with ApplyEffectUtility.
            PfCommons.post(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "[getPalettes] empty list");
                    callback.onSuccess(Collections.<VtoPalette>emptyList());
                }
            });
        }
    }
}
