/*
 * Collects everything that must be stopped for one download task and stops it all on cancel().
 * Downloads register either disposables or handles; cancel() disposes the shared composite, which
 * runs each handle's cancel runnable. The NOP instance ignores registrations, never cancels and
 * never reports itself as cancelled.
 */
package com.renvivel.perfectlib.internal;

import com.renvivel.common.network.DownloadHandle;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.Cancelable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class DownloadTaskCancelable implements Cancelable {

    /**
     * Shared no-op instance for callers that need no cancellation.
     */
    public static final DownloadTaskCancelable NOP = new DownloadTaskCancelable(true, "NOP");
    private final boolean nop;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Handles are kept so that isCanceled can ask each one whether it stopped; access is guarded
     * by the disposables lock.
     */
    private final Collection<DownloadHandle> handles = new HashSet<>();
    private final String name;

    public DownloadTaskCancelable(final String name) {
        this(false, name);
    }

    private DownloadTaskCancelable(final boolean nop, final String name) {
        this.nop = nop;
        this.name = name;
    }

    private boolean isDisposed() {
        // A NOP instance always reports false, whatever the state of the composite.
        return nop ? false : disposables.isDisposed();
    }

    public static Disposable toDisposable(final DownloadHandle downloadHandle) {
        return Disposables.fromRunnable(DownloadCancelRunnable.create(downloadHandle));
    }

    public final void addDisposables(final List<? extends Disposable> disposables) {
        if (nop) {
            return;
        }
        Log.d("DownloadTaskCancelable", "[addDisposables] add " + disposables.size() + " disposables");
        for (final Disposable disposable : disposables) {
            // Adding to a CompositeDisposable that is already disposed disposes the item at once,
            // so a handle registered after cancel() is cancelled immediately.
            this.disposables.add(disposable);
        }
    }

    public final void addDisposables(final Disposable... disposables) {
        addDisposables(Arrays.asList(disposables));
    }

    public final void addDownloadHandles(final List<? extends DownloadHandle> downloadHandles) {
        if (nop) {
            return;
        }
        Log.d("DownloadTaskCancelable", "[addDownloadHandle] add " + downloadHandles.size() + " handles");
        synchronized (disposables) {
            // After cancellation the handles are not recorded, but the loop below still adds their
            // disposables, which the disposed composite cancels at once.
            if (!isDisposed()) {
                handles.addAll(downloadHandles);
            }
        }
        for (final DownloadHandle handle : downloadHandles) {
            disposables.add(toDisposable(handle));
        }
    }

    @Override
    public final void cancel() {
        if (nop) {
            return;
        }

        disposables.dispose();
    }

    @Override
    public final boolean isCanceled() {
        if (nop) {
            return false;
        }
        // Counts as cancelled only once the composite is disposed and either no handles were
        // recorded or at least one of them reports isCancelled.
        if (isDisposed()) {
            synchronized (disposables) {
                if (handles.isEmpty()) {
                    return true;
                }

                for (final DownloadHandle handle : handles) {
                    if (handle.isCancelled()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void throwIfCanceled() {
        if (nop) {
            return;
        }

        // Unlike isCanceled, this checks only the composite and not the handles.
        if (isDisposed()) {
            throw new SkipCallbackException("Cancelable had been canceled.");
        }
    }

    @Override
    public final String toString() {
        return "DownloadTaskCancelable name:" + name;
    }

}
