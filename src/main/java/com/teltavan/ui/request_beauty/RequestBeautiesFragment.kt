/*
 * Screen where the user asks for a beauty product to be added: they enter a brand, a name and an
 * extra text, attach up to two photos from the gallery or camera, and submit a new request or edit
 * an existing one. onCreate registers the activity-result launcher, and onViewCreated wires the
 * text watchers, photo pickers, delete buttons and send button. A photo picker sets
 * isAddPhoto1Clicked or isAddPhoto2Clicked in the view model before the result returns, and the
 * result callback reads that flag to decide which slot receives the image. The text watchers write
 * "written" flags into the view model, and their combination enables the send button.
 * postGalleryImages compresses bitmaps into multipart parts and waits for the upload flow to
 * finish.
 */
package com.teltavan.ui.request_beauty

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.teltavan.R
import com.teltavan.databinding.FragmentRequestBeautiesBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.util.CommonBindingAdapter
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.teltavan.util.LoadingDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Keeps the draft request in plain fields on the fragment, while the view model holds the LiveData
 * flags that drive the pickers and the send button; the fields are internal rather than private,
 * so other classes in the same module can reach them.
 */
class RequestBeautiesFragment : Fragment() {

    /**
     * Assigned in onCreateView; the result callback and every listener read it, so none of them
     * may run before the view exists.
     */
    private lateinit var binding: FragmentRequestBeautiesBinding
    /**
     * Navigation arguments: isEdit switches between the create and edit flows, and requestBrand,
     * requestName, requestColor, requestImages and requestId prefill or identify the request being
     * edited.
     */
    private val args: RequestBeautiesFragmentArgs by navArgs()
    internal val viewModel: RequestBeautiesViewModel by viewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()
    /**
     * Created in onCreateView and started by the send button before the coroutine launches.
     */
    internal lateinit var loadingDialog: LoadingDialog

    /**
     * File-system paths taken from the MediaStore DATA column through absolutePath, one per photo
     * slot; null once the slot is deleted.
     */
    internal var path1: String? = null
    internal var path2: String? = null
    internal var requestProductBrand: String? = null
    internal var requestProductName: String? = null
    internal var requestProductExtra: String? = null
    /**
     * In edit mode, a copy of the image URLs that came with the request; the two delete buttons
     * remove its first and last entries.
     */
    internal var isEditImages: ArrayList<String> = arrayListOf()
    /**
     * Decoded images per slot; they stay null for images that were only prefilled from URLs in
     * edit mode.
     */
    internal var bitmap1: Bitmap? = null
    internal var bitmap2: Bitmap? = null
    internal var images: ArrayList<String>? = null
    internal val bitmaps = ArrayList<Bitmap>()
    internal val paths = ArrayList<String>()
    internal val uploadImages = ArrayList<String>()

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Content URI of slot 1 as a string; the result callback turns it back into a Uri to show it
     * in the first image view.
     */
    private var image1: String? = null

    private var image2: String? = null

    /**
     * Assigned once in onCreate; each picker launches its chooser through it.
     */
    private var chooserIntentLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Set to a fixed category label when the text watchers are attached.
     */
    private var requestProductCategory: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Activity Result API requires registration before the fragment reaches STARTED, so
        // this cannot move into a click handler.
        chooserIntentLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {

                    // A RESULT_OK without an intent throws IllegalArgumentException here rather
                    // than falling through the branches below.
                    val data: Intent = requireNotNull(result.data) { "Required value was null." }
                    val uri = data.data
                    val clipData = data.clipData

                    // Three result shapes are handled: clipData from a picker or multi-select
                    // (only item 0 is used), a single data URI with no extras from a gallery pick,
                    // and a camera result that carries its thumbnail in the "data" extra.
                    if(clipData != null){
                        val pathToUri = clipData.getItemAt(0).uri
                        // When the fragment is detached, context is null, so the stream and the
                        // bitmap both end up null while the URI and path are still recorded.
                        val input = context?.contentResolver?.openInputStream(pathToUri)
                        val bitmap = input?.use { BitmapFactory.decodeStream(it) }

                        // The flag was set by pickFromGalleryPhoto1 when it launched the chooser;
                        // it is how this shared callback knows which slot the image belongs to.
                        if (viewModel.isAddPhoto1Clicked.value == true) {
                            image1 = pathToUri.toString()
                            bitmap1 = bitmap
                            path1 = absolutePath(pathToUri)
                        }
                        if (viewModel.isAddPhoto2Clicked.value == true) {
                            image2 = pathToUri.toString()
                            bitmap2 = bitmap
                            path2 = absolutePath(pathToUri)
                        }

                    }else if (data.extras == null) {
                        // This branch needs a non-null data URI; uri!! throws if the result
                        // carries neither clip data, a URI nor extras.
                        val readImageDataType: InputStream? =
                            context?.contentResolver?.openInputStream(uri!!)
                        val bitmap = readImageDataType?.use { BitmapFactory.decodeStream(it) }

                        if (viewModel.isAddPhoto1Clicked.value == true) {
                            image1 = uri.toString()
                            bitmap1 = bitmap
                            path1 = absolutePath(uri!!)
                        }
                        if (viewModel.isAddPhoto2Clicked.value == true) {
                            image2 = uri.toString()
                            bitmap2 = bitmap
                            path2 = absolutePath(uri!!)
                        }
                    } else {
                        // The camera thumbnail is written to MediaStore by getImageUri, so that
                        // this branch also produces a content URI that absolutePath and
                        // setImageURI can use like a gallery pick.
                        val bitmap: Bitmap = data.extras?.get("data") as Bitmap
                        val getImageUri = getImageUri(bitmap)
                        if (viewModel.isAddPhoto1Clicked.value == true) {
                            image1 = getImageUri.toString()
                            bitmap1 = bitmap
                            path1 = absolutePath(getImageUri)
                        }
                        if (viewModel.isAddPhoto2Clicked.value == true) {
                            image2 = getImageUri.toString()
                            bitmap2 = bitmap
                            path2 = absolutePath(getImageUri)
                        }
                    }
                    // The slot's UI is updated only after one of the branches above has filled
                    // image1 or image2; clearing the flag keeps a later result from landing in
                    // this slot again.
                    if (viewModel.isAddPhoto1Clicked.value == true) {
                        binding.ivRequestBeautiesAddPhoto.setImageURI(image1?.toUri())
                        binding.ivRequestBeautiesDeletePhoto.visibility = View.VISIBLE
                        viewModel.isAddPhoto1Clicked.value = false
                    }
                    if (viewModel.isAddPhoto2Clicked.value == true) {
                        binding.ivRequestBeautiesAddPhoto2.setImageURI(image2?.toUri())
                        binding.ivRequestBeautiesDeletePhoto2.visibility = View.VISIBLE
                        viewModel.isAddPhoto2Clicked.value = false
                    }
                } else {
                    // On cancel or failure both flags are cleared, so the next pick starts with no
                    // slot selected.
                    viewModel.isAddPhoto1Clicked.value = false
                    viewModel.isAddPhoto2Clicked.value = false
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_request_beauties,
            container,
            false,
        )
        // Lets LiveData expressions in the layout follow the fragment's lifecycle.
        binding.lifecycleOwner = this

        binding.requestBeautiesToolbar.arrowBack.setOnSingleClickListener { findNavController().popBackStack() }
        // The bottom navigation lives in the activity, so it is hidden through the activity-scoped
        // preferences view model.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        //GA
        firebaseAnalytics = Firebase.analytics
        binding.lottieAnim.playAnimation()

        FirebaseAnalyticsUtil.setCurrentScreen(this, "beauty_request_view")
        // Built here, ahead of onViewCreated, so it exists before the send listener can start it.
        loadingDialog = LoadingDialog(requireContext())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the text watchers and the button observer are attached before
        // editRequestBeauties calls setText, so prefilled edit values fire afterTextChanged, fill
        // the request fields and set the flags that enable sending.
        isWrote()
        isSendButtonEnabled()
        addPhotoButton()
        setOnPhotoDeleteClickListener()
        setTextColor()
        editRequestBeauties()
        sendButtonListener()
    }

    /**
     * Shows the completion overlay and disables the send button so it cannot be tapped again while
     * the animation runs; once the animation ends, the screen is popped off the back stack.
     */
    internal fun playCompleteAnimation() {
        binding.layoutRequestBeautiesComplete.root.visibility = View.VISIBLE
        binding.requestBeautiesToolbar.tvRequestComplete.isEnabled = false
        binding.layoutRequestBeautiesComplete.lottieRequestComplete.run {
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    findNavController().popBackStack()
                }
            })
            playAnimation()
        }
    }

    /**
     * The notice strings hold HTML markup; Html.fromHtml turns it into styled spans, which is how
     * the coloured text is produced.
     */
    private fun setTextColor() {
        binding.apply {
            val formattedString1 = getString(R.string.request_beauties_notice_description1)
            tvNoticeDescription1.text = Html.fromHtml(formattedString1, Html.FROM_HTML_MODE_LEGACY)

            val formattedString2 = getString(R.string.request_beauties_notice_description2)
            tvNoticeDescription2.text = Html.fromHtml(formattedString2, Html.FROM_HTML_MODE_LEGACY)

            val formattedString3 = getString(R.string.request_beauties_notice_description3)
            tvNoticeDescription3.text = Html.fromHtml(formattedString3, Html.FROM_HTML_MODE_LEGACY)

            val formattedString4 = getString(R.string.request_beauties_notice_description4)
            tvNoticeDescription4.text = Html.fromHtml(formattedString4, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * True only when write storage, read storage and camera are all granted; false when the
     * fragment has no context.
     */
    private fun isValidatedPermission() =
        context?.let {
            val isWriteExternalPermitted =
                ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            val isReadExternalPermitted =
                ContextCompat.checkSelfPermission(it, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            val isCameraPermitted = ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            isWriteExternalPermitted && isReadExternalPermitted && isCameraPermitted
        } ?: false

    /**
     * Used from Android 13 on, where only the camera permission is checked.
     */
    private fun isValidatedCameraPermission() =
        context?.let {
            ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        } ?: false

    /**
     * Below Android 13 it uses ACTION_GET_CONTENT and needs the storage and camera permissions;
     * from Android 13 on it uses ACTION_PICK_IMAGES and needs only the camera. If the permission
     * check fails, it requests the permissions with code 100 and launches nothing, so the user has
     * to tap again after granting.
     */
    private fun pickFromGalleryPhoto1() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (isValidatedPermission()) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
                val contentUrl = intent
                val captureUrl = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // FileProvider.getUriForFile throws IllegalArgumentException if this file is not
                // covered by the paths configured for the packageName + ".provider" authority.
                val path = File(
                    Environment.getExternalStorageDirectory(),
                    CHILD_OF_PROVIDER,
                )
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().packageName + ".provider",
                    path,
                )
                // The chooser wraps the content intent and offers the capture intent as an extra
                // initial choice; the capture intent itself carries no EXTRA_OUTPUT, and the
                // callback's extras branch reads the returned "data" bitmap.
                val intentChooser = Intent.createChooser(contentUrl, INTENT_TITLE)
                val intnetList = arrayOf(captureUrl, contentUrl)
                intentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intnetList)
                intentChooser.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                captureUrl.resolveActivity(requireContext().packageManager)
                chooserIntentLauncher?.launch(intentChooser)
                // The flag is set after launch, which still works because the result is delivered
                // later on the main thread, once the flag is already true.
                viewModel.isAddPhoto1Clicked.value = true
            } else {
                val permission = arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                )
                ActivityCompat.requestPermissions(requireActivity(), permission, 100)
            }
        } else {
            if (isValidatedCameraPermission()) {
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
                val contentUrl = intent
                val captureUrl = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val path = File(
                    Environment.getExternalStorageDirectory(),
                    CHILD_OF_PROVIDER,
                )
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().packageName + ".provider",
                    path,
                )
                val intentChooser = Intent.createChooser(contentUrl, INTENT_TITLE)
                val intnetList = arrayOf(captureUrl, contentUrl)
                intentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intnetList)
                intentChooser.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                captureUrl.resolveActivity(requireContext().packageManager)
                chooserIntentLauncher?.launch(intentChooser)
                viewModel.isAddPhoto1Clicked.value = true
            } else {
                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                )
                ActivityCompat.requestPermissions(requireActivity(), permission, 100)
            }
        }
    }

    /**
     * Identical to pickFromGalleryPhoto1 except that it sets isAddPhoto2Clicked, which routes the
     * result into slot 2; a change to one copy has to be made in the other as well.
     */
    private fun pickFromGalleryPhoto2() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (isValidatedPermission()) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
                val contentUrl = intent
                val captureUrl = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val path = File(
                    Environment.getExternalStorageDirectory(),
                    CHILD_OF_PROVIDER,
                )
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().packageName + ".provider",
                    path,
                )
                val intentChooser = Intent.createChooser(contentUrl, INTENT_TITLE)
                val intnetList = arrayOf(captureUrl, contentUrl)
                intentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intnetList)
                intentChooser.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                captureUrl.resolveActivity(requireContext().packageManager)
                chooserIntentLauncher?.launch(intentChooser)
                viewModel.isAddPhoto2Clicked.value = true
            } else {
                val permission = arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                )
                ActivityCompat.requestPermissions(requireActivity(), permission, 100)
            }
        } else {
            if (isValidatedCameraPermission()) {
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
                val contentUrl = intent
                val captureUrl = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val path = File(
                    Environment.getExternalStorageDirectory(),
                    CHILD_OF_PROVIDER,
                )
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().packageName + ".provider",
                    path,
                )
                val intentChooser = Intent.createChooser(contentUrl, INTENT_TITLE)
                val intnetList = arrayOf(captureUrl, contentUrl)
                intentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intnetList)
                intentChooser.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                captureUrl.resolveActivity(requireContext().packageManager)
                chooserIntentLauncher?.launch(intentChooser)
                viewModel.isAddPhoto2Clicked.value = true
            } else {
                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                )
                ActivityCompat.requestPermissions(requireActivity(), permission, 100)
            }
        }
    }

    /**
     * Each delete button restores the placeholder and clears the slot's URI, path and bitmap. In
     * edit mode, slot 1 drops the first URL and slot 2 the last one: with [a, b], deleting slot 2
     * leaves [a], and then deleting slot 1 leaves [].
     */
    private fun setOnPhotoDeleteClickListener() {
        binding.apply {
            ivRequestBeautiesDeletePhoto.setOnSingleClickListener {
                ivRequestBeautiesDeletePhoto.visibility = View.GONE
                ivRequestBeautiesAddPhoto.setImageResource(R.drawable.request_beauties_photo)
                image1 = null
                path1 = null
                bitmap1 = null
                if (args.isEdit && isEditImages.isNotEmpty()) isEditImages.removeFirst()
            }
            ivRequestBeautiesDeletePhoto2.setOnSingleClickListener {
                ivRequestBeautiesDeletePhoto2.visibility = View.GONE
                ivRequestBeautiesAddPhoto2.setImageResource(R.drawable.request_beauties_photo)
                image2 = null
                path2 = null
                bitmap2 = null
                if (args.isEdit && isEditImages.isNotEmpty()) isEditImages.removeLast()
            }
        }
    }

    /**
     * MediaStore.Images.Media.insertImage stores the bitmap under the title "captured_image" and
     * returns its content URI as a string, which is then parsed into a Uri.
     */
    private fun getImageUri(bitmap: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(
            requireContext().contentResolver,
            bitmap,
            "captured_image",
            null,
        )
        return Uri.parse(path)
    }

    /**
     * Looks up the DATA column for the given content URI and always closes the cursor in finally.
     * If the query returns no cursor, the result is the text "null" rather than a Kotlin null,
     * because toString is called on the nullable value.
     */
    private fun absolutePath(path: Uri): String {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        // getColumnIndexOrThrow throws IllegalArgumentException when the provider does not expose
        // the DATA column.
        val c = activity?.contentResolver?.query(path, proj, null, null, null)
        return try {
            val index = c?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            c?.moveToFirst()
            index?.let { c?.getString(it) }.toString()
        } finally {
            c?.close()
        }
    }

    /**
     * Each watcher does two things: it copies the text into its request field and writes a
     * non-empty flag into the view model. For example, clearing the brand sets isWroteProductBrand
     * to false and requestProductBrand to "".
     */
    private fun isWrote() {
        binding.apply {
            requestProductCategory = "제품요청"
            requestBeautyBrand.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        viewModel.isWroteProductBrand.value = !s.isNullOrEmpty()
                        requestProductBrand = s.toString()
                    }
                },
            )
            requestBeautyName.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        viewModel.isWroteProductName.value = !s.isNullOrEmpty()
                        requestProductName = s.toString()
                    }
                },
            )
            requestBeautyExtra.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        viewModel.isWroteProductExtra.value = !s.isNullOrEmpty()
                        requestProductExtra = s.toString()
                    }
                },
            )
        }
    }

    private fun addPhotoButton() {
        binding.ivRequestBeautiesAddPhoto.setOnSingleClickListener { pickFromGalleryPhoto1() }
        binding.ivRequestBeautiesAddPhoto2.setOnSingleClickListener { pickFromGalleryPhoto2() }
    }

    /**
     * The innermost block runs only after all three LiveData flags have emitted, so the button
     * keeps its layout state until every field has reported at least once; it is then enabled only
     * when brand, name and extra are all non-empty.
     */
    private fun isSendButtonEnabled() {
        viewModel.isWroteProductBrand.observe(viewLifecycleOwner) { isBrandWritten ->
            viewModel.isWroteProductName.observe(viewLifecycleOwner) { isNameWritten ->
                viewModel.isWroteProductExtra.observe(viewLifecycleOwner) { isExtraWritten ->
                    binding.requestBeautiesToolbar.tvRequestComplete.isEnabled =
                        isBrandWritten && isNameWritten && isExtraWritten
                }
            }
        }
    }

    /**
     * Runs only in edit mode. setText triggers the watchers attached earlier, and requestColor
     * goes into the extra field.
     */
    private fun editRequestBeauties() {
        if (!args.isEdit) return

        binding.apply {
            requestBeautyBrand.setText(args.requestBrand)
            requestBeautyName.setText(args.requestName)
            requestBeautyExtra.setText(args.requestColor)

            // Every URL is copied into isEditImages, but only lists of size 1 or 2 are shown; a
            // list of any other size leaves both image views on the placeholder.
            args.requestImages?.let { it ->
                if (it.isNotEmpty()) {
                    isEditImages = ArrayList(it.toList())
                    when (it.size) {
                        1 -> {
                            CommonBindingAdapter.setImage(binding.ivRequestBeautiesAddPhoto, it[0])
                            binding.ivRequestBeautiesDeletePhoto.visibility = View.VISIBLE
                        }

                        2 -> {
                            CommonBindingAdapter.setImage(binding.ivRequestBeautiesAddPhoto, it[0])
                            CommonBindingAdapter.setImage(binding.ivRequestBeautiesAddPhoto2, it[1])
                            binding.ivRequestBeautiesDeletePhoto.visibility = View.VISIBLE
                            binding.ivRequestBeautiesDeletePhoto2.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * requestId is read once, when the listener is attached. The loading dialog starts before
     * either branch launches. A new request logs an analytics event with an empty parameter bundle
     * and runs RequestBeautiesFragmentSendButtonListenerClosure1x2; an edit passes requestId to
     * RequestBeautiesFragmentSendButtonListenerClosure1x3.
     */
    private fun sendButtonListener() {
        val requestId = args.requestId
        binding.requestBeautiesToolbar.tvRequestComplete.setOnSingleClickListener {
            loadingDialog.start()
            if (!args.isEdit) {
                firebaseAnalytics.logEvent("request_beauty_cosmetic", ParametersBuilder().bundle)
                lifecycleScope.launch(
                    block = RequestBeautiesFragmentSendButtonListenerClosure1x2(this@RequestBeautiesFragment),
                )
            } else {
                lifecycleScope.launch(
                    block = RequestBeautiesFragmentSendButtonListenerClosure1x3(this@RequestBeautiesFragment, requestId),
                )
            }
        }
    }

    /**
     * uri and bitmap are parallel lists; bitmap needs at least uri.size entries, otherwise
     * indexing throws. One multipart part named "file" is built per entry from a JPEG compressed
     * at quality 20. The function suspends until the upload flow completes.
     */
    internal suspend fun postGalleryImages(uri: ArrayList<String>, bitmap: ArrayList<Bitmap>): ArrayList<String> {
        val files = ArrayList<MultipartBody.Part>()
        val regex = Pattern.compile("[a-zA-Z0-9]+")
        val result = AtomicReference<List<String>?>(listOf())
        for(i in 0 until uri.size) {
            // Entries that are not purely ASCII letters and digits are overwritten in the caller's
            // list with "<index> null", and that text becomes the part's file name. For example,
            // "/storage/a.jpg" at index 0 becomes "0 null".
            if(!regex.matcher(uri[i]).matches()) {
                uri[i] = "${i.toString()} null"
                GlobalMethods.hideKeyboard(binding.root)
            } else {
                GlobalMethods.hideKeyboard(binding.root)
            }
            val file = File(uri[i])
            val outputStream = ByteArrayOutputStream()
            bitmap[i].compress(Bitmap.CompressFormat.JPEG, 20, outputStream)
            // The whole compressed buffer, from offset 0 to outputStream.size(), becomes the
            // request body, labelled with the "image/jpg" media type.
            val bitmapRequestFile = outputStream.toByteArray().toRequestBody("image/jpg".toMediaTypeOrNull(), 0, outputStream.size())
            val bitmapBody = MultipartBody.Part.createFormData("file", file.name, bitmapRequestFile)
            files.add(bitmapBody)
        }
        // distinctUntilChanged passes an emission on only when it differs from the previous one;
        // the collector object receives result and is expected to store the uploaded names in it.
        viewModel.postImageUpload(files).distinctUntilChanged()
            .collect(RequestBeautiesFragmentPostGalleryImagesClosure2(result))
        // result starts as an empty list, so an empty ArrayList is returned if the collector
        // stores nothing; if it stores null, the !! throws.
        return ArrayList(result.get()!!)
    }

    companion object {
        /**
         * Name of the file placed under the external storage root that the pickers turn into a
         * FileProvider URI.
         */
        private const val CHILD_OF_PROVIDER = "com.teltavan.provider"
        private const val INTENT_TITLE = "Select Your APP" // 이미지 선택시 보여지는 팝업창 타이틀
    }
}
