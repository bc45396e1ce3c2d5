/*
 * Runs a step-by-step color self test screen. A child container shows one step fragment at a time,
 * with a camera preview fragment beside it. A swatch previews colors from the shared view model:
 * the centre head is tinted, and the left and right views are filled. fragmentCountIndex is the
 * single step counter: the next button advances it, the back arrow rewinds it, setScript maps it
 * to the two guide texts, and past the last step it opens the result screen. The color position
 * lives in viewModel.currentIndex and is mirrored into the field currentIndex by an observer,
 * which both the nav buttons and the swipes rely on.
 */
package com.teltavan.ui.home.color_test.self_test

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.databinding.FragmentSelfTestBaseBinding
import com.teltavan.dev.OnSwipeTouchListener
import timber.log.Timber

class SelfTestBaseFragment : Fragment() {
    private lateinit var callback: OnBackPressedCallback
    private lateinit var binding: FragmentSelfTestBaseBinding//현재 뷰
    /**
     * Scoped to the hosting activity, so colorArray and currentIndex outlive this fragment's view
     * and are shared with any other fragment of that activity that requests the same view model.
     */
    private val viewModel: SelfTestViewModel by activityViewModels()
    private val cameraPreview = CameraPreviewFragment()// 해당 컬러 카메라 fragment
    private val step2Fragment = Step2Fragment()
    private val step3Fragment = Step3Fragment()
    private val step1of4Fragment = Step1of4Fragment()
    private val step2of4Fragment = Step2of4Fragment()
    private val step3of4Fragment = Step3of4Fragment()
    private val step4of4Fragment = Step4of4Fragment()
    private val step5of4Fragment = Step5of4Fragment()
    /**
     * The position in this array equals fragmentCountIndex. Index 0 is the step shown first in
     * onCreateView, and index 6, the last of the seven, is the highest count nextButton still
     * shows. Each step fragment is created once per instance and reused by every replace.
     */
    private val fragmentArray = arrayOf<Fragment>(step2Fragment,step3Fragment,step1of4Fragment,step2of4Fragment,step3of4Fragment,step4of4Fragment,step5of4Fragment)

    /**
     * Mirrors viewModel.currentIndex through the observer in onCreateView; changeWcColor and the
     * swipe handlers also write it directly.
     */
    var currentIndex = 0
    /**
     * Only the swipe handlers compute and read these neighbour positions.
     */
    var leftindex = 0
    var rightindex = 0
    /**
     * The current step, 0 to 6 while on this screen; it indexes fragmentArray and picks the guide
     * text in setScript.
     */
    var fragmentCountIndex = 0
        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.fragment_self_test_base, container, false
            )

            setListener()

            // Every view creation restarts the step container at the first step, and this replace
            // adds no back stack entry.
            childFragmentManager.beginTransaction().replace(R.id.stepcontainer, step2Fragment).commit()
            // The fragment and its child manager can outlive the view, so the preview may still be
            // attached when the view is rebuilt; adding the same fragment twice would throw.
            if (!cameraPreview.isAdded) {
                childFragmentManager.beginTransaction().add(R.id.camera, cameraPreview).commit()
            }

            // On the main thread, setValue delivers to active observers at once. The nav listeners
            // in changeColor rely on this: the new position is already in the field when their
            // next line runs.
            viewModel.currentIndex.observe(viewLifecycleOwner) {
                currentIndex = it
            }
            viewModel.currentIndex.value = 0

            return binding.root
        }
        /**
         * Rewinds one step without a back stack entry: at count 2 it shows fragmentArray[1] and
         * leaves the count at 1. At count 0 it leaves the screen through the nav controller, and
         * the count still drops to -1, a value setScript has no case for.
         */
        private fun onBackStack() {
            var fragmenttransaction: FragmentTransaction
            if (fragmentCountIndex > 0) {
                fragmenttransaction = childFragmentManager.beginTransaction()
                    .replace(R.id.stepcontainer, fragmentArray[fragmentCountIndex - 1])
                fragmenttransaction.commit()
            } else {
                findNavController().popBackStack()
            }
            // The pre-decrement lowers the count and logs the new value; setScript must come after
            // it so the text matches the step now shown.
            Timber.d("count = ${--fragmentCountIndex}")
            setScript()
        }
        /**
         * Fills both guide lines for the step in fragmentCountIndex; any value outside 0 to 6
         * leaves the texts unchanged.
         */
        private fun setScript(){
            var text1 = binding.selfTestGuideText.guide1
            var text2 = binding.selfTestGuideText.guide2
            when(fragmentCountIndex){
                0 -> {
                    text1.text=resources.getText(R.string.self_test_brightness_guide)
                    text2.text=resources.getText(R.string.self_test_brightness_chroma_guide)
                }
                1 -> {
                    text1.text=resources.getText(R.string.self_test_chroma_guide)
                    text2.text=resources.getText(R.string.self_test_brightness_chroma_guide)
                }
                2 -> {
                    text1.text=resources.getText(R.string.self_test_temperature_chapter_1_guide_1)
                    text2.text=resources.getText(R.string.self_test_temperature_chapter_1_guide_2)

                }
                3-> {
                    text1.text=resources.getText(R.string.self_test_temperature_chapter_2_guide_1)
                    text2.text=resources.getText(R.string.self_test_temperature_chapter_2_guide_2)
                }
                4 -> {
                    text1.text=resources.getText(R.string.self_test_temperature_chapter_3_guide_1)
                    text2.text=resources.getText(R.string.self_test_temperature_chapter_3_guide_2)
                }
                5 -> {
                    text1.text=resources.getText(R.string.self_test_temperature_chapter_4_guide_1)
                    text2.text=resources.getText(R.string.self_test_temperature_chapter_4_guide_2)
                }
                6 -> {
                    text1.text=resources.getText(R.string.self_test_temperature_chapter_5_guide_1)
                    text2.text=resources.getText(R.string.self_test_temperature_chapter_5_guide_2)
                }
            }
        }
        private fun setListener() {
            with(binding) {
                include.changeCameraButton.setOnClickListener {
                    cameraPreview.switchCamera()
                }
                selfTestToolbar.arrowBack.setOnClickListener {
                    onBackStack()
                }
                selfTestToolbar.closeButton.setOnClickListener {
                    // Pops child back stack entries synchronously until one remains, then leaves
                    // through the global home action.
                    while (childFragmentManager.backStackEntryCount > 1) {
                        childFragmentManager.popBackStackImmediate()
                    }
                    val action = SelfTestResultFragmentDirections.actionGlobalHome()
                    findNavController().navigate(action)
                }
                // This callback is registered disabled and no reference to it is kept, so it never
                // runs; system back goes to the callback from onAttach.
                requireActivity().onBackPressedDispatcher.addCallback(this@SelfTestBaseFragment, false) {
                    onBackStack()
                }

                // At count 2 a press makes it 3: the text updates and fragmentArray[3] replaces
                // the step, with a back stack entry. At count 6 a press makes it 7, which passes
                // the bound and opens the result screen instead.
                nextButton.setOnClickListener {
                    fragmentCountIndex++
                    Timber.d("count = $fragmentCountIndex")
                    if(fragmentCountIndex>6){
                        val action = SelfTestBaseFragmentDirections.actionSelfTestBaseFragmentToSelfTestResultFragment()
                        findNavController().navigate(action)
                    }else {
                        setScript()
                        childFragmentManager.beginTransaction()
                            .replace(R.id.stepcontainer, fragmentArray[fragmentCountIndex])
                            .addToBackStack(null)
                            .commit()
                    }

                }
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Each new array redraws the swatch and calls changeColor again, so the listeners are
            // rebuilt around the latest array. An array of exactly two entries takes the fixed
            // layout of changeWcColor; any other size uses wrapping neighbours.
            viewModel.colorArray.observe(viewLifecycleOwner) {
                if(viewModel.colorArray.value?.size == 2){
                    changeWcColor(viewModel.colorArray.value)
                }else {
                    changeCurrentColor(viewModel.colorArray.value)
                }
                changeColor()
            }
        }
        /**
         * SRC_IN keeps the head image's shape, its alpha, and fills it with the filter color.
         */
        val mode = PorterDuff.Mode.SRC_IN
        /**
         * For an array [a, b], the head shows a and both sides show b. Only the field is reset,
         * not viewModel.currentIndex. Color.parseColor throws on unknown color strings, and both
         * side views need GradientDrawable backgrounds for the casts.
         */
        private fun changeWcColor(colorArray: Array<String>?) {
            currentIndex = 0

            binding.include.head.setColorFilter(Color.parseColor(colorArray?.get(currentIndex)), mode)
            var rightBackground = binding.include.rightview.background as GradientDrawable
            rightBackground.setColor(Color.parseColor(colorArray?.get(1)))
            var leftBackground = binding.include.leftview.background as GradientDrawable
            leftBackground.setColor(Color.parseColor(colorArray?.get(1)))
        }
        /**
         * Takes the position from the view model, not the field, and draws it with wrapping
         * neighbours. With five colors, position 0 gives left 4 and right 1, and position 4 gives
         * left 3 and right 0.
         */
        private fun changeCurrentColor(colorArray: Array<String>?) {

            var currentIndex = 0
            // currentIndex below holds the current value of viewModel.currentIndex.
            viewModel.currentIndex.value?.let {
                currentIndex = it
            }

            // left and right neighbours wrap around the ends of the array
            var left = currentIndex
            if(currentIndex - 1 < 0){
                // Setting the size before the decrement below yields size - 1, the last entry.
                left=colorArray!!.size
            }
            left--
            val right: Int
            if(currentIndex+1 >=colorArray!!.size){
                right=0
            }else{
                right = currentIndex+1
            }


            binding.include.head.setColorFilter(Color.parseColor(colorArray?.get(currentIndex)), mode)
            var leftBackground = binding.include.leftview.background as GradientDrawable
            leftBackground.setColor(Color.parseColor(colorArray?.get(left)))
            var rightBackground = binding.include.rightview.background as GradientDrawable
            rightBackground.setColor(Color.parseColor(colorArray?.get(right)))
        }

        /**
         * Captures the array as it is now; the listeners keep that snapshot until the next
         * colorArray change calls this again.
         */
        fun changeColor(){
            val colorArray = viewModel.colorArray.value
            binding.include.leftNav.setOnClickListener {
                // Example with four colors at position 0: index -1 wraps to 3, the observer copies
                // 3 into currentIndex, and the lines below draw head 3, left 2 and right 0.
                val index = viewModel.currentIndex.value!! -1
                viewModel.currentIndex.value = if(index<0) colorArray!!.size-1 else index
                var left = currentIndex
                if(currentIndex - 1 < 0){
                    left=colorArray!!.size
                }
                left--
                val right: Int
                if(currentIndex+1 >=colorArray!!.size){
                    right=0
                }else{
                    right = currentIndex+1
                }


                binding.include.head.setColorFilter(Color.parseColor(colorArray[currentIndex]), mode)
                var leftBackground = binding.include.leftview.background as GradientDrawable
                leftBackground.setColor(Color.parseColor(colorArray[left]))
                var rightBackground = binding.include.rightview.background as GradientDrawable
                rightBackground.setColor(Color.parseColor(colorArray[right]))
            }
            binding.include.rightNav.setOnClickListener {
                // Example with four colors at position 3: index 4 wraps to 0, the observer copies
                // 0 into currentIndex, and the draw uses head 0, left 3 and right 1.
                val index = viewModel.currentIndex.value!! +1
                viewModel.currentIndex.value = if(index>= colorArray!!.size) 0 else index
                var left = currentIndex
                if(currentIndex - 1 < 0){
                    left= colorArray.size
                }
                left--
                val right: Int
                if(currentIndex+1 >= colorArray.size){
                    right=0

                }else{
                    right = currentIndex+1
                }


                binding.include.head.setColorFilter(Color.parseColor(colorArray[currentIndex]), mode)
                var leftBackground = binding.include.leftview.background as GradientDrawable
                leftBackground.setColor(Color.parseColor(colorArray[left]))
                var rightBackground = binding.include.rightview.background as GradientDrawable
                rightBackground.setColor(Color.parseColor(colorArray[right]))
            }

            // Swipes keep their own position in the fields currentIndex, leftindex and rightindex
            // and copy currentIndex into viewModel.currentIndex, so after a swipe the nav buttons
            // step from the swiped position.
            binding.include.head.setOnTouchListener(object : OnSwipeTouchListener(){
                override fun onSwipeLeft() {
                    super.onSwipeLeft()
                    // Moves one forward from the field position. With four colors, reaching 3
                    // gives left 2 and right 0, and reaching 4 wraps to 0 with left 3 and right 1.
                    currentIndex++
                    if (colorArray != null) {
                        if(currentIndex == colorArray.size-1){
                            leftindex = currentIndex-1
                            rightindex = currentIndex+1-colorArray.size
                        }else if (currentIndex == colorArray.size){
                            currentIndex-=colorArray.size
                            rightindex = 1
                            leftindex = currentIndex+colorArray.size-1
                        }
                        else{
                            leftindex=currentIndex-1
                            rightindex=currentIndex+1
                        }
                    }

                    binding.include.head.setColorFilter(Color.parseColor(colorArray?.get(currentIndex)), mode)
                    var leftBackground = binding.include.leftview.background as GradientDrawable
                    leftBackground.setColor(Color.parseColor(colorArray?.get(leftindex)))
                    var rightBackground = binding.include.rightview.background as GradientDrawable
                    rightBackground.setColor(Color.parseColor(colorArray?.get(rightindex)))
                    viewModel.currentIndex.value = currentIndex
                }
                override fun onSwipeRight() {
                    super.onSwipeRight()
                    // Moves one back from the field position. With four colors, reaching 0 gives
                    // left 3 and right 1, and reaching -1 wraps to 3 with left 2 and right 0.
                    currentIndex--

                    if(currentIndex==0){
                        if (colorArray != null) leftindex = currentIndex+colorArray.size-1
                        rightindex = currentIndex+1
                    }else if(currentIndex<=-1){
                        if (colorArray != null) currentIndex+=colorArray.size
                        leftindex = currentIndex-1
                        if (colorArray != null) rightindex = currentIndex+1-colorArray.size
                    }
                    else{
                        leftindex=currentIndex-1
                        rightindex=currentIndex+1
                    }
                    binding.include.head.setColorFilter(Color.parseColor(colorArray?.get(currentIndex)), mode)
                    var leftBackground = binding.include.leftview.background as GradientDrawable
                    leftBackground.setColor(Color.parseColor(colorArray?.get(leftindex)))
                    var rightBackground = binding.include.rightview.background as GradientDrawable
                    rightBackground.setColor(Color.parseColor(colorArray?.get(rightindex)))
                    viewModel.currentIndex.value = currentIndex
                }
            })
        }


        override fun onAttach(context: Context) {
            super.onAttach(context)
            // This callback is enabled from the start and tied to this fragment's lifecycle.
            // System back on this screen does not rewind steps: it collapses the child back stack
            // to one entry and goes home.
            callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    while (childFragmentManager.backStackEntryCount > 1) {
                        childFragmentManager.popBackStackImmediate()
                    }
                    val action = SelfTestBaseFragmentDirections.actionGlobalHome()
                    findNavController().navigate(action)
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        }

        /**
         * Unregisters the callback made in onAttach; the next attach creates and registers a new
         * one.
         */
        override fun onDetach() {
            super.onDetach()
            callback.remove()
        }
}
