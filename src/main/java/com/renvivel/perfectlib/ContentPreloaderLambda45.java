/*
 * Adapts a ContentPreloader and a MakeupItem captured at creation into an RxJava Consumer, so that
 * each accept call hands that pair to ContentPreloader.access$34700.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import io.reactivex.functions.Consumer;

final class ContentPreloaderLambda45 implements Consumer {
    private final ContentPreloader preloader;
    private final MakeupItem makeupItem;

    private ContentPreloaderLambda45(ContentPreloader contentPreloader, MakeupItem makeupItem) {
        this.preloader = contentPreloader;
        this.makeupItem = makeupItem;
    }

    public static Consumer create(ContentPreloader contentPreloader, MakeupItem makeupItem) {
        return new ContentPreloaderLambda45(contentPreloader, makeupItem);
    }

    @Override
    public void accept(Object input) throws Exception {
        // The emitted item is ignored, so only the captured MakeupItem reaches the preloader,
        // whatever the stream emits.
        ContentPreloader.access$34700(this.preloader, this.makeupItem);
    }
}
