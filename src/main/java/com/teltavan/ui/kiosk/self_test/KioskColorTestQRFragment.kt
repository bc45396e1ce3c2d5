/*
 * Choosing a gender in the radio group starts a save through the view model that the kiosk color
 * test graph shares, and a loading dialog stays up until the returned flow ends, whether it
 * succeeds or fails. Each emitted profile that carries a share URL stores the result id and that
 * URL, draws the URL as a QR bitmap and enables sending once an id is known. The send button
 * passes both stored values to the send screen, so both have to be set first. The return button
 * goes back to the test.
 */
package com.teltavan.ui.kiosk.self_test

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.data.kiosk.KioskShareModel
import com.teltavan.databinding.FragmentKioskColorTestQrBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import com.teltavan.util.LoadingDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The kiosk test's result step: the customer picks a gender, the result is saved for sharing and
 * its link is shown as a QR code; from here the result can be sent by SMS or the test restarted.
 */
class KioskColorTestQRFragment : Fragment() {

    private lateinit var binding: FragmentKioskColorTestQrBinding
    /**
     * Scoped to the nav_kiosk_color_test graph, so the test's other screens share this instance
     * and its state.
     */
    private val colorTestViewModel: KioskColorTestViewModel by navGraphViewModels(R.id.nav_kiosk_color_test)
    private lateinit var loadingDialog: LoadingDialog
    private var resultId: String? = null
    private var shareUrl: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentKioskColorTestQrBinding.inflate(inflater, container, false)
        loadingDialog = LoadingDialog(requireContext())
        // Sending stays off until the shared result has a link.
        binding.isEnabled = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initGender()
        initButtons()
    }

    private fun initGender() {
        // Each change of selection saves again; any id other than the two buttons, such as the
        // cleared state, is ignored.
        binding.rgSignUpPersonalGender.setOnCheckedChangeListener { _, checkedId ->
            val gender = when (checkedId) {
                R.id.rb_sign_up_personal_female -> "female"
                R.id.rb_sign_up_personal_male -> "male"
                else -> return@setOnCheckedChangeListener
            }
            postSaveKioskColorTest(gender)
        }
    }

    private fun postSaveKioskColorTest(gender: String) {
        lifecycleScope.launch {
            loadingDialog.start()
            // onCompletion sits before catch, so it sees both normal completion and failure and
            // the dialog always closes; catch then logs the failure and shows the save error.
            colorTestViewModel.postSaveKioskColorTest(KioskShareModel(gender))
                .onCompletion { loadingDialog.stop() }
                .catch {
                    Timber.tag(TAG).e(it)
                    GlobalMethods.makeSnackBarMessage(R.string.error_message_color_result_save_fail)
                }
                .collect { profile ->
                    val url = profile.share?.url ?: return@collect
                    // An emission without a share URL is skipped entirely. The result id prefers
                    // the result's own id and falls back to the share detail's id.
                    resultId = profile.result?.id ?: profile.share?.shareDetail?.id
                    shareUrl = url
                    generateQrCode(binding.ivQrCode, url, QR_CODE_SIZE, QR_CODE_SIZE)
                    // The URL is already known at this point, so only the id decides; with neither
                    // id the QR still shows but sending stays off.
                    binding.isEnabled = resultId != null
                }
        }
    }

    private fun initButtons() {
        binding.tvSendMessage.setOnSingleClickListener {
            val id = resultId ?: return@setOnSingleClickListener
            val url = shareUrl ?: return@setOnSingleClickListener
            findNavController().navigate(
                KioskColorTestQRFragmentDirections.actionKioskColorTestQrToKioskColorTestSend(id, url)
            )
        }

        binding.tvReturn.setOnSingleClickListener {
            findNavController().navigate(KioskColorTestQRFragmentDirections.actionKioskColorTestQrToKioskColorTest())
        }
    }

    /**
     * An encoding failure is logged and leaves the image unchanged.
     */
    private fun generateQrCode(imageView: ImageView, url: String, width: Int, height: Int) {
        try {
            // matrix[x, y] is true for a dark module; each of the 530 by 530 pixels, 280,900 in
            // all, is then painted black or white in turn.
            val matrix = MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, width, height)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            imageView.setImageBitmap(bitmap)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
        }
    }

    companion object {
        private const val TAG = "KioskColorTestQR"
        private const val QR_CODE_SIZE = 530
    }
}
