/*
 * Shows the splash screen, waits briefly, then checks connectivity. With a cellular, Wi-Fi or
 * Ethernet transport it opens MainActivity and closes itself. Otherwise a dialog asks the user to
 * acknowledge, and its button finishes the activity.
 */
package com.teltavan

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.teltavan.main.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        installSplashScreen()

        lifecycleScope.launch {
            setContentView(R.layout.activity_splash)

            // The half-second pause runs inside lifecycleScope, so it is cancelled if the activity
            // is destroyed first.
            delay(500)

            if (netWorkCheck()) {
                goToTheMainActivity()
            } else {
                showRequireNetworkDialog()
            }
        }
    }

    private fun goToTheMainActivity() {
        val intent =
            Intent(
                this@SplashActivity,
                MainActivity::class.java,
            ).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    private fun netWorkCheck(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network =
            connectivityManager.run {
                connectivityManager.getNetworkCapabilities(activeNetwork)
            }
        // With no active network the capabilities are null and the result falls through to false;
        // any other transport on its own also counts as offline.
        return network?.run {
            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false
    }

    private fun showRequireNetworkDialog() =
        AlertDialog
            .Builder(this)
            .setMessage(getString(R.string.error_message_network))
            .setPositiveButton(getString(R.string.positive_yes)) { _, _ ->
                finish()
            }.create()
            .show()
}
