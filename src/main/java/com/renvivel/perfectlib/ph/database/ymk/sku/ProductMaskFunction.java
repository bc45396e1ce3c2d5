/*
 * Turns one response mask into a stream of ProductMaskDetail objects, one per item guid in its
 * mask; its ObservableSource result fits RxJava operators such as flatMap.
 */
package com.renvivel.perfectlib.ph.database.ymk.sku;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.ProductMaskResponse;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Expands one response mask into a stream with one ProductMaskDetail per item guid in its mask.
 */
final class ProductMaskFunction implements Function<ProductMaskResponse.ProductMask, ObservableSource<ProductMaskDetail>> {
    private final String featureType;

    private ProductMaskFunction(String featureType) {
        this.featureType = featureType;
    }

    public static Function<ProductMaskResponse.ProductMask, ObservableSource<ProductMaskDetail>> create(String featureType) {
        return new ProductMaskFunction(featureType);
    }

    @Override
    public ObservableSource<ProductMaskDetail> apply(ProductMaskResponse.ProductMask productMask) {
        // Each guid is mapped by ProductMaskItemFunction with this mask and featureType; an empty
        // guid list gives an empty stream, and an exception for one item ends the stream with that
        // error.
        return Observable.fromIterable(productMask.getMask().getItemGuids())
                .map(ProductMaskItemFunction.create(productMask, featureType));
    }
}
