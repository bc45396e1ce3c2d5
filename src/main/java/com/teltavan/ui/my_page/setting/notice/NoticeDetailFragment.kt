/*
 * Shows one notice from navigation arguments. onCreateView inflates the layout, makes the back
 * arrow pop the back stack, fills the title and body, and reports the screen name to analytics.
 * The binding is assigned first because the other steps read it.
 */
package com.teltavan.ui.my_page.setting.notice

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teltavan.R
import com.teltavan.databinding.FragmentNoticeDetailBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil

class NoticeDetailFragment : Fragment() {

    /**
     * Assigned in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentNoticeDetailBinding

    /**
     * The arguments bundle is read lazily, on first access, which happens in setDescription.
     */
    private val args: NoticeDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_notice_detail, container, false)
        setListener()
        setDescription()
        FirebaseAnalyticsUtil.setCurrentScreen(this, "notice_detail_view")
        return binding.root
    }

    private fun setListener() {
        binding.noticeDetailToolBar.arrowBack.setOnSingleClickListener {
            // Returns to whatever destination sits below this one on the back stack.
            findNavController().popBackStack()
        }
    }

    private fun setDescription() {
        binding.apply {
            noticeTitle.text = args.title
            // The description is parsed as HTML, so tags become styling and entities are decoded.
            // Plain text passes through, though runs of whitespace collapse.
            noticeDescription.text = Html.fromHtml(args.description)
        }
    }

}
