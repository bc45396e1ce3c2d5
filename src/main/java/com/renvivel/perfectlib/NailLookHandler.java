/*
 * Keeps the nail looks on the device in step with a server list, and builds LookInfo objects from
 * them. syncServer clears local looks when the language setting has changed. It then prunes looks
 * missing from the stored server list and fetches the list with the stored digest. Last, it
 * downloads the listed looks and stores the new digest, list and per-look timestamps in
 * NailLookHandlerPreferences. getList reads that stored list, or the database when none is stored,
 * on an io thread and answers on the main thread, but refuses while a sync holds
 * currentCancelable. Async tasks stay in taskDisposables until they end, so release cancels
 * whatever still runs.
 */
package com.renvivel.perfectlib;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.PfCommons;
import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.network.RequestTask;
import com.renvivel.common.utility.BasicPreferences;
import com.renvivel.common.utility.DatabaseSharedPreferences;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.hc.database.ymk.DatabaseOpenHelper;
import com.renvivel.perfectlib.hc.database.ymk.idusage.IdUsageDao;
import com.renvivel.perfectlib.hc.preferences.NailLookHandlerPreferences;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.internal.InternalErrorRetriever;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.ph.database.ymk.look.LookContract;
import com.renvivel.perfectlib.ph.database.ymk.look.LookDao;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupDao;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.nailLook.NailLookResponse;
import com.renvivel.perfectlib.ph.utility.networkcache.NetworkRequests;
import com.renvivel.perfectlib.ymk.utility.SettingHelper;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Utility to handle nail looks. Can sync with server and get list.
 *
 */
final class NailLookHandler
{
	     /**
	      * Holds running tasks, and for syncServer a disposable that cancels its download. release
	      * disposes all of them, and after that CompositeDisposable disposes any task added at
	      * once, so no callback fires.
	      */
	     final CompositeDisposable                   taskDisposables      = new CompositeDisposable();
    /**
     * Looks by guid. getList fills it with each valid look and passes the whole map to every
     * LookInfo; removeLooks, clearLooks and release take entries out.
     */
    final Map<String, YMKPrimitiveData.Look> looks                = new ConcurrentHashMap<>();
	     /**
	      * The cancelable of the sync now running, or null. syncServer swaps in its own and
	      * cancels the one it replaces, and getList refuses to run while this is set.
	      */
	     final AtomicReference<Cancelable>                currentCancelable                      = new AtomicReference<>();
    
    /**
     * Given to each LookInfo that getList builds.
     */
    Configuration.ImageSource imageSource;
    
    NailLookHandler(final Configuration.ImageSource imageSource)
    {
    	this.imageSource = imageSource;
    }
    
    /**
     * Runs on the main thread as the success consumer of checkNeedToUpdate.
     */
    static void reportNeedToUpdate(final LookHandler.CheckNeedToUpdateCallback callback, final Boolean needToUpdate) throws Exception
    {
        Log.d("LookHandler", "[checkNeedToUpdate] success. needToUpdate=" + needToUpdate);
        callback.onSuccess(needToUpdate);
    }
    
    /**
     * Passes the error through InternalErrorRetriever so a lost network can reach the caller as a
     * no-network error.
     */
    static void reportNeedToUpdateFailure(final LookHandler.CheckNeedToUpdateCallback callback, final Throwable throwable) throws Exception
    {
        Log.e("LookHandler", "[checkNeedToUpdate] query failed", throwable);
        callback.onFailure(InternalErrorRetriever.wrapNoNetworkExceptionIfNecessary(throwable));
    }
    
    static void onClearAllFailed(final Throwable throwable) throws Exception
    {
        Log.d("LookHandler", "[clearAll] failed.", throwable);
    }
    
    static void onClearAllEnded() throws Exception
    {
        Log.d("LookHandler", "[clearAll] ended.");
    }
    
    /**
     * Called inside Single.defer on an io thread, so the request is built only when
     * checkNeedToUpdate subscribes.
     */
    static SingleSource queryNeedToUpdate() throws Exception
    {
        // A changed language forces an update without asking the server.
        if (SettingHelper.isNailLookLanguageChanged())
        {
            return Single.just(Boolean.TRUE);
        }
        // Every response code other than 304, such as 200, yields true.
        String messageDigest = NailLookHandlerPreferences.getMessageDigest();
        // A 304 response means the server list has not changed
        return new NetworkRequests.NailLookListBuilder(messageDigest).build()
                .flatMap((RequestTask.Response response) -> Single.just(response.getResponseCode() != HttpURLConnection.HTTP_NOT_MODIFIED));
    }
    
    /**
     * Asks whether the nail look list needs a sync and reports the answer on the main thread.
     */
    final void checkNeedToUpdate(final LookHandler.CheckNeedToUpdateCallback callback)
    {
        // The holder lets the doFinally step find this task's disposable, which only exists once
        // subscribe returns.
        final AtomicReference<Disposable> holder = new AtomicReference<>();
        // Defer runs queryNeedToUpdate once per subscription; the work happens on io and the
        // callback on the main thread.
        track(holder, Single.defer(NailLookHandler::queryNeedToUpdate)
                                  .subscribeOn(Schedulers.io())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .doFinally(untrack(holder))
                                  .subscribe(needToUpdate -> reportNeedToUpdate(callback, (Boolean) needToUpdate),
                                          throwable -> reportNeedToUpdateFailure(callback, (Throwable) throwable)));
    }

    /**
     * Clears every nail look; the callback hears of the end whether or not the clear succeeded.
     */
    final void clearAll(final LookHandler.ClearCallback callback)
    {
        // Uses the same holder pattern as checkNeedToUpdate.
        final AtomicReference<Disposable> holder = new AtomicReference<>();
        // clearAllCompletable already swallows cache-cleaning errors, so only a failure in
        // clearAllLooks reaches onClearAllFailed, which just logs it.
        track(holder, clearAllCompletable()
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .doOnTerminate(callback::onCleared)
                                  .doFinally(untrack(holder))
                                  .subscribe(NailLookHandler::onClearAllEnded, NailLookHandler::onClearAllFailed));
    }

    /**
     * Holds a task in taskDisposables only while it runs, so a finished task does not keep its
     * caller's callback until release.
     */
    private void track(final AtomicReference<Disposable> holder, final Disposable disposable)
    {
        // Set before adding, so an untrack that runs later can find it.
        holder.set(disposable);
        taskDisposables.add(disposable);
        // A task that ended during subscribe ran its doFinally while the holder was still empty
        // and deleted nothing, so it is removed here. It is also already disposed if
        // taskDisposables was released, and then the delete does nothing.
        if (disposable.isDisposed())
            taskDisposables.delete(disposable);
    }
    
    /**
     * Builds the doFinally action. A null holder means the task finished before track stored it,
     * and track handles that case.
     */
    private Action untrack(final AtomicReference<Disposable> holder)
    {
        return () -> {
            final Disposable disposable = holder.get();
            if (disposable != null)
                taskDisposables.delete(disposable);
        };
    }
    
    /**
     * Records a look's last-modified time under its guid; it must be called off the main thread,
     * which assertWorkerThread checks.
     */
    static void saveLastModified(final MakeupItem makeupItem)
    {
        Threads.assertWorkerThread();
        NailLookHandlerPreferences.LOOK.edit().putLong(makeupItem.getGuid(), makeupItem.getLastModified()).commit();
    }
    
    /**
     * Forgets a look's stored timestamp, also only on a worker thread.
     */
    static void removeLookPreference(final String lookGuid)
    {
        Threads.assertWorkerThread();
        NailLookHandlerPreferences.LOOK.edit().remove(lookGuid).commit();
    }
    
    /**
     * Returns Long.MIN_VALUE when no timestamp is stored for the guid, so any real time compares
     * as newer.
     */
    static long getLastModified(final MakeupItem makeupItem)
    {
        Threads.assertWorkerThread();
        return NailLookHandlerPreferences.LOOK.getLong(makeupItem.getGuid(), Long.MIN_VALUE);
    }
    
    /**
     * A failure to delete cached nail look files is ignored, so the stored preferences and
     * in-memory looks are still cleared.
     */
    static Completable clearAllCompletable()
    {
        return CacheCleaner.deleteByType(IdUsageDao.Type.NAIL_LOOK)
                           .onErrorResumeNext(throwable -> Completable.complete())
                           .andThen(Completable.fromRunnable(NailLookHandler::clearAllLooks));
    }
    
    /**
     * Removes nail looks that are in the database but absent from the server list saved by an
     * earlier sync. Example: a saved list of a and b with a database holding a, b and c deletes c
     * from the cache, the makeup table and the LOOK timestamps. With no saved list, nothing is
     * deleted.
     */
    static void deleteLooksByServerResponse()
    {
    	Log.d("LookHandler", "[deleteLooksByServerResponse] start");
        List<NailLookResponse.NailLookItem> items = GsonHelper.GSON_NO_EMPTY_STRING.fromJson(NailLookHandlerPreferences.getNailLookList(), new NailLookHandlerClosure2().getType());
        if (items != null)
        {
            List<String> guidList = FluentIterable.from(items).transform(item -> item.guid).toList();
            // getLookGuids reads the guids of all nail looks stored locally.
            List<String> unusedGuids = FluentIterable.from(LookDao.getLookGuids(YMKDatabase.getReadableDatabase(), LookContract.Category.NAIL.typeName, new String[0]))
                                                     .filter(guid -> !guidList.contains(guid))
                                                     .toList();
            // The writable live database both hosts the transaction and receives the makeup row
            // deletes.
            SQLiteDatabase database = DatabaseOpenHelper.Union.INSTANCE.getLiveDBHelper().getWritableDatabase();
            Runnable task = () -> {
            	SharedPreferences.Editor editor = NailLookHandlerPreferences.LOOK.edit();
                for (String unusedGuid : unusedGuids)
                {
                	CacheCleaner.deleteById(unusedGuid, true);
                	MakeupDao.delete(database, unusedGuid);
                	editor.remove(unusedGuid);
                }
                editor.commit();
            };
            // The makeup row deletes for all unused guids share one transaction.
            DBUtility.runInTransaction(database, task);
        }
        Log.d("LookHandler", "[deleteLooksByServerResponse] end");
    }

    /**
     * Clears the stored nail look preferences and, when a LookHandler instance exists, the
     * in-memory looks of its nail handler. With no instance, only the preferences are cleared.
     */
    static void clearAllLooks()
    {
    	NailLookHandlerPreferences.clearAll();
    	final LookHandler lookHandler = LookHandler.getInstance();
    	if(lookHandler != null)
        	lookHandler.nailHandler.clearLooks();
    }
    
    private void clearLooks()
    {
        looks.clear();
    }
    
    /**
     * Starts a sync and returns a handle that cancels it; starting another sync cancels this one.
     */
    final Cancelable syncServer(final LookHandler.SyncServerCallback callback)
    {
        Objects.requireNonNull(callback, "callback can't be null");
        Log.d("LookHandler", "[syncServer] start");
        final DownloadTaskCancelable cancelable = new DownloadTaskCancelable("syncServer");
        
        Log.d("LookHandler", "[cancelOnReleased] add cancelable \"" + cancelable + "\" to taskDisposables");
        // Registered so release also cancels the download, not just the stream; doFinally removes
        // it when the sync ends.
        final Disposable cancelDisposable = Disposables.fromRunnable(cancelable::cancel);
        taskDisposables.add(cancelDisposable);
        final AtomicReference<Disposable> holder = new AtomicReference<>();
        // Swap, then cancel, so only one sync is current. The older sync's compareAndSet calls
        // then find a different value and leave this one in place.
        final Cancelable cancelableTemp = currentCancelable.getAndSet(cancelable);
        
        if (cancelableTemp != null)
            cancelableTemp.cancel();
        
        // The stages run on io in order: optional clear, pruning against the list saved before
        // this sync, then the request. The result is handed to the main thread.
        final Disposable disposable = Completable.defer(() ->
        {
            // Each stage first checks whether this sync was canceled.
            cancelable.throwIfCanceled();
            // Local looks are cleared when the language has changed
            if (SettingHelper.isNailLookLanguageChanged())
            {
                return clearAllCompletable();
            }
            return Completable.complete();
        })
                                                 .subscribeOn(Schedulers.io())
                                                 .doOnComplete(NailLookHandler::deleteLooksByServerResponse)
                                                 .andThen(Single.defer(() ->
                                                                                     {
                                                                                         cancelable.throwIfCanceled();
                                                                                         // The stored digest lets the server reply 304 when
                                                                                         // the list is unchanged.
                                                                                         String messageDigest = NailLookHandlerPreferences.getMessageDigest();
	                                                                                   	return new NetworkRequests.NailLookListBuilder(messageDigest).build()
	                                                                                   	        .flatMap((RequestTask.Response response) ->
	                                                                                   	        {
	                                                                                   	            // For an unchanged list, nothing is downloaded and
	                                                                                   	            // the saved digest, list and timestamps stay as they
	                                                                                   	            // are.
	                                                                                   	            if (response.getResponseCode() == HttpURLConnection.HTTP_NOT_MODIFIED)
	                                                                                   	            {
	                                                                                   	                return Single.just((List) Collections.emptyList());
	                                                                                   	            }
	                                                                                   	            NailLookResponse result = (NailLookResponse) response.getResult();
	                                                                                   	            // Downloads the looks for every guid in the
	                                                                                   	            // response. Only after that succeeds are their
	                                                                                   	            // timestamps written, and then the digest and item
	                                                                                   	            // list are saved for later getList and pruning
	                                                                                   	            // calls.
	                                                                                   	            return Single.just(result.getItems())
	                                                                                   	                    .flatMap(resultItems -> LookHandler.downloadLooks(Lists.transform(resultItems, item -> item.guid))
	                                                                                   	                            .map(downloaded ->
	                                                                                   	                            {
	                                                                                   	                                // One editor and one commit cover all items.
	                                                                                   	                                SharedPreferences.Editor editor = NailLookHandlerPreferences.LOOK.edit();
	                                                                                   	                                for (NailLookResponse.NailLookItem item : resultItems)
	                                                                                   	                                {
	                                                                                   	                                    editor.putLong(item.guid, item.lastModified);
	                                                                                   	                                }
	                                                                                   	                                editor.commit();
	                                                                                   	                                // The downloaded list is only passed through; the
	                                                                                   	                                // callback receives no value.
	                                                                                   	                                return (List) downloaded;
	                                                                                   	                            }))
	                                                                                   	                    .doOnSuccess(ignored -> NailLookHandlerPreferences.saveLookTree(((NailLookResponse) response.getResult()).getMessageDigest(),
	                                                                                   	                            GsonHelper.GSON_NO_EMPTY_STRING.toJson(((NailLookResponse) response.getResult()).getItems())));
	                                                                                   	        });
                                                                                     }))
                                                 .doOnSuccess(ignored -> currentCancelable.compareAndSet(cancelable, null))
                                                 .doOnError(throwable -> currentCancelable.compareAndSet(cancelable, null))
                                                 .doOnDispose(() -> currentCancelable.compareAndSet(cancelable, null))
                                                 .observeOn(AndroidSchedulers.mainThread())
                                                 .doFinally(() -> {
                                                     // Runs on the main thread after success, error or
                                                     // dispose. It drops both the cancel action and the
                                                     // stream from taskDisposables, so a finished sync
                                                     // holds nothing until release.
                                                     taskDisposables.delete(cancelDisposable);
                                                     untrack(holder).run();
                                                 })
                                                 .subscribe(ignored -> {
                                                     Log.d("LookHandler", "[syncServer] success");
                                                     callback.onSuccess();
                                                 }, throwable -> {
                                                     // A skip error ends the sync without telling the
                                                     // callback.
                                                     if (throwable instanceof SkipCallbackException)
                                                     {
                                                         Log.d("LookHandler", "[syncServer] canceled.", throwable);
                                                         return;
                                                     }
                                                     Log.e("LookHandler", "[syncServer] failed", throwable);
                                                     // Other errors reach onFailure, with a lost network
                                                     // wrapped as in checkNeedToUpdate.
                                                     callback.onFailure(InternalErrorRetriever.wrapNoNetworkExceptionIfNecessary(throwable));
                                                 });
        // Registered after subscribe returns; track removes it at once if the sync has already
        // ended.
        track(holder, disposable);
        // The caller cancels through the same object that currentCancelable holds.
        return cancelable;
    }
    
    /**
     * Cancels every running task and sync and empties the look map. taskDisposables stays
     * disposed, so tasks started later on this handler are disposed as soon as they are tracked.
     */
    final void release()
    {
    	Log.d("LookHandler", "[release] start");
        taskDisposables.dispose();
        clearLooks();
        Log.d("LookHandler", "[release] end");
    }
   
    
    final void getList(final LookHandler.GetListCallback callback)
    {
        Objects.requireNonNull(callback, "callback can't be null");
        
        Log.d("LookHandler", "[getList] start");
        // A running sync may be rewriting the stored list and looks, so the list is refused and
        // the failure is delivered through PfCommons.post.
        if (currentCancelable.get() != null)
        {
            PfCommons.post(() ->
            {
                Log.e("LookHandler", "[getList] failed. Data is synchronizing.");
                callback.onFailure(new IllegalStateException("Data is synchronizing."));
            });
            return;
        }
        
        final AtomicReference<Disposable> holder = new AtomicReference<>();
        final Disposable disposable = Single.fromCallable(() ->
        {
	            // Reads the server list saved by the last sync. When none is saved, it falls back
	            // to every nail look guid in the database.
	            List<NailLookResponse.NailLookItem> items = GsonHelper.GSON_NO_EMPTY_STRING.fromJson(NailLookHandlerPreferences.getNailLookList(), new NailLookHandlerClosure(this).getType());
	            List<String> lookFeaturedIds = items == null ? LookDao.getLookGuids(YMKDatabase.getReadableDatabase(), LookContract.Category.NAIL.typeName, new String[0])
	                    : FluentIterable.from(items)
	                    .transform(item -> item.guid)
	                    .toList();
	            
	            return lookFeaturedIds;
        })
                                           .subscribeOn(Schedulers.io())
                                           .flattenAsObservable(Functions.<List<String>>identity())
                                           .map((final String lookId) ->
                                                   {
                                                       // Guids without a makeup row are logged and dropped
                                                       // by the filter below, so the result can be shorter
                                                       // than the id list.
                                                       MakeupItem makeupItem = MakeupDao.query(YMKDatabase.getReadableDatabase(), lookId);
                                                       if (makeupItem == null)
                                                           Log.e("LookHandler", "Can't find metadata of " + lookId);
                                                       return Optional.fromNullable(makeupItem);
                                                   }
                                           )
                                           .filter(Optional::isPresent)
                                           .map(Optional::get)
                                           .map((final MakeupItem makeupItem) ->
                                           {
                                               final String guid = makeupItem.getGuid();
                                               // A guid with no valid look still yields a LookInfo,
                                               // built with a null look and not added to looks.
                                               final Optional<YMKPrimitiveData.Look> optionalLook = ApplyEffectUtility.getValidLook(guid);
                                               if (optionalLook.isPresent())
                                               {
                                                   looks.put(guid, optionalLook.get());
                                               }
                                               // Every LookInfo gets the same shared looks map.
                                               return new LookInfo(looks, makeupItem, optionalLook.orNull(),imageSource);
                                           })
                                           .toList()
                                           .observeOn(AndroidSchedulers.mainThread())
                                           .doFinally(untrack(holder))
                                           .subscribe(result ->
                                                   {
                                                       Log.d("LookHandler", "[getList] success, result.size=" + result.size());
                                                       callback.onSuccess(result);
                                                   },
                                                   throwable ->
                                                   {
                                                       Log.e("LookHandler", "[getList] failed", throwable);
                                                       // Errors here are passed on unwrapped, unlike in
                                                       // checkNeedToUpdate and syncServer.
                                                       callback.onFailure(throwable);
                                                   }
                                           );
        // track removes the task at once if it already ended during subscribe.
        track(holder, disposable);
    }

    /**
     * Removes each id from the cache, the in-memory looks and the LOOK timestamps, committing the
     * timestamps once at the end.
     */
    final void removeLooks(final List<String> ids)
    {
        final SharedPreferences.Editor editor = NailLookHandlerPreferences.LOOK.edit();
        for (String id : ids)
        {
            CacheCleaner.deleteById(id, true);
            looks.remove(id);
            editor.remove(id);
        }
        editor.commit();
    }
    
    static final class Preferences
    {
        private static final BasicPreferences PREFERENCES = new BasicPreferences(DatabaseSharedPreferences.create("NailLookTreePreferences"));
    }
}
