/*
 * Shows the first step of the temperature test, where the user picks a cool or warm tone.
 * onCreateView inflates the binding and logs the screen. onViewCreated then shows the precaution
 * sheet and wires the toolbar, radio group and buttons, all of which read that binding. The chosen
 * tone goes into a view model shared across the temperature test graph, and Next moves to the
 * beauty step.
 */
package com.teltavan.ui.test.temperature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.data.temperature_test.ToneType
import com.teltavan.databinding.FragmentTemperatureTestToneChoiceBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil

class TemperatureTestToneChoiceFragment : Fragment() {
    /**
     * Assigned in onCreateView, and every init method reads it, so they can run only after
     * inflation; onViewCreated guarantees that order.
     */
    private lateinit var temperatureTestToneChoiceBinding: FragmentTemperatureTestToneChoiceBinding

    /**
     * Scoped to the nav_temperature_test graph's back stack entry, so later steps of the test get
     * this same instance and the tone chosen here.
     */
    private val temperatureTestViewModel: TemperatureTestViewModel by navGraphViewModels(R.id.nav_temperature_test)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        temperatureTestToneChoiceBinding = FragmentTemperatureTestToneChoiceBinding.inflate(inflater, container, false)
        // Runs on each view creation, including returns from the back stack.
        FirebaseAnalyticsUtil.setCurrentScreen(this, "temperature_test_tone_view")
        return temperatureTestToneChoiceBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showToneChoiceBottomSheet()
        initToneChoiceToolbar()
        initToneChoiceRadioGroup()
        initToneChoiceButton()
    }

    /**
     * 설문조사 하단 바텀시트 표시
     */
    private fun showToneChoiceBottomSheet() {
        // Shown on every onViewCreated, so returning to this screen from the back stack shows the
        // sheet again, unless a restored one is already showing.
        if (childFragmentManager.findFragmentByTag("TEMPERATURE_TEST_PRECAUTION") != null) return
        TemperatureTestBottomSheet().show(childFragmentManager, "TEMPERATURE_TEST_PRECAUTION")
    }

    /**
     * 설문조사 툴바 초기화 및 설정
     */
    private fun initToneChoiceToolbar() {
        val navController = findNavController()
        // Built from the whole graph, whose start destination counts as top-level, so the toolbar
        // shows an Up arrow only on other destinations.
        val mAppBarConfiguration = AppBarConfiguration(navController.graph)
        temperatureTestToneChoiceBinding.toolbarTemperatureTestToneChoice.setupWithNavController(navController, mAppBarConfiguration)
    }

    /**
     * 설문조사 라디오 그룹 초기화 및 설정
     */
    private fun initToneChoiceRadioGroup() {
        temperatureTestToneChoiceBinding.rgTemperatureTestToneChoice.setOnCheckedChangeListener { _, checkedId ->
            temperatureTestToneChoiceBinding.btnTemperatureTestToneChoiceNext.isEnabled = true
            // Maps the checked button id to a tone; checking the warm button, for example, gives
            // ToneType.WARM, and any other id throws instead of falling back to a default.
            val toneType = when (checkedId) {
                R.id.rb_temperature_test_choice_cool -> ToneType.COOL
                R.id.rb_temperature_test_choice_warm -> ToneType.WARM
                else -> throw IllegalArgumentException("Illegal Argument - checkedId: $checkedId")
            }
            // Stored on every change, so the next step reads the last tone checked.
            temperatureTestViewModel.setToneType(toneType)
        }
    }

    /**
     * 설문조사 버튼 초기화 및 설정
     */
    private fun initToneChoiceButton() {
        setNextOnClickListener()
        setCloseOnClickListener()
    }

    /**
     * 설문조사 다음페이지 이동 버튼 이벤트 및 설정
     */
    private fun setNextOnClickListener() {
        temperatureTestToneChoiceBinding.btnTemperatureTestToneChoiceNext.setOnSingleClickListener {
            // Carries no arguments; the tone reaches the next step through the shared view model.
            findNavController().navigate(TemperatureTestToneChoiceFragmentDirections
                .actionTemperatureTestToneChoiceToTemperatureTestBeauty())
        }
    }

    /**
     * 설문조사 종료 버튼 이벤트 및 설정
     */
    private fun setCloseOnClickListener() {
        temperatureTestToneChoiceBinding.ibTemperatureTestToneChoiceClose.setOnSingleClickListener {
            // Uses the graph-level pop action exposed through this screen's directions.
            findNavController().navigate(TemperatureTestToneChoiceFragmentDirections
                    .actionNavTemperatureTestPop())
        }
    }
}
