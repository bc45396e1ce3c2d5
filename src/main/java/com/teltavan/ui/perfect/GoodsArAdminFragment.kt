/*
 * Lets an operator check a product GUID against the SDK's SKU catalogue and preview its makeup
 * effect live on the camera. Once camera permission is granted, PerfectSdkUtils initialises the
 * SDK, and then two chains run side by side: a GUID lookup, which syncs the catalogue first when
 * needed, and MakeupCam creation followed by VtoApplier creation. Camera work runs on a dedicated
 * HandlerThread whose CameraHandler is built by the lifecycle observer at ON_CREATE, so that
 * observer must be registered before anything touches cameraHandler. The lookup result is stored
 * in skuInfo and binding.isValid, and the AR test button applies skuInfo through the applier.
 */
package com.teltavan.ui.perfect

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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.databinding.FragmentGoodsArAdminBinding
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.LoadingDialog
import com.google.android.material.snackbar.Snackbar
import com.renvivel.perfectlib.EffectConfig
import com.renvivel.perfectlib.MakeupCam
import com.renvivel.perfectlib.SkuHandler
import com.renvivel.perfectlib.SkuInfo
import com.renvivel.perfectlib.VtoApplier
import com.renvivel.perfectlib.VtoSetting
import kotlinx.coroutines.launch
import timber.log.Timber

class GoodsArAdminFragment : Fragment() {

    /**
     * Assigned in onCreateView, and the permission and SDK callbacks all dereference it, so none
     * of them may run before the view is inflated.
     */
    internal lateinit var binding: FragmentGoodsArAdminBinding

    /**
     * Built by the ON_CREATE branch of cameraLifecycleObserver, not in onCreate itself.
     */
    private lateinit var cameraHandler: CameraHandler
    /**
     * Reassigned on every updateSku call, and syncServer and getSkuInfosWithGuids read it, so they
     * only work after updateSku has run.
     */
    private lateinit var skuHandler: SkuHandler
    /**
     * Quit at ON_DESTROY, which ends the camera thread started at ON_CREATE.
     */
    private lateinit var cameraLooper: Looper

    internal val viewModel: BeautyViewModel by viewModels()
    internal val args: GoodsArAdminFragmentArgs by navArgs()

    /**
     * Holds the first match from the last GUID lookup, or null when the lookup failed or has not
     * run yet.
     */
    internal var skuInfo: SkuInfo? = null
    /**
     * Stays null until MakeupCam.create succeeds, which is why every lifecycle branch uses a safe
     * call on it.
     */
    private var makeupCam: MakeupCam? = null
    private var applier: VtoApplier? = null

    /**
     * Registered in onCreate because Activity Result launchers must be registered before the
     * fragment reaches STARTED.
     */
    private lateinit var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Lazy, so requireContext is only called the first time the dialog is used.
     */
    internal val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ON_CREATE reaches this observer after onCreate returns, and that is when the camera
        // thread and cameraHandler come into existence.
        lifecycle.addObserver(cameraLifecycleObserver)

        requestPermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            // An empty result map, as returned when the request is cancelled, does not count as
            // granted.
            if (permissions.isNotEmpty() && permissions.all { it.value }) {
                initPerfectSdk()
            } else {
                binding.root.showSnackMessage("Please grant camera access.")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The form starts invalid, and only a successful lookup in getSkuInfosWithGuids sets
        // isValid to true.
        binding = FragmentGoodsArAdminBinding.inflate(inflater, container, false).apply {
            isValid = false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first because it may call initPerfectSdk at once, and that path needs
        // binding.cameraSurfaceView from the inflated view.
        requestCameraPermission()
        initToolbar()
        initButton()
        initEditText()
    }

    private fun requestCameraPermission() {
        // Below API 33 the two storage permissions are requested along with the camera. On an API
        // 32 device, for example, all three must be granted before the SDK starts.
        val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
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

        val isGrantedPermissions = permissions.isGrantedPermissions()
        if (isGrantedPermissions) {
            initPerfectSdk()
        } else {
            requestPermissionsLauncher.launch(permissions)
        }
    }

    /**
     * Returns true only when every listed permission is already granted. The arrays passed in here
     * are never empty.
     */
    private fun Array<String>.isGrantedPermissions(): Boolean {
        return this.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun initPerfectSdk() {
        PerfectSdkUtils.init(
            requireActivity(),
            object : InitialCallback {
                override fun onInitialized() {
                    // args.guid may be null, in which case updateSku still checks or syncs the
                    // catalogue but looks nothing up.
                    updateSku(args.guid)
                    createMakeupCam()
                }

                override fun onFailure(throwable: Throwable) {
                    Timber.tag("PerfectLib").e(throwable)
                }
            }
        )
    }

    /**
     * The catch handles exceptions thrown synchronously by create, while asynchronous failures
     * arrive through onFailure.
     */
    private fun createMakeupCam() {
        try {
            MakeupCam.create(
                binding.cameraSurfaceView,
                object : MakeupCam.CreateCallback {
                    override fun onSuccess(makeupCam: MakeupCam) {
                        // Any earlier MakeupCam is destroyed before it is replaced, so only one
                        // instance is live.
                        this@GoodsArAdminFragment.makeupCam?.onDestroyed()
                        this@GoodsArAdminFragment.makeupCam = makeupCam
                        // The handler receives the camera before any START_CAMERA message can be
                        // sent to it.
                        cameraHandler.setMakeupCam(makeupCam)
                        // onCreated must come before the onStarted and onResumed calls made later
                        // in createVtoApplier.
                        makeupCam.onCreated()

                        createVtoApplier(makeupCam)
                    }

                    override fun onFailure(t: Throwable) {
                        Timber.e(t, "MakeupCam create failed.")
                        binding.root.showSnackMessage("MakeupCam create failed.")
                    }
                }
            )
        } catch (t: Throwable) {
            Timber.e(t, "AR 기능을 지원하지 않는 기기입니다.")
            binding.root.showSnackMessage("AR 기능을 지원하지 않는 기기입니다.")
        }
    }

    private fun createVtoApplier(makeupCam: MakeupCam) {
        VtoApplier.create(
            makeupCam,
            object : VtoApplier.CreateCallback {
                override fun onSuccess(applier: VtoApplier) {
                    this@GoodsArAdminFragment.applier = applier
                    cameraHandler.setVtoApplier(applier)

                    // makeupCam was created after this fragment may have started and resumed,
                    // so it is walked by hand through the lifecycle steps the fragment is in
                    // before START_CAMERA and START_PREVIEW reach the camera thread.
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
                    Timber.e(t, "VtoApplier create failed.")
                    binding.root.showSnackMessage("VtoApplier create failed.")
                }
            }
        )
    }

    private fun updateSku(guid: String?) {
        try {
            skuHandler = SkuHandler.getInstance()
            skuHandler.checkNeedToUpdate(
                object : SkuHandler.CheckNeedToUpdateCallback {
                    override fun onSuccess(isNeedUpdate: Boolean) {
                        // Syncing first means the GUID lookup in onSuccess runs against the
                        // refreshed catalogue.
                        if (isNeedUpdate) {
                            syncServer(guid)
                        } else {
                            guid?.let { getSkuInfosWithGuids(listOf(it)) }
                        }
                    }

                    override fun onFailure(t: Throwable) {
                        // Wipes all locally stored SKUs, so the next validate starts again from
                        // the update check.
                        skuHandler.clearAll {}
                        Timber.e(t, "SkuHandler checkNeedToUpdate failed. And Cleared SKUs.")
                        binding.root.showSnackMessage("SkuHandler checkNeedToUpdate failed. And Cleared SKUs.")
                    }
                }
            )
        } catch (t: Throwable) {
            Timber.e(t, "AR 기능을 지원하지 않는 기기입니다.")
            binding.root.showSnackMessage("AR 기능을 지원하지 않는 기기입니다.")
        }

    }

    private fun syncServer(guid: String?) {
        skuHandler.syncServer(
            object : SkuHandler.SyncServerCallback {
                override fun progress(percent: Double) {
                    // start is called on every progress report rather than once, and both
                    // onSuccess and onFailure stop the dialog.
                    loadingDialog.start()
                }

                override fun onSuccess() {
                    loadingDialog.stop()
                    guid?.let { getSkuInfosWithGuids(listOf(it)) }
                }

                override fun onFailure(t: Throwable) {
                    loadingDialog.stop()
                    Timber.e(t, "SkuHandler syncServer failed.")
                    binding.root.showSnackMessage("SkuHandler syncServer failed.")
                }
            }
        )
    }

    /**
     * Only the first returned SkuInfo is kept, so for the single GUID passed here at most one
     * entry is used.
     */
    private fun getSkuInfosWithGuids(guids: List<String>) {
        skuHandler.getSkuInfosWithGuids(guids) { skuInfo ->
            if (!skuInfo.isNullOrEmpty()) {
                binding.isValid = true
                binding.layoutGuidInput.helperText = "Valid GUID."
                this.skuInfo = skuInfo.first()
            } else {
                binding.isValid = false
                binding.layoutGuidInput.error = "Invalid GUID."
                this.skuInfo = null
            }
        }
    }

    private fun initToolbar() {
        binding.toolbarGoodsAdAdmin.setupWithNavController(
            findNavController(),
            AppBarConfiguration(findNavController().graph)
        )
    }

    private fun initButton() {
        binding.btnComplete.setOnSingleClickListener {
            lifecycleScope.launch {
                // Saves nothing while no lookup has stored a SkuInfo.
                saveArInfo()
            }
        }

        binding.btnLensChange.setOnSingleClickListener {
            // The facing lives on the CameraHandler companion, so it is shared across instances
            // and survives this fragment. RESTART_CAMERA makes the camera thread use the new value.
            CameraHandler.cameraFacing = when (CameraHandler.cameraFacing) {
                CameraFacing.BACK -> CameraFacing.FRONT
                CameraFacing.FRONT -> CameraFacing.BACK
            }
            // RESTART_CAMERA: switch the camera lens
            cameraHandler.sendEmptyMessage(CameraHandler.RESTART_CAMERA)
        }

        binding.btnValidate.setOnSingleClickListener {
            val guid = binding.etGuidInput.text?.toString()
            // Re-runs the whole update check and lookup using whatever text is in the field.
            updateSku(guid)
        }

        binding.btnArTest.setOnSingleClickListener {
            // Does nothing while skuInfo is null, and applySkuEffect is also silent while the
            // applier does not exist yet.
            this.skuInfo?.run {
                applySkuEffect(this)
            }
        }
    }

    private fun initEditText() {
        // The watcher is attached only after this prefill, so setting the navigation argument's
        // GUID does not trigger it.
        args.guid?.run { binding.etGuidInput.setText(this) }

        binding.layoutGuidInput.editText?.addTextChangedListener(ArGuidTextWatcher(binding, this))
    }

    private val cameraLifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // A new thread is started on each ON_CREATE, and its looper is handed to the
                // CameraHandler.
                val cameraThread = HandlerThread("CameraHandlerThread").apply { start() }
                cameraLooper = cameraThread.looper
                cameraHandler = CameraHandler(requireContext(), cameraLooper)
            }

            Lifecycle.Event.ON_START -> {
                makeupCam?.onStarted()
            }

            // makeupCam is null until creation succeeds, so the first resume does nothing here and
            // createVtoApplier sends the same start, resume, START_CAMERA and START_PREVIEW steps
            // once the applier exists.
            Lifecycle.Event.ON_RESUME -> {
                makeupCam?.run {
                    onResumed()
                    cameraHandler.sendEmptyMessage(CameraHandler.START_CAMERA)
                    cameraHandler.sendEmptyMessage(CameraHandler.START_PREVIEW)
                }
            }

            // STOP_CAMERA is queued before the camera is paused, and START_CAMERA and START_PREVIEW
            // are queued after it resumes, keeping the camera thread's work inside the resumed window.
            Lifecycle.Event.ON_PAUSE -> {
                cameraHandler.sendEmptyMessage(CameraHandler.STOP_CAMERA)
                makeupCam?.onPaused()
            }

            Lifecycle.Event.ON_STOP -> {
                makeupCam?.onStopped()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // The camera is destroyed before the looper quits. Looper.quit drops any messages
                // still queued, so pending camera commands are discarded rather than run.
                makeupCam?.onDestroyed()
                cameraLooper.quit()
            }

            else -> {
                // Nothing to do.
            }
        }
    }

    /**
     * Does nothing when the applier has not been created yet, and reports the outcome in a
     * snackbar.
     */
    internal fun clearArEffect() {
        applier?.clearAllEffects(
            object : VtoApplier.ApplyCallback {
                override fun onSuccess(bitmap: Bitmap) {
                    Timber.d("VtoApplier clear all effects.")
                    binding.root.showSnackMessage("VtoApplier clear all effects.")
                }

                override fun onFailure(t: Throwable) {
                    Timber.e(t, "VtoApplier clearAllEffects failed.")
                    binding.root.showSnackMessage("VtoApplier clearAllEffects failed.")
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // ON_DESTROY has already reached the observer by the time onDestroy runs, so removing it
        // here does not skip the camera teardown.
        lifecycle.removeObserver(cameraLifecycleObserver)
    }

    /**
     * Builds a single VtoSetting that carries only the SKU's GUID and applies it with the default
     * effect config. The result is only logged.
     */
    private fun applySkuEffect(skuInfo: SkuInfo) {
        val vtoSetting = VtoSetting.builder()
            .setSkuGuid(skuInfo.guid)
            .build()
        applier?.apply(
            listOf(vtoSetting),
            EffectConfig.DEFAULT,
            object : VtoApplier.ApplyCallback {
                override fun onSuccess(bitmap: Bitmap) {
                    Timber.d("VtoApplier apply ${skuInfo.guid} success: $bitmap")
                }

                override fun onFailure(throwable: Throwable) {
                    Timber.e(throwable, "VtoApplier apply ${skuInfo.guid} failed")
                }
            }
        )
    }

    // Snack Message
    internal fun View.showSnackMessage(message: String, duration: Int = Snackbar.LENGTH_SHORT) {
        Snackbar.make(this, message, duration).show()
    }

    /**
     * Overload that takes a string resource id instead of literal text.
     */
    private fun View.showSnackMessage(messageRes: Int, duration: Int = Snackbar.LENGTH_SHORT) {
        Snackbar.make(this, messageRes, duration).show()
    }
}
