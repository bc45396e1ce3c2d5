package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.common.reflect.Proxies;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.internal.ModuleConfig;
import com.renvivel.perfectlib.makeupcam.camera.FunStickerTemplate;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * <p>A wrapper interface to use different make up applying methods of {@link MakeupCam} or {@link PhotoMakeup}.</p>
 * <p>Please call the {@link #create} method to create the instance instead of using the constructor directly.</p>
 */
abstract public class VtoApplier {
  /**
   * Volatile because the callback can be replaced from one thread while apply calls on another
   * read it; each read sees the latest assignment. It is never null, because the setter
   * substitutes NOP.
   */
  volatile FunStickerActionHintCallback actionHintCallback = FunStickerActionHintCallback.NOP;

  /**
   * Package-private so that only the two nested appliers can extend this class; callers go through
   * create.
   */
  VtoApplier() {}


  /**
   * A callback to track the download progress and return the result of applying a makeup look.
   *
   * @see #apply(LookSetting, DownloadAndApplyCallback)
   */
  public interface DownloadAndApplyCallback {

    /**
     * Shared no-op used when the caller passes a null callback.
     */
    DownloadAndApplyCallback NOP = new DownloadAndApplyCallback() {
      @Override public void downloadProgress(double progress) {}
      @Override public void onSuccess(Bitmap resultBitmap) {}
      @Override public void onFailure(Throwable e) {}
    };

    /**
     * <p>Callback to track the download progress.</p>
     *
     * @param value The download progress.
     */
    void downloadProgress(double value);

    /**
     * <p>Callback to return the resulting bitmap.</p>
     *
     * @param resultBitmap A bitmap containing the content of applying makeup look.
     */
    void onSuccess(Bitmap resultBitmap);

    /**
     * <p>Callback to return the exception.</p>
     *
     * @param e The exception of what happened while applying makeup look.
     */
    void onFailure(Throwable e);
  }

  /**
   * @see #apply(LookSetting, DownloadAndApplyCallback)
   */
  static DownloadAndApplyCallback nonNullDownloadAndApplyCallback(DownloadAndApplyCallback callback) {
    // Lets callers pass null when they do not need results; NOP silently drops progress, success
    // and failure.
    return callback != null ? callback : DownloadAndApplyCallback.NOP;
  }

  /**
   * A callback to return the resulting bitmap by {@link #apply} methods.
   *
   * @see #apply(com.renvivel.perfectlib.LookSetting, com.renvivel.perfectlib.VtoApplier.DownloadAndApplyCallback)
   * @see #apply(java.util.List, com.renvivel.perfectlib.EffectConfig, com.renvivel.perfectlib.VtoApplier.ApplyCallback)
   */
  public interface ApplyCallback {

    /**
     * Shared no-op used when the caller passes a null callback.
     */
    ApplyCallback NOP = new ApplyCallback() {
      @Override public void onSuccess(Bitmap resultBitmap) {}
      @Override public void onFailure(Throwable e) {}
    };

    /**
     * Callback to return the resulting bitmap.
     *
     * @param resultBitmap A bitmap containing the content of applying makeup look.
     */
    void onSuccess(Bitmap resultBitmap);

    /**
     * Callback for failure operation
     *
     * @param e The exception of what happened while applying makeup look.
     */
    void onFailure(Throwable e);
  }

  /**
   * @see #apply(List, EffectConfig, ApplyCallback)
   */
  static ApplyCallback nonNullApplyCallback(ApplyCallback callback) {
    // Same null substitution as for DownloadAndApplyCallback; with NOP both the bitmap and any
    // failure are discarded.
    return callback != null ? callback : ApplyCallback.NOP;
  }

  /**
   * A callback to return the resulting intensities by {@link #getIntensities} methods.
   *
   * @see #getIntensities(com.renvivel.perfectlib.VtoApplier.IntensitiesCallback)
   */
  public interface IntensitiesCallback {
    /**
     * Callback to return the resulting intensities.
     *
     * @param sku2Intensities A map from {@link PerfectEffect} to intensity array for all effects.
     */
    void onSuccess(Map<PerfectEffect, int[]> sku2Intensities);

    /**
     * Callback for failure operation
     *
     * @param e The exception of what happened while getting the intensities.
     */
    void onFailure(Throwable e);
  }

  /**
   * A callback to return the resulting product Ids applied by {@link #getProductIds} methods.
   *
   * @see #getProductIds(com.renvivel.perfectlib.VtoApplier.ProductIdCallback)
   */
  public interface ProductIdCallback {
    /**
     * Callback to return the resulting product Ids.
     *
     * @param productIdList Product ids.
     */
    void onSuccess(List<ProductId> productIdList);

    /**
     * Callback for failure operation
     *
     * @param e The exception of what happened while getting the product ids.
     */
    void onFailure(Throwable e);
  }

  /**
   * A callback to return the Reshape intensities applied by {@link #getReshapeIntensities} methods.
   *
   * @see #getReshapeIntensities(VtoApplier.ReshapeIntensitiesCallback)
   */
  public interface ReshapeIntensitiesCallback {
    /**
     * Callback to return the Reshape intensities.
     *
     * @param reshapeIntensities Reshape intensities.
     */
    void onSuccess(Map<ReshapeEffect, Integer> reshapeIntensities);

    /**
     * Callback for failure operation
     *
     * @param e The exception of what happened while getting the reshape intensities.
     */
    void onFailure(Throwable e);
  }

  /**
   * A callback to return the applied effect Ids by {@link #getEffectIds} methods.
   *
   * @see #getEffectIds(com.renvivel.perfectlib.VtoApplier.EffectIdCallback)
   */
  public interface EffectIdCallback {
    /**
     * Callback to return the applied effect Ids.
     *
     * @param effectIdList EffectId list.
     */
    void onSuccess(List<EffectId> effectIdList);

    /**
     * Callback for failure operation
     *
     * @param e The exception of what happened while getting the effect ids.
     */
    void onFailure(Throwable e);
  }

  /**
   * A callback to return the applied reshape effect Ids by {@link #getReshapeEffectIds} methods.
   *
   * @see #getReshapeEffectIds(VtoApplier.ReshapeEffectIdCallback)
   */
  public interface ReshapeEffectIdCallback {
    /**
     * Callback to return the applied reshape effect Ids.
     *
     * @param reshapeEffectIds ReshapeEffectId list.
     */
    void onSuccess(List<ReshapeEffectId> reshapeEffectIds);

    /**
     * Callback for failure operation
     *
     * @param e The exception of what happened while getting the reshape effect ids.
     */
    void onFailure(Throwable e);
  }

  /**
   * A callback to return the created VtoApplier by {@link #create} methods. This method will always be called in the main thread.
   *
   * @see #create(ApplierTarget, CreateCallback)
   */
  public interface CreateCallback {
    /**
     * Delivered on the main thread with the applier built for the target's type.
     */
    void onSuccess(VtoApplier vtoApplier);

    /**
     * Delivered on the main thread, either for an unsupported target or for an exception thrown
     * while building the applier.
     */
    void onFailure(Throwable t);
  }

  /**
   * Public hints mirrored one to one from FunStickerTemplate.ActionHint; adding a template hint
   * without a constant here makes fromTemplateHint return absent for it.
   */
  public enum FunStickerActionHint {
    MOUTH_OPEN(FunStickerTemplate.ActionHint.MOUTH_OPEN),
    BLINK(FunStickerTemplate.ActionHint.BLINK),
    ;

    /**
     * Set once in the constructor and read only by fromTemplateHint.
     */
    private FunStickerTemplate.ActionHint templateHint;

    FunStickerActionHint(FunStickerTemplate.ActionHint hint) {
      templateHint = hint;
    }

    /**
     * Linear search over the declared constants, comparing by identity. A template hint with no
     * matching constant, including null, gives absent rather than throwing.
     */
    static Optional<FunStickerActionHint> fromTemplateHint(FunStickerTemplate.ActionHint hint) {
      for (FunStickerActionHint sticker : values()) {
        if (sticker.templateHint == hint) {
          return Optional.of(sticker);
        }
      }

      return Optional.absent();
    }
  }

  /**
   * A function interface for implementing a callback when fun sticker action hints are detected.
   *
   * @see VtoApplier#setFunStickerActionHintCallback
   */

  @FunctionalInterface
  public interface FunStickerActionHintCallback {
    /**
     * Delegates to an empty static method, so triggering hints while no callback is set does
     * nothing.
     */
    FunStickerActionHintCallback NOP = hints -> FunStickerActionHintNoOps.noOp();

    void onTrigger(List<FunStickerActionHint> hints);
  }

  /**
   * An interface for setting the callback of Fun Sticker action hint triggered event.
   *
   * @param callback The callback of the Fun Sticker action hint triggered event.
   *                 Null to disable the callback.
   */
  public void setFunStickerActionHintCallback(FunStickerActionHintCallback callback) {
    // Null is stored as NOP so that the appliers can pass this field on without a null check.
    actionHintCallback = callback != null ? callback : FunStickerActionHintCallback.NOP;
  }

  // Creates the applier matching the type of the target.
  static VtoApplier createApplier(ApplierTarget target) throws Exception {
    // Same selection rule as create, but synchronous: it runs on the caller's thread and throws
    // instead of reporting through a callback.
    if (ModuleConfig.SUPPORT_MAKEUP) {
      if (target instanceof MakeupCam) {
        return new MakeupCamApplier((MakeupCam) target);
      }
      if (target instanceof PhotoMakeup) {
        return new PhotoMakeupApplier((PhotoMakeup) target);
      }
    }
    // Reached for any target that is neither MakeupCam nor PhotoMakeup, and for every target when
    // SUPPORT_MAKEUP is false.
    throw new IllegalArgumentException("Unknown instance of applier target.");
  }

  /**
   * Create a {@link VtoApplier} instance according to the type of {@code applierTarget}
   *
   * <p>The variable {@link PerfectLib#downloadCacheStrategy} will decide how the {@link VtoApplier} behaviors (e.g.
   * {@link VtoApplier#apply(java.util.List, com.renvivel.perfectlib.EffectConfig, com.renvivel.perfectlib.VtoApplier.ApplyCallback)}).
   * The callback will always be called in the main thread.</p>
   *
   * @param applierTarget {@link MakeupCam} or {@link PhotoMakeup} instance.
   * @param createCallback The callback to return the created {@link VtoApplier}.
   * @see PerfectLib#downloadCacheStrategy
   */
  public static void create(ApplierTarget applierTarget, CreateCallback createCallback) {
    // Both arguments are checked on the calling thread, so a null fails at once instead of being
    // reported later through the callback.
    Objects.requireNonNull(applierTarget, "applierTarget can't be null");
    Objects.requireNonNull(createCallback, "createCallback can't be null");
    // Construction runs on the io scheduler because building the internal implementation may
    // block, and the result is delivered on the main thread, which is why the callback contract
    // promises main-thread delivery. Any exception thrown here, including the unknown target case,
    // arrives in onFailure.
    Single.fromCallable(() -> {
      // When the makeup module is not supported, every target falls through to the
      // IllegalArgumentException below, even a MakeupCam or PhotoMakeup.
      if (ModuleConfig.SUPPORT_MAKEUP) {
        if (applierTarget instanceof MakeupCam) {
          return new MakeupCamApplier((MakeupCam) applierTarget);
        }
        if (applierTarget instanceof PhotoMakeup) {
          return new PhotoMakeupApplier((PhotoMakeup) applierTarget);
        }
      }
      throw new IllegalArgumentException("Unknown instance of applier target.");
    }).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(createCallback::onSuccess, createCallback::onFailure);
  }

  /**
   * <p>Apply a makeup look on the camera/photo with a given setting.</p>
   *
   * @param lookSetting The setting of a makeup look.
   * @param downloadAndApplyCallback The callback to return the resulting bitmap.
   * @return Cancelable of the apply job.
   * @see PerfectLib#downloadCacheStrategy
   */
  public abstract Cancelable apply(LookSetting lookSetting, DownloadAndApplyCallback downloadAndApplyCallback);

  /**
   * Apply multiple makeup products on the camera/photo with a given effect config.
   *
   * @param vtoSettings The specific settings of makeup products.
   * @param effectConfig The settings of how to apply the vto settings.
   * @param applyCallback The callback to return the resulting bitmap or possible exception.
   * @return Cancelable of the apply job.
   * @see PerfectLib#downloadCacheStrategy
   */
  public abstract Cancelable apply(List<VtoSetting> vtoSettings,
                                   EffectConfig effectConfig,
                                   ApplyCallback applyCallback);

  /**
   * Apply multiple makeup products on the camera/photo with given effect ids.
   *
   * @param effectIds makeup products
   * @param reshapeEffectIds reshape effect ids
   * @param isClosePreviousEffects Whether to close the effects that are not specified in the given effectIds.
   * @param applyCallback The callback to return the resulting bitmap or possible exception.
   */
  public abstract void applyEffectIds(List<EffectId> effectIds,
                                      List<ReshapeEffectId> reshapeEffectIds,
                                      boolean isClosePreviousEffects,
                                      ApplyCallback applyCallback);

  /**
   * Clear particular makeup effect on the camera/photo.
   *
   * @param effect A {@link PerfectEffect} instance.
   * @param applyCallback The callback to return the resulting bitmap or possible exception.
   */
  public abstract void clearEffect(PerfectEffect effect,  ApplyCallback applyCallback);

  /**
   * Clear all skus on the camera/photo.
   *
   * @param applyCallback The callback to return the resulting bitmap or possible exception.
   */
  public abstract void clearAllEffects(ApplyCallback applyCallback);

  /**
   * Set intensities for particular skus.
   *
   * @param intensities intensity values for each effect.
   * @param applyCallback The callback to return the resulting bitmap or possible exception.
   */
  public abstract void setIntensities(Map<PerfectEffect, int[]> intensities, ApplyCallback applyCallback);

  /**
   * Set percentage values for particular reshape effects.
   *
   * @param intensities Use {@link ReshapeEffect} as key and the intensity as value.
   * @param applyCallback The callback to return the resulting bitmap or possible exception.
   */
  public abstract void setReshapeIntensities(Map<ReshapeEffect, Integer> intensities,
                                             ApplyCallback applyCallback);

  /**
   * Get current enabled intensities for applied makeup skus.
   *
   * @param callback The callback of current applied intensities.
   */
  public abstract void getIntensities(IntensitiesCallback callback);

  /**
   * Get current applied Reshape effects intensities.
   *
   * @param callback The callback of current applied effects intensities.
   */
  public abstract void getReshapeIntensities(ReshapeIntensitiesCallback callback);

  /**
   * Get current enabled product ids for applied makeup skus.
   *
   * @param callback The callback of current applied product ids.
   */
  public abstract void getProductIds(ProductIdCallback callback);

  /**
   * Get effect ids of the current effects.
   *
   * @param callback The callback to return the resulting effect ids or possible exception.
   */
  public abstract void getEffectIds(EffectIdCallback callback);

  /**
   * Get reshape effect ids of the current Reshape effects.
   *
   * @param callback The callback to return the resulting reshape effect ids or possible exception.
   */
  public abstract void getReshapeEffectIds(ReshapeEffectIdCallback callback);

  /**
   * Set the transition progress between lipstick and gloss.
   * Not supported for {@link PhotoMakeup}.
   *
   * @param currentProgress current transition progress.
   * @param total total transition progress.
   */
  public abstract void setLipstickTransition(int currentProgress, int total);

  /**
   * Get the makeup video source of a {@link MakeupCam}.
   *
   * @return MakeupCam specific video source, or null when there is none.
   * Null will be returned when the object is {@link PhotoMakeup}.
   */
  abstract public Object getMakeupVideoSource();

  /**
   * Applier for a live camera. Each call forwards to MakeupCamInternal, and callbacks are wrapped
   * before they are handed on.
   */
  static final class MakeupCamApplier extends VtoApplier {
    /**
     * Package-visible rather than private, so code in this package can reach the camera
     * implementation directly.
     */
    final MakeupCamInternal implementation;
    private final MakeupVideoSourceImpl videoSource;

    MakeupCamApplier(MakeupCam makeupCam) {
      implementation = new MakeupCamInternal(makeupCam);
      // A video source wrapper exists only when the camera has a capture source at construction
      // time; otherwise getMakeupVideoSource returns null for the life of this applier.
      videoSource = (makeupCam.getVideoCaptureSource() != null) ? new MakeupVideoSourceImpl(this) : null;
    }

    @Override
    public Cancelable apply(LookSetting lookSetting, DownloadAndApplyCallback downloadAndApplyCallback) {
      // The strategy is read once into a local so that the log line and the branch below see the
      // same value, even if PerfectLib.downloadCacheStrategy changes while this call runs.
      final DownloadCacheStrategy cacheStrategy = PerfectLib.downloadCacheStrategy;
      Log.d("VtoApplier", "[apply] lookSetting=" + lookSetting + ", cacheStrategy=" + cacheStrategy);
      // The callback is first replaced by the no-op when null, then wrapped so that an exception
      // thrown inside a caller's callback is dispatched as uncaught instead of unwinding into the
      // apply pipeline. Every later use in this method sees the wrapped callback, because the
      // parameter itself is reassigned.
      downloadAndApplyCallback = Proxies.dispatchUncaughtException(DownloadAndApplyCallback.class, nonNullDownloadAndApplyCallback(downloadAndApplyCallback));
      String lookGuid = lookSetting.getLookGuid();
      // With CACHE_ONLY nothing is downloaded, so the look is applied from local data and a no-op
      // Cancelable is returned; there is no running job for the caller to cancel. Any other
      // strategy goes through the download path, which returns a Cancelable for the real task.
      if (cacheStrategy == DownloadCacheStrategy.CACHE_ONLY) {
        implementation.applyLookByGuid(lookGuid, downloadAndApplyCallback, actionHintCallback);
        return DownloadTaskCancelable.NOP;
      }
      return implementation.downloadAndApplyLook(lookGuid, cacheStrategy, downloadAndApplyCallback, actionHintCallback);
    }

    @Override
    public Cancelable apply(List<VtoSetting> vtoSettings, EffectConfig effectConfig,
                            ApplyCallback applyCallback) {
      final DownloadCacheStrategy cacheStrategy = PerfectLib.downloadCacheStrategy;
      Log.d("VtoApplier", "[apply] vtoSettings=" + Iterables.toString(vtoSettings) + ", cacheStrategy" + cacheStrategy + ", effectConfig=" +
        effectConfig);
      // Same order as the look overload: substitute the no-op for null, then wrap it for
      // uncaught-exception dispatch, before any branch uses the callback.
      applyCallback = Proxies.dispatchUncaughtException(ApplyCallback.class, nonNullApplyCallback(applyCallback));
      if (cacheStrategy == DownloadCacheStrategy.CACHE_ONLY) {
        implementation.applySkus(vtoSettings, effectConfig, applyCallback);
        return DownloadTaskCancelable.NOP;
      }
      // The trailing null is passed as the last argument of downloadAndApplySkus; the fun sticker
      // action hint callback is not forwarded on this path, unlike the look overloads.
      return implementation.downloadAndApplySkus(vtoSettings, effectConfig, cacheStrategy, applyCallback, null);
    }

    @Override
    public void applyEffectIds(List<EffectId> effectIds,
                               List<ReshapeEffectId> reshapeEffectIds,
                               boolean isClosePreviousEffects,
                               ApplyCallback applyCallback) {
      // Null reshapeEffectIds is not checked here; it is passed to the camera implementation as
      // given, unlike the photo applier.
      implementation.applyEffectIds(effectIds,
                                    reshapeEffectIds,
                                    isClosePreviousEffects,
                                    Proxies.dispatchUncaughtException(ApplyCallback.class, nonNullApplyCallback(applyCallback)),
                                    actionHintCallback);
    }

    @Override
    public void clearEffect(PerfectEffect sku, ApplyCallback applyCallback) {
      implementation.clearEffect(sku,
                                 Proxies.dispatchUncaughtException(ApplyCallback.class, nonNullApplyCallback(applyCallback)),
                                 actionHintCallback);
    }

    @Override
    public void clearAllEffects(ApplyCallback applyCallback) {
      implementation.clearAllEffects(Proxies.dispatchUncaughtException(ApplyCallback.class, nonNullApplyCallback(applyCallback)),
                                     actionHintCallback);
    }

    @Override
    public void setReshapeIntensities(Map<ReshapeEffect, Integer> intensities,
                                      ApplyCallback applyCallback) {
      implementation.setReshapeIntensities(intensities,
                                           Proxies.dispatchUncaughtException(ApplyCallback.class,
                                                                             nonNullApplyCallback(applyCallback)));
    }

    @Override
    public void setIntensities(Map<PerfectEffect, int[]> sku2IntensitiesMap, ApplyCallback applyCallback) {
      implementation.setIntensities(sku2IntensitiesMap, Proxies.dispatchUncaughtException(ApplyCallback.class,
                                                                                          nonNullApplyCallback(applyCallback)));
    }

    /**
     * Unlike the apply, clear and set methods, the query methods hand the caller's callback
     * straight to the wrapper without substituting a no-op, so a null callback reaches the wrapper
     * and the implementation as null.
     */
    @Override
    public void getIntensities(IntensitiesCallback callback) {
      implementation.getIntensities(Proxies.dispatchUncaughtException(IntensitiesCallback.class, callback));
    }

    @Override
    public void getReshapeIntensities(ReshapeIntensitiesCallback callback) {
      implementation.getReshapeIntensities(Proxies.dispatchUncaughtException(ReshapeIntensitiesCallback.class,
                                                                             callback));
    }

    @Override
    public void getProductIds(ProductIdCallback callback) {
      implementation.getProductIds(Proxies.dispatchUncaughtException(ProductIdCallback.class, callback));
    }

    @Override
    public void getEffectIds(EffectIdCallback callback) {
      implementation.getEffectIds(Proxies.dispatchUncaughtException(EffectIdCallback.class, callback));
    }

    @Override
    public void getReshapeEffectIds(ReshapeEffectIdCallback callback) {
      implementation.getReshapeEffectIds(Proxies.dispatchUncaughtException(ReshapeEffectIdCallback.class, callback));
    }

    @Override
    public void setLipstickTransition(int currentProgress, int total) {
      // Forwarded without any range check on currentProgress or total.
      implementation.setLipstickTransition(currentProgress, total);
    }

    @Override
    public Object getMakeupVideoSource() {
      // Null when the camera had no capture source at construction.
      return videoSource;
    }

  }

  /**
   * Applier for a still photo. It mirrors MakeupCamApplier but forwards to PhotoMakeupInternal and
   * has no video source or lipstick transition.
   */
  static final class PhotoMakeupApplier extends VtoApplier {
    private final PhotoMakeupInternal photoMakeupInternal;

    PhotoMakeupApplier(PhotoMakeup photoMakeup) {
      photoMakeupInternal = new PhotoMakeupInternal(photoMakeup);
    }

    @Override
    public Cancelable apply(LookSetting lookSetting, DownloadAndApplyCallback downloadAndApplyCallback) {
      // Read once so that the log and the branch agree even if the global strategy changes during
      // the call.
      final DownloadCacheStrategy cacheStrategy = PerfectLib.downloadCacheStrategy;
      Log.d("VtoApplier", "[apply] lookSetting=" + lookSetting + ", cacheStrategy=" + cacheStrategy);
      // Null is replaced by the no-op, then wrapped so that exceptions from the caller's callback
      // are dispatched as uncaught.
      downloadAndApplyCallback = Proxies.dispatchUncaughtException(DownloadAndApplyCallback.class, nonNullDownloadAndApplyCallback(downloadAndApplyCallback));
      String lookGuid = lookSetting.getLookGuid();
      // With CACHE_ONLY the look is applied from the local cache and a no-op Cancelable is
      // returned, since no download task exists.
      if (cacheStrategy == DownloadCacheStrategy.CACHE_ONLY) {
        photoMakeupInternal.applyLookGuid(lookGuid, downloadAndApplyCallback, actionHintCallback);
        return DownloadTaskCancelable.NOP;
      }
      return photoMakeupInternal.downloadAndApplyLook(lookGuid, cacheStrategy, downloadAndApplyCallback, actionHintCallback);
    }

    @Override
    public Cancelable apply(List<VtoSetting> vtoSettings, EffectConfig effectConfig,
                            ApplyCallback applyCallback) {
      final DownloadCacheStrategy cacheStrategy = PerfectLib.downloadCacheStrategy;
      Log.d("VtoApplier", "[apply] vtoSettings=" + Iterables.toString(vtoSettings) + ", cacheStrategy" + cacheStrategy + ", effectConfig=" + effectConfig);
      // Same null substitution and wrapping as the look overload.
      applyCallback = Proxies.dispatchUncaughtException(ApplyCallback.class, nonNullApplyCallback(applyCallback));
      if (cacheStrategy == DownloadCacheStrategy.CACHE_ONLY) {
        photoMakeupInternal.applySkus(vtoSettings, effectConfig, applyCallback);
        return DownloadTaskCancelable.NOP;
      }
      // As with the camera applier, null is passed as the final argument of downloadAndApplySkus.
      return photoMakeupInternal.downloadAndApplySkus(vtoSettings, effectConfig, cacheStrategy, applyCallback, null);
    }

    @Override
    public void applyEffectIds(List<EffectId> effectIds,
                               List<ReshapeEffectId> reshapeEffectIds,
                               boolean isClosePreviousEffects,
                               ApplyCallback applyCallback) {
      // On this path a null reshapeEffectIds list fails fast with NullPointerException here,
      // before any work starts, rather than failing later inside the photo implementation.
      Objects.requireNonNull(reshapeEffectIds, "reshapeEffectIds can't be null");
      photoMakeupInternal.applyEffectIds(effectIds,
                                         reshapeEffectIds,
                                         isClosePreviousEffects,
                                         Proxies.dispatchUncaughtException(ApplyCallback.class, nonNullApplyCallback(applyCallback)),
                                         actionHintCallback);
    }

    @Override
    public void clearEffect(PerfectEffect sku, ApplyCallback applyCallback) {
      photoMakeupInternal.clearEffects(sku,
                                       Proxies.dispatchUncaughtException(ApplyCallback.class, nonNullApplyCallback(applyCallback)),
                                       actionHintCallback);
    }

    @Override
    public void clearAllEffects(ApplyCallback applyCallback) {
      // No action hint callback is passed here, unlike clearAllEffects on the camera applier.
      photoMakeupInternal.clearAllEffects(Proxies.dispatchUncaughtException(ApplyCallback.class, nonNullApplyCallback(applyCallback)));
    }

    @Override
    public void setReshapeIntensities(Map<ReshapeEffect, Integer> intensities,
                                      ApplyCallback applyCallback) {
      photoMakeupInternal.setReshapeIntensities(intensities,
                                                Proxies.dispatchUncaughtException(ApplyCallback.class,
                                                                                  nonNullApplyCallback(applyCallback)));
    }

    @Override
    public void setIntensities(Map<PerfectEffect, int[]> sku2IntensitiesMap, ApplyCallback applyCallback) {
      photoMakeupInternal.setIntensities(sku2IntensitiesMap, Proxies.dispatchUncaughtException(ApplyCallback.class,
                                                                                               nonNullApplyCallback(applyCallback)));
    }

    @Override
    public void getIntensities(IntensitiesCallback callback) {
      photoMakeupInternal.getIntensities(Proxies.dispatchUncaughtException(IntensitiesCallback.class, callback));
    }

    @Override
    public void getReshapeIntensities(ReshapeIntensitiesCallback callback) {
      photoMakeupInternal.getReshapeIntensities(Proxies.dispatchUncaughtException(ReshapeIntensitiesCallback.class,
                                                                                  callback));
    }

    @Override
    public void getProductIds(ProductIdCallback callback) {
      photoMakeupInternal.getProductIds(Proxies.dispatchUncaughtException(ProductIdCallback.class, callback));
    }

    @Override
    public void getEffectIds(EffectIdCallback callback) {
      photoMakeupInternal.getEffectIds(Proxies.dispatchUncaughtException(EffectIdCallback.class, callback));
    }

    @Override
    public void getReshapeEffectIds(ReshapeEffectIdCallback callback) {
      photoMakeupInternal.getReshapeEffectIds(Proxies.dispatchUncaughtException(ReshapeEffectIdCallback.class, callback));
    }

    @Override
    public void setLipstickTransition(int currentProgress, int total) {
      // Only a warning is logged; the call has no effect and the callback-free signature means the
      // caller is not otherwise told.
      Log.w("VtoApplier", "[setLipstickTransition] Unsupported usage.");
    }

    @Override
    public Object getMakeupVideoSource() {
      // Always null for a photo, matching the contract of getMakeupVideoSource.
      return null;
    }
  }
}
