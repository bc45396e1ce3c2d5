/*
 * A non-cancelable dialog that offers two ways forward: watch an interstitial ad to unlock a free
 * trial, or buy one of three base plans of "basic_subscription". Prices and purchases go through
 * the activity-scoped BillingViewModel, whose loading flow drives a LoadingDialog while the view
 * is started. The ad path starts the same LoadingDialog, loads the ad through AdUtils, shows it
 * once loaded, and on dismissal initializes the free trial and closes the dialog. binding is set
 * in onCreateView, so initButton and initLayout can only run after it, as onViewCreated calls
 * them.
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
import com.teltavan.databinding.DialogSubscriptionAdWatchBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.util.AdUtils
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.LoadingDialog
import kotlinx.coroutines.launch
import timber.log.Timber

class SubscriptionAdWatchDialogFragment : DialogFragment() {

    private lateinit var binding: DialogSubscriptionAdWatchBinding
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()
    internal val billingViewModel: BillingViewModel by activityViewModels()
    /**
     * Lazy because requireContext works only once attached; the billing flow and the ad path share
     * this one instance, so either can stop a spinner the other started.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }
    private lateinit var billingClientLifecycle: BillingClientLifecycle
    /**
     * Holds the base plan id of the last tapped row, e.g. "basic-yearly"; stays null until a plan
     * is tapped.
     */
    var subscriptionPlan: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches no longer dismiss it; only the close button or a
        // dismissed ad does.
        setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSubscriptionAdWatchBinding.inflate(inflater, container, false)
        // The cast throws ClassCastException unless the Application is TeltaVanApplication.
        billingClientLifecycle = (requireActivity().application as TeltaVanApplication).billingClientLifecycle
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initButton()
        initLayout()

        lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled at STOPPED, so
            // loading changes while stopped are not shown.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                billingViewModel.loading.collect { loading ->
                    if (loading) {
                        loadingDialog.start()
                    } else if(!loading) {
                        loadingDialog.stop()
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Runs the given block, built with this fragment, under the same STARTED rule.
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SubscriptionAdWatchDialogFragmentOnViewCreatedClosure2x1(this@SubscriptionAdWatchDialogFragment)
            )
        }
    }

    private fun initButton() = with(binding) {
        btnClose.setOnSingleClickListener {
            dialog?.dismiss()
            // Popping the back stack also removes this navigation destination, not just the
            // window.
            findNavController().popBackStack()
        }

        btnWatchAd.setOnSingleClickListener {
            // Stopped again in the load callback on success or error, or right away when context
            // is null.
            loadingDialog.start()
            context?.let {
                // If the ad fails to show, only an error is logged and the dialog stays open; the
                // free trial starts only after a shown ad is dismissed.
                AdUtils.loadAdManagerInterstitial(
                    context = it,
                    adUnitID = "/23001748322/aos_colorver/ar_interstial",
                    onAdFailedToShow = { error ->
                        Timber.e(error.toString())
                    },
                    onAdDismissed = {
                        applicationPreferencesViewModel.initializeFreeTrialAR()
                        dialog?.dismiss()
                    },
                    interstitialAdLoadCallback = { ad, error ->
                        loadingDialog.stop()

                        if (error != null) {
                            Timber.e(error.toString())
                        } else if (ad != null) {
                            // requireActivity throws if the fragment has detached before the ad
                            // finished loading.
                            ad.show(requireActivity())
                        }
                    }
                )
            } ?: run {
                loadingDialog.stop()
            }
        }
    }

    private fun initLayout() = with(binding) {
        // Each price is looked up by product id and base plan id.
        tvMonthlyPlanPriceOriginal.text = billingViewModel.price("basic_subscription", "basic-monthly")
        tvQuarterlyPlanPriceOriginal.text = billingViewModel.price("basic_subscription", "basic-quarterly")
        tvYearlyPlanPriceOriginal.text = billingViewModel.price("basic_subscription", "basic-yearly")
        layoutMonthlyPlan.setOnSingleClickListener {
            subscriptionPlan = "basic-monthly"
            // subscriptionPlan is set before the purchase starts, so it names the plan being
            // bought.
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
