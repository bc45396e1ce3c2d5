/*
 * Routes a remote video-consultation makeup API onto the local try-on engine: looks, SKUs and
 * effect clearing are sent to the held VtoApplier, and results are reported through
 * ProgressResultCallback. Calls that touch the applier are run on the UI thread, and the SKU
 * palette lookup runs on an io scheduler before returning to the main thread. The SKU effect-name
 * query goes through SkuHandler instead. Peer negotiation uses two constant tables keyed by
 * feature-type strings: one filters a peer's feature list by its makeup version, and the other
 * reports protocol versions.
 */
package com.renvivel.perfectlib;

import android.text.TextUtils;

import com.renvivel.common.PfCommons;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.exceptions.SkuNotFoundException;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternPaletteInfoDao;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.renvivel.perfectlib.ymk.model.ItemSubType;
import com.renvivel.perfectlib.ymk.model.SkuBeautyMode;
import com.renvivel.perfectlib.ymk.utility.Nulls;
import com.google.common.collect.ImmutableMap;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.renvivel.videoconsultsdk.api.Makeup;
import com.renvivel.videoconsultsdk.api.MakeupVideoSource;
import com.renvivel.videoconsultsdk.api.ProgressResultCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class MakeupVideoSourceImpl implements MakeupVideoSource {
    /**
     * Both tables are keyed by SkuBeautyMode.FeatureType.toString() and hold the same thirteen
     * keys. As a nested holder class, they are built only when first read.
     */
    private static final class ConstantHolder {
        /**
         * Supported protocol version of each feature type.
         */
        static final Map<String, Integer> protocolVersions = ImmutableMap.<String, Integer>builder()
                .put(SkuBeautyMode.FeatureType.EYE_SHADOW.toString(), 1)
                .put(SkuBeautyMode.FeatureType.EYE_CONTACT.toString(), 10)
                .put(SkuBeautyMode.FeatureType.FACE_CONTOUR_PATTERN.toString(), 1)
                .put(SkuBeautyMode.FeatureType.BLUSH.toString(), 1)
                .put(SkuBeautyMode.FeatureType.EYE_BROW.toString(), 1)
                .put(SkuBeautyMode.FeatureType.EYE_LASH.toString(), 1)
                .put(SkuBeautyMode.FeatureType.EYE_LINE.toString(), 1)
                .put(SkuBeautyMode.FeatureType.EYE_WEAR.toString(), 1)
                .put(SkuBeautyMode.FeatureType.HAIR_BAND.toString(), 1)
                .put(SkuBeautyMode.FeatureType.HAIR_DYE.toString(), 1)
                .put(SkuBeautyMode.FeatureType.LIP_LINER.toString(), 1)
                .put(SkuBeautyMode.FeatureType.LIPSTICK.toString(), 1)
                .put(SkuBeautyMode.FeatureType.SKIN_TONE.toString(), 1)
                .build();

        /**
         * Minimum peer makeup version that supports each feature type.
         */
        static final Map<String, Float> featureThresholds = ImmutableMap.<String, Float>builder()
                .put(SkuBeautyMode.FeatureType.EYE_SHADOW.toString(), 37.0f)
                .put(SkuBeautyMode.FeatureType.EYE_CONTACT.toString(), 1.0f)
                .put(SkuBeautyMode.FeatureType.FACE_CONTOUR_PATTERN.toString(), 36.0f)
                .put(SkuBeautyMode.FeatureType.BLUSH.toString(), 1.0f)
                .put(SkuBeautyMode.FeatureType.EYE_BROW.toString(), 36.0f)
                .put(SkuBeautyMode.FeatureType.EYE_LASH.toString(), 1.0f)
                .put(SkuBeautyMode.FeatureType.EYE_LINE.toString(), 1.0f)
                .put(SkuBeautyMode.FeatureType.EYE_WEAR.toString(), 1.0f)
                .put(SkuBeautyMode.FeatureType.HAIR_BAND.toString(), 1.0f)
                .put(SkuBeautyMode.FeatureType.HAIR_DYE.toString(), 1.0f)
                .put(SkuBeautyMode.FeatureType.LIP_LINER.toString(), 40.0f)
                .put(SkuBeautyMode.FeatureType.LIPSTICK.toString(), 1.0f)
                .put(SkuBeautyMode.FeatureType.SKIN_TONE.toString(), 1.0f)
                .build();
    }

    /**
     * Every apply, clear and product query goes through this applier.
     * clearAllEffectsWithoutSkinSmooth casts it to VtoApplier.MakeupCamApplier, so there it must
     * be that subtype or a ClassCastException is thrown.
     */
    final VtoApplier applier;

    MakeupVideoSourceImpl(VtoApplier applier) {
        this.applier = applier;
    }

    @Override
    public void downloadAndApplyLookGuid(String lookGuid,
                                         ProgressResultCallback<Void, Throwable> callback) {
        // The listener is built inside the UI-thread task, so both it and the apply call run on
        // that thread.
        PfCommons.runOnUiThread(() -> {
            MakeupVideoSourceImplClosure2 listener = new MakeupVideoSourceImplClosure2(this, callback);
            applier.apply(LookSetting.create(lookGuid), listener);
        });
    }

    @Override
    public void downloadAndApplySkuGuid(final String brandGuid,
                                        final String skuGuid,
                                        final String filterGuid,
                                        final String pattern,
                                        final ProgressResultCallback<Void, Throwable> callback) {

        // a palette ID of the SKU whose pattern is found is mapped to "<skuGuid>_-1"
        Single.fromCallable(() -> {
                    // Only a filter GUID shaped as "<skuGuid>_..." is rewritten; anything else
                    // passes through, with null normalized because an RxJava 2 Single cannot emit
                    // null. Example: skuGuid "A" with filterGuid "A_3" goes on to the pattern
                    // lookup, while "B_3" is returned unchanged.
                    if (filterGuid == null || !filterGuid.startsWith(skuGuid + "_")) return Nulls.toEmpty(filterGuid);
                    // This database read runs on Schedulers.io() and queries with an empty color
                    // index. If a row exists, "A_3" becomes "A_-1"; if not, "A_3" is kept.
                    Object patternInfo = PatternPaletteInfoDao.getByPaletteIdPatternIdAndColorIndex(YMKDatabase.getReadableDatabase(), skuGuid, pattern, "");
                    if (patternInfo != null) {
                        return skuGuid + "_" + (-1);
                    } else {
                        return filterGuid;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paletteGuid -> {
                    // Runs on the main thread and wraps the resolved palette in a single setting;
                    // skuGuid is normalized the same way as the palette.
                    List<VtoSetting> settings = Collections.singletonList(VtoSetting.builder()
                            .setProductGuid(brandGuid)
                            .setSkuGuid(Nulls.toEmpty(skuGuid))
                            .setPaletteGuid(Nulls.toEmpty(paletteGuid))
                            .setPatternGuid(pattern)
                            .build());
                    // A failure in the lookup skips this block and goes to callback.error on the
                    // main thread.
                    applier.apply(settings, EffectConfig.DEFAULT, new MakeupVideoSourceImplClosure(this, callback));
                }, callback::error);
    }

    @Override
    public void clearEffect(String featureType,
                            String subType,
                            ProgressResultCallback<Void, Throwable> callback) {
        // Finds the first BeautyMode whose feature type matches the argument, ignoring case, so
        // "lipstick" and "LIPSTICK" resolve the same.
        BeautyMode foundFeatureType = null;
        for (BeautyMode item : BeautyMode.values()) {
            if (item.getFeatureType().toString().equalsIgnoreCase(featureType)) {
                foundFeatureType = item;
                break;
            }
        }

        if (foundFeatureType == null) {
            // The error is posted rather than called inline, so the callback is never invoked from
            // inside this method.
            PfCommons.post(() -> callback.error(new IllegalArgumentException("Unknown type=" + featureType)));
            return;
        }

        // The sub type is resolved against the matched mode, so the same subType string can mean
        // different items for different features.
        PerfectEffect effect = PerfectEffect.of(foundFeatureType, ItemSubType.of(foundFeatureType, subType));
        PfCommons.runOnUiThread(() -> applier.clearEffect(effect, new MakeupVideoSourceImplClosure5(this, callback)));
    }

    @Override
    public void clearAllEffectsWithoutSkinSmooth(ProgressResultCallback<Void, Throwable> callback) {
        // Gathers every PerfectEffect except SKIN_SMOOTH. fromArray is synchronous, so blockingGet
        // returns at once.
        List<PerfectEffect> effects = Observable.fromArray(PerfectEffect.values())
                .filter((effect) -> effect != PerfectEffect.SKIN_SMOOTH)
                .toList().blockingGet();

        // Bypasses VtoApplier.clearEffect and clears the whole list in one call on the
        // implementation, with a no-op fun-sticker hint callback.
        PfCommons.runOnUiThread(() -> ((VtoApplier.MakeupCamApplier) applier).implementation
                .clearEffects(effects, new MakeupVideoSourceImplClosure4(this, callback), VtoApplier.FunStickerActionHintCallback.NOP));
    }

    @Override
    public void getCurrentMakeups(final ProgressResultCallback<List<Makeup>, Throwable> callback) {
        // Unlike the apply and clear calls, this one is not moved to the UI thread here.
        applier.getProductIds(new MakeupVideoSourceImplClosure3(this, callback));
    }

    @Override
    public String getMakeupVer() {
        // Peers parse this value with Float.parseFloat in getPeerSupportedFeatures, so it must
        // stay a plain decimal number.
        return "68.0";
    }

    @Override
    public List<String> getPeerSupportedFeatures(List<String> peerFeatureTypeList, String peerVersionStr) {
        // A non-numeric peer version throws NumberFormatException, and a null one throws
        // NullPointerException, before any filtering happens.
        final float peerVersion = Float.parseFloat(peerVersionStr);
        return Observable.fromIterable(peerFeatureTypeList)
                .filter((feature) -> {
                    // A feature is kept only if its threshold is at most the peer version.
                    // Example: for peer "38.5", EYE_SHADOW (37) is kept, LIP_LINER (40) is
                    // dropped, and any string not in the table is dropped because get returns
                    // null.
                    Float satisfiedVersion = ConstantHolder.featureThresholds.get(feature);
                    return satisfiedVersion != null
                            && Float.compare(satisfiedVersion, peerVersion) <= 0;
                })
                .flatMap((feature) -> {
                    // A string that passes the threshold but maps to no BeautyMode adds nothing.
                    final BeautyMode beautyMode = BeautyMode.valueOfSkuFeatureType(feature);
                    if (beautyMode == BeautyMode.UNDEFINED) return Observable.empty();
                    // One feature can expand to several results: each ItemSubType whose
                    // primaryType is this mode becomes a PerfectEffect name in the flat result
                    // list.
                    return Observable.fromArray(ItemSubType.values())
                            .filter((item) -> item.primaryType == beautyMode)
                            .toList()
                            /*
                             * A feature type without any ItemSubType maps to NONE.
                             */
                            .flattenAsObservable((subTypes) -> subTypes.isEmpty()
                                    ? Collections.singletonList(ItemSubType.NONE)
                                    : subTypes)
                            /*
                             * Sub types that can't be converted to a PerfectEffect are skipped.
                             */
                            .flatMap((subtype) -> Observable.fromCallable(() -> PerfectEffect.of(BeautyMode.valueOfSkuFeatureType(feature), subtype).name())
                                    .onErrorResumeNext((throwable) -> {
                                        // The failure is only logged; that sub type is omitted and
                                        // the rest of the list is still built.
                                        Log.e("MakeupVideoSourceImpl", "Can't convert to PerfectEffect.", throwable);
                                        return Observable.empty();
                                    }))
                            ;
                })
                .toList()
                .blockingGet();
    }

    @Override
    public Map<String, Integer> getSupportedFeaturesWithProtocolVer() {
        // The same immutable map is returned on each call, so callers cannot change the advertised
        // protocol versions.
        return ConstantHolder.protocolVersions;
    }

    @Override
    public void getEffectNameWithSkuGuid(String skuGuid,
                                         ProgressResultCallback<List<String>, Throwable> callback) {
        // Rejects both null and "" before any SkuHandler work.
        if (TextUtils.isEmpty(skuGuid)) {
            PfCommons.post(() -> callback.error(new IllegalArgumentException("Empty guid.")));
            return;
        }

        // A null singleton is treated as the SDK having been released.
        SkuHandler instance = SkuHandler.getInstance();

        if (instance == null) {
            PfCommons.post(() -> callback.error(new IllegalStateException("SDK released.")));
            return;
        }

        // The callback is invoked from within SkuHandler's result lambda, so it runs on whatever
        // thread SkuHandler delivers on.
        instance.getProductInfosWithGuids(Collections.singletonList(skuGuid), (productInfos) -> {
            if (!MoreCollections.isEmpty(productInfos)) {
                for (ProductInfo productInfo : productInfos) {
                    // The first product whose GUID matches, ignoring case, produces a two-element
                    // list: the feature-type string, then the sub-type key.
                    if (skuGuid.equalsIgnoreCase(productInfo.getGuid())) {
                        PerfectEffect perfectEffect = productInfo.getPerfectEffect();
                        callback.complete(Arrays.asList(
                                perfectEffect.beautyMode.getFeatureType().toString(),
                                perfectEffect.itemSubType.getKey()));
                        return;
                    }
                }
            }
            // Reached when the product list is empty or when no entry's GUID matches the requested
            // SKU.
            callback.error(new SkuNotFoundException("Can't find SKU=" + skuGuid));
        });
    }
}
