/*
 * Shows the first of four self-test steps. Creating the view opens a description dialog built from
 * temperature string and image resources. It then restores the saved choice between two pink
 * options and wires both option buttons. The choice is kept in the activity-scoped
 * SelfTestViewModel as wc1 (1 or 2), so it survives re-entering the step and is visible to other
 * fragments of the same activity.
 */
package com.teltavan.ui.home.color_test.self_test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.teltavan.R
import com.teltavan.data.self_test.DialogDescription
import com.teltavan.databinding.FragmentStep1of4Binding

class Step1of4Fragment : Fragment() {
  private lateinit var binding: FragmentStep1of4Binding
  private val viewModel: SelfTestViewModel by activityViewModels()


  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(
      layoutInflater,
      R.layout.fragment_step1of4,
      container,
      false
    )

    // These run on every onCreateView, so the dialog reappears whenever the view is recreated, for
    // example after back navigation.
    setDescriptionDialog()
    setListener()

    return binding.root
  }


  private fun setDescriptionDialog() {
    val barTitle = resources.getString(R.string.temperature_process)
    val image = resources.getDrawable(R.drawable.process_4, null)

    val descriptionUnicode = resources.getString(R.string.temperature_description_unicode)
    val description1 = resources.getString(R.string.temperature_description_1)
    val description2 = resources.getString(R.string.temperature_description_2)

    val tip1 = resources.getString(R.string.temperature_tip_1)
    val tip2 = resources.getString(R.string.temperature_tip_2)

    val dataList = DialogDescription(
      barTitle, image,
      descriptionUnicode, description1, description2,
      tip1, tip2
    )

    SelfTestDescriptionDialog(dataList)
      .show(childFragmentManager, "description")
  }


  private fun setListener() {
    // Index 0 is pink1 and index 1 is pink2, which matches wc1 values 1 and 2 through wc1 - 1.
    val buttonList = arrayListOf(binding.pink1, binding.pink2)


    // The click happens before any listener is set, so it changes only the widget's own state. wc1
    // must be 1 or 2, or the lookup throws IndexOutOfBoundsException.
    buttonList[viewModel.wc1 - 1].performClick()
    // No listener ran for the click above, so the background for the restored choice is applied
    // here explicitly.
    viewModel.setCameraViewBackground(viewModel.wc1, "#FF7C85", "#FF7CC3")


    // Each listener stores its option number first because the background call below reads wc1.
    binding.pink1.setOnClickListener {
      viewModel.wc1 = 1
      viewModel.setCameraViewBackground(viewModel.wc1, "#FF7C85", "#FF7CC3")
    }

    binding.pink2.setOnClickListener {
      viewModel.wc1 = 2
      viewModel.setCameraViewBackground(viewModel.wc1, "#FF7C85", "#FF7CC3")
    }
  }
}
