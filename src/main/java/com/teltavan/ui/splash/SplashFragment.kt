/*
 * Runs the startup screen: it hides the bottom navigation and checks connectivity before doing
 * anything else. When a cellular or Wi-Fi network is present, it tags analytics and crash reports
 * with the stored profile and loads a custom-format native ad whose image fills the screen.
 * Whether the ad loads or fails, a delayed navigation then sends the user to the kiosk screen,
 * home, or sign-in, based on the shared login state. Without a network, a blocking dialog closes
 * the activity. The received ad is kept in a field so it can be released when the view is
 * destroyed.
 */
package com.teltavan.ui.splash

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.databinding.FragmentSplashBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainViewModel
import com.teltavan.util.AdUtils
import com.teltavan.util.CommonBindingAdapter
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TAG = "SplashFragment"

class SplashFragment : Fragment() {


    /**
     * Assigned in onCreateView; the ad callbacks and onCreateView write to it, so using it before
     * inflation throws.
     */
    private lateinit var binding: FragmentSplashBinding


    /**
     * Scoped to the hosting activity, so both view models are shared with the other fragments it
     * hosts.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()


    //nav 바 visibility 지우고 view binding 하기
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)

        // Starts false and is set to true only by the final ad callback in loadSplashAD.
        binding.isAdLoaded = false

        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        return binding.root
    }


    /**
     * Stays null when no ad is delivered, which is why onDestroyView uses a safe call.
     */
    private var nativeCustomFormatAd: NativeCustomFormatAd? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val networkAvailable = isNetworkAvailable(requireContext())
        if (networkAvailable) {
            initFirebaseUserProperties()
            loadSplashAD(requireContext())
        } else if(!networkAvailable) {
            showRequireNetworkDialog(requireContext())
        }

    }



    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // Only cellular or Wi-Fi transports count. With no active network, capabilities is null
        // and the result is false; other transports such as Ethernet also return false.
        return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
    }


    private fun loadSplashAD(context: Context) {
        AdUtils.loadAdManagerNativeWithCustomFormat(
            context,
            "YOUR_AD_UNIT_ID",
            "YOUR_CUSTOM_FORMAT_ID",
            { nativeCustomFormatAd: NativeCustomFormatAd ->
                nativeCustomFormatAd.recordImpression()
                // Kept so onDestroyView can destroy the ad along with the view.
                this.nativeCustomFormatAd = nativeCustomFormatAd

                // Get the assets.
                val customAssetName1 = "Splash_Image_01"

                val imageView: ImageView = binding.ivAdImage

                // The large_screen boolean resource picks the scale type: crop to fill on large
                // screens, fit whole on others.
                imageView.scaleType = if (imageView.resources.getBoolean(R.bool.large_screen)) {
                    ImageView.ScaleType.CENTER_CROP
                } else {
                    ImageView.ScaleType.FIT_CENTER
                }

                // getImage may return null for a missing asset, in which case a null drawable is
                // passed on.
                CommonBindingAdapter.setImage(imageView, nativeCustomFormatAd.getImage(customAssetName1)?.drawable)
            },
            null,
            null,
            {},
            {},

            { error: LoadAdError ->
                navigateHomeOrSignInScreen(500)
            },

            {
                // Marks the ad as shown and waits 1000 ms before navigating, compared with 500 ms
                // on load failure.
                binding.isAdLoaded = true
                navigateHomeOrSignInScreen(1000)
            })
    }


    private fun initFirebaseUserProperties() {
        // Without a stored profile, no user properties or IDs are set. Missing color or
        // temperature values are reported as "unknown".
        val profile = mainViewModel.getProfileOrNull() ?: return

        val firebaseColor = profile.personalInfo.color ?: "unknown"
        val firebaseTemperature = profile.personalInfo.temperature ?: "unknown"

        Firebase.analytics.apply {
            setUserId(profile.id)
            setUserProperty("color_test", firebaseColor)
            setUserProperty("temperature_test", firebaseTemperature)
        }
        Firebase.crashlytics.apply {
            setUserId(profile.id)
        }
    }


    private fun navigateHomeOrSignInScreen(delayMillis: Long) {

        // Runs in the fragment's lifecycle scope, so the delay is cancelled if the fragment is
        // destroyed while waiting.
        lifecycleScope.launch {

            delay(delayMillis)

            // isLoggedIn 파악
            val isLoggedInEvent = applicationPreferencesViewModel.isLoggedInEvent

            // This is bound to the view lifecycle, so emissions after onDestroyView are dropped
            // and no navigation is attempted on a detached view; when the screen was left during
            // the wait (its view is gone), nothing is observed. A null value navigates nowhere.
            isLoggedInEvent.observe(viewLifecycleOwnerLiveData.value ?: return@launch) { isLoggedIn ->

                if (isLoggedIn == true) {
                    // If the profile is null, the kiosk check is false and the user goes home.
                    val profile = mainViewModel.getProfile()

                    // 키오스크 모드이면
                    if (profile?.account?.isKioskEnabled == true) {
                        findNavController().navigate(R.id.action_global_btheb)
                    }
                    // 홈 화면으로 감
                    else {
                        findNavController().navigate(R.id.action_global_home)
                    }

                } else if (isLoggedIn == false) {
                    findNavController().navigate(R.id.action_splash_to_navSign)
                }
            }
        }
    }


    private fun showRequireNetworkDialog(context: Context) {
        AlertDialog.Builder(context)
            .setMessage(getString(R.string.error_message_network))
            .setPositiveButton(getString(R.string.positive_yes)) { _, _ ->
                this.activity?.finish() ?: findNavController().popBackStack()
            }.setCancelable(false).show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Safe call because no ad may have arrived before the view was torn down.
        nativeCustomFormatAd?.destroy()
    }

}
