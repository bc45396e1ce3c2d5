/*
 * Shows the user's favorite brands and plays a Lottie animation when a favorite checkbox becomes
 * checked. After the view is created, it builds the adapter and attaches it to the RecyclerView.
 * It then collects the view model's favorite-brand flow and submits each emitted list. Load errors
 * other than cancellation show a snackbar. The binding and adapter are lateinit, so initRecycler
 * must run only after onCreateView has set the binding.
 */
package com.teltavan.ui.my_page.setting.favorite

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.teltavan.R
import com.teltavan.databinding.FragmentFavoriteBrandsBinding
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class FavoriteBrandsFragment : Fragment() {
    private val viewModel: BeautyViewModel by viewModels()
    private lateinit var binding: FragmentFavoriteBrandsBinding
    lateinit var adapter: FavoriteBrandsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoriteBrandsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecycler()
    }

    private fun initRecycler() {
        // The callback ignores the string argument, and only a CheckBox that is now checked
        // triggers the animation, so unchecking plays nothing.
        adapter = FavoriteBrandsAdapter(viewModel, this.viewLifecycleOwner) { view, _ ->
            if (view is CheckBox && view.isChecked)
                animateFavorite()
        }
        binding.rvBrand.adapter = adapter

        getFavoriteBrands()
    }

    private fun getFavoriteBrands() {
        // Collection runs in the view's lifecycleScope, so it ends with the binding it fills.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted result replaces the shown list through submitList, which diffs it
            // against the current list.
            viewModel.getFavoriteBrands(200)
                .catch { e ->
                    if (e !is CancellationException) {
                        GlobalMethods.makeSnackBarMessage(R.string.error_message_brand_load_fail)
                    }
                }.collect {
                    adapter.submitList(it.list)
                }
        }
    }

    private fun animateFavorite() {
        binding.lottieView.run {
            // While an animation is playing, further checks are ignored, so a second end listener
            // is not attached before the pending one removes itself.
            if (!isAnimating) {
                visibility = View.VISIBLE
                    playAnimation()
                // A listener is added on every play; it hides the view when the animation ends
                // and removes itself.
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        visibility = View.GONE
                        removeAnimatorListener(this)
                    }
                })
            }
        }
    }
}
