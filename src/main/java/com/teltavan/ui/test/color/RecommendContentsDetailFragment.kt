/*
 * Shows one recommended post's detail screen and a list of related posts. The view is inflated in
 * onCreateView, and onViewCreated then starts the work. It collects the detail flow for
 * args.postId while the view is started, and errors from that flow are dropped. Each emitted item
 * is bound to the layout, its text is rendered as HTML, and its images are loaded into a pager
 * with a dots indicator. Related posts fill a RecyclerView, and tapping one opens this same screen
 * for that post.
 */
package com.teltavan.ui.test.color

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teltavan.R
import com.teltavan.databinding.FragmentRecommendContentsDetailBinding
import com.teltavan.util.decoration.WidthDecoration
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class RecommendContentsDetailFragment : Fragment() {

    internal val args by navArgs<RecommendContentsDetailFragmentArgs>()
    internal val viewModel by viewModels<ColorTestViewModel>()

    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view
     * exists.
     */
    private lateinit var binding: FragmentRecommendContentsDetailBinding

    private lateinit var imageAdapter: ContentsImageAdapter
    /**
     * Internal so a separate collector class can submit lists to it; it must be assigned before
     * that collector's first emission.
     */
    internal lateinit var contentsAdapter: RecommendContentsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecommendContentsDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectContents()
        initAppBar()
        initRecyclerView()
    }

    private fun collectContents() {
        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, calling
            // getRecommendContentsDetail again each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getRecommendContentsDetail(args.postId)
                    .catch {
                        // errors from the detail flow are ignored
                    }
                    .collect { data ->
                        binding.contents = data
                        // The two-argument fromHtml overload requires API level 24.
                        binding.tvText.text = Html.fromHtml(data.text, Html.FROM_HTML_MODE_COMPACT)

                        // Each emission builds a new adapter, and initViewPager2 then rebinds the
                        // pager and indicator to it.
                        imageAdapter = ContentsImageAdapter(data.images)

                        initViewPager2()
                    }
            }
        }
    }

    private fun initViewPager2() {
        binding.apply {
            vpImage.adapter = imageAdapter
            dotsIndicator.attachTo(vpImage)
        }
    }

    private fun initAppBar() {
        binding.toolbar.setNavigationOnClickListener {
            it.findNavController().popBackStack()
        }
    }

    private fun initRecyclerView() {
        // Opens this same destination again with the tapped post's boardId and id, stacking
        // another detail screen.
        contentsAdapter = RecommendContentsAdapter { _, post ->
            findNavController().navigate(
                R.id.action_recommendContentsDetail_self,
                bundleOf("boardId" to post.boardId, "postId" to post.id)
            )
        }
        binding.rvRelatedContents.apply {
            adapter = contentsAdapter

            // Prevents a second identical decoration if this runs again on the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(WidthDecoration(8, 8, 16, 16))
            }
        }

        // Called after contentsAdapter is assigned, because the collector started here writes into
        // it.
        collectRelatedContents()
    }

    private fun collectRelatedContents() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                RecommendContentsDetailFragmentCollectRelatedContentsClosure1x1(this@RecommendContentsDetailFragment)
            )
        }
    }
}
