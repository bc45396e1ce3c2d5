/*
 * Turns a VtoApplier product lookup into Makeup records for a ProgressResultCallback. Each
 * ProductId is mapped to one Makeup and the whole list is handed to complete; on failure the
 * throwable goes to error.
 */
package com.renvivel.perfectlib;

import io.reactivex.Observable;
import com.renvivel.videoconsultsdk.api.Makeup;
import com.renvivel.videoconsultsdk.api.ProgressResultCallback;

import java.util.List;

class MakeupVideoSourceImplClosure3 implements VtoApplier.ProductIdCallback {
  private ProgressResultCallback callback;
  private MakeupVideoSourceImpl impl;

  MakeupVideoSourceImplClosure3(MakeupVideoSourceImpl impl, ProgressResultCallback callback) {
    this.callback = callback;
    this.impl = impl;
  }

  @Override
  public void onSuccess(List<ProductId> products) {
    // The list is built synchronously with RxJava. blockingGet waits on the calling thread, and
    // toList keeps the input order. An empty input completes with an empty list. A null products
    // list, or an exception while mapping, is thrown from this method rather than passed to
    // callback.error.
    this.callback.complete((List) Observable.fromIterable(products).map(productId -> {
      PerfectEffect effect = productId.effectId.type;
      String featureType = effect.beautyMode.getFeatureType().toString();
      String key = effect.itemSubType.getKey();
      // Builds each Makeup from the effect's feature type name and item subtype key, plus the
      // product, skuGuid, palette and pattern values of the effect id.
      return new Makeup(featureType, productId.effectId.getProductGuid(), productId.effectId.skuGuid, productId.effectId.getPaletteGuid(), productId.effectId.getPatternGuid(), key);
    }).toList().blockingGet());
  }

  @Override
  public void onFailure(Throwable throwable) {
    this.callback.error(throwable);
  }
}
