/*
 * Shows the after-service screen, binding its layout to a HomeViewModel shared across the
 * navigation graph and hiding bottom navigation while the view is built. Once the view exists, it
 * sets up the toolbar, then reads the profile from MainViewModel. Profiles flagged for diagnosis
 * or admin role are logged under one analytics screen name, get a consultant set and are forwarded
 * to the community destination. Other profiles stay here and are logged as the request screen.
 * With no profile, nothing further happens.
 */
package com.teltavan.ui.home.afterservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.databinding.FragmentHomeAfterServiceBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainViewModel
import com.teltavan.ui.home.HomeViewModel
import com.teltavan.util.FirebaseAnalyticsUtil

class HomeAfterServiceFragment : Fragment() {

    /**
     * Scoped to nav_graph, so other destinations in that graph, including the community screen,
     * get this same instance and the userAccount stored on it.
     */
    private val homeViewModel: HomeViewModel by navGraphViewModels(R.id.nav_graph)

    private val mainViewModel: MainViewModel by activityViewModels()

    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    private lateinit var homeAfterServiceBinding: FragmentHomeAfterServiceBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        homeAfterServiceBinding = FragmentHomeAfterServiceBinding.inflate(inflater, container, false)
        homeAfterServiceBinding.apply {
            // The view's lifecycle, not the fragment's, so bound observers stop when the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            this.homeViewModel = this@HomeAfterServiceFragment.homeViewModel
        }

        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        return homeAfterServiceBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAfterServiceToolbar()
        navigateAfterService()
    }

    private fun initAfterServiceToolbar(): Toolbar {
        val navController = findNavController()
        with(homeAfterServiceBinding.toolbarHomeAfterService) {
            // No openable layout means no drawer toggle, and the fallback returning false means
            // navigating up past the graph's start does nothing more.
            val appBarConfiguration = AppBarConfiguration.Builder(navController.graph).setOpenableLayout(null).setFallbackOnNavigateUpListener { false }.build()
            setupWithNavController(navController, appBarConfiguration)
            // Set after setupWithNavController, which may apply the destination label as the
            // title, so this string is what shows.
            title = getString(R.string.after_service)
            return this
        }
    }

    private fun navigateAfterService() {
        mainViewModel.getProfile()?.let { userAccount ->
            homeViewModel.userAccount = userAccount
            // The flags are compared to the string "1". A null extra or any other value goes to
            // the else branch.
            if (userAccount.extra?.hasDiag == "1" || userAccount.extra?.isAdminRole == "1") {
                FirebaseAnalyticsUtil.setCurrentScreen(this, "after_service_view")
                homeViewModel.setConsultant(context)
                findNavController().navigate(R.id.action_homeAfterService_to_homeAfterServiceCommunity)
            } else FirebaseAnalyticsUtil.setCurrentScreen(this, "after_service_request_view")
        }
    }
}
