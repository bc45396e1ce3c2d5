/*
 * Shows the subscription plan picker as a dialog: full-screen on small screens, and 80% of the
 * display width on large ones. Tapping a plan row stores the chosen base plan id and asks the
 * activity-scoped BillingViewModel to start the purchase. Two flows from that view model then
 * drive the loading indicator and, once a purchase is acknowledged, log the matching analytics
 * event and close the dialog. The subscriptionPlan field carries the tapped plan over to that
 * later acknowledgement. A contact button copies an email address to the clipboard.
 */
package com.teltavan.ui.billing

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teltavan.TeltaVanApplication
import com.teltavan.R
import com.teltavan.databinding.DialogSubscriptionBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.LoadingDialog
import kotlinx.coroutines.launch

class SubscriptionDialogFragment : DialogFragment() {
    private lateinit var binding: DialogSubscriptionBinding
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }
    private val billingViewModel: BillingViewModel by activityViewModels()
    private lateinit var billingClientLifecycle: BillingClientLifecycle
    private var subscriptionPlan: String? = null
    private var isLargeScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is read in onCreate, so it is already set when onCreateDialog uses it to pick the
        // layout path.
        isLargeScreen = resources.getBoolean(R.bool.large_screen)
        if (!isLargeScreen) {
            // setStyle only takes effect when it is called before the dialog is created, which is
            // why it runs here and not in onCreateDialog.
            setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreen)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (isLargeScreen) {
            dialog.setContentView(R.layout.dialog_subscription)
            // The width is truncated toward zero, so a 1080 px wide display gives an 864 px
            // dialog; the height follows the content.
            val widthPx = (resources.displayMetrics.widthPixels * 0.8).toInt()
            dialog.window?.setLayout(widthPx, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSubscriptionBinding.inflate(inflater, container, false)
        binding.isOverseasCountry = resources.getBoolean(R.bool.overseas_country)
        billingClientLifecycle =
            (requireActivity().application as TeltaVanApplication).billingClientLifecycle

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initButton()
        initLayout()

        // repeatOnLifecycle stops collecting when the view drops below STARTED and starts again on
        // return, so the loading dialog is only driven while the view is visible.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                billingViewModel.loading.collect { loading ->
                    if (loading) {
                        loadingDialog.start()
                    } else if (!loading) {
                        loadingDialog.stop()
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                billingViewModel.isAcknowledged.collect { acknowledged ->
                    if (acknowledged) {
                        // If no plan row was tapped in this fragment instance, subscriptionPlan is
                        // null and no event is logged. An id outside the three listed cases also
                        // logs nothing. In both cases the dialog is still dismissed.
                        subscriptionPlan?.let {
                            when (it) {
                                "basic-monthly" -> {
                                    FirebaseAnalyticsUtil.logEvent("purchase_monthly_subscription")
                                }
                                "basic-quarterly" -> {
                                    FirebaseAnalyticsUtil.logEvent("purchase_3_monthly_subscription")
                                }
                                "basic-yearly" -> {
                                    FirebaseAnalyticsUtil.logEvent("purchase_yearly_subscription")
                                }
                            }
                        }

                        dialog?.dismiss()
                    }
                }
            }
        }
    }

    private fun initButton() {
        binding.btnClose.setOnSingleClickListener {
            dialog?.dismiss()
        }

        binding.btnContactUs.setOnSingleClickListener {
            val clipboard =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("ContactUs", "contact@studio.example")
            clipboard.setPrimaryClip(clip)

            // S_V2 is API 32. From API 33 on, the system shows its own clipboard confirmation, so
            // the toast is shown only on older versions.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                Toast.makeText(context, R.string.message_email_copied_clipboard, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun initLayout() {
        // Prices are read once, when the layout is set up, from the "basic_subscription" product
        // and each base plan id. Any later price change does not update these views.
        binding.tvMonthlyPlanPriceOriginal.text = billingViewModel.price("basic_subscription", "basic-monthly")
        binding.tvQuarterlyPlanPriceOriginal.text = billingViewModel.price("basic_subscription", "basic-quarterly")
        binding.tvYearlyPlanPriceOriginal.text = billingViewModel.price("basic_subscription", "basic-yearly")
        binding.layoutMonthlyPlan.setOnSingleClickListener {
            // The plan id is stored before the purchase starts, so the acknowledgement collector
            // knows which event to log. A later tap overwrites it, and the last tap before
            // acknowledgement decides the event.
            subscriptionPlan = "basic-monthly"
            billingViewModel.buyBasePlans("basic-monthly", "basic_subscription", false)
        }
        binding.layoutQuarterlyPlan.setOnSingleClickListener {
            subscriptionPlan = "basic-quarterly"
            billingViewModel.buyBasePlans("basic-quarterly", "basic_subscription", false)
        }
        binding.layoutYearlyPlan.setOnSingleClickListener {
            subscriptionPlan = "basic-yearly"
            billingViewModel.buyBasePlans("basic-yearly", "basic_subscription", false)
        }
    }
}
