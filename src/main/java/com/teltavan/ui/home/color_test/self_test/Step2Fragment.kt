/*
 * Runs the brightness step of the self test. The layout receives a helper object and the
 * activity-scoped view model. The helper turns a tapped cell into view model updates and reads a
 * cell's colour from a string array. The selection lives in the view model's currentIndex
 * LiveData, and an observer turns it into five checked or unchecked radio images. onStop converts
 * that selection into the 1-based brightIndex.
 */
package com.teltavan.ui.home.color_test.self_test

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import com.teltavan.R
import com.teltavan.data.self_test.DialogDescription
import com.teltavan.databinding.FragmentStep2Binding

class Step2Fragment : Fragment() {
  private lateinit var binding: FragmentStep2Binding
  /**
   * SelfTestViewModel 을 Fragment 마다 만들면 데이터를 공유할 수 없으므로 viewModel 을 activityViewModels 로
   * 선언하여 모든 Fragment 에서 접근할 수 있게 함.
   */
  private val viewModel: SelfTestViewModel by activityViewModels()

  /**
   * This object is handed to the layout through binding.helper.
   */
  private val helepr = object : SelfTestBrightButtonInterface {
    override fun setCameraViewBackgroundColor(arrayIndex: Int, colorIndex: Int) {
      viewModel.setBright(arrayIndex)
      // Setting currentIndex also refreshes the radio images through the observer registered in
      // setRadioButtonListener. The background is recomputed only after both the bright set and
      // the index are stored.
      viewModel.currentIndex.value = colorIndex
      viewModel.getBrightCameraViewBackground()
    }

    override fun setButtonBackgroundColor(x: Int, y: Int): Int {
      val brightArray = resources.getStringArray(R.array.self_test_bright)
      // Cells are stored row by row, five per row, so x=2 and y=3 read element 13. The array must
      // hold at least (x+1)*5 entries, and each must be a colour string that Color.parseColor
      // accepts, or it throws.
      return Color.parseColor(brightArray[x * 5 + y])
    }
  }


  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(
      layoutInflater,
      R.layout.fragment_step2,
      container,
      false
    )

    binding.helper = helepr
    binding.viewModel = viewModel
    binding.lifecycleOwner = this

    // Each time the view is created, the first bright set is selected before the initial
    // background is computed.
    viewModel.setBright(0)
    viewModel.getBrightCameraViewBackground()

    setDescriptionDialog()
    setRadioButtonListener()

    return binding.root
  }


  private fun setDescriptionDialog() {
    val barTitle = resources.getString(R.string.bright_process)       // 진행상황
    val description = resources.getDrawable(R.drawable.process_2, null)  // 이미지

    val descriptionUnicode = resources.getString(R.string.bright_description_unicode) // 진단법
    val description1 = resources.getString(R.string.bright_description_1)
    val description2 = resources.getString(R.string.bright_description_2)

    val tip1 = resources.getString(R.string.bright_tip_1)                               // 팁
    val tip2 = resources.getString(R.string.bright_tip_2)

    val dataList = DialogDescription(
      barTitle, description,
      descriptionUnicode, description1, description2,
      tip1, tip2
    )

    SelfTestDescriptionDialog(dataList)
      .show(childFragmentManager, "description")
  }


  private fun setRadioButtonListener() {
    val buttonList = arrayListOf(
      binding.bright1.radioButton,
      binding.bright2.radioButton,
      binding.bright3.radioButton,
      binding.bright4.radioButton,
      binding.bright5.radioButton
    )

    val observer = Observer<Int> {
      buttonList.forEachIndexed { index, button ->
        if (it == null || index != it) {
          button.setImageResource(R.drawable.self_test_radio_button_unchecked)
        } else {
          button.setImageResource(R.drawable.self_test_radio_button_checked)
        }
      }
    }

    // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed and
    // not stacked when the view is recreated.
    viewModel.currentIndex.observe(viewLifecycleOwner, observer)
  }


  override fun onStop() {
    super.onStop()
    // The selection is stored 1-based, so index 0 becomes 1. The !! throws if currentIndex holds
    // null.
    viewModel.brightIndex = viewModel.currentIndex.value!! + 1
    // The index is reset to 0 only when the fragment is being removed; a stop for any other reason
    // keeps the selection.
    if (isRemoving) viewModel.currentIndex.value = 0
  }
}
