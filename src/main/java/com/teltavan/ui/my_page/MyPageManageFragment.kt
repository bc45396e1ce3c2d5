package com.teltavan.ui.my_page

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
import com.teltavan.databinding.FragmentMyPageManageBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 로그인 여부에 따라 로그인 화면 또는 마이페이지 화면으로 이동하는 runtime fragment
 * getFlow().value 로 값을 반복적으로 가져오지 않고, 데이터스토어 자체가 변했을 때 네비게이션하는 함수를 실행
 */
class MyPageManageFragment : Fragment() {

    private lateinit var binding: FragmentMyPageManageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false; the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_page_manage, container, false)

        val dataStore = TeltaVanApplication.getInstance().dataStore

        // Collects for as long as the fragment's view lifecycle lasts, so every login state change
        // while this screen is shown triggers a navigation, not only the first value.
        viewLifecycleOwner.lifecycleScope.launch {
            dataStore.isLoginFlow().collect {
                // true navigates to the page, false to the login screen; each emission navigates
                // again, including repeated equal values if the flow emits them.
                if (it) {
                    findNavController().navigate(R.id.action_myPage_to_myPageFragment)
                } else {
                    findNavController().navigate(R.id.action_myPage_to_loginFragment)
                }
            }
        }

        return binding.root
    }
}
