/*
 * Runs a five-step tone self-test over either a live front or back camera preview or a chosen
 * photo, then turns the answers into a warm/cool split and two ranked personal-color results. Each
 * "next" tap advances stage and asks the nav-graph view model for that stage's swatch. The
 * toneColor observer then records that stage's verdict in tone. After the last stage the fragment
 * computes temperature and personal colors and pushes them into the view model. Observers set
 * three flags and report completion only when all three values have arrived. Camera permission is
 * requested up front, and the camera path is skipped whenever the view model holds a media
 * selection.
 */
package com.teltavan.ui.test.color

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.res.ColorStateList
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.data.self_test.ColorChartType
import com.teltavan.databinding.FragmentColorTestToneBinding
import com.teltavan.main.MainViewModel
import com.teltavan.main.RecommendViewModel
import com.teltavan.util.AdUtils
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.teltavan.util.LoadingDialog
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.flow.catch
import timber.log.Timber
import kotlin.math.roundToInt

@Suppress("kotlin:S6611", "kotlin:S6508")
class ColorTestToneFragment : Fragment() {
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var colorTestToneBinding: FragmentColorTestToneBinding

    /**
     * Starts on the front lens; the camera-change button flips it and rebinds the preview.
     */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Current step: steps 0 to 4 show swatches, and any higher value starts the analysis.
     */
    private var stage = 0
    private var temperature: Pair<Int, Int>? = null
    /**
     * Set only by the firstPersonalColor observer, so reading it before that value arrives throws.
     */
    internal lateinit var firstColor: Pair<String, Int>
    private lateinit var secondColor: Pair<String, Int>
    internal var isFinished = false

    /**
     * These three flags become true as each result arrives; isComplete needs all three.
     */
    private var isFirstColor = false
    private var isSecondColor = false
    private var isTemperature = false
    private lateinit var loadingDialog: LoadingDialog

    internal val mainViewModel by activityViewModels<MainViewModel>()
    internal val recommendViewModel by activityViewModels<RecommendViewModel>()
    /**
     * Scoped to the nav_color_test graph, so tone answers and results are shared with other
     * destinations in that graph for as long as it is on the back stack.
     */
    private val colorTestViewModel by navGraphViewModels<ColorTestViewModel>(R.id.nav_color_test)

    private var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>? = null

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment starts. An empty result map counts as granted. On grant, a chosen photo is
        // shown; otherwise the live preview starts.
        requestPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                val isGrantedAll = if (permissions.isNotEmpty()) permissions.all { it.value } else true
                when (isGrantedAll) {
                    true -> colorTestViewModel.mediaSelector?.let { checkPhotoTest() } ?: onStartCameraPreview()
                    else -> GlobalMethods.makeSnackBarMessage(R.string.message_no_permission_camera)
                }
            }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding variables start at stage 0 with analysis off, matching the fragment's own stage
        // field.
        colorTestToneBinding =
            FragmentColorTestToneBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                colorTestViewModel = this@ColorTestToneFragment.colorTestViewModel
                stage = 0
                nickname = mainViewModel.getProfile()?.nick
                isAnalysed = false
            }
        // Loads the swatch for stage 0 so the first observer pass has data.
        colorTestViewModel.setToneColor(stage)

        // 카메라 전환 버튼 표시 여부 설정
        colorTestToneBinding.cameraColorTestTone.ibColorTestCameraChange.isGone = colorTestViewModel.mediaSelector != null

        // Permission is checked before anything starts. When it is missing, the launcher callback
        // continues the same photo-or-camera choice after the user answers.
        if (isGrantedPermission()) colorTestViewModel.mediaSelector?.let { checkPhotoTest() } ?: onStartCameraPreview()
        else requestPermissionsLauncher?.launch(REQUEST_PERMISSIONS)

        loadingDialog = LoadingDialog(requireContext())

        FirebaseAnalyticsUtil.setCurrentScreen(this, "color_test_tone_view")

        loadInterstitialAd()

        return colorTestToneBinding.root
    }

    /**
     * Loads ahead of time so an ad can be ready when the last stage is reached. The callbacks
     * clear mInterstitialAd after a failed show or a dismissal, so a used ad is not shown again.
     */
    private fun loadInterstitialAd() {
        AdUtils.loadAdManagerInterstitial(
            context = requireContext(),
            adUnitID = "/23001748322/aos_colorver/selftest_loding_interstial",
            onAdFailedToShow = { adError ->
                Timber.e(adError.toString())
                mInterstitialAd = null
            },
            onAdDismissed = { mInterstitialAd = null },
            interstitialAdLoadCallback = { interstitialAd, loadAdError ->
                loadAdError?.let { Timber.e(it.toString()) }
                mInterstitialAd = interstitialAd
            }
        )
    }

    /**
     * Returns false at the first permission not granted; with only CAMERA in the list, this is a
     * single check.
     */
    private fun isGrantedPermission(): Boolean {
        for (permission in REQUEST_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun onStartCameraPreview() {
        // The provider arrives asynchronously. The listener runs bindPreview on the main thread
        // once the future completes, so get() returns without blocking.
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({ bindPreview(cameraProviderFuture.get()) }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview: Preview = Preview.Builder().build()

        preview.setSurfaceProvider(colorTestToneBinding.cameraColorTestTone.previewColorTestCamera.surfaceProvider)

        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        try {
            // Unbinding first releases any earlier use case, so a lens switch replaces the old
            // preview instead of binding a second one.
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

        // Observers are set up here, after onCreateView has created the binding they write to.
        subscribeObserver()

        initColorTestToneToolbar()
        initColorTestToneButton()
        showTipBottomSheet()
    }

    private fun checkPhotoTest() {
        // Shows the selected photo's bitmap in the mask view in place of the live preview.
        colorTestToneBinding.cameraColorTestTone.ivPhotoTestMask.setImageBitmap(colorTestViewModel.mediaSelector?.mBitmap)
    }

    private fun showTipBottomSheet() {
        // The tag check avoids stacking a second sheet when the child fragment manager restores
        // the first one after recreation.
        if (childFragmentManager.findFragmentByTag("COLOR_TEST_TONE") == null)
            ColorTestBottomSheet().show(childFragmentManager, "COLOR_TEST_TONE")
    }

    private fun subscribeObserver() {
        colorTestViewModel.apply {
            // Records the stage verdict. Level 1 means warm, except at stages 2 and 4 where the
            // scale is reversed, so level 1 at stage 2 stores cool.
            toneColor.observe(viewLifecycleOwner, { (level, polarity) ->
                // 2, 4단계는 판정이 반대
                tone[stage] = if (stage == 2 || stage == 4) (if (level == 1) COOL else WARM) else (if (level == 1) WARM else COOL)

                colorTestToneBinding.cameraColorTestTone.apply {
                    // The mask shows the current level, and the previous/next swatches show the
                    // neighbouring levels of the same polarity; for example, level 2 gives 1 and
                    // 3.
                    ivColorTestCameraMask.backgroundTintList = ColorStateList.valueOf(getColorByChart(level to polarity, ColorChartType.TONE))
                    cvColorTestCameraPrevious.backgroundTintList =
                        ColorStateList.valueOf(getColorByChart((level - 1) to polarity, ColorChartType.TONE))
                    cvColorTestCameraNext.backgroundTintList =
                        ColorStateList.valueOf(getColorByChart((level + 1) to polarity, ColorChartType.TONE))
                }
            })
            firstPersonalColor.observe(viewLifecycleOwner, {
                firstColor = it
                // A 50/50 split is nudged to 51 for the first color (and to 49 for the second
                // below) so the two shares never tie. Only a value other than 50 marks the color
                // as ready.
                if (firstColor.second == 50) setFirstPersonalColor(firstColor.first to 51)
                else {
                    isFirstColor = true
                    setIsComplete(this@ColorTestToneFragment.isComplete())
                }
            })
            secondPersonalColor.observe(viewLifecycleOwner, {
                secondColor = it
                if (secondColor.second == 50) setSecondPersonalColor(secondColor.first to 49)
                else {
                    isSecondColor = true
                    setIsComplete(this@ColorTestToneFragment.isComplete())
                }
            })
            // Temperature has no adjustment, so any value marks it ready.
            temperature.observe(viewLifecycleOwner, {
                this@ColorTestToneFragment.temperature = it
                isTemperature = true
                setIsComplete(this@ColorTestToneFragment.isComplete())
            })
            // Completion handling is delegated to a separate observer object given the view model
            // and this fragment.
            isComplete.observe(viewLifecycleOwner, ColorTestToneFragmentSubscribeObserverClosure1x5(this, this@ColorTestToneFragment))
        }
    }

    /**
     * Errors from the save flow go to the catch handler, so collection only sees emitted values.
     * This must be called from a coroutine.
     */
    internal suspend fun postSaveColorTest() {
        colorTestViewModel.postSaveColorTest()
            .catch(ColorTestToneFragmentPostSaveColorTestClosure2())
            .collect(ColorTestToneFragmentPostSaveColorTestClosure3(this))
    }

    private fun initColorTestToneToolbar() {
        // The app bar configuration treats the graph's start destination as top level. The
        // fallback listener returns false, so navigateUp reports failure when nothing can be
        // popped.
        colorTestToneBinding.toolbarColorTestTone.setupWithNavController(
            navController = findNavController(),
            configuration = AppBarConfiguration.Builder(findNavController().graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        )
    }

    private fun initColorTestToneButton() {
        setCameraChangeOnClickListener()
        setCloseOnClickListener()
        setNextOnClickListener()
    }

    private fun setCameraChangeOnClickListener() {
        // Each tap flips between the front and back lenses and restarts the provider lookup, which
        // rebinds through bindPreview.
        colorTestToneBinding.cameraColorTestTone.ibColorTestCameraChange.setOnClickListener {
            lensFacing =
                if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK
                else CameraSelector.LENS_FACING_FRONT

            onStartCameraPreview()
        }
    }

    private fun setCloseOnClickListener() {
        colorTestToneBinding.ibColorTestToneClose.setOnSingleClickListener {
            findNavController().navigate(ColorTestToneFragmentDirections.actionNavColorTestPop())
        }
    }

    private fun setNextOnClickListener() {
        colorTestToneBinding.btnColorTestToneNext.setOnSingleClickListener {
            // Stage advances before the range check, so the tap after stage 4 moves to 5 and
            // starts the analysis.
            stage++
            if (stage in 0..4) {
                colorTestToneBinding.stage = stage
                colorTestViewModel.setToneColor(stage)
            } else {
                // After the ad call, the analysis animation plays and gets its listener. The
                // calculations below then push results into the view model, where the observers
                // pick them up.
                showInterstitialAdOrIgnore()

                colorTestToneBinding.isAnalysed = true
                val lottieAnim = colorTestToneBinding.lottieColorTestAnalyse
                lottieAnim.playAnimation()
                lottieAnim.addAnimatorListener(ColorTestToneFragmentSetNextOnClickListenerClosure1x1x1x1(this@ColorTestToneFragment, lottieAnim))

                calculateTemperature()
                calculatePersonalColor()
            }
        }
    }

    private fun showInterstitialAdOrIgnore() {
        // A missing profile or subscription gives -1, which is never later than the current time,
        // so the ad shows when one is loaded; a later expiry time skips it.
        val expireDate = mainViewModel.getProfileOrNull()?.user?.subscription?.validUntilOfMonth ?: -1
        if (System.currentTimeMillis() < expireDate) return
        mInterstitialAd?.show(requireActivity())
    }

    private fun calculateTemperature() {
        colorTestViewModel.apply {
            // Each stage answer is worth 20 points. With stages 0 to 4 all answered, 3 cool and 2
            // warm give 60 to 40.
            setTemperature((tone.count { it == COOL } * 20) to (tone.count { it == WARM } * 20))
        }
    }

    private fun calculatePersonalColor() {
        colorTestViewModel.apply {
            // Scores are sorted high to low. sortedByDescending is stable, so ties keep the listed
            // order: bright, light, mute, dark.
            listOf(
                BRIGHT to calculateBrightTone(),
                LIGHT to calculateLightTone(),
                MUTE to calculateMuteTone(),
                DARK to calculateDarkTone()
            ).sortedByDescending { it.second }.run {
                // When the top two form one of the pairs listed in isAdjustRank, third place
                // replaces second. Shares are then computed over the two chosen scores only.
                when (isAdjustRank(this[RANK1].first, this[RANK2].first)) {
                    true -> {
                        val totalScore = this[RANK1].second + this[RANK3].second

                        setFirstPersonalColor(this[RANK1].toPersonalColor(totalScore))
                        setSecondPersonalColor(this[RANK3].toPersonalColor(totalScore))
                    }
                    false -> {
                        val totalScore = this[RANK1].second + this[RANK2].second

                        setFirstPersonalColor(this[RANK1].toPersonalColor(totalScore))
                        setSecondPersonalColor(this[RANK2].toPersonalColor(totalScore))
                    }
                }
            }
        }
    }

    /**
     * Which pairs trigger the swap depends on isCoolTone. For cool, it is bright with mute or
     * light with dark, in either order. For warm, it is bright over dark, mute over bright, light
     * over mute, and dark over light.
     */
    private fun isAdjustRank(firstColor: String, secondColor: String): Boolean {
        return if (colorTestViewModel.isCoolTone) {
            when (firstColor) {
                BRIGHT -> secondColor == MUTE
                MUTE -> secondColor == BRIGHT
                LIGHT -> secondColor == DARK
                DARK -> secondColor == LIGHT
                else -> false
            }
        } else {
            when (firstColor) {
                BRIGHT -> secondColor == DARK
                MUTE -> secondColor == BRIGHT
                LIGHT -> secondColor == MUTE
                DARK -> secondColor == LIGHT
                else -> false
            }
        }
    }

    /**
     * Maps a tone group to its season by isCoolTone and converts the score into a rounded
     * percentage of total; scores 30 and 20 give 60 and 40. An unknown group throws.
     */
    private fun Pair<String, Int>.toPersonalColor(total: Int): Pair<String, Int> {
        return when (first) {
            BRIGHT -> if (colorTestViewModel.isCoolTone) WINTER_BRIGHT else SPRING_BRIGHT
            MUTE -> if (colorTestViewModel.isCoolTone) SUMMER_MUTE else AUTUMN_MUTE
            LIGHT -> if (colorTestViewModel.isCoolTone) SUMMER_LIGHT else SPRING_LIGHT
            DARK -> if (colorTestViewModel.isCoolTone) WINTER_DARK else AUTUMN_DARK
            else -> throw IllegalArgumentException("Illegal Argument: ${this.first}")
        } to (100F / total * second).roundToInt()
    }

    @Suppress("kotlin:S2440", "kotlin:S6611", "kotlin:S6508")
    internal fun String.toKorean(): String {
        return when (this) {
            WINTER_BRIGHT -> "겨울 브라이트"
            SPRING_BRIGHT -> "봄 브라이트"
            SUMMER_MUTE -> "여름 뮤트"
            AUTUMN_MUTE -> "가을 뮤트"
            WINTER_DARK -> "겨울 다크"
            AUTUMN_DARK -> "가을 다크"
            SUMMER_LIGHT -> "여름 라이트"
            SPRING_LIGHT -> "봄 라이트"
            else -> throw IllegalArgumentException("Illegal Argument: $this")
        }
    }

    /**
     * True only after both colors and the temperature have arrived through their observers.
     */
    private fun isComplete() = isFirstColor && isSecondColor && isTemperature

    companion object {
        /**
         * Indexes into the score list sorted by calculatePersonalColor.
         */
        private const val RANK1 = 0
        private const val RANK2 = 1
        private const val RANK3 = 2

        /**
         * Keys stored in tone and compared when counting temperature.
         */
        private const val WARM = "warm"
        private const val COOL = "cool"
        private const val BRIGHT = "bright"
        private const val MUTE = "mute"
        private const val DARK = "dark"
        private const val LIGHT = "light"

        private const val WINTER_BRIGHT = "winter_bright"
        private const val SPRING_BRIGHT = "spring_bright"
        private const val SUMMER_MUTE = "summer_mute"
        private const val AUTUMN_MUTE = "autumn_mute"
        private const val WINTER_DARK = "winter_dark"
        private const val AUTUMN_DARK = "autumn_dark"
        private const val SUMMER_LIGHT = "summer_light"
        private const val SPRING_LIGHT = "spring_light"

        @Suppress("kotlin:S1192")
        private val REQUEST_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }
}
