/*
 * Runs network request and download tasks on one shared NetworkTaskExecutor. Each request made
 * through requestRx first waits for the init future from initSource. initSource is given
 * initHandler, so the init request itself runs on the same executor without waiting on init. Only
 * after init completes is the caller's task executed, while downloads are executed directly with
 * no init step. Debug tracing goes through DebugLog, which logs only when request-scheduling
 * debugging is enabled.
 */
package com.renvivel.common.network;

import com.renvivel.common.concurrent.ThreadFactoryBuilder;
import com.renvivel.common.guava.FluentFuture;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.internal.DebugConfig;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.task.InitResponse;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class NetworkTaskManager {
    /**
     * Default pool sizes: core and max are both twice the processor count, so 4 processors give a
     * fixed 8 threads, each kept alive 30 seconds when idle.
     */
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    private static final int corePoolSize = cpuCount << 1;
    private static final int maxPoolSize = corePoolSize;
    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;

    final NetworkTaskExecutor executor;
    private final RequestFutureProvider<InitResponse> initSource;
    /**
     * Executes the init request directly rather than through the init future, so init never waits
     * on itself.
     */
    private final InitRequestHandler initHandler = new InitRequestHandler() {
        @Override
        public <T> ListenableFuture<RequestTask.Response<T>> initFuture(RequestTask<T> requestTask) {
            DebugLog.d("NetworkTaskManager", "[initFuture] start");
            executor.execute(requestTask);
            DebugLog.d("NetworkTaskManager", "[initFuture] task executed");
            ListenableFuture<RequestTask.Response<T>> responseFuture = requestTask.getFuture();
            DebugLog.d("NetworkTaskManager", "[initFuture] end");
            return responseFuture;
        }
    };

    public interface InitRequestHandler {
        <T> ListenableFuture<RequestTask.Response<T>> initFuture(RequestTask<T> requestTask);
    }

    public NetworkTaskManager(final int corePoolSize, final int maxPoolSize, final long keepAliveTime,
                              final TimeUnit unit, final RequestFutureProvider<InitResponse> initSource, int priority) {
        this.executor = NetworkTaskExecutor.create(
                corePoolSize,
                maxPoolSize,
                keepAliveTime,
                unit,
                new ThreadFactoryBuilder().withNameAndCounter("NetworkTaskManager").withPriority(priority).build());
        this.initSource = Objects.requireNonNull(initSource);
    }

    public NetworkTaskManager(RequestFutureProvider<InitResponse> initSource) {
        // Passes 0 as the thread priority to the thread factory.
        this(corePoolSize, maxPoolSize, 30L, keepAliveUnit, initSource, 0);
    }

    public final void cancelAllTasks() {
        this.executor.cancelRunningTasks();
    }

    /**
     * Downloads bypass the init step; the returned future is the task's own.
     */
    public final ListenableFuture<File> downloadFuture(DownloadTask task) {
        executor.execute(task);
        return task.getFuture();
    }

    public final ListenableFuture<InitResponse> init() {
        return this.initSource.requestFuture(initHandler);
    }

    /**
     * The request runs only after init, so an init failure fails the request without ever
     * executing the task.
     */
    public final <Result> Single<RequestTask.Response<Result>> requestRx(final RequestTask<Result> requestTask, Scheduler subscriberScheduler) {
        DebugLog.d("NetworkTaskManager", "[requestRx] start");
        DebugLog.d("NetworkTaskManager", "[requestFuture] start");
        ListenableFuture<InitResponse> initFuture = this.initSource.requestFuture(this.initHandler);
        DebugLog.d("NetworkTaskManager", "[requestFuture] chain future");
        FluentFuture<RequestTask.Response<Result>> responseFuture = FluentFuture.from(initFuture)
                .transformAsync((i) -> {
                    DebugLog.d("NetworkTaskManager", "[requestFuture] transformAsync start");
                    executor.execute(requestTask);
                    DebugLog.d("NetworkTaskManager", "[requestFuture] task executed");
                    ListenableFuture<RequestTask.Response<Result>> future = requestTask.getFuture();
                    DebugLog.d("NetworkTaskManager", "[requestFuture] transformAsync end");
                    return future;
                });
        DebugLog.d("NetworkTaskManager", "[requestFuture] end");
        DebugLog.d("NetworkTaskManager", "[requestRx] fromFuture");
        // Single.fromFuture blocks the subscribing thread until the future completes, so the
        // optional scheduler decides which thread waits. With a null scheduler, the thread that
        // subscribes does the waiting.
        Single<RequestTask.Response<Result>> rlt = Single
                .fromFuture(responseFuture)
                .onErrorResumeNext((err) -> {
                    if (err instanceof ExecutionException) {
                        Throwable cause = err.getCause();
                        if (cause != null) {
                            return Single.error(cause);
                        }
                    }
                    return Single.error(err);
                });
        DebugLog.d("NetworkTaskManager", "[requestRx] end");
        if (subscriberScheduler != null) {
            rlt = rlt.subscribeOn(subscriberScheduler);
        }
        return rlt;
    }

    /**
     * Does nothing until subscribed. It then cancels running tasks, stops the executor and blocks
     * until it terminates, with practically no time limit.
     */
    public final Completable shutdown() {
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                executor.cancelRunningTasks();
                executor.shutdown();
                try {
                    executor.awaitTermination(Long.MAX_VALUE, TimeUnit.SECONDS);
                } catch (Throwable e) {
                    throw Unchecked.of(e);
                }
            }
        });
    }

    public enum TaskPriority {
        LOW,
        NORMAL,
        HIGH,
    }

    /**
     * Each method returns 0 when request-scheduling debugging is off, and otherwise whatever the
     * Log call returns.
     */
    static final class DebugLog {
        public static int d(String tag, String msg) {
            if (DebugConfig.current.requestScheduling) {
                return Log.d(tag, msg);
            }
            return 0;
        }

        public static int d(String tag, String msg, Throwable tr) {
            if (DebugConfig.current.requestScheduling) {
                return Log.d(tag, msg, tr);
            }
            return 0;
        }

        public static int e(String tag, String msg) {
            if (DebugConfig.current.requestScheduling) {
                return Log.e(tag, msg);
            }
            return 0;
        }

        public static int e(final String tag, final String msg, final Throwable tr) {
            if (DebugConfig.current.requestScheduling) {
                return Log.e(tag, msg, tr);
            }
            return 0;
        }

        private DebugLog() {
        }
    }
}
