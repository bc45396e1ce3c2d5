/*
 * Shows an expanded bottom sheet with a single start button that only closes the sheet. onCreate
 * inflates the binding and makes it the content view, and onStart attaches the click listener,
 * which relies on that binding already being set. Cancelling is logged before the base dialog
 * handles it.
 */
package com.teltavan.ui.kiosk.btheb.sheets

import android.content.Context
import android.os.Bundle
import com.teltavan.R
import com.teltavan.databinding.DialogBthebWarmCoolModalBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import timber.log.Timber

private const val LOG_TAG = "BtheB_WarmCoolTutorial"

class BthebWarmCoolModalDialog(
    context: Context,
    themeResId: Int = R.style.Theme_BtheB_BottomSheetDialog
) : BottomSheetDialog(context, themeResId) {
    
    private lateinit var binding: DialogBthebWarmCoolModalBinding
    
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.tag(LOG_TAG).i("onCreate()")
        super.onCreate(savedInstanceState)
        // Opens the sheet fully expanded when it is created.
        behavior.state = STATE_EXPANDED
        
        binding = DialogBthebWarmCoolModalBinding.inflate(layoutInflater, null, false).also {
            setContentView(it.root)
        }
    }
    
    override fun onStart() {
        Timber.tag(LOG_TAG).i("onStart()")
        super.onStart()
        
        // Listener setup waits for onStart because the binding only exists once onCreate has run.
        initButton()
    }
    
    private fun initButton() {
        binding.btnStart.setOnClickListener {
            Timber.tag(LOG_TAG).i("onClick - Start")
            dismiss()
        }
    }
    
    /**
     * Logs cancellation, such as a back press or an outside tap, and then leaves handling to
     * BottomSheetDialog.
     */
    override fun cancel() {
        Timber.tag(LOG_TAG).i("cancel()")
        super.cancel()
    }
}
