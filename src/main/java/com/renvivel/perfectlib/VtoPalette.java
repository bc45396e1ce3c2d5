/*
 * Models a palette of a virtual try-on product: it holds the product info and a list of color ids,
 * and each subclass resolves the patterns it offers and hands them to a callback. PaletteMajor and
 * SubPalette build SubItemInfo lists on the IO scheduler, wrap each as the matching VtoPattern
 * subtype and deliver the list on the Android main thread. Their subscriptions are registered
 * through ApplyEffectUtility.addDisposable. A SkipCallbackException is only logged, while other
 * errors reach onFailure. PatternMajor loads nothing and posts a one-element list.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.PfCommons;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternPaletteInfoDao;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class VtoPalette extends VtoObject {

  final ProductInfo productInfo;
  /**
   * Taken from the sub item indices or from SkuInfo.getColorIds, depending on the constructor, and
   * returned as is by getColors.
   */
  private List<Integer> colors;

  VtoPalette(ProductInfo productInfo, SubItemInfo subItemInfo) {
    super(subItemInfo.getPatternId(), subItemInfo.getName(), subItemInfo.getThumbUri());
    this.colors = subItemInfo.getIndices();
    this.productInfo = productInfo;
  }

  VtoPalette(ProductInfo productInfo, SkuInfo skuInfo) {
    super(skuInfo.getGuid(), skuInfo.getName(), skuInfo.getThumbnailUrl());
    this.colors = SkuInfo.getColorIds(skuInfo);
    this.productInfo = productInfo;
  }

  public List<Integer> getColors() {
    return colors;
  }

  /**
   * PaletteMajor and SubPalette call onSuccess or onFailure on the main thread, or neither if the
   * work ends with SkipCallbackException.
   */
  public abstract void getPatterns(Callback<VtoPattern> callback);

  static final class PaletteMajor extends VtoPalette {
    final SkuInfo skuInfo;

    PaletteMajor(ProductInfo productInfo, SkuInfo skuInfo) {
      super(Objects.requireNonNull(productInfo), Objects.requireNonNull(skuInfo));
      this.skuInfo = skuInfo;
    }

    @Override
    public final void getPatterns(Callback<VtoPattern> callback) {
      Objects.requireNonNull(callback, "callback can't be null");
      Log.d("VtoPalette$PaletteMajor", "[getPatterns] start");

      // Deferred until subscription, so the lookup runs on the IO thread. Hair dye products build
      // their infos through VtoDetail.PaletteMajor.createPatternInfos, while every other beauty
      // mode reads the SKU's sub items.
      Observable<List<SubItemInfo>> observable = Observable.fromCallable(() -> {
        if (productInfo.beautyMode == BeautyMode.HAIR_DYE) {
          return VtoDetail.PaletteMajor.createPatternInfos(productInfo, skuInfo);
        }

        return SubItemInfo.getSubItems(skuInfo);
      });

      // flatMapIterable with identity splits the single list into items so each can be wrapped.
      // The cast lets toList produce List<VtoPattern>. An empty source still completes and yields
      // an empty list to onSuccess.
      ApplyEffectUtility.addDisposable(observable
        .subscribeOn(Schedulers.io())
        .flatMapIterable(Functions.identity())
        .map(subItemInfo -> new VtoPattern.PaletteMajor(productInfo, subItemInfo))
        .cast(VtoPattern.class)
        .toList()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(patterns -> {
          Log.d("VtoPalette$PaletteMajor", "[getPatterns] onSuccess. size=" + patterns.size());
          callback.onSuccess(patterns);
        }, error -> {
          // Treated as cancellation, so the caller gets no callback at all.
          if (error instanceof SkipCallbackException) {
            Log.d("VtoPalette$PaletteMajor", "[getPatterns] task canceled.", error);
          } else {
            Log.e("VtoPalette$PaletteMajor", "[getPatterns] failed.", error);
            callback.onFailure(error);
          }
        }));
    }
  }

  static final class SubPalette extends VtoPalette {
    final SkuInfo skuInfo;
    final SubItemInfo subItemInfo;

    SubPalette(ProductInfo productInfo, SkuInfo skuInfo, SubItemInfo subItemInfo) {
      // Identity, name, thumbnail and colors come from the sub item rather than the SKU. The SKU
      // is kept for the database lookup.
      super(Objects.requireNonNull(productInfo), Objects.requireNonNull(subItemInfo));
      this.skuInfo = Objects.requireNonNull(skuInfo);
      this.subItemInfo = subItemInfo;
    }

    @Override
    public final void getPatterns(Callback<VtoPattern> callback) {
      Objects.requireNonNull(callback, "callback can't be null");
      Log.d("VtoPalette$SubPalette", "[getPatterns] start");

      Observable<List<SubItemInfo>> observable = Observable.fromCallable(() -> {
        // Null-safe emptiness check below: with no parsed indexes there is nothing to filter by,
        // so the result is an empty list.
        List<Integer> indexes = ApplyEffectUtility.parseColorIndexes(skuInfo.guid, subItemInfo.getPatternId());

        if (MoreCollections.isEmpty(indexes)) {
          return Collections.emptyList();
        }
        // a single -1 index means no color filter
        final String filter = indexes.size() == 1 && indexes.get(0) == -1 ? "" : Joiner.on(", ").join(indexes);
        // For indexes [3, 7] the filter is "3, 7". For [-1] it is empty. Pattern ids matching the
        // SKU guid and that filter are read from the readable database.
        List<String> pIds = PatternPaletteInfoDao.getPatternIds(YMKDatabase.getReadableDatabase(),
          skuInfo.guid, filter, false);

        ImmutableList.Builder<SubItemInfo> builder = ImmutableList.builder();
        // Ids whose pattern can't be resolved are logged and skipped, so the result can be shorter
        // than pIds while keeping its order.
        for (final String id : pIds) {
          final YMKPrimitiveData.Pattern pattern = TemplateUtils.getPattern(id);
          if (pattern == null) {
            Log.e("VtoPalette$SubPalette", "[createPatternInfos] can not get pattern, ID=" + id);
            continue;
          }

          builder.add(SubItemInfo.fromPattern(pattern));
        }

        return builder.build();
      });

      // Same delivery pipeline as PaletteMajor, but each item becomes a VtoPattern.SubPalette.
      ApplyEffectUtility.addDisposable(observable
        .subscribeOn(Schedulers.io())
        .flatMapIterable(Functions.identity())
        .map(subItemInfo -> new VtoPattern.SubPalette(productInfo, subItemInfo))
        .cast(VtoPattern.class)
        .toList()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(patterns -> {
          Log.d("VtoPalette$SubPalette", "[getPatterns] onSuccess. size=" + patterns.size());
          callback.onSuccess(patterns);
        }, error -> {
          if (error instanceof SkipCallbackException) {
            Log.d("VtoPalette$SubPalette", "[getPatterns] task canceled.", error);
          } else {
            Log.e("VtoPalette$SubPalette", "[getPatterns] failed.", error);
            callback.onFailure(error);
          }
        }));
    }
  }

  static final class PatternMajor extends VtoPalette {
    final SkuInfo skuInfo;

    PatternMajor(ProductInfo productInfo, SkuInfo skuInfo, SubItemInfo subItemInfo) {
      // The sub item supplies only the superclass fields and is not stored.
      super(Objects.requireNonNull(productInfo), Objects.requireNonNull(subItemInfo));
      this.skuInfo = Objects.requireNonNull(skuInfo);
    }

    @Override
    public final void getPatterns(Callback<VtoPattern> callback) {
      Objects.requireNonNull(callback, "callback can't be null");
      Log.d("VtoPalette$PatternMajor", "[getPatterns] start");
      // Handed to PfCommons.post instead of being called directly. A single pattern built from the
      // product and SKU is always the result, so onFailure is never used here.
      PfCommons.post(() -> {
            Log.d("VtoPalette$PatternMajor", "[getPatterns] singleton list");
            callback.onSuccess(Collections.singletonList(new VtoPattern.PatternMajor(productInfo, skuInfo)));
          }
      );
    }
  }
}
