/*
 * Applies a hand virtual try-on effect to an image off the main thread and reports each outcome to
 * a callback on the Android main thread. clearAllEffects, getEffectIds, getProductIds,
 * applyEffectIds and applyVtoSettings each check the main thread and availability, wrap the
 * callback, run initialize, then queue work. Downloads run on a single-thread download scheduler,
 * while rendering and id lookups run on a single-thread apply scheduler. Two atomic serial
 * counters let a newer request supersede older ones: a stale task throws SkipCallbackException,
 * which the handlers log without calling back. The last rendered HandParameter feeds the
 * effect-id, product-id and capture-event queries.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.common.PfCommons;
import com.renvivel.common.concurrent.NamedThreadFactory;
import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.guava.MoreFutures;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.reflect.Proxies;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.ph.clflurry.CaptureEvent;
import com.renvivel.perfectlib.ph.clflurry.TryoutEvent;
import com.renvivel.perfectlib.ph.utility.HandParameter;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

abstract class HandVtoApplierImpl
{
    final String tag;
    private final CompositeDisposable disposables;
    final PerfectEffect effect;
    private final TryoutEvent.PageType pageType;
    /**
     * Incremented only by the download branch of applyVtoSettings; a task captures the new value
     * at submission and compares it before mapping and before each SKU download, so if requests 1
     * and 2 arrive together, task 1 sees 2 and stops.
     */
    private final AtomicInteger downloadTaskSn = new AtomicInteger();
    /**
     * Incremented by clearAllEffects, applyEffectIds and both branches of applyVtoSettings, so any
     * of them invalidates apply work still pending from any other.
     */
    private final AtomicInteger applyTaskSn = new AtomicInteger();
    /**
     * Each scheduler wraps a single-thread executor, so tasks on it run one at a time in
     * submission order.
     */
    private final Scheduler downloadScheduler;
    /**
     * Every read and write of lastHandParameter in this class happens in tasks on this scheduler,
     * so they never overlap.
     */
    private final Scheduler applyScheduler;
    /**
     * Starts as NOP so the first cancel in applyVtoSettings does nothing; it is replaced only on
     * the main thread.
     */
    private Cancelable downloadCancelable = DownloadTaskCancelable.NOP;

    /**
     * Read once from the global configuration when the applier is built, not per request.
     */
    final Configuration.ImageSource imageSource = PerfectLib.configuration.imageSource;

    /**
     * Null until a render completes, and set back to null by clearAllEffects.
     */
    HandParameter lastHandParameter;

    HandVtoApplierImpl(final String tag, final CompositeDisposable disposables, final PerfectEffect effect, final TryoutEvent.PageType pageType)
    {
        this.tag = tag;
        this.disposables = disposables;
        this.effect = effect;
        this.pageType = pageType;
        // Thread names carry the tag plus a suffix, which tells the two executors apart per
        // applier.
        this.downloadScheduler = Schedulers.from(Executors.newSingleThreadExecutor(NamedThreadFactory.withName(tag + "#downloadTaskExecutor")));
        this.applyScheduler = Schedulers.from(Executors.newSingleThreadExecutor(NamedThreadFactory.withName(tag + "#applyTaskExecutor")));
    }

    /**
     * Blocks the calling thread via blockingGet, so callers run it on the download or apply
     * scheduler. In mapping mode flatMapSingle maps settings concurrently on the io scheduler, so
     * the list may follow completion order rather than input order; otherwise the sync flag goes
     * to handleNoSkuGuidSettings. A failed mapping surfaces as an exception from blockingGet.
     */
    private static List<VtoSetting> mapVtoSettings(final List<VtoSetting> effectSettings, final boolean sync)
    {
        return (PerfectLib.configuration.isMappingMode
                ? Observable.fromIterable(effectSettings).subscribeOn(Schedulers.io()).flatMapSingle(VtoSetting::mapSyncRx).toList()
                : ApplyEffectUtility.handleNoSkuGuidSettings(effectSettings, sync, null))
                .blockingGet();
    }

    /**
     * Yields zero or one effect id: an empty list when no parameter has been rendered, otherwise
     * the id converted from that parameter, with product ids attached when mapped is true.
     */
    private List<EffectId> collectEffectIds(final boolean mapped, final HandParameter handParameter)
    {
        final ImmutableList.Builder<EffectId> effectIdList = ImmutableList.builder();
        if (handParameter != null)
        {
            effectIdList.add(toEffectId(handParameter));
        }
        final ImmutableList<EffectId> effectId = effectIdList.build();
        return (mapped ? ProductMappingUtility.attachProductIds(effectId) : effectId);
    }

    // Results of a download task that has been superseded by a newer request are dropped.
    private void assertDownloadTaskCurrent(final int expectedDownloadTaskSN)
    {
        final int currentDownloadTaskSN = downloadTaskSn.get();
        if (currentDownloadTaskSN != expectedDownloadTaskSN)
        {
            // The handlers in this class recognise this exception type and only log it, so the
            // superseded caller gets neither onSuccess nor onFailure.
            throw new SkipCallbackException("currentDownloadTaskSN(" + currentDownloadTaskSN + ") != expectedDownloadTaskSN(" + expectedDownloadTaskSN + ")");
        }
    }

    // Results of an apply task that has been superseded by a newer request are dropped.
    private void assertApplyTaskCurrent(final int expectedApplyTaskSN)
    {
        final int currentApplyTaskSN = applyTaskSn.get();
        if (currentApplyTaskSN != expectedApplyTaskSN)
        {
            throw new SkipCallbackException("currentApplyTaskSN(" + currentApplyTaskSN + ") != expectedApplyTaskSN(" + expectedApplyTaskSN + ")");
        }
    }

    /**
     * Runs on the download scheduler. The serial is checked before mapping and again before each
     * SKU, so a newer request halts the loop between downloads: with three settings and a new
     * request during the first download, the check before the second throws. The mapped list is
     * returned for the apply step.
     */
    private List<VtoSetting> internalDownloadSkus(final int downloadTaskSN, final List<VtoSetting> vtoSettings,
                                                  final DownloadCacheStrategy cacheStrategy,
                                                  final DownloadTaskCancelable cancelable)
    {
        assertDownloadTaskCurrent(downloadTaskSN);
        final List<VtoSetting> mappedSettings = mapVtoSettings(vtoSettings, true);
        for (final VtoSetting setting : mappedSettings)
        {
            assertDownloadTaskCurrent(downloadTaskSN);
            // Each download is awaited uninterruptibly before the next starts and is handed this
            // request's cancelable; any download failure propagates and ends the chain through
            // onFailure.
            MoreFutures.getUninterruptibly(ApplyEffectUtility.useSkuByCacheStrategy(setting.productGuid, cacheStrategy, imageSource, cancelable,
                    NetworkTaskManager.TaskPriority.NORMAL, null).toFuture());
        }
        return mappedSettings;
    }

    /**
     * The settings were already mapped by the download step, so they go straight to
     * createHandParameter; the serial is checked once, before building.
     */
    private Optional<Bitmap> internalApplySkus(final int applyTaskSN, final List<VtoSetting> skuList)
    {
        assertApplyTaskCurrent(applyTaskSN);
        final HandParameter handParameter = createHandParameter(skuList);
        logHandParameter(handParameter);
        return renderAndStore(handParameter);
    }

    /**
     * Cache-only path: no download step ran, so mapping happens here with sync set to false.
     */
    private Optional<Bitmap> internalApplySkusWithoutDownload(final int applyTaskSN, final List<VtoSetting> vtoSettings)
    {
        assertApplyTaskCurrent(applyTaskSN);
        final HandParameter handParameter = createHandParameter(mapVtoSettings(vtoSettings, false));
        logHandParameter(handParameter);
        return renderAndStore(handParameter);
    }

    /**
     * Takes the first id whose parameter is a HandParameter and whose type equals this applier's
     * effect; later matches and other ids are ignored. An empty list or no match throws
     * IllegalArgumentException, which reaches onFailure.
     */
    private Optional<Bitmap> internalApplyEffectIds(final int applyTaskSN, final List<EffectId> effectIds)
    {
        assertApplyTaskCurrent(applyTaskSN);
        HandParameter handParameter = null;
        for (final EffectId effectId : effectIds)
        {
            if (effectId.vtoParameter instanceof HandParameter && effectId.type == effect)
            {
                handParameter = (HandParameter) effectId.vtoParameter;
                break;
            }
        }
        if (handParameter == null)
        {
            throw new IllegalArgumentException("No valid " + effect + " effect id");
        }
        logHandParameter(handParameter);
        return renderAndStore(handParameter);
    }

    /**
     * Ids whose productGuid is "N/A" are dropped, and the rest are kept only when the product's
     * mask set contains the SKU guid. Since collectEffectIds yields at most one id, the result
     * holds zero or one entry.
     */
    private List<ProductId> internalMapProductIds(final boolean mapped, final HandParameter handParameter)
    {
        final List<EffectId> effectIds = collectEffectIds(mapped, handParameter);
        final ImmutableList.Builder<ProductId> productIds = ImmutableList.builder();
        for (final EffectId effectId : effectIds)
        {
            if (!"N/A".equals(effectId.productGuid))
            {
                if (!SkuHandler.getProductMaskSet(effectId.productGuid).contains(effectId.skuGuid))
                {
                    Log.d(tag, "[getProductIds] Filter out SKU by product mask. productGuid=" + effectId.productGuid + ", skuGuid=" + effectId.skuGuid);
                    continue;
                }
                productIds.add(new ProductId(effectId));
            }
        }
        return productIds.build();
    }

    /**
     * Subclasses build the parameter from mapped settings; an IllegalStateException thrown here
     * fails the request.
     */
    abstract HandParameter createHandParameter(List<VtoSetting> vtoSettings) throws IllegalStateException;

    /**
     * Sends a tryout event tagged with this effect's event feature and page type; every apply path
     * calls it just before rendering.
     */
    final void logHandParameter(final HandParameter handParameter)
    {
        Objects.requireNonNull(handParameter, "handParameter can't be null");
        final TryoutEvent tryoutEvent = new TryoutEvent(effect.eventFeature, pageType);
        TryoutEvent.applyCommonFields(handParameter, tryoutEvent);
        tryoutEvent.send();
    }

    abstract void checkAvailable();

    abstract ListenableFuture<Bitmap> renderBitmap(final HandParameter handParameter);

    /**
     * Bumping the apply serial below makes pending apply work skip its callback. lastHandParameter
     * is cleared only after the plain bitmap from getBitmapFuture is obtained, so a failure leaves
     * the last parameter in place.
     */
    final void clearAllEffects(final ApplyCallback callback)
    {
        Threads.assertMainThread();
        checkAvailable();

        final ApplyCallback proxyCallback = Proxies.dispatchUncaughtException(ApplyCallback.class, callback);

        try
        {
            initialize();
        }
        catch (final Throwable error)
        {
            // An initialize failure is handed to PfCommons.post with the logging rather than
            // passed to the callback inline, and no task is queued.
            PfCommons.post(() -> {
                Log.e(tag, "[clearAllEffects] failed", error);
                proxyCallback.onFailure(error);
            });
            return;
        }

        final int applyTaskSN = applyTaskSn.incrementAndGet();
        final Disposable disposable = Single.fromCallable(() -> {
            assertApplyTaskCurrent(applyTaskSN);
            final ListenableFuture<Bitmap> bitmapFuture = getBitmapFuture();
            final Bitmap bitmap = MoreFutures.getUninterruptibly(bitmapFuture);
            lastHandParameter = null;
            return Optional.fromNullable(bitmap);
        }).subscribeOn(applyScheduler)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(bitmap -> {
              Log.d(tag, "[clearAllEffects] complete");
              proxyCallback.onSuccess(bitmap.orNull());
          }, error -> {
              if (error instanceof SkipCallbackException)
              {
                  Log.d(tag, "[clearAllEffects] task canceled", error);
              }
              else
              {
                  Log.e(tag, "[clearAllEffects] failed", error);
                  proxyCallback.onFailure(error);
              }
          });
        disposables.add(disposable);
    }

    /**
     * Blocks until renderBitmap finishes and records the parameter only if it returned without
     * throwing. A null bitmap becomes an absent Optional, which the callbacks turn back into null
     * through orNull.
     */
    final Optional<Bitmap> renderAndStore(final HandParameter handParameter)
    {
        final Bitmap nullableResult = MoreFutures.getUninterruptibly(renderBitmap(handParameter));
        lastHandParameter = handParameter;
        return Optional.fromNullable(nullableResult);
    }

    interface EffectIdCallback
    {
        void onSuccess(List<EffectId> result);

        void onFailure(Throwable error);
    }

    interface ProductIdCallback
    {
        void onSuccess(List<ProductId> result);

        void onFailure(Throwable error);
    }

    /**
     * Takes no serial number, so it is never skipped. Queued on the apply scheduler, it runs after
     * apply tasks already queued there; an applyVtoSettings download task queues its apply step
     * only when the download ends, so this query can run before that step and see the older
     * parameter.
     */
    final void getEffectIds(final EffectIdCallback callback)
    {
        Threads.assertMainThread();
        checkAvailable();

        Objects.requireNonNull(callback, "callback can't be null");
        final EffectIdCallback proxyCallback = Proxies.dispatchUncaughtException(EffectIdCallback.class, callback);

        try
        {
            initialize();
        }
        catch (final Throwable error)
        {
            PfCommons.post(() -> {
                Log.e(tag, "[getEffectIds] failed", error);
                proxyCallback.onFailure(error);
            });
            return;
        }

        final Disposable disposable = Single.fromCallable(() -> collectEffectIds(PerfectLib.configuration.isMappingMode, lastHandParameter))
                                            .subscribeOn(applyScheduler)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(result -> {
                                                Log.d(tag, "[getEffectIds] complete");
                                                proxyCallback.onSuccess(result);
                                            }, error -> {
                                                if (error instanceof SkipCallbackException)
                                                {
                                                    Log.d(tag, "[getEffectIds] task canceled", error);
                                                }
                                                else
                                                {
                                                    Log.e(tag, "[getEffectIds] failed", error);
                                                    proxyCallback.onFailure(error);
                                                }
                                            });
        disposables.add(disposable);
    }

    /**
     * Same flow as getEffectIds, but the result is filtered into product ids by
     * internalMapProductIds.
     */
    final void getProductIds(final ProductIdCallback callback)
    {
        Threads.assertMainThread();
        checkAvailable();

        Objects.requireNonNull(callback, "callback can't be null");
        final ProductIdCallback proxyCallback = Proxies.dispatchUncaughtException(ProductIdCallback.class, callback);

        try
        {
            initialize();
        }
        catch (final Throwable error)
        {
            PfCommons.post(() -> {
                Log.e(tag, "[getProductIds] failed", error);
                proxyCallback.onFailure(error);
            });
            return;
        }

        final Disposable disposable =
                Single.fromCallable(() -> internalMapProductIds(PerfectLib.configuration.isMappingMode, lastHandParameter))
                      .subscribeOn(applyScheduler)
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(result -> {
                          Log.d(tag, "[getProductIds] complete");
                          proxyCallback.onSuccess(result);
                      }, error -> {
                          if (error instanceof SkipCallbackException)
                          {
                              Log.d(tag, "[getProductIds] task canceled", error);
                          }
                          else
                          {
                              Log.e(tag, "[getProductIds] failed", error);
                              proxyCallback.onFailure(error);
                          }
                      });
        disposables.add(disposable);
    }

    abstract EffectId toEffectId(HandParameter handParameter);

    abstract ListenableFuture<Bitmap> getBitmapFuture();

    /**
     * The list is copied before initialize, so later changes by the caller do not reach the task;
     * Guava's copyOf throws on null elements, synchronously on the main thread.
     */
    final void applyEffectIds(final List<EffectId> effectIds, final ApplyCallback callback)
    {
        Threads.assertMainThread();
        checkAvailable();

        Objects.requireNonNull(effectIds, "effectIds can't be null");
        final ApplyCallback proxyCallback = Proxies.dispatchUncaughtException(ApplyCallback.class, callback);
        final ImmutableList<EffectId> copiedEffectIds = ImmutableList.copyOf(effectIds);

        try
        {
            initialize();
        }
        catch (final Throwable error)
        {
            PfCommons.post(() -> {
                Log.e(tag, "[applyEffectIds] failed", error);
                proxyCallback.onFailure(error);
            });
            return;
        }

        final int applyTaskSN = applyTaskSn.incrementAndGet();
        final Disposable disposable =
                Single.fromCallable(() -> internalApplyEffectIds(applyTaskSN, copiedEffectIds))
                      .subscribeOn(applyScheduler)
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(bitmap -> {
                          Log.d(tag, "[applyEffectIds] complete");
                          proxyCallback.onSuccess(bitmap.orNull());
                      }, error -> {
                          if (error instanceof SkipCallbackException)
                          {
                              Log.d(tag, "[applyEffectIds] task canceled", error);
                          }
                          else
                          {
                              Log.e(tag, "[applyEffectIds] failed", error);
                              proxyCallback.onFailure(error);
                          }
                      });
        disposables.add(disposable);
    }

    /**
     * With any strategy other than CACHE_ONLY, downloads run on the download scheduler, then
     * rendering on the apply scheduler, and the new cancelable is returned. With CACHE_ONLY no
     * download runs and NOP is returned; that path does not cancel an in-flight download, but its
     * apply serial bump makes that download's apply step skip.
     */
    final Cancelable applyVtoSettings(final List<VtoSetting> vtoSettings,
                                      final ApplyCallback callback)
    {
        Threads.assertMainThread();
        checkAvailable();

        Objects.requireNonNull(vtoSettings, "vtoSettings can't be null");
        final ApplyCallback proxyCallback = Proxies.dispatchUncaughtException(ApplyCallback.class, callback);
        final ImmutableList<VtoSetting> copiedVtoSettings = ImmutableList.copyOf(vtoSettings);

        try
        {
            initialize();
        }
        catch (final Throwable error)
        {
            PfCommons.post(() -> {
                Log.e(tag, "[apply] failed", error);
                proxyCallback.onFailure(error);
            });
            return DownloadTaskCancelable.NOP;
        }

        // Read once so the whole request, including the download task, uses one strategy even if
        // the global value changes.
        final DownloadCacheStrategy cacheStrategy = PerfectLib.downloadCacheStrategy;
        Log.d(tag, "[apply] copiedVtoSettings=" + copiedVtoSettings + ", cacheStrategy=" + cacheStrategy);

        if (cacheStrategy != DownloadCacheStrategy.CACHE_ONLY)
        {
            final int downloadTaskSN = downloadTaskSn.incrementAndGet();
            final int applyTaskSN = applyTaskSn.incrementAndGet();

            // The previous request's download is cancelled before its cancelable is replaced, so
            // only the newest download holds the field.
            downloadCancelable.cancel();
            final DownloadTaskCancelable _downloadCancelable = new DownloadTaskCancelable("downloadAndApplySkus");
            downloadCancelable = _downloadCancelable;

            // Also registers the new cancelable with SkuHandler.cancelWhenReleased.
            SkuHandler.cancelWhenReleased(_downloadCancelable);

            final Disposable disposable =
                    Single.fromCallable(
                            () -> internalDownloadSkus(downloadTaskSN, copiedVtoSettings, cacheStrategy, _downloadCancelable))
                          .subscribeOn(downloadScheduler)
                          .observeOn(applyScheduler)
                          .map(skuList -> internalApplySkus(applyTaskSN, skuList))
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(
                                  bitmap -> {
                                      Log.d(tag, "[applySkus] complete");
                                      proxyCallback.onSuccess(bitmap.orNull());
                                  },
                                  error -> {
                                      if (error instanceof SkipCallbackException)
                                      {
                                          Log.d(tag, "[applySkus] task canceled", error);
                                      }
                                      else
                                      {
                                          Log.e(tag, "[applySkus] failed", error);
                                          proxyCallback.onFailure(error);
                                      }
                                  });
            disposables.add(disposable);
            return _downloadCancelable;
        }

        final int applyTaskSN = applyTaskSn.incrementAndGet();
        final Disposable disposable =
                Single.fromCallable(() -> internalApplySkusWithoutDownload(applyTaskSN, copiedVtoSettings))
                      .subscribeOn(applyScheduler)
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(
                              bitmap -> {
                                  Log.d(tag, "[applySkus] complete");
                                  proxyCallback.onSuccess(bitmap.orNull());
                              },
                              error -> {
                                  if (error instanceof SkipCallbackException)
                                  {
                                      Log.d(tag, "[applySkus] task canceled", error);
                                  }
                                  else
                                  {
                                      Log.e(tag, "[applySkus] failed", error);
                                      proxyCallback.onFailure(error);
                                  }
                              });
        disposables.add(disposable);
        return DownloadTaskCancelable.NOP;
    }

    abstract void initialize();

    /**
     * Runs on the apply scheduler so it reads lastHandParameter after apply tasks already queued
     * there, copying it to a local first; the value may be null when nothing has been rendered.
     * Errors are only logged.
     */
    final void logCaptureEvent()
    {
        Completable
                .fromAction(() -> {
                    final HandParameter lastHandParameter = this.lastHandParameter;
                    final CaptureEvent event = new CaptureEvent(null);
                    CaptureEvent.applyUtilityEvent(effect.eventFeature, lastHandParameter, event);
                    event.build().send();
                })
                .subscribeOn(applyScheduler)
                .subscribe(
                        () -> {},
                        error -> {
                            Log.e(tag, "[logCaptureEvent] failed", error);
                        });
    }

    /**
     * onSuccess may receive null when the render or base bitmap produced none.
     */
    interface ApplyCallback
    {
        void onSuccess(Bitmap result);

        void onFailure(Throwable error);
    }
}
