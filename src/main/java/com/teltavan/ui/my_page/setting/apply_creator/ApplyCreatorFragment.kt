/*
 * Shows a screen with a single apply button that opens a fixed web form URL in whatever app
 * handles web links, and hides the activity's shared bottom navigation while it is shown.
 * onCreateView inflates the binding and hides the bar; onViewCreated then wires the toolbar to the
 * navigation controller and attaches the button's click handler, so both rely on the binding
 * already being set.
 */
package com.teltavan.ui.my_page.setting.apply_creator

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.databinding.FragmentApplyCreatorBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener

class ApplyCreatorFragment : Fragment() {
    private lateinit var binding: FragmentApplyCreatorBinding
    /**
     * Scoped to the host activity, so this instance is shared with the activity and sibling
     * fragments, and the hidden state set below applies beyond this screen; nothing in this
     * fragment shows the bar again.
     */
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentApplyCreatorBinding.inflate(inflater,container,false)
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
        // Uses the graph's start destination as the top-level destination. A null openable layout
        // means there is no drawer, and a fallback listener that returns false leaves a failed
        // navigate-up unhandled.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.toolbarApplyCreator.setupWithNavController(navController, appBarConfiguration)
    }

    private fun initButton() {
        binding.btnApply.setOnSingleClickListener {
            // ACTION_VIEW with an https URI lets the system pick a browser or other app for the
            // link; if no app can take it, startActivity throws ActivityNotFoundException, which
            // this handler does not catch.
            val intent = Intent(Intent.ACTION_VIEW)
            val url = "https://docs.google.com/forms/d/YOUR_FORM_ID/edit"
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

}
