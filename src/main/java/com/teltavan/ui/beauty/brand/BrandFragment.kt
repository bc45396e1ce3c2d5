/*
 * Shows the brand list and filters it as the user types. The brands arrive from BeautyViewModel as
 * a flow collected on the fragment's lifecycle scope, and a shimmer stands in for the list until
 * then. Each text change rebuilds viewModel.filteredList from brandList and submits it to the
 * adapter. Input made only of letters is matched case-insensitively against nameEn. Other input is
 * split into Hangul jamo by getJamos and matched against the jamo of name. onViewCreated sets up
 * the recycler before the search watcher because the watcher uses adapter.
 */
package com.teltavan.ui.beauty.brand

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.data.brand.Brand
import com.teltavan.databinding.FragmentBrandBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException

class BrandFragment : Fragment() {
    internal lateinit var adapter: BrandListAdapter
    internal lateinit var binding: FragmentBrandBinding
    /**
     * Scoped to the nav_beauty graph, so this instance and its filteredList are shared with the
     * graph's other destinations and outlive this fragment.
     */
    internal val viewModel by navGraphViewModels<BeautyViewModel>(R.id.nav_beauty)
    /**
     * Activity-scoped, so the bottom-navigation visibility set here stays in effect after this
     * fragment is gone.
     */
    private val applicationPreferencesViewModel by activityViewModels<ApplicationPreferencesViewModel>()
    /**
     * Every search starts from this list: an empty query copies all of it into filteredList, and
     * any other query filters it. It starts empty and is internal, so other classes in the module
     * can replace it.
     */
    internal var brandList = listOf<Brand>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The graph-scoped view model may still hold a filtered list from an earlier visit, so a
        // fresh empty list keeps it from being reused.
        viewModel.filteredList = ArrayList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBrandBinding.inflate(inflater, container, false)
        //클릭 리스너
        binding.brandToolbar.arrowBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        //네비게이션바 안보이게
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBrandRecycler()
        initSearchEditText()
    }


    private fun initBrandRecycler() {
        // Only a CheckBox that is checked after the click starts the animation, so unchecking a
        // favorite plays nothing and other views are ignored.
        adapter = BrandListAdapter(viewModel, viewLifecycleOwner) { view, _ ->
            (view as? CheckBox)?.run {
                if (isChecked) animateFavorite()
            }
        }
        binding.rvBrand.adapter = adapter
        getBrandsList()
    }

    private fun getBrandsList() {
        // The shimmer is shown and the list hidden before the request; no other code in this class
        // reverses either.
        binding.setShimmerVisible(true)
        binding.rvBrand.visibility = View.GONE
        lifecycleScope.launch {
            // catch only sees failures from the upstream flow. A cancellation, such as the
            // lifecycle scope ending, is neither logged nor shown as a snackbar. Each emitted
            // value goes to BrandFragmentGetBrandsListClosure1x2, which receives this fragment.
            viewModel.getBrandsList(1000).catch { throwable ->
                if (throwable !is CancellationException) {
                    Timber.e(throwable)
                    GlobalMethods.makeSnackBarMessage(R.string.error_message_brand_load_fail)
                }
            }.collect(BrandFragmentGetBrandsListClosure1x2(this@BrandFragment))
        }
    }

    private fun animateFavorite() {
        with(binding) {
            // A favorite tap while the animation is still running does not restart it.
            if (lottieView.isAnimating.not()) {
                with(lottieView) {
                    visibility = View.VISIBLE
                    playAnimation()
                    addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Hides the view once playback finishes, so it covers the screen only
                            // while playing.
                            visibility = View.GONE
                        }
                    })
                }
            }
        }
    }

    //검색
    private fun initSearchEditText() {
        val editText = binding.brandToolbar.etBeautySearch
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val userInput = s.toString().trim()
                val jamos = getJamos(userInput)
                // The list is cleared and refilled on every keystroke. A brand is added at most
                // once per pass, because each match loop returns on its first full match.
                viewModel.filteredList.clear()
                // Input that is empty or all whitespace trims to nothing, gives no jamo, and shows
                // every brand.
                if (jamos.isNotEmpty()) {
                    brandList.forEach { brand ->
                        if (isEnglish(userInput).not()) {
                            val brandJamos = getJamos(brand.name)
                            run test@{
                                // a mismatch falls back to the longest start of the input that
                                // ends at this jamo, so an overlapping match is not missed
                                var matched = 0
                                brandJamos.forEach { jamo ->
                                    if (jamo == jamos[matched]) {
                                        matched++
                                        if (matched == jamos.size) {
                                            viewModel.filteredList.add(brand)
                                            return@test
                                        }
                                    } else matched = (matched downTo 1).firstOrNull { k ->
                                        jamos.subList(matched - k + 1, matched) + jamo == jamos.subList(0, k)
                                    } ?: 0
                                }
                            }
                        }
                        if (isEnglish(userInput)) {
                            if (!brand.nameEn.isNullOrEmpty()) {
                                run loop@{
                                    var matched = 0
                                    // Here nameEn is the text and userInput is the pattern,
                                    // compared case-insensitively. The fallback works as in the
                                    // jamo loop, with equals ignoring case.
                                    brand.nameEn!!.toList().forEach { char ->
                                        if (char.lowercaseChar() == userInput[matched].lowercaseChar()) {
                                            matched++
                                            if (matched == userInput.toList().size) {
                                                viewModel.filteredList.add(brand)
                                                return@loop
                                            }
                                        } else matched = (matched downTo 1).firstOrNull { k ->
                                            "${userInput.substring(matched - k + 1, matched)}$char".equals(userInput.substring(0, k), true)
                                        } ?: 0
                                    }
                                }
                            }
                        }
                    }
                } else {
                    viewModel.filteredList.addAll(brandList)
                }
                adapter.submitList(viewModel.filteredList)
                adapter.notifyDataSetChanged()
            }

        })
    }


    //입력 데이터 분리
    private fun getJamos(text: String): MutableList<Char> {
        val jamos = mutableListOf<Char>()
        // Each syllable in the '가'..'힣' range becomes up to three chars and every other char is
        // kept, so the result can be longer than the input.
        for (i in text.indices) {
            with(text[i]) {
                if (this in '가'..'힣') {
                    val jamoNum = this.code - 44032

                    // Offsets split as 588 per initial and 28 per medial. For example, offset 600
                    // gives 4352 + 600 / 588 = 4353, 4449 + 12 / 28 = 4449, and 4519 + 12 = 4531.
                    val choseongNum = 4352 + jamoNum / 588                 //초성 번호
                    val jungseongNum = 4449 + jamoNum % 588 / 28            //중성 번호
                    val jongseongNum = 4519 + jamoNum % 588 % 28            //종성 번호

                    if (choseongNum in 4352..4370) jamos.add(getChoseongShape(choseongNum))
                    if (jungseongNum in 4449..4469) jamos.add(getJungseongShape(jungseongNum))
                    if (jongseongNum in 4520..4546 && jongseongNum != 4520) jamos.add(
                        getJongseongShape(
                            jongseongNum
                        )
                    )
                } else jamos.add(this)
            }
        }
        return jamos
    }

    //영어 체크
    private fun isEnglish(text: String): Boolean {
        // matches requires the whole string to be ASCII letters, so an empty string or any space,
        // digit or Hangul char gives false.
        return text.matches("[a-zA-Z]+".toRegex())
    }

    private fun getChoseongShape(choseong: Int): Char {
        // Looks up the initial index from getJamos in a fixed table; any value outside the cases
        // becomes '?'.
        return when (choseong) {
            4352 -> 12593
            4353 -> 12594
            4354 -> 12596
            4355 -> 12599
            4356 -> 12600
            4357 -> 12601
            4358 -> 12609
            4359 -> 12610
            4360 -> 12611
            4361 -> 12613
            4362 -> 12614
            4363 -> 12615
            4364 -> 12616
            4365 -> 12617
            4366 -> 12618
            4367 -> 12619
            4368 -> 12620
            4369 -> 12621
            4370 -> 12622
            else -> '?'.code
        }.toChar()
    }

    private fun getJongseongShape(jongseong: Int): Char {
        // Same table lookup for the final index; unlisted values give '?'.
        return when (jongseong) {
            4520 -> 12593
            4521 -> 12594
            4522 -> 12595
            4523 -> 12596
            4524 -> 12597
            4525 -> 12598
            4526 -> 12599
            4527 -> 12601
            4528 -> 12602
            4529 -> 12603
            4530 -> 12604
            4531 -> 12605
            4532 -> 12606
            4533 -> 12607
            4534 -> 12608
            4535 -> 12609
            4536 -> 12610
            4537 -> 12612
            4538 -> 12613
            4539 -> 12614
            4540 -> 12615
            4541 -> 12616
            4542 -> 12617
            4543 -> 12618
            4544 -> 12619
            4545 -> 12620
            4546 -> 12621
            else -> '?'.code
        }.toChar()
    }

    private fun getJungseongShape(jungseong: Int): Char {
        // Same table lookup for the medial index; unlisted values give '?'.
        return when (jungseong) {
            4449 -> 12623
            4450 -> 12624
            4451 -> 12625
            4452 -> 12626
            4453 -> 12627
            4454 -> 12628
            4455 -> 12629
            4456 -> 12630
            4457 -> 12631
            4458 -> 12632
            4459 -> 12633
            4460 -> 12634
            4461 -> 12635
            4462 -> 12636
            4463 -> 12637
            4464 -> 12638
            4465 -> 12639
            4466 -> 12640
            4467 -> 12641
            4468 -> 12642
            4469 -> 12643
            else -> '?'.code
        }.toChar()
    }
}
