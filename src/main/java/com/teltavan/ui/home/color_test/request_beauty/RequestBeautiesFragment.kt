/*
 * Builds a product request form with three text fields, two photo slots and a send button. Text
 * watchers push "is filled" flags into the view model, and nested LiveData observers enable the
 * send button only when all three flags are true. Each photo slot opens a gallery-or-camera
 * chooser after checking permissions, and a view-model flag records which slot the result belongs
 * to. onActivityResult decodes the picked or captured image into that slot's Uri string, bitmap
 * and path, then clears the flag. Sending logs an analytics event, starts an upload coroutine in
 * the activity's scope and shows a thank-you dialog; postGalleryImages and makeRequestString build
 * the multipart parts and the slash-joined request text.
 */
package com.teltavan.ui.home.color_test.request_beauty

import android.Manifest
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.ClipData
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
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.teltavan.R
import com.teltavan.databinding.FragmentRequestBeautiesBinding
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.ParametersBuilder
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
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RequestBeautiesFragment : Fragment() {

    /**
     * Set to a fixed literal in isWrote, which onViewCreated calls, so it is initialized before
     * any send can happen.
     */
    lateinit var requestProductCategory: String

    val BOARD_ID = "1000027"

    /**
     * Fragment-scoped view model; its LiveData flags carry the text-filled state and the "which
     * photo slot was tapped" state across the picker round trip.
     */
    val viewModel by viewModels<RequestBeautiesViewModel>()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var binding: FragmentRequestBeautiesBinding

    /**
     * Assigned only from afterTextChanged. Reading one before its field has changed throws
     * UninitializedPropertyAccessException, but the send button stays disabled until all three
     * fields have reported non-empty text.
     */
    private lateinit var requestProductBrand: String
    private lateinit var requestProductName: String
    private lateinit var requestProductExtra: String

    /**
     * These three lists are emptied at the start of every successful pick result.
     */
    private val images = ArrayList<String>()
    /**
     * Per-slot state: the image Uri as a string, its decoded bitmap and the MediaStore path. Each
     * is set together in onActivityResult and nulled together by the slot's delete button.
     */
    private var image1: String? = null
    private var image2: String? = null
    val bitmaps = ArrayList<Bitmap>()
    var bitmap1: Bitmap? = null
    var bitmap2: Bitmap? = null
    val paths = ArrayList<String>()
    var path1: String? = null
    var path2: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater argument;
        // attachToParent is false because the fragment manager adds the root view itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_request_beauties,
            container,
            false
        )
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = this@RequestBeautiesFragment

        binding.requestBeautiesToolbar.arrowBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Launched in the fragment's lifecycleScope, not the view lifecycle, so it runs until the
        // fragment itself is destroyed.
        lifecycleScope.launch(block = RequestBeautiesFragmentOnCreateViewClosure2())

        firebaseAnalytics = Firebase.analytics
        // Reports this screen to analytics under a fixed screen name each time the view is
        // created.
        FirebaseAnalyticsUtil.setCurrentScreen(this, "beauty_request_view")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listener setup runs here because viewLifecycleOwner, which isSendButtonEnabled observes
        // with, is only available once the view exists.
        isWrote()
        isSendButtonEnabled()
        addPhotoButton()
        setOnPhotoDeleteClickListener()
        sendButtonListener()
    }

    /**
     * Returns true only when write, read and camera permissions are all granted. A detached
     * fragment (null context) counts as not granted.
     */
    private fun isValidatedPermission(): Boolean {
        val context = this.context
        return if (context != null) {
            val writePermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            val readPermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            val cameraPermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED

            return if (writePermission && readPermission && cameraPermission) {
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Camera-only check, used on API 33 and above, where the storage permissions are no longer
     * requested.
     */
    private fun isValidatedCameraPermission(): Boolean {
        val context = this.context
        return if (context != null) {
            val cameraPermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED

            return if (cameraPermission) {
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Opens the chooser for the first photo slot. Below API 33 it needs storage and camera
     * permissions and uses ACTION_GET_CONTENT; from API 33 it needs only camera and uses the
     * system photo picker.
     */
    private fun pickFromGalleryPhoto1() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (isValidatedPermission()) {
                val getAlbum = Intent(Intent.ACTION_GET_CONTENT)
                getAlbum.type = "image/*"
                val mimeTypes = arrayOf("image/jpeg", "image/png")
                getAlbum.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

                val takePhoto = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                // Child directory under the external storage root, named by CHILD_OF_PROVIDER.
                val destinationDirectory = File(Environment.getExternalStorageDirectory(), CHILD_OF_PROVIDER)

                // getUriForFile throws IllegalArgumentException if no provider with this authority
                // is declared or the file lies outside its configured paths.
                val photoUri: Uri =
                    FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", destinationDirectory)

                val chooserIntent = Intent.createChooser(getAlbum, INTENT_TITLE)
                // The chooser lists the camera intent and the gallery intent as extra entries next
                // to its main gallery target.
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePhoto, getAlbum))
                chooserIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                takePhoto.resolveActivity(requireContext().packageManager)
                startActivityForResult(chooserIntent, PICK_IMAGE)

                // Set after the chooser is launched. onActivityResult reads this flag to know the
                // result belongs to slot 1.
                viewModel.isAddPhoto1Clicked().value = true
            } else {
                // The fragment's context is cast to the host Activity. After asking, this method
                // does not open the picker; a later tap checks the permissions again.
                ActivityCompat.requestPermissions(this.context as Activity,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ), 100
                )
            }
        } else {
            if (isValidatedCameraPermission()) {
                val getAlbum = Intent(MediaStore.ACTION_PICK_IMAGES)
                getAlbum.type = "image/*"
                val mimeTypes = arrayOf("image/jpeg", "image/png")
                getAlbum.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

                val takePhoto = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                val destinationDirectory = File(Environment.getExternalStorageDirectory(), CHILD_OF_PROVIDER)

                val photoUri: Uri =
                    FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", destinationDirectory)

                val chooserIntent = Intent.createChooser(getAlbum, INTENT_TITLE)
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePhoto, getAlbum))
                chooserIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                takePhoto.resolveActivity(requireContext().packageManager)
                startActivityForResult(chooserIntent, PICK_IMAGE)

                viewModel.isAddPhoto1Clicked().value = true
            } else {
                ActivityCompat.requestPermissions(this.context as Activity,
                    arrayOf(
                        Manifest.permission.CAMERA
                    ), 100
                )
            }
        }
    }

    /**
     * Same flow as pickFromGalleryPhoto1, but it marks slot 2 through isAddPhoto2Clicked, so the
     * result fills image2, bitmap2 and path2.
     */
    private fun pickFromGalleryPhoto2() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (isValidatedPermission()) {
                val getAlbum = Intent(Intent.ACTION_GET_CONTENT)
                getAlbum.type = "image/*"
                val mimeTypes = arrayOf("image/jpeg", "image/png")
                getAlbum.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

                val takePhoto = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                val destinationDirectory = File(Environment.getExternalStorageDirectory(), CHILD_OF_PROVIDER)

                val photoUri: Uri =
                    FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", destinationDirectory)

                val chooserIntent = Intent.createChooser(getAlbum, INTENT_TITLE)
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePhoto, getAlbum))
                chooserIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                takePhoto.resolveActivity(requireContext().packageManager)
                startActivityForResult(chooserIntent, PICK_IMAGE)

                viewModel.isAddPhoto2Clicked().value = true
            } else {
                ActivityCompat.requestPermissions(this.context as Activity,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ), 100
                )
            }
        } else {
            if (isValidatedCameraPermission()) {
                val getAlbum = Intent(MediaStore.ACTION_PICK_IMAGES)
                getAlbum.type = "image/*"
                val mimeTypes = arrayOf("image/jpeg", "image/png")
                getAlbum.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

                val takePhoto = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                val destinationDirectory = File(Environment.getExternalStorageDirectory(), CHILD_OF_PROVIDER)

                val photoUri: Uri =
                    FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", destinationDirectory)

                val chooserIntent = Intent.createChooser(getAlbum, INTENT_TITLE)
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePhoto, getAlbum))
                chooserIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                takePhoto.resolveActivity(requireContext().packageManager)
                startActivityForResult(chooserIntent, PICK_IMAGE)

                viewModel.isAddPhoto2Clicked().value = true
            } else {
                ActivityCompat.requestPermissions(this.context as Activity,
                    arrayOf(
                        Manifest.permission.CAMERA
                    ), 100
                )
            }
        }
    }

    /**
     * Both slots share request code PICK_IMAGE, so the slot is chosen only by the view-model
     * flags. Any result other than RESULT_OK for this code clears both flags.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            // A successful result is expected to carry an Intent; a null one throws here.
            val imageUri: Uri? = data!!.data
            val clipData: ClipData? = data.clipData

            // Clears only the shared lists; the per-slot fields keep their values until
            // overwritten below or deleted.
            imageFilePathAllClear()

            if (clipData != null) { //이미지를 여러장 선택하면 여기로
                // More than 10 items shows a toast and leaves the slot fields unchanged, but the
                // tapped slot's flag still triggers the view update below.
                if (clipData.itemCount > 10) { //선택한 이미지가 11장 이상이면
                    Toast.makeText(requireContext(), "최대 10개까지 가능합니다.", Toast.LENGTH_LONG).show()
                } else { //선택한 이미지가 10장 이하이면
                    // Every item writes into the same slot, so the last one wins. For example,
                    // picking 3 images for slot 1 leaves image1 set to the third Uri.
                    for (i in 0 until clipData.itemCount) {
                        val imageUri: Uri = clipData.getItemAt(i).uri //선택한 이미지들의 uri 가져온다.
                        val inputStream: InputStream? = this.context?.contentResolver?.openInputStream(imageUri)
                        val bitmap = inputStream?.use { BitmapFactory.decodeStream(it) } //이미지 decode
                        if (viewModel.isAddPhoto1Clicked().value == true) {
                            image1 = imageUri.toString()
                            bitmap1 = bitmap
                            path1 = absolutePath(imageUri)
                        }
                        if (viewModel.isAddPhoto2Clicked().value == true) {
                            image2 = imageUri.toString()
                            bitmap2 = bitmap
                            path2 = absolutePath(imageUri)
                        }
                    }
                }
            } else { //단일 이미지 선택할 경우 Uri가 넘어오지 않으면 카메라로 찍었다고 생각
                // With no extras, the Uri in data is used as is; it must be non-null here or the
                // !! throws.
                if (data.extras == null) {
                    val imageUri: Uri = data.data!!
                    val inputStream: InputStream? = this.context?.contentResolver?.openInputStream(imageUri)
                    val bitmap = inputStream?.use { BitmapFactory.decodeStream(it) } //이미지 decode
                    if (viewModel.isAddPhoto1Clicked().value == true) {
                        image1 = imageUri.toString()
                        bitmap1 = bitmap
                        path1 = absolutePath(imageUri)
                    }
                    if (viewModel.isAddPhoto2Clicked().value == true) {
                        image2 = imageUri.toString()
                        bitmap2 = bitmap
                        path2 = absolutePath(imageUri)
                    }
                } else {
                    // With extras, the "data" extra is the camera's bitmap. It is saved to
                    // MediaStore so the slot gets a content Uri and a path like a gallery pick.
                    val bitmap: Bitmap = data.extras?.get("data") as Bitmap
                    val returnUri = getImageUri(bitmap)
                    if (viewModel.isAddPhoto1Clicked().value == true) {
                        image1 = returnUri.toString()
                        bitmap1 = bitmap
                        path1 = absolutePath(returnUri)
                    }
                    if (viewModel.isAddPhoto2Clicked().value == true) {
                        image2 = returnUri.toString()
                        bitmap2 = bitmap
                        path2 = absolutePath(returnUri)
                    }
                }
            }
            // The click flags are reset after a successful pick. A cancelled picker clears them
            // in the branch below.
            if (viewModel.isAddPhoto1Clicked().value == true) {
                // Shows the picked image and reveals that slot's delete icon. A null image1 passes
                // a null Uri to the view.
                binding.ivRequestBeautiesAddPhoto.setImageURI(image1?.let { Uri.parse(it) })
                binding.ivRequestBeautiesDeletePhoto.visibility = View.VISIBLE
                viewModel.isAddPhoto1Clicked().value = false
            }
            if (viewModel.isAddPhoto2Clicked().value == true) {
                binding.ivRequestBeautiesAddPhoto2.setImageURI(image2?.let { Uri.parse(it) })
                binding.ivRequestBeautiesDeletePhoto2.visibility = View.VISIBLE
                viewModel.isAddPhoto2Clicked().value = false
            }
        } else if (requestCode == PICK_IMAGE) {
            viewModel.isAddPhoto1Clicked().value = false
            viewModel.isAddPhoto2Clicked().value = false
        }

    }

    /**
     * Each delete icon hides itself, restores the placeholder drawable and nulls all three fields
     * of its slot, leaving the other slot untouched.
     */
    private fun setOnPhotoDeleteClickListener() {
        binding.ivRequestBeautiesDeletePhoto.setOnClickListener {
            binding.ivRequestBeautiesDeletePhoto.visibility = View.GONE
            binding.ivRequestBeautiesAddPhoto.setImageResource(R.drawable.request_beauties_photo)
            image1 = null
            path1 = null
            bitmap1 = null
        }
        binding.ivRequestBeautiesDeletePhoto2.setOnClickListener {
            binding.ivRequestBeautiesDeletePhoto2.visibility = View.GONE
            binding.ivRequestBeautiesAddPhoto2.setImageResource(R.drawable.request_beauties_photo)
            image2 = null
            path2 = null
            bitmap2 = null
        }
    }

    private fun imageFilePathAllClear() {
        images.clear()
        bitmaps.clear()
        paths.clear()
    }

    /**
     * Stores the bitmap in MediaStore as "captured_image" and turns the returned Uri string into a
     * Uri.
     */
    private fun getImageUri(bitmap: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        // The PNG bytes written into this stream are not read afterwards; the insert below uses
        // the bitmap directly.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        val path: String = MediaStore.Images.Media.insertImage(
            requireContext().contentResolver,
            bitmap,
            "captured_image",
            null
        )
        return Uri.parse(path)
    }

    /**
     * This looks up the MediaStore DATA column for the Uri. A null cursor or index gives the
     * literal string "null". The cursor is closed after the lookup.
     */
    private fun absolutePath(path: Uri): String {
        val proj: Array<String> = arrayOf(MediaStore.Images.Media.DATA)
        val c: Cursor? = activity?.contentResolver?.query(path, proj, null, null, null)
        val index: Int? = c?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        c?.moveToFirst()
        val result = index?.let { c?.getString(it) }.toString()
        c?.close()
        return result
    }

    /**
     * Sets the fixed category and attaches one watcher per text field. Each watcher stores the
     * current text and publishes whether it is non-empty.
     */
    private fun isWrote() {
        requestProductCategory = "제품요청"

        binding.requestBeautyBrand.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing a field to empty sets its flag to false, which disables the send button
                // again.
                viewModel.isWroteProductBrand().value = s != null && s.isNotEmpty()
                requestProductBrand = s.toString()
            }
        })
        binding.requestBeautyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.isWroteProductName().value = s != null && s.isNotEmpty()
                requestProductName = s.toString()
            }
        })
        binding.requestBeautyExtra.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.isWroteProductExtra().value = s != null && s.isNotEmpty()
                requestProductExtra = s.toString()
            }
        })
    }

    /**
     * Both photo views act as buttons; the chooser opens only when permissions are already
     * granted.
     */
    private fun addPhotoButton() {
        binding.ivRequestBeautiesAddPhoto.setOnClickListener {
            pickFromGalleryPhoto1()
        }
        binding.ivRequestBeautiesAddPhoto2.setOnClickListener {
            pickFromGalleryPhoto2()
        }
    }

    /**
     * The inner observers are registered only after the outer LiveData delivers a value. So the
     * button state is first computed once brand, then name, then extra each have a value.
     * Afterwards a change to any of them recomputes the AND of the latest three.
     */
    private fun isSendButtonEnabled() {
        viewModel.isWroteProductBrand().observe(viewLifecycleOwner) { isWroteProductBrand ->
            viewModel.isWroteProductName().observe(viewLifecycleOwner) { isWroteProductName ->
                viewModel.isWroteProductExtra().observe(viewLifecycleOwner) { isWroteProductExtra ->
                    binding.btnRequest.isEnabled =
                        isWroteProductBrand && isWroteProductName && isWroteProductExtra
                }
            }
        }
    }

    /**
     * The click is only possible while btnRequest is enabled, so all three text fields are
     * non-empty and their lateinit strings are set.
     */
    private fun sendButtonListener() {
        binding.btnRequest.setOnClickListener {
            // Logs the event with an empty parameter bundle.
            firebaseAnalytics.logEvent("request_beauty_cosmetic", ParametersBuilder().bundle)
            // The upload runs in a coroutine while the dialog shows at once. It is tied to the
            // activity's lifecycleScope, so leaving this screen does not cancel it.
            requireActivity().lifecycleScope.launch(block = RequestBeautiesFragmentSendButtonListenerClosure1x2(this@RequestBeautiesFragment))
            // The dialog is built only while the fragment has an activity; otherwise alertDialog
            // is null and nothing is shown.
            val alertDialog = activity?.let {
                val builder = AlertDialog.Builder(it)
                builder.apply {
                    setTitle(R.string.send_beauty_request)
                    setMessage(R.string.thanks)
                    setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                        // Closing the dialog leaves this screen; the request still in flight
                        // goes on in the activity's scope.
                        findNavController().popBackStack()
                    }
                }
                builder.create()
            }
            // Hides the keyboard before the dialog appears so it does not cover the dialog.
            GlobalMethods.hideKeyboard(binding.root)
            alertDialog?.show()
        }
    }

    /**
     * Builds one multipart part per entry and sends them all through viewModel.multiPartImages. It
     * returns the url list the collector left in urls. It mutates the caller's uri list and needs
     * bitmap to have at least uri.size entries.
     */
    suspend fun postGalleryImages(uri: ArrayList<String>, bitmap: ArrayList<Bitmap>): ArrayList<String>? {
        val imageList: ArrayList<MultipartBody.Part> = ArrayList()
        // Matches only strings made entirely of ASCII letters and digits.
        val phonePattern = Pattern.compile("[a-zA-Z0-9]+")
        // filled in by the flow collector with the uploaded image urls
        val urls = AtomicReference<ArrayList<String>?>()
        urls.set(arrayListOf())

        for (i in 0 until uri.size) {
            // Any entry with a separator fails the match. For example, uri = ["/sdcard/a.jpg",
            // "abc123"] becomes ["0 null", "abc123"], so the part file names are "0 null" and
            // "abc123".
            val isMatch = phonePattern.matcher(uri[i]).matches()
            if (!isMatch) {
                uri[i] = "$i null"
                GlobalMethods.hideKeyboard(binding.root)
            } else GlobalMethods.hideKeyboard(binding.root)
            // File is used only to take the last path segment as the part's file name; nothing is
            // read from disk.
            val file = File(uri[i])

            val osBitmap = ByteArrayOutputStream()
            // The upload bytes come from the bitmap, not from the file, re-encoded as JPEG at
            // quality 20, so large photos shrink heavily.
            bitmap[i].compress(Bitmap.CompressFormat.JPEG, 20, osBitmap)

            val array = osBitmap.toByteArray()
            // Wraps the whole byte array, offset 0 through its full size, with the media type
            // "image/jpg".
            val requestFile: RequestBody = array.toRequestBody("image/jpg".toMediaTypeOrNull(), 0, osBitmap.size())

            // Every part uses the form field name "file", so the server receives them as repeated
            // fields of the same name.
            imageList.add(MultipartBody.Part.createFormData("file", file.name, requestFile))
        }
        // collect suspends until the flow completes, so the function returns only after the view
        // model's flow finishes. Consecutive equal emissions are dropped before reaching the
        // collector.
        val flow = viewModel.multiPartImages(imageList)
        flow.distinctUntilChanged()
            .collect(RequestBeautiesFragmentPostGalleryImagesClosure2(urls))
        // Returns whatever list the collector stored. If the flow emits nothing, this is the empty
        // list set at the start.
        return urls.get()
    }

    /**
     * Joins category, brand, name and extra with "/". For example, brand "A", name "B" and extra
     * "C" give the category literal followed by "/A/B/C". A "/" typed inside a field is not
     * escaped.
     */
    fun makeRequestString(): String {
        return requestProductCategory + "/" + requestProductBrand + "/" + requestProductName + "/" + requestProductExtra
    }

    companion object {
        /**
         * Request code passed to startActivityForResult by both photo slots and matched in
         * onActivityResult.
         */
        private const val PICK_IMAGE = 1111

        /**
         * Title shown on the gallery/camera chooser dialog.
         */
        private const val INTENT_TITLE = "Select Your APP"

        /**
         * Used as the child directory name under external storage when building the FileProvider
         * Uri.
         */
        private const val CHILD_OF_PROVIDER = "com.teltavan.provider"
    }

}
