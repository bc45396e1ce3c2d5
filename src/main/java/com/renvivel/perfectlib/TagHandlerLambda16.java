/*
 * An RxJava Consumer that casts each emitted item to Iterable and forwards it to
 * TagHandler.access$31900. The call also carries six values captured at creation: a progress
 * callback, a TagHandler.Type, three lists and a TagTaskRequest. The lists are stored by
 * reference, so later accept calls see any changes the creator makes to them afterwards.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.tagging.TagTaskRequest;
import io.reactivex.functions.Consumer;

import java.util.List;

final class TagHandlerLambda16 implements Consumer {
    private final ProgressCallback callback;
    private final TagHandler.Type type;
    private final List firstList;
    private final List secondList;
    private final List thirdList;
    private final TagTaskRequest request;

    private TagHandlerLambda16(ProgressCallback progressCallback, TagHandler.Type type, List list, List list2, List list3, TagTaskRequest tagTaskRequest) {
        this.callback = progressCallback;
        this.type = type;
        this.firstList = list;
        this.secondList = list2;
        this.thirdList = list3;
        this.request = tagTaskRequest;
    }

    public static Consumer create(ProgressCallback progressCallback, TagHandler.Type type, List list, List list2, List list3, TagTaskRequest tagTaskRequest) {
        return new TagHandlerLambda16(progressCallback, type, list, list2, list3, tagTaskRequest);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        // The three lists reach access$31900 in the same order they were given to create, so
        // swapping arguments at the creation site changes their meaning.
        TagHandler.access$31900(this.callback, this.type, this.firstList, this.secondList, this.thirdList, this.request, (Iterable) obj);
    }
}
