/*
 * Shows two choice buttons for this step and keeps the choice in the activity-scoped
 * SelfTestViewModel as wc2, which is 1 or 2. On creation it clicks the stored button and updates
 * the camera view background with the two fixed colors. After that, each button click stores its
 * number and updates the background again.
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
import com.teltavan.databinding.FragmentStpe2of4Binding

class Step2of4Fragment : Fragment() {

    private val viewModel : SelfTestViewModel by activityViewModels()
    private lateinit var binding : FragmentStpe2of4Binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_stpe2of4,container,false)

        setListener()

        return binding.root
    }

    private fun setListener(){
        val buttonList = listOf(binding.yellow1, binding.yellow2)
        // wc2 is one-based, so wc2 = 2 clicks buttonList[1], which is yellow2. Any value outside
        // 1..2 throws IndexOutOfBoundsException. The listeners are attached after this click, so
        // they do not run for it and the background update is made explicitly on the next line.
        buttonList[viewModel.wc2 - 1].performClick()
        viewModel.setCameraViewBackground(viewModel.wc2, "#FFEEB4", "#FBFEA0")

        binding.yellow1.setOnClickListener {
            viewModel.wc2 = 1
            viewModel.setCameraViewBackground(viewModel.wc2, "#FFEEB4", "#FBFEA0")
        }

        binding.yellow2.setOnClickListener {
            viewModel.wc2 = 2
            viewModel.setCameraViewBackground(viewModel.wc2, "#FFEEB4", "#FBFEA0")
        }
    }
}
