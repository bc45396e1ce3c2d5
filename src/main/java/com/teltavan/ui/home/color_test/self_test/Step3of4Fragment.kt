/*
 * Records which of two options the user picks for one self-test step as 1 or 2 in wc3 on the
 * activity-scoped SelfTestViewModel, so the answer survives moving between steps, and forwards it
 * with this step's two hex colors to setCameraViewBackground.
 */
package com.teltavan.ui.home.color_test.self_test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.teltavan.R
import com.teltavan.databinding.FragmentStep3of4Binding

class Step3of4Fragment : Fragment() {

    private lateinit var binding: FragmentStep3of4Binding
    private val viewModel: SelfTestViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_step3of4, container, false)

        setListener()

        return binding.root
    }

    /**
     * wc3 must be 1 or 2 here: 1 selects green1, 2 selects green2, and any other value makes the
     * list lookup throw.
     */
    private fun setListener() {
        // Restore the previously chosen option (wc3 is 1-based)
        listOf(binding.green1, binding.green2)[viewModel.wc3 - 1].performClick()

        // The restoring click runs before the listeners below are attached, so this call is what
        // applies the background for the saved choice.
        viewModel.setCameraViewBackground(viewModel.wc3, "#84E4D1", "#9DE484")

        binding.green1.setOnClickListener {
            viewModel.wc3 = 1
            viewModel.setCameraViewBackground(viewModel.wc3, "#84E4D1", "#9DE484")
        }

        binding.green2.setOnClickListener {
            viewModel.wc3 = 2
            viewModel.setCameraViewBackground(viewModel.wc3, "#84E4D1", "#9DE484")
        }
    }
}
