/*
 * Lets the user view and edit their customized profile details: personal color, temperature, tone,
 * skin, makeup, fashion, height and weight. The fragment reads the current values from a
 * MyPageViewModel shared across the nav_my_page graph and opens a bottom sheet for each category.
 * Each sheet's input button commits the choice through setCustomizedUserInfo and marks the screen
 * as edited. Closing any sheet resets the view model's selection state. The save button is enabled
 * only when the agreement box is checked and something was edited; saving pushes the last observed
 * info through two view model updates, logs an analytics event and pops back. Back and close both
 * ask for confirmation once anything has been edited.
 */
package com.teltavan.ui.my_page.edit_info

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.data.user_account.CustomizedUserInfo
import com.teltavan.databinding.DialogEditContinueBinding
import com.teltavan.databinding.DialogEditFashionBinding
import com.teltavan.databinding.DialogEditHeightWeightBinding
import com.teltavan.databinding.DialogEditMakeupBinding
import com.teltavan.databinding.DialogEditPersonalColorBinding
import com.teltavan.databinding.DialogEditSkinBinding
import com.teltavan.databinding.DialogEditTemperatureBinding
import com.teltavan.databinding.DialogEditToneBinding
import com.teltavan.databinding.FragmentCustomizedInfoBinding
import com.teltavan.ui.my_page.MyPageViewModel
import com.teltavan.util.FirebaseAnalyticsUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * All sheet bindings are inflated once per view and reused each time a sheet opens, so
 * RecyclerView adapters and decorations persist between openings.
 */
class CustomizedInfoFragment : Fragment() {

    /**
     * Scoped to the nav_my_page graph, so this instance is shared with other destinations in that
     * graph and outlives this fragment's view.
     */
    private val myPageViewModel: MyPageViewModel by navGraphViewModels(R.id.nav_my_page)

    /**
     * Set only by the customizedUserInfo observer; isRequiredInfo and the save action read it and
     * assume it has been filled.
     */
    private lateinit var customizedUserInfo: CustomizedUserInfo

    private lateinit var customizedInfoBinding: FragmentCustomizedInfoBinding

    private lateinit var editContinueBinding: DialogEditContinueBinding
    /**
     * Internal rather than private, so code in the same module outside this class can reach these
     * three bindings; the fragment itself is passed to the item click handlers of exactly these
     * three sheets.
     */
    internal lateinit var editPersonalColorBinding: DialogEditPersonalColorBinding
    internal lateinit var editTemperatureBinding: DialogEditTemperatureBinding
    private lateinit var editToneBinding: DialogEditToneBinding
    private lateinit var editSkinBinding: DialogEditSkinBinding
    private lateinit var editMakeupBinding: DialogEditMakeupBinding
    private lateinit var editFashionBinding: DialogEditFashionBinding
    internal lateinit var editHeightWeightBinding: DialogEditHeightWeightBinding

    /**
     * Created in onAttach, which the fragment lifecycle runs before onCreateView registers it with
     * the dispatcher.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * True while the agreement checkbox is checked, either by the user or automatically once the
     * three required fields are present.
     */
    private var isAgreed = false
    /**
     * Set to true by any sheet's input button and never cleared; it decides whether close and back
     * show the continue dialog or pop directly.
     */
    private var isEdited = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title is formatted with the account's nick when the view is built, so a later nick
        // change is not reflected until the view is recreated.
        customizedInfoBinding = FragmentCustomizedInfoBinding.inflate(
            inflater, container, false
        ).apply {
            tvCustomizedInfoTitle.text = getString(
                R.string.my_page_customized_info_title, myPageViewModel.account.nick
            )
        }

        // Inflated with attachToParent false; each root is later attached to a dialog by
        // createBottomSheetDialog.
        editContinueBinding =
            DialogEditContinueBinding.inflate(inflater, container, false)
        editPersonalColorBinding =
            DialogEditPersonalColorBinding.inflate(inflater, container, false)
        editTemperatureBinding =
            DialogEditTemperatureBinding.inflate(inflater, container, false)
        editToneBinding =
            DialogEditToneBinding.inflate(inflater, container, false)
        editSkinBinding =
            DialogEditSkinBinding.inflate(inflater, container, false)
        editMakeupBinding =
            DialogEditMakeupBinding.inflate(inflater, container, false)
        editFashionBinding =
            DialogEditFashionBinding.inflate(inflater, container, false)
        editHeightWeightBinding =
            DialogEditHeightWeightBinding.inflate(inflater, container, false)

        // Runs before onViewCreated adds the observers; because LiveData hands its latest value to
        // each new observer, the result still reaches them.
        myPageViewModel.initCustomizedUserInfo()

        requireActivity().onBackPressedDispatcher.apply {
            // Tied to viewLifecycleOwner, so the callback is unregistered automatically when this
            // view is destroyed and registered again for the next view.
            addCallback(viewLifecycleOwner, onBackPressedCallback)
        }

        // Launched in the fragment's lifecycleScope rather than the view's, so it is cancelled
        // only when the fragment itself is destroyed.
        lifecycleScope.launch(block = CustomizedInfoFragmentOnCreateViewClosure2())

        // Assigned here, before any click listener exists, so the save action can log without
        // checking initialization.
        firebaseAnalytics = Firebase.analytics
        FirebaseAnalyticsUtil.setCurrentScreen(this, "edit_personal_information_view")

        return customizedInfoBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are added before the checkbox listener, but LiveData delivers values only once
        // the view lifecycle reaches STARTED, so the listener is already registered when an
        // emitted value auto-checks the box.
        subscribeObserver()
        initCustomizedInfoButton()
        initCustomizedInfoChekBox()
    }

    private fun subscribeObserver() {
        // The emitted value is ignored; any emission just recomputes the button from isAgreed and
        // isEdited, without the required-field check that the checkbox listener applies.
        myPageViewModel.isInputted().observe(viewLifecycleOwner) {
            customizedInfoBinding.btnCustomizedInfoSave.isEnabled =
                isAgreed && isEdited
        }

        // Each emission refreshes every category button label and caches the info for saving.
        myPageViewModel.customizedUserInfo.observe(viewLifecycleOwner) {
            customizedUserInfo = it
            customizedInfoBinding.apply {
                btnCustomizedInfoPersonalColor.text = toShowPersonalColor(
                    it.extra.color1
                )
                btnCustomizedInfoTemperature.text = toShowTemperature(
                    it.extra.temperature
                )
                btnCustomizedInfoTone.text = toShowTone(
                    it.extra.tone
                )
                btnCustomizedInfoSkin.text = toShowSkin(
                    it.extra.skin
                )
                btnCustomizedInfoMakeup.text = toShowMakeUp(
                    it.extra.makeup
                )
                btnCustomizedInfoFashion.text = toShowFashion(
                    it.extra.fashion
                )
                // Missing values fall back to label strings per side, e.g. height 160 and weight
                // 50 give "160cm·50kg", while a null height gives the height label followed by
                // "·50kg".
                btnCustomizedInfoHeightWeight.text =
                    (it.extra.height?.let {
                        "${it}cm"
                    } ?: getString(R.string.my_page_height)) + "·" + (it.extra.weight?.let {
                        "${it}kg"
                    } ?: getString(R.string.my_page_weight))
                // Checks the box only, never unchecks it; if the box was unchecked, setting
                // isChecked fires the change listener, which recomputes the save button.
                if (isRequiredInfo()) {
                    checkCustomizedInfoAgreed.isChecked = true
                    isAgreed = true
                }
            }
        }
    }

    /**
     * Required means color1, temperature and tone are all non-null; skin, makeup, fashion, height
     * and weight may stay empty.
     */
    private fun isRequiredInfo(): Boolean {
        return customizedUserInfo.extra.run {
            color1 != null && temperature != null && tone != null
        }
    }

    /**
     * Each category button opens its own sheet; the sheets build new adapters on every opening.
     */
    private fun initCustomizedInfoButton() {
        customizedInfoBinding.ibCustomizedInfoClose.setOnClickListener {
            setCloseOnClickListener()
        }
        customizedInfoBinding.btnCustomizedInfoPersonalColor.setOnClickListener {
            showPersonalColorBottomSheet()
        }
        customizedInfoBinding.btnCustomizedInfoTemperature.setOnClickListener {
            showTemperatureBottomSheet()
        }
        customizedInfoBinding.btnCustomizedInfoTone.setOnClickListener {
            showToneBottomSheet()
        }
        customizedInfoBinding.btnCustomizedInfoSkin.setOnClickListener {
            showSkinBottomSheet()
        }
        customizedInfoBinding.btnCustomizedInfoMakeup.setOnClickListener {
            showMakeupBottomSheet()
        }
        customizedInfoBinding.btnCustomizedInfoFashion.setOnClickListener {
            showFashionBottomSheet()
        }
        customizedInfoBinding.btnCustomizedInfoHeightWeight.setOnClickListener {
            showHeightWeightBottomSheet()
        }
        customizedInfoBinding.btnCustomizedInfoSave.setOnClickListener {
            setSaveOnClickListener()
        }
    }

    /**
     * Same decision as the back callback in onAttach: confirm when edited, otherwise leave
     * immediately.
     */
    private fun setCloseOnClickListener() {
        when {
            isEdited -> {
                showContinueBottomSheet()
            }
            !isEdited -> {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Both buttons dismiss the dialog; only the "next time" path also pops this screen, discarding
     * unsaved edits.
     */
    private fun showContinueBottomSheet() {
        val dialog = createBottomSheetDialog(editContinueBinding.root)
        editContinueBinding.apply {
            btnEditContinueNextTime.setOnClickListener {
                findNavController().popBackStack()
                dialog.dismiss()
            }
            btnEditContinueInput.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Builds a fresh child adapter on every opening, so its click handler is bound to the current
     * view model and fragment.
     */
    private fun showPersonalColorBottomSheet() {
        val childOptionAdapter = CustomizedInfoChildAdapter().apply {
            // Index 0 selects the personal color list; the other sheets use 1 for temperature, 2
            // tone, 3 skin, 4 makeup, 5 fashion, 6 height and 7 weight.
            submitList(myPageViewModel.getItems(0))
            setItemOnClickListener(
                CustomizedInfoFragmentShowPersonalColorBottomSheetPersonalColorChildAdapterClosure1x1x1(
                    myPageViewModel, this@CustomizedInfoFragment
                )
            )
        }
        // The dialog is created before the buttons are wired, because their listeners need this
        // dialog reference to dismiss it.
        val dialog = createBottomSheetDialog(editPersonalColorBinding.root)
        editPersonalColorBinding.apply {
            viewModel = myPageViewModel
            lifecycleOwner = viewLifecycleOwner
            ibEditPersonalColorClose.setOnClickListener {
                dialog.dismiss()
            }
            btnEditPersonalColorInput.setOnClickListener {
                // Runs before dismiss, whose listener then resets the view model's item indices,
                // current position and input flag.
                myPageViewModel.setCustomizedUserInfo()
                isEdited = true
                dialog.dismiss()
            }

            expandEditPersonalColor.apply {
                // The group header shows the currently observed value, or the selection prompt
                // when there is none.
                setGroup(toShowPersonalColor(myPageViewModel.customizedUserInfo.value?.extra?.color1))
                isExpanded = false

                layoutExpandableGroup.setOnClickListener {
                    // isExpanded is nullable; a null value stays null after toggling.
                    isExpanded = isExpanded?.not()
                }

                rvExpandableChild.apply {
                    // The RecyclerView belongs to the reused binding, so without this check every
                    // opening would stack another decoration and widen the spacing.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(ExpandableListItemDecoration())
                    }
                    adapter = childOptionAdapter
                }
            }
        }
        dialog.show()
    }

    /**
     * Same structure as the personal color sheet, using list 1 and the temperature labels.
     */
    private fun showTemperatureBottomSheet() {
        val childOptionAdapter = CustomizedInfoChildAdapter().apply {
            submitList(myPageViewModel.getItems(1))
            setItemOnClickListener(
                CustomizedInfoFragmentShowTemperatureBottomSheetTemperatureChildAdapterClosure1x1x1(
                    myPageViewModel, this@CustomizedInfoFragment
                )
            )
        }
        val dialog = createBottomSheetDialog(editTemperatureBinding.root)
        editTemperatureBinding.apply {
            viewModel = myPageViewModel
            lifecycleOwner = viewLifecycleOwner
            ibEditTemperatureClose.setOnClickListener {
                dialog.dismiss()
            }
            btnEditTemperatureInput.setOnClickListener {
                myPageViewModel.setCustomizedUserInfo()
                isEdited = true
                dialog.dismiss()
            }

            expandEditTemperature.apply {
                setGroup(toShowTemperature(myPageViewModel.customizedUserInfo.value?.extra?.temperature))
                isExpanded = false

                layoutExpandableGroup.setOnClickListener {
                    isExpanded = isExpanded?.not()
                }

                rvExpandableChild.apply {
                    if (itemDecorationCount == 0) {
                        addItemDecoration(ExpandableListItemDecoration())
                    }
                    adapter = childOptionAdapter
                }
            }
        }
        dialog.show()
    }

    /**
     * The list-based sheets (tone, skin, makeup, fashion) share this pattern: an option adapter
     * built from the view model and a category index, a click handler, and initCurrentPosition for
     * the same index.
     */
    private fun showToneBottomSheet() {
        val vm = myPageViewModel
        val dialog = createBottomSheetDialog(editToneBinding.root)
        // The adapter gets the view model and index 2 along with the list from getItems(2); the
        // same index must be passed to initCurrentPosition below.
        val optionAdapter = CustomizedInfoOptionAdapter(vm, 2).apply {
            submitList(vm.getItems(2))
            setItemOnClickListener(object : ItemOnClickListener {
                override fun onClick(oldPosition: Int, newPosition: Int) {
                    // The click's old and new positions are handed to a coroutine on the main
                    // dispatcher, together with this adapter.
                    lifecycleScope.launch(
                        Dispatchers.Main,
                        block = CustomizedInfoFragmentShowToneBottomSheetToneAdapterOnClickClosure1x1x1x1(
                            this@apply, oldPosition, newPosition
                        )
                    )
                    // Marks input as made right after launching, so the isInputted observer
                    // recomputes the save button.
                    vm.setIsInputted(true)
                }
            })
        }
        // Called on each opening; the dismiss listener sets the current position back to -1.
        vm.initCurrentPosition(2)
        editToneBinding.apply {
            viewModel = myPageViewModel
            lifecycleOwner = viewLifecycleOwner
            rvEditTone.apply {
                adapter = optionAdapter
                setHasFixedSize(true)
                if (itemDecorationCount == 0) {
                    // Guarded because rvEditTone lives in the reused binding and would otherwise
                    // collect one decoration per opening.
                    addItemDecoration(OptionInfoItemDecoration())
                }
            }
            ibEditToneClose.setOnClickListener {
                dialog.dismiss()
            }
            btnEditToneInput.setOnClickListener {
                vm.setCustomizedUserInfo()
                isEdited = true
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Same pattern as the tone sheet, using index 3 for adapter, list and current position.
     */
    private fun showSkinBottomSheet() {
        val vm = myPageViewModel
        val dialog = createBottomSheetDialog(editSkinBinding.root)
        val optionAdapter = CustomizedInfoOptionAdapter(vm, 3).apply {
            submitList(vm.getItems(3))
            setItemOnClickListener(object : ItemOnClickListener {
                override fun onClick(oldPosition: Int, newPosition: Int) {
                    lifecycleScope.launch(
                        Dispatchers.Main,
                        block = CustomizedInfoFragmentShowSkinBottomSheetSkinAdapterOnClickClosure1x1x1x1(
                            this@apply, oldPosition, newPosition
                        )
                    )
                    vm.setIsInputted(true)
                }
            })
        }
        vm.initCurrentPosition(3)
        editSkinBinding.apply {
            viewModel = myPageViewModel
            lifecycleOwner = viewLifecycleOwner
            rvEditSkin.apply {
                adapter = optionAdapter
                setHasFixedSize(true)
                if (itemDecorationCount == 0) {
                    addItemDecoration(OptionInfoItemDecoration())
                }
            }
            ibEditSkinClose.setOnClickListener {
                dialog.dismiss()
            }
            btnEditSkinInput.setOnClickListener {
                vm.setCustomizedUserInfo()
                isEdited = true
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Same pattern as the tone sheet, using index 4.
     */
    private fun showMakeupBottomSheet() {
        val vm = myPageViewModel
        val dialog = createBottomSheetDialog(editMakeupBinding.root)
        val optionAdapter = CustomizedInfoOptionAdapter(vm, 4).apply {
            submitList(vm.getItems(4))
            setItemOnClickListener(object : ItemOnClickListener {
                override fun onClick(oldPosition: Int, newPosition: Int) {
                    lifecycleScope.launch(
                        Dispatchers.Main,
                        block = CustomizedInfoFragmentShowMakeupBottomSheetMakeupAdapterOnClickClosure1x1x1x1(
                            this@apply, oldPosition, newPosition
                        )
                    )
                    vm.setIsInputted(true)
                }
            })
        }
        vm.initCurrentPosition(4)
        editMakeupBinding.apply {
            viewModel = myPageViewModel
            lifecycleOwner = viewLifecycleOwner
            rvEditMakeup.apply {
                adapter = optionAdapter
                setHasFixedSize(true)
                if (itemDecorationCount == 0) {
                    addItemDecoration(OptionInfoItemDecoration())
                }
            }
            ibEditMakeupClose.setOnClickListener {
                dialog.dismiss()
            }
            btnEditMakeupInput.setOnClickListener {
                vm.setCustomizedUserInfo()
                isEdited = true
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Same pattern as the tone sheet, using index 5.
     */
    private fun showFashionBottomSheet() {
        val vm = myPageViewModel
        val dialog = createBottomSheetDialog(editFashionBinding.root)
        val optionAdapter = CustomizedInfoOptionAdapter(vm, 5).apply {
            submitList(vm.getItems(5))
            setItemOnClickListener(object : ItemOnClickListener {
                override fun onClick(oldPosition: Int, newPosition: Int) {
                    lifecycleScope.launch(
                        Dispatchers.Main,
                        block = CustomizedInfoFragmentShowFashionBottomSheetFashionAdapterOnClickClosure1x1x1x1(
                            this@apply, oldPosition, newPosition
                        )
                    )
                    vm.setIsInputted(true)
                }
            })
        }
        vm.initCurrentPosition(5)
        editFashionBinding.apply {
            viewModel = myPageViewModel
            lifecycleOwner = viewLifecycleOwner
            rvEditFashion.apply {
                adapter = optionAdapter
                setHasFixedSize(true)
                if (itemDecorationCount == 0) {
                    addItemDecoration(OptionInfoItemDecoration())
                }
            }
            ibEditFashionClose.setOnClickListener {
                dialog.dismiss()
            }
            btnEditFashionInput.setOnClickListener {
                vm.setCustomizedUserInfo()
                isEdited = true
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Holds two expandable groups in one sheet, each with its own child adapter, for lists 6 and
     * 7.
     */
    private fun showHeightWeightBottomSheet() {
        val vm = myPageViewModel
        val optionHeightAdapter = CustomizedInfoChildAdapter().apply {
            // Height list; its click handler receives the view model and this fragment.
            submitList(vm.getItems(6))
            setItemOnClickListener(
                CustomizedInfoFragmentShowHeightWeightBottomSheetHeightChildAdapterClosure1x1x1(
                    vm, this@CustomizedInfoFragment
                )
            )
        }
        val optionWeightAdapter = CustomizedInfoChildAdapter().apply {
            // Weight list, built the same way as the height list.
            submitList(vm.getItems(7))
            setItemOnClickListener(
                CustomizedInfoFragmentShowHeightWeightBottomSheetWeightChildAdapterClosure1x1x1(
                    vm, this@CustomizedInfoFragment
                )
            )
        }
        val dialog = createBottomSheetDialog(editHeightWeightBinding.root)
        editHeightWeightBinding.apply {
            viewModel = myPageViewModel
            lifecycleOwner = viewLifecycleOwner
            ibEditHeightWeightClose.setOnClickListener {
                dialog.dismiss()
            }
            btnEditHeightWeightInput.setOnClickListener {
                vm.setCustomizedUserInfo()
                isEdited = true
                dialog.dismiss()
            }

            expandEditHeight.apply {
                // Shows the current height with a cm suffix, e.g. 160 gives "160cm", or the height
                // label when it is null.
                setGroup((vm.customizedUserInfo.value?.extra?.height?.let {
                    "${it}cm"
                } ?: getString(R.string.my_page_height)))
                isExpanded = false

                layoutExpandableGroup.setOnClickListener {
                    isExpanded = isExpanded?.not()
                }
                rvExpandableChild.apply {
                    if (itemDecorationCount == 0) {
                        addItemDecoration(ExpandableListItemDecoration())
                    }
                    adapter = optionHeightAdapter
                }
            }
            // Mirrors the height group for weight, with a kg suffix and its own adapter.
            expandEditWeight.apply {
                setGroup((vm.customizedUserInfo.value?.extra?.weight?.let {
                    "${it}kg"
                } ?: getString(R.string.my_page_weight)))
                isExpanded = false

                layoutExpandableGroup.setOnClickListener {
                    isExpanded = isExpanded?.not()
                }
                rvExpandableChild.apply {
                    if (itemDecorationCount == 0) {
                        addItemDecoration(ExpandableListItemDecoration())
                    }
                    adapter = optionWeightAdapter
                }
            }
        }
        dialog.show()
    }

    /**
     * Saves the info cached by the observer, not a fresh read from the view model.
     */
    private fun setSaveOnClickListener() {
        val vm = myPageViewModel
        // The same object is passed to both update calls.
        vm.updateCustomizedUserInfo(customizedUserInfo)
        vm.updatePreferencesUserInfo(customizedUserInfo)
        // The event carries an empty parameter bundle; only the event name is recorded.
        firebaseAnalytics.logEvent(
            "edit_personal_information", ParametersBuilder().bundle
        )

        findNavController().popBackStack()
    }

    /**
     * Unlike the isInputted observer, this listener also requires isRequiredInfo, so unchecking
     * disables saving and checking enables it only when all three required fields are set.
     */
    private fun initCustomizedInfoChekBox() {
        customizedInfoBinding.checkCustomizedInfoAgreed.setOnCheckedChangeListener { _, isChecked ->
            isAgreed = isChecked
            // Reads customizedUserInfo, which the customizedUserInfo observer must already have
            // set.
            customizedInfoBinding.btnCustomizedInfoSave.isEnabled =
                isAgreed && isRequiredInfo() && isEdited
        }
    }

    /**
     * Every sheet and the continue dialog go through here, so they share the same style, drag
     * settings and dismiss reset.
     */
    private fun createBottomSheetDialog(view: View): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), R.style.CustomizedInfoBottomSheetDialog).apply {
            // 이전 view 삭제
            if (view.parent != null) (view.parent as ViewGroup).removeView(view)
            // A View can have only one parent, and the reused binding root may still sit in an
            // earlier dialog; the removal above keeps setContentView from failing.
            setContentView(view)

            // With dragging and hiding off, the sheet closes only through its buttons or the
            // dialog's own cancel handling, both of which run the dismiss listener.
            behavior.isDraggable = false
            behavior.isHideable = false

            // Clears the selection state left by a sheet: both item indices and the current
            // position go to -1 and the input flag goes to false. This runs for the continue
            // dialog as well.
            setOnDismissListener {
                myPageViewModel.apply {
                    setItemIndex1(-1)
                    setItemIndex2(-1)
                    setCurrentPosition(-1)
                    setIsInputted(false)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from creation, so it intercepts every back press while registered; the when
        // covers both values of isEdited.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when {
                    isEdited -> {
                        showContinueBottomSheet()
                    }
                    !isEdited -> {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Removes the callback from the dispatcher if it is still registered.
     */
    override fun onDetach() {
        super.onDetach()
        onBackPressedCallback.remove()
    }

    /**
     * Only the part before the first "/" is matched, e.g. "summer_mute/x" gives "summer_mute";
     * null or an unknown key yields the select prompt.
     */
    private fun toShowPersonalColor(personalColor: String?): String {
        return when (personalColor?.split("/")?.first()) {
            "summer_mute" -> getString(R.string.category_tone_summer_mute)
            "winter_bright" -> getString(R.string.category_tone_winter_bright)
            "spring_light" -> getString(R.string.category_tone_spring_light)
            "spring_bright" -> getString(R.string.category_tone_spring_bright)
            "winter_dark" -> getString(R.string.category_tone_winter_dark)
            "summer_light" -> getString(R.string.category_tone_summer_light)
            "autumn_dark" -> getString(R.string.category_tone_autumn_dark)
            "autumn_mute" -> getString(R.string.category_tone_autumn_mute)
            else -> getString(R.string.my_page_select_personal_color)
        }
    }

    /**
     * Exact-match keys; null or anything unlisted shows the temperature prompt.
     */
    private fun toShowTemperature(temperature: String?): String {
        return when (temperature) {
            "cool1" -> getString(R.string.category_temperature_cool1)
            "cool2" -> getString(R.string.category_temperature_cool2)
            "cool3" -> getString(R.string.category_temperature_cool3)
            "warm1" -> getString(R.string.category_temperature_warm1)
            "warm2" -> getString(R.string.category_temperature_warm2)
            "warm3" -> getString(R.string.category_temperature_warm3)
            else -> getString(R.string.my_page_select_temperature)
        }
    }

    /**
     * Keys must match the stored strings exactly; null or other values show the tone prompt.
     */
    private fun toShowTone(tone: String?): String {
        return when (tone) {
            "17호" -> getString(R.string.category_tone_no17)
            "21호" -> getString(R.string.category_tone_no21)
            "22호" -> getString(R.string.category_tone_no22)
            "23호" -> getString(R.string.category_tone_no23)
            "25호" -> getString(R.string.category_tone_no25)
            "27호" -> getString(R.string.category_tone_no27)
            else -> getString(R.string.my_page_tone)
        }
    }

    /**
     * Null or unlisted values fall back to the skin prompt string.
     */
    private fun toShowSkin(skin: String?): String {
        return when (skin) {
            "건성" -> getString(R.string.category_skin_dry)
            "중성" -> getString(R.string.category_skin_normal)
            "지성" -> getString(R.string.category_skin_oily)
            "복합성" -> getString(R.string.category_skin_combination)
            else -> getString(R.string.my_page_skin)
        }
    }

    /**
     * Null or unlisted values fall back to the makeup prompt string.
     */
    private fun toShowMakeUp(makeup: String?): String {
        return when (makeup) {
            "선명한" -> getString(R.string.category_makeup_bright)
            "은은한" -> getString(R.string.category_makeup_soft)
            "투명한" -> getString(R.string.category_makeup_transparent)
            "화려한" -> getString(R.string.category_makeup_colourful)
            else -> getString(R.string.my_page_makeup)
        }
    }

    /**
     * Null or unlisted values fall back to the fashion prompt string.
     */
    private fun toShowFashion(fashion: String?): String {
        return when (fashion) {
            "네추럴" -> getString(R.string.category_fashion_natural)
            "미니멀" -> getString(R.string.category_fashion_minimal)
            "클래식" -> getString(R.string.category_fashion_classic)
            "페미닌" -> getString(R.string.category_fashion_feminine)
            else -> getString(R.string.my_page_fashion)
        }
    }

    /**
     * Implemented inline by the tone, skin, makeup and fashion sheets; each receives the previous
     * and the newly clicked positions.
     */
    interface ItemOnClickListener {
        fun onClick(oldPosition: Int, newPosition: Int)
    }
}
