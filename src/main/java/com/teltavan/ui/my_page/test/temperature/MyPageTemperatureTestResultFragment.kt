/*
 * Fills the layout once in onCreateView with the account from the activity-wide MainViewModel.
 * onViewCreated then hooks the toolbar and the close button to the nav controller.
 */
package com.teltavan.ui.my_page.test.temperature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.databinding.FragmentMyPageTemperatureTestResultBinding
import com.teltavan.main.MainViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil

/**
 * The saved warm/cool test result shown again from my page, from the account's own extra.
 */
class MyPageTemperatureTestResultFragment : Fragment() {
    private val mainViewModel by activityViewModels<MainViewModel>()
    private lateinit var myPageTemperatureTestResultBinding: FragmentMyPageTemperatureTestResultBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        myPageTemperatureTestResultBinding =
            FragmentMyPageTemperatureTestResultBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                // Null when no profile is loaded, in which case the layout receives a null
                // account.
                account = mainViewModel.getProfile()?.account
            }
        FirebaseAnalyticsUtil.setCurrentScreen(this, "my_page_temperature_test_result_view")
        return myPageTemperatureTestResultBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // AppBarConfiguration over the whole graph treats only the graph's start destination as
        // top level, so here the toolbar shows an Up arrow that navigates up.
        myPageTemperatureTestResultBinding.toolbarMyPageTemperatureTestResult.setupWithNavController(
            findNavController(), AppBarConfiguration(findNavController().graph)
        )
        // Pops one back-stack entry, returning to the screen that opened this one.
        myPageTemperatureTestResultBinding.ibMyPageTemperatureTestResultClose.setOnSingleClickListener {
            findNavController().popBackStack()
        }
    }
}
