/*
 * Shows the AI profile product picker and routes taps to history or to the photo selector. On view
 * creation it hides the activity's bottom navigation and resets the selected product to NONE. It
 * then ties the toolbar to the navigation graph and attaches single-click handlers. A product tap
 * stores its ProductId in a view model shared across the nav_ai_profile graph before navigating,
 * so the choice is set before the next destination opens.
 */
package com.teltavan.ui.ai_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.data.ai_profile.ProductId
import com.teltavan.databinding.FragmentAiProfileBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener

class AiProfileFragment : Fragment() {

    private lateinit var binding: FragmentAiProfileBinding

    /**
     * Scoped to the nav_ai_profile graph, so destinations in that graph share one instance and its
     * productId.
     */
    private val viewModel: AiProfileViewModel by navGraphViewModels(R.id.nav_ai_profile)

    /**
     * Activity-scoped, so the hidden bottom navigation stays hidden after this fragment leaves.
     */
    private val applicationPreferencesViewModel by activityViewModels<ApplicationPreferencesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Because productId is reset on every view creation, returning here from the back stack
        // also clears the previous choice.
        val binding = FragmentAiProfileBinding.inflate(inflater, container, false)
        this.binding = binding

        // Hide bottom navigation menu.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        // Initialize selected product device value.
        viewModel.productId = ProductId.NONE

        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initButton()
        initLayout()
    }

    private fun initToolbar() {
        val navController = findNavController()
        // The graph's start destination counts as top-level and gets no up arrow; a fallback
        // returning false leaves failed up navigation unhandled.
        binding.toolbarAiProfile.setupWithNavController(
            navController,
            AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        )
    }

    private fun initButton() {
        binding.btnHistory.setOnSingleClickListener {
            findNavController().navigate(R.id.action_aiProfile_to_aiProfileHistory)
        }
    }

    private fun initLayout() {
        // Each product opens the photo selector for that product.
        mapOf(
            binding.layoutProductPhoto1 to ProductId.BASIC,
            binding.layoutProductPhoto4 to ProductId.SEASON,
            binding.layoutProductPhoto8 to ProductId.FULL
        ).forEach { (layout, productId) ->
            layout.setOnSingleClickListener {
                // Written before navigating so the graph-scoped view model already holds the
                // choice when the photo selector opens.
                viewModel.productId = productId
                findNavController().navigate(R.id.action_aiProfile_to_aiProfilePhotoSelector)
            }
        }
    }
}
