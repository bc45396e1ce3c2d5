package com.renvivel.common.concurrent;

import com.renvivel.common.PfCommons;

import java.util.concurrent.Executor;

/**
 * Executors naming the thread a callback runs on.
 */
public enum CallingThread implements Executor
{
    /**
     * Runs the command on whichever thread completes the future, at once.
     */
    ANY {
        @Override
        public void execute(final Runnable command)
        {
            command.run();
        }
    },
    /**
     * Runs the command on the main thread, at once when already there.
     */
    MAIN {
        @Override
        public void execute(final Runnable command)
        {
            PfCommons.runOnUiThread(command);
        }
    }
}
