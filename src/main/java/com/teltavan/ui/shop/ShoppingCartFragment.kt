/*
 * Shows the shopping cart as a list and lets the user check, count-adjust, remove and order items.
 * onCreateView inflates the binding and hides the bottom navigation, then onViewCreated wires the
 * toolbar, builds the adapter and attaches the button listeners. The adapter's callbacks and the
 * buy button launch coroutines in lifecycleScope, which call updateCart, removeCarts or
 * startOrder; these collect flows from ShopViewModel. The binding, adapter and loading dialog are
 * shared fields, and updateUi copies the adapter's checked and total counts back into the binding.
 */
package com.teltavan.ui.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.teltavan.R
import com.teltavan.data.shop.Aggregate
import com.teltavan.data.shop.Cart
import com.teltavan.data.shop.CartBody
import com.teltavan.data.shop.CartBulkBody
import com.teltavan.databinding.FragmentShoppingCartBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.LoadingDialog
import com.teltavan.util.decoration.HeightDecoration
import com.teltavan.util.decoration.WidthDecoration
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class ShoppingCartFragment : Fragment() {

    internal lateinit var binding: FragmentShoppingCartBinding
    internal lateinit var shoppingCartAdapter: ShoppingCartListAdapter
    /**
     * Scoped to the activity, so cart data outlives this fragment and is shared with other screens
     * of the same activity.
     */
    internal val viewModel: ShopViewModel by activityViewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()
    /**
     * Lazy because requireContext only works once the fragment is attached; the first use is in
     * getShoppingCart, after the view exists.
     */
    internal val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShoppingCartBinding.inflate(inflater, container, false)

        // Starts in the loading state with a zeroed Aggregate, so the layout has values to bind
        // before the cart request returns.
        binding.isLoading = true
        binding.aggregate = initializeAggregate()

        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initRecyclerView must run before initButton: it assigns the lateinit shoppingCartAdapter
        // that the button listeners use, and it also starts the first cart load.
        initAppBar()
        initRecyclerView()
        initButton()
    }

    private fun initAppBar() {
        binding.toolbar.setNavigationOnClickListener { it.findNavController().popBackStack() }
    }

    private fun initRecyclerView() {
        shoppingCartAdapter = ShoppingCartListAdapter().apply {
            setOnItemClick {
                findNavController().navigate(
                    R.id.action_global_beauty_detail,
                    bundleOf("beautyId" to it.prodId)
                )
            }

            setOnItemCheckedChange {
                lifecycleScope.launch(
                    block = ShoppingCartFragmentInitRecyclerViewClosure1x2x1(this@ShoppingCartFragment, this@apply)
                )
            }

            setOnItemRemove {
                lifecycleScope.launch(
                    block = ShoppingCartFragmentInitRecyclerViewClosure1x3x1(this@ShoppingCartFragment, it, this@apply)
                )
            }

            setOnItemCountChange {
                lifecycleScope.launch(
                    block = ShoppingCartFragmentInitRecyclerViewClosure1x4x1(this@ShoppingCartFragment, it, this@apply)
                )
            }
        }

        binding.rvShoppingCart.run {
            adapter = shoppingCartAdapter
            // The guard keeps the padding decorations from being added twice if this runs again on
            // the same RecyclerView, which would double the spacing.
            if (itemDecorationCount == 0) {
                addItemDecoration(WidthDecoration(16, 16, 16, 16))
                addItemDecoration(HeightDecoration(0, 16, 16, 16))
            }
        }

        lifecycleScope.launch { getShoppingCart() }
    }

    private fun initButton() {
        binding.run {
            // Applies the checkbox's new state to every item, so one tap either checks or unchecks
            // the whole list.
            btnSelectAll.setOnClickListener { shoppingCartAdapter.setCheckedAllItem(btnSelectAll.isChecked) }

            btnDeleteSelected.setOnClickListener {
                FirebaseAnalyticsUtil.logEvent("aos_tap_delete_shopping_cart")
                shoppingCartAdapter.removeCheckedItem()
            }

            btnBuy.setOnClickListener {
                lifecycleScope.launch(block = ShoppingCartFragmentInitButtonClosure3x1(this@ShoppingCartFragment))
            }

            btnAddProduct.setOnClickListener {
                findNavController().navigate(
                    R.id.nav_beauty, null,
                    navOptions(ShoppingCartFragmentInitButtonClosure4x1)
                )
            }
        }
    }

    private suspend fun getShoppingCart() {
        loadingDialog.start()
        // onCompletion sits upstream of catch, so its handler runs whether the flow ends normally
        // or with an exception, before catch sees the error.
        viewModel.getCartsList()
            .onCompletion(ShoppingCartFragmentGetShoppingCartClosure2(this))
            .catch(ShoppingCartFragmentGetShoppingCartClosure3())
            .collect(ShoppingCartFragmentGetShoppingCartClosure4(this))
    }

    /**
     * count and isHidden default to null, so a caller sets only the field it changes; product id,
     * name and cart id always come from the given cart.
     */
    internal suspend fun updateCart(cart: Cart, count: Int? = null, isHidden: Boolean? = null) {
        viewModel.putCarts(cart.id, CartBody(cart.prodId, cart.name, count, cart.id, isHidden))
            .catch(ShoppingCartFragmentUpdateCartClosure2())
            .collect(ShoppingCartFragmentUpdateCartClosure3(this))
    }

    internal suspend fun removeCarts(carts: List<Cart>) {
        // Carts are removed by marking them hidden in one bulk update
        viewModel.putCartsBulk(CartBulkBody(carts.map { cart -> CartBody(cartId = cart.id, isHidden = true) }))
            .catch(ShoppingCartFragmentRemoveCartsClosure2())
            .collect(ShoppingCartFragmentRemoveCartsClosure3(this))
    }

    internal suspend fun startOrder(start: Boolean, carts: List<Cart>) {
        // The dialog is started only when start is true; the same flag is passed on to
        // postCartsOrder. Items are sent with their current count and no hidden flag.
        if (start) loadingDialog.start()
        viewModel.postCartsOrder(
            start,
            CartBulkBody(carts.map { cart -> CartBody(cart.prodId, cart.name, cart.count, cart.id) })
        ).onCompletion(ShoppingCartFragmentStartOrderClosure2(this))
            .catch(ShoppingCartFragmentStartOrderClosure3())
            .collect(ShoppingCartFragmentStartOrderClosure4(this))
    }

    /**
     * Reads the adapter's current state. For example, with 3 items of which 2 are checked,
     * checkedItemCount becomes 2 and totalItemCount 3. The binding is returned from apply.
     */
    internal fun updateUi(): FragmentShoppingCartBinding {
        return binding.apply {
            btnSelectAll.isChecked = shoppingCartAdapter.isAllChecked()
            checkedItemCount = shoppingCartAdapter.getCheckedItem().size
            totalItemCount = shoppingCartAdapter.itemCount
            isCartEmpty = shoppingCartAdapter.isEmpty()
        }
    }

    /**
     * Zero count and five "$0.00" amounts, bound in onCreateView so the summary shows zero amounts
     * rather than nothing.
     */
    internal fun initializeAggregate() = Aggregate(
        0,
        "$0.00",
        "$0.00",
        "$0.00",
        "$0.00",
        "$0.00"
    )
}
