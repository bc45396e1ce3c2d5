package com.teltavan.ui.my_page.setting.block_user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.teltavan.R
import com.teltavan.databinding.FragmentBlockSocialUserBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.ui.social.SocialViewModel
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

// 차단 사용자 목록 화면
class BlockSocialUserFragment : Fragment() {
    private lateinit var binding: FragmentBlockSocialUserBinding
    private val viewModel: SocialViewModel by viewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()
    internal lateinit var blockUserAdapter: BlockSocialUserPagingAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        binding = FragmentBlockSocialUserBinding.inflate(inflater, container, false)
        // Hides the bottom navigation while this screen is shown. Nothing here shows it again.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
    }

    // 리사이클러뷰 관련 설정 작업
    private fun initRecycler(){
        // The adapter receives the view lifecycle owner and the fragment-scoped view model, so
        // each instance is tied to the current view.
        blockUserAdapter = BlockSocialUserPagingAdapter(viewLifecycleOwner, viewModel)
        binding.rvBlockUser.adapter = blockUserAdapter
        collectUsersBlockedPaging()
    }

    // viewModel에서 만들어준 paging객체
    private fun collectUsersBlockedPaging() {
        // Collection runs in viewLifecycleOwner's lifecycleScope, so it ends with the view.
        // If the view is recreated, a new adapter is assigned and a new collector starts
        // for it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getUsersBlockedPaging()
                .catch {
                    // 예상치 못한 오류 스낵바 알림 출력
                    if (it !is CancellationException) {
                        GlobalMethods.makeSnackBarMessage(R.string.error_message_blocked_user_load_fail)
                    }
                    Timber.e("$it")
                }
                .collect { blockUser ->
                    // 페이징을 통해 받아온 데이터를 어댑터에 제출
                    blockUserAdapter.submitData(blockUser)
                }
        }
    }
}
