/*
 * Lets a user edit an existing community comment's text and its single attached image, then sends
 * the change through the CommunityViewModel shared across the navigation graph. onCreate reads the
 * comment and its image list from navigation arguments and parses the stored account JSON.
 * onCreateView builds the binding, and onViewCreated then wires the toolbar, buttons and text
 * watcher, so those setup calls depend on the binding already existing. Adding an image checks
 * permissions, opens a camera-or-gallery chooser, decodes the result to a bitmap, uploads it as
 * multipart and replaces the images list with the uploaded value. The complete button sends
 * whatever images holds at the moment of the tap.
 */
package com.teltavan.ui.community.detail

import android.Manifest
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.data.comments.Comment
import com.teltavan.data.user_account.Account
import com.teltavan.databinding.FragmentCommunityEditCommentBinding
import com.teltavan.main.MainActivity
import com.teltavan.ui.community.CommunityViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.LoadingDialog
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class CommunityEditCommentFragment : Fragment() {
    private lateinit var communityEditCommentBinding: FragmentCommunityEditCommentBinding
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var user: Account
    private lateinit var comment: Comment
    /**
     * Starts as a copy of the comment's images. The remove handler replaces it with an empty list,
     * and each upload replaces it with a one-element list. Only its first entry drives the
     * preview.
     */
    private var images: ArrayList<String> = arrayListOf()
    /**
     * Scoped to the nav_graph back stack entry, so other destinations in that graph get this same
     * ViewModel instance.
     */
    private val communityViewModel: CommunityViewModel by navGraphViewModels(R.id.nav_graph)
    private val args: CommunityEditCommentFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadingDialog = LoadingDialog(requireContext())
        comment = args.comment
        // Copied into a new ArrayList rather than holding the argument's own list.
        images = ArrayList(args.comment.images)

        val prefs = MainActivity.prefs
        val userInfo = prefs.getString("userInfo", "")
        val gson = Gson()
        // The account is rebuilt with Gson from the JSON string saved under the userInfo
        // preference key.
        user = gson.fromJson(userInfo, Account::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        communityEditCommentBinding =
            FragmentCommunityEditCommentBinding.inflate(layoutInflater, container, false)
        communityEditCommentBinding.apply {
            this.comment = this@CommunityEditCommentFragment.comment
            // Only the first stored image is previewed. A comment with no images gives the binding
            // a null URI.
            this.imageUri = if (images.isNotEmpty()) {
                Uri.parse(images.first())
            } else {
                null
            }
            // The text is set before onViewCreated adds the text watcher, so this prefill does not
            // run afterTextChanged. The complete button keeps its layout state until the first
            // edit.
            this.etCommunityEditCommentText.setText(this@CommunityEditCommentFragment.comment.text)
            // Clips the preview image to its background outline shape.
            this.ivCommunityWriteImage.clipToOutline = true
        }

        FirebaseAnalyticsUtil.setCurrentScreen(
            this@CommunityEditCommentFragment,
            "community_comment_update_view"
        )

        return communityEditCommentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three setups read communityEditCommentBinding, which onCreateView has already
        // assigned by this point.
        initCommunityEditCommentToolbar()
        initCommunityEditCommentButton()
        initCommunityEditCommentEditText()
    }

    private fun initCommunityEditCommentToolbar() {
        val navController = findNavController()
        val toolbarCommunityEditComment: Toolbar =
            communityEditCommentBinding.toolbarCommunityEditComment
        // The graph's start destination counts as top level, and no drawer is attached. The
        // fallback returns false, so a failed navigate-up does nothing more.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { // Navigate up fallback behavior
                false
            }
            .build()
        toolbarCommunityEditComment.setupWithNavController(navController, appBarConfiguration)
    }

    private fun initCommunityEditCommentButton() {
        setCompleteOnClickListener()
        setAddImageOnClickListener()
        setRemoveImageOnClickListener()
    }

    private fun setCompleteOnClickListener() {
        val binding = communityEditCommentBinding

        binding.btnCommunityEditCommentComplete.setOnSingleClickListener {
            // The dialog is shown before the coroutine starts and is dismissed only after
            // updateComment returns inside it.
            loadingDialog.start()

            // Navigation back happens only after updateComment returns, so the list sent is the
            // one current at tap time; the loading dialog is dismissed before navigating back.
            lifecycleScope.launch {
                communityViewModel.updateComment(
                    comment.id,
                    binding.etCommunityEditCommentText.text.toString(),
                    images
                )
                loadingDialog.dismiss()
                findNavController().popBackStack()
            }
        }
    }

    private fun setAddImageOnClickListener() {
        communityEditCommentBinding.btnCommunityEditCommentGallery.setOnSingleClickListener {
            // The permission set depends on the API level. Below Q (29) it has write storage, read
            // storage and camera. From 29 to 32 it has read storage and camera, so a device on API
            // 31 is asked for two. On 33 and above only camera is needed.
            val requiredGalleryPermissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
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

            // If every permission is already granted, the chooser opens at once. Otherwise the
            // launcher asks first and opens the chooser from its callback.
            if (isGrantedPermissions(requiredGalleryPermissions)) {
                choosePhotoProvider()
            } else {
                // request the missing permissions
                requestPermissionsLauncher.launch(
                    requiredGalleryPermissions
                )
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, which is before it reaches the started state.
     */
    private val requestPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            // permission all granted
            if (result.values.all { it }) {
                choosePhotoProvider()
            } else {
                Timber.e("[Permission] 권한 요청 실패")
            }
        }

    private fun isGrantedPermissions(requestPermissions: Array<String>): Boolean {
        // A single denied permission makes the result false.
        return requestPermissions.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * On RESULT_OK the handler checks both result shapes in turn. A data URI is treated as a
     * gallery pick, and a Bitmap under the "data" extra is treated as a camera capture. Each is
     * uploaded in its own coroutine.
     */
    private val requestMultipartLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_CANCELED -> {
                    Timber.e("[Chooser] RESULT_CANCELED")
                }
                // OK
                RESULT_OK -> {
                    // Gallery
                    result.data?.data?.run {
                        // launchWhenStarted holds the decode and upload until the fragment is at
                        // least started. A stream that cannot be decoded gives a null bitmap, and
                        // then nothing is uploaded.
                        lifecycleScope.launchWhenStarted {
                            toBitmap(this@run)?.let { bitmap ->
                                convertMultipart(getAbsolutePath(this@run), bitmap)
                            }
                        }
                    }

                    // Camera
                    result.data?.extras?.get("data")?.let { camera ->
                        (camera as? Bitmap)?.let { bitmap ->
                            lifecycleScope.launchWhenStarted {
                                // A camera bitmap has no file behind it, so it is first inserted
                                // into MediaStore to obtain a URI, and that URI is used for the
                                // path lookup. If the insert fails, the path passed on is null.
                                convertMultipart(toUri(bitmap)?.let { getAbsolutePath(it) }, bitmap)
                            }
                        }
                    }
                }
            }
        }

    private fun choosePhotoProvider() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Builds a FileProvider content URI with the authority packageName + ".provider", for a
        // file under the external storage root.
        val imageUri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".provider",
            File(Environment.getExternalStorageDirectory(), "com.teltavan.provider")
        )
        cameraIntent.resolveActivity(requireContext().packageManager)

        val pickIntent: Intent

        val chooser = Intent.createChooser(cameraIntent, "Select Your APP")

        when {
            // API 33 and above use the system photo picker action. Older versions use
            // ACTION_GET_CONTENT. Both limit selection to JPEG and PNG.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                pickIntent = Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                    type = "image/*"
                    putExtra(
                        Intent.EXTRA_MIME_TYPES,
                        arrayOf("image/jpeg", "image/png")
                    )
                }
                chooser.run {
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent, pickIntent))
                    putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                }
            }
            else -> {
                pickIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "image/*"
                    putExtra(
                        Intent.EXTRA_MIME_TYPES,
                        arrayOf("image/jpeg", "image/png")
                    )
                }
                chooser.run {
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent, pickIntent))
                    putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                }
            }
        }

        // The result comes back in requestMultipartLauncher's callback.
        requestMultipartLauncher.launch(chooser)
    }

    private fun setRemoveImageOnClickListener() {
        val binding = communityEditCommentBinding
        binding.ibCommunityWriteImageClose.setOnClickListener {
            // Clearing the list means a later tap on complete sends an empty image list. Setting
            // imageUri to null clears the preview binding.
            images = arrayListOf()
            binding.imageUri = null
        }
    }

    private fun initCommunityEditCommentEditText(): TextWatcher {
        val binding = communityEditCommentBinding
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // For example, text made only of spaces disables the button, and any visible
                // character enables it.
                binding.btnCommunityEditCommentComplete.isEnabled = !s.isNullOrBlank()
            }
        }
        binding.etCommunityEditCommentText.addTextChangedListener(textWatcher)
        return textWatcher
    }

    /**
     * Saves the bitmap into the device's media store and returns the content URI that insertImage
     * reports. If insertImage returns null, Uri.parse throws, and that exception is caught, logged
     * and turned into a null result like any other failure.
     */
    private fun toUri(bitmap: Bitmap): Uri? {
        return try {
            val bytes = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
            val path = MediaStore.Images.Media.insertImage(
                requireContext().contentResolver,
                bitmap,
                "",
                null
            )

            Uri.parse(path)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    private fun toBitmap(uri: Uri): Bitmap? {
        // The stream is closed once decoded; decodeStream returns null
        // for data it cannot decode, which skips the upload.
        val inputStream = requireContext().contentResolver.openInputStream(uri)
        return inputStream?.use { BitmapFactory.decodeStream(it) }
    }

    /**
     * Looks up the MediaStore DATA column for the URI to get a file-system path. A null resolver
     * or a null cursor also yields null.
     */
    private fun getAbsolutePath(uri: Uri): String? {
        val projection: Array<String> = arrayOf(MediaStore.Images.Media.DATA)
        val contentResolver: ContentResolver? = requireContext().contentResolver
        if (contentResolver != null) {
            // query
            val cursor: Cursor? = contentResolver.query(uri, projection, null, null, null)
            return cursor?.use {
                val columnName = MediaStore.Images.Media.DATA
                val columnIndex = it.getColumnIndex(columnName)
                // A missing column or an empty cursor yields no path.
                if (columnIndex < 0 || !it.moveToFirst()) return@use null
                val path = it.getString(columnIndex)
                return@use path
            }
        } else {
            return null
        }
    }

    /**
     * Uploads the bitmap and, on success, makes the returned value the only image. The loading
     * dialog stays up until the flow either emits a value or fails.
     */
    private suspend fun convertMultipart(path: String?, bitmap: Bitmap) {
        loadingDialog.start()

        val pattern = Pattern.compile("[a-zA-Z0-9]+")
        // Only a path made entirely of letters and digits is kept. For example, "IMG123" stays
        // "IMG123", while "/storage/emulated/0/DCIM/a.jpg" contains slashes and a dot and becomes
        // "null". A null path also becomes "null". The result is used only for the part's file
        // name.
        val file = File(if (path != null && pattern.matcher(path).matches()) path else "null")
        val bos = ByteArrayOutputStream()
        // Quality 20 trades image detail for a smaller upload. The full byte range from 0 to
        // bos.size() becomes the request body.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, bos)
        val bytes: ByteArray = bos.toByteArray()
        val requestBody = bytes.toRequestBody("image/jpg".toMediaTypeOrNull(), 0, bos.size())
        // Sent as a single form part named "file".
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val bodies = arrayListOf(body)
        val apiResult = communityViewModel.postImageUpload(bodies)
        // Errors from the upload flow are logged and the loading dialog started above is
        // dismissed on failure.
        apiResult.distinctUntilChanged()
            .catch {
                Timber.e(it)
                loadingDialog.dismiss()
            }
            .collect { uploaded ->
                loadingDialog.dismiss()
                // Each emitted upload result replaces the whole list, so at most one image is
                // kept. The preview shows that value parsed as a URI.
                images = arrayListOf(uploaded.toString())
                communityEditCommentBinding.imageUri = Uri.parse(images.first())
            }
    }
}
