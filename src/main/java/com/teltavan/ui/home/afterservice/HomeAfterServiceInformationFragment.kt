/*
 * Shows the after-service information screen. onCreateView inflates the layout into a binding kept
 * in a field. onViewCreated then connects the layout's toolbar to the fragment's NavController and
 * sets the toolbar title from a string resource.
 */
package com.teltavan.ui.home.afterservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.databinding.FragmentHomeAfterServiceInformationBinding
import com.teltavan.ui.home.HomeViewModel

class HomeAfterServiceInformationFragment : Fragment() {

    private val homeViewModel by navGraphViewModels<HomeViewModel>(R.id.nav_graph)
    /**
     * Assigned in onCreateView and first read in initAfterServiceCommunityToolbar. Reading it
     * before onCreateView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var homeAfterServiceInformationBinding: FragmentHomeAfterServiceInformationBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        // The layout binds no variables (a plain view binding), so nothing is handed to it.
        homeAfterServiceInformationBinding =
            FragmentHomeAfterServiceInformationBinding.inflate(inflater, container, false)

        return homeAfterServiceInformationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAfterServiceCommunityToolbar()
    }


    private fun initAfterServiceCommunityToolbar() : Toolbar{
        val navController = findNavController()
        val toolbar = homeAfterServiceInformationBinding.toolbarHomeAfterServiceInformation

        // Building from the whole graph makes only the graph's start destination top-level, so
        // this screen shows an Up arrow. No drawer is attached, and the fallback returns false, so
        // a navigateUp that finds nothing to pop does nothing more.
        val appBarConfiguration = AppBarConfiguration
            .Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        toolbar.setupWithNavController(navController, appBarConfiguration)

        // This runs after setupWithNavController, which applies the destination label as the title
        // right away. Setting the title first would let the label overwrite this text.
        toolbar.title = getString(R.string.after_service)

        return toolbar
    }
}
