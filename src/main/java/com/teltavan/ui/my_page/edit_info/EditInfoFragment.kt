/*
 * Lets the user edit their profile nickname and photo inside the my-page navigation graph. The
 * screen starts from the shared view model's profile. Nickname edits are checked as the user
 * types, and the duplicate-check and save buttons start coroutines in the fragment's lifecycle
 * scope. The photo button checks permissions, asks for them if needed, and then opens a chooser
 * offering the camera and an image picker. Whatever comes back, a content uri or a camera bitmap,
 * is handed to coroutine bodies in `onCreate`. `convertMultipart` compresses a bitmap to JPEG and
 * posts it as a multipart upload through the view model.
 */
package com.teltavan.ui.my_page.edit_info

import android.Manifest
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
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.teltavan.R
import com.teltavan.databinding.FragmentEditInfoBinding
import com.teltavan.ui.my_page.MyPageViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.LoadingDialog

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.regex.Pattern

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

class EditInfoFragment : Fragment() {

    companion object {
        /**
         * JPEG quality passed to `Bitmap.compress` in `convertMultipart`, on its 0–100 scale, so
         * uploads are heavily compressed.
         */
        private const val IMAGE_QUALITY = 20
    }

    /**
     * Scoped to the `nav_my_page` graph, so every destination in that graph shares one
     * `MyPageViewModel` instance.
     */
    internal val myPageViewModel by navGraphViewModels<MyPageViewModel>(R.id.nav_my_page)
    /**
     * Resolved on first access. The first reader here is `onCreateView`, so the view model must
     * already hold a profile by then.
     */
    internal val profile by lazy { myPageViewModel.profile }

    internal var profileImage: String? = null
    internal var nickname: String? = null

    internal lateinit var editInfoBinding: FragmentEditInfoBinding
    internal lateinit var loadingDialog: LoadingDialog

    private lateinit var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var requestMultipartLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in `onCreate` because `requireContext()` is available once the fragment is
        // attached; both the save listener and `convertMultipart` use it.
        loadingDialog = LoadingDialog(requireContext())
        // Both launchers are registered in `onCreate` because activity-result registration must
        // happen before the fragment reaches STARTED.
        requestPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                val doneGranted = permissions.all { it.value }

                // `all` is true for an empty result map, so an empty result also counts as
                // granted. Any single denial only logs and does not open the chooser.
                if (doneGranted) {
                    choosePhotoProvider()
                } else {
                    Timber.e("[Permission] 권한 요청 실패")
                }
            }

        requestMultipartLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        // A picked image arrives as a uri in the result intent's data. It is
                        // processed in a coroutine that `launchWhenStarted` suspends until the
                        // fragment is at least STARTED.
                        activityResult.data?.data?.let { uri ->
                            lifecycleScope.launchWhenStarted(
                                EditInfoFragmentOnCreateClosure2x1x1(this@EditInfoFragment, uri)
                            )
                        }

                        // A camera result may carry a bitmap under the "data" extra instead. This
                        // check is independent of the uri branch, so a result carrying both starts
                        // two coroutines.
                        val extras = activityResult.data?.extras
                        val bitmap: Bitmap? = extras?.get("data") as? Bitmap
                        if (bitmap != null) {
                            lifecycleScope.launchWhenStarted(
                                EditInfoFragmentOnCreateClosure2x2x1x1(this@EditInfoFragment, bitmap)
                            )
                        }
                    }

                    // Any result code other than OK or CANCELED falls through this `when` and is
                    // ignored.
                    Activity.RESULT_CANCELED -> Timber.e("[Chooser] RESULT_CANCELED")
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentEditInfoBinding.inflate(inflater, container, false).apply {
            nick = profile.nick
            email = profile.email
            image = profile.extra?.image
            // `isComplete` starts false, so the nickname watcher shows no check message until
            // something sets it to true.
            isComplete = false
        }

        editInfoBinding = binding

        lifecycleScope.launch(block = EditInfoFragmentOnCreateViewClosure2())

        FirebaseAnalyticsUtil.setCurrentScreen(this@EditInfoFragment, "edit_profile_view")

        return editInfoBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initEditText()
        initButton()
    }

    private fun initToolbar() {
        val navController = findNavController()

        // No drawer layout is attached. The fallback listener handles navigate-up when the nav
        // controller cannot navigate up itself.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener(AppBarConfiguration.OnNavigateUpListener(EditInfoFragmentClosure2))
            .build()
        editInfoBinding.run {
            toolbarEditInfo.setupWithNavController(navController, appBarConfiguration)
        }
    }

    private fun initEditText() {
        editInfoBinding.run {
            etEditInfoNickname.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val isValid = isValidatedNickname(s.toString())
                    tvEditInfoNicknameDuplicateCheck.isEnabled = isValid

                    // Checks run in order and the first match wins. For example, "a" gets the
                    // length message, a 2–16 character nickname failing the regex gets the pattern
                    // message, and a valid one gets no error while `isComplete` is false.
                    // Otherwise it gets the check message.
                    layoutEditInfoNickname.error = when {
                        // `isNullOrEmpty` also smart-casts `s` to non-null, which is what lets the
                        // next branch read `s.length`.
                        s.isNullOrEmpty() -> getString(R.string.message_nickname_input)
                        s.length !in 2..16 -> getString(R.string.message_nickname_length)
                        isValid.not() -> getString(R.string.message_nickname_pattern)
                        isComplete == false -> null
                        else -> getString(R.string.message_nickname_check)
                    }
                }
            })
        }
    }

    /**
     * Both bounds are inclusive: 2 and 16 characters pass, 1 and 17 fail. `find()` accepts a match
     * anywhere in the text, not the whole string. The pattern is compiled from resources on every
     * call, which means once per keystroke.
     */
    private fun isValidatedNickname(nickname: String): Boolean =
        nickname.length in 2..16 && Pattern.compile(getString(R.string.regex_nickname)).matcher(nickname).find()

    private fun initButton() {
        setOnClickDuplicateCheck()
        setSaveOnClickListener()
        setChangeImageOnClickListener()
    }

    private fun setOnClickDuplicateCheck() {
        editInfoBinding.run {
            // This is a plain click listener, unlike save and photo, so repeated taps each launch
            // a new coroutine.
            tvEditInfoNicknameDuplicateCheck.setOnClickListener {
                lifecycleScope.launch(
                    block = EditInfoFragmentSetOnClickDuplicateCheckClosure1x1x1(this@EditInfoFragment, this@run)
                )
            }
        }
    }

    private fun setSaveOnClickListener() {
        editInfoBinding.run {
            btnEditInfoSave.setOnSingleClickListener {
                // The dialog is shown before the coroutine starts, so it is already visible while
                // the save request runs.
                loadingDialog.start()
                lifecycleScope.launch(block = EditInfoFragmentSetSaveOnClickListenerClosure1x1(this@EditInfoFragment))
            }
        }
    }

    internal suspend fun postAccountsProfile() {
        // `catch` sits before `collect`, so it handles exceptions thrown upstream in the flow but
        // not in the collector. `collect` suspends until the flow completes.
        myPageViewModel.postAccountsProfile()
            .catch(EditInfoFragmentPostAccountsProfileClosure2())
            .collect(EditInfoFragmentPostAccountsProfileClosure3)
    }

    private fun setChangeImageOnClickListener() {
        editInfoBinding.run {
            tvEditInfoProfile.setOnSingleClickListener {
                // Below API 29 both storage permissions are requested along with CAMERA, and below
                // API 33 the read permission. From API 33 on, only CAMERA is requested, and images
                // are reached through the system photo picker.
                val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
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
                    arrayOf(Manifest.permission.CAMERA)
                }

                // If every permission is already granted, the chooser opens directly. Otherwise
                // the result arrives in the launcher callback in `onCreate`.
                val isGrantedPermissions = isGrantedPermissions(permissions)

                if (isGrantedPermissions) {
                    choosePhotoProvider()
                } else {
                    requestPermissionsLauncher.launch(permissions)
                }
            }
        }
    }

    /**
     * Every requested permission must be granted; an empty array would return true.
     */
    private fun isGrantedPermissions(permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }

    private fun choosePhotoProvider() {
        val file = File(Environment.getExternalStorageDirectory(), "com.teltavan.provider")
        // The authority must match a FileProvider declared with the package name plus ".provider".
        // `getUriForFile` throws `IllegalArgumentException` when the file is outside that
        // provider's configured paths.
        val uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", file)
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.resolveActivity(requireContext().packageManager)

        // The chooser wraps the camera intent and lists the camera and picker intents as initial
        // choices. On API 33 and above the picker is the system photo picker; below that it is a
        // GET_CONTENT request.
        val chooseIntent = Intent.createChooser(takePictureIntent, "Select Your APP")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val photoPickerIntent = Intent(MediaStore.ACTION_PICK_IMAGES)
            photoPickerIntent.type = "image/*"
            photoPickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
            chooseIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent, photoPickerIntent))
            chooseIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        } else {
            val photoPickerIntent = Intent(Intent.ACTION_GET_CONTENT)
            photoPickerIntent.type = "image/*"
            photoPickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
            chooseIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent, photoPickerIntent))
            chooseIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }

        requestMultipartLauncher.launch(chooseIntent)
    }

    internal suspend fun convertMultipart(path: String?, bitmap: Bitmap) {
        // The loading dialog starts here as well, so both image paths from `onCreate` show it
        // during compression and upload.
        loadingDialog.start()

        // Only purely alphanumeric paths are used as the file name; anything else becomes "null"
        val pattern = Pattern.compile("[a-zA-Z0-9]+")
        val tmpPath: String = path?.let {
            // For example, "IMG123" is kept, while "/storage/a.jpg" fails `matches()` because of
            // the slash and dot and becomes "null".
            if (pattern.matcher(it).matches()) it else "null"
        } ?: "null"

        val file = File(tmpPath)
        ByteArrayOutputStream().apply {
            bitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_QUALITY, this)
        }.run {
            val media = "image/jpg".toMediaTypeOrNull()
            // The whole buffer from offset 0 to `size()` becomes the body, labelled image/jpg.
            val requestBody: RequestBody = toByteArray().toRequestBody(media, 0, size())
            val multipartData =
                MultipartBody.Part.createFormData("file", file.name.toString(), requestBody)

            myPageViewModel.postImageUpload(listOf(multipartData))
                .distinctUntilChanged()
                .catch(EditInfoFragmentConvertMultipartClosure2(this@EditInfoFragment))
                .collect(EditInfoFragmentConvertMultipartClosure3(this@EditInfoFragment))
        }
    }

    /**
     * The image is stored through `MediaStore.insertImage` with an empty title and no description,
     * and the returned string is parsed as the uri. Any exception is logged and turns into null.
     */
    internal fun Bitmap.toUri(): Uri? = try {
        compress(Bitmap.CompressFormat.PNG, 100, ByteArrayOutputStream())
        val path =
            MediaStore.Images.Media.insertImage(requireContext().contentResolver, this, "", null)
        Uri.parse(path)
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

    internal fun Uri.toBitmap(): Bitmap? =
        requireContext().contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it) }

    /**
     * Reads the DATA column of the first row. It returns null when the resolver or the query
     * result is null. `getColumnIndexOrThrow` throws `IllegalArgumentException` if the provider
     * has no DATA column.
     */
    internal fun Uri.getAbsolutePath(): String? = requireContext().contentResolver?.let { cr ->
        cr.query(this, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)?.use {
            val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
            it.moveToFirst()
            val absolutePath = it.getString(columnIndex)
            it.close()
            absolutePath
        }
    }
}
