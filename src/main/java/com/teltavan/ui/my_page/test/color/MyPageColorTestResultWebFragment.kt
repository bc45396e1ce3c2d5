/*
 * Shows the personal color test result page in a WebView, with one button that shares the result
 * as a story image and one that shares a link to it. onCreate registers the permission launcher,
 * and onCreateView inflates the binding, hides the bottom navigation and logs the screen.
 * onViewCreated then sets up the WebView and both buttons. The story button checks storage
 * permission, draws the WebView into a bitmap and passes it to a callback object. The link button
 * reuses `shareUrl` when it is set, and otherwise launches a coroutine block.
 */
package com.teltavan.ui.my_page.test.color

import android.Manifest
import android.annotation.SuppressLint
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.teltavan.TeltaVanApplication
import com.teltavan.R
import com.teltavan.databinding.FragmentMyPageColorTestResultWebBinding
import com.teltavan.main.MainViewModel
import com.teltavan.ui.home.magazine.WebMessageHandler
import com.teltavan.ui.test.color.ColorTestViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import kotlinx.coroutines.launch
import timber.log.Timber

class MyPageColorTestResultWebFragment : Fragment() {
    /**
     * Scoped to the host activity, so the profile read by the two color getters is the activity's
     * shared instance.
     */
    private val mainViewModel: MainViewModel by activityViewModels<MainViewModel>()
    /**
     * Internal visibility lets other classes in this module, such as the listener closures, reach
     * it.
     */
    internal val colorTestViewModel: ColorTestViewModel by viewModels<ColorTestViewModel>()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var myPageColorTestResultWebBinding: FragmentMyPageColorTestResultWebBinding
    /**
     * Assigned in onCreate; the safe call on the story button skips the request if it is still
     * null.
     */
    private var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * While null, the link button launches the coroutine block instead of the chooser, and
     * startResultShareIntent does nothing.
     */
    var shareUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration must happen before the fragment is started, which is why it is done here
        // and not in the click handler. The result is only logged, so the share does not resume
        // and the user has to tap again.
        requestPermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionGranted ->
            if (permissionGranted.values.all { it }) {
                Timber.d("[Permission] 권한 요청 성공")
            } else {
                Timber.e("[Permission] 권한 요청 실패")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        myPageColorTestResultWebBinding =
            FragmentMyPageColorTestResultWebBinding.inflate(inflater, container, false)

        // The dataStore write is suspending, so it runs in the fragment's lifecycleScope and is
        // cancelled with the fragment.
        lifecycleScope.launch {
            TeltaVanApplication.instance.dataStore.setBottomNavVisibility(visibility = false)
        }
        FirebaseAnalyticsUtil.setCurrentScreen(fragment = this, screenName = "color_test_result_view")

        return myPageColorTestResultWebBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initColorTestResultWeb()
        initColorTestResultButton()
    }

    /**
     * The settings, client, key listener and JavaScript bridge are all attached before loadUrl, so
     * the first page load already has JavaScript and the bridge.
     */
    private fun initColorTestResultWeb() {
        setWebViewSettings()
        setWebViewClient()
        setWebViewOnKeyListener()
        addWebViewJavaScriptInterface()
        myPageColorTestResultWebBinding.webMyPageColorTestResult.loadUrl("https://palette-app.example/personal-result")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewSettings() = myPageColorTestResultWebBinding.webMyPageColorTestResult.settings.apply {
        domStorageEnabled = true
        javaScriptEnabled = true
        // Overview mode together with the wide viewport makes the page lay out at its viewport
        // width and scale to fit the screen.
        loadWithOverviewMode = true
        useWideViewPort = true
    }

    private fun setWebViewClient() {
        myPageColorTestResultWebBinding.webMyPageColorTestResult.webViewClient = MyPageColorTestResultWebFragmentSetWebViewClientClosure1x1()
    }

    private fun setWebViewOnKeyListener() = with(myPageColorTestResultWebBinding.webMyPageColorTestResult) {
        // Back key navigates inside the web history before leaving the screen
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && canGoBack()) {
                // Only the down event is acted on, so one press steps back one page. Returning
                // true consumes the key, while false lets the host handle back once the history is
                // empty.
                goBack()
                true
            } else false
        }
    }

    private fun addWebViewJavaScriptInterface() =
        myPageColorTestResultWebBinding.webMyPageColorTestResult.run {
            // Exposes a WebMessageHandler, built with the context and this WebView, to the page's
            // JavaScript under the given name.
            addJavascriptInterface(
                WebMessageHandler(requireContext(), this),
                "ColoverMessageHandler"
            )
        }

    private fun initColorTestResultButton() {
        setResultStoryShareOnCLickListener()
        setResultShareOnClickListener()
    }

    private fun setResultStoryShareOnCLickListener() {
        myPageColorTestResultWebBinding.btnMyPageColorTestResultStoryShare.setOnSingleClickListener {
            // Without the permission, the first tap only requests it and returns, and nothing is
            // captured.
            if (!isExternalStoragePermission()) {
                requestPermissionsLauncher?.launch(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                )

                return@setOnSingleClickListener
            }

            // The analytics event is logged only once the permission check has passed.
            FirebaseAnalyticsUtil.logEvent(event = "instagram_story_share_color_test_result")

            val myPageColorTestResultContentView = myPageColorTestResultWebBinding.webMyPageColorTestResult

            // The bitmap is taken at the WebView's current size, so only the laid-out view area is
            // captured.
            captureOfBitmap(
                view = myPageColorTestResultContentView,
                callback = MyPageColorTestResultWebFragmentSetResultStoryShareOnCLickListenerClosure1x1x1(this@MyPageColorTestResultWebFragment)
            )
        }
    }

    /**
     * True on any SDK above P (28) without a check; on 28 and below, WRITE_EXTERNAL_STORAGE must
     * be granted. For example, SDK 30 gives true, and SDK 28 without the grant gives false.
     */
    private fun isExternalStoragePermission() = ContextCompat.checkSelfPermission(
        requireActivity(),
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT > Build.VERSION_CODES.P

    internal fun shareInstagramStory(interactiveAssetUri: Uri) {
        val topBackgroundColor = getTopBackgroundColor()
        val bottomBackgroundColor = getBottomBackgroundColor()

        val intent = Intent("com.instagram.share.ADD_TO_STORY").apply {
            type = "image/png"
            putExtra("source_application", getString(R.string.facebook_app_id))
            putExtra("interactive_asset_uri", interactiveAssetUri)
            putExtra("top_background_color", topBackgroundColor)
            putExtra("bottom_background_color", bottomBackgroundColor)
        }

        requireActivity().apply {
            // Read access to the URI is granted to the receiving package before the intent starts,
            // so it can open the image.
            grantUriPermission(
                "com.instagram.android",
                interactiveAssetUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            startActivity(intent)
        }
    }

    /**
     * Maps the profile's color key to a color string resource. A null profile, null info or
     * unknown key falls back to "#FFFFFF". For example, "summer_mute" gives
     * top_background_color_summer_mute.
     */
    private fun getTopBackgroundColor() = when (mainViewModel.profile?.personalInfo?.color) {
        "spring_light" -> getString(R.string.top_background_color_spring_light)
        "summer_light" -> getString(R.string.top_background_color_summer_light)
        "winter_bright" -> getString(R.string.top_background_color_winter_bright)
        "autumn_mute" -> getString(R.string.top_background_color_autumn_mute)
        "spring_bright" -> getString(R.string.top_background_color_spring_bright)
        "summer_mute" -> getString(R.string.top_background_color_summer_mute)
        "winter_dark" -> getString(R.string.top_background_color_winter_dark)
        "autumn_dark" -> getString(R.string.top_background_color_autumn_dark)
        else -> "#FFFFFF"
    }

    /**
     * Uses the same eight keys as the top color, with the same white fallback.
     */
    private fun getBottomBackgroundColor() = when (mainViewModel.profile?.personalInfo?.color) {
        "spring_light" -> getString(R.string.bottom_background_color_spring_light)
        "summer_light" -> getString(R.string.bottom_background_color_summer_light)
        "winter_bright" -> getString(R.string.bottom_background_color_winter_bright)
        "autumn_mute" -> getString(R.string.bottom_background_color_autumn_mute)
        "spring_bright" -> getString(R.string.bottom_background_color_spring_bright)
        "summer_mute" -> getString(R.string.bottom_background_color_summer_mute)
        "winter_dark" -> getString(R.string.bottom_background_color_winter_dark)
        "autumn_dark" -> getString(R.string.bottom_background_color_autumn_dark)
        else -> "#FFFFFF"
    }

    private fun setResultShareOnClickListener() {
        myPageColorTestResultWebBinding.btnMyPageColorTestResultShare.setOnSingleClickListener {
            FirebaseAnalyticsUtil.logEvent(event = "copy_link_color_test_result")
            // The tab count is updated on every tap, before the check on shareUrl.
            colorTestViewModel.updateTabCountBy(tabName = "Share")

            if (shareUrl == null) {
                lifecycleScope.launch(
                    block = MyPageColorTestResultWebFragmentSetResultShareOnClickListenerClosure1x1(this@MyPageColorTestResultWebFragment)
                )
            } else startResultShareIntent()
        }
    }

    private fun captureOfBitmap(view: View, callback: (Bitmap?, Boolean) -> Unit) {
        try {
            // createBitmap throws when the width or height is 0, for example before layout. The
            // catch reports that to the callback as (null, false).
            val viewBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(viewBitmap))
            // The callback runs synchronously on the calling thread, right after drawing.
            callback(viewBitmap, true)
        } catch (e: Exception) {
            callback(null, false)
        }
    }

    /**
     * Evaluates to null and opens nothing when shareUrl is null; otherwise it sends the URL as
     * plain text through a chooser titled from a string resource.
     */
    internal fun startResultShareIntent() = shareUrl?.let { url ->
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, url)
        startActivity(Intent.createChooser(intent, getString(R.string.color_test_result_share)))
    }
}
