/*
 * Records which of two options the user picks for one self-test step as 1 or 2 in wc5 on the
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
import com.teltavan.databinding.FragmentStep5of4Binding

class Step5of4Fragment : Fragment() {

    private lateinit var binding: FragmentStep5of4Binding
    private val viewModel: SelfTestViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_step5of4, container, false)

        setListener()

        return binding.root
    }

    /**
     * wc5 must be 1 or 2 here: 1 selects brown1, 2 selects brown2, and any other value makes the
     * list lookup throw.
     */
    private fun setListener() {
        // Restore the previously chosen option (wc5 is 1-based)
        listOf(binding.brown1, binding.brown2)[viewModel.wc5 - 1].performClick()

        // The restoring click runs before the listeners below are attached, so this call is what
        // applies the background for the saved choice.
        viewModel.setCameraViewBackground(viewModel.wc5, "#826262", "#8E694C")

        binding.brown1.setOnClickListener {
            viewModel.wc5 = 1
            viewModel.setCameraViewBackground(viewModel.wc5, "#826262", "#8E694C")
        }

        binding.brown2.setOnClickListener {
            viewModel.wc5 = 2
            viewModel.setCameraViewBackground(viewModel.wc5, "#826262", "#8E694C")
        }
    }
}
