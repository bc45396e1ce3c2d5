// Stand-in for the vendor video-consultation SDK (com.renvivel.videoconsultsdk), which no registry serves:
// only the members the makeup SDK calls, written from its callers.
package com.renvivel.videoconsultsdk.api;

/**
 * Callback of an asynchronous makeup operation: progress, then either a result or an error.
 */
public interface ProgressResultCallback<R, E> {
    void updateProgress(float progress);

    void complete(R result);

    /** Completion of an operation without a result. */
    default void complete() {
        complete(null);
    }

    void error(E error);
}
