/*
 * Runs a try-on camera whose start, preview and stop requests go to a CameraHandler on its own
 * HandlerThread, driven by a lifecycle observer. Once permissions are held, the SDK is
 * initialized, then a MakeupCam is created on the surface view and a VtoApplier on that camera,
 * each step starting only from the previous step's success callback. Season tabs filter the makeup
 * filter list. Checking a filter resolves its lens, blusher and lip GUIDs to SKUs, syncing the SKU
 * store first when needed, and applies them; unchecking or Clear removes all effects. The capture
 * button copies the camera surface into a bitmap.
 */
package com.teltavan.ui.kiosk.seoul_beauty

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.tabs.TabLayout
import com.teltavan.R
import com.teltavan.data.makeup.MakeupFilter
import com.teltavan.databinding.FragmentSeoulBeautyWeekBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.ui.perfect.CameraHandler
import com.teltavan.ui.perfect.InitialCallback
import com.teltavan.ui.test.makeup.MakeupFilterAdapter
import com.teltavan.ui.perfect.PerfectSdkUtils
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.Extensions.showSnackMessage
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.LoadingDialog
import com.renvivel.perfectlib.CameraView
import com.renvivel.perfectlib.EffectConfig
import com.renvivel.perfectlib.MakeupCam
import com.renvivel.perfectlib.SkuHandler
import com.renvivel.perfectlib.SkuInfo
import com.renvivel.perfectlib.VtoApplier
import com.renvivel.perfectlib.VtoSetting
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The Seoul Beauty Week event kiosk: the makeup filters of the filter test, tried on the kiosk's camera.
 */
class SeoulBeautyWeekFragment : Fragment() {
    internal lateinit var binding: FragmentSeoulBeautyWeekBinding
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()
    /**
     * Built on first use, which needs the fragment attached so that it has a context.
     */
    internal val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    private lateinit var makeupFilterAdapter: MakeupFilterAdapter
    /**
     * The full filter list; each tab only ever shows one season's slice of it.
     */
    private lateinit var makeupFilters: List<MakeupFilter>
    /**
     * Fetched again on every updateSku call; syncServer and getSkuInfosWithGuids rely on that
     * assignment having already happened.
     */
    private lateinit var skuHandler: SkuHandler
    private lateinit var cameraHandler: CameraHandler
    /**
     * Belongs to the thread started on ON_CREATE and is quit on ON_DESTROY.
     */
    private lateinit var cameraLooper: Looper
    /**
     * Null until creation succeeds, so lifecycle events before then reach only the handler, not
     * the camera.
     */
    private var makeupCam: MakeupCam? = null
    private var applier: VtoApplier? = null
    private lateinit var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Added in onCreate, the observer receives ON_CREATE right after onCreate returns, so the
     * camera thread and cameraHandler exist before the view is created and before any SDK callback
     * uses them.
     */
    private val cameraLifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // The thread has to be started before its looper can be read.
                cameraLooper = HandlerThread("CameraHandlerThread").apply { start() }.looper
                cameraHandler = CameraHandler(requireContext(), cameraLooper)
            }

            Lifecycle.Event.ON_START -> {
                makeupCam?.onStarted()
            }

            Lifecycle.Event.ON_RESUME -> {
                makeupCam?.run {
                    onResumed()
                    // Both messages are queued on the camera thread and handled in this order, so
                    // the camera starts before the preview.
                    cameraHandler.sendEmptyMessage(CameraHandler.START_CAMERA)
                    cameraHandler.sendEmptyMessage(CameraHandler.START_PREVIEW)
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                // The stop request is queued before the camera itself is paused.
                cameraHandler.sendEmptyMessage(CameraHandler.STOP_CAMERA)
                makeupCam?.onPaused()
            }

            Lifecycle.Event.ON_STOP -> {
                makeupCam?.onStopped()
            }

            Lifecycle.Event.ON_DESTROY -> {
                makeupCam?.onDestroyed()
                // Quitting the looper ends the camera thread; any messages still queued are
                // dropped.
                cameraLooper.quit()
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer follows the fragment's own lifecycle, not that of its view.
        lifecycle.addObserver(cameraLifecycleObserver)
        // Registered in onCreate, before the fragment starts, as the result API requires.
        requestPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // An empty result map, as returned when the request is cancelled, does not count
                // as granted.
                if (it.isNotEmpty() && it.values.all { granted -> granted }) {
                    initPerfectSdk()
                } else {
                    // A denied or cancelled request only shows a message, and the camera is never
                    // set up.
                    binding.root.showSnackMessage("Please grant camera access.")
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSeoulBeautyWeekBinding.inflate(inflater, container, false)

        // The kiosk screen runs without the app's bottom navigation bar.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        FirebaseAnalyticsUtil.setCurrentScreen(this, "seoul_beauty_week")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initMakeupFilterList()
        initTab()
        initButton()

        // Runs after the view setup because a granted permission leads straight to creating the
        // camera on binding.cameraSurfaceView.
        requestCameraPermission()
    }

    private fun requestCameraPermission() {
        if (isGrantedPermissions(requiredPermissions())) {
            initPerfectSdk()
        } else {
            requestPermissionsLauncher.launch(requiredPermissions())
        }
    }

    private fun isGrantedPermissions(permissions: Array<String>): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * For example, API 28 asks for the camera plus read and write storage, API 31 for the camera
     * and read storage, and API 33 or later for the camera only.
     */
    private fun requiredPermissions() =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        } else {
            arrayOf(Manifest.permission.CAMERA)
        }

    private fun initPerfectSdk() {
        // On success the camera is created; on failure only a message is shown, and no camera ever
        // exists.
        PerfectSdkUtils.init(requireActivity(), object : InitialCallback {
            override fun onInitialized() {
                createMakeupCam()
            }

            override fun onFailure(throwable: Throwable) {
                Timber.tag(TAG).e(throwable, "This device does not support AR functionality.")
                binding.root.showSnackMessage("This device does not support AR functionality.")
            }
        })
    }

    private fun createMakeupCam() {
        try {
            MakeupCam.create(binding.cameraSurfaceView, object : MakeupCam.CreateCallback {
                override fun onSuccess(makeupCam: MakeupCam) {
                    // A camera from an earlier successful create is destroyed before the new one
                    // replaces it, so only one stays live.
                    this@SeoulBeautyWeekFragment.makeupCam?.onDestroyed()
                    this@SeoulBeautyWeekFragment.makeupCam = makeupCam
                    // The handler gets the camera before createVtoApplier's catch-up can send it
                    // any start message.
                    cameraHandler.setMakeupCam(makeupCam)
                    // The camera is told it was created before its applier is made.
                    makeupCam.onCreated()
                    createVtoApplier(makeupCam)
                }

                override fun onFailure(t: Throwable) {
                    Timber.tag(TAG).e(t, "MakeupCam create failed.")
                    binding.root.showSnackMessage("MakeupCam create failed.")
                }
            })
        } catch (t: Throwable) {
            Timber.tag(TAG).e(t, "This device does not support AR functionality.")
            binding.root.showSnackMessage("This device does not support AR functionality.")
        }
    }

    private fun createVtoApplier(makeupCam: MakeupCam) {
        // Created only after the camera exists, since the applier is built on that MakeupCam.
        VtoApplier.create(makeupCam, object : VtoApplier.CreateCallback {
            override fun onSuccess(applier: VtoApplier) {
                this@SeoulBeautyWeekFragment.applier = applier
                cameraHandler.setVtoApplier(applier)
                // ON_START and ON_RESUME passed while there was no camera yet; the camera is
                // walked only as far as the fragment now is.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    makeupCam.onStarted()
                }
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    makeupCam.onResumed()
                    cameraHandler.sendEmptyMessage(CameraHandler.START_CAMERA)
                    cameraHandler.sendEmptyMessage(CameraHandler.START_PREVIEW)
                }
            }

            override fun onFailure(t: Throwable) {
                Timber.tag(TAG).e(t, "VtoApplier create failed.")
                binding.root.showSnackMessage("VtoApplier create failed.")
            }
        })
    }

    private fun initToolbar() {
        binding.toolbar.setupWithNavController(
            findNavController(),
            AppBarConfiguration.Builder(findNavController().graph)
                .setFallbackOnNavigateUpListener { false }
                .build()
        )
    }

    private fun initMakeupFilterList() {
        makeupFilters = MakeupFilter.list(resources)
        // Checking a filter starts the dialog and requests its three SKUs together; unchecking
        // removes every effect, not only that filter's.
        makeupFilterAdapter = MakeupFilterAdapter(MakeupFilterAdapter.ItemUiType.KIOSK) { item, isChecked ->
            if (isChecked) {
                loadingDialog.start()
                updateSku(listOf(item.lensGuid, item.blusherGuid, item.lipGuid))
            } else {
                clearSkuEffect()
            }
        }
        binding.rvMakeupFilter.adapter = makeupFilterAdapter
    }

    /**
     * One tab per season; a tab lists that season's filters (the colour keys start with the season).
     */
    private fun initTab() = binding.tabFilterCategory.apply {
        // Tab titles come from makeup_filter_categories and are paired with these tags by index,
        // so that array must list at most four titles, in this season order.
        val seasons = listOf("spring", "summer", "autumn", "winter")
        removeAllTabs()
        resources.getStringArray(R.array.makeup_filter_categories).forEachIndexed { i, title ->
            addTab(newTab().setText(title).setTag(seasons[i]))
        }
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // For example, the tab tagged summer keeps only the filters whose color key starts
                // with summer_.
                makeupFilterAdapter.submitList(makeupFilters.filter { it.color.startsWith("${tab.tag}_") })
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // addTab already selected the first tab before the listener was attached, so onTabSelected
        // never runs for it, and its spring list is submitted here instead.
        makeupFilterAdapter.submitList(makeupFilters.filter { it.color.startsWith("${seasons[0]}_") })
    }

    private fun initButton() {
        binding.btnFilterClear.setOnSingleClickListener {
            // Both the checked marks and the camera effects are cleared.
            makeupFilterAdapter.clearChecked()
            clearSkuEffect()
        }

        binding.btnCameraCapture.setOnSingleClickListener {
            // The timestamp has fourteen digits, year through second; the closure receives the
            // captured bitmap, or null when copying fails.
            val date = SimpleDateFormat(FILE_DATE_FORMAT, Locale.KOREA).format(System.currentTimeMillis())
            capture(binding.cameraSurfaceView, SeoulBeautyWeekFragmentInitButtonClosure1x1x1(this, date, binding))
        }
    }

    private fun updateSku(guids: List<String>) {
        try {
            // Any throw from getInstance or checkNeedToUpdate ends in the catch below, which
            // closes the dialog.
            skuHandler = SkuHandler.getInstance()
            skuHandler.checkNeedToUpdate(object : SkuHandler.CheckNeedToUpdateCallback {
                override fun onSuccess(isNeedUpdate: Boolean) {
                    // When the local SKU store is outdated it is synced first, and the lookup runs
                    // only after the sync succeeds.
                    if (isNeedUpdate) syncServer(guids) else getSkuInfosWithGuids(guids)
                }

                override fun onFailure(throwable: Throwable) {
                    // After a failed check, all stored SKUs are cleared and the dialog closes.
                    skuHandler.clearAll { }
                    loadingDialog.stop()
                    Timber.tag(TAG).e(throwable, "SkuHandler checkNeedToUpdate failed. And Cleared SKUs.")
                    binding.root.showSnackMessage("SkuHandler checkNeedToUpdate failed. And Cleared SKUs.")
                }
            })
        } catch (t: Throwable) {
            loadingDialog.stop()
            Timber.tag(TAG).e(t, "This device does not support AR functionality.")
            binding.root.showSnackMessage("This device does not support AR functionality.")
        }
    }

    private fun syncServer(guids: List<String>) {
        skuHandler.syncServer(object : SkuHandler.SyncServerCallback {
            override fun progress(percentage: Double) {
                // Each progress report calls start again, which keeps the dialog up through the
                // whole sync.
                loadingDialog.start()
            }

            override fun onSuccess() {
                getSkuInfosWithGuids(guids)
            }

            override fun onFailure(throwable: Throwable) {
                loadingDialog.stop()
                Timber.tag(TAG).e(throwable, "SkuHandler syncServer failed.")
                binding.root.showSnackMessage("SkuHandler syncServer failed.")
            }
        })
    }

    private fun getSkuInfosWithGuids(guids: List<String>) {
        // Each returned SkuInfo becomes one VtoSetting keyed by its GUID, and all of them are
        // applied together in one call.
        skuHandler.getSkuInfosWithGuids(guids) { skuInfoList: List<SkuInfo> ->
            applySkuEffect(skuInfoList.map { VtoSetting.builder().setSkuGuid(it.guid).build() })
        }
    }

    private fun applySkuEffect(vtoSettings: List<VtoSetting>) {
        // Without an applier (the camera never opened) there is nothing to apply on.
        val applier = applier ?: return loadingDialog.stop()
        applier.apply(
            vtoSettings,
            EffectConfig.DEFAULT,
            SeoulBeautyWeekFragmentApplySkuEffectClosure(vtoSettings, this)
        )
    }

    private fun clearSkuEffect() {
        // Without an applier this does nothing; a successful clear is only logged.
        applier?.clearAllEffects(object : VtoApplier.ApplyCallback {
            override fun onSuccess(bitmap: Bitmap?) {
                Timber.tag(TAG).d("VtoApplier clear success.")
            }

            override fun onFailure(t: Throwable) {
                Timber.tag(TAG).e(t, "VtoApplier clear failed.")
                binding.root.showSnackMessage("VtoApplier clear failed.")
            }
        })
    }

    private fun capture(cameraView: CameraView, callback: (Bitmap?) -> Unit) {
        val bitmap = Bitmap.createBitmap(cameraView.width, cameraView.height, Bitmap.Config.ARGB_8888)
        try {
            // The copy result is delivered on the main looper, so the callback runs on the main
            // thread with either the filled bitmap or null.
            PixelCopy.request(
                cameraView, bitmap, { copyResult: Int ->
                    if (copyResult == PixelCopy.SUCCESS) {
                        callback(bitmap)
                    } else {
                        cameraView.showSnackMessage(R.string.message_failed_capture)
                        callback(null)
                    }
                },
                Handler(Looper.getMainLooper())
            )
        } catch (e: IllegalArgumentException) {
            // PixelCopy throws IllegalArgumentException when the source surface is not valid, for
            // instance before it exists; the callback still gets null.
            cameraView.showSnackMessage(R.string.message_failed_capture)
            Timber.tag(TAG).e(e)
            callback(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(cameraLifecycleObserver)
    }

    companion object {
        private const val FILE_DATE_FORMAT = "yyyyMMddHHmmss"
        private const val TAG = "SeoulBeautyWeek"
    }
}
