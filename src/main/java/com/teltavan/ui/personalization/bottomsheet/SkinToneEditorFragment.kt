/*
 * Shows a bottom sheet where the user picks one of five skin tones and, on confirm, passes the
 * chosen code to the view model shared with the parent fragment. The binding holds the current
 * tone and an entered flag. Radio clicks update both, and the confirm button reads the tone back
 * before closing the sheet.
 */
package com.teltavan.ui.personalization.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.teltavan.R
import com.teltavan.databinding.FragmentSkinToneEditorBinding
import com.teltavan.ui.personalization.PersonalizationViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * [에디터] 사용자 피부톤 선택
 */
class SkinToneEditorFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the parent fragment so the tone set here reaches the screen that opened this
     * sheet; requireParentFragment throws if there is no parent fragment.
     */
    private val viewModel: PersonalizationViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private lateinit var binding: FragmentSkinToneEditorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonBottomSheetDialog) // 스타일 적용
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSkinToneEditorBinding.inflate(
            inflater, container, false
        ).apply {
            // The fragment tag seeds the starting selection, so the caller passes the current tone
            // as the tag when it shows the sheet.
            skinTone = tag
            isInputted = false  //사용자용 입력 여부
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initButton()
        initRadioButton()
    }

    private fun initButton() {
        //닫기 버튼 클릭
        binding.btnSkinToneEditorClose.setOnClickListener { dismiss() }

        //선택 버튼 클릭
        binding.btnSkinToneEditorInput.setOnSingleClickListener {
            // Sends whatever the binding holds at this moment: the tag value if no radio button
            // was clicked, otherwise the last clicked tone.
            viewModel.setPersonalSkinTone(binding.skinTone.toString())
            dismiss()
        }
    }

    private fun initRadioButton() {
        binding.rbSkinToneEditorNo17.setOnClickListener { onClickSkinTone("17") }
        binding.rbSkinToneEditorNo21.setOnClickListener { onClickSkinTone("21") }
        binding.rbSkinToneEditorNo22.setOnClickListener { onClickSkinTone("22") }
        binding.rbSkinToneEditorNo23.setOnClickListener { onClickSkinTone("23") }
        binding.rbSkinToneEditorNo25.setOnClickListener { onClickSkinTone("25") }
    }

    /**
     * [클릭 이벤트 메소드] >>> 라디오 버튼
     */
    private fun onClickSkinTone(tone: String) {
        binding.skinTone = tone
        // Records that the user made a choice in this sheet, apart from the preset value that came
        // from the tag.
        binding.isInputted = true
    }
}
