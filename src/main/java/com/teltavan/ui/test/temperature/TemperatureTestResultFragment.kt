package com.teltavan.ui.test.temperature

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
import com.teltavan.databinding.FragmentTemperatureTestResultBinding
import com.teltavan.main.MainViewModel
import com.teltavan.main.RecommendViewModel
import com.teltavan.ui.home.HomeViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil

/**
 * The warm/cool test result: the tone worked out from the three steps, saved to the account once
 * when the screen opens, with retry, my page and close.
 */
class TemperatureTestResultFragment : Fragment() {
    private val mainViewModel by activityViewModels<MainViewModel>()
    internal val homeViewModel by activityViewModels<HomeViewModel>()
    internal val recommendViewModel by activityViewModels<RecommendViewModel>()
    private val temperatureTestViewModel by navGraphViewModels<TemperatureTestViewModel>(R.id.nav_temperature_test)

    private lateinit var temperatureTestResultBinding: FragmentTemperatureTestResultBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        temperatureTestResultBinding = FragmentTemperatureTestResultBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            temperatureTestViewModel = this@TemperatureTestResultFragment.temperatureTestViewModel
            nickname = mainViewModel.getProfile()?.nick
        }
        FirebaseAnalyticsUtil.setCurrentScreen(this, "temperature_test_result_view")
        return temperatureTestResultBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObserver()
        initTemperatureTestResultToolbar()
        initTemperatureTestResultButton()
    }

    private fun subscribeObserver() {
        temperatureTestViewModel.isComplete.observe(
            viewLifecycleOwner,
            TemperatureTestResultFragmentSubscribeObserverClosure1x1(temperatureTestViewModel, this)
        )
    }

    private fun initTemperatureTestResultToolbar() {
        temperatureTestResultBinding.toolbarTemperatureTestResult.setupWithNavController(
            findNavController(),
            AppBarConfiguration.Builder(findNavController().graph)
                .setOpenableLayout(null).setFallbackOnNavigateUpListener { false }.build()
        )
    }

    private fun initTemperatureTestResultButton() {
        temperatureTestResultBinding.btnTemperatureTestResultRetry.setOnSingleClickListener {
            findNavController().navigate(TemperatureTestResultFragmentDirections.actionTemperatureTestResultToTemperatureTest())
        }
        temperatureTestResultBinding.btnTemperatureTestResultMoveMyPage.setOnSingleClickListener {
            findNavController().navigate(TemperatureTestResultFragmentDirections.actionGlobalMyPage())
        }
        temperatureTestResultBinding.ibTemperatureTestResultClose.setOnSingleClickListener {
            findNavController().navigate(TemperatureTestResultFragmentDirections.actionNavTemperatureTestPop())
        }
    }

    /**
     * The tone as the statistics name it, e.g. "warm1" gives "웜1".
     */
    internal fun toKorean(temperature: String): String = when (temperature) {
        "warm1" -> "웜1"
        "warm2" -> "웜2"
        "warm3" -> "웜3"
        "cool1" -> "쿨1"
        "cool2" -> "쿨2"
        "cool3" -> "쿨3"
        else -> throw IllegalArgumentException("Illegal Argument: $temperature")
    }
}
