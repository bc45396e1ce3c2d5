/*
 * Full-screen image viewer reached by navigation. It hides the bottom navigation when its view is
 * created and pages through the image argument in a ViewPager2 with DetailImageAdapter. It also
 * builds one white dot per image, whose opacity follows the selected page, and the close button
 * pops the back stack.
 */
package com.teltavan.ui.board

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.teltavan.databinding.FragmentDetailImageBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.ui.beauty.detail.DetailImageAdapter
import com.teltavan.util.Extensions.setOnSingleClickListener

/**
 * Shows the given images full screen, one page each, with a dot per image marking the current
 * page.
 */
class DetailImageFragment : Fragment() {
    private val args: DetailImageFragmentArgs by navArgs()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()
    private lateinit var binding: FragmentDetailImageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDetailImageBinding.inflate(inflater, container, false)
        // The visibility is set on a view model scoped to the activity, so the change is shared
        // with the activity rather than tied to this fragment.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibDetailImageClose.setOnSingleClickListener { findNavController().popBackStack() }
        binding.vpDetailImage.adapter = DetailImageAdapter(args.images.toList())
        initIndicator()
    }

    private fun initIndicator() {
        // The dot size is 8 dp in pixels. At density 3 that is 24 px, with 12 px margins on each
        // side.
        val size = (8 * resources.displayMetrics.density).toInt()
        // Old dots are cleared first, so a recreated view does not add a second set.
        binding.layoutDetailImageIndicator.removeAllViews()
        // A single image needs no page dots.
        if (args.images.size < 2) return
        args.images.forEach { _ ->
            binding.layoutDetailImageIndicator.addView(View(requireContext()).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.WHITE)
                }
                layoutParams = LinearLayout.LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
            })
        }
        binding.vpDetailImage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Dots start fully opaque. Each page selection sets the dot at that position to
                // full opacity and every other dot to 0.4.
                for (i in 0 until binding.layoutDetailImageIndicator.childCount) {
                    binding.layoutDetailImageIndicator.getChildAt(i).alpha = if (i == position) 1f else 0.4f
                }
            }
        })
    }
}
