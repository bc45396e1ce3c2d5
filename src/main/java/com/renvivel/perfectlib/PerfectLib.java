/*
 * Holds the SDK's process-wide static state and moves it through four states, RELEASED,
 * INITIALIZING, INITIALIZED and RELEASING, with init and release running on the main thread. init
 * installs a new initial future and registers a callback on the pending release future, so a new
 * start waits for an unfinished release. runInitTasks builds an RxJava chain that starts on an io
 * thread: debug config, configuration file, authorization, effect flags, module handlers, preview
 * mode and the licensed functionality set. It ends on the main thread in finishInit or failInit,
 * which complete the initial future. release waits on the initial future in the same way;
 * finishRelease and failRelease reset the shared fields. Most getters and setters throw unless the
 * state is INITIALIZED.
 */
package com.renvivel.perfectlib;

import android.content.Context;
import android.net.http.HttpResponseCache;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.torletro.clgpuimage.GPUImageRenderer;
import com.renvivel.common.PfCommons;
import com.renvivel.common.concurrent.CallingThread;
import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.guava.FluentFuture;
import com.renvivel.common.guava.MoreFutures;
import com.renvivel.common.io.IO;
import com.renvivel.common.logger.LogController;
import com.renvivel.common.opengl.GLInfo;
import com.renvivel.common.reflect.Proxies;
import com.renvivel.common.rx.Singles;
import com.renvivel.common.rx.ErrorHandlerConsumer;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.core.ApplyEffectParams;
import com.renvivel.perfectlib.developermode.WatermarkBlender;
import com.renvivel.perfectlib.exceptions.AuthorizationFailedException;
import com.renvivel.perfectlib.exceptions.HttpCacheNotInstalledException;
import com.renvivel.perfectlib.internal.DebugConfig;
import com.renvivel.perfectlib.internal.DebugSettings;
import com.renvivel.perfectlib.internal.InternalErrorRetriever;
import com.renvivel.perfectlib.internal.ModuleConfig;
import com.renvivel.perfectlib.internal.NetworkTrigger;
import com.renvivel.perfectlib.ymk.ConfigurationLoader;
import com.renvivel.perfectlib.ymk.Globals;
import com.renvivel.perfectlib.ymk.clflurry.ActivationEventSender;
import com.renvivel.perfectlib.ymk.clflurry.CLFlurryAgentHelper;
import com.renvivel.perfectlib.ymk.kernelctrl.TestConfigHelper;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.task.InitResponse;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.InitDomainHandler;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.NetworkTaskManagerHolder;
import com.renvivel.perfectlib.ymk.kernelctrl.preference.QuickLaunchPreferenceHelper;
import com.renvivel.perfectlib.ymk.kernelctrl.preference.SdkPreferences;
import com.renvivel.perfectlib.ymk.utility.SettingHelper;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.CompletableSource;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import com.renvivel.uma.countly.CountlySettings;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.regex.Pattern;

/**
 * The PerfectLib SDK entry class.
 */
public final class PerfectLib {

    /**
     * Also used as the value of futures that finish with no meaningful result: the starting
     * release and task futures, and every release future finishRelease completes.
     */
    private static final String TAG = "PerfectLib";

    /**
     * Set on the first init that leaves RELEASED and never reset by release, so Globals creation
     * and the global RxJava error handler happen once per process, however many init and release
     * cycles follow.
     */
    private static boolean globalsInitialized = false;

    /**
     * Filled from preferences by loadEffectParams, then narrowed by getAvailableFunctionalities
     * when a license is missing. Both release paths replace it with a fresh instance, so holders
     * of the old reference keep stale flags.
     */
    static volatile ApplyEffectParams effectParams = new ApplyEffectParams();

    /**
     * Same life cycle as effectParams, but for photo makeup. Fun sticker is never read from
     * preferences for this instance.
     */
    static volatile ApplyEffectParams photoMakeupParams = new ApplyEffectParams();

    /**
     * Replaced by an instance built from SdkPreferences during init and by a default instance on
     * release.
     */
    static volatile HandFunctionalities handFunctionalities = new HandFunctionalities();

    /**
     * finishInit assigns the immutable set from getAvailableFunctionalities, and each release path
     * puts back the empty set.
     */
    static volatile Set<Functionality> enabledFunctionalities = Collections.emptySet();

    /**
     * Read from preferences in finishInit just before the initial future completes.
     */
    static volatile Set<String> enabledAiFaceConditions = Collections.emptySet();

    /**
     * Whether is skin type detection enable
     */
    static volatile boolean isSkinTypeDetectionEnabled = false;

    /**
     * Whether is skin sensitive detection enable
     */
    static volatile boolean isSensitiveSkinDetectionEnabled = false;

    /**
     * Names of the functions enabled for skin emulation.
     */
    static volatile Set<String> skinEmulationEnabledFunctions = Collections.emptySet();

    /**
     * Whether is skin emulation enabled.
     */
    static volatile boolean isSkinEmulationEnabled = false;

    /**
     * Set SDK config options.
     */
    static volatile Configuration configuration = Configuration.defaultConfiguration;

    /**
     * Indicate the file download behavior.
     */
    static volatile DownloadCacheStrategy downloadCacheStrategy = DownloadCacheStrategy.CACHE_FIRST;

    /**
     * Disposed when the SDK is released.
     */
    static volatile CompositeDisposable taskDisposables = new CompositeDisposable();

    /**
     * Transitions: init moves RELEASED or RELEASING to INITIALIZING; finishInit moves INITIALIZING
     * to INITIALIZED; failInit moves INITIALIZING back to RELEASED; release moves INITIALIZED or
     * INITIALIZING to RELEASING; finishRelease and failRelease move RELEASING to RELEASED.
     */
    public enum State {
        INITIALIZED,
        INITIALIZING,
        RELEASED,
        RELEASING
    }

    /**
     * Every write happens on the main thread, because init and release assert it and the finish
     * and fail methods run after observeOn(mainThread). volatile makes reads such as
     * assertInitialized safe from other threads.
     */
    static volatile State state = State.RELEASED;


    /**
     * Default is success and no any {@link Functionality Functionality} available.
     */
    private static ListenableFuture<Set<Functionality>> initialFuture = Futures.immediateFuture(Collections.emptySet());
    /**
     * Starts already completed, so the first init's callback on it runs at once. release replaces
     * it with an unset SettableFuture for each new release.
     */
    private static ListenableFuture<Object> releaseFuture = Futures.immediateFuture(TAG);
    /**
     * Starts completed, so the cancel in the first init does nothing. Each release stores a new
     * unset future here, and init cancels whichever future is current.
     */
    private static volatile ListenableFuture<Object> taskFuture = Futures.immediateFuture(TAG);

    /**
     * One instance for the whole process, reused across every init and release cycle.
     */
    static final NetworkTrigger lifecycle = NetworkTrigger.create();

    /**
     * Watermark image file to be blended on preview only. <code>null</code> if none.
     */
    static volatile File watermarkOnPreviewOnlyImagePath;

    /**
     * Cannot be instantiated.
     */
    private PerfectLib() {
    }

    /**
     * Get the country code that the SDK used.
     *
     * @return The country code that the SDK used.
     */
    public static String getCountryCode() {
        // Throws IllegalStateException while INITIALIZING as well, not only when released.
        assertInitialized();
        return SettingHelper.getCountryCode();
    }

    /**
     * Get the file download behavior.
     *
     * @return strategy of download cache.
     */
    public static DownloadCacheStrategy getDownloadCacheStrategy() {
        // Needs no initialized state. Neither release path resets this value, so a strategy set
        // once survives release and the next init.
        return downloadCacheStrategy;
    }

    /**
     * Get the locale code that the SDK used.
     *
     * @return The locale code that the SDK used.
     */
    public static String getLocaleCode() {
        // Same rule as getCountryCode: it throws in every state but INITIALIZED.
        assertInitialized();
        return SettingHelper.getLanguageLocaleCode();
    }

    /**
     * Get the on disk max cache size in megabytes.
     * <p>
     * {@link #setMaxCacheSize(int)} can change this value.
     *
     * @return On disk max cache size in megabytes.
     */
    public static int getMaxCacheSize() {
        // Read from SdkPreferences on every call, so a value written by setMaxCacheSize shows up
        // at once.
        assertInitialized();
        return SdkPreferences.getInstance().getMaxCacheSizeInMb();
    }

    /**
     * Get the SDK state.
     * <p>
     * Sync method.
     *
     * @return The SDK current state.
     */
    public static State getState() {
        // Needs no state and no main thread; it is a plain read of the volatile field.
        return state;
    }

    /**
     * Get the SDK version name.
     * <p>
     * Sync method.
     *
     * @return The SDK version name.
     */
    public static String getVersion() {
        // A fixed literal that needs no initialized state.
        return "5.8.2.88171902";
    }

    /**
     * init calls this in every branch, so a caller while INITIALIZED attaches to the already
     * completed future and a caller while INITIALIZING waits on the pending one. Before any init
     * the field holds the completed empty-set future.
     */
    private static void addInitialCallback(final InitialCallbackWrapper wrapper) {
        MoreFutures.addCallback(initialFuture, new PerfectLibClosure2(wrapper));
    }

    /**
     * Attaches to the current release future, which release has just replaced or which a release
     * in progress still holds.
     */
    private static void addReleaseCallback(final ReleaseCallback releaseCallback) {
        MoreFutures.addCallback(releaseFuture, new PerfectLibClosure4(releaseCallback));
    }

    /**
     * Functionality with license that will be added to {@code enableFunctionalities}.
     *
     * @param dateRange             license date range, {@code null} if there is no license.
     * @param enableFunctionalities all license valid functionality will be added to this collection.
     * @param functionality         check this functionality
     * @param developerModeEnabled  whether developer mode is enabled; if so,
     *                              a license that hasn't started yet is accepted.
     */
    static void addFunctionalityIfLicensed(InitResponse.Period.DateRange dateRange,
                                           Collection<Functionality> enableFunctionalities,
                                           Functionality functionality,
                                           boolean developerModeEnabled) {
        // A null range means the stored period has no entry for this functionality, so the
        // collection is left unchanged.
        if (dateRange == null) {
            Log.w(TAG, functionality + " has no license.");

        } else {
            // Dates are compared as epoch milliseconds with strict comparisons. Example:
            // startDate=1000 and endDate=5000; now=3000 is valid, now=6000 has expired, now=500
            // has not started. now equal to either bound counts as valid.
            long currentTimeMillis = System.currentTimeMillis();
            if (dateRange.endDate < currentTimeMillis) {
                Log.w(TAG, functionality + " license has expired.");

            } else if (dateRange.startDate > currentTimeMillis) {
                // Developer mode accepts only a license that starts in the future. An expired
                // license is refused either way.
                if (developerModeEnabled) {
                    Log.d(TAG, functionality + " license hasn't started yet but developer mode enabled.");
                    enableFunctionalities.add(functionality);

                } else {
                    Log.w(TAG, functionality + " license hasn't started yet.");
                }

            } else {
                Log.d(TAG, functionality + " license is valid.");
                enableFunctionalities.add(functionality);
            }
        }
    }

    /**
     * Enables makeup for shade finder, limited to foundation.
     */
    private static void addMakeupForShadeFinder(Collection<Functionality> enableFunctionalities) {
        // Called only when MAKEUP is not already in the set and SHADE_FINDER is. Both parameter
        // objects are limited to foundation, so makeup works only for that case.
        Log.d(TAG, "Add makeup functionality for shade finder. Only foundation can be used.");
        enableFunctionalities.add(Functionality.MAKEUP);
        effectParams.enableFoundationOnly = true;
        photoMakeupParams.enableFoundationOnly = true;
    }

    static void assertInitialized() {
        // Every state but INITIALIZED fails, including INITIALIZING and RELEASING.
        if (!isSdkInitialized()) {
            throw new IllegalStateException("Use SDK without initialized.");
        }
    }

    /**
     * Tasks run when the SDK is released.
     */
    static Completable releaseSdkTasks() {
        // The init domain handler is fetched when this method is called, not at subscription.
        // Order: reset init state, release module handlers, unregister the network lifecycle, then
        // log. subscribeOn(io) makes the whole chain start on an io thread.
        InitDomainHandler initDomainHandler = NetworkTaskManagerHolder.getInitDomainHandler();
        return Completable.fromRunnable(initDomainHandler::resetInitState)
                .andThen(releaseHandlers())
                .andThen(Completable.fromRunnable(lifecycle::unregister))
                .andThen(Completable.fromRunnable(() -> Log.d(TAG, "SDK release tasks finished.")))
                .subscribeOn(Schedulers.io());
    }

    private static Completable releaseHandlers() {
        // Chain seed. Each reflective step below is followed by onErrorResumeNext, which catches
        // errors from everything chained so far, so a missing class or a failed release is logged
        // and the next step still runs.
        Completable releaseHandlerTasks = Completable.complete();

        if (ModuleConfig.SUPPORT_PRODUCT_HANDLER) {

            // Optional modules are looked up by reflection.
            Completable releaseProductTask = releaseHandlerTasks
                    .andThen(Completable.fromAction(() -> Class.forName("com.renvivel.perfectlib.SkuHandler")
                            .getDeclaredMethod("release").invoke(null)))
                    .onErrorResumeNext(throwable -> {
                        Log.e(TAG, "skuHandler::release", throwable);
                        return Completable.complete();
                    })
                    .andThen(Completable.fromAction(() -> Class.forName("com.renvivel.perfectlib.LookHandler")
                            .getDeclaredMethod("release").invoke(null)))
                    .onErrorResumeNext(throwable -> {
                        Log.e(TAG, "lookHandler::release", throwable);
                        return Completable.complete();
                    });

            // The tutorial release joins the chain only when that module is compiled in, and still
            // before the cache cleanup.
            if (ModuleConfig.SUPPORT_TUTORIAL) {
                // tutorial module
                releaseProductTask = releaseProductTask
                        .andThen(Completable.fromAction(() -> Class.forName("com.renvivel.perfectlib.TutorialHandler")
                                .getDeclaredMethod("release").invoke(null)))
                        .onErrorResumeNext(throwable -> {
                            Log.e(TAG, "TutorialHandler::release", throwable);
                            return Completable.complete();
                        });
            }

            // release() stores a new future for each release, on the main thread, so an init called
            // meanwhile cancels this one. It is passed to CacheCleaner.cleanUp together with the
            // current max cache size.
            final Future<Object> taskFuture = PerfectLib.taskFuture;
            // Completable.defer delays the reflective lookup and the getMaxCacheSizeInMb read
            // until subscription. A missing CacheCleaner then becomes an error inside the chain,
            // which the handler just below logs and swallows. cleanUp must return a Completable.
            releaseHandlerTasks = releaseProductTask
                    .andThen(
                            Completable.defer(() -> (Completable) Class.forName("com.renvivel.perfectlib.CacheCleaner")
                                    .getDeclaredMethod("cleanUp", int.class, Future.class)
                                    .invoke(null, SdkPreferences.getInstance().getMaxCacheSizeInMb(), taskFuture))
                                    .onErrorResumeNext(throwable -> {
                                        Log.e(TAG, "cleanUp", throwable);
                                        return Completable.complete();
                                    })
                    );
        }

        // Disposing taskDisposables always runs last, even when product handlers are not
        // supported. A disposed CompositeDisposable disposes anything added later, which is why
        // finishInit installs a new one.
        return releaseHandlerTasks.andThen(Completable.fromRunnable(taskDisposables::dispose))
                .onErrorResumeNext(throwable -> {
                    Log.e(TAG, "taskDisposables::dispose", throwable);
                    return Completable.complete();
                });
    }

    /**
     * Steps run in order, each built lazily with defer or fromCallable after the previous one
     * completes, so authorize sees the loaded configuration file. Only initDebugConfig errors are
     * swallowed. An exception from a doOnComplete step, from authorization or from a handler fails
     * init. Steps start on an io thread and may continue on the thread that finished the previous
     * async step. The result reaches finishInit or failInit on the main thread.
     */
    static void runInitTasks(SettableFuture<Set<Functionality>> future, Configuration configuration,
                             InitialCallbackWrapper wrapper) {
        Completable.fromAction(() -> Log.d(TAG, "SDK init tasks start.")).subscribeOn(Schedulers.io())
                .andThen(Completable.fromAction(PerfectLib::initDebugConfig).onErrorResumeNext(throwable -> {
                    Log.e(TAG, "DebugConfig::init.", throwable);
                    return Completable.complete();
                }))
                .doOnComplete(() -> loadConfigurationFile(configuration))
                .andThen(Completable.defer(() -> authorize(configuration)))
                .doOnComplete(PerfectLib::loadEffectParams)
                .andThen(Completable.defer(() -> initProductHandler(configuration, wrapper)))
                .doOnComplete(() -> initProductModules(configuration))
                .andThen(Completable.defer(() -> setPreviewMode(configuration)))
                .andThen(Single.fromCallable(() -> getAvailableFunctionalities(configuration)))
                .doOnSuccess(functionalities -> Log.d(TAG, "availableFunctionalities=" + functionalities))
                .onErrorResumeNext(throwable -> Completable
                        .fromRunnable(() -> Log.e(TAG, "SDK init tasks failed."))
                        .andThen(Single.<Set<Functionality>>error(throwable)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enabledFunctionalities -> finishInit(configuration, future, enabledFunctionalities),
                        throwable -> failInit(future, throwable));
    }

    /**
     * Errors from CLFlurryAgentHelper.onStop are swallowed. Errors from releaseSdkTasks outside
     * its own swallowed handler steps, such as resetInitState or unregister, reach failRelease.
     * Either way the outcome is delivered on the main thread.
     */
    static void runReleaseTasks(SettableFuture<Object> future) {
        releaseSdkTasks()
                .andThen(Completable.fromRunnable(CLFlurryAgentHelper::onStop).onErrorResumeNext(throwable -> {
                    Log.e(TAG, "CLFlurryAgentHelper::onStop", throwable);
                    return Completable.complete();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> finishRelease(future), throwable -> failRelease(future, throwable));
    }

    /**
     * When the DebugConfig flags are on, they force verbose logcat and a verbose file logger in
     * the app's external files directory. The file logger is disabled first so it restarts with
     * the new folder. setDebugMode checks the same flags and skips its own settings for those
     * outputs.
     */
    private static void initDebugConfig() {
        DebugConfig.init();
        DebugConfig debugConfig = DebugConfig.current;
        if (debugConfig.logcat) {
            LogController.enableLogcat(true);
            LogController.setLogcatLevel(android.util.Log.VERBOSE);
        }
        if (debugConfig.file) {
            LogController.disableFileLogger();
            LogController.enableFileLogger(PfCommons.getApplicationContext().getExternalFilesDir(null));
            LogController.setFileLoggerLevel(android.util.Log.VERBOSE);
        }
        DebugSettings.apply();
    }

    /**
     * A null modelPath loads the default configuration. Otherwise the path is loaded from assets
     * or from a file, as ModelPath.isAssets says. If the loaded values are invalid, an IOException
     * is thrown; since this runs in doOnComplete, it fails init. The API key is masked in the log.
     */
    private static void loadConfigurationFile(Configuration configuration) throws Exception {
        if (configuration.modelPath != null) {
            ConfigurationLoader.load(configuration.modelPath.isAssets, configuration.modelPath.path);
        } else {
            ConfigurationLoader.loadDefault();
        }
        if (!ConfigurationLoader.Values.isValid()) {
            throw new IOException("No valid configuration file.");
        }
        ConfigurationLoader.apply();
        Log.d(TAG,
                MoreObjects.toStringHelper("SDK configurations").add("VERSION", getVersion())
                        .add("COUNTLY_ID", ConfigurationLoader.Values.countlyId)
                        .add("COUNTLY_DOMAIN", ConfigurationLoader.Values.countlyDomain)
                        .add("API_KEY", "***")
                        .add("PARAMETER_PLATFORM", ConfigurationLoader.Values.parameterPlatform)
                        .add("PARAMETER_PRODUCT", ConfigurationLoader.Values.parameterProduct)
                        .add("PARAMETER_VERSION", ConfigurationLoader.Values.parameterVersion)
                        .add("PARAMETER_VERSION_TYPE", ConfigurationLoader.Values.parameterVersionType)
                        .add("DOMAINS", ConfigurationLoader.Values.domains).toString());
        Log.d(TAG, "localeCode=" + SettingHelper.getLanguageLocaleCode());
        Log.d(TAG, "countryCode=" + SettingHelper.getCountryCode());
        CLFlurryAgentHelper.init(PfCommons.getApplicationContext());
    }

    /**
     * Passes the developer-mode flag to the init domain handler before the network init starts.
     * The response value is dropped after saveResponse, so later steps read what they need from
     * SdkPreferences. CallingThread.ANY lets the future finish on any thread.
     */
    private static CompletableSource authorize(Configuration configuration) throws Exception {
        NetworkTaskManagerHolder.getInitDomainHandler().setPreviewMode(configuration.isDeveloperMode);
        Single<InitResponse> initTask = Singles.fromListenableFuture(
                FluentFuture.from(NetworkTaskManagerHolder.get().init()), CallingThread.ANY);
        SdkPreferences preferences = SdkPreferences.getInstance();
        return initTask.doOnSuccess(preferences::saveResponse).ignoreElement()
                .onErrorResumeNext(PerfectLib::handleInitError);
    }

    /**
     * Three outcomes. An AuthorizationFailedException stores its status code and fails init. Any
     * other error completes normally if the stored code is 200. Otherwise init fails with the
     * possibly wrapped error. Example: a 403 is stored, so a later network error finds 403 rather
     * than 200 and fails, until the key holds 200 again.
     */
    private static CompletableSource handleInitError(Throwable throwable) throws Exception {
        if (throwable instanceof AuthorizationFailedException) {
            int statusCode = ((AuthorizationFailedException) throwable).getStatusCode();
            SdkPreferences.getInstance().putInt("45619df4-1ce2-41cf-bc62-64d8c0fc00dc", statusCode);
            Log.e(TAG, "[Authorization] server return error");
            return Completable.error(throwable);
        }
        // A previous successful authorization lets the SDK go on with the stored response.
        if (SdkPreferences.getInstance().getInt("45619df4-1ce2-41cf-bc62-64d8c0fc00dc", 0) == 200) {
            Log.d(TAG, "[Authorization] get the latest init response failed, use the previous one", throwable);
            return Completable.complete();
        }
        // Throwing and catching hands whatever wrapNoNetworkExceptionIfNecessary returns, or
        // throws, to Completable.error as a Throwable.
        try {
            throw InternalErrorRetriever.wrapNoNetworkExceptionIfNecessary(throwable);
        } catch (Throwable wrapped) {
            Log.e(TAG, "[Authorization] network error");
            return Completable.error(wrapped);
        }
    }

    /**
     * Most flags default to true when their key is absent, so a fresh install enables them until
     * licensing turns them off. Skin emulation defaults to false. Sensitive skin detection needs
     * both the key used for skin type detection and its own key. Event logging stays on unless
     * stored advanced settings exist and their collectData lacks "consoleReport".
     */
    private static void loadEffectParams() {
        PerfectLib.effectParams.enableFaceShaper = SdkPreferences.getInstance().isFaceSharpenEnabled();
        PerfectLib.effectParams.enableEyeEnlarger = SdkPreferences.getInstance().isEyeEnlargeEnabled();
        PerfectLib.effectParams.enableTeethWhitening = SdkPreferences.getInstance().isTeethWhiteningEnabled();
        // A local alias for the same object the static field points to; writes through either name
        // change that one instance.
        ApplyEffectParams effectParams = PerfectLib.effectParams;
        SdkPreferences preferences = SdkPreferences.getInstance();
        boolean needToLogEvents = true;
        effectParams.enableMakeup = preferences.getBoolean("8c533e4d-8dee-472b-88ae-23958087a236", true);
        PerfectLib.effectParams.enableHairDye = SdkPreferences.getInstance().getBoolean("5392ce5e-fb36-4c65-864a-45e27399802f", true);
        PerfectLib.effectParams.enableFunSticker = SdkPreferences.getInstance().getBoolean("770cb509-08c2-4004-ad1c-fe00050c5155", true);
        PerfectLib.effectParams.enableDetailedReshape = SdkPreferences.getInstance().getBoolean("a5d92b49-599e-4647-94bb-0cb5c4b39b54", true);
        PerfectLib.effectParams.enableCubeEyewear = SdkPreferences.getInstance().getBoolean("db6c20d6-9772-440a-83b5-7c7cd45c22d6", true);
        PerfectLib.effectParams.enableReal3DEyewear = SdkPreferences.getInstance().getBoolean("b354a7ba-9828-44bb-b6b8-e529b1b1a2da", true);
        PerfectLib.effectParams.enableEarrings = SdkPreferences.getInstance().getBoolean("05982a41-e607-43af-a1da-9c9ac30681f8", true);
        PerfectLib.effectParams.enableBackground = SdkPreferences.getInstance().getBoolean("163a3804-45c7-49fa-8fb4-e12c2fe1f99f", true);
        photoMakeupParams.enableFaceShaper = SdkPreferences.getInstance().isFaceSharpenEnabled();
        photoMakeupParams.enableEyeEnlarger = SdkPreferences.getInstance().isEyeEnlargeEnabled();
        photoMakeupParams.enableTeethWhitening = SdkPreferences.getInstance().isTeethWhiteningEnabled();
        photoMakeupParams.enableMakeup = SdkPreferences.getInstance().getBoolean("a04adc79-a0ab-4726-bee8-4dc857a8672e", true);
        photoMakeupParams.enableHairDye = SdkPreferences.getInstance().getBoolean("089d2498-8bf1-411d-bc73-66cd9262897d", true);
        photoMakeupParams.enableDetailedReshape = SdkPreferences.getInstance().getBoolean("8db48cd5-5537-44a2-9280-347994063ac1", true);
        photoMakeupParams.enableCubeEyewear = SdkPreferences.getInstance().getBoolean("0e409f66-17cd-4bcd-99f9-f0faaf885790", true);
        photoMakeupParams.enableReal3DEyewear = SdkPreferences.getInstance().getBoolean("f3162186-d3c4-465b-af95-4da31cb1851a", true);
        photoMakeupParams.enableEarrings = SdkPreferences.getInstance().getBoolean("5d60e3a7-a146-4cef-bab8-6a00860c29de", true);
        photoMakeupParams.enableBackground = SdkPreferences.getInstance().getBoolean("93b923b7-81da-4336-a0fb-3d5a1b7a00ba", true);
        Log.d(TAG, "effectParams=" + PerfectLib.effectParams);
        Log.d(TAG, "photoMakeupParams=" + photoMakeupParams);
        // Replaces the reference with a new instance instead of mutating the shared one.
        handFunctionalities = new HandFunctionalities(SdkPreferences.getInstance());
        Log.d(TAG, "handFunctionalities=" + handFunctionalities);
        isSkinTypeDetectionEnabled = SdkPreferences.getInstance().getBoolean("fabe521a-8db3-4acc-86e2-54fca06645c0", true);
        SdkPreferences skinPreferences = SdkPreferences.getInstance();
        isSensitiveSkinDetectionEnabled = skinPreferences.getBoolean("fabe521a-8db3-4acc-86e2-54fca06645c0", true)
                && skinPreferences.getBoolean("c5f8d538-52b0-4ed4-ad25-e2830c2870a4", true);
        isSkinEmulationEnabled = SdkPreferences.getInstance().getBoolean("bfaf5b94-5ed9-4bde-a3f3-59f5f2885dec", false);
        skinEmulationEnabledFunctions = SdkPreferences.getInstance()
                .getStringSet("a80035bc-615b-4422-925d-e48d7e79262c", Collections.emptySet());
        // With no stored advanced settings, needToLogEvents stays true and
        // CountlySettings.eventQueueSize is left unchanged. Example: collectData null or ["other"]
        // turns logging off; a list containing "consoleReport" keeps it on.
        InitResponse.AdvSetting settings = SdkPreferences.getInstance().getStoredAdvSetting();
        if (settings != null) {
            if (settings.collectData == null || !settings.collectData.contains("consoleReport")) {
                needToLogEvents = false;
            }
            Log.d(TAG, "countlyEventQueueSize=" + settings.countlyEventQueueSize);
            CountlySettings.eventQueueSize = settings.countlyEventQueueSize;
        }
        CLFlurryAgentHelper.needToLogEvents = needToLogEvents;
        Log.d(TAG, "needToLogEvents=" + needToLogEvents);
    }

    /**
     * Used only when product handlers are compiled in. It requires an installed HttpResponseCache;
     * if there is none, HttpCacheNotInstalledException fails init. The database setup runs
     * synchronously and rethrows its failure. The returned chain then updates content, checks the
     * fun sticker quality and preloads, in that order. Without product handler support it
     * completes at once.
     */
    private static CompletableSource initProductHandler(Configuration configuration, InitialCallbackWrapper wrapper)
            throws Exception {
        if (ModuleConfig.SUPPORT_PRODUCT_HANDLER) {
            if (HttpResponseCache.getInstalled() == null) {
                Log.e(TAG,
                        "HttpResponseCache doesn't be installed. Please refer to the doc of android.net.http.HttpResponseCache.");
                throw new HttpCacheNotInstalledException("HttpResponseCache doesn't be installed, please check starting guide.");
            }
            try {
                Class.forName("com.renvivel.perfectlib.hc.YMKDatabase").getDeclaredMethod("initDbAndCleanUp")
                        .invoke(null);
            } catch (Throwable throwable) {
                Log.e(TAG, "[initDbAndCleanUp] failed.", throwable);
                throw throwable;
            }
            // The method is looked up and invoked while the chain is being built, and its result
            // must be a Completable.
            Completable updateTask = (Completable) Class.forName("com.renvivel.perfectlib.CacheStrategyContentUpdater")
                    .getDeclaredMethod("updateCacheFirstThenUpdateContent", Configuration.ImageSource.class)
                    .invoke(null, configuration.imageSource);
            return updateTask.andThen(Completable.fromAction(() -> checkFunStickerQuality(configuration)))
                    .andThen(Completable.defer(() -> preload(configuration, wrapper)));
        }
        return Completable.complete();
    }

    /**
     * A missing stored value counts as SD. When the stored quality differs from the configured
     * one, looks are deleted before the new quality is stored, so a failed delete leaves the old
     * value and the check repeats on the next init. An unknown stored name makes Enum.valueOf
     * throw IllegalArgumentException, which fails init.
     */
    private static void checkFunStickerQuality(Configuration configuration) throws Exception {
        if (Configuration.FunStickerQuality.valueOf(SdkPreferences.getInstance()
                .getString("FUN_STICKER_QUALITY", Configuration.FunStickerQuality.SD.name()))
                != configuration.funStickerQuality) {
            Log.d(TAG, "fun sticker quality changed");
            Class.forName("com.renvivel.perfectlib.LookHandler")
                    .getDeclaredMethod("deleteLooksForFunStickerQualityChanged").invoke(null);
            SdkPreferences.getInstance().putString("FUN_STICKER_QUALITY", configuration.funStickerQuality.name());
        }
    }

    /**
     * Runs only when preloadPath is non-null and its path is non-empty. The preloader takes the
     * path, the wrapper, the image source and the fun sticker quality. Errors from the preload
     * Completable are logged and ignored. A reflection failure thrown before that Completable
     * exists escapes this method, and so the defer around it, and fails init.
     */
    private static CompletableSource preload(Configuration configuration, InitialCallbackWrapper wrapper)
            throws Exception {
        Path preloadPath = configuration.preloadPath;
        if (preloadPath != null && !TextUtils.isEmpty(preloadPath.path)) {
            Class<?> preloaderClass = Class.forName("com.renvivel.perfectlib.ContentPreloader");
            Constructor<?> constructor = preloaderClass.getDeclaredConstructor(Path.class,
                    InitialCallbackWrapper.class, Configuration.ImageSource.class,
                    Configuration.FunStickerQuality.class);
            Completable preloadTask = (Completable) preloaderClass.getDeclaredMethod("preload")
                    .invoke(constructor.newInstance(preloadPath, wrapper, configuration.imageSource,
                            configuration.funStickerQuality));
            return preloadTask.onErrorResumeNext(throwable -> {
                Log.e(TAG, "preload failed.", throwable);
                return Completable.complete();
            });
        }
        Log.d(TAG, "preloadPath is empty, ignore preload step");
        return Completable.complete();
    }

    /**
     * The country code getter's result is discarded; only the call matters here. SkuHandler is
     * initialized before LookHandler, and LookHandler prunes looks by server response right after
     * its own init. The tutorial handler comes last.
     */
    private static void initProductModules(Configuration configuration) throws Exception {
        QuickLaunchPreferenceHelper.getSettingCountryCode();
        Globals.initFully();
        Log.d(TAG, "maxTextureSize=" + GLInfo.MAX_TEXTURE_SIZE);
        if (TestConfigHelper.getInstance().isConfigExist()) {
            Log.d(TAG, "enable test config");
        }
        if (ModuleConfig.SUPPORT_PRODUCT_HANDLER) {
            Class.forName("com.renvivel.perfectlib.SkuHandler")
                    .getDeclaredMethod("init", Configuration.ImageSource.class).invoke(null, configuration.imageSource);
            Class<?> lookHandlerClass = Class.forName("com.renvivel.perfectlib.LookHandler");
            lookHandlerClass.getDeclaredMethod("init", Configuration.ImageSource.class)
                    .invoke(null, configuration.imageSource);
            lookHandlerClass.getDeclaredMethod("deleteLooksByServerResponse").invoke(null);
            if (ModuleConfig.SUPPORT_TUTORIAL) {
                Class.forName("com.renvivel.perfectlib.TutorialHandler").getDeclaredMethod("init").invoke(null);
            }
        }
        // The network lifecycle starts only after the handlers are initialized. Release stops it
        // in releaseSdkTasks.
        lifecycle.register();
    }

    /**
     * If the stored preview flag already equals the configured one, nothing is cleared. Otherwise
     * skus, looks, nail looks and tutorials are cleared in order, each failure is logged and
     * skipped, and InitDomainHandler.updateDomain runs last with the new flag.
     */
    private static CompletableSource setPreviewMode(Configuration configuration) {
        boolean previewMode = configuration.isPreviewMode;
        Log.d(TAG, "setPreviewMode start. isEnable=" + previewMode);
        if (SdkPreferences.getInstance().isPreviewModeEnabled() == previewMode) {
            Log.d(TAG, "setPreviewMode (unchanged) end. isEnable=" + previewMode);
            return Completable.complete();
        }
        // Cached content is cleared before the preview mode changes.
        return Completable.defer(PerfectLib::clearSkus).onErrorResumeNext(throwable -> {
                    Log.e(TAG, "SkuHandler::clearAllCompletable", throwable);
                    return Completable.complete();
                })
                .andThen(Completable.defer(PerfectLib::clearLooks)).onErrorResumeNext(throwable -> {
                    Log.e(TAG, "LookHandler::clearAllCompletable", throwable);
                    return Completable.complete();
                })
                .andThen(Completable.defer(PerfectLib::clearNailLooks)).onErrorResumeNext(throwable -> {
                    Log.e(TAG, "NailLookHandler::clearAllCompletable", throwable);
                    return Completable.complete();
                })
                .andThen(Completable.defer(PerfectLib::clearTutorials)).onErrorResumeNext(throwable -> {
                    Log.e(TAG, "TutorialHandler::clearAllCompletable", throwable);
                    return Completable.complete();
                })
                .andThen(Completable.fromAction(() -> {
                    Log.d(TAG, "clear tutorial finish");
                    InitDomainHandler.updateDomain(previewMode);
                }))
                .doOnTerminate(() -> Log.d(TAG, "setPreviewMode end. isEnable=" + previewMode));
    }

    /**
     * Returns an already completed Completable when product handlers are not compiled in, so the
     * chain in setPreviewMode still moves on.
     */
    private static CompletableSource clearSkus() throws Exception {
        if (!ModuleConfig.SUPPORT_PRODUCT_HANDLER) {
            return Completable.complete();
        }
        return (Completable) Class.forName("com.renvivel.perfectlib.SkuHandler")
                .getDeclaredMethod("clearAllCompletable").invoke(null);
    }

    /**
     * The log line reports the previous step, since this runs only after the sku clear has
     * completed or its error was swallowed.
     */
    private static CompletableSource clearLooks() throws Exception {
        Log.d(TAG, "clear sku finish");
        if (!ModuleConfig.SUPPORT_PRODUCT_HANDLER) {
            return Completable.complete();
        }
        return (Completable) Class.forName("com.renvivel.perfectlib.LookHandler")
                .getDeclaredMethod("clearAllCompletable").invoke(null);
    }

    /**
     * Also depends on SUPPORT_PRODUCT_HANDLER, not on the hand module flag.
     */
    private static CompletableSource clearNailLooks() throws Exception {
        Log.d(TAG, "clear makeup look finish");
        if (!ModuleConfig.SUPPORT_PRODUCT_HANDLER) {
            return Completable.complete();
        }
        return (Completable) Class.forName("com.renvivel.perfectlib.NailLookHandler")
                .getDeclaredMethod("clearAllCompletable").invoke(null);
    }

    /**
     * Depends on SUPPORT_TUTORIAL. Its log line closes the nail look step.
     */
    private static CompletableSource clearTutorials() throws Exception {
        Log.d(TAG, "clear nail look finish");
        if (!ModuleConfig.SUPPORT_TUTORIAL) {
            return Completable.complete();
        }
        return (Completable) Class.forName("com.renvivel.perfectlib.TutorialHandler")
                .getDeclaredMethod("clearAllCompletable").invoke(null);
    }

    /**
     * With a stored period, each compiled-in module is added only if its date range is valid, and
     * the effect flags of an unlicensed module are turned off in both parameter objects. Shade
     * finder is checked before makeup so the foundation-only fallback can see it. Example: makeup
     * enabled, period.makeup null, shade finder licensed; face shaper, eye enlarger, teeth
     * whitening and makeup are cleared, then MAKEUP is added back as foundation only.
     */
    private static Set<Functionality> getAvailableFunctionalities(Configuration configuration) {
        InitResponse.Period period = SdkPreferences.getInstance().getStoredPeriod();
        if (period != null) {
            boolean developerModeEnabled = configuration.isDeveloperMode;
            Set<Functionality> functionalities = EnumSet.noneOf(Functionality.class);
            if (ModuleConfig.SUPPORT_SHADE_FINDER) {
                addFunctionalityIfLicensed(period.shadeFinder, functionalities, Functionality.SHADE_FINDER, developerModeEnabled);
            }
            if (ModuleConfig.SUPPORT_SKIN_CARE_3) {
                addFunctionalityIfLicensed(period.skincare, functionalities, Functionality.SKIN_CARE, developerModeEnabled);
            }
            if (ModuleConfig.SUPPORT_MAKEUP) {
                // The license is checked only if a preference still enables makeup. If both flags
                // are off, MAKEUP stays out and the clearing below runs anyway.
                if (effectParams.enableMakeup || photoMakeupParams.enableMakeup) {
                    addFunctionalityIfLicensed(period.makeup, functionalities, Functionality.MAKEUP, developerModeEnabled);
                }
                if (!functionalities.contains(Functionality.MAKEUP)) {
                    effectParams.enableFaceShaper = false;
                    effectParams.enableEyeEnlarger = false;
                    effectParams.enableTeethWhitening = false;
                    effectParams.enableMakeup = false;
                    photoMakeupParams.enableFaceShaper = false;
                    photoMakeupParams.enableEyeEnlarger = false;
                    photoMakeupParams.enableTeethWhitening = false;
                    photoMakeupParams.enableMakeup = false;
                    if (functionalities.contains(Functionality.SHADE_FINDER)) {
                        addMakeupForShadeFinder(functionalities);
                    }
                }
                if (effectParams.enableHairDye || photoMakeupParams.enableHairDye) {
                    addFunctionalityIfLicensed(period.hairColor, functionalities, Functionality.HAIR_COLOR, developerModeEnabled);
                }
                if (!functionalities.contains(Functionality.HAIR_COLOR)) {
                    effectParams.enableHairDye = false;
                    photoMakeupParams.enableHairDye = false;
                }
                // Fun sticker is checked and cleared only on effectParams, the one object that has
                // the flag set from preferences.
                if (effectParams.enableFunSticker) {
                    addFunctionalityIfLicensed(period.funSticker, functionalities, Functionality.FUN_STICKER, developerModeEnabled);
                }
                if (!functionalities.contains(Functionality.FUN_STICKER)) {
                    effectParams.enableFunSticker = false;
                }
                if (effectParams.enableDetailedReshape) {
                    addFunctionalityIfLicensed(period.reshape, functionalities, Functionality.RESHAPE, developerModeEnabled);
                }
                if (!functionalities.contains(Functionality.RESHAPE)) {
                    effectParams.enableDetailedReshape = false;
                    photoMakeupParams.enableDetailedReshape = false;
                }
                if (effectParams.enableCubeEyewear) {
                    addFunctionalityIfLicensed(period.eyewear, functionalities, Functionality.EYEWEAR, developerModeEnabled);
                }
                if (!functionalities.contains(Functionality.EYEWEAR)) {
                    effectParams.enableCubeEyewear = false;
                    photoMakeupParams.enableCubeEyewear = false;
                }
                if (effectParams.enableReal3DEyewear) {
                    addFunctionalityIfLicensed(period.eyewear3D, functionalities, Functionality.EYEWEAR_3D, developerModeEnabled);
                }
                if (!functionalities.contains(Functionality.EYEWEAR_3D)) {
                    effectParams.enableReal3DEyewear = false;
                    photoMakeupParams.enableReal3DEyewear = false;
                }
                if (effectParams.enableEarrings) {
                    addFunctionalityIfLicensed(period.earring, functionalities, Functionality.EARRINGS, developerModeEnabled);
                }
                if (!functionalities.contains(Functionality.EARRINGS)) {
                    effectParams.enableEarrings = false;
                    photoMakeupParams.enableEarrings = false;
                }
                if (effectParams.enableBackground) {
                    addFunctionalityIfLicensed(period.background, functionalities, Functionality.BACKGROUND, developerModeEnabled);
                }
                if (!functionalities.contains(Functionality.BACKGROUND)) {
                    effectParams.enableBackground = false;
                    photoMakeupParams.enableBackground = false;
                }
            }
            // Face attribute, hand, hair stylist and tutorial modules depend only on their
            // licenses; no effect flag gates or clears them.
            if (ModuleConfig.SUPPORT_FACE_ATTRIBUTE) {
                addFunctionalityIfLicensed(period.aiFaceAnalyzer, functionalities, Functionality.FACE_ATTRIBUTE, developerModeEnabled);
            }
            if (ModuleConfig.SUPPORT_HAND) {
                addFunctionalityIfLicensed(period.nail, functionalities, Functionality.NAIL, developerModeEnabled);
                addFunctionalityIfLicensed(period.ring, functionalities, Functionality.RING, developerModeEnabled);
                addFunctionalityIfLicensed(period.watch, functionalities, Functionality.WATCH, developerModeEnabled);
                addFunctionalityIfLicensed(period.bracelet, functionalities, Functionality.BRACELET, developerModeEnabled);
            }
            if (ModuleConfig.SUPPORT_HAIR_STYLIST) {
                addFunctionalityIfLicensed(period.hairStyle, functionalities, Functionality.HAIR_STYLIST, developerModeEnabled);
            }
            if (ModuleConfig.SUPPORT_TUTORIAL) {
                addFunctionalityIfLicensed(period.tutorial, functionalities, Functionality.TUTORIAL, developerModeEnabled);
            }
            Log.d(TAG, "[getAvailableFunctionalities] effectParams=" + effectParams);
            Log.d(TAG, "[getAvailableFunctionalities] photoMakeupParams=" + photoMakeupParams);
            // An immutable copy, so later changes to the working EnumSet cannot reach
            // enabledFunctionalities.
            return ImmutableSet.copyOf(functionalities);
        }
        // Without a license response, the modules built in are available.
        Set<Functionality> functionalities = EnumSet.noneOf(Functionality.class);
        // Without a stored period no dates are checked. Shade finder, skin care, makeup and hair
        // color are added from module flags and preferences, and the other functionalities stay
        // out of the set.
        if (ModuleConfig.SUPPORT_SHADE_FINDER) {
            functionalities.add(Functionality.SHADE_FINDER);
        }
        if (ModuleConfig.SUPPORT_SKIN_CARE_3) {
            functionalities.add(Functionality.SKIN_CARE);
        }
        if (ModuleConfig.SUPPORT_MAKEUP) {
            // With both makeup flags off, MAKEUP is added only as foundation-only, and only when
            // shade finder is present. With either flag on, it is added in full.
            if (!effectParams.enableMakeup && !photoMakeupParams.enableMakeup) {
                if (functionalities.contains(Functionality.SHADE_FINDER)) {
                    addMakeupForShadeFinder(functionalities);
                }
            } else {
                functionalities.add(Functionality.MAKEUP);
            }
            if (effectParams.enableHairDye || photoMakeupParams.enableHairDye) {
                functionalities.add(Functionality.HAIR_COLOR);
            }
        }
        return ImmutableSet.copyOf(functionalities);
    }

    private static void finishInit(Configuration configuration, SettableFuture<Set<Functionality>> future,
                                   Set<Functionality> enabledFunctionalities) {
        // State is set before future.set, so the init callbacks already see INITIALIZED, unless a
        // release started meanwhile and the state stays RELEASING.
        if (state == State.INITIALIZING) {
            state = State.INITIALIZED;
        }
        // Cleared on every successful init, before callbacks run.
        effectParams.defaultOccluderFilePath = "";
        PerfectLib.configuration = configuration;
        SdkPreferences preferences = SdkPreferences.getInstance();
        // The activation event goes out only when the stored marker differs from the constant
        // written back right after. Example: a first run reads the default 0, sends and stores the
        // constant; later inits read the same value and skip.
        if (preferences.getInt("ACTIVATION_EVENT_SENT_VERSION", 0) != 11900) {
            ActivationEventSender.create().sendActivation();
            preferences.putInt("ACTIVATION_EVENT_SENT_VERSION", 11900);
        }
        // Unlike the activation event above, this event is sent on every successful init.
        new ActivationEventSender().send();
        GPUImageRenderer.isDeveloperMode = configuration.isDeveloperMode;
        WatermarkBlender.isDeveloperMode = configuration.isDeveloperMode;
        // A new composite is needed because release disposed the previous one.
        taskDisposables = new CompositeDisposable();
        PerfectLib.enabledFunctionalities = enabledFunctionalities;
        enabledAiFaceConditions = SdkPreferences.getInstance()
                .getStringSet("f0a4e420-6682-45ec-abf2-79604f725e66", Collections.emptySet());
        Log.d(TAG, "SDK initialized. availableFunctionalities=" + enabledFunctionalities
                + ", enabledAiFaceConditions=" + enabledAiFaceConditions);
        // Completing the future comes last, so callbacks and a waiting release see every field
        // above already set.
        future.set(enabledFunctionalities);
    }

    private static void failInit(SettableFuture<Set<Functionality>> future, Throwable throwable) {
        // Going back to RELEASED lets a later init call retry from the beginning, unless a release
        // started meanwhile: it stays RELEASING until that release ends.
        if (state == State.INITIALIZING) {
            state = State.RELEASED;
        }
        Log.e(TAG, "SDK init failed.", throwable);
        // Every callback attached to this initial future is notified of the failure, including the
        // one a pending release attached.
        future.setException(throwable);
    }

    /**
     * Resets the shared fields to their starting values. downloadCacheStrategy and taskDisposables
     * are not reassigned here. If an init began during the release, state is INITIALIZING and
     * stays so.
     */
    private static void finishRelease(SettableFuture<Object> future) {
        if (state == State.RELEASING) {
            state = State.RELEASED;
        }
        // Fresh instances, so parameter objects held from the last session are no longer updated.
        effectParams = new ApplyEffectParams();
        photoMakeupParams = new ApplyEffectParams();
        handFunctionalities = new HandFunctionalities();
        isSkinTypeDetectionEnabled = false;
        isSensitiveSkinDetectionEnabled = false;
        isSkinEmulationEnabled = false;
        skinEmulationEnabledFunctions = Collections.emptySet();
        configuration = Configuration.defaultConfiguration;
        GPUImageRenderer.isDeveloperMode = false;
        WatermarkBlender.isDeveloperMode = false;
        enabledFunctionalities = Collections.emptySet();
        watermarkOnPreviewOnlyImagePath = null;
        Log.d(TAG, "SDK released.");
        LogController.flush();
        // Completing the future releases any init that was waiting on it.
        future.set(TAG);
    }

    /**
     * Resets the same fields as finishRelease, so a failed release still leaves default values
     * and, unless an init began meanwhile, the RELEASED state. Only the future's outcome differs.
     * Keep both methods in step when adding shared fields.
     */
    private static void failRelease(SettableFuture<Object> future, Throwable throwable) {
        if (state == State.RELEASING) {
            state = State.RELEASED;
        }
        effectParams = new ApplyEffectParams();
        photoMakeupParams = new ApplyEffectParams();
        handFunctionalities = new HandFunctionalities();
        isSkinTypeDetectionEnabled = false;
        isSensitiveSkinDetectionEnabled = false;
        isSkinEmulationEnabled = false;
        skinEmulationEnabledFunctions = Collections.emptySet();
        configuration = Configuration.defaultConfiguration;
        GPUImageRenderer.isDeveloperMode = false;
        WatermarkBlender.isDeveloperMode = false;
        enabledFunctionalities = Collections.emptySet();
        watermarkOnPreviewOnlyImagePath = null;
        Log.e(TAG, "SDK release failed.", throwable);
        LogController.flush();
        future.setException(throwable);
    }

    /**
     * Initialize the SDK with {@link Configuration Configuration} set item.
     * If the SDK has already initialized or is initializing,
     * the {@link Configuration Configuration} parameter will be discarded,
     * then {@code initialCallback} will be added to notify when done.
     *
     * @param applicationContext The application Context.
     * @param configuration      The PerfectLib SDK options.
     * @param initialCallback    The callback for initialization.
     */
    public static void init(Context applicationContext, Configuration configuration, InitialCallback initialCallback) {
        // The wrapper is built first, so a null callback throws NullPointerException even before
        // the main-thread check.
        final InitialCallbackWrapper wrapper = new InitialCallbackWrapper(initialCallback);

        Threads.assertMainThread();
        Objects.requireNonNull(applicationContext, "applicationContext can't be null");
        Objects.requireNonNull(configuration, "configuration can't be null");
        Log.d(TAG, "SDK start init. configuration=" + configuration);

        // In INITIALIZED or INITIALIZING the configuration argument is ignored; only the callback
        // is registered below.
        if (state == State.INITIALIZED) {
            Log.d(TAG, "SDK already initialized.");

        } else if (state == State.INITIALIZING) {
            Log.d(TAG, "SDK is initializing.");

        } else {
            // Covers RELEASED and RELEASING. Example: release then init at once. State goes
            // RELEASING to INITIALIZING, the release's task future is cancelled, and the callback
            // waits on that release future. finishRelease then sees INITIALIZING and leaves the
            // state alone.
            Log.d(TAG, "SDK start initializing.");
            state = State.INITIALIZING;

            if (!globalsInitialized) {
                // Only the application context is kept, not the context passed in.
                applicationContext = applicationContext.getApplicationContext();
                Globals globals = new Globals(applicationContext);
                globals.onCreate();
                Log.d(TAG, "isDebug=" + PfCommons.isDebug());

                // Global RxJava error handler.
                RxJavaPlugins.setErrorHandler(new ErrorHandlerConsumer());
                globalsInitialized = true;
            }

            // With false no running thread is interrupted. When no release is pending, the future
            // is already done and cancel has no effect.
            taskFuture.cancel(false);

            SettableFuture<Set<Functionality>> initialFuture = SettableFuture.create();
            // Installed before addInitialCallback below, so this call's own callback attaches to
            // the new future.
            PerfectLib.initialFuture = initialFuture;

            // The callback runs on the AsyncTask thread pool as soon as releaseFuture completes,
            // at once if it is already done. It receives the new future, the configuration and the
            // wrapper.
            MoreFutures.addCallback(
                    releaseFuture,
                    new PerfectLibClosure(initialFuture, configuration, wrapper),
                    AsyncTask.THREAD_POOL_EXECUTOR);
        }

        // Runs in every branch, so every caller is notified through the current initial future.
        addInitialCallback(wrapper);
    }

    /**
     * @return whether the SDK has already initialized.
     */
    static boolean isSdkInitialized() {
        // Only INITIALIZED counts; an init still in progress returns false.
        return state == State.INITIALIZED;
    }

    /**
     * Release the SDK.
     *
     * @param releaseCallback releaseCallback
     */
    public static void release(ReleaseCallback releaseCallback) {
        Threads.assertMainThread();
        Objects.requireNonNull(releaseCallback, "releaseCallback can't be null");

        // From here on the wrapped proxy is used in every branch.
        releaseCallback = Proxies.dispatchUncaughtException(ReleaseCallback.class, releaseCallback);

        if (state == State.RELEASED) {
            Log.d(TAG, "SDK already released.");

            // Handed to PfCommons.post instead of being called directly, so onReleased does not
            // run inside this call.
            PfCommons.post(releaseCallback::onReleased);

        } else if (state == State.RELEASING) {
            Log.d(TAG, "SDK is releasing.");
            // Joins the release already in progress; no second release starts.
            addReleaseCallback(releaseCallback);

        } else {
            Log.d(TAG, "SDK start releasing.");
            // Reached from INITIALIZED or INITIALIZING. The new taskFuture is the one the cache
            // cleanup will receive and a later init can cancel.
            state = State.RELEASING;

            taskFuture = SettableFuture.create();
            SettableFuture<Object> releaseFuture = SettableFuture.create();
            PerfectLib.releaseFuture = releaseFuture;
            // release waits for the current initial future, success or failure, so a release
            // during init starts only after init ends. finishInit then sees RELEASING and leaves
            // the state unchanged.
            MoreFutures.addCallback(
                    initialFuture,
                    new PerfectLibClosure3(releaseFuture),
                    AsyncTask.THREAD_POOL_EXECUTOR);
            addReleaseCallback(releaseCallback);
        }
    }

    /**
     * Set the country code to SDK.
     * <p>
     * Use the ISO 3166 country code, for example, TW means Taiwan.
     * <p>
     * Can only be set after the SDK initialized.
     * <p>
     * Sync method.
     *
     * @param countryCode ISO 3166 country code
     * @return whether the country code was accepted.
     */
    public static boolean setCountryCode(String countryCode) {
        assertInitialized();

        // Returns false instead of throwing for null or empty input; the state check above still
        // throws.
        if (TextUtils.isEmpty(countryCode)) {
            Log.e(TAG, "countryCode is empty string or null.");
            return false;
        }
        // Accepts exactly two ASCII letters, in either case, without changing them. Example: "TW"
        // and "tw" pass, "TWN" and "T1" fail.
        if (!Pattern.compile("^[a-zA-Z]{2}$").matcher(countryCode).matches()) {
            Log.e(TAG, "countryCode doesn't match the pattern /^[a-zA-Z]{2}$/.");
            return false;
        }

        Log.i(TAG, "Set countryCode=\"" + countryCode + "\" to SDK.");
        SettingHelper.setCountryCode(countryCode);

        return true;
    }

    /**
     * Set the debug mode to control the debug log.
     * <p>
     * Sync method.
     *
     * @param debugMode debugMode config
     */
    public static void setDebugMode(DebugMode debugMode) {
        // Needs no initialized state. For each output, logcat and file, a set DebugConfig flag
        // makes the caller's settings ignored.
        Objects.requireNonNull(debugMode, "debugMode can't be null");

        Log.d(TAG, "[setDebugMode] debugMode=" + debugMode);

        // logcat
        if (DebugConfig.current.logcat) {
            Log.d(TAG, "[setDebugMode] logcat debug flag on, skip config");

        } else if (debugMode.logcatEnabled) {
            LogController.enableLogcat(true);
            LogController.setLogcatLevel(debugMode.logcatLevel);

        } else {
            LogController.enableLogcat(false);
        }

        // file logger
        if (DebugConfig.current.file) {
            Log.d(TAG, "[setDebugMode] file logger debug flag on, skip config");

        } else if (debugMode.fileLoggerEnabled) {
            LogController.enableFileLogger(debugMode.fileLoggerFolder);
            LogController.setFileLoggerLevel(debugMode.fileLoggerLevel);

        } else {
            LogController.disableFileLogger();
        }
    }

    /**
     * Set the file download behavior.
     *
     * @param downloadCacheStrategy Indicate the file download behavior.
     */
    public static void setDownloadCacheStrategy(DownloadCacheStrategy downloadCacheStrategy) {
        // No state check. A null argument throws NullPointerException and leaves the previous
        // strategy in place.
        PerfectLib.downloadCacheStrategy =
                Objects.requireNonNull(downloadCacheStrategy, "downloadCacheStrategy can't be null");
    }

    /**
     * Set the locale code to SDK.
     * <p>
     * Use the SDK language identification code, for example, zh_TW means Traditional Chinese in Taiwan.
     * <p>
     * Sync method.
     *
     * @param localeCode locale code
     * @return whether the locale code was accepted.
     */
    public static boolean setLocaleCode(String localeCode) {
        assertInitialized();

        if (TextUtils.isEmpty(localeCode)) {
            Log.e(TAG, "localeCode is empty string or null.");
            return false;
        }
        // Two letters, an underscore, two letters. Example: "zh_TW" passes, "zh-TW", "zh_Hant" and
        // "zhTW" fail.
        if (!Pattern.compile("^[a-zA-Z]{2}_[a-zA-Z]{2}$").matcher(localeCode).matches()) {
            Log.e(TAG, "localeCode doesn't match the pattern /^[a-zA-Z]{2}_[a-zA-Z]{2}$.");
            return false;
        }

        Log.i(TAG, "Set localeCode=\"" + localeCode + "\" to SDK.");
        SettingHelper.setLanguageLocaleCode(localeCode);

        return true;
    }

    /**
     * Set the on disk max cache size in megabytes.
     * <p>
     * Sync method.
     *
     * @param maxCacheSizeInMb On disk max cache size in megabytes
     * @throws java.lang.IllegalArgumentException maxCacheSizeInMb less than zero.
     */
    public static void setMaxCacheSize(int maxCacheSizeInMb) {
        assertInitialized();

        // Zero is accepted; only negative sizes throw.
        if (maxCacheSizeInMb < 0) {
            throw new IllegalArgumentException("maxCacheSizeInMb can't less than zero.");
        }

        // Stored at once in SdkPreferences under a fixed key. Nothing is evicted here.
        SdkPreferences.getInstance().putInt("MAX_CACHE_SIZE_IN_MB", maxCacheSizeInMb);
        Log.d(TAG, "setMaxCacheSize=" + maxCacheSizeInMb);
    }


    /**
     * The errors map is the one held by the caller's InitialCallbackWrapper, keyed by the name of
     * the step that failed.
     */
    public interface InitialCallback {

        /**
         * @param availableFunctionalities The available {@link Functionality Functionality}.
         * @param errors                   initialization errors<ul><li>initial step</li><li>Throwable</li></ul>
         */
        void onInitialized(Set<Functionality> availableFunctionalities, Map<String, Throwable> errors);

        /**
         * @param throwable The exception reason.
         * @param errors    initialization errors<ul><li>initial step</li><li>Throwable</li></ul>
         */
        void onFailure(Throwable throwable, Map<String, Throwable> errors);
    }

    public interface ReleaseCallback {

        void onReleased();
    }

    /**
     * Created for each init call, so every caller gets its own error map even when several join
     * one init.
     */
    static class InitialCallbackWrapper {

        final InitialCallback callback;
        /**
         * Concurrent because the init steps run off the main thread. ConcurrentHashMap rejects
         * null keys and values, so put with a null step or throwable throws NullPointerException.
         */
        final Map<String, Throwable> errors = new ConcurrentHashMap<>();

        InitialCallbackWrapper(InitialCallback callback) {
            // Wrapped through Proxies.dispatchUncaughtException, like the release callback.
            this.callback =
                    Proxies.dispatchUncaughtException(
                            InitialCallback.class,
                            Objects.requireNonNull(callback, "initialCallback can't be null!"));
        }

        void put(String step, Throwable throwable) {
            // The first error recorded for a step wins. Example: put("preload", e1), then
            // put("preload", e2), keeps e1.
            if (!errors.containsKey(step)) {
                errors.put(step, throwable);
            }
        }
    }

    /**
     * INTERNAL USE ONLY
     */
    public static final class ModelPath {

        /**
         * true makes loadConfigurationFile load from assets, false from a file.
         */
        final boolean isAssets;
        final String path;

        private ModelPath(boolean isAssets, String path) {
            this.isAssets = isAssets;
            // Stored after IO.makeDirPrefix. Null is rejected here for file paths; assets paths
            // are already checked by the factory with its own message.
            this.path = IO.makeDirPrefix(Objects.requireNonNull(path));
        }

        /**
         * Builds a path that loadConfigurationFile reads from a file, not from assets.
         */
        public static ModelPath file(String path) {
            return new ModelPath(false, path);
        }

        /**
         * Builds a path that loadConfigurationFile reads from the app's assets.
         */
        public static ModelPath assets(String path) {
            return new ModelPath(true, Objects.requireNonNull(path, "path can't be null"));
        }

        @Override
        public final String toString() {
            // Shows the path after normalization, not the string passed to the factory.
            return MoreObjects.toStringHelper("ModelPath")
                    .add("isAssets", isAssets)
                    .add("path", path)
                    .toString();
        }
    }
}
