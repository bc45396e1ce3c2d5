/*
 * Shows the hair step of a staged flow, with a stage indicator taken from the navigation argument,
 * five hair choices, and close, previous and next buttons. A checked choice becomes a number from
 * 1 to 5, which is written to both the binding and a graph-scoped view model. Next reads the
 * number back from the view model before moving on.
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
import com.teltavan.databinding.FragmentBthebHairBinding
import timber.log.Timber

private const val LOG_TAG = "BtheB_Hair"

class BthebHairFragment : Fragment() {

    /**
     * Scoped to the nav_btheb graph, so the hair value written here is held by the instance the
     * graph's other screens share.
     */
    private val viewModel: BthebViewModel by navGraphViewModels(R.id.nav_btheb)
    private val args: BthebHairFragmentArgs by navArgs()
    private lateinit var binding: FragmentBthebHairBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBthebHairBinding.inflate(inflater, container, false).apply {
            // No choice exists when the view is first built, so it starts unchecked.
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
            Timber.tag(LOG_TAG).i("onCheckedStateChange - Body")
            // Maps the checked button to its number, so rbHair3 gives 3; a cleared selection gives
            // null.
            val hair = when (group.checkedId) {
                binding.rbHair1.id -> 1
                binding.rbHair2.id -> 2
                binding.rbHair3.id -> 3
                binding.rbHair4.id -> 4
                binding.rbHair5.id -> 5
                else -> null
            }
            binding.isNotChecked = hair == null
            binding.hair = hair
            viewModel.hair = hair
        }
    }

    private fun initButton() {
        binding.btnClose.setOnClickListener {
            Timber.tag(LOG_TAG).i("onClick - Close")
            // Leaves through the global entry action instead of popping one step.
            findNavController().navigate(R.id.action_bthebEntry)
        }
        binding.btnPrevious.setOnClickListener {
            Timber.tag(LOG_TAG).i("onClick - Previous")
            findNavController().popBackStack()
        }
        binding.btnNext.setOnClickListener {
            Timber.tag(LOG_TAG).i("onClick - Next")
            // With no stored choice the tap does nothing, so the skin step needs one of the five
            // options checked.
            viewModel.hair?.let {
                Timber.tag(LOG_TAG).i("hair = $it")
                findNavController().navigate(R.id.action_bthebHair_to_bthebSkin)
            }
        }
    }
}
