/*
 * Shows a dialog that cannot be cancelled by back or outside taps, offering three base plans of
 * one subscription product. It fills each plan's price from the activity-scoped BillingViewModel
 * and starts a purchase when a plan row is tapped. The tapped plan id is kept in subscriptionPlan,
 * so that when isAcknowledged emits true the matching analytics event is logged and the dialog
 * dismisses itself. A second collector shows or hides a lazily built LoadingDialog as the view
 * model's loading flow changes.
 */
package com.teltavan.ui.billing

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.teltavan.TeltaVanApplication
import com.teltavan.databinding.DialogSubscriptionMakeupBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.LoadingDialog
import kotlinx.coroutines.launch

class SubscriptionMakeupDialogFragment : DialogFragment() {
    private lateinit var binding: DialogSubscriptionMakeupBinding
    /**
     * Scoped to the hosting activity, so the same view model instance is shared with other
     * fragments of that activity.
     */
    internal val billingViewModel: BillingViewModel by activityViewModels()
    private var billingClientLifecycle: BillingClientLifecycle? = null
    /**
     * Set just before buyBasePlans in each row's click handler and null until a row is tapped; in
     * that case an acknowledgement logs no event but still dismisses.
     */
    internal var subscriptionPlan: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Tapping outside or pressing back cannot close the dialog. The close button and an
        // acknowledgement are the only ways out here.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogSubscriptionMakeupBinding.inflate(inflater, container, false)
        billingClientLifecycle =
            (requireActivity().application as TeltaVanApplication).billingClientLifecycle
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButton()
        initLayout()

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                billingViewModel.loading.collect {
                    if (it) loadingDialog.start() else if (!it) loadingDialog.stop()
                }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                billingViewModel.isAcknowledged.collect {
                    if (it) {
                        // For example, after tapping the yearly row the value is "basic-yearly",
                        // so a true emission logs purchase_yearly_subscription. An unlisted id
                        // logs nothing.
                        when (subscriptionPlan) {
                            "basic-quarterly" -> FirebaseAnalyticsUtil.logEvent("purchase_3_monthly_subscription")
                            "basic-monthly" -> FirebaseAnalyticsUtil.logEvent("purchase_monthly_subscription")
                            "basic-yearly" -> FirebaseAnalyticsUtil.logEvent("purchase_yearly_subscription")
                        }
                        dialog?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Lazy, so requireContext runs only on the first loading emission, after the fragment is
     * attached.
     */
    internal val loadingDialog by lazy { LoadingDialog(requireContext()) }

    private fun initButton() {
        binding.apply {
            btnClose.setOnSingleClickListener {
                dialog?.dismiss()
                // Also pops the navigation back stack, so the destination that opened this dialog
                // is left as well.
                findNavController().popBackStack()
            }
        }
    }

    private fun initLayout() {
        binding.apply {
            // Prices are read once, when the view is created. All three rows use the same product
            // id with different base plan ids.
            tvMonthlyPlanPriceOriginal.text = billingViewModel.price("basic_subscription", "basic-monthly")
            tvQuarterlyPlanPriceOriginal.text = billingViewModel.price("basic_subscription", "basic-quarterly")
            tvYearlyPlanPriceOriginal.text = billingViewModel.price("basic_subscription", "basic-yearly")
            layoutMonthlyPlan.setOnSingleClickListener {
                subscriptionPlan = "basic-monthly"
                billingViewModel.buyBasePlans("basic-monthly", "basic_subscription", false)
            }
            layoutQuarterlyPlan.setOnSingleClickListener {
                subscriptionPlan = "basic-quarterly"
                billingViewModel.buyBasePlans("basic-quarterly", "basic_subscription", false)
            }
            layoutYearlyPlan.setOnSingleClickListener {
                subscriptionPlan = "basic-yearly"
                billingViewModel.buyBasePlans("basic-yearly", "basic_subscription", false)
            }
        }
    }
}
