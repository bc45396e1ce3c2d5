/*
 * Lets the user pick a skin tone from a radio group and move through a multi-step flow.
 * onCreateView builds the binding and shows the stage from the navigation arguments. onViewCreated
 * then attaches the listeners, which need that binding to exist. Each pick becomes a code on the
 * binding and a tone level in the shared view model, and the Next button checks that level before
 * navigating.
 */
package com.teltavan.ui.kiosk.btheb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.databinding.FragmentBthebSkinBinding
import timber.log.Timber

private const val LOG_TAG = "BtheB_Skin"

class BthebSkinFragment : Fragment() {
    private lateinit var binding : FragmentBthebSkinBinding
    /**
     * Scoped to the nav_btheb graph, so other screens in that graph share this instance and the
     * chosen tone outlives this fragment.
     */
    private val viewModel: BthebViewModel by navGraphViewModels(R.id.nav_btheb)
    private val args: BthebSkinFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBthebSkinBinding.inflate(inflater, container, false).apply {
            // Starts in the unchecked state because no radio button is selected yet.
            isNotChecked = true
            layoutStage.setStage(args.stage)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRadioGroup()
        initButton()
    }

    private fun initRadioGroup() {
        binding.layoutBody.setOnCheckedStateChangeListener { group, _ ->
            Timber.tag(LOG_TAG).i("onCheckedChanged - Body")

            // The tens digit encodes the undertone column (pink 0, neutral 1, yellow 2, olive 3)
            // and the ones digit the tone level 1 to 5. For example, rbSkinTone3Yellow gives 23,
            // and 23.mod(10) stores 3 in the view model.
            val skinTone = when (group.checkedId) {
                binding.rbSkinTone1Pink.id     -> 1
                binding.rbSkinTone1Neutral.id  -> 11
                binding.rbSkinTone1Yellow.id   -> 21
                binding.rbSkinTone1Olive.id    -> 31
                binding.rbSkinTone2Pink.id     -> 2
                binding.rbSkinTone2Neutral.id  -> 12
                binding.rbSkinTone2Yellow.id   -> 22
                binding.rbSkinTone2Olive.id    -> 32
                binding.rbSkinTone3Pink.id     -> 3
                binding.rbSkinTone3Neutral.id  -> 13
                binding.rbSkinTone3Yellow.id   -> 23
                binding.rbSkinTone3Olive.id    -> 33
                binding.rbSkinTone4Pink.id     -> 4
                binding.rbSkinTone4Neutral.id  -> 14
                binding.rbSkinTone4Yellow.id   -> 24
                binding.rbSkinTone4Olive.id    -> 34
                binding.rbSkinTone5Pink.id     -> 5
                binding.rbSkinTone5Neutral.id  -> 15
                binding.rbSkinTone5Yellow.id   -> 25
                binding.rbSkinTone5Olive.id    -> 35
                else                                    -> null
            }
            // A cleared group, or an id not listed above, yields null and puts the screen back in
            // the unchecked state.
            binding.isNotChecked = (skinTone == null)

            binding.skinTone = skinTone

            // the view model only keeps the tone level (ones digit)
            viewModel.skinTone = skinTone?.mod(10)
        }
    }

    private fun initButton() {
        binding.btnClose.setOnClickListener {
            Timber.tag(LOG_TAG).i("onClick - Close")

            findNavController().navigate(R.id.action_bthebEntry)
        }
        binding.btnPrevious.setOnClickListener {
            Timber.tag(LOG_TAG).i("onClick - Previous")

            findNavController().popBackStack()
        }
        binding.btnNext.setOnClickListener {
            Timber.tag(LOG_TAG).i("onClick - Next")

            // Returns without navigating until a tone has been picked, since the view model value
            // stays null until then.
            val skinTone = viewModel.skinTone?.also { skinTone ->
                Timber.tag(LOG_TAG).i("skinTone = $skinTone")
            } ?: return@setOnClickListener

            findNavController().navigate(R.id.action_bthebSkin_to_bthebBrightness)
        }
    }
}
