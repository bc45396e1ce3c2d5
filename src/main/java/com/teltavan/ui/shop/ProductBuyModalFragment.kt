/*
 * A bottom sheet for picking a quantity of one product, then either adding it to the cart or
 * starting an order. The step buttons change mCount and redraw the count and the total price.
 * Add-to-cart posts a CartBody through the view model and, once a Cart is emitted, hands it to
 * callback and closes. Buy-now runs startOrder, which locks the sheet, shows the loading dialog
 * and collects the order flow.
 */
package com.teltavan.ui.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.teltavan.R
import com.teltavan.data.product.Product
import com.teltavan.data.shop.Cart
import com.teltavan.data.shop.CartBody
import com.teltavan.databinding.FragmentProductBuyModalBinding
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.teltavan.util.LoadingDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * The product and callback are constructor arguments, lost when the system recreates the sheet; the
 * recreated sheet, which has no product, closes itself.
 */
class ProductBuyModalFragment(
    val product: Product? = null,
    val callback: (Cart) -> Unit = {},
) : BottomSheetDialogFragment() {


    private lateinit var binding: FragmentProductBuyModalBinding
    val viewModel: ShopViewModel by viewModels()

    // Lazy because requireContext() only works once the fragment is attached. Its first use is in
    // startOrder.
    val loadingDialog by lazy { LoadingDialog(requireContext()) }

    // The chosen quantity. It starts at 1 to match setCount(1) in onCreateView, and the minus
    // button keeps it from going below 1.
    var mCount: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it belongs in onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_App_BottomSheet_Modal_Common)
        if (product == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductBuyModalBinding.inflate(inflater, container, false).apply {
            setName(product!!.name)
            setColor(product.summary)
            setPrice(product.price)
            setCount(1)
        }.let {
            it
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButton()
    }


    private fun initButton() {
        binding.btnStepMinus.setOnClickListener {
            // At 1 the tap does nothing, so the quantity never reaches 0.
            if (mCount <= 1) return@setOnClickListener
            mCount--

            binding.setCount(mCount)
            // The price shown is the line total, e.g. a count of 3 and a unit price of 1000 shows
            // 3000.
            binding.setPrice(mCount * product!!.price)
        }
        binding.btnStepPlus.setOnClickListener {
            // There is no upper limit on the quantity.
            mCount++

            binding.setCount(mCount)
            binding.setPrice(mCount * product!!.price)
        }
        binding.btnAddCart.setOnClickListener {
            FirebaseAnalyticsUtil.logEvent("aos_tap_beauty_shopping_cart")
            lifecycleScope.launch {
                viewModel.postCarts(CartBody(product!!.id, product.name, mCount))
                    .catch {
                        GlobalMethods.errorMessageToast()
                    }
                    .collect {
                        // The callback and dismiss() run only when the flow emits a Cart. An error
                        // is caught above, shown to the user and emits nothing, so the sheet stays open.
                        callback(it)
                        dismiss()
                    }
            }
        }
        binding.btnBuyNow.setOnClickListener {
            FirebaseAnalyticsUtil.logEvent("aos_tap_beauty_buy")
            lifecycleScope.launch {
                startOrder(true, product!!)
            }
        }
    }

    suspend fun startOrder(start: Boolean, product: Product) {
        // Keeps a tap outside from closing the sheet while the order request runs.
        dialog?.setCanceledOnTouchOutside(false)
        loadingDialog.start()
        // The list holds one CartBody with the current mCount, and start is passed to the view
        // model as given.
        viewModel.postCartsOrder(start, listOf(CartBody(product.id, product.name, mCount)))
            .onCompletion(ProductBuyModalFragmentStartOrderClosure2(this))
            .catch(ProductBuyModalFragmentStartOrderClosure3())
            .collect(ProductBuyModalFragmentStartOrderClosure4(this))
    }


}
