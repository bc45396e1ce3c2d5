/*
 * Shows a virtual try-on camera for one product guid. Once camera permission is granted, it
 * initializes the AR SDK, creates a MakeupCam on the surface view, then creates a VtoApplier, and
 * finally applies that guid's SKU effect. Each step starts only from the success callback of the
 * step before it, and a failure at any step logs the error and shows a snackbar. A lifecycle
 * observer runs a dedicated camera handler thread and forwards start, resume, pause, stop and
 * destroy to the camera once it exists. The fragment also binds the product details in the app
 * language and lists similar goods, and clicking one switches the applied SKU.
 */
package com.teltavan.ui.kiosk.btheb.beauty

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.data.goods.Goods
import com.teltavan.databinding.FragmentBthebBeautyArBinding
import com.teltavan.ui.kiosk.btheb.BthebGoodsSimilarAdapter
import com.teltavan.ui.kiosk.btheb.BthebViewModel
import com.teltavan.ui.perfect.CameraHandler
import com.teltavan.ui.perfect.InitialCallback
import com.teltavan.ui.perfect.PerfectSdkUtils
import com.teltavan.util.Extensions.showSnackMessage
import com.renvivel.perfectlib.CameraView
import com.renvivel.perfectlib.EffectConfig
import com.renvivel.perfectlib.MakeupCam
import com.renvivel.perfectlib.SkuHandler
import com.renvivel.perfectlib.SkuInfo
import com.renvivel.perfectlib.VtoApplier
import com.renvivel.perfectlib.VtoSetting
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Log tag for this fragment; the apply and similar-goods callbacks repeat the same text literally.
 */
private const val LOG_TAG = "BtheB_BeautyAR"

class BthebBeautyArFragment : Fragment() {
    /**
     * Scoped to the nav_btheb graph's back stack entry, so it lives while that graph is on the
     * back stack; onViewCreated reads arGoods from it.
     */
    private val viewModel: BthebViewModel by navGraphViewModels(R.id.nav_btheb)
    /**
     * The guid selects both the first SKU applied once the VtoApplier exists and the similar-goods
     * query.
     */
    val args by navArgs<BthebBeautyArFragmentArgs>()

    lateinit var binding: FragmentBthebBeautyArBinding
    /**
     * Assigned by the similar-goods collector on each emission; reading it before the first
     * emission throws.
     */
    lateinit var adapter: BthebGoodsSimilarAdapter

    /**
     * Set in onCreateView from the view model, before onViewCreated and the similar-goods clicks
     * call bindGoodsInfo, which compares it with "ko".
     */
    private lateinit var language: String

    /**
     * Fetched again from SkuHandler.getInstance on every updateSku call; syncServer and
     * getSkuInfosWithGuids rely on that call having run.
     */
    private lateinit var mSkuHandler: SkuHandler
    private lateinit var mCameraHandler: CameraHandler
    private lateinit var mCameraLooper: Looper
    /**
     * mMakeupCam and mApplier stay null until their asynchronous create calls succeed, so the
     * lifecycle branches and applySkuEffect use safe calls and do nothing before then.
     */
    private var mMakeupCam: MakeupCam? = null
    private var mApplier: VtoApplier? = null

    private lateinit var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Registered in onCreate, so it follows the fragment's own lifecycle rather than the view's;
     * the camera thread therefore spans the whole fragment lifetime, across view recreation.
     */
    private val cameraLifecycleObserver = LifecycleEventObserver { owner, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // The thread and CameraHandler must exist before createMakeupCam succeeds, because
                // its callback hands the camera to mCameraHandler; ON_CREATE comes before
                // onCreateView, where the permission request starts that chain.
                val handlerThread = HandlerThread(NAME_CAMERA_THREAD)
                handlerThread.start()
                mCameraLooper = handlerThread.looper
                mCameraHandler = CameraHandler(requireContext(), mCameraLooper).apply {
                    val degrees = 90
                    setAbsoluteFrameOrientation(degrees)
                    setAbsolutePreviewSize(1920, 1080)
                }
            }

            Lifecycle.Event.ON_START -> {
                // Null before the camera is created; createVtoApplier replays onStarted if the
                // fragment is already started by then.
                mMakeupCam?.onStarted()
            }

            Lifecycle.Event.ON_RESUME -> {
                mMakeupCam?.let { camera ->
                    camera.onResumed()
                    // START_CAMERA and START_PREVIEW are sent only when a MakeupCam exists; before creation the
                    // handler has no camera, and createVtoApplier sends the same pair itself once
                    // setup completes.
                    mCameraHandler.sendEmptyMessage(CameraHandler.START_CAMERA)
                    mCameraHandler.sendEmptyMessage(CameraHandler.START_PREVIEW)
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                // STOP_CAMERA is sent even when no camera was created, because the handler exists
                // from ON_CREATE onward.
                mCameraHandler.sendEmptyMessage(CameraHandler.STOP_CAMERA)
                mMakeupCam?.onPaused()
            }

            Lifecycle.Event.ON_STOP -> {
                mMakeupCam?.onStopped()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // The camera is destroyed first and the looper then quits, ending the handler
                // thread; messages sent to the handler after this are no longer processed.
                mMakeupCam?.onDestroyed()
                mCameraLooper.quit()
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(cameraLifecycleObserver)
        // Registered in onCreate because the launcher must be registered before the fragment
        // reaches STARTED. The callback gets a map from permission to granted flag. Example:
        // {CAMERA=true, READ_EXTERNAL_STORAGE=false} gives granted false and one denied entry, so
        // the snackbar shows. An empty map, such as from a cancelled request, triggers neither
        // branch.
        requestPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permission ->
                val denied = permission.filter {
                    !it.value
                }
                val granted = permission.isNotEmpty() && permission.all {
                    it.value
                }
                if (granted) {
                    initPerfectSdk()
                } else if (denied.isNotEmpty()) {
                    binding.root.showSnackMessage("Please grant camera access.")
                }
            }
    }

    private fun requestCameraPermission() {
        // When every required permission is already held, the AR chain starts directly; otherwise
        // all of them are requested and the launcher callback decides.
        val grantedStatus = isGrantedPermissions(requiredPermissions())
        if (grantedStatus) {
            initPerfectSdk()
        } else if (!grantedStatus) {
            requestPermissionsLauncher.launch(requiredPermissions())
        }
    }

    private fun isGrantedPermissions(permissions: Array<String>): Boolean {
        // Returns false at the first permission not granted; an empty array returns true.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    private fun requiredPermissions() = let {
        // Below API 33 the two storage permissions are required as well as CAMERA, so on such a
        // device all three must be granted before the SDK starts; from API 33 only CAMERA is
        // checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
            )
        }
    }

    private fun initPerfectSdk() {
        // onInitialized continues with camera creation; onFailure ends the chain with a snackbar,
        // leaving mMakeupCam and mApplier null.
        PerfectSdkUtils.init(requireActivity(), object : InitialCallback {
            override fun onInitialized() {
                createMakeupCam()
            }

            override fun onFailure(t: Throwable) {
                Timber.tag(LOG_TAG).e(t, "This device does not support AR functionality.")
                binding.root.showSnackMessage(
                    "This device does not support AR functionality."
                )
            }
        })
    }

    private fun createMakeupCam() {
        // The try handles throwables raised during the MakeupCam.create call itself, while later
        // asynchronous failures arrive in onFailure; both are reported to the user.
        try {
            MakeupCam.create(binding.cameraSurfaceView, object : MakeupCam.CreateCallback {
                override fun onSuccess(camera: MakeupCam) {
                    // Creation is asynchronous; if the fragment was destroyed meanwhile, the
                    // camera is neither stored nor started.
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
                    mMakeupCam = camera
                    // The handler needs the camera before the START_CAMERA and START_PREVIEW
                    // messages that createVtoApplier or ON_RESUME send.
                    mCameraHandler.setMakeupCam(camera)
                    camera.onCreated()
                    createVtoApplier(camera)
                }

                override fun onFailure(t: Throwable) {
                    Timber.tag(LOG_TAG).e(t, "MakeupCam create failed.")
                    binding.root.showSnackMessage("MakeupCam create failed.")
                }
            })
        } catch (t: Throwable) {
            Timber.tag(LOG_TAG).e(t, "This device does not support AR functionality.")
            binding.root.showSnackMessage(
                "This device does not support AR functionality."
            )
        }
    }

    private fun createVtoApplier(makeupCam: MakeupCam) {
        VtoApplier.create(makeupCam, object : VtoApplier.CreateCallback {
            override fun onSuccess(applier: VtoApplier) {
                // Same guard as for the camera: an applier arriving after destruction is dropped.
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
                mApplier = applier

                mCameraHandler.setVtoApplier(applier)
                // Creation finishes asynchronously, usually after ON_START and ON_RESUME have
                // passed with a null camera, so the start, resume and handler messages those
                // events skipped are replayed here for the state the fragment is in now.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    makeupCam.onStarted()
                }
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    makeupCam.onResumed()
                    mCameraHandler.sendEmptyMessage(CameraHandler.START_CAMERA)
                    mCameraHandler.sendEmptyMessage(CameraHandler.START_PREVIEW)
                }

                // The first SKU applied comes from the navigation argument; later ones come from
                // similar-goods clicks.
                updateSku(listOf(args.guid))
            }

            override fun onFailure(t: Throwable) {
                Timber.tag(LOG_TAG).e(t, "VtoApplier create failed.")
                binding.root.showSnackMessage("VtoApplier create failed.")
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.tag(LOG_TAG).i("onCreateView() - args.guid: ${args.guid}")

        // Assigned before the permission request because the permission result and every SDK
        // callback read binding, and createMakeupCam needs its surface view.
        binding = FragmentBthebBeautyArBinding.inflate(inflater, container, false)
        language = viewModel.getAppLanguage()

        requestCameraPermission()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When arGoods is null, the product fields stay unbound until a similar item is clicked.
        viewModel.arGoods?.let {
            bindGoodsInfo(it)
        }

        collectSimilarGoods()
        initCameraView()
        initButton()
    }

    /**
     * With language "ko" the base brand, name and color are used; any other language prefers each
     * English field and falls back to the base field when it is null. Example: with language "en",
     * a null brandEnglish and a set nameEnglish, the view shows the base brand with the English
     * name.
     */
    fun bindGoodsInfo(goods: Goods) {
        binding.goods = goods

        binding.brand = if (language == "ko") goods.brand
        else goods.brandEnglish ?: goods.brand

        binding.name = if (language == "ko") goods.name
        else goods.nameEnglish ?: goods.name

        binding.color = if (language == "ko") goods.color
        else goods.colorEnglish ?: goods.color
    }

    private fun collectSimilarGoods() {
        // Runs in the fragment's lifecycleScope, so collection ends when the fragment is
        // destroyed; flow errors go to a handler that ignores them, and each response replaces the
        // list adapter.
        lifecycleScope.launch {
            viewModel.getGoodsSimilar(args.guid)
                .catch(BthebBeautyArFragmentCollectSimilarGoodsClosure1x1())
                .collect(BthebBeautyArFragmentCollectSimilarGoodsClosure1x2(this@BthebBeautyArFragment))
        }
    }

    private fun initCameraView() = binding.cameraSurfaceView.apply {
        scaleType = CameraView.ScaleType.CENTER_CROP
    }

    private fun initButton() = binding.apply {
        btnPrevious.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Called once after the VtoApplier is ready and again on each similar-goods click. When the
     * SKU data needs updating, it syncs with the server first; otherwise it looks up the SKU infos
     * directly. A failed check clears all stored SKUs and reports it. A throwable raised by the
     * calls themselves is reported as AR not being supported.
     */
    fun updateSku(guidList: List<String>) {
        try {
            mSkuHandler = SkuHandler.getInstance()
            mSkuHandler.checkNeedToUpdate(object : SkuHandler.CheckNeedToUpdateCallback {
                override fun onSuccess(isNeedUpdate: Boolean) {
                    if (isNeedUpdate) {
                        syncServer(guidList)
                    } else {
                        getSkuInfosWithGuids(guidList)
                    }
                }

                override fun onFailure(t: Throwable) {
                    mSkuHandler.clearAll { }
                    Timber.tag(LOG_TAG)
                        .e(t, "SkuHandler checkNeedToUpdate failed. And Cleared SKUs.")
                    binding.root.showSnackMessage(
                        "SkuHandler checkNeedToUpdate failed. And Cleared SKUs."
                    )
                }
            })
        } catch (t: Throwable) {
            Timber.tag(LOG_TAG).e(t, "This device does not support AR functionality.")
            binding.root.showSnackMessage(
                "This device does not support AR functionality."
            )
        }
    }

    private fun syncServer(guidList: List<String>) {
        mSkuHandler.syncServer(object : SkuHandler.SyncServerCallback {
            // Called repeatedly during the sync, each time keeping the loading flag on; success
            // turns the flag off before the lookup, which turns it on again.
            override fun progress(progress: Double) {
                binding.isLoading = true
            }

            override fun onSuccess() {
                binding.isLoading = false
                getSkuInfosWithGuids(guidList)
            }

            override fun onFailure(t: Throwable) {
                binding.isLoading = false
                Timber.tag(LOG_TAG).e(t, "SkuHandler syncServer failed.")
                binding.root.showSnackMessage("SkuHandler syncServer failed.")
            }
        })
    }

    private fun getSkuInfosWithGuids(guidList: List<String>) {
        // The flag stays on until the apply callback clears it.
        binding.isLoading = true
        // Each SkuInfo becomes a VtoSetting carrying only its guid, so one guid found gives one
        // setting, and the whole list is applied in one call.
        mSkuHandler.getSkuInfosWithGuids(guidList) { skuInfoList: List<SkuInfo> ->
            applySkuEffect(skuInfoList.map { buildVtoSetting(it) })
        }
    }

    private fun applySkuEffect(vtoSettings: List<VtoSetting>) {
        // Applies all settings at once with the default effect config; the callback logs the
        // applied guids and clears the loading flag.
        mApplier?.apply(
            vtoSettings,
            EffectConfig.DEFAULT,
            BthebBeautyArFragmentApplySkuEffectClosure(vtoSettings, this)
        )
    }

    private fun clearSkuEffect() {
        // Removes every applied effect and clears the loading flag on either outcome.
        mApplier?.clearAllEffects(object : VtoApplier.ApplyCallback {
            override fun onSuccess(bitmap: Bitmap) {
                Timber.tag(LOG_TAG).d("VtoApplier clear success.")
                binding.isLoading = false
            }

            override fun onFailure(t: Throwable) {
                Timber.tag(LOG_TAG).e(t, "VtoApplier clear failed.")
                binding.root.showSnackMessage("VtoApplier clear failed.")
                binding.isLoading = false
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the camera observer from the fragment lifecycle once the fragment is destroyed.
        lifecycle.removeObserver(cameraLifecycleObserver)
    }

    private fun buildVtoSetting(skuInfo: SkuInfo): VtoSetting {
        // Only the SKU guid is set; every other option keeps the builder's defaults.
        return VtoSetting.builder().setSkuGuid(skuInfo.guid).build()
    }

    companion object {
        /**
         * Name of the handler thread started on ON_CREATE and ended by quitting its looper on
         * ON_DESTROY.
         */
        private const val NAME_CAMERA_THREAD = "CameraHandlerThread"
    }
}
