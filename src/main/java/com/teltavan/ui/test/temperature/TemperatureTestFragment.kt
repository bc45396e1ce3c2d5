/*
 * Shows the temperature test's intro screen and starts the test. onCreateView inflates the
 * data-binding layout, hides the bottom navigation through the activity-scoped preferences view
 * model, resets the completion flag on the graph-scoped test view model and logs the screen.
 * onViewCreated then wires the toolbar and the start button, both of which need the binding set
 * first.
 */
package com.teltavan.ui.test.temperature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.teltavan.R
import com.teltavan.databinding.FragmentTemperatureTestBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.util.Extensions
import com.teltavan.util.FirebaseAnalyticsUtil

class TemperatureTestFragment : Fragment() {
    /**
     * Scoped to the nav_temperature_test graph, so every fragment in that graph shares this
     * instance, and it is cleared when the graph leaves the back stack.
     */
    private val temperatureTestViewModel: TemperatureTestViewModel by navGraphViewModels(R.id.nav_temperature_test)
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    private lateinit var temperatureTestBinding: FragmentTemperatureTestBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        temperatureTestBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.fragment_temperature_test,
                container,
                false
            )

        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        // This runs on every view creation, so coming back to this screen starts the test as not
        // complete.
        temperatureTestViewModel.setIsComplete(false)
        FirebaseAnalyticsUtil.setCurrentScreen(this, "temperature_test_tip_view")

        return temperatureTestBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTemperatureTestToolbar()
        initTemperatureTestButton()
    }

    private fun initTemperatureTestToolbar() {
        temperatureTestBinding.toolbarTemperatureTest.setupWithNavController(
            findNavController(),
            AppBarConfiguration(findNavController().graph)
        )
    }

    private fun initTemperatureTestButton() {
        // with(Extensions) brings the setOnSingleClickListener extension into scope for the
        // button.
        with(Extensions) {
            temperatureTestBinding.btnTemperatureTestStart.setOnSingleClickListener {
                findNavController().navigate(
                    TemperatureTestFragmentDirections.actionTemperatureTestToTemperatureTestToneChoice()
                )
            }
        }
    }
}
