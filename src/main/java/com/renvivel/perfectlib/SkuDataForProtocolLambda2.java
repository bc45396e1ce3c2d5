/*
 * RxJava Action that, when run, calls SkuDataForProtocol.access$30700 with the SkuDataForProtocol,
 * SkuInfo, MakeupItem and Map captured at creation. It takes no input, so every value it needs
 * must be bound through create before run() is called.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuInfo;
import com.renvivel.perfectlib.ph.template.makeup.MakeupItem;
import io.reactivex.functions.Action;

import java.util.Map;

final class SkuDataForProtocolLambda2 implements Action {
    private final SkuDataForProtocol skuDataForProtocol;
    private final SkuInfo skuInfo;
    private final MakeupItem makeupItem;
    /**
     * The map is stored by reference, so changes made to it before run() executes are seen by the
     * accessor.
     */
    private final Map map;

    private SkuDataForProtocolLambda2(SkuDataForProtocol skuDataForProtocol, SkuInfo skuInfo, MakeupItem makeupItem, Map map) {
        this.skuDataForProtocol = skuDataForProtocol;
        this.skuInfo = skuInfo;
        this.makeupItem = makeupItem;
        this.map = map;
    }

    public static Action create(SkuDataForProtocol skuDataForProtocol, SkuInfo skuInfo, MakeupItem makeupItem, Map map) {
        return new SkuDataForProtocolLambda2(skuDataForProtocol, skuInfo, makeupItem, map);
    }

    @Override
    public final void run() throws Exception {
        SkuDataForProtocol.access$30700(this.skuDataForProtocol, this.skuInfo, this.makeupItem, this.map);
    }
}
