/*
 * Shows the start screen of the kiosk color test and navigates to the property screen when the
 * start button is pressed. Before the view is returned, it hides the bottom navigation and resets
 * the shared test state. The test view model is scoped to the nav_kiosk_color_test graph, so later
 * screens in that graph share this instance and see the reset made here.
 */
package com.teltavan.ui.kiosk.self_test

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.databinding.FragmentKioskColorTestBinding
import com.teltavan.main.ApplicationPreferencesViewModel

class KioskColorTestFragment : Fragment() {
    private lateinit var colorTestBinding: FragmentKioskColorTestBinding
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Backed by the graph's back stack entry, so the instance lives while any screen of that graph
     * is on the stack.
     */
    private val colorTestViewModel: KioskColorTestViewModel by navGraphViewModels(R.id.nav_kiosk_color_test)
    private val applicationPreferenceViewModel : ApplicationPreferencesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        colorTestBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_kiosk_color_test, container, false)

        applicationPreferenceViewModel.setBottomNavigationVisibility(false)
        // These resets run on every view creation, including when this screen is shown again, so a
        // completion flag or media selector left from an earlier pass never carries into a new
        // test.
        colorTestViewModel.setIsComplete(false)
        colorTestViewModel.mediaSelector = null

        return colorTestBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initColorTestButton()
    }

    private fun initColorTestButton(){
        colorTestBinding.tvBtnStart.setOnClickListener {
            findNavController().navigate(KioskColorTestFragmentDirections.actionKioskColorTestToKioskColorTestProperty())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Swallows back presses while this screen is shown.
        onBackPressedCallback = object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
            }
        }
        // Registering with this fragment as lifecycle owner limits the callback to while the
        // fragment is started; onDetach also removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDetach() {
        super.onDetach()
        onBackPressedCallback.remove()
    }
}
