/*
 * Runs the chroma step of the self test, where five radio images mark one column of a chroma grid.
 * The layout gets a helper object and the shared view model. The helper's callbacks store the row
 * in chroma and the column in currentIndex, and they compute button colors from a string array.
 * Creating the view sets chroma back to 0, refreshes the camera background, shows the description
 * dialog and starts observing currentIndex to redraw the radios. When the fragment stops, the
 * selected column is saved one-based into chromaIndex.
 */
package com.teltavan.ui.home.color_test.self_test

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import android.os.Bundle
import com.teltavan.R
import com.teltavan.data.self_test.DialogDescription
import com.teltavan.databinding.FragmentStep3Binding

class Step3Fragment : Fragment() {

    private lateinit var binding: FragmentStep3Binding
    private val viewModel : SelfTestViewModel by activityViewModels()
    /**
     * Setting currentIndex here triggers the radio observer, and getChromaCameraViewBackground
     * then recomputes the background from chroma.
     */
    private val helepr = object: SelfTestBrightButtonInterface {
        override fun setCameraViewBackgroundColor(arrayIndex: Int, top: Int) {
            viewModel.chroma = arrayIndex
            viewModel.currentIndex.value = top
            viewModel.getChromaCameraViewBackground()
        }

        override fun setButtonBackgroundColor(top: Int, bottom: Int): Int {
            val array = resources.getStringArray(R.array.self_test_chroma)
            // The array holds five colors per row, so top = 2, bottom = 3 reads entry 13.
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
            val color = array[top * 5 + bottom]
            return Color.parseColor(color)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_step3,container, false)
        binding.helper = helepr
        binding.viewModel = viewModel
        // A lifecycle owner is needed for LiveData used in the layout's binding expressions to
        // update the views.
        binding.lifecycleOwner = this

        // Each new view starts on row 0, whatever chroma held before.
        viewModel.chroma = 0
        viewModel.getChromaCameraViewBackground()

        setDescriptionDialog()
        setRadioButtonListener()

        return binding.root
    }

    private fun setDescriptionDialog(){
        val data = DialogDescription(
            resources.getString(R.string.chroma_process),
            resources.getDrawable(R.drawable.process_3, null),
            resources.getString(R.string.chroma_description_unicode),
            resources.getString(R.string.chroma_description_1),
            resources.getString(R.string.chroma_description_2),
            resources.getString(R.string.chroma_tip_1),
            resources.getString(R.string.chroma_tip_2),
        )

        val dialog = SelfTestDescriptionDialog(data)
        // The dialog is shown every time the view is created, including after recreation.
        dialog.show(childFragmentManager, "description")
    }

    private fun setRadioButtonListener(){
        val buttonList = arrayListOf(binding.chroma1.radioButton,
            binding.chroma2.radioButton,
            binding.chroma3.radioButton,
            binding.chroma4.radioButton,
            binding.chroma5.radioButton,
        )

        // A null value or an index outside 0..4 leaves all five radios unchecked.
        viewModel.currentIndex.observe(viewLifecycleOwner){
            buttonList.forEachIndexed{ idx, btn ->
                if(it != null && idx == it){
                    btn.setImageResource(R.drawable.self_test_radio_button_checked)
                } else{
                    btn.setImageResource(R.drawable.self_test_radio_button_unchecked)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // The index is saved one-based into chromaIndex, then reset to 0 when the step is left. A
        // null currentIndex here throws.
        val index  = viewModel.currentIndex.value
        viewModel.chromaIndex = index!! + 1
        // isRemoving is false when the fragment only stops, for example when the app goes to the
        // background, so the selection is kept in that case.
        if (isRemoving) viewModel.currentIndex.value = 0
    }
}
