/*
 * Shows the self-test intro screen. On view creation it inflates the data-bound layout, asks the
 * app's data store to hide the bottom navigation, and wires two buttons: the back arrow pops the
 * back stack and the start button navigates to the first step.
 */
package com.teltavan.ui.home.color_test.self_test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teltavan.TeltaVanApplication
import com.teltavan.R
import com.teltavan.databinding.FragmentSelfTestBinding
import kotlinx.coroutines.launch

class SelfTestFragment : Fragment() {
    private lateinit var binding: FragmentSelfTestBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_self_test, container, false)
        // The visibility update runs in the fragment's lifecycleScope, so it is cancelled if that
        // lifecycle is destroyed before it finishes.
        lifecycleScope.launch{
            TeltaVanApplication.instance.dataStore.setBottomNavVisibility(false)
        }
        // Must come after binding is assigned, because the listeners are attached to views read
        // from binding.
        setListener()
        return binding.root
    }

    private fun setListener(){
        binding.selfTestToolbar.arrowBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.selfTestStartBtn.setOnClickListener {
            findNavController().navigate(SelfTestFragmentDirections.actionSelfTestFragmentToStep1Fragment2())
        }
    }
}
