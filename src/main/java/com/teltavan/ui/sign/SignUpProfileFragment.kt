/*
 * Lets a user pick or capture a profile photo and choose a nickname during sign-up, then moves on
 * to the next sign-up step. Tapping the image area first checks the runtime permissions,
 * requesting any that are missing, and then opens a chooser offering the camera and an image
 * picker. The chosen image comes back to the result launcher registered in onCreate, which decodes
 * it into a Bitmap and hands it to convertMultipart. convertMultipart compresses the Bitmap and
 * sends it as a multipart upload through the view model that the whole sign-up navigation graph
 * shares. Nickname edits are validated live and reset the completion flag, so the duplicate check
 * has to be run again after each change.
 */
package com.teltavan.ui.sign

import android.Manifest
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextWatcher
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.teltavan.R
import com.teltavan.databinding.FragmentSignUpProfileBinding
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
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

class SignUpProfileFragment : Fragment() {
    internal lateinit var signUpProfileBinding: FragmentSignUpProfileBinding
    /**
     * Scoped to the nav_sign graph, so every fragment in that graph sees the same signUpAccount
     * and upload state.
     */
    internal val signViewModel by navGraphViewModels<SignViewModel>(R.id.nav_sign)
    internal lateinit var loadingDialog: LoadingDialog

    private lateinit var requestMultipartLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDialog = LoadingDialog(requireContext())
        // Both launchers are registered here because the Activity Result API throws if
        // registration happens after the fragment reaches STARTED.
        requestPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
                if (map.values.all { it }) {
                    choosePhotoProvider()
                } else {
                    Timber.e("[Permission] 권한 요청 실패")
                }
            }
        requestMultipartLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    RESULT_OK -> {
                        // A content URI from the picker and a thumbnail in the "data" extra are
                        // checked independently, so one result can trigger both uploads.
                        result.data?.data?.let { uri ->
                            lifecycleScope.launchWhenStarted {
                                try {
                                    val recentBitmap: Bitmap
                                    val recentPath: String?
                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                        val source = ImageDecoder.createSource(requireContext().contentResolver, uri)
                                        recentBitmap = ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                                            decoder.isMutableRequired = true
                                        }
                                        Timber.d("[ImageDecoder] bitmap $uri")
                                        // May be null when the provider has no DATA column value;
                                        // convertMultipart then falls back to its default file
                                        // name.
                                        recentPath = uri.getAbsolutePath()
                                    } else {
                                        // If the stream cannot be opened or decoded, the non-null
                                        // assertion throws, and the catch below logs the error.
                                        recentBitmap = uri.toBitmap()!!
                                        recentPath = uri.toString()
                                        Timber.d("[BitmapFactory] bitmap $uri")
                                    }
                                    recentBitmap.run { convertMultipart(recentPath, this) }
                                } catch (e: Exception) {
                                    Timber.e(e)
                                }
                            }
                        }
                        // Camera apps that ignore EXTRA_OUTPUT return a thumbnail Bitmap under the
                        // "data" extra. That thumbnail is saved to MediaStore, shown and uploaded.
                        result.data?.extras?.get("data")?.let {
                            if (it is Bitmap) {
                                lifecycleScope.launchWhenStarted {
                                    try {
                                        it.compress(Bitmap.CompressFormat.PNG, 100, ByteArrayOutputStream())
                                        // insertImage returns the new MediaStore entry as a
                                        // string, or null; that value is both bound for display
                                        // and passed on as the upload path.
                                        signUpProfileBinding.image = MediaStore.Images.Media.insertImage(
                                            requireContext().contentResolver,
                                            it,
                                            "",
                                            null
                                        )
                                        convertMultipart(signUpProfileBinding.image, it)
                                    } catch (e: Exception) {
                                        Timber.e(e)
                                    }
                                }
                            }
                        }
                    }
                    RESULT_CANCELED -> {
                        Timber.e("[Chooser] RESULT_CANCELED")
                    }
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        signUpProfileBinding = FragmentSignUpProfileBinding.inflate(inflater, container, false)
        with(signUpProfileBinding) {
            // A fresh view always starts with the nickname unvalidated and the duplicate check not
            // done.
            isValid = false
            isComplete = false
            // Restores any image already held in the shared view model, so returning to this
            // screen still shows it.
            image = signViewModel.signUpAccount.profile.image
        }
        FirebaseAnalyticsUtil.setCurrentScreen(this, "sign_up_view")
        return signUpProfileBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSignUpProfileToolbar()
        initSignUpProfileImageView()
        initSignUpProfileEditText()
        initSignUpProfileButton()
    }

    private fun initSignUpProfileToolbar() {
        with(signUpProfileBinding) {
            val navController = findNavController()
            toolbarSignUpProfile.setupWithNavController(
                navController,
                AppBarConfiguration(navController.graph)
            )
        }
    }

    private fun initSignUpProfileImageView() {
        signUpProfileBinding.layoutSignUpProfileImage.setOnSingleClickListener {
            // Below API 33 the storage permissions are requested along with CAMERA; on 33 and
            // above only CAMERA is requested.
            val permissions =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ) else arrayOf(
                    Manifest.permission.CAMERA
                )
            if (isGrantedPermissions(permissions)) {
                choosePhotoProvider()
            } else {
                requestPermissionsLauncher.launch(permissions)
            }
        }
    }

    /**
     * Returns at the first permission that is not granted; an empty array counts as fully granted.
     */
    private fun isGrantedPermissions(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    private fun choosePhotoProvider() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            resolveActivity(requireContext().packageManager)
        }
        // The chooser wraps the capture intent, and EXTRA_INITIAL_INTENTS adds the capture and
        // picker entries alongside it; whichever app the user picks reports back to
        // requestMultipartLauncher.
        val chooser = Intent.createChooser(intent, "Select Your APP")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Below API 33, ACTION_GET_CONTENT acts as the picker, limited to JPEG and PNG.
            val intentLegacy = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                val mimeTypes = arrayOf("image/jpeg", "image/png")
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
            val cameraDir = File(Environment.getExternalStorageDirectory(), "com.teltavan.provider")
            // The authority must match the FileProvider declared as packageName plus ".provider".
            val cameraFileUri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", cameraDir)
            chooser.putExtra(MediaStore.EXTRA_OUTPUT, cameraFileUri)
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intent, intentLegacy))
        } else {
            // API 33 and above use the system photo picker, limited to the same two MIME types.
            val intentPick = Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                type = "image/*"
                val mimeTypes = arrayOf("image/jpeg", "image/png")
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
            val cameraDir = File(Environment.getExternalStorageDirectory(), "com.teltavan.provider")
            val cameraFileUri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", cameraDir)
            chooser.putExtra(MediaStore.EXTRA_OUTPUT, cameraFileUri)
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intent, intentPick))
        }
        requestMultipartLauncher.launch(chooser)
    }

    /**
     * Shows the loading dialog and then suspends until the upload flow finishes collecting.
     */
    internal suspend fun convertMultipart(path: String?, bitmap: Bitmap) {
        loadingDialog.start()
        val pattern = Pattern.compile("[a-zA-Z0-9]+")
        // The path becomes the file name only when it is made entirely of ASCII letters and
        // digits: "photo123" stays as it is, while "/storage/a.jpg" or a null path becomes "null".
        val fileName = if (path == null || !pattern.matcher(path).matches()) "null" else path
        val file = File(fileName)
        val baos = ByteArrayOutputStream()
        // JPEG at quality 20 keeps the upload small, whatever format the source image had.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos)
        val bytes = baos.toByteArray()
        // The body covers bytes 0 up to baos.size(), which is the whole compressed array.
        val requestBody = bytes.toRequestBody("image/jpg".toMediaTypeOrNull(), 0, baos.size())
        // Sent as form field "file", named with only the last path segment of fileName.
        val requestFile = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // distinctUntilChanged drops consecutive equal emissions; catch handles upstream
        // exceptions before collect sees them; both handlers receive this fragment.
        signViewModel.postImageUpload(listOf(requestFile)).distinctUntilChanged()
            .catch(SignUpProfileFragmentConvertMultipartClosure2(this))
            .collect(SignUpProfileFragmentConvertMultipartClosure3(this))
    }

    private fun initSignUpProfileEditText(): TextWatcher {
        return signUpProfileBinding.run {
            // Each edit re-runs validation and clears isComplete, so a nickname that was checked
            // earlier must be checked again once it changes.
            etSignUpProfileNick.doAfterTextChanged { nickname ->
                signUpProfileBinding.run {
                    isValid = isValidatedNickname(nickname.toString())
                    isComplete = false
                }
            }
        }
    }

    /**
     * @param nickname 2자 이상 16자 이하인지, 닉네임 정규식과 일치하는지 체크
     */
    internal fun isValidatedNickname(nickname: String): Boolean {
        // Length bounds are inclusive, so "ab" and a 16-character name qualify while "a" fails
        // without touching the regex. find() succeeds if any part of the input matches the
        // regex_nickname pattern, so whole-string matching depends on that pattern's own anchors.
        return if (nickname.length in 2..16) {
            val pattern = Pattern.compile(getString(R.string.regex_nickname))
            val matcher = pattern.matcher(nickname)
            matcher.find()
        } else {
            false
        }
    }

    private fun initSignUpProfileButton() {
        setDuplicateCheckOnClickListener()
        setNextOnClickListener()
    }

    /**
     * [닉네임 중복확인] 클릭
     * ・1. 닉네임 정규식 일치하는지 체크
     * ・1.1. 정규식 불일치할 때 : 경고 메세지 표시
     * ・1.2. 정규식 일치할 때
     * ・2. 닉네임 중복확인
     * ・2.1. 중복인 닉네임
     * ・2.1.1. 경고 메세지 표시
     * ・2.1.2. [다음] 버튼 비활성화
     * ・2.2. 중복 아닌 닉네임
     * ・2.2.1. 경고 메세지 초기화
     * ・2.2.2. [다음] 버튼 활성화
     */
    private fun setDuplicateCheckOnClickListener() {
        signUpProfileBinding.run {
            btnSignUpProfileDuplicateCheck.setOnSingleClickListener { view ->
                lifecycleScope.launch(block = SignUpProfileFragmentSetDuplicateCheckOnClickListenerClosure1x1x1(this@SignUpProfileFragment, this@run, view))
            }
        }
    }

    /**
     * [다음] 클릭
     */
    private fun setNextOnClickListener() {
        signUpProfileBinding.btnSignUpProfileNext.setOnSingleClickListener {
            // The profile state carries over to the next step through the graph-scoped view model,
            // not through navigation arguments.
            findNavController().navigate(SignUpProfileFragmentDirections.actionSignUpProfileToSignUpPersonal())
        }
    }

    internal fun Bitmap.toUri(): Uri? {
        var uri: Uri? = null
        // Saves the bitmap to MediaStore and parses the returned string; any exception is logged
        // and yields null.
        uri = try {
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
        return uri
    }

    internal fun Uri.toBitmap(): Bitmap? {
        // A null stream gives null, and use closes the stream after decoding; decodeStream also
        // returns null for data it cannot decode.
        val inputStream = requireContext().contentResolver.openInputStream(this)
        return inputStream?.use { BitmapFactory.decodeStream(it) }
    }

    internal fun Uri.getAbsolutePath(): String? {
        val contentResolver = requireContext().contentResolver ?: return null
        // Reads the MediaStore DATA column of the first row of the query; it returns null when no
        // resolver or cursor is available, and getColumnIndexOrThrow throws if the provider lacks
        // that column.
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(this, proj, null, null, null) ?: return null
        return cursor.use {
            val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            it.moveToFirst()
            it.getString(columnIndex)
        }
    }
}
