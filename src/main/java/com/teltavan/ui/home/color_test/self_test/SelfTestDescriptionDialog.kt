package com.teltavan.ui.home.color_test.self_test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.data.self_test.DialogDescription
import com.teltavan.databinding.DialogSelfTestDescriptionBinding

/**
 * The description is a constructor argument, not saved in arguments, so it is lost if the system
 * recreates the dialog. The recreated dialog, which has none, closes itself: its step shows a new
 * one as its view is made again.
 */
class SelfTestDescriptionDialog(private val description: DialogDescription? = null) : DialogFragment() {
    private lateinit var binding: DialogSelfTestDescriptionBinding
    /**
     * Given to the layout as its listener. Popping the back stack navigates away, while dismissing
     * only closes this dialog.
     */
    private val helper = object : DescriptionDialogInterface {
        override fun popBackStackListener() {
            findNavController().popBackStack()
        }

        override fun dismissDescriptionDialog() {
            dialog?.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.SelfTestDialogTheme)
        if (description == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_self_test_description,
            container,
            false
        )
        binding.description = description
        binding.listener = helper
        // A lifecycle owner is needed for LiveData in the layout to update the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart because the dialog window exists only after creation; it
        // makes the dialog fill the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
