/*
 * A modal bottom sheet that inflates the exchange and refund layout with a common modal theme; it
 * holds no state and returns no result to its caller.
 */
package com.teltavan.ui.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltavan.R
import com.teltavan.databinding.FragmentExchangeRefundModalBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The exchange and refund terms of the shop; both buttons close it.
 */
class ExchangeRefundModalFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentExchangeRefundModalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to come before dialog creation, so it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_App_BottomSheet_Modal_Common)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExchangeRefundModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Neither button reports which one was pressed; the caller only sees the sheet dismissed.
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener { dismiss() }
    }
}
