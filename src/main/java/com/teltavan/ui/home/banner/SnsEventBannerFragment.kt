/*
 * Shows a banner screen whose toolbar is tied to the navigation controller and whose one button
 * opens a web form in an outside viewer. onCreateView inflates the binding and asks the
 * activity-scoped preferences view model to hide the bottom navigation. onViewCreated then sets up
 * the toolbar and the button, and both need the binding that onCreateView has already assigned.
 */
package com.teltavan.ui.home.banner

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.databinding.FragmentSnsEventBannerBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener

class SnsEventBannerFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSnsEventBannerBinding

    /**
     * Scoped to the host activity, so this is the same instance the activity and its other
     * fragments get.
     */
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSnsEventBannerBinding.inflate(inflater, container, false)
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initButton()
    }

    private fun initToolbar() {
        val navController = findNavController()
        val toolbarSnsEvent: Toolbar = binding.toolbarSnsEvent
        // No drawer layout is passed, and the fallback returns false, so when navigate-up finds
        // nothing above the current destination, nothing more happens.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph).apply {
           setOpenableLayout(null)
            setFallbackOnNavigateUpListener {
                false
            }
        }.build()
        toolbarSnsEvent.setupWithNavController(navController, appBarConfiguration)
    }

    private fun initButton() {
        binding.btnApply.setOnSingleClickListener {
            // ACTION_VIEW lets the system pick an app for the link; if none can handle it,
            // startActivity throws ActivityNotFoundException.
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://docs.google.com/forms/d/YOUR_FORM_ID/edit")
                }
            )
        }
    }
}
