/*
 * Shows nine bundled background illustrations in a list, remembers the one the user taps, and on
 * Done turns that drawable into a multipart part for the activity-scoped MainViewModel to upload
 * before popping back. The adapter's click callback writes selectedPosition and sets the binding's
 * isSelected flag, and the Done handler reads selectedPosition. Cancel pops back without calling
 * the view model.
 */
package com.teltavan.ui.my_page.edit_profile

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.databinding.FragmentEditBackgroundSelectorBinding
import com.teltavan.main.MainViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.decoration.HeightDecoration
import com.teltavan.util.decoration.WidthDecoration
import com.teltavan.util.multipart.Multipart

class EditBackgroundSelectorFragment : Fragment() {
    private lateinit var binding: FragmentEditBackgroundSelectorBinding
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Lazy because requireContext() throws before the fragment is attached; the first access is in
     * initRecyclerView, after the view exists. Entries are nullable because getDrawable may return
     * null.
     */
    private val backgrounds: List<Drawable?>
            by lazy {
                listOf(
                    ContextCompat.getDrawable(requireContext(), R.drawable.background_illustration1),
                    ContextCompat.getDrawable(requireContext(), R.drawable.background_illustration2),
                    ContextCompat.getDrawable(requireContext(), R.drawable.background_illustration3),
                    ContextCompat.getDrawable(requireContext(), R.drawable.background_illustration4),
                    ContextCompat.getDrawable(requireContext(), R.drawable.background_illustration5),
                    ContextCompat.getDrawable(requireContext(), R.drawable.background_illustration6),
                    ContextCompat.getDrawable(requireContext(), R.drawable.background_illustration7),
                    ContextCompat.getDrawable(requireContext(), R.drawable.background_illustration8),
                    ContextCompat.getDrawable(requireContext(), R.drawable.background_illustration9),
                )
            }
    private lateinit var backgroundAdapter: BackgroundImageAdapter
    /**
     * -1 means nothing is chosen yet; taps replace it with the tapped index, from 0 to 8 for this
     * list.
     */
    private var selectedPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentEditBackgroundSelectorBinding.inflate(inflater, container, false).apply {
            // The binding flag starts false and becomes true only after the first tap in the list.
            isSelected = false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initButton()
        initRecyclerView()
    }

    private fun initButton() {
        binding.btnCancel.setOnSingleClickListener { findNavController().popBackStack() }
        binding.btnDone.setOnSingleClickListener {
            // Keeps the initial -1 from being used as a list index, so Done does nothing until a
            // background is tapped.
            if (selectedPosition >= 0) {
                // A null drawable skips the upload and the pop, so the screen stays open.
                backgrounds[selectedPosition]?.run {
                    // The same "background" key is passed here and to putUsersSocialImage.
                    val backgroundMultipart = Multipart.convertBitmapToMultipart(toBitmap(), "background", 85)
                    mainViewModel.putUsersSocialImage(backgroundMultipart, "background")
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun initRecyclerView() {
        backgroundAdapter =
            BackgroundImageAdapter(backgrounds) { view, position ->
                binding.isSelected = true
                // The view argument is ignored; only the index is kept for Done.
                selectedPosition = position
            }
        binding.rvBackground.apply {
            adapter = backgroundAdapter

            // Decorations are added only while the RecyclerView has none, so calling this again on
            // the same view doesn't add a second set.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    WidthDecoration(
                        marginLeft = 3,
                        marginRight = 3,
                        paddingLeft = 3,
                        paddingRight = 3
                    )
                )
                addItemDecoration(
                    HeightDecoration(
                        marginTop = 3,
                        marginBottom = 3,
                        paddingTop = 3,
                        paddingBottom = 3
                    )
                )
            }
        }
    }
}
