/*
 * Runs the screen where the user pays for an AI profile request. When the view is created, it
 * shows the store price, fills the makeup spinner with the options for the chosen product and
 * starts uploading the selected media. A LiveData upload result stores the returned images and
 * sets the binding's uploaded flag. The pay button needs those images: it posts the request, saves
 * the returned profile in the shared view model and starts the purchase. Consumed purchases from
 * the activity-scoped billing view model go to ConsumedPurchaseFlowCollector, which reads that
 * saved profile.
 */
package com.teltavan.ui.ai_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.data.ai_profile.MakeupType
import com.teltavan.data.ai_profile.ProductId
import com.teltavan.data.image.ImageInfo
import com.teltavan.data.image.ImageUploadResponse
import com.teltavan.databinding.FragmentAiProfilePaymentBinding
import com.teltavan.ui.billing.BillingViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import com.teltavan.util.LoadingDialog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "AiProfilePayment"

/**
 * Uploads the photos picked on the selector, registers the request on the server with the chosen
 * makeup type, and pays for it through Play Billing; a consumed purchase marks the request paid.
 */
class AiProfilePaymentFragment : Fragment() {

    private lateinit var binding: FragmentAiProfilePaymentBinding
    /**
     * Scoped to the nav_ai_profile graph, so the product, makeup type and media selection are
     * shared with the other destinations of that graph.
     */
    internal val viewModel: AiProfileViewModel by navGraphViewModels(R.id.nav_ai_profile)
    /**
     * Activity-scoped, so its consumedPurchase stream is not tied to this fragment.
     */
    internal val billingViewModel: BillingViewModel by activityViewModels()
    /**
     * Lazy because requireContext is only valid once the fragment is attached.
     */
    internal val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }
    /**
     * Stays null until an upload succeeds, and while it is null the pay button ignores taps.
     */
    private var uploadedImages: List<ImageInfo>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAiProfilePaymentBinding.inflate(inflater, container, false)
        binding.productId = viewModel.productId
        binding.isUploaded = false
        // A type already held by the view model counts as selected when the view is rebuilt.
        binding.isSelected = viewModel.makeupType != MakeupType.NONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // The price is looked up by the Play product id mapped from the chosen option.
        binding.tvDescription.text = billingViewModel.price(billingProductOf(viewModel.productId))
        initSpinner()
        initButton()
        subscribeObserver()
        // Runs after subscribeObserver, so the upload result has a registered observer.
        uploadImages()
    }

    private fun initToolbar() {
        val navController = findNavController()
        // The fallback listener returns false, so a failed navigate-up is reported as not handled.
        binding.toolbarAiProfilePayment.setupWithNavController(
            navController,
            AppBarConfiguration.Builder(navController.graph).setFallbackOnNavigateUpListener { false }.build()
        )
    }

    private fun initSpinner() {
        // The makeup types the chosen product offers, in the app's language.
        val types = MakeupType.entries.filter { it.productId == viewModel.productId }
        // Only the first locale is checked, and any language other than Korean gets textDefault.
        val korean = resources.configuration.locales[0].language == "ko"
        binding.spinnerMakeupType.adapter = ArrayAdapter(
            requireContext(),
            R.layout.item_makeup_type,
            types.map { if (korean) it.textKorean else it.textDefault }
        )
        binding.spinnerMakeupType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes types directly because the adapter was built from that same
                // list in the same order.
                viewModel.makeupType = types[position]
                binding.isSelected = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    private fun initButton() {
        binding.btnPayment.setOnSingleClickListener {
            // Taps before a successful upload do nothing.
            val images = uploadedImages ?: return@setOnSingleClickListener
            // The request is registered with the makeup type chosen, then Play's purchase flow is asked for.
            lifecycleScope.launch {
                loadingDialog.start()
                // On an error the catch shows a snackbar and collection ends, so the dialog is
                // still stopped below.
                viewModel.postRequests(images)
                    .catch {
                        Timber.tag(TAG).e(it)
                        GlobalMethods.makeSnackBarMessage(getString(R.string.error_message_network), binding.root)
                    }
                    .collect { profile ->
                        viewModel.updateTargetAiProfile(profile)
                        // The profile is saved before the purchase starts so the consumed-purchase
                        // collector can find it.
                        billingViewModel.buyOneTimeProduct(billingProductOf(viewModel.productId))
                    }
                // Reached after success or a caught error, but not if the coroutine is cancelled.
                loadingDialog.stop()
            }
        }
    }

    private fun subscribeObserver() {
        // The adapter observes Any?, so the value is cast back, and anything that is not a Result
        // is dropped.
        viewModel.imageUploadResult.observe(viewLifecycleOwner, AiProfilePaymentFragmentSamAndroidxLifecycleObserverClosure0 { value ->
            @Suppress("UNCHECKED_CAST")
            val result = value as? Result<ImageUploadResponse> ?: return@AiProfilePaymentFragmentSamAndroidxLifecycleObserverClosure0
            viewModel.freeImageUploadState()
            // The shimmer is hidden on both success and failure.
            binding.shimmerUploadImage.visibility = View.GONE
            result.onSuccess { response ->
                uploadedImages = response.images
                binding.isUploaded = true
            }
                .onFailure { GlobalMethods.makeSnackBarMessage(getString(R.string.error_message_network), binding.root) }
        })
        // Tied to the fragment's lifecycleScope rather than the view's.
        lifecycleScope.launch(block = AiProfilePaymentFragmentSubscribeObserverClosure3x1(this))
    }

    private fun uploadImages() {
        // With no media nothing is uploaded, so payment stays unavailable.
        if (viewModel.mediaSelector.isEmpty()) return
        binding.tvSelectedPhoto.text = viewModel.mediaSelector.size.toString()
        binding.shimmerUploadImage.visibility = View.VISIBLE
        viewModel.postImageUpload(IMAGE_QUALITY)
    }

    /** The Play product each option is sold as. */
    private fun billingProductOf(productId: ProductId): String = when (productId) {
        ProductId.BASIC -> "ai_profile_basic1"
        ProductId.SEASON -> "ai_profile_season4"
        ProductId.FULL -> "ai_profile_full8"
        ProductId.NONE -> ""
    }

    private companion object {
        const val IMAGE_QUALITY = 90
    }
}
