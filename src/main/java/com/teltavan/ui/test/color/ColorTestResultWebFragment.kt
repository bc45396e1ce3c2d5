/*
 * Shows a personal color test result page in a WebView and offers two ways to share it. The
 * WebView gets its settings, client, key listener and JavaScript bridge before its URL loads. The
 * hardware back key first walks the page history, then falls through to the fragment's back
 * callback. The back callback is built in onAttach because onCreateView registers it. The story
 * button captures the WebView as a bitmap and hands it to a callback object, while the link button
 * shares the cached shareUrl or launches a coroutine when none is cached.
 */
package com.teltavan.ui.test.color

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.databinding.FragmentColorTestResultWebBinding
import com.teltavan.main.MainViewModel
import com.teltavan.ui.home.magazine.WebMessageHandler
import com.teltavan.util.FirebaseAnalyticsUtil
import kotlinx.coroutines.launch
import timber.log.Timber

class ColorTestResultWebFragment : Fragment() {
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to the nav_color_test graph, so this view model is shared with the other destinations
     * of that graph and lives while the graph is on the back stack.
     */
    internal val colorTestViewModel: ColorTestViewModel by navGraphViewModels(R.id.nav_color_test)

    /**
     * Registered in onCreate because activity result launchers must be registered before the
     * fragment is started.
     */
    private var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Cached share link, written from outside the class by the collector in the ...Closure1x1x3
     * file; null means no link yet.
     */
    internal var shareUrl: String? = null

    private lateinit var colorTestResultWebBinding: FragmentColorTestResultWebBinding

    /**
     * Assigned in onAttach and read in onCreateView and onDetach, so it relies on onAttach running
     * first.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestPermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionState ->
            val isAllGranted = permissionState.all { it.value }

            if (isAllGranted) {
                Timber.d("[Permission] 권한 요청 성공")
            } else {
                Timber.e("[Permission] 권한 요청 실패")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = let {
        colorTestResultWebBinding = FragmentColorTestResultWebBinding.inflate(inflater, container, false)

        // Bound to viewLifecycleOwner, so it is dropped when the view is destroyed and added again
        // when a new view is created.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        FirebaseAnalyticsUtil.setCurrentScreen(this, "color_test_result_view")

        return colorTestResultWebBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initColorTestResultWeb()
        initColorTestResultButton()
    }

    private fun initColorTestResultWeb() {
        setWebViewSettings()
        setWebViewClient()
        setWebViewOnKeyListener()
        addWebViewJavaScriptInterface()

        // Loads only after the bridge and client are set, so the first page load already has
        // JavaScript and the handler object.
        colorTestResultWebBinding.webColorTestResult.loadUrl("https://results.example/personal-result")
    }

    private fun setWebViewSettings() = colorTestResultWebBinding.webColorTestResult.settings.apply {
        domStorageEnabled = true
        javaScriptEnabled = true
        // Together with useWideViewPort, this zooms the page out so its layout fits the screen
        // width.
        loadWithOverviewMode = true
        useWideViewPort = true
    }

    private fun setWebViewClient() = with(colorTestResultWebBinding.webColorTestResult) {
        webViewClient = ColorTestResultWebFragmentSetWebViewClientClosure1x1()
    }

    private fun setWebViewOnKeyListener() = with(colorTestResultWebBinding.webColorTestResult) {
        setOnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_DOWN) && canGoBack()) {
                goBack()

                return@setOnKeyListener true
            }

            return@setOnKeyListener false
        }
    }

    /**
     * Page scripts reach WebMessageHandler through the global object named by the second argument.
     */
    private fun addWebViewJavaScriptInterface() = colorTestResultWebBinding.webColorTestResult.addJavascriptInterface(
        WebMessageHandler(requireContext(), colorTestResultWebBinding.webColorTestResult),
        "ColoverMessageHandler"
    )

    private fun initColorTestResultButton() {
        setResultStoryShareOnCLickListener()
        setResultShareOnClickListener()
    }

    private fun setResultStoryShareOnCLickListener() = with(colorTestResultWebBinding) {
        btnColorTestResultStoryShare.setOnClickListener {
            // Without permission a tap only requests it and stops; the launcher callback does not
            // retry, so the user must tap again.
            if (!isExternalStoragePermission()) {
                requestPermissionsLauncher?.launch(arrayOf(WRITE_EXTERNAL_STORAGE))

                return@setOnClickListener
            }

            FirebaseAnalyticsUtil.logEvent("instagram_story_share_color_test_result")

            captureOfBitmap(
                webColorTestResult,
                ColorTestResultWebFragmentSetResultStoryShareOnCLickListenerClosure1x1x1(this@ColorTestResultWebFragment)
            )
        }
    }

    /**
     * True on any SDK above P (API 28) whether granted or not, so on API 30 with no grant the
     * request is still skipped.
     */
    private fun isExternalStoragePermission(): Boolean = ContextCompat.checkSelfPermission(
        requireActivity(),
        WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT > Build.VERSION_CODES.P

    /**
     * Read access to the asset URI is granted to the Instagram package before the intent starts,
     * so that app can open the image.
     */
    internal fun shareInstagramStory(interactiveAssetUri: Uri) {
        val topBackgroundColor = getTopBackgroundColor()
        val bottomBackgroundColor = getBottomBackgroundColor()

        val instagramStoryIntent = Intent("com.instagram.share.ADD_TO_STORY").apply {
            type = "image/png"
            putExtra("source_application", getString(R.string.facebook_app_id))
            putExtra("interactive_asset_uri", interactiveAssetUri)
            putExtra("top_background_color", topBackgroundColor)
            putExtra("bottom_background_color", bottomBackgroundColor)
        }

        val activity = requireActivity()
        activity.grantUriPermission("com.instagram.android", interactiveAssetUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(instagramStoryIntent)
    }

    /**
     * Maps the profile's color type to a string resource; e.g. "winter_dark" gives
     * top_background_color_winter_dark, while a null profile, null info or unknown type gives
     * "#FFFFFF".
     */
    private fun getTopBackgroundColor(): String = when (mainViewModel.profile?.personalInfo?.color) {
        "summer_mute" -> getString(R.string.top_background_color_summer_mute)
        "winter_bright" -> getString(R.string.top_background_color_winter_bright)
        "spring_light" -> getString(R.string.top_background_color_spring_light)
        "spring_bright" -> getString(R.string.top_background_color_spring_bright)
        "winter_dark" -> getString(R.string.top_background_color_winter_dark)
        "summer_light" -> getString(R.string.top_background_color_summer_light)
        "autumn_dark" -> getString(R.string.top_background_color_autumn_dark)
        "autumn_mute" -> getString(R.string.top_background_color_autumn_mute)
        else -> "#FFFFFF"
    }

    /**
     * Uses the same keys as getTopBackgroundColor, so a new color type must be added to both.
     */
    private fun getBottomBackgroundColor(): String = when (mainViewModel.profile?.personalInfo?.color) {
        "summer_mute" -> getString(R.string.bottom_background_color_summer_mute)
        "winter_bright" -> getString(R.string.bottom_background_color_winter_bright)
        "spring_light" -> getString(R.string.bottom_background_color_spring_light)
        "spring_bright" -> getString(R.string.bottom_background_color_spring_bright)
        "winter_dark" -> getString(R.string.bottom_background_color_winter_dark)
        "summer_light" -> getString(R.string.bottom_background_color_summer_light)
        "autumn_dark" -> getString(R.string.bottom_background_color_autumn_dark)
        "autumn_mute" -> getString(R.string.bottom_background_color_autumn_mute)
        else -> "#FFFFFF"
    }

    private fun setResultShareOnClickListener() {
        colorTestResultWebBinding.btnColorTestResultShare.setOnClickListener {
            FirebaseAnalyticsUtil.logEvent("copy_link_color_test_result")

            // This click returns right after launching and shares nothing directly;
            // startResultShareIntent runs here only once shareUrl is set.
            if (shareUrl == null) {
                lifecycleScope.launch(
                    block = ColorTestResultWebFragmentSetResultShareOnClickListenerClosure1x1(this@ColorTestResultWebFragment)
                )

                return@setOnClickListener
            }

            startResultShareIntent()
        }
    }

    /**
     * Returns null and does nothing while shareUrl is null; otherwise it shows a chooser titled
     * with color_test_result_share.
     */
    internal fun startResultShareIntent() = shareUrl?.let { url ->
        val resultShareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }

        startActivity(Intent.createChooser(resultShareIntent, getString(R.string.color_test_result_share)))
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap of 4 bytes per pixel, e.g.
     * 1080×1920 gives 8,294,400 bytes. A view with zero width or height makes createBitmap throw,
     * which reaches the callback as (null, false).
     */
    private fun captureOfBitmap(view: View, callback: (mBitmap: Bitmap?, isCaptureSuccess: Boolean) -> Unit) = try {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        callback(bitmap, true)
    } catch (e: Exception) {
        callback(null, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Enabled from creation, so while this view is shown, system back navigates with
        // action_navColorTest_pop instead of the default back handling.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.action_navColorTest_pop)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Removes the callback here as well as through viewLifecycleOwner.
        onBackPressedCallback.remove()
    }
}
