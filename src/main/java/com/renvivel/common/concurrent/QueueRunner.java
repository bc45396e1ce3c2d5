/*
 * Runs queued tasks on the calling thread until poll finds the queue empty. Tasks enqueued
 * meanwhile also run, and a throwing task ends the loop.
 */
package com.renvivel.common.concurrent;

import java.util.Queue;

public final class QueueRunner
{
    private QueueRunner()
    {
    }

    public static void run(Queue<Runnable> tasks)
    {
        while (true)
        {
            Runnable task = tasks.poll();

            if (task == null)
            {
                return;
            }
            task.run();
        }
    }
}
