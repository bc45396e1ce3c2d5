/*
 * RxJava Function that maps a List of results to the value of ItemDownloadHandle.handleResultList
 * for the owner bound by create; the input is cast to a raw List, so no element type is checked
 * here.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import io.reactivex.functions.Function;

import java.util.List;

final class ListResultFunction implements Function {

    private final MakeupDownloader.ItemDownloadHandle owner;

    private ListResultFunction(MakeupDownloader.ItemDownloadHandle owner) {
        this.owner = owner;
    }

    public static Function create(MakeupDownloader.ItemDownloadHandle owner) {
        return new ListResultFunction(owner);
    }

    @Override
    public final Object apply(Object results) throws Exception {
        return MakeupDownloader.ItemDownloadHandle.handleResultList(this.owner, (List) results);
    }
}
