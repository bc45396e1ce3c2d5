/*
 * The first self-test step. It shows a description dialog, tracks the hair and face radio choices
 * as values from 1 to 5 that default to 1, and hands them to the activity-scoped SelfTestViewModel
 * only when the user taps the next button. Because the view model is shared with the activity,
 * later steps read the same hair and face fields. The toolbar either goes back one destination or
 * clears nested fragments and returns home.
 */
package com.teltavan.ui.home.color_test.self_test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.teltavan.R
import com.teltavan.data.self_test.DialogDescription
import com.teltavan.databinding.FragmentStep1Binding

class Step1Fragment : Fragment() {
    private lateinit var binding: FragmentStep1Binding
    private val viewModel: SelfTestViewModel by activityViewModels()

    /**
     * These default to 1, so the first option counts as chosen even if the user never touches a
     * group.
     */
    var hair = 1
    var face = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater,R.layout.fragment_step1,container,false)

        // This runs on every view creation, including when the user comes back to this step.
        viewModel.viewModelInitialize()
        // The dialog is shown each time the view is created. It is added to childFragmentManager
        // under the tag "description".
        setDescriptionDialog()
        setListener()
        binding.hairGroup.setOnCheckedChangeListener(RadioListener())
        binding.faceGroup.setOnCheckedChangeListener(RadioListener())

        return binding.root
    }

    /**
     * One listener serves both groups and tells them apart by the group id. A checked id that
     * isn't listed, or a null group, leaves both values as they were.
     */
    inner class RadioListener : RadioGroup.OnCheckedChangeListener{
        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            when(group?.id) {
                R.id.hair_group -> {
                    when (checkedId) {
                        R.id.hair1 -> { hair = 1 }
                        R.id.hair2 -> { hair = 2 }
                        R.id.hair3 -> { hair = 3 }
                        R.id.hair4 -> { hair = 4 }
                        R.id.hair5 -> { hair = 5 }
                    }
                }
                R.id.face_group -> {
                    when (checkedId) {
                        R.id.face1 -> { face = 1 }
                        R.id.face2 -> { face = 2 }
                        R.id.face3 -> { face = 3 }
                        R.id.face4 -> { face = 4 }
                        R.id.face5 -> { face = 5 }
                    }
                }
            }
        }
    }

    private fun setDescriptionDialog(){
        val process = resources.getString(R.string.elements_process)
        val personalColorPalette = resources.getDrawable(R.drawable.process_1,null)
        val detailedDescriptionBest =
            resources.getString(R.string.elements_description_unicode)
        val detailedDescription =
            resources.getString(R.string.elements_description_1)
        val detailedDescriptionTip =
            resources.getString(R.string.elements_description_2)

        val guideBest = resources.getString(R.string.elements_tip_1)
        val guideAverage = resources.getString(R.string.elements_tip_2)
        val description = DialogDescription(
            process,
            personalColorPalette,
            detailedDescriptionBest,
            detailedDescription,
            detailedDescriptionTip,
            guideBest,
            guideAverage
        )
        SelfTestDescriptionDialog(description).show(childFragmentManager, "description")
    }

    private fun setListener() {
        binding.selfTestToolbar.arrowBack.setOnClickListener {
            this.findNavController().popBackStack()
        }
        // The close button pops nested fragments until at most one entry is left. It then follows
        // the global home action, which is declared on the result fragment's directions.
        binding.selfTestToolbar.closeButton.setOnClickListener {
            while (childFragmentManager.backStackEntryCount > 1) {
                childFragmentManager.popBackStackImmediate()
            }
            val navGraph = SelfTestResultFragmentDirections.actionGlobalHome()
            this.findNavController().navigate(navGraph)
        }
        // The values are copied at the moment of the tap, not on each radio change. Until this
        // tap, the view model keeps whatever hair and face it held before.
        binding.nextTestButton.setOnClickListener {
            viewModel.hair = hair
            viewModel.face = face

            findNavController()
                .navigate(Step1FragmentDirections.actionStep1Fragment2ToSelfTestBaseFragment())
        }

    }

}
