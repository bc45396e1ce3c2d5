package com.renvivel.perfectlib;

/**
 * An interface that can be used to cancel an operation.
 */
public interface Cancelable {
    /**
     * Lets a caller stop an operation and later check whether it was stopped.
     */
    void cancel();
    boolean isCanceled();
}
