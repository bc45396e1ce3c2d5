/*
 * Runs a camera try-on screen for a product: it asks for camera permission, starts the vendor SDK,
 * creates a MakeupCam on the camera surface, then a VtoApplier, then looks up the SKU to apply.
 * Each step starts only from the success callback of the step before, so makeupCam, applier and
 * skuInfo stay null until their step finishes. A lifecycle observer owns a camera HandlerThread
 * and forwards fragment lifecycle events to MakeupCam and to CameraHandler messages. A free-trial
 * observer either shows an ad-watch dialog or launches awaitArAndApplySku. The share button copies
 * the camera surface into a bitmap with PixelCopy.
 */
package com.teltavan.ui.perfect

import android.Manifest
import android.graphics.Bitmap
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.teltavan.R
import com.teltavan.data.goods.Goods
import com.teltavan.databinding.FragmentGoodsArBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.ui.billing.BillingViewModel
import com.teltavan.ui.billing.SubscriptionAdWatchDialogFragment
import com.teltavan.ui.billing.SubscriptionDialogFragment
import com.teltavan.util.AppInfoPreferenceUtil
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.LoadingDialog
import com.teltavan.util.decoration.WidthDecoration
import com.google.android.material.snackbar.Snackbar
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
 * Camera objects are created asynchronously, so every use of makeupCam and applier goes through a
 * null check or a success callback.
 */
class GoodsArFragment : Fragment() {
    internal lateinit var binding: FragmentGoodsArBinding
    internal val args: GoodsArFragmentArgs by navArgs()
    internal val goodsArViewModel: GoodsArViewModel by activityViewModels()
    internal val billingViewModel: BillingViewModel by activityViewModels()
    internal val beautyViewModel: BeautyViewModel by viewModels()
    internal val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()
    private val applicationInfoPrefs: AppInfoPreferenceUtil by lazy { AppInfoPreferenceUtil(requireContext()) }
    /**
     * Null until MakeupCam.create succeeds; the lifecycle observer calls it through ?., so earlier
     * lifecycle events reach nothing and are replayed by hand in createVtoApplier.
     */
    private var makeupCam: MakeupCam? = null
    /**
     * Assigned when the observer receives ON_CREATE, which comes before onViewCreated, where
     * button handlers and camera setup use it.
     */
    private lateinit var cameraHandler: CameraHandler
    private lateinit var cameraLooper: Looper
    /**
     * Null until VtoApplier.create succeeds; applySkuEffect does nothing while it is null.
     */
    private var applier: VtoApplier? = null
    /**
     * Assigned in updateSku; syncServer and getSkuInfosWithGuids read it and are reached only from
     * updateSku's callback, so it is set by then.
     */
    private lateinit var skuHandler: SkuHandler
    /**
     * Read once in onCreate; "ko" selects the Korean product fields in bindGoodsInfo and any other
     * value selects the English ones.
     */
    private lateinit var language: String
    private lateinit var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Holds the first SKU returned for the last looked-up guid, or null when that lookup returned
     * nothing.
     */
    internal var skuInfo: SkuInfo? = null
    /**
     * Set to true once a lookup returns at least one SKU; an empty lookup leaves it unchanged.
     */
    internal var isArPrepared = false
    internal val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }
    internal lateinit var recommendGoodsListAdapter: RecommendGoodsListAdapter

    /**
     * Ties the camera thread and the SDK camera to the fragment lifecycle, not to the view
     * lifecycle.
     */
    private val cameraLifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Each fragment instance gets its own camera thread; its looper is quit on
                // ON_DESTROY.
                cameraLooper = HandlerThread("CameraHandlerThread")
                    .apply { start() }.looper
                cameraHandler = CameraHandler(requireContext(), cameraLooper)
            }

            Lifecycle.Event.ON_START -> {
                makeupCam?.onStarted()
            }

            Lifecycle.Event.ON_RESUME -> {
                makeupCam?.run {
                    onResumed()
                    // START_CAMERA is queued before START_PREVIEW, and the handler's single thread
                    // runs them in that order.
                    cameraHandler.sendEmptyMessage(CameraHandler.START_CAMERA)
                    cameraHandler.sendEmptyMessage(CameraHandler.START_PREVIEW)
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                // Posted to the camera thread before MakeupCam is paused so the handler sees
                // STOP_CAMERA before the SDK pauses.
                cameraHandler.sendEmptyMessage(CameraHandler.STOP_CAMERA)
                makeupCam?.onPaused()
            }

            Lifecycle.Event.ON_STOP -> {
                makeupCam?.onStopped()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // The camera is destroyed before its looper is quit, so destruction does not
                // depend on messages still waiting in the queue.
                makeupCam?.onDestroyed()
                cameraLooper.quit()
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to "en" when no language is stored.
        language = applicationInfoPrefs.getString("language", "en")
        lifecycle.addObserver(cameraLifecycleObserver)
        requestPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // An empty result map, as returned when the request is cancelled, does not count
                // as granted.
                if(it.isNotEmpty() && it.values.all { granted -> granted }) {
                    initPerfectSdk()
                } else {
                    showSnackMessage(binding.root, "Please grant camera access.")
                }
            }
        // Uses the fragment as owner, so it outlives view recreation; onDestroy removes it. For
        // example, a count of -1 without a subscription opens the ad-watch dialog, while a count
        // of 0 launches awaitArAndApplySku. Every emission that is not gated launches a new
        // coroutine.
        applicationPreferencesViewModel.freeTrialArUi.observe(this) { freeTrialState ->
            binding.isSubscription = freeTrialState.isSubscription
            binding.freeTrialArCount = freeTrialState.freeTrialArCount
            if (!freeTrialState.isSubscription && freeTrialState.freeTrialArCount < 0) {
                SubscriptionAdWatchDialogFragment().show(parentFragmentManager, "subscriptionAdWatch")
            } else {
                lifecycleScope.launch { awaitArAndApplySku() }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentGoodsArBinding.inflate(inflater, container, false)

        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        FirebaseAnalyticsUtil.setCurrentScreen(this, "ar_view")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Permission comes first because initPerfectSdk creates the camera on
        // binding.cameraSurfaceView, which exists only from this point on.
        requestCameraPermission()
        initToolbar()
        initButton()
        initGoodsSimilarLayout()
        collectGoodsCoroutineOnStarted()
        collectSubsStateCoroutineOnStarted()
        collectArGoodsApplyCoroutineOnStarted()
    }

    private fun requestCameraPermission() {
        // If everything is already granted, the SDK starts at once and no dialog appears;
        // otherwise the launcher callback in onCreate decides.
        when (isGrantedPermissions(requiredPermissions())) {
            true -> initPerfectSdk()
            false -> {
                requestPermissionsLauncher.launch(requiredPermissions())
            }
        }
    }

    private fun isGrantedPermissions(permissions: Array<out String>): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Below Android 13 the external-storage permissions are also required. On Android 13 and later
     * only CAMERA is checked, so a device on API 33 never asks for storage.
     */
    private fun requiredPermissions() =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA
            )
        }

    internal fun initPerfectSdk() {
        // Init failures are only logged, so the camera view simply stays empty.
        PerfectSdkUtils.init(requireActivity(), object : InitialCallback {
            override fun onInitialized() {
                createMakeupCam()
            }

            override fun onFailure(throwable: Throwable) {
                Timber.tag(TAG).e(throwable)
            }
        })
    }

    private fun createMakeupCam() {
        try {
            // The catch below covers a synchronous throw from create. Asynchronous failures arrive
            // in onFailure instead, and both show a snackbar.
            MakeupCam.create(binding.cameraSurfaceView, object : MakeupCam.CreateCallback {
                override fun onSuccess(makeupCam: MakeupCam) {
                    // If the camera is created again, the earlier instance is destroyed before it
                    // is replaced, so only one stays attached to the handler.
                    this@GoodsArFragment.makeupCam?.onDestroyed()
                    this@GoodsArFragment.makeupCam = makeupCam
                    cameraHandler.setMakeupCam(makeupCam)
                    makeupCam.onCreated()

                    createVtoApplier(makeupCam)
                }
                override fun onFailure(th: Throwable) {
                    Timber.tag(TAG).e(th, "MakeupCam create failed.")
                    showSnackMessage(binding.root, "MakeupCam create failed.")
                }
            })
        } catch (th: Throwable) {
            Timber.tag(TAG).e(th, "This device does not support AR functionality.")
            showSnackMessage(binding.root, "This device does not support AR functionality.")
        }
    }

    private fun createVtoApplier(makeupCam: MakeupCam) {
        VtoApplier.create(makeupCam, object : VtoApplier.CreateCallback {
            override fun onSuccess(applier: VtoApplier) {
                this@GoodsArFragment.applier = applier
                cameraHandler.setVtoApplier(applier)

                // Started and resumed here by hand, as far as the fragment now is, because the
                // lifecycle observer skipped these calls while makeupCam was null.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    makeupCam.onStarted()
                }
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    makeupCam.onResumed()
                    cameraHandler.sendEmptyMessage(CameraHandler.START_CAMERA)
                    cameraHandler.sendEmptyMessage(CameraHandler.START_PREVIEW)
                }

                // The goods last chosen in the shared view model take priority. The navigation
                // argument guid is used only when there is no current AR goods or it has no guid.
                goodsArViewModel.arGoodsState.value?.arInfo?.guid?.let {
                    updateSku(it)
                } ?: updateSku(args.guid)
            }
            override fun onFailure(th: Throwable) {
                Timber.tag(TAG).e(th, "VtoApplier create failed.")
                showSnackMessage(binding.root, "VtoApplier create failed.")
            }
        })
    }

    /**
     * Either syncs SKU data from the server first and then looks up the guid, or looks it up
     * straight away when the local data is current.
     */
    internal fun updateSku(guid: String) {
        try {
            skuHandler = SkuHandler.getInstance()
            skuHandler.checkNeedToUpdate(object :
                SkuHandler.CheckNeedToUpdateCallback {
                override fun onSuccess(isNeedUpdate: Boolean) {
                    if (isNeedUpdate) syncServer(guid)
                    else getSkuInfosWithGuids(listOf(guid))
                }

                override fun onFailure(throwable: Throwable) {
                    // On a failed check all cached SKUs are cleared and nothing is looked up, so
                    // skuInfo keeps its previous value.
                    skuHandler.clearAll { }
                    Timber.tag(TAG).e(
                        throwable, "SkuHandler checkNeedToUpdate failed. And Cleared SKUs."
                    )
                    showSnackMessage(
                        binding.root,
                        "SkuHandler checkNeedToUpdate failed. And Cleared SKUs."
                    )
                }
            })
        } catch (th: Throwable) {
            Timber.tag(TAG).e(th, "This device does not support AR functionality.")
            showSnackMessage(binding.root, "This device does not support AR functionality.")
        }
    }

    /**
     * A null guid only syncs and looks nothing up afterwards.
     */
    private fun syncServer(guid: String?) {
        skuHandler.syncServer(object : SkuHandler.SyncServerCallback {
            override fun progress(percentage: Double) {
                // Called on each progress report; the dialog is stopped on either success or
                // failure.
                loadingDialog.start()
            }

            override fun onSuccess() {
                loadingDialog.stop()
                guid?.let { getSkuInfosWithGuids(listOf(it)) }
            }

            override fun onFailure(throwable: Throwable) {
                loadingDialog.stop()
                Timber.tag(TAG).e(throwable, "SkuHandler syncServer failed.")
                showSnackMessage(binding.root, "SkuHandler syncServer failed.")
            }
        })
    }

    private fun getSkuInfosWithGuids(guids: List<String>) {
        // Only the first SKU is kept, even when the SDK returns several for the guids.
        skuHandler.getSkuInfosWithGuids(guids) { skuInfoList ->
            if (!skuInfoList.isNullOrEmpty()) {
                skuInfo = skuInfoList.first()
                isArPrepared = true
            } else {
                skuInfo = null
            }
        }
    }

    private fun initToolbar() {
        // The fallback listener returns false, so navigating up with nothing to pop is left to the
        // default handling.
        binding.toolbarGoodsAr.setupWithNavController(findNavController(), AppBarConfiguration.Builder(findNavController().graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener({ false })
            .build())
    }

    private fun initButton() {
        binding.cbGoodsFavorite.setOnSingleClickListener {
            // The animation plays only when the box becomes checked, but includeLikeGoods runs on
            // every click, whether checking or unchecking.
            if ((it as? CheckBox)?.isChecked == true) {
                animateFavorite()
            }
            lifecycleScope.launch { includeLikeGoods(binding) }
        }

        binding.btnSubscription.setOnSingleClickListener {
            SubscriptionDialogFragment().show(parentFragmentManager, "subscription")
        }

        binding.btnLensChange.setOnSingleClickListener {
            // cameraFacing lives in the companion, so the chosen lens persists across fragment
            // instances; RESTART_CAMERA makes the camera thread apply it.
            CameraHandler.cameraFacing = when (CameraHandler.cameraFacing) {
                CameraFacing.BACK -> CameraFacing.FRONT
                CameraFacing.FRONT -> CameraFacing.BACK
            }
            cameraHandler.sendEmptyMessage(CameraHandler.RESTART_CAMERA)
        }

        binding.btnShare.setOnSingleClickListener {
            // The timestamp has 14 digits, from year to second, formatted with the Korean locale,
            // and is handed to the save callback.
            val date = SimpleDateFormat(FILE_DATE_FORMAT, Locale.KOREA).format(System.currentTimeMillis())
            capture(binding.cameraSurfaceView, SaveArBitmapCallback(this, date, binding))
        }
    }

    private fun animateFavorite() {
        binding.lottieGoodsFavorite.apply {
            // This return leaves animateFavorite itself, so a second click during playback neither
            // restarts the animation nor adds another end listener.
            if (isAnimating) return
            visibility = View.VISIBLE
            playAnimation()
            addAnimatorListener(AnimateFavoriteEndListener(this))
        }
    }

    private fun shareContent(uri: Uri) {
        // Sends one JPEG stream through the system chooser; a null title gives the chooser's
        // default.
        Intent(Intent.ACTION_SEND).let {
            it.type = "image/jpeg"
            it.putExtra(Intent.EXTRA_STREAM, uri)
            val shareIntent = Intent.createChooser(it, null)
            startActivity(shareIntent)
        }
    }

    private fun initGoodsSimilarLayout() {
        // A tap shows the loading dialog and stores the goods in the shared view model. Applying
        // the new SKU and hiding the dialog are left to the collectors that watch that state.
        recommendGoodsListAdapter = RecommendGoodsListAdapter(
            viewLifecycleOwner,
            goodsArViewModel,
            onItemClick = { _: View, goods: Goods ->
                loadingDialog.start()
                FirebaseAnalyticsUtil.logEvent("tap_arbutton")
                goodsArViewModel.updateArGoodsState(goods)
            }
        )
        binding.rvGoodsSimilar.apply {
            adapter = recommendGoodsListAdapter
            // The check keeps the same decoration from being added twice to one RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    WidthDecoration(
                        paddingRight = 10,
                        marginRight = 10
                    )
                )
            }
        }
    }

    private fun collectGoodsCoroutineOnStarted() {
        // repeatOnLifecycle follows the view lifecycle, so collection starts each time the view
        // reaches STARTED and is cancelled when it stops.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block = { collectGoods() })
        }
    }
    private fun collectSubsStateCoroutineOnStarted() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block = { collectSubsState() })
        }
    }
    private fun collectArGoodsApplyCoroutineOnStarted() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block = { collectArGoodsApply() })
        }
    }

    /**
     * Outside Korean, each English field falls back to the base field when null; for example, with
     * language "en" and brandEnglish null, brand shows goods.brand.
     */
    internal fun bindGoodsInfo(goods: Goods) {
        binding.apply {
            goodsInfo = goods
            brand = when(language) {
                "ko" -> goods.brand
                else -> goods.brandEnglish ?: goods.brand
            }
            name = when(language) {
                "ko" -> goods.name
                else -> goods.nameEnglish ?: goods.name
            }
            color = when(language) {
                "ko" -> goods.color
                else -> goods.colorEnglish ?: goods.color
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observers added in onCreate; cameraLooper was already quit on ON_DESTROY.
        lifecycle.removeObserver(cameraLifecycleObserver)
        applicationPreferencesViewModel.freeTrialArUi.removeObservers(this)
    }

    /**
     * The receiver's guid becomes the single VTO setting. The callback gets both the SKU and the
     * fragment, so it can reach fragment members.
     */
    internal fun SkuInfo.applySkuEffect() {
        val vtoSettings = VtoSetting.builder()
            .setSkuGuid(guid)
            .build()
        applier?.apply(
            listOf(vtoSettings),
            EffectConfig.DEFAULT,
            ApplySkuEffectCallback(this, this@GoodsArFragment)
        )
    }

    private fun capture(
        cameraView: CameraView,
        callback: (Bitmap?) -> Unit,
    ) {
        // The bitmap matches the camera view's current size in ARGB_8888, the format PixelCopy
        // writes into.
        val bitmap =
            Bitmap.createBitmap(cameraView.width, cameraView.height, Bitmap.Config.ARGB_8888)
        try {
            PixelCopy.request(
                cameraView, bitmap, { copyResult: Int ->
                    if (copyResult == PixelCopy.SUCCESS) {
                        callback(bitmap)
                    } else if (copyResult in PixelCopy.ERROR_UNKNOWN..PixelCopy.ERROR_DESTINATION_INVALID) {
                        showSnackMessage(cameraView, R.string.message_failed_capture)
                        Timber.tag(TAG).e("Error Value: $copyResult")
                        callback(null)
                    }
                },
                Handler(Looper.getMainLooper())
            )
        } catch (e: IllegalArgumentException) {
            showSnackMessage(cameraView, R.string.message_failed_capture)
            Timber.tag(TAG).e(e)
            callback(null)
        }
    }

    /**
     * Overloads with a literal message or a string resource, both short by default.
     */
    internal fun showSnackMessage(view: View, message: String, duration: Int = Snackbar.LENGTH_SHORT) =
        Snackbar.make(view, message, duration).show()

    internal fun showSnackMessage(view: View, @StringRes stringId: Int, duration: Int = Snackbar.LENGTH_SHORT) =
        Snackbar.make(view, stringId, duration).show()

    companion object {
        // Pattern for the share timestamp: year, month, day, hour, minute, second, with no
        // separators.
        private const val FILE_DATE_FORMAT = "yyyyMMddHHmmss"
        private const val TAG = "GoodsArFragment"
    }
}
