/*
 * Holds one shared thread pool, exposed as an RxJava Scheduler, on which every network Single made
 * by a Builder subclass is started through the NetworkTaskManager returned by
 * NetworkTaskManagerHolder. A Builder carries a task priority, NORMAL by default, and puts it on
 * the request task builder only when the returned Single is subscribed. StringResponseBuilder is
 * the concrete builder: it requests a fixed URL with a given method and yields the body as a
 * String inside a RequestTask.Response.
 */
package com.renvivel.perfectlib.ymk.utility.networkcache;

import com.renvivel.common.concurrent.NamedThreadFactory;
import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.network.RequestTask;
import com.renvivel.common.network.ResponseConverter;
import com.renvivel.common.utility.HttpRequest;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.HttpRequestProviderAppender;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.NetworkTaskManagerHolder;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Factory {
  private static final int cpuCount = Runtime.getRuntime().availableProcessors();
  private static final int maxPoolSize;
  private static final int poolSize;
  private static final TimeUnit keepAliveUnit;
  private static final Executor executor;
  private static final Scheduler scheduler;

  public Factory() {
  }

  static {
    // Example: 4 processors give (4 << 1) - 1 = 7 threads; 1 processor gives 1.
    maxPoolSize = (cpuCount << 1) - 1;
    poolSize = maxPoolSize;
    keepAliveUnit = TimeUnit.SECONDS;
    LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    ThreadFactory threadFactory = NamedThreadFactory.withNameAndCounter("RequestFactoryExecutor#");
    // Core and maximum sizes are equal and the queue is unbounded, so the pool never grows past
    // poolSize and extra requests wait in the queue.
    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(poolSize, poolSize, 30L, keepAliveUnit, workQueue, threadFactory);
    // Lets even core threads stop after 30 idle seconds, so an unused pool keeps no threads alive.
    threadPoolExecutor.allowCoreThreadTimeOut(true);
    executor = threadPoolExecutor;
    scheduler = Schedulers.from(executor);
  }

  public abstract static class Builder<T> {
    protected NetworkTaskManager.TaskPriority priority;

    public abstract Single<T> build();

    /**
     * Yields only the converted response; buildNetworkSingleWithResponseWrapper yields it wrapped
     * in RequestTask.Response.
     */
    @Deprecated
    protected final <NetworkResponse> Single<NetworkResponse> buildNetworkSingle(final com.renvivel.common.network.RequestTask.Builder<NetworkResponse> requestTaskBuilder) {
      // defer reads priority at subscription time, so a setPriority call made after build but
      // before subscribing still applies, and every subscription calls start again.
      return Single.defer(() -> {
        requestTaskBuilder.setPriority(Builder.this.priority);
        return requestTaskBuilder.start(NetworkTaskManagerHolder.get(), Factory.scheduler);
      });
    }

    protected final <NetworkResponse> Single<RequestTask.Response<NetworkResponse>> buildNetworkSingleWithResponseWrapper(final com.renvivel.common.network.RequestTask.Builder<NetworkResponse> requestTaskBuilder) {
      return Single.defer(() -> {
        requestTaskBuilder.setPriority(Builder.this.priority);
        return requestTaskBuilder.startWithResponseWrapper(NetworkTaskManagerHolder.get(), Factory.scheduler);
      });
    }

    public Builder() {
      this.priority = NetworkTaskManager.TaskPriority.NORMAL;
    }

    /**
     * Returns this for chaining; because priority is read on subscription, it also affects Singles
     * built earlier that have not yet been subscribed.
     */
    public final Builder<T> setPriority(NetworkTaskManager.TaskPriority priority) {
      this.priority = priority;
      return this;
    }
  }

  public static class StringResponseBuilder extends Builder<RequestTask.Response<String>> {
    final String url;
    private final RequestTask.RequestMethod requestMethod;

    public StringResponseBuilder(final String url, final RequestTask.RequestMethod requestMethod) {
      // A null url or method fails here with NullPointerException rather than later on the request
      // thread.
      this.url = Objects.requireNonNull(url);
      this.requestMethod = Objects.requireNonNull(requestMethod);
    }

    @Override
    public Single<RequestTask.Response<String>> build() {
      HttpRequestProviderAppender provider = new HttpRequestProviderAppender(new HttpRequestProvider() {
        @Override
        public HttpRequest get() {
          return new HttpRequest(StringResponseBuilder.this.url);
        }
      });
      return this.buildNetworkSingleWithResponseWrapper((new com.renvivel.common.network.RequestTask.Builder<>(provider, new ResponseConverter.StringConverter())).setRequestMethod(StringResponseBuilder.this.requestMethod));
    }
  }
}
