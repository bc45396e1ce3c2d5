/*
 * Shows a form where the signed-in user edits beauty profile details: personal color, temperature,
 * tone, skin, makeup, fashion, height and weight. The screen reads the stored account, seeds a
 * fragment-scoped MyPageViewModel, and keeps its button labels in sync with that model's
 * customizedUserInfo LiveData. Each button opens a reused bottom sheet whose input button commits
 * the pending choice through setCustomizedUserInfo and marks the form as edited. Saving requires
 * the agreement checkbox, pushes the info through MyPageViewModel, then asks the activity-scoped
 * BeautyViewModel to update goods, and the screen closes only when that update reports success.
 */
package com.teltavan.ui.beauty.edit_info

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.data.Account
import com.teltavan.data.user_account.CustomizedUserInfo
import com.teltavan.databinding.DialogEditContinueBinding
import com.teltavan.databinding.DialogEditFashionBinding
import com.teltavan.databinding.DialogEditHeightWeightBinding
import com.teltavan.databinding.DialogEditMakeupBinding
import com.teltavan.databinding.DialogEditPersonalColorBinding
import com.teltavan.databinding.DialogEditSkinBinding
import com.teltavan.databinding.DialogEditTemperatureBinding
import com.teltavan.databinding.DialogEditToneBinding
import com.teltavan.databinding.FragmentBeautyDetailCustomizedInfoBinding
import com.teltavan.main.MainActivity
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.ui.my_page.MyPageViewModel
import com.teltavan.ui.my_page.edit_info.CustomizedInfoFragment
import com.teltavan.ui.my_page.edit_info.ExpandableListItemDecoration
import com.teltavan.ui.my_page.edit_info.OptionInfoItemDecoration
import com.teltavan.util.CustomProgressBar
import com.teltavan.util.FirebaseAnalyticsUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BeautyDetailCustomizedInfoFragment : Fragment() {
    /**
     * Scoped to this fragment, so pending selections and item indices are discarded when the
     * screen leaves the back stack.
     */
    private val myPageViewModel: MyPageViewModel by viewModels()
    /**
     * Shared with the activity so the goods refresh started on save can be observed here and seen
     * by other screens.
     */
    private val beautyViewModel: BeautyViewModel by activityViewModels()

    /**
     * Created in onAttach, which runs before onCreateView registers it with the dispatcher.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    private lateinit var customizedInfoBinding: FragmentBeautyDetailCustomizedInfoBinding
    /**
     * Each dialog binding is inflated once per view creation and reused every time its sheet
     * opens, which is why createBottomSheetDialog detaches the root and decorations are added only
     * once.
     */
    private lateinit var editContinueBinding: DialogEditContinueBinding
    lateinit var editPersonalColorBinding: DialogEditPersonalColorBinding
    lateinit var editTemperatureBinding: DialogEditTemperatureBinding
    private lateinit var editToneBinding: DialogEditToneBinding
    private lateinit var editSkinBinding: DialogEditSkinBinding
    private lateinit var editMakeupBinding: DialogEditMakeupBinding
    private lateinit var editFashionBinding: DialogEditFashionBinding
    lateinit var editHeightWeightBinding: DialogEditHeightWeightBinding

    private lateinit var accountInfo: Account
    private lateinit var customizedUserInfo: CustomizedUserInfo

    /**
     * isAgreed tracks the agreement checkbox; isEdited turns true once any sheet's input button
     * commits a value and never turns false again.
     */
    private var isAgreed: Boolean = false
    private var isEdited: Boolean = false
    /**
     * Set only by the save click, so the goods observer can tell a save-driven update from a value
     * it already held.
     */
    private var isSaving: Boolean = false

    private lateinit var loading: CustomProgressBar

    /**
     * Narrows the listener from CustomizedInfoFragment so the option sheets here can pass
     * anonymous objects of this fragment's own type.
     */
    interface ItemOnClickListener : CustomizedInfoFragment.ItemOnClickListener {
        override fun onClick(oldPosition: Int, newPosition: Int)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The account must be parsed and handed to the view model before the title below reads
        // account.nick.
        accountInfo = Gson().fromJson(MainActivity.prefs.getString("userInfo", ""), Account::class.java)
        myPageViewModel.setAccount(accountInfo)

        customizedInfoBinding = FragmentBeautyDetailCustomizedInfoBinding.inflate(inflater, container, false).apply {
            tvBeautyDetailCustomizedInfoTitle.text = getString(R.string.my_page_customized_info_title, myPageViewModel.account.nick)
        }
        editContinueBinding = DialogEditContinueBinding.inflate(inflater, container, false)
        editPersonalColorBinding = DialogEditPersonalColorBinding.inflate(inflater, container, false)
        editTemperatureBinding = DialogEditTemperatureBinding.inflate(inflater, container, false)
        editToneBinding = DialogEditToneBinding.inflate(inflater, container, false)
        editSkinBinding = DialogEditSkinBinding.inflate(inflater, container, false)
        editMakeupBinding = DialogEditMakeupBinding.inflate(inflater, container, false)
        editFashionBinding = DialogEditFashionBinding.inflate(inflater, container, false)
        editHeightWeightBinding = DialogEditHeightWeightBinding.inflate(inflater, container, false)

        // Runs before subscribeObserver in onViewCreated, so the customizedUserInfo observer
        // receives an initial value to label the buttons with.
        myPageViewModel.initCustomizedUserInfo()

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view registers it again without stacking duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        loading = CustomProgressBar(requireContext(), R.layout.full_screen_progress_bar)

        // Uses the fragment's lifecycleScope, so the coroutine is cancelled when the fragment is
        // destroyed, not when only its view is.
        lifecycleScope.launch(block = BeautyDetailCustomizedInfoFragmentOnCreateViewClosure2())

        // Reports this screen to analytics under a fixed screen name each time the view is
        // created.
        FirebaseAnalyticsUtil.setCurrentScreen(this, "edit_personal_information_view")

        return customizedInfoBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers come before the checkbox listener is set, but LiveData delivers only once the
        // view is started, by which point the listener is in place.
        subscribeObserver()
        initCustomizedInfoButton()
        initCustomizedInfoChekBox()
    }

    private fun subscribeObserver() {
        // The emitted value is ignored; each emission just re-evaluates the save button from
        // isAgreed and isEdited. Dismissing any sheet emits false, so this runs after every sheet
        // closes.
        myPageViewModel.isInputted.observe(viewLifecycleOwner) {
            customizedInfoBinding.btnBeautyDetailCustomizedInfoSave.isEnabled = isAgreed && isEdited
        }

        myPageViewModel.customizedUserInfo.observe(viewLifecycleOwner) {
            // Cached here because isRequiredInfo and the save click read this field; both would
            // fail with an uninitialized lateinit before the first emission.
            customizedUserInfo = it
            customizedInfoBinding.apply {
                btnBeautyDetailCustomizedInfoPersonalColor.text = toKoreanPersonalColor(it.extra.color1)
                btnBeautyDetailCustomizedInfoTemperature.text = toKoreanTemperature(it.extra.temperature)
                btnBeautyDetailCustomizedInfoTone.text = it.extra.tone ?: getString(R.string.my_page_tone)
                btnBeautyDetailCustomizedInfoSkin.text = it.extra.skin ?: getString(R.string.my_page_skin)
                btnBeautyDetailCustomizedInfoMakeup.text = it.extra.makeup ?: getString(R.string.my_page_makeup)
                btnBeautyDetailCustomizedInfoFashion.text = it.extra.fashion ?: getString(R.string.my_page_fashion)
                // Example: height 170 and weight null gives "170cm·몸무게"; both null gives "키·몸무게".
                btnBeautyDetailCustomizedInfoHeightWeight.text = "${it.extra.height?.let { height -> "${height}cm" } ?: "키"}·${it.extra.weight?.let { weight -> "${weight}kg" } ?: "몸무게"}"
            }

            // Only ever checks the box, never unchecks it. If the box was unchecked, setting
            // isChecked also fires the listener from initCustomizedInfoChekBox, which re-evaluates
            // the save button with the required-info rule.
            if (isRequiredInfo()) {
                customizedInfoBinding.checkBeautyDetailCustomizedInfoAgreed.isChecked = true
                isAgreed = true
            }
        }

        beautyViewModel.isGoodsUpdated().observe(viewLifecycleOwner, {
            // Requiring isSaving keeps a true value left from an earlier update, replayed on
            // subscribe, from closing the screen before the user saves.
            if (it && isSaving) {
                loading.dismissDialog()
                findNavController().popBackStack()
            }
        })
    }

    /**
     * True only when color1, temperature and tone are all set; skin, makeup, fashion, height and
     * weight are optional.
     */
    private fun isRequiredInfo(): Boolean {
        customizedUserInfo.extra.run {
            return color1 != null && temperature != null && tone != null
        }
    }

    private fun initCustomizedInfoButton() {
        customizedInfoBinding.apply {
            ibBeautyDetailCustomizedInfoClose.setOnClickListener { setCloseOnClickListener() }

            btnBeautyDetailCustomizedInfoPersonalColor.setOnClickListener { showPersonalColorBottomSheet() }
            btnBeautyDetailCustomizedInfoTemperature.setOnClickListener { showTemperatureBottomSheet() }
            btnBeautyDetailCustomizedInfoTone.setOnClickListener { showToneBottomSheet() }
            btnBeautyDetailCustomizedInfoSkin.setOnClickListener { showSkinBottomSheet() }
            btnBeautyDetailCustomizedInfoMakeup.setOnClickListener { showMakeupBottomSheet() }
            btnBeautyDetailCustomizedInfoFashion.setOnClickListener { showFashionBottomSheet() }
            btnBeautyDetailCustomizedInfoHeightWeight.setOnClickListener { showHeightWeightBottomSheet() }
            btnBeautyDetailCustomizedInfoSave.setOnClickListener { setSaveOnClickListener() }
        }
    }

    /**
     * Same rule as the back press in onAttach: with uncommitted edits the user is asked first;
     * otherwise the screen closes at once.
     */
    private fun setCloseOnClickListener() {
        if (isEdited) {
            showContinueBottomSheet()
        } else if (!isEdited) {
            findNavController().popBackStack()
        }
    }

    private fun showContinueBottomSheet() {
        val view = editContinueBinding.root
        val dialog = createBottomSheetDialog(view)

        // "Next time" leaves the screen without saving; the input button only closes the sheet so
        // the user keeps editing.
        editContinueBinding.btnEditContinueNextTime.setOnClickListener {
            findNavController().popBackStack()
            dialog.dismiss()
        }

        editContinueBinding.btnEditContinueInput.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Sheet for list 0 of the view model. Taps on the list go to the listener object built with
     * the view model and this fragment; nothing is committed until the input button calls
     * setCustomizedUserInfo.
     */
    private fun showPersonalColorBottomSheet() {
        val viewModel = myPageViewModel
        val adapter = CustomizedInfoChildAdapter()
        adapter.submitList(viewModel.getItems(0))
        adapter.setItemOnClickListener(BeautyDetailCustomizedInfoFragmentShowPersonalColorBottomSheetPersonalColorChildAdapterClosure1x1x1(viewModel, this))

        val view = editPersonalColorBinding.root
        val dialog = createBottomSheetDialog(view)

        editPersonalColorBinding.apply {
            setViewModel(viewModel)
            lifecycleOwner = viewLifecycleOwner
            // Closing without the input button leaves customizedUserInfo as it was; the dismiss
            // listener then clears the pending indices.
            ibEditPersonalColorClose.setOnClickListener { dialog.dismiss() }
            btnEditPersonalColorInput.setOnClickListener {
                viewModel.setCustomizedUserInfo()
                isEdited = true
                dialog.dismiss()
            }

            expandEditPersonalColor.apply {
                // The group header shows the currently saved color, or the select prompt when none
                // is set.
                setGroup(toKoreanPersonalColor(viewModel.customizedUserInfo.value?.extra?.color1))
                // Starts collapsed on every open, even though the binding keeps state from the
                // previous time.
                isExpanded = false

                layoutExpandableGroup.setOnClickListener {
                    // isExpanded is nullable; ?.not() keeps a null as null instead of toggling it.
                    isExpanded = isExpanded?.not()
                }

                rvExpandableChild.let {
                    // The binding is reused, so the decoration is added only the first time this
                    // sheet opens, as the option sheets below do with itemDecorationCount.
                    if (it.itemDecorationCount == 0) {
                        it.addItemDecoration(ExpandableListItemDecoration())
                    }
                    // A fresh adapter is attached on every open so the list reflects the view
                    // model's current items.
                    it.adapter = adapter
                }
            }
        }

        dialog.show()
    }

    /**
     * Same flow as the personal color sheet, using list 1 and the temperature label for the group
     * header.
     */
    private fun showTemperatureBottomSheet() {
        val viewModel = myPageViewModel
        val adapter = CustomizedInfoChildAdapter()
        adapter.submitList(viewModel.getItems(1))
        adapter.setItemOnClickListener(BeautyDetailCustomizedInfoFragmentShowTemperatureBottomSheetTemperatureChildAdapterClosure1x1x1(viewModel, this))

        val view = editTemperatureBinding.root
        val dialog = createBottomSheetDialog(view)

        editTemperatureBinding.apply {
            setViewModel(viewModel)
            lifecycleOwner = viewLifecycleOwner
            ibEditTemperatureClose.setOnClickListener { dialog.dismiss() }
            btnEditTemperatureInput.setOnClickListener {
                viewModel.setCustomizedUserInfo()
                isEdited = true
                dialog.dismiss()
            }

            expandEditTemperature.apply {
                setGroup(toKoreanTemperature(viewModel.customizedUserInfo.value?.extra?.temperature))
                isExpanded = false

                layoutExpandableGroup.setOnClickListener {
                    isExpanded = isExpanded?.not()
                }

                rvExpandableChild.let {
                    if (it.itemDecorationCount == 0) {
                        it.addItemDecoration(ExpandableListItemDecoration())
                    }
                    it.adapter = adapter
                }
            }
        }

        dialog.show()
    }

    /**
     * Tone sheet uses list 2 in a flat option list rather than an expandable group.
     */
    private fun showToneBottomSheet() {
        val viewModel = myPageViewModel
        val view = editToneBinding.root
        val dialog = createBottomSheetDialog(view)

        val adapter = CustomizedInfoOptionAdapter(viewModel, 2)
        adapter.submitList(viewModel.getItems(2))
        adapter.setItemOnClickListener(object : ItemOnClickListener{
            override fun onClick(oldPosition: Int, newPosition: Int) {
                // Hands the adapter and both positions to a block run on the main dispatcher, then
                // flags input so the isInputted observer re-evaluates the save button.
                lifecycleScope.launch(Dispatchers.Main, block = BeautyDetailCustomizedInfoFragmentShowToneBottomSheetToneAdapterOnClickClosure1x1x1x1(adapter, oldPosition, newPosition))
                viewModel.setIsInputted(true)
            }
        })
        // Reset to -1 by the dismiss listener, so it must be set again on every open before the
        // user picks an option.
        viewModel.initCurrentPosition(2)

        editToneBinding.apply {
            setViewModel(viewModel)
            lifecycleOwner = viewLifecycleOwner

            rvEditTone.apply {
                this.adapter = adapter
                // Lets the list skip re-measuring itself when only item contents change.
                setHasFixedSize(true)

                // The binding is reused across opens, so adding the decoration each time would
                // stack extra spacing.
                if (itemDecorationCount == 0) {
                    addItemDecoration(OptionInfoItemDecoration())
                }
            }

            ibEditToneClose.setOnClickListener { dialog.dismiss() }
            btnEditToneInput.setOnClickListener {
                viewModel.setCustomizedUserInfo()
                isEdited = true
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    /**
     * Same flow as the tone sheet, with list 3 and current position 3.
     */
    private fun showSkinBottomSheet() {
        val viewModel = myPageViewModel
        val view = editSkinBinding.root
        val dialog = createBottomSheetDialog(view)

        val adapter = CustomizedInfoOptionAdapter(viewModel, 3)
        adapter.submitList(viewModel.getItems(3))
        adapter.setItemOnClickListener(object : ItemOnClickListener{
            override fun onClick(oldPosition: Int, newPosition: Int) {
                lifecycleScope.launch(Dispatchers.Main, block = BeautyDetailCustomizedInfoFragmentShowSkinBottomSheetSkinAdapterOnClickClosure1x1x1x1(adapter, oldPosition, newPosition))
                viewModel.setIsInputted(true)
            }
        })
        viewModel.initCurrentPosition(3)

        editSkinBinding.apply {
            setViewModel(viewModel)
            lifecycleOwner = viewLifecycleOwner

            rvEditSkin.apply {
                this.adapter = adapter
                setHasFixedSize(true)

                if (itemDecorationCount == 0) {
                    addItemDecoration(OptionInfoItemDecoration())
                }
            }

            ibEditSkinClose.setOnClickListener { dialog.dismiss() }
            btnEditSkinInput.setOnClickListener {
                viewModel.setCustomizedUserInfo()
                isEdited = true
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    /**
     * Same flow as the tone sheet, with list 4 and current position 4.
     */
    private fun showMakeupBottomSheet() {
        val viewModel = myPageViewModel
        val view = editMakeupBinding.root
        val dialog = createBottomSheetDialog(view)

        val adapter = CustomizedInfoOptionAdapter(viewModel, 4)
        adapter.submitList(viewModel.getItems(4))
        adapter.setItemOnClickListener(object : ItemOnClickListener{
            override fun onClick(oldPosition: Int, newPosition: Int) {
                lifecycleScope.launch(Dispatchers.Main, block = BeautyDetailCustomizedInfoFragmentShowMakeupBottomSheetMakeupAdapterOnClickClosure1x1x1x1(adapter, oldPosition, newPosition))
                viewModel.setIsInputted(true)
            }
        })
        viewModel.initCurrentPosition(4)

        editMakeupBinding.apply {
            setViewModel(viewModel)
            lifecycleOwner = viewLifecycleOwner

            rvEditMakeup.apply {
                this.adapter = adapter
                setHasFixedSize(true)

                if (itemDecorationCount == 0) {
                    addItemDecoration(OptionInfoItemDecoration())
                }
            }

            ibEditMakeupClose.setOnClickListener { dialog.dismiss() }
            btnEditMakeupInput.setOnClickListener {
                viewModel.setCustomizedUserInfo()
                isEdited = true
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    /**
     * Same flow as the tone sheet, with list 5 and current position 5.
     */
    private fun showFashionBottomSheet() {
        val viewModel = myPageViewModel
        val view = editFashionBinding.root
        val dialog = createBottomSheetDialog(view)

        val adapter = CustomizedInfoOptionAdapter(viewModel, 5)
        adapter.submitList(viewModel.getItems(5))
        adapter.setItemOnClickListener(object : ItemOnClickListener{
            override fun onClick(oldPosition: Int, newPosition: Int) {
                lifecycleScope.launch(Dispatchers.Main, block = BeautyDetailCustomizedInfoFragmentShowFashionBottomSheetFashionAdapterOnClickClosure1x1x1x1(adapter, oldPosition, newPosition))
                viewModel.setIsInputted(true)
            }
        })
        viewModel.initCurrentPosition(5)

        editFashionBinding.apply {
            setViewModel(viewModel)
            lifecycleOwner = viewLifecycleOwner

            rvEditFashion.apply {
                this.adapter = adapter
                setHasFixedSize(true)

                if (itemDecorationCount == 0) {
                    addItemDecoration(OptionInfoItemDecoration())
                }
            }

            ibEditFashionClose.setOnClickListener { dialog.dismiss() }
            btnEditFashionInput.setOnClickListener {
                viewModel.setCustomizedUserInfo()
                isEdited = true
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    /**
     * Height and weight each get their own adapter, from lists 6 and 7, and their own expandable
     * group, while one input button commits both.
     */
    private fun showHeightWeightBottomSheet() {
        val viewModel = myPageViewModel
        val heightAdapter = CustomizedInfoChildAdapter()
        heightAdapter.submitList(viewModel.getItems(6))
        heightAdapter.setItemOnClickListener(BeautyDetailCustomizedInfoFragmentShowHeightWeightBottomSheetHeightChildAdapterClosure1x1x1(viewModel, this))
        val weightAdapter = CustomizedInfoChildAdapter()
        weightAdapter.submitList(viewModel.getItems(7))
        weightAdapter.setItemOnClickListener(BeautyDetailCustomizedInfoFragmentShowHeightWeightBottomSheetWeightChildAdapterClosure1x1x1(viewModel, this))

        val view = editHeightWeightBinding.root
        val dialog = createBottomSheetDialog(view)

        editHeightWeightBinding.apply {
            setViewModel(viewModel)
            lifecycleOwner = viewLifecycleOwner
            ibEditHeightWeightClose.setOnClickListener { dialog.dismiss() }
            btnEditHeightWeightInput.setOnClickListener {
                viewModel.setCustomizedUserInfo()
                isEdited = true
                dialog.dismiss()
            }

            expandEditHeight.apply {
                // Example: a saved height of 165 shows "165cm"; with no height the header shows
                // the my_page_height string.
                setGroup(viewModel.customizedUserInfo.value?.extra?.height?.let { height -> "${height}cm" } ?: getString(R.string.my_page_height))
                isExpanded = false

                layoutExpandableGroup.setOnClickListener {
                    isExpanded = isExpanded?.not()
                }

                rvExpandableChild.let {
                    if (it.itemDecorationCount == 0) {
                        it.addItemDecoration(ExpandableListItemDecoration())
                    }
                    it.adapter = heightAdapter
                }
            }

            expandEditWeight.apply {
                // Same rule for weight: 52 shows "52kg", null falls back to my_page_weight.
                setGroup(viewModel.customizedUserInfo.value?.extra?.weight?.let { weight -> "${weight}kg" } ?: getString(R.string.my_page_weight))
                isExpanded = false

                layoutExpandableGroup.setOnClickListener {
                    isExpanded = isExpanded?.not()
                }

                rvExpandableChild.let {
                    if (it.itemDecorationCount == 0) {
                        it.addItemDecoration(ExpandableListItemDecoration())
                    }
                    it.adapter = weightAdapter
                }
            }
        }

        dialog.show()
    }

    /**
     * The loading dialog stays up until the goods observer sees a true value, dismisses it and
     * pops the screen.
     */
    private fun setSaveOnClickListener() {
        loading.startLoadingDialog()
        // Must be set before updateGoods, so a success reported during that call already passes
        // the observer's isSaving check.
        isSaving = true
        // Both updates receive the last value the customizedUserInfo observer cached, which
        // includes every committed sheet.
        myPageViewModel.updateCustomizedUserInfo(customizedUserInfo)
        myPageViewModel.updatePreferencesUserInfo(customizedUserInfo)
        beautyViewModel.updateGoods()
    }

    private fun initCustomizedInfoChekBox() {
        val binding = customizedInfoBinding

        // The save button here needs agreement plus the three required fields from isRequiredInfo,
        // while the isInputted observer uses agreement plus isEdited; whichever runs last decides
        // the button state.
        customizedInfoBinding.checkBeautyDetailCustomizedInfoAgreed.setOnCheckedChangeListener { _, isChecked ->
            isAgreed = isChecked
            binding.btnBeautyDetailCustomizedInfoSave.isEnabled = isAgreed && isRequiredInfo()
        }
    }

    /**
     * Builds a new dialog on each call around a reused view, so listeners set on the view by
     * earlier opens stay until replaced.
     */
    private fun createBottomSheetDialog(view: View): BottomSheetDialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.CustomizedInfoBottomSheetDialog)

        // The dialog views are reused, so detach them from the previous dialog first
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        // setContentView would fail if the view still had the previous dialog's container as its
        // parent, hence the removal above.
        dialog.setContentView(view)
        val behavior: BottomSheetBehavior<FrameLayout> = dialog.behavior
            .apply {
                // Turning off dragging and hiding keeps the sheet from being swiped away, so it
                // closes through its own buttons.
                isDraggable = false
                isHideable = false
            }

        // Every sheet shares this reset: the indices and current position go back to -1 and
        // isInputted to false, so the next sheet starts with no pending selection.
        dialog.setOnDismissListener {
            myPageViewModel.apply {
                itemIndex1  = -1
                itemIndex2 = -1
                currentPosition = -1
                setIsInputted(false)
            }
        }

        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Enabled from creation, so every back press comes here while the callback is registered
        // instead of popping the fragment directly.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEdited) {
                    showContinueBottomSheet()
                } else if (!isEdited) {
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Also detaches the callback when the fragment leaves its activity, covering the case
        // where the view owner is still alive.
        onBackPressedCallback.remove()
    }

    /**
     * Only the part before the first "/" is matched; for example "spring_light/2" becomes
     * "spring_light" and shows "봄 라이트". Null or an unknown value gives the select prompt.
     */
    private fun toKoreanPersonalColor(personalColor: String?): String {
        return when (personalColor?.split("/")?.first()) {
            "winter_dark" -> "겨울 다크"
            "winter_bright" -> "겨울 브라이트"
            "spring_light" -> "봄 라이트"
            "spring_bright" -> "봄 브라이트"
            "summer_light" -> "여름 라이트"
            "summer_mute" -> "여름 뮤트"
            "autumn_dark" -> "가을 다크"
            "autumn_mute" -> "가을 뮤트"
            else -> getString(R.string.my_page_select_personal_color)
        }
    }

    /**
     * Needs an exact match, with no splitting; null or any other value gives the select prompt.
     */
    private fun toKoreanTemperature(temperature: String?): String {
        return when (temperature) {
            "warm1" -> "웜1"
            "warm2" -> "웜2"
            "warm3" -> "웜3"
            "cool1" -> "쿨1"
            "cool2" -> "쿨2"
            "cool3" -> "쿨3"
            else -> getString(R.string.my_page_select_temperature)
        }
    }
}
