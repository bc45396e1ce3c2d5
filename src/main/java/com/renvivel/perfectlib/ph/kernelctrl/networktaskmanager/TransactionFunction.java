/*
 * Zipper for ApplyMakeupsFunction's Single.zip: once every task has emitted, it notifies the item
 * handle's monitor, saves all handle results in one YMKDatabase transaction through
 * TransactionRunnable, and emits the first task's CompleteReport.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.renvivel.common.network.DownloadReport;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import io.reactivex.functions.Function;

final class TransactionFunction implements Function {

    private final ApplyMakeupsFunction owner;
    private final Pair pair;

    private TransactionFunction(ApplyMakeupsFunction owner, Pair pair) {
        this.owner = owner;
        this.pair = pair;
    }

    public static Function create(ApplyMakeupsFunction owner, Pair pair) {
        return new TransactionFunction(owner, pair);
    }

    @Override
    public final Object apply(Object input) {
        final Object[] source = (Object[]) input;
        owner.owner.monitor.onDownloadComplete();

        // The monitor is told before the save, so it has already seen completion if the
        // transaction then throws.
        DBUtility.runInTransaction(YMKDatabase.getWritableDatabase(), TransactionRunnable.create(owner, pair));

        return (DownloadReport.CompleteReport) source[0];
    }
}
