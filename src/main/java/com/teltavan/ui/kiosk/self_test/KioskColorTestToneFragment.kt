/*
 * Runs a five-stage skin-tone self test over a live front or back camera preview, or over a photo
 * the view model already holds, with the stage's chart colour tinted on a mask. Each Next tap
 * moves the stage on, and the toneColor observer records a warm or cool verdict in the view
 * model's tone slot for that stage. After the last stage the fragment plays an analysis animation,
 * then turns the verdicts into a cool/warm temperature split and two ranked seasonal results.
 * Observers wait until all three values have arrived and then launch the save exactly once. Camera
 * permission is asked for through a launcher registered in onCreate, and its callback picks up
 * where onCreateView left off.
 */
package com.teltavan.ui.kiosk.self_test

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.data.self_test.ColorChartType
import com.teltavan.databinding.FragmentKioskColorTestToneBinding
import com.teltavan.main.MainViewModel
import com.teltavan.util.AdUtils
import com.teltavan.util.Extensions
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.teltavan.util.LoadingDialog
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.common.util.concurrent.ListenableFuture
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Keeps per-stage state in fields and in a view model shared across the colour-test navigation
 * graph; the permission callback, the LiveData observers and the button listeners all write to it.
 */
class KioskColorTestToneFragment : Fragment() {
    internal val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to the nav_kiosk_color_test graph, so the chart position, tone verdicts and results
     * are shared with the other destinations of that graph and outlive this view.
     */
    private val colorTestViewModel: KioskColorTestViewModel by navGraphViewModels(R.id.nav_kiosk_color_test)
    private lateinit var colorTestToneBinding: FragmentKioskColorTestToneBinding
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private var loadingDialog: LoadingDialog? = null
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * These three are assigned only inside their observers, so reading them before the matching
     * LiveData has emitted throws UninitializedPropertyAccessException.
     */
    private lateinit var firstColor: Pair<String, Int>
    private lateinit var secondColor: Pair<String, Int>
    private lateinit var temperature: Pair<Int, Int>
    /**
     * Stage index from 0 to 4 while testing; Next raises it, and the value 5 starts the analysis.
     */
    private var stage = 0
    /**
     * Starts on the front lens; the camera-change button flips it and binds the preview again.
     */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT
    /**
     * Each flag turns true once the matching result has been accepted; isComplete needs all three.
     */
    private var isFirstColor = false
    private var isSecondColor = false
    private var isTemperature = false
    internal var isFinished = false
    private var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * WARM and COOL must match the strings stored in the view model's tone list, and RANK1 to
     * RANK3 index the score list after it is sorted in descending order.
     */
    companion object {
        private val REQUEST_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
        private const val WARM = "warm"
        private const val COOL = "cool"

        private const val RANK1 = 0
        private const val RANK2 = 1
        private const val RANK3 = 2

        private const val BRIGHT = "bright"
        private const val DARK = "dark"
        private const val MUTE = "mute"
        private const val LIGHT = "light"

        private const val WINTER_BRIGHT = "winter_bright"
        private const val WINTER_DARK = "winter_dark"
        private const val AUTUMN_DARK = "autumn_dark"
        private const val AUTUMN_MUTE = "autumn_mute"
        private const val SUMMER_MUTE = "summer_mute"
        private const val SUMMER_LIGHT = "summer_light"
        private const val SPRING_LIGHT = "spring_light"
        private const val SPRING_BRIGHT = "spring_bright"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be registered here, before the fragment is started, because the Activity Result API
        // rejects registration after that point.
        requestPermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { map ->
            val isPermissionGranted = map.entries.all { it.value }
            // Same branch as in onCreateView: a held photo replaces the live camera.
            if (isPermissionGranted) {
                if (colorTestViewModel.mediaSelector != null) {
                    checkPhotoTest()
                } else {
                    onStartCameraPreview()
                }
            } else {
                GlobalMethods.makeSnackBarMessage(R.string.message_no_permission_camera)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Binding variables start at stage 0 and not analysed; the layout reads them to choose
        // what to show.
        colorTestToneBinding = FragmentKioskColorTestToneBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            colorTestViewModel = this@KioskColorTestToneFragment.colorTestViewModel
            stage = 0
            nickname = mainViewModel.getProfile()?.nick
            isAnalysed = false
        }

        // Seeds toneColor for stage 0 now, and the observer added in onViewCreated still gets this
        // value because LiveData hands the latest value to a new observer.
        colorTestViewModel.setToneColor(stage)
        // A held photo has no lens to switch, so the switch button is hidden in that case.
        colorTestToneBinding.cameraColorTestTone.ibColorTestCameraChange.visibility =
            if (colorTestViewModel.mediaSelector != null) View.GONE else View.VISIBLE
        if (isGrantedPermission()) {
            if (colorTestViewModel.mediaSelector != null)
                checkPhotoTest()
            else
                onStartCameraPreview()
        } else {
            // When permission is missing, the launcher callback later starts the photo or camera
            // path instead.
            requestPermissionsLauncher?.launch(REQUEST_PERMISSIONS)
        }

        loadingDialog = LoadingDialog(requireContext())
        FirebaseAnalyticsUtil.setCurrentScreen(this, "color_test_tone_view")

        loadInterstitialAd()

        return colorTestToneBinding.root
    }

    /**
     * Stores the loaded ad, or null when loading failed, and clears it again when showing fails or
     * the ad is dismissed, so a used ad is never kept.
     */
    private fun loadInterstitialAd() {
        AdUtils.loadAdManagerInterstitial(
            context = requireContext(),
            adUnitID = "/23001748322/aos_colorver/selftest_loding_interstial",
            onAdFailedToShow = { adError ->
                Timber.e(adError.toString())
                mInterstitialAd = null
            },
            onAdDismissed = { mInterstitialAd = null }
        ) { adInterstitial, loadAdError ->
            loadAdError?.let { Timber.e(it.toString()) }
            mInterstitialAd = adInterstitial
        }
    }

    /**
     * Returns false at the first permission that is not granted.
     */
    private fun isGrantedPermission(): Boolean {
        for (p in REQUEST_PERMISSIONS) {
            ContextCompat.checkSelfPermission(requireContext(), p).let {
                if (it != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }

    private fun onStartCameraPreview() {
        // getInstance gives a future; the listener runs on the main thread once it has completed,
        // so get() returns without blocking.
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            { bindPreview(cameraProviderFuture.get()) },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * Builds a preview for the current lens and binds it to the view's lifecycle, which stops the
     * camera when the view is destroyed.
     */
    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder()
            .build()
            .also {
                it.setSurfaceProvider(colorTestToneBinding.cameraColorTestTone.previewColorTestCamera.surfaceProvider)
            }
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        try {
            // Unbinding first lets a lens switch replace the old preview rather than add a second
            // use case.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview)
        } catch (e: IllegalArgumentException) {
            GlobalMethods.makeSnackBarMessage(getString(R.string.message_no_available_camera))
            Timber.e(e)
        } catch (e: Exception) {
            GlobalMethods.errorMessageSnackBar()
            Timber.e(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeObserver()
        initColorTestToneToolbar()
        initColorTestToneButton()

        showTipBottomSheet()
    }

    private fun checkPhotoTest(): Unit = with(colorTestToneBinding.cameraColorTestTone) {
        // Shows the held bitmap under the mask in place of a live preview.
        ivPhotoTestMask.setImageBitmap(this@KioskColorTestToneFragment.colorTestViewModel.mediaSelector?.mBitmap)
    }

    private fun showTipBottomSheet() {
        // The child fragment manager restores a shown sheet after recreation, so the tag check
        // keeps a second tip sheet from stacking on it.
        if (childFragmentManager.findFragmentByTag("COLOR_TEST_TONE") != null) return
        val bottomSheet = KioskColorTestBottomSheet()
        bottomSheet.show(childFragmentManager, "COLOR_TEST_TONE")
    }

    private fun subscribeObserver() {
        // first is the chart row and second the column of the colour shown for the current stage.
        colorTestViewModel.toneColor.observe(viewLifecycleOwner) { it: Pair<Int, Int> ->
            val row: Int = it.first
            val column: Int = it.second
            // Stages 2 and 4 read the chart the other way round
            val isWarm = if (stage == 2 || stage == 4)
                (row != 1)
            else
                (row == 1)
            val tone =
                if (isWarm)
                    WARM
                else
                    COOL

            // Overwritten on every emission, so each stage keeps the verdict for the chart
            // position shown last.
            colorTestViewModel.tone[stage] = tone

            colorTestToneBinding.cameraColorTestTone.also { camera ->
                camera.ivColorTestCameraMask.backgroundTintList =
                    ColorStateList.valueOf(
                        colorTestViewModel.getColorByChart(
                            it,
                            ColorChartType.TONE
                        )
                    )
                // The previous and next swatches use the neighbouring chart rows row - 1 and
                // row + 1 with the same column.
                camera.cvColorTestCameraPrevious.backgroundTintList =
                    ColorStateList.valueOf(
                        colorTestViewModel.getColorByChart(
                            (row - 1) to column,
                            ColorChartType.TONE
                        )
                    )
                camera.cvColorTestCameraNext.backgroundTintList =
                    ColorStateList.valueOf(
                        colorTestViewModel.getColorByChart(
                            (row + 1) to column,
                            ColorChartType.TONE
                        )
                    )
            }
        }

        // A score of exactly 50 is replaced through the setter, which emits again; returning early
        // leaves the flag unset, so only the adjusted value counts. Example: an even 50/50 split
        // ends up as 51 here and 49 below.
        colorTestViewModel.firstPersonalColor.observe(viewLifecycleOwner) { firstColor: Pair<String, Int> ->
            this.firstColor = firstColor
            if (this.firstColor.second == 50){
                return@observe colorTestViewModel.setFirstPersonalColor(this.firstColor.first to 51)
            } else {
                isFirstColor = true
                colorTestViewModel.setIsComplete(isComplete())
            }
        }

        colorTestViewModel.secondPersonalColor.observe(viewLifecycleOwner) { secondColor: Pair<String, Int> ->
            this.secondColor = secondColor
            if (this.secondColor.second == 50){
                return@observe colorTestViewModel.setSecondPersonalColor(this.secondColor.first to 49)
            } else {
                isSecondColor = true
                colorTestViewModel.setIsComplete(isComplete())
            }
        }
        // The temperature needs no adjustment, so any emission completes it.
        colorTestViewModel.temperature.observe(viewLifecycleOwner) { temperature: Pair<Int, Int> ->
            this.temperature = temperature
            isTemperature = true
            colorTestViewModel.setIsComplete(isComplete())
        }

        // Once all three results are in, it launches the save coroutine, resets the flag and
        // detaches this observer, so the save runs only once for this view.
        colorTestViewModel.isComplete.observe(viewLifecycleOwner) { isComplete: Boolean ->
            if (isComplete) {
                lifecycleScope.launch(
                    block = KioskColorTestToneFragmentSubscribeObserverClosure1x5x1(
                        colorTestViewModel,
                        this@KioskColorTestToneFragment
                    )
                )
                colorTestViewModel.setIsComplete(false)
                colorTestViewModel.isComplete.removeObservers(viewLifecycleOwner)
            }
        }
    }

    internal suspend fun postSaveColorTest() {
        // catch sits before collect, so errors from the upstream save flow go to the handler
        // rather than to the collector.
        colorTestViewModel.postSaveColorTest()
            .catch(KioskColorTestToneFragmentPostSaveColorTestClosure2())
            .collect(KioskColorTestToneFragmentPostSaveColorTestClosure3(this))
    }

    private fun initColorTestToneToolbar(): Unit = with(colorTestToneBinding.toolbarColorTestTone) {
        // The graph's start destination is taken as the top-level destination, which decides when
        // the toolbar shows an up arrow.
        this.setupWithNavController(
            findNavController(),
            AppBarConfiguration(findNavController().graph)
        )
    }

    private fun initColorTestToneButton() {
        setCameraChangeOnClickListener()
        setCloseOnClickListener()
        setNextOnClickListener()
    }

    /**
     * Switches between front and back and starts the provider again; bindPreview unbinds the old
     * lens before binding the new one.
     */
    private fun setCameraChangeOnClickListener(): Unit =
        colorTestToneBinding.cameraColorTestTone.ibColorTestCameraChange.setOnClickListener {
            lensFacing =
                if (lensFacing == CameraSelector.LENS_FACING_BACK)
                    CameraSelector.LENS_FACING_FRONT
                else
                    CameraSelector.LENS_FACING_BACK

            onStartCameraPreview()
        }

    private fun setCloseOnClickListener(): Unit = with(Extensions) {
        colorTestToneBinding.ibColorTestToneClose.setOnSingleClickListener {
            // Leaves the colour test through the pop action of the navigation graph.
            findNavController().navigate(KioskColorTestToneFragmentDirections.actionNavColorTestPop())
        }
    }

    private fun setNextOnClickListener(): Unit = with(Extensions) {
        colorTestToneBinding.btnColorTestToneNext.setOnSingleClickListener {
            // Taps 1 to 4 show the next chart; the fifth tap pushes stage past 4 and runs the
            // analysis.
            stage += 1
            if (stage in 0..4) {
                colorTestToneBinding.stage = stage
                colorTestViewModel.setToneColor(stage)
            } else {
                colorTestToneBinding.isAnalysed = true

                // The animator listener is attached to the same animation view that is played
                // here.
                with(colorTestToneBinding.lottieColorTestAnalyse) {
                    this.playAnimation()
                    this.addAnimatorListener(
                        KioskColorTestToneFragmentSetNextOnClickListenerClosure1x1x1x1(
                            this@KioskColorTestToneFragment,
                            this
                        )
                    )
                }

                // The temperature is set before the personal colours, but the save waits for all
                // three values through isComplete, whatever order they arrive in.
                calculateTemperature()
                calculatePersonalColor()
            }
        }
    }

    /**
     * Returns without showing the ad while the subscription's validUntilOfMonth lies in the
     * future; a missing profile or subscription counts as 0, so the ad is shown when one is
     * loaded.
     */
    private fun showInterstitialAdOrIgnore() {
        with(mainViewModel) {
            if ((getProfileOrNull()?.user?.subscription?.validUntilOfMonth ?: 0L) > System.currentTimeMillis())
                return
            else
                mInterstitialAd?.show(requireActivity())
        }
    }

    private fun calculateTemperature() {
        // Each stage verdict is worth 20, so five recorded stages add up to 100. Example: three
        // cool and two warm give 60 to 40.
        val coolTone = colorTestViewModel.tone.count { it == COOL } * 20
        val warmTone = colorTestViewModel.tone.count { it == WARM } * 20

        colorTestViewModel.setTemperature(coolTone to warmTone)
    }

    private fun calculatePersonalColor() {
        // sortedByDescending is stable, so tied scores keep the listed order: bright, light, mute,
        // dark.
        val personalColor =
            listOf(
                BRIGHT to colorTestViewModel.calculateBrightTone(),
                LIGHT to colorTestViewModel.calculateLightTone(),
                MUTE to colorTestViewModel.calculateMuteTone(),
                DARK to colorTestViewModel.calculateDarkTone()
            )
                .sortedByDescending { it.second }

        // When the top two categories form an adjusted pair, the third-ranked one becomes the
        // second result. Example, cool tone with bright 5, mute 4, dark 2 and light 1: bright and
        // mute are a pair, so the sum is 7, giving winter_bright 71 and winter_dark 29.
        if (isAdjustRank(personalColor[RANK1].first, personalColor[RANK2].first)) {
            personalColor[RANK1].second.plus(personalColor[RANK3].second).let { sum ->
                colorTestViewModel.setFirstPersonalColor(
                    toPersonalColor(
                        personalColor[RANK1],
                        sum
                    )
                )
                colorTestViewModel.setSecondPersonalColor(
                    toPersonalColor(
                        personalColor[RANK3],
                        sum
                    )
                )
            }
        } else {
            // Otherwise the top two are used, and the percentages come from their combined score.
            personalColor[RANK1].second.plus(personalColor[RANK2].second).let { sum ->
                colorTestViewModel.setFirstPersonalColor(
                    toPersonalColor(
                        personalColor[RANK1],
                        sum
                    )
                )
                colorTestViewModel.setSecondPersonalColor(
                    toPersonalColor(
                        personalColor[RANK2],
                        sum
                    )
                )
            }
        }
    }

    /**
     * Tells whether the first-ranked category must not be paired with the second one; the table
     * depends on the view model's isCoolTone result.
     */
    private fun isAdjustRank(firstColor: String, secondColor: String) = with(colorTestViewModel) {
        when (colorTestViewModel.isCoolTone()) {
            true -> when (firstColor) {
                BRIGHT -> secondColor == MUTE
                DARK -> secondColor == LIGHT
                MUTE -> secondColor == BRIGHT
                LIGHT -> secondColor == DARK
                else -> false
            }

            false -> when (firstColor) {
                BRIGHT -> secondColor == DARK
                DARK -> secondColor == LIGHT
                MUTE -> secondColor == BRIGHT
                LIGHT -> secondColor == MUTE
                else -> false
            }
        }
    }

    /**
     * Maps the category to a season name by tone, then gives its share of sum as round(100 / sum ×
     * score). If sum and score are both 0 the share is NaN, and roundToInt throws.
     */
    private fun toPersonalColor(color: Pair<String, Int>, sum: Int) =
        with(colorTestViewModel) {
            when (color.first) {
                BRIGHT -> if (isCoolTone()) WINTER_BRIGHT else SPRING_BRIGHT
                DARK -> if (isCoolTone()) WINTER_DARK else AUTUMN_DARK
                MUTE -> if (isCoolTone()) SUMMER_MUTE else AUTUMN_MUTE
                LIGHT -> if (isCoolTone()) SUMMER_LIGHT else SPRING_LIGHT
                else -> throw IllegalArgumentException("Illegal Argument: ${color.first}")
            }
        }.let { name ->
            name to ((100F / sum * color.second.toFloat()).roundToInt())
        }

    /**
     * Turns one of the eight season keys into its Korean display label and throws for any other
     * string.
     */
    private fun toKorean(tone: String) = when (tone) {
        SUMMER_MUTE -> "여름 뮤트"
        WINTER_BRIGHT -> "겨울 브라이트"
        SPRING_LIGHT -> "봄 라이트"
        SPRING_BRIGHT -> "봄 브라이트"
        WINTER_DARK -> "겨울 다크"
        SUMMER_LIGHT -> "여름 라이트"
        AUTUMN_DARK -> "가을 다크"
        AUTUMN_MUTE -> "가을 뮤트"
        else -> throw IllegalArgumentException("Illegal Argument: $tone")
    }

    /**
     * Reads the three flags that the result observers set.
     */
    private fun isComplete() = isFirstColor && isSecondColor && isTemperature
}
