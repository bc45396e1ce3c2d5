/*
 * Shows a two-tab pager of request lists with a back button and two buttons that open the write
 * screen. The view model is shared across the nav_beauty graph, and its two scroll flags decide
 * which write button is visible. onCreateView resets those flags, then onViewCreated builds the
 * pager and attaches observers, so the first emission shows the request button and hides the
 * floating one.
 */
package com.teltavan.ui.request_beauty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.databinding.FragmentRequestBeautiesHomeBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.tabs.TabLayoutMediator

class RequestBeautiesHomeFragment : Fragment() {

    private lateinit var binding : FragmentRequestBeautiesHomeBinding
    /**
     * Scoped to the nav_beauty back stack entry, so the instance and its LiveData values outlive
     * this fragment's view while that graph stays on the back stack.
     */
    private val viewModel: RequestBeautiesViewModel by navGraphViewModels(R.id.nav_beauty)
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentRequestBeautiesHomeBinding.inflate(inflater, container, false)

        binding.ibBackBtn.setOnSingleClickListener {
            findNavController().popBackStack()
        }

        binding.btnRequest.setOnSingleClickListener {
            // Both buttons navigate with identical arguments, false followed by five nulls, so
            // they lead to the same write screen state.
            findNavController().navigate(RequestBeautiesHomeFragmentDirections.actionRequestBeautiesHomeToRequestBeautiesWrite(false, null, null, null, null, null))
        }

        binding.fabRequestHome.setOnSingleClickListener {
            findNavController().navigate(RequestBeautiesHomeFragmentDirections.actionRequestBeautiesHomeToRequestBeautiesWrite(false, null, null, null, null, null))
        }

        // 하단 네비게이션 바 안보이게 처리
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        // Reset is needed because the graph-scoped model keeps the last scroll state from an
        // earlier visit to this screen.
        viewModel.isScroll.value = false
        viewModel.isScrollTop.value = true

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewPager()
        subscribeObserver()
    }

    private fun subscribeObserver(){
        viewModel.isScroll.observe(viewLifecycleOwner){
            if(it == true){
                binding.fabRequestHome.visibility = View.VISIBLE
            }
            else{
                // INVISIBLE keeps the button's layout space, so surrounding views do not shift
                // when it toggles.
                binding.fabRequestHome.visibility = View.INVISIBLE
            }
        }

        viewModel.isScrollTop.observe(viewLifecycleOwner){
            if(it == true){
                binding.btnRequest.visibility = View.VISIBLE
            }
            else{
                binding.btnRequest.visibility = View.INVISIBLE
            }
        }
    }

    private fun initViewPager() {
        val pagerAdapter = RequestBeautiesPagerAdapter(childFragmentManager, lifecycle)
        pagerAdapter.addFragment(RequestBeautiesAllFragment(), getString(R.string.request_beauties_all))
        pagerAdapter.addFragment(RequestBeautiesMyRequestFragment(), getString(R.string.request_beauties_my_request))

        binding.viewPager.adapter = pagerAdapter
        // With only two pages, a limit of 2 keeps both tab fragments alive.
        binding.viewPager.offscreenPageLimit = 2
        TabLayoutMediator(binding.layoutRequestBeauties, binding.viewPager) { tab, pos ->
            tab.text = pagerAdapter.getPageTitle(pos)
            tab.icon = null
        }.attach()
    }
}
