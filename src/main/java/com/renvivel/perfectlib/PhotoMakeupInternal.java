/*
 * Applies makeup to one still photo and returns the rendered bitmap through callbacks. Each entry
 * point checks that it runs on the main thread and that a face is ready. It then builds an Rx
 * chain that resolves or downloads SKUs, turns them into effect configurations, has
 * frameProcessingThread render them, and passes the bitmap through handleOriginBitmap. Two atomic
 * serial counters let a newer request supersede older ones: a request captures an incremented
 * value and checks it at stage boundaries, and a stale chain ends silently with
 * SkipCallbackException. After each render, a half-size copy and the applied ids are saved in one
 * of four face slots, which applyFace re-applies and split-screen mode tiles into a 2x2 image.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.Pair;

import com.renvivel.common.PfCommons;
import com.renvivel.common.concurrent.CallingThread;
import com.renvivel.common.concurrent.NamedThreadFactory;
import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.guava.MoreFutures;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.network.ProgressCallback;
import com.renvivel.common.rx.Singles;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.exceptions.LookNotFoundException;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.ymk.idusage.IdUsageDao;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.ph.unit.sku.SkuSetUnit;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.common.base.Optional;
import com.google.common.collect.Collections2;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Package-private and final. Every controller and thread reference is copied from the PhotoMakeup
 * given to the constructor and is never reassigned, so all requests share the same rendering
 * pipeline.
 */
final class PhotoMakeupInternal {
    private static final String TAG = "PhotoMakeupInternal";

    final PhotoMakeup photoMakeup;
    private final PhotoMakeup.LiveMakeupCtrl liveMakeupCtrl;
    final LiveSettingCtrl liveSettingCtrl;
    final ApplyEffectCtrl applyEffectCtrl;
    final PhotoMakeup.PhotoMakeupFrameProcessingThread frameProcessingThread;

    /**
     * A single-thread executor, so downloads run one at a time in submission order. Each blocking
     * getUninterruptibly call below holds this thread until its download finishes.
     */
    final Scheduler downloadScheduler = Schedulers.from(Executors.newSingleThreadExecutor(NamedThreadFactory.withName("PhotoMakeupInternal#downloadTaskExecutor")));
    /**
     * Incremented by downloadAndApplyLook and downloadAndApplySkus. Example: request A captures 1,
     * then request B raises the counter to 2; A's next checkDownloadTaskSerial sees 2 != 1 and
     * throws SkipCallbackException.
     */
    private final AtomicInteger downloadTaskSerial = new AtomicInteger();
    /**
     * A second single-thread executor, so configuration building and the serial check before
     * rendering happen in request order and never overlap with each other.
     */
    final Scheduler applyScheduler =
            Schedulers.from(Executors.newSingleThreadExecutor(NamedThreadFactory.withName("PhotoMakeupInternal#applyTaskExecutor")));
    /**
     * Incremented by every path that renders new effects: applyFace, downloadAndApplyLook,
     * downloadAndApplySkus, applyLookGuid, applySkus and applyEffectIds. Clear and intensity calls
     * neither increment nor check it, so they never supersede a pending apply and are never
     * superseded by one.
     */
    private final AtomicInteger applyTaskSerial = new AtomicInteger();
    /**
     * Starts as NOP so the first download request can call cancel() with no null check. It is
     * replaced only on the main thread, inside the two download entry points, right after the
     * previous value is cancelled.
     */
    private Cancelable activeCancelable = DownloadTaskCancelable.NOP;

    /**
     * Read once from the global configuration at construction; later changes to
     * PerfectLib.configuration.imageSource are not seen by this instance.
     */
    final Configuration.ImageSource imageSource = PerfectLib.configuration.imageSource;
    /**
     * Records applied looks, reshape effects and logged configure data. clearAllEffects resets it.
     */
    final MakeupCamInternal.Logger logger = new MakeupCamInternal.Logger();
    /**
     * Keyed by face index 0 to 3, seeded in the constructor. It is concurrent because
     * handleOriginBitmap writes from worker threads while applyFace reads on the main thread.
     */
    final Map<Integer, ApplyEffectIdsInfo> applyEffectIdsInfos = new ConcurrentHashMap<>();

    static {
        ImmutableSet.of(BeautyMode.LIP_LINER);
    }

    /**
     * Per-slot snapshot of the last successful render: the effect ids and reshape ids that
     * produced it, plus a half-size bitmap used for the split-screen composite.
     */
    static class ApplyEffectIdsInfo {
        final Collection<EffectId> effectIds;
        final Collection<ReshapeEffectId> reshapeEffectIds;
        /**
         * Volatile so a bitmap stored by handleOriginBitmap on a worker thread is visible to the
         * next composite, which may run on another thread.
         */
        volatile Bitmap bitmap;

        ApplyEffectIdsInfo(Collection<EffectId> effectIds,
                           Collection<ReshapeEffectId> reshapeEffectIds,
                           Bitmap bitmap) {
            // The inputs are copied into new concurrent queues, so later edits to the caller's
            // lists do not reach the slot. Iterating them in applyFace never throws
            // ConcurrentModificationException while handleOriginBitmap refills them.
            this.effectIds = new ConcurrentLinkedQueue<>(effectIds);
            this.reshapeEffectIds = new ConcurrentLinkedQueue<>(reshapeEffectIds);
            this.bitmap = bitmap;
        }
    }

    /**
     * Seeds all four face slots with an empty id set and the same half-size copy of the scaled
     * photo, then hooks split-screen index switching to applyFace.
     */
    PhotoMakeupInternal(PhotoMakeup photoMakeup) {
        this.photoMakeup = photoMakeup;
        this.liveMakeupCtrl = photoMakeup.liveMakeupCtrl;
        this.liveSettingCtrl = liveMakeupCtrl.getLiveSettingCtrl();
        this.applyEffectCtrl = photoMakeup.applyEffectCtrl;
        this.frameProcessingThread = photoMakeup.frameProcessingThread;

        // Uses the scaled bitmap, not the original. Scaling by 0.5 on both axes turns, for
        // example, a 1080x1440 image into 540x720; the true flag enables bilinear filtering.
        Bitmap originScaleBitmap = photoMakeup.scaledBitmap;
        Matrix originMatrix = new Matrix();
        originMatrix.postScale(0.5f, 0.5f);
        Bitmap originScaleHalfSizeBitmap = Bitmap.createBitmap(originScaleBitmap, 0, 0, originScaleBitmap.getWidth(), originScaleBitmap.getHeight(), originMatrix, true);
        // All four slots share one Bitmap instance at first, so a split-screen composite built
        // before any slot is re-rendered shows the same untouched photo in every quadrant. Indices
        // outside 0 to 3 are never seeded, so using one later fails requireNonNull.
        applyEffectIdsInfos.put(0, new ApplyEffectIdsInfo(new ArrayList<>(), new ArrayList<>(), originScaleHalfSizeBitmap));
        applyEffectIdsInfos.put(1, new ApplyEffectIdsInfo(new ArrayList<>(), new ArrayList<>(), originScaleHalfSizeBitmap));
        applyEffectIdsInfos.put(2, new ApplyEffectIdsInfo(new ArrayList<>(), new ArrayList<>(), originScaleHalfSizeBitmap));
        applyEffectIdsInfos.put(3, new ApplyEffectIdsInfo(new ArrayList<>(), new ArrayList<>(), originScaleHalfSizeBitmap));

        // Assigned only after the slots exist, so applyFace never reaches an unseeded slot for
        // indices 0 to 3 once the listener is set.
        photoMakeup.on4SplitScreenIndexSwitchListener = this::applyFace;
    }

    /**
     * Builds the configure list from VTO settings with both numeric arguments set to 0 and passes
     * reset=false to applyConfigureList.
     */
    private Single<Bitmap> applyEffectsWithConfig(int expectedApplyTaskSN,
                                                  List<VtoSetting> vtoConfigureList,
                                                  EffectConfig effectConfig) {
        return MakeupCamInternal.createVtoConfigureList(applyEffectCtrl, liveSettingCtrl, 0, 0, vtoConfigureList, effectConfig)
                .compose(applyConfigureList(false, expectedApplyTaskSN));
    }

    /**
     * Splits ids by type. Only ids whose type is not FUN_STICKER are passed to
     * createEffectConfigureList, so fun stickers never reach the photo configuration.
     */
    private Single<Bitmap> applyEffects(boolean reset, int expectedApplyTaskSN, Iterable<EffectId> effectIds, Iterable<ReshapeEffectId> reshapeEffectIds) {
        Collection<EffectId> copiedEffectIds = new ArrayList<>();
        List<EffectId> funStickerIds = new ArrayList<>();
        for (EffectId effectId : effectIds) {
            if (effectId.type != PerfectEffect.FUN_STICKER) {
                copiedEffectIds.add(effectId);
            } else {
                funStickerIds.add(effectId);
            }
        }

        // The same reset flag goes to both createEffectConfigureList and, through
        // applyConfigureList, to buildConfigureData.
        return MakeupCamInternal.createEffectConfigureList(
                applyEffectCtrl, liveSettingCtrl, reset,
                copiedEffectIds, reshapeEffectIds, 0, 0
        ).compose(applyConfigureList(reset, expectedApplyTaskSN));
    }

    /**
     * Throws instead of returning a status. Each public entry point catches the throwable and
     * routes it to its callback, and applyFace turns it into Single.error. When
     * hasFaceTrackingModels is false, only the thread and release checks apply.
     */
    private void validateState() {
        Threads.assertMainThread();
        photoMakeup.assertNotReleased();

        boolean isFaceDetected = photoMakeup.isFaceDetected;
        boolean hasSetFace = photoMakeup.selectedFace != null;
        Log.d(TAG, "[validateState] hasFaceTrackingModels=" + photoMakeup.hasFaceTrackingModels +
                ", isFaceDetected=" + isFaceDetected + ", hasSetFace=" + hasSetFace);
        // The checks run in order, so if no face was detected the detectFace message wins even
        // when no face was set either.
        if (photoMakeup.hasFaceTrackingModels) {
            if (!isFaceDetected) {
                throw new IllegalStateException("Must call PhotoMakeup#detectFace first.");
            } else if (!hasSetFace) {
                throw new IllegalStateException("Must call PhotoMakeup#setFace() first.");
            }
        }
    }

    /**
     * buildConfigureData runs on whatever thread the upstream Single emits on. Only the stages
     * after observeOn move to applyScheduler, so the serial check and the hand-off to the frame
     * thread are serialized with other apply work.
     */
    private SingleTransformer<List, Bitmap> applyConfigureList(boolean reset, int expectedApplyTaskSN) {
        return single -> single
                .map(configureList -> MakeupCamInternal.buildConfigureData(ApplyEffectCtrl.ALL_PHOTO_EFFECTS, applyEffectCtrl, configureList, reset))
                .observeOn(applyScheduler)
                .compose(applyConfigureData(expectedApplyTaskSN));
    }

    /**
     * The serial check runs on the apply thread just before rendering, so a request superseded
     * while it waited in the apply queue never renders. After the bitmap arrives, the chain moves
     * to the io scheduler and runs the logging transformer on the configure data, then discards
     * the logged value and emits the bitmap. Logging therefore happens only after a successful
     * render.
     */
    private SingleTransformer<MakeupCamInternal.ConfigureData, Bitmap> applyConfigureData(int expectedApplyTaskSN) {
        return single -> single.flatMap(configureData -> {
            this.checkApplyTaskSerial(expectedApplyTaskSN);
            return Singles.fromListenableFuture(frameProcessingThread.applyConfiguration(configureData.configuration), CallingThread.ANY)
                    .observeOn(Schedulers.io())
                    .flatMap(bitmap -> Single.just(configureData)
                            .compose(MakeupCamInternal.createLoggingTransformer(logger, liveSettingCtrl))
                            .map(loggedData -> bitmap));
        });
    }

    /**
     * decodeLook returns a future, and transformAsync chains applyConfiguration onto it, so no
     * thread blocks between decoding and rendering. The usage timestamp and look log are written
     * on the io scheduler, and only on success.
     */
    private SingleTransformer<YMKPrimitiveData.Look, Bitmap> applyLook(int expectedApplyTaskSN, String lookGuid) {
        return single -> single.flatMap(look -> {
            this.checkApplyTaskSerial(expectedApplyTaskSN);
            Log.d(TAG, "[applyLookTransform] Start apply. lookGuid=" + lookGuid);
            ListenableFuture<ApplyEffectCtrl.ConfigurationWrapper> decodedLook =
                    MakeupCamInternal.decodeLook(applyEffectCtrl, liveSettingCtrl, look, 0, 0);
            return Singles.fromListenableFuture(
                    Futures.transformAsync(decodedLook, frameProcessingThread::applyConfiguration, CallingThread.ANY),
                    CallingThread.ANY);
        }).observeOn(Schedulers.io())
                .doOnSuccess(bitmap -> {
                    // Stamps the current wall-clock time for this look GUID, so only looks that
                    // actually rendered get their usage updated.
                    IdUsageDao.updateTimestamp(YMKDatabase.getWritableDatabase(), lookGuid, System.currentTimeMillis());
                    logger.logLook(lookGuid);
                });
    }

    /**
     * Downloads everything the settings need, then applies the original settings list. The
     * downloaded results are only waited for, never used. Settings with a valid SKU set id are
     * downloaded as one batch call. Every other setting is downloaded by product GUID, one at a
     * time on downloadScheduler. An error in any download fails the whole chain and reaches
     * callback.onFailure unless it is a SkipCallbackException.
     */
    final void downloadAndApplySkusInternal(int expectedDownloadTaskSN,
                                            int expectedApplyTaskSN,
                                            List<VtoSetting> vtoConfigureList,
                                            EffectConfig effectConfig,
                                            DownloadCacheStrategy cacheStrategy,
                                            VtoApplier.ApplyCallback callback,
                                            DownloadTaskCancelable downloadTaskCancelable,
                                            ProgressCallback mainThreadProgressCallback) {
        Log.d(TAG, "[downloadAndApplySkusInternal] Start download. vtoSettings=" +
                Iterables.toString(vtoConfigureList));

        // The key is a boolean, so there are at most two groups: valid SKU-set ids (true) and all
        // others (false).
        Disposable downloadAndApplyDisposable = Observable.fromIterable(vtoConfigureList)
                .groupBy(vtoSetting -> SkuSetUnit.isValidSkuSetId(vtoSetting.skuSetGuid))
                .flatMapSingle(bySkuSetGuid -> {
                    // Checked when each group first appears, so a request superseded before its
                    // downloads start stops here.
                    this.checkDownloadTaskSerial(expectedDownloadTaskSN);
                    if (bySkuSetGuid.getKey()) {
                        return bySkuSetGuid.map(vtoSetting -> vtoSetting.skuSetGuid)
                                .toList()
                                .observeOn(downloadScheduler)
                                .map(skuSetGuids -> {
                                    // Checked again on the download thread, because the batch may
                                    // have waited behind earlier downloads on the single-thread
                                    // scheduler.
                                    this.checkDownloadTaskSerial(expectedDownloadTaskSN);
                                    // Blocks the download thread until the batch finishes;
                                    // getUninterruptibly keeps waiting through thread interrupts
                                    // instead of aborting.
                                    return MoreFutures.getUninterruptibly(ApplyEffectUtility.downloadSkuSets(skuSetGuids,
                                            cacheStrategy, imageSource, downloadTaskCancelable,
                                            NetworkTaskManager.TaskPriority.NORMAL, false).toFuture());
                                });
                    }
                    // The per-product path checks the serial before each item, so a superseded
                    // request stops between items instead of finishing the remaining downloads.
                    return bySkuSetGuid.observeOn(downloadScheduler)
                            .map(vtoSetting -> {
                                this.checkDownloadTaskSerial(expectedDownloadTaskSN);
                                return MoreFutures.getUninterruptibly(ApplyEffectUtility.useSkuByCacheStrategy(vtoSetting.productGuid,
                                        cacheStrategy, imageSource, downloadTaskCancelable,
                                        NetworkTaskManager.TaskPriority.NORMAL, mainThreadProgressCallback).toFuture());
                            })
                            .toList();
                }).toList()
                .observeOn(applyScheduler)
                .flatMap(downloaded -> this.applyEffectsWithConfig(expectedApplyTaskSN, vtoConfigureList, effectConfig))
                .flatMap(this::handleOriginBitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                            Log.d(TAG, "[downloadAndApplySkusInternal] Sku applied.");
                            callback.onSuccess(bitmap);
                        },
                        e -> {
                            // A superseded request only logs at debug level and never calls the
                            // callback, so callers hear only about the newest request.
                            if (e instanceof SkipCallbackException) {
                                Log.d(TAG, "[downloadAndApplySkusInternal] task canceled. vtoSettings=" +
                                        Iterables.toString(vtoConfigureList), e);
                                return;
                            }
                            Log.e(TAG, "[downloadAndApplySkusInternal] onFailure. vtoSettings=" +
                                    Iterables.toString(vtoConfigureList), e);
                            callback.onFailure(e);
                        });

        photoMakeup.taskDisposables.add(downloadAndApplyDisposable);
    }

    /**
     * Reads the counter once and compares it with the captured value. When thrown inside an Rx
     * operator, the exception becomes an onError carrying SkipCallbackException, which each
     * subscriber filters out.
     */
    private void checkDownloadTaskSerial(int expectedDownloadTaskSN) {
        final int currentDownloadTaskSN = downloadTaskSerial.get();
        if (currentDownloadTaskSN != expectedDownloadTaskSN) {
            throw new SkipCallbackException("currentDownloadTaskSN(" + currentDownloadTaskSN + ") != " +
                    "expectedDownloadTaskSN(" + expectedDownloadTaskSN + ")");
        }
    }

    /**
     * Same rule as the download check, but against applyTaskSerial. For example, a value captured
     * as 3 fails once any later apply has raised the counter to 4.
     */
    private void checkApplyTaskSerial(int expectedApplyTaskSN) {
        final int currentApplyTaskSN = applyTaskSerial.get();
        if (currentApplyTaskSN != expectedApplyTaskSN) {
            throw new SkipCallbackException("currentApplyTaskSN(" + currentApplyTaskSN + ") != " +
                    "expectedApplyTaskSN(" + expectedApplyTaskSN + ")");
        }
    }

    /**
     * Resolves the effect ids now active for every photo beauty mode. getCurrentFaces is passed as
     * a method reference, not as a list read here, and the global mapping-mode flag is read at
     * call time.
     */
    private Single<List<EffectId>> buildEffectIds() {
        final Set<BeautyMode> applyEffectCtrl_ALL_PHOTO_EFFECTS = ApplyEffectCtrl.ALL_PHOTO_EFFECTS;

        return MakeupCamInternal.resolveEffectIds(
                applyEffectCtrl_ALL_PHOTO_EFFECTS,
                liveSettingCtrl,
                liveMakeupCtrl,
                frameProcessingThread::getCurrentFaces,
                PerfectLib.configuration.isMappingMode
        );
    }

    /**
     * Runs after every render. The reshape-id task is submitted to the GL thread as soon as this
     * method is called, not when the Single is subscribed; defer only wraps the already running
     * future. zip waits for both the effect ids and the reshape ids before updating the slot.
     */
    private Single<Bitmap> handleOriginBitmap(Bitmap bitmap) {
        final Single<List<EffectId>> effectIdsSingle = buildEffectIds();
        final ListenableFutureTask<List<ReshapeEffectId>> reshapeEffectIdsTask =
                MakeupCamInternal.createReshapeEffectIdsTask(liveSettingCtrl);
        frameProcessingThread.runOnGLThread(reshapeEffectIdsTask);

        return Single.zip(effectIdsSingle,
                Single.defer(() -> Singles.fromListenableFuture(reshapeEffectIdsTask, CallingThread.ANY)),
                (effectIds, reshapeEffectIds) -> {
                    // Remember a half-size result and the applied ids for the current face.
                    Matrix matrix = new Matrix();
                    // Same 0.5 scale as the constructor, so each cached slot bitmap matches the
                    // size of the seeded ones, assuming the rendered bitmap has the scaled photo's
                    // size.
                    matrix.postScale(0.5f, 0.5f);
                    Bitmap halfSizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    // The slot is picked by currentFaceIndex when zip fires, not when the request
                    // started. If the face index changes while a render is in flight, the result
                    // is stored in the newly selected slot.
                    ApplyEffectIdsInfo applyEffectIdsInfo = applyEffectIdsInfos.get(photoMakeup.currentFaceIndex);
                    Objects.requireNonNull(applyEffectIdsInfo, "applyEffectIdsInfo can't be null");
                    applyEffectIdsInfo.bitmap = halfSizeBitmap;
                    // Clear then addAll replaces the slot's ids instead of merging them, so the
                    // slot describes exactly the state that produced this bitmap.
                    applyEffectIdsInfo.effectIds.clear();
                    applyEffectIdsInfo.effectIds.addAll(effectIds);
                    applyEffectIdsInfo.reshapeEffectIds.clear();
                    applyEffectIdsInfo.reshapeEffectIds.addAll(reshapeEffectIds);
                    applyEffectIdsInfos.put(photoMakeup.currentFaceIndex, applyEffectIdsInfo);

                    // In split-screen mode the caller gets the composite instead of the full
                    // rendered bitmap; otherwise the half-size copy is only cached.
                    if (photoMakeup.enable4SplitScreen) {
                        // Compose the four half-size results into one 2x2 bitmap.
                        ApplyEffectIdsInfo leftTop = applyEffectIdsInfos.get(0);
                        ApplyEffectIdsInfo rightTop = applyEffectIdsInfos.get(1);
                        ApplyEffectIdsInfo leftDown = applyEffectIdsInfos.get(2);
                        ApplyEffectIdsInfo rightDown = applyEffectIdsInfos.get(3);
                        Objects.requireNonNull(leftTop, "leftTop can't be null");
                        Objects.requireNonNull(rightTop, "rightTop can't be null");
                        Objects.requireNonNull(leftDown, "leftDown can't be null");
                        Objects.requireNonNull(rightDown, "rightDown can't be null");
                        // The canvas size comes from the top-left slot and is doubled with a left
                        // shift. For example, 540x720 quadrants give a 1080x1440 composite, with
                        // the other quadrants drawn at offsets (540, 0), (0, 720) and (540, 720).
                        int width = leftTop.bitmap.getWidth();
                        int height = leftTop.bitmap.getHeight();
                        // ARGB_4444 uses two bytes per pixel, half of what ARGB_8888 uses, for the
                        // composite.
                        Bitmap splitScreenBitmap = Bitmap.createBitmap(width << 1, height << 1, Bitmap.Config.ARGB_4444);
                        Canvas canvas = new Canvas(splitScreenBitmap);
                        canvas.drawBitmap(leftTop.bitmap, 0.0f, 0.0f, null);
                        canvas.drawBitmap(rightTop.bitmap, width, 0.0f, null);
                        canvas.drawBitmap(leftDown.bitmap, 0.0f, height, null);
                        canvas.drawBitmap(rightDown.bitmap, width, height, null);
                        return splitScreenBitmap;
                    }
                    // Outside split-screen mode the full rendered bitmap is returned unchanged.
                    return bitmap;
                });
    }

    /**
     * Beauty modes listed in SKIN_AND_TEETH_MODES keep their ids as given. All others are
     * swapped for the mapped product and SKU GUIDs from ProductMappingUtility.
     */
    private static Single<EffectId> mapEffectId(EffectId effectId) {
        if (ApplyEffectUtility.SKIN_AND_TEETH_MODES.contains(effectId.type.beautyMode)) {
            return Single.just(effectId);
        }
        // The looked-up row supplies both replacements: its getSkuGuid value becomes productGuid
        // and its getSkuItemGuid value becomes skuGuid. A failed lookup propagates as an error and
        // fails the whole flatMapSingle that maps the id list.
        return ProductMappingUtility.getIdRow(effectId.productGuid, effectId.skuGuid)
                .map(row -> EffectId.toBuilder(effectId)
                        .setProductGuid(row.getSkuGuid())
                        .setSkuGuid(row.getSkuItemGuid())
                        .build());
    }

    /**
     * Settings with a valid SKU set id pass through unchanged. All others have productGuid and
     * skuGuid replaced from the mapping row, in the same way as mapEffectId.
     */
    private static Single<VtoSetting> mapVtoSetting(VtoSetting vtoSetting) {
        if (SkuSetUnit.isValidSkuSetId(vtoSetting.skuSetGuid)) {
            return Single.just(vtoSetting);
        }
        return ProductMappingUtility.getIdRow(vtoSetting.productGuid, vtoSetting.skuGuid)
                .map(row -> VtoSetting.builder(vtoSetting)
                        .setProductGuid(row.getSkuGuid())
                        .setSkuGuid(row.getSkuItemGuid())
                        .build());
    }

    /**
     * Re-renders the ids stored for the given slot with reset=true, so the photo shows exactly
     * that slot's effects. The result then goes through handleOriginBitmap, which writes back into
     * the same slot. State errors come back as Single.error, because this method is used as a
     * listener that must return a Single.
     */
    final Single<Bitmap> applyFace(int selectedFaceIndex) {
        try {
            validateState();
        } catch (Throwable ex) {
            return Single.error(ex);
        }
        // Set before the chain starts, so handleOriginBitmap stores the result in the slot that
        // was just selected.
        photoMakeup.currentFaceIndex = selectedFaceIndex;
        final ApplyEffectIdsInfo applyEffectIdsInfo = applyEffectIdsInfos.get(selectedFaceIndex);
        Objects.requireNonNull(applyEffectIdsInfo, "applyEffectIdsInfo can't be null");

        // Raising the counter here makes any apply still in flight fail its serial check and end
        // without a callback.
        final int expectedApplyTaskSN = applyTaskSerial.incrementAndGet();

        Single<Bitmap> makeupResultSingle;
        if (PerfectLib.configuration.isMappingMode) {
            // In mapping mode the stored ids are mapped again on the io scheduler before applying,
            // while the stored reshape ids are used as they are.
            makeupResultSingle = Observable.fromIterable(applyEffectIdsInfo.effectIds)
                    .subscribeOn(Schedulers.io())
                    .flatMapSingle(PhotoMakeupInternal::mapEffectId)
                    .toList()
                    .flatMap(mappedEffectIds -> applyEffects(
                            true,
                            expectedApplyTaskSN,
                            mappedEffectIds,
                            applyEffectIdsInfo.reshapeEffectIds));
        } else {
            // defer postpones reading the slot's queues until subscription on the io scheduler, so
            // the ids used are those present at that moment.
            makeupResultSingle = Single.defer(() -> applyEffects(
                    true,
                    expectedApplyTaskSN,
                    applyEffectIdsInfo.effectIds,
                    applyEffectIdsInfo.reshapeEffectIds))
                    .subscribeOn(Schedulers.io());
        }
        return makeupResultSingle
                .flatMap(this::handleOriginBitmap);
    }

    /**
     * Downloads a look and applies it. Both serial counters are raised and the previous download
     * token is cancelled, so this request supersedes every earlier download and apply. The
     * returned token is the one passed to the download; the Rx disposable goes to taskDisposables
     * instead.
     */
    final Cancelable downloadAndApplyLook(final String lookGuid,
                                          final DownloadCacheStrategy cacheStrategy,
                                          final VtoApplier.DownloadAndApplyCallback callback,
                                          final VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        Threads.assertMainThread();
        photoMakeup.assertNotReleased();
        Objects.requireNonNull(lookGuid, "lookGuid can't be null");
        Objects.requireNonNull(cacheStrategy, "cacheStrategy can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        try {
            validateState();
        } catch (Throwable ex) {
            // Validation failures are posted via PfCommons.post instead of being reported inline,
            // so the callback is never called before this method returns. NOP is returned because
            // nothing was started.
            PfCommons.post(() -> {
                Log.e(TAG, "[downloadAndApplyLook] failed", ex);
                callback.onFailure(ex);
            });
            return DownloadTaskCancelable.NOP;
        }

        Log.d(TAG, "downloadAndApplyLook::lookGuid=" + lookGuid);

        Log.d(TAG, "[downloadAndApplyLookInternal] Start checking. lookGuid=" + lookGuid);

        final int expectedDownloadTaskSN = downloadTaskSerial.incrementAndGet();
        final int expectedApplyTaskSN = applyTaskSerial.incrementAndGet();

        // The old token is cancelled before the new one is created and stored, so at most one
        // download token is active at a time.
        activeCancelable.cancel();
        final DownloadTaskCancelable downloadTaskCancelable = new DownloadTaskCancelable("downloadAndApplyLook");
        activeCancelable = downloadTaskCancelable;
        LookHandler.trackCancelable(downloadTaskCancelable);

        // fromCallable runs on downloadScheduler and blocks that thread until the look download
        // finishes, forwarding progress to callback.downloadProgress. Only then does applyLook run
        // on the apply thread.
        Disposable downloadAndApplyDisposable = Single
                .fromCallable(() -> {
                    this.checkDownloadTaskSerial(expectedDownloadTaskSN);
                    return MoreFutures.getUninterruptibly(ApplyEffectUtility.getDownloadAndApplyLookSingle(lookGuid, cacheStrategy,
                            imageSource, callback::downloadProgress, downloadTaskCancelable).toFuture());
                })
                .subscribeOn(downloadScheduler)
                .observeOn(applyScheduler)
                .compose(applyLook(expectedApplyTaskSN, lookGuid))
                .flatMap(this::handleOriginBitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                            Log.d(TAG, "[downloadAndApplyLookInternal] Look applied. lookGuid=" + lookGuid);
                            callback.onSuccess(bitmap);
                        },
                        e -> {
                            // A superseded look request logs at debug level and stays silent
                            // toward the caller.
                            if (e instanceof SkipCallbackException) {
                                Log.d(TAG, "[downloadAndApplyLookInternal] task canceled. lookGuid=" + lookGuid, e);
                                return;
                            }
                            Log.e(TAG, "[downloadAndApplyLookInternal] onFailure. lookGuid=" + lookGuid, e);
                            callback.onFailure(e);
                        });

        photoMakeup.taskDisposables.add(downloadAndApplyDisposable);
        return downloadTaskCancelable;
    }

    /**
     * Works in two phases. It first resolves the settings: in mapping mode each one is mapped,
     * otherwise handleNoSkuGuidSettings runs with true. On success it starts
     * downloadAndApplySkusInternal with the resolved list. Resolution failures are posted to
     * callback.onFailure, and nothing is downloaded.
     */
    final Cancelable downloadAndApplySkus(List<VtoSetting> vtoConfigureList,
                                          EffectConfig effectConfig,
                                          DownloadCacheStrategy cacheStrategy,
                                          VtoApplier.ApplyCallback callback,
                                          ProgressCallback progressCallback) {
        Threads.assertMainThread();
        photoMakeup.assertNotReleased();
        Objects.requireNonNull(vtoConfigureList, "vtoSettings can't be null");
        Objects.requireNonNull(effectConfig, "effectConfig can't be null");
        Objects.requireNonNull(cacheStrategy, "cacheStrategy can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        try {
            validateState();
        } catch (Throwable ex) {
            PfCommons.post(() -> {
                Log.e(TAG, "[downloadAndApplySkus] failed", ex);
                callback.onFailure(ex);
            });
            return DownloadTaskCancelable.NOP;
        }

        // Wraps the progress callback so that, going by its name, wrapOnMainThread delivers
        // progress on the main thread even though downloads report from the download scheduler.
        final ProgressCallback mainThreadProgressCallback = ApplyEffectUtility.wrapOnMainThread(progressCallback);
        // ImmutableList.copyOf freezes the caller's list, so later edits by the caller do not
        // change this request. It throws NullPointerException on any null element.
        final List<VtoSetting> copiedVtoSettings = ImmutableList.copyOf(vtoConfigureList);

        Log.d(TAG,
                "[downloadAndApplySkus] copiedVtoSettings=" + Iterables.toString(copiedVtoSettings));

        // Both counters are raised now, before resolution, so a request made while this one is
        // still mapping supersedes it too.
        final int expectedDownloadTaskSN = downloadTaskSerial.incrementAndGet();
        final int expectedApplyTaskSN = applyTaskSerial.incrementAndGet();

        activeCancelable.cancel();
        final DownloadTaskCancelable downloadTaskCancelable = new DownloadTaskCancelable("downloadAndApplySkus");
        activeCancelable = downloadTaskCancelable;
        SkuHandler.cancelWhenReleased(downloadTaskCancelable);

        Single<List<VtoSetting>> downloadSkuGuidSettings;
        Consumer<List<VtoSetting>> onSuccessAction;
        Consumer<Throwable> onErrorAction;

        if (PerfectLib.configuration.isMappingMode) {
            downloadSkuGuidSettings = Observable.fromIterable(copiedVtoSettings).subscribeOn(Schedulers.io())
                    .flatMapSingle(PhotoMakeupInternal::mapVtoSetting).toList();
            onSuccessAction = mappedVtoSettings -> {
                Log.d(TAG, "[downloadAndApplySkus] vtoSettings are mapped. mappedVtoSettings=" +
                        Iterables.toString(mappedVtoSettings));
                // Runs on whatever thread resolution emits on. downloadAndApplySkusInternal does
                // not assert the main thread, so it can start from a worker thread.
                downloadAndApplySkusInternal(expectedDownloadTaskSN, expectedApplyTaskSN, mappedVtoSettings,
                        effectConfig, cacheStrategy, callback, downloadTaskCancelable, mainThreadProgressCallback);
            };
            onErrorAction = ex -> {
                Log.e(TAG, "[downloadAndApplySkus] mapping SKUs failed. vtoSettings=" +
                        Iterables.toString(copiedVtoSettings), ex);
                PfCommons.post(() -> callback.onFailure(ex));
            };
        } else {
            downloadSkuGuidSettings = ApplyEffectUtility.handleNoSkuGuidSettings(copiedVtoSettings, true);
            onSuccessAction = mappedVtoSettings -> {
                Log.d(TAG, "[downloadAndApplySkus] product GUIDs are found. mappedVtoSettings=" +
                        Iterables.toString(mappedVtoSettings));
                downloadAndApplySkusInternal(expectedDownloadTaskSN, expectedApplyTaskSN, mappedVtoSettings,
                        effectConfig, cacheStrategy, callback, downloadTaskCancelable, mainThreadProgressCallback);
            };
            onErrorAction = ex -> {
                Log.e(TAG, "[downloadAndApplySkus] find product GUIDs failed. copiedVtoSettings=" +
                        Iterables.toString(copiedVtoSettings), ex);
                PfCommons.post(() -> callback.onFailure(ex));
            };
        }

        Disposable disposable = downloadSkuGuidSettings.subscribe(
                onSuccessAction,
                onErrorAction
        );
        // Only the resolution subscription is attached to the token. The later download-and-apply
        // chain is registered in taskDisposables instead.
        downloadTaskCancelable.addDisposables(Collections.singletonList(disposable));
        return downloadTaskCancelable;
    }

    /**
     * Clears a single effect. FUN_STICKER is filtered out, so clearing it builds a clear
     * configuration from an empty list. Because the apply serial is not touched, this neither
     * cancels pending applies nor is cancelled by them, and every error, including
     * SkipCallbackException, reaches callback.onFailure.
     */
    final void clearEffects(final PerfectEffect perfectEffect,
                            final VtoApplier.ApplyCallback callback,
                            final VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        final List<PerfectEffect> perfectEffects = Collections.singletonList(perfectEffect);
        Threads.assertMainThread();
        photoMakeup.assertNotReleased();
        Objects.requireNonNull(perfectEffects, "perfectEffects can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        try {
            validateState();
        } catch (Throwable ex) {
            PfCommons.post(() -> {
                Log.e(TAG, "[clearEffects] failed", ex);
                callback.onFailure(ex);
            });
            return;
        }
        Log.d(TAG, "[clearEffects] perfectEffects=" + perfectEffects);
        final List<PerfectEffect> copiedEffects = FluentIterable.from(perfectEffects)
                .filter(effect -> effect != PerfectEffect.FUN_STICKER)
                .toList();
        // defer makes buildClearConfiguration run at subscription on the io scheduler, not on the
        // main thread.
        Disposable clearEffectsDisposable = Single.defer(() -> Singles.fromListenableFuture(
                frameProcessingThread.applyConfiguration(
                        MakeupCamInternal.buildClearConfiguration(applyEffectCtrl, liveSettingCtrl, copiedEffects)),
                CallingThread.ANY))
                .flatMap(this::handleOriginBitmap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                            Log.d(TAG, "[clearEffects] success");
                            callback.onSuccess(bitmap);
                        },
                        e -> {
                            Log.e(TAG, "[clearEffects] failed", e);
                            callback.onFailure(e);
                        });

        photoMakeup.taskDisposables.add(clearEffectsDisposable);
    }

    /**
     * Builds an invalid configuration for every beauty mode in ALL_PHOTO_EFFECTS and renders them
     * together. The logger is cleared at subscription on the io scheduler, before the render is
     * known to succeed.
     */
    final void clearAllEffects(final VtoApplier.ApplyCallback callback) {
        Threads.assertMainThread();
        photoMakeup.assertNotReleased();
        Objects.requireNonNull(callback, "callback can't be null");
        try {
            validateState();
        } catch (Throwable ex) {
            PfCommons.post(() -> {
                Log.e(TAG, "[clearAllEffects] failed", ex);
                callback.onFailure(ex);
            });
            return;
        }
        Log.d(TAG, "[clearAllEffects] start");

        Disposable clearAllEffectDisposable = Single.defer(() -> {
            logger.clear();
            List<ApplyEffectCtrl.Configuration> configurations = new ArrayList<>();
            for (BeautyMode beautyMode : ApplyEffectCtrl.ALL_PHOTO_EFFECTS) {
                configurations.add(applyEffectCtrl.buildInvalidConfiguration(beautyMode));
            }
            return Singles.fromListenableFuture(
                    frameProcessingThread.applyConfiguration(new ApplyEffectCtrl.ConfigurationWrapper(configurations)),
                    CallingThread.ANY);
        }).flatMap(this::handleOriginBitmap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                            Log.d(TAG, "[clearAllEffects] success");
                            callback.onSuccess(bitmap);
                        },
                        e -> {
                            Log.e(TAG, "[clearAllEffects] failed", e);
                            callback.onFailure(e);
                        });

        photoMakeup.taskDisposables.add(clearAllEffectDisposable);
    }

    /**
     * Reads the current effect ids without rendering. The result is delivered on the main thread,
     * and every error goes to onFailure.
     */
    final void getEffectIds(final VtoApplier.EffectIdCallback callback) {
        Threads.assertMainThread();
        photoMakeup.assertNotReleased();
        Objects.requireNonNull(callback, "effectIdCallback can't be null");
        try {
            validateState();
        } catch (Throwable ex) {
            PfCommons.post(() -> {
                Log.e(TAG, "[getEffectIds] failed", ex);
                callback.onFailure(ex);
            });
            return;
        }
        Log.d(TAG, "[getEffectIds] start");

        Disposable disposable = buildEffectIds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        effectIds -> {
                            Log.d(TAG, "[getEffectIds] success");
                            callback.onSuccess(effectIds);
                        },
                        ex -> {
                            Log.e(TAG, "[getEffectIds] failed", ex);
                            callback.onFailure(ex);
                        }
                );

        photoMakeup.taskDisposables.add(disposable);
    }

    /**
     * prepareProductIdTask returns a runnable paired with the future it completes. The runnable is
     * submitted to the GL thread inside defer, so it starts only when the chain is subscribed.
     * With no subscribeOn, that subscription happens on the main thread.
     */
    final void getProductIds(final VtoApplier.ProductIdCallback callback) {
        Threads.assertMainThread();
        photoMakeup.assertNotReleased();
        Objects.requireNonNull(callback, "productIdCallback can't be null");
        try {
            validateState();
        } catch (Throwable ex) {
            PfCommons.post(() -> {
                Log.e(TAG, "[getProductIds] failed", ex);
                callback.onFailure(ex);
            });
            return;
        }
        Log.d(TAG, "[getProductIds] start");

        final Pair<Runnable, ListenableFuture<List<ProductId>>> pair = MakeupCamInternal.prepareProductIdTask(
                ApplyEffectCtrl.ALL_PHOTO_EFFECTS, liveSettingCtrl, PerfectLib.configuration.isMappingMode
        );

        Disposable disposable = Single
                .defer(() -> {
                    frameProcessingThread.runOnGLThread(pair.first);
                    return Singles.fromListenableFuture(pair.second, CallingThread.ANY);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productIds -> {
                            Log.d(TAG, "[getProductIds] success");
                            callback.onSuccess(productIds);
                        },
                        ex -> {
                            if (ex instanceof SkipCallbackException) {
                                Log.d(TAG, "[getProductIds] task canceled.", ex);
                                return;
                            }
                            Log.e(TAG, "[getProductIds] failed", ex);
                            callback.onFailure(ex);
                        }
                );

        photoMakeup.taskDisposables.add(disposable);
    }

    /**
     * Unlike the other getters, this one skips validateState, so it answers even before a face is
     * detected or set. The task is queued on the GL thread before subscription.
     */
    final void getReshapeEffectIds(VtoApplier.ReshapeEffectIdCallback reshapeEffectIdCallback) {
        Threads.assertMainThread();
        photoMakeup.assertNotReleased();
        Objects.requireNonNull(reshapeEffectIdCallback, "reshapeEffectIdCallback can't be null");
        Log.d(TAG, "[getReshapeEffectIds] start");

        final ListenableFutureTask<List<ReshapeEffectId>> future =
                MakeupCamInternal.createReshapeEffectIdsTask(liveSettingCtrl);
        frameProcessingThread.runOnGLThread(future);

        Disposable disposable = Single.defer(() -> Singles.fromListenableFuture(future, CallingThread.ANY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        reshapeEffectIds -> {
                            Log.d(TAG, "[getReshapeEffectIds] complete");
                            reshapeEffectIdCallback.onSuccess(reshapeEffectIds);
                        },
                        ex -> {
                            if (ex instanceof SkipCallbackException) {
                                Log.d(TAG, "[getReshapeEffectIds] task canceled.", ex);
                                return;
                            }
                            Log.e(TAG, "[getReshapeEffectIds] failed", ex);
                            reshapeEffectIdCallback.onFailure(ex);
                        });

        photoMakeup.taskDisposables.add(disposable);
    }

    /**
     * Reads intensities on the GL thread through a future task queued immediately. The future is
     * wrapped without defer, because the task was already submitted.
     */
    final void getIntensities(final VtoApplier.IntensitiesCallback callback) {
        Threads.assertMainThread();
        photoMakeup.assertNotReleased();
        Objects.requireNonNull(callback, "intensitiesCallback can't be null");
        try {
            validateState();
        } catch (Throwable ex) {
            PfCommons.post(() -> {
                Log.e(TAG, "[getIntensities] failed", ex);
                callback.onFailure(ex);
            });
            return;
        }
        Log.d(TAG, "[getIntensities] start");

        final ListenableFutureTask<EnumMap<PerfectEffect, int[]>> future =
                MakeupCamInternal.createIntensitiesTask(liveMakeupCtrl, liveSettingCtrl);
        frameProcessingThread.runOnGLThread(future);

        Disposable disposable = Singles.fromListenableFuture(future, CallingThread.ANY)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        intensities -> {
                            Log.d(TAG, "[getIntensities] complete");
                            callback.onSuccess(intensities);
                        },
                        ex -> {
                            if (ex instanceof SkipCallbackException) {
                                Log.d(TAG, "[getIntensities] task canceled.", ex);
                                return;
                            }
                            Log.e(TAG, "[getIntensities] failed", ex);
                            callback.onFailure(ex);
                        }
                );

        photoMakeup.taskDisposables.add(disposable);
    }

    /**
     * Builds an entry only for reshape effects whose beauty mode is enabled, so disabled effects
     * are absent rather than mapped to zero. Each value passes through getValidIntensity before it
     * is returned.
     */
    final void getReshapeIntensities(final VtoApplier.ReshapeIntensitiesCallback callback) {
        Threads.assertMainThread();
        photoMakeup.assertNotReleased();
        Objects.requireNonNull(callback, "reshapeIntensitiesCallback can't be null");

        try {
            validateState();
        } catch (Throwable ex) {
            PfCommons.post(() -> {
                Log.e(TAG, "[getReshapeIntensities] failed", ex);
                callback.onFailure(ex);
            });
            return;
        }
        Log.d(TAG, "[getReshapeIntensities] start");

        final ListenableFutureTask<Map<ReshapeEffect, Integer>> future =
                ListenableFutureTask.create(() -> {
                    ImmutableMap.Builder<ReshapeEffect, Integer> builder = ImmutableMap.builder();
                    for (ReshapeEffect reshapeEffect : ReshapeEffect.values()) {
                        BeautyMode beautyMode = reshapeEffect.beautyMode;
                        if (liveSettingCtrl.isEnabled(beautyMode)) {
                            builder.put(reshapeEffect,
                                    reshapeEffect.getValidIntensity(liveSettingCtrl.getReshapeIntensity(beautyMode)));
                        }
                    }
                    return builder.build();
                });
        frameProcessingThread.runOnGLThread(future);

        Disposable disposable = Single.defer(() -> Singles.fromListenableFuture(future, CallingThread.ANY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        intensities -> {
                            Log.d(TAG, "[getReshapeIntensities] complete");
                            callback.onSuccess(intensities);
                        },
                        ex -> {
                            if (ex instanceof SkipCallbackException) {
                                Log.d(TAG, "[getReshapeIntensities] task canceled.", ex);
                                return;
                            }
                            Log.e(TAG, "[getReshapeIntensities] failed", ex);
                            callback.onFailure(ex);
                        }
                );

        photoMakeup.taskDisposables.add(disposable);
    }

    /**
     * Applies a look that is already available locally. Only the apply serial is raised, and
     * activeCancelable is left alone, so a running look download keeps going. Example: a download
     * captured apply value 5 and this call raises it to 6; when the download finishes, its
     * applyLook check sees 6 != 5 and ends silently, even though the download completed.
     */
    final void applyLookGuid(final String lookId,
                             final VtoApplier.DownloadAndApplyCallback callback,
                             final VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        Threads.assertMainThread();
        photoMakeup.assertNotReleased();
        Objects.requireNonNull(lookId, "lookGuid can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        try {
            validateState();
        } catch (Throwable ex) {
            PfCommons.post(() -> {
                Log.e(TAG, "[applyLookGuid] failed", ex);
                callback.onFailure(ex);
            });
            return;
        }

        Log.d(TAG, "applyLookGuid::lookGuid=" + lookId);
        Log.d(TAG, "[applyLookByGuid] Start apply. lookGuid=" + lookId);

        final int expectedApplyTaskSN = applyTaskSerial.incrementAndGet();

        Disposable applyLookDisposable = Single
                .fromCallable(() -> {
                    // A missing look raises LookNotFoundException, which is not a
                    // SkipCallbackException and therefore reaches callback.onFailure.
                    Optional<YMKPrimitiveData.Look> validLook = ApplyEffectUtility.getValidLook(lookId);
                    if (!validLook.isPresent()) {
                        throw new LookNotFoundException("Can't find look=" + lookId);
                    }
                    return validLook.get();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(applyScheduler)
                .compose(applyLook(expectedApplyTaskSN, lookId))
                .flatMap(this::handleOriginBitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                            Log.d(TAG, "[applyLookByGuid] Look applied. lookGuid=" + lookId);
                            callback.onSuccess(bitmap);
                        },
                        e -> {
                            if (e instanceof SkipCallbackException) {
                                Log.d(TAG, "[applyLookByGuid] task canceled. lookGuid=" + lookId, e);
                                return;
                            }
                            Log.e(TAG, "[applyLookByGuid] onFailure. lookGuid=" + lookId, e);
                            callback.onFailure(e);
                        });
        photoMakeup.taskDisposables.add(applyLookDisposable);
    }

    /**
     * Applies SKU settings without downloading and always with reset=false. The non-mapping path
     * calls handleNoSkuGuidSettings with false, whereas downloadAndApplySkus passes true.
     */
    final void applySkus(final List<VtoSetting> vtoConfigureList, final EffectConfig effectConfig, final VtoApplier.ApplyCallback callback) {
        Threads.assertMainThread();
        photoMakeup.assertNotReleased();
        Objects.requireNonNull(vtoConfigureList, "vtoSettings can't be null");
        Objects.requireNonNull(effectConfig, "effectConfig can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        try {
            validateState();
        } catch (Throwable ex) {
            PfCommons.post(() -> {
                Log.e(TAG, "[applySkus] failed", ex);
                callback.onFailure(ex);
            });
            return;
        }

        final List<VtoSetting> copiedVtoSettings = ImmutableList.copyOf(vtoConfigureList);

        Log.d(TAG, "[applySkus] copiedVtoSettings=" + Iterables.toString(copiedVtoSettings));

        final int expectedApplyTaskSN = applyTaskSerial.incrementAndGet();
        Single<List<VtoSetting>> downloadSkuGuidSettings;
        Function<List<VtoSetting>, Single<Bitmap>> function;

        if (PerfectLib.configuration.isMappingMode) {
            downloadSkuGuidSettings =
                    Observable.fromIterable(copiedVtoSettings).subscribeOn(Schedulers.io())
                            .flatMapSingle(PhotoMakeupInternal::mapVtoSetting).toList();
            // Both branches use the same apply step; only the resolution of the settings differs.
            function = mappedVtoSettings -> this.applyEffectsWithConfig(expectedApplyTaskSN, mappedVtoSettings, effectConfig);
        } else {
            downloadSkuGuidSettings = ApplyEffectUtility.handleNoSkuGuidSettings(copiedVtoSettings, false);
            function = mappedVtoSettings -> this.applyEffectsWithConfig(expectedApplyTaskSN, mappedVtoSettings, effectConfig);
        }

        Disposable disposable = downloadSkuGuidSettings.flatMap(function)
                .flatMap(this::handleOriginBitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                            Log.d(TAG, "[applySkus] succeed.");
                            callback.onSuccess(bitmap);
                        },
                        e -> {
                            if (e instanceof SkipCallbackException) {
                                Log.d(TAG, "[applySkus] task canceled.", e);
                                return;
                            }
                            Log.e(TAG, "[applySkus] failed.", e);
                            callback.onFailure(e);
                        });

        photoMakeup.taskDisposables.add(disposable);
    }

    /**
     * fromSimpleEvent is passed straight through as the reset flag, so it decides whether
     * applyEffects resets before applying.
     */
    final void applyEffectIds(final List<EffectId> effectIds, final List<ReshapeEffectId> reshapeEffectIds,
                              final boolean fromSimpleEvent,
                              final VtoApplier.ApplyCallback callback,
                              final VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        Threads.assertMainThread();
        photoMakeup.assertNotReleased();
        Objects.requireNonNull(effectIds, "effectIds can't be null");
        Objects.requireNonNull(reshapeEffectIds, "reshapeEffectIds can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        try {
            validateState();
        } catch (Throwable ex) {
            PfCommons.post(() -> {
                Log.e(TAG, "[applyEffectIds] failed", ex);
                callback.onFailure(ex);
            });
            return;
        }

        Log.d(TAG, "[applyEffectIds] start");
        Log.d(TAG, "EffectIDs = " + effectIds);

        final int expectedApplyTaskSN = applyTaskSerial.incrementAndGet();
        Disposable applyEffectIdsDisposable;
        Single<Bitmap> observable;

        // In mapping mode only the effect ids are mapped; the reshape ids are applied unchanged.
        if (PerfectLib.configuration.isMappingMode) {
            observable = Observable.fromIterable(effectIds)
                    .subscribeOn(Schedulers.io())
                    .flatMapSingle(PhotoMakeupInternal::mapEffectId)
                    .toList()
                    .flatMap(mappedEffectIds -> applyEffects(
                            fromSimpleEvent,
                            expectedApplyTaskSN,
                            mappedEffectIds,
                            reshapeEffectIds));
        } else {
            observable = Single.defer(() -> applyEffects(
                    fromSimpleEvent,
                    expectedApplyTaskSN,
                    effectIds,
                    reshapeEffectIds))
                    .subscribeOn(Schedulers.io());
        }
        applyEffectIdsDisposable = observable
                .flatMap(this::handleOriginBitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                            Log.d(TAG, "[applyEffectIds] success");
                            callback.onSuccess(bitmap);
                        },
                        e -> {
                            if (e instanceof SkipCallbackException) {
                                Log.d(TAG, "[applyEffectIds] task canceled.", e);
                                return;
                            }
                            Log.e(TAG, "[applyEffectIds] failed", e);
                            callback.onFailure(e);
                        });
        photoMakeup.taskDisposables.add(applyEffectIdsDisposable);
    }

    /**
     * Builds configuration builders on the GL thread from a task queued immediately, then builds
     * and applies the configurations on the io scheduler. The apply serial is not involved, so
     * this call cannot be superseded.
     */
    final void setIntensities(final Map<PerfectEffect, int[]> intensities, final VtoApplier.ApplyCallback callback) {
        Threads.assertMainThread();
        photoMakeup.assertNotReleased();
        Objects.requireNonNull(intensities, "intensities can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        try {
            validateState();
        } catch (Throwable ex) {
            PfCommons.post(() -> {
                Log.e(TAG, "[setIntensities] failed", ex);
                callback.onFailure(ex);
            });
            return;
        }
        Log.d(TAG, "[setIntensities] start. intensities=" + intensities);

        final ListenableFutureTask<List<ApplyEffectCtrl.ConfigurationBuilder>> configurationBuildersTask =
                ListenableFutureTask.create(() ->
                        MakeupCamInternal.buildIntensityConfigurations(applyEffectCtrl, liveSettingCtrl, intensities));
        frameProcessingThread.runOnGLThread(configurationBuildersTask);

        Disposable disposable = Single.defer(() -> Singles.fromListenableFuture(configurationBuildersTask, CallingThread.ANY))
                .observeOn(Schedulers.io())
                .map(configurationBuilders -> new ApplyEffectCtrl.ConfigurationWrapper(
                        Collections2.transform(configurationBuilders, ApplyEffectCtrl.ConfigurationBuilder::build)))
                .flatMap(configurationWrapper -> Singles.fromListenableFuture(
                        frameProcessingThread.applyConfiguration(configurationWrapper), CallingThread.ANY))
                .flatMap(this::handleOriginBitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                            Log.d(TAG, "[setIntensities] complete");
                            callback.onSuccess(bitmap);
                        },
                        e -> {
                            if (e instanceof SkipCallbackException) {
                                Log.d(TAG, "[setIntensities] task canceled.", e);
                                return;
                            }
                            Log.e(TAG, "[setIntensities] failed", e);
                            callback.onFailure(e);
                        });

        photoMakeup.taskDisposables.add(disposable);
    }

    /**
     * Builds the reshape configuration on applyScheduler and renders it. Each key of the map is
     * logged only after success, on the main thread, just before the callback.
     */
    final void setReshapeIntensities(final Map<ReshapeEffect, Integer> intensities,
                                     final VtoApplier.ApplyCallback callback) {
        Threads.assertMainThread();
        photoMakeup.assertNotReleased();
        Objects.requireNonNull(intensities, "intensities can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        try {
            validateState();
        } catch (Throwable ex) {
            PfCommons.post(() -> {
                Log.e(TAG, "[setReshapeIntensities] failed", ex);
                callback.onFailure(ex);
            });
            return;
        }
        Log.d(TAG, "[setReshapeIntensities] start");

        Disposable disposable = Single.fromCallable(() -> MakeupCamInternal.buildReshapeConfiguration(applyEffectCtrl, intensities))
                .subscribeOn(applyScheduler)
                .flatMap(configuration -> Singles.fromListenableFuture(
                        frameProcessingThread.applyConfiguration(configuration), CallingThread.ANY))
                .flatMap(this::handleOriginBitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                            Log.d(TAG, "[setReshapeIntensities] complete");
                            // Logs every reshape effect in the request, including ones whose
                            // intensity did not change.
                            for (ReshapeEffect reshapeEffect : intensities.keySet()) {
                                logger.logReshapeEffect(reshapeEffect);
                            }
                            callback.onSuccess(bitmap);
                        },
                        e -> {
                            if (e instanceof SkipCallbackException) {
                                Log.d(TAG, "[setReshapeIntensities] task canceled.", e);
                                return;
                            }
                            Log.e(TAG, "[setReshapeIntensities] failed", e);
                            callback.onFailure(e);
                        });

        photoMakeup.taskDisposables.add(disposable);
    }
}
