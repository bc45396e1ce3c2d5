/*
 * Runnable executed inside the transaction opened by TransactionFunction; it calls
 * ApplyMakeupsFunction.saveDownloadedItems with the owner and the handle and task lists, so every
 * save shares that transaction.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.util.Pair;

final class TransactionRunnable implements Runnable {

    private final ApplyMakeupsFunction owner;
    private final Pair pair;

    private TransactionRunnable(ApplyMakeupsFunction owner, Pair pair) {
        this.owner = owner;
        this.pair = pair;
    }

    public static Runnable create(ApplyMakeupsFunction owner, Pair pair) {
        return new TransactionRunnable(owner, pair);
    }

    @Override
    public final void run() {
        ApplyMakeupsFunction.saveDownloadedItems(owner, pair);
    }
}
