/*
 * Shows a screen for editing a comment. It fills the text field and an optional image preview from
 * navigation arguments, lets the user attach a photo from the camera or gallery after a permission
 * check, and submits from the complete button inside a coroutine. Permission answers and picker
 * results come back through two activity-result launchers that are set up as fields. The picked
 * Uri or captured Bitmap is passed to uploader objects that receive this fragment, which is why
 * the helpers and state here are internal. convertMultipart turns a bitmap into a JPEG multipart
 * part and collects the view model's upload flow, and completeDialog shows the confirmation
 * dialog.
 */
package com.teltavan.ui.request_beauty.comment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.databinding.DialogCompleteBinding
import com.teltavan.databinding.FragmentRequestBeautiesCommentEditBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.ui.request_beauty.RequestBeautiesViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.LoadingDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class RequestBeautiesCommentEditFragment : Fragment() {

    /**
     * Both lateinit fields are assigned in onCreateView, so every listener and helper below
     * depends on that having run first.
     */
    internal lateinit var binding: FragmentRequestBeautiesCommentEditBinding
    internal lateinit var loadingDialog: LoadingDialog

    internal val args: RequestBeautiesCommentEditFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, while the preferences model below is scoped to the activity so the
     * bottom navigation state is shared with it.
     */
    internal val viewModel: RequestBeautiesViewModel by viewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    /**
     * Image strings for the comment; only the first one is ever shown, and the remove button
     * empties the list.
     */
    internal var images: List<String> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequestBeautiesCommentEditBinding.inflate(inflater, container, false)

        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        loadingDialog = LoadingDialog(requireContext())

        // A null array and an empty array both give an empty list, and the !! cannot throw because
        // the first branch takes the null case.
        images = if (args.commentImages.isNullOrEmpty()) {
            listOf()
        } else {
            args.commentImages!!.toList()
        }

        if (images.isNotEmpty()) {
            // With two strings, for example, only the first is parsed into the preview Uri.
            binding.imageUri = Uri.parse(images.first())
        }
        binding.etRequestBeautiesEditCommentText.setText(args.commentText)

        // Evaluated after setText, so a prefilled comment starts as inputted and an empty
        // commentText starts as not inputted.
        binding.isInputted = !binding.etRequestBeautiesEditCommentText.text.isNullOrEmpty()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each setup step reads binding, which onCreateView has already inflated.
        initRequestBeautiesEditCommentToolbar()
        initRequestBeautiesEditCommentEditText()
        setAddImageOnClickListener()
        setRemoveImageOnClickListener()
        setCompleteOnClickListener()
    }

    private fun initRequestBeautiesEditCommentToolbar() {
        val navController = findNavController()
        // The configuration is built from the whole graph, so the graph's start destination shows
        // no Up button; the fallback returns false, so an unhandled navigate-up does nothing
        // further.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.toolbarRequestBeautiesEditComment.setupWithNavController(
            navController,
            appBarConfiguration
        )
    }

    private fun setCompleteOnClickListener() {
        binding.btnRequestBeautiesEditCommentComplete.setOnSingleClickListener {
            // The loading dialog is shown before the coroutine starts;
            // submitRequestBeautiesComment receives both the binding and this fragment.
            loadingDialog.start()
            lifecycleScope.launch {
                submitRequestBeautiesComment(binding, this@RequestBeautiesCommentEditFragment)
            }
        }
    }

    /**
     * Registered in a field initializer so that it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val requestPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            // Handle Permission granted/rejected
            if (permissions.values.all { it }) {
                choosePhotoProvider()
            } else {
                Timber.e("[Permission] 권한 요청 실패")
            }
        }

    private fun setAddImageOnClickListener() {
        binding.btnRequestBeautiesEditCommentGallery.setOnSingleClickListener {
            // The permission set shrinks by API level: below Q it is write, read and camera; from
            // Q through 32 it is read and camera; from 33, where the photo picker is used, it is
            // camera only.
            val permissionList = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            } else {
                arrayOf(
                    Manifest.permission.CAMERA
                )
            }
            // When everything is already granted, the system prompt is skipped and the chooser
            // opens directly.
            val isGranted = isGrantedPermissions(permissionList)
            if (isGranted) {
                choosePhotoProvider()
            } else {
                requestPermissionsLauncher.launch(permissionList)
            }
        }
    }

    /**
     * On RESULT_OK two independent checks run: a content Uri from a gallery pick and a "data"
     * Bitmap extra from a camera capture. If both are present, both uploads start. Other result
     * codes are ignored.
     */
    private val requestMultipartLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    it.data?.data?.also { uri ->
                        lifecycleScope.launchWhenStarted {
                            // The uploader is invoked with the current coroutine scope as its
                            // argument.
                            RequestMultipartUploader(this@RequestBeautiesCommentEditFragment, uri)(this)
                        }
                    }
                    (it.data?.extras?.get("data") as? Bitmap)?.also { bitmap ->
                        lifecycleScope.launchWhenStarted {
                            BitmapMultipartUploader(this@RequestBeautiesCommentEditFragment, bitmap)(this)
                        }
                    }
                }
                Activity.RESULT_CANCELED -> {
                    Timber.e("[Chooser] RESULT_CANCELED")
                }
            }
        }

    private fun choosePhotoProvider() {
        // The authority is the package name plus ".provider"; getUriForFile throws
        // IllegalArgumentException if no provider with that authority covers the file.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".provider",
            File(Environment.getExternalStorageDirectory(), "com.teltavan.provider")
        )

        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        captureIntent.resolveActivity(requireContext().packageManager)

        // 카메라 앱을 실행할 수 있는 Implicit Intent를 생성

        val camera = Intent.createChooser(captureIntent, "Select Your APP")

        // From API 33 the system photo picker replaces ACTION_GET_CONTENT.
        var intent = Intent(Intent.ACTION_GET_CONTENT) // 콘텐츠 추출
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent =
                Intent(MediaStore.ACTION_PICK_IMAGES)   // ACTION_GET_CONTENT에 대한 대안으로 Android 13(API 33)에서 도입한 PhotoPicker 실행
        }
        intent.type = "image/*"
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES, arrayOf(
                "image/jpeg",
                "image/png"
            )
        )


        // The chooser wraps the capture intent and also offers the capture and gallery intents as
        // initial choices, so one dialog lists both the camera apps and the picker.
        camera.putExtra(
            Intent.EXTRA_INITIAL_INTENTS, arrayOf(
                captureIntent,
                intent
            )
        )
        camera.putExtra(MediaStore.EXTRA_OUTPUT, uri)

        requestMultipartLauncher.launch(camera)
    }

    private fun setRemoveImageOnClickListener() {
        binding.ibRequestBeautiesWriteImageClose.setOnClickListener {
            // Clears both the list and the preview; the comment text is left unchanged.
            images = listOf()
            binding.imageUri = null
            Timber.e("images : $images / imageUri : ${binding.imageUri}")
        }
    }

    private fun initRequestBeautiesEditCommentEditText(): TextWatcher {
        // The watcher gets the binding and is attached to the comment field.
        return EditCommentTextWatcher(binding).also { textWatcher ->
            binding.etRequestBeautiesEditCommentText.addTextChangedListener(
                textWatcher
            )
        }
    }

    private fun isGrantedPermissions(permissions: Array<String>): Boolean {
        // An empty array returns true, because all holds for no elements.
        return permissions.all {
            ContextCompat.checkSelfPermission(
                requireContext(), it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * insertImage stores the bitmap in MediaStore with an empty title and a null description. If
     * it returns null, Uri.parse throws; that exception and any other are logged, and the method
     * returns null.
     */
    internal fun Bitmap.toUri(): Uri? {
        return try {
            compress(Bitmap.CompressFormat.PNG, 100, ByteArrayOutputStream())
            Uri.parse(
                MediaStore.Images.Media.insertImage(
                    requireContext().contentResolver,
                    this,
                    "",
                    null
                )
            )
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    internal fun Uri.toBitmap(): Bitmap? {
        // openInputStream may return null, in which case the method returns null without decoding
        // anything.
        val input =
            requireContext().contentResolver.openInputStream(this)
        // decodeStream returns null for undecodable content. The input stream is closed after decoding.
        return input?.use { BitmapFactory.decodeStream(it) }
    }

    internal fun Uri.getAbsolutePath(): String? {
        // Returns null when the resolver or the query yields null; use closes the cursor after the
        // DATA column of the first row is read.
        return requireContext().contentResolver?.query(this, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            cursor.getString(columnIndex)
        }
    }

    internal suspend fun convertMultipart(path: String?, bitmap: Bitmap) {
        // Shows the loading dialog again, because this is also reached from the picker result path
        // and not only from the complete button.
        loadingDialog.start()
        // Multipart 형식으로 변경
        val pattern = Pattern.compile("[a-zA-Z0-9]+")
        // A path is kept only if it consists entirely of ASCII letters and digits: "img01" stays
        // as it is, while "/storage/a.jpg" or null becomes "null". Only file.name is used, as the
        // part's file name.
        val file = File(if (path != null && pattern.matcher(path)
                .matches()
        ) path else "null")
        //byteArrayOutputStream 으로 변경
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(
            Bitmap.CompressFormat.JPEG,
            20,
            byteArrayOutputStream
        ) // 압축 옵션( JPEG, PNG ) , 품질 설정 ( 0 - 100까지의 압축률), 압축
        //RequestBody 으로 변경
        val fileRequestBody = byteArrayOutputStream.toByteArray()
            .toRequestBody("image/jpg".toMediaTypeOrNull(), 0, byteArrayOutputStream.size())
        //multipart 로 변경
        val filePart = MultipartBody.Part.createFormData("file", file.name, fileRequestBody)

        // postImageUpload takes a list, and here it holds the single part.
        val fileList = arrayListOf(filePart)

        // distinctUntilChanged drops repeated equal emissions, and catch handles only upstream
        // errors, so an exception thrown inside the collector is not passed to the error handler.
        viewModel
            .postImageUpload(fileList)
            .distinctUntilChanged()
            .catch {
                ConvertMultipartErrorHandler(this@RequestBeautiesCommentEditFragment)(this, it)
            }
            .collect(ConvertMultipartCollector(this@RequestBeautiesCommentEditFragment))
    }

    internal fun completeDialog() {
        val dialogCompleteBinding = DialogCompleteBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext())

        dialog.setContentView(dialogCompleteBinding.root)
        // The wrap-content size is set after setContentView so that the dialog window takes the
        // size of the inflated layout.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.show()

        dialogCompleteBinding.layoutConfirm.setOnSingleClickListener {
            // The click handler receives the dialog and this fragment, which lets it close the
            // dialog and act on the screen.
            CompleteDialogClickListener(dialog, this@RequestBeautiesCommentEditFragment)(it)
        }
    }
}
