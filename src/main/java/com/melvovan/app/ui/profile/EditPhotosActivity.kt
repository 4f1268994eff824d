/*
 * Lets the user edit up to six profile photo slots: it loads the approved server images, takes
 * replacements from the device's content chooser, and sends uploads and deletions to the GraphQL
 * server in one mutation. onCreate pairs each slot ImageView with its delete button by list
 * position. getImages fills dbImages, binding each server image to the slot at the same index, and
 * setImages draws them. A pick goes through the chooser to onActivityResult, which copies the
 * content into a private file and records a ChangeImageModel for the slot. Delete buttons queue
 * server ids. updateImage turns changeImageList and deletedImagesId into the mutation and returns
 * RESULT_OK. All of these lists link to a slot by ImageView reference.
 */
package com.melvovan.app.ui.profile

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.DefaultUpload
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.toUpload
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bugsnag.android.Bugsnag
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.GetMeQuery
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.UpdateUserImagesMutation
import com.melvovan.app.databinding.ActivityEditPhotosBinding
import com.melvovan.app.utils.ToastMessage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class EditPhotosActivity : AppCompatActivity() {
    private lateinit var binding: ActivityEditPhotosBinding
    private lateinit var auth: FirebaseAuth
    /**
     * Content URI of the most recent pick. onActivityResult sets it before it reads it, both to
     * copy the file and to show the image in the slot.
     */
    private var fileUri: Uri? = null
    private var images1FromDb = false
    private var images2FromDb = false
    private var images3FromDb = false
    private var images4FromDb = false
    private var images5FromDb = false
    private var images6FromDb = false
    private var myId = 0
    /**
     * Slot that the next pick goes into. A layout click sets it before the chooser opens, and
     * onActivityResult reads it to decide which slot receives the result, so it must be set before
     * any result arrives.
     */
    private var selectImageView: ImageView? = null
    private var myUid = ""
    private var imagesList = arrayListOf<String>()
    /**
     * One value is used both for the chooser request and for the storage permission request.
     * onActivityResult only acts on results that carry this code.
     */
    private val IMAGE_REQUEST_CODE = 1
    /**
     * Built when the activity object is constructed, so it is ready before onCreate calls
     * getImages.
     */
    val apolloClient: ApolloClient = com.melvovan.app.apollo.ApolloClient(this@EditPhotosActivity).apolloClient
    /**
     * Rebuilt from changeImageList on every save. Clearing it first keeps a second tap, after a
     * failed response, from sending the same files twice.
     */
    private var fileList = arrayListOf<DefaultUpload>()
    /**
     * Approved server images, each tied to the slot ImageView at the same position as the image
     * had in the response. A delete button removes the entry and moves its id into
     * deletedImagesId.
     */
    private var dbImages = arrayListOf<ImagesModel>()
    /**
     * Server image ids to remove, sent as deletedImageIds. They stay queued until a save succeeds
     * and the activity finishes.
     */
    private var deletedImagesId = arrayListOf<Int>()
    /**
     * Pending picks, at most one per slot, because a later pick for the same slot replaces the
     * earlier entry. Each entry holds the upload, the order value sent to the server and the slot
     * it fills.
     */
    private var changeImageList = arrayListOf<ChangeImageModel>()
    /**
     * Parallel to deleteButtonList: position i in both lists is slot i+1. setNewList and setImages
     * depend on this pairing.
     */
    private var imageViewList = arrayListOf<ImageView>()
    private var deleteButtonList = arrayListOf<ImageButton>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditPhotosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        auth = FirebaseAuth.getInstance()
        // The !! makes onCreate throw when no user is signed in, so this screen must only be
        // opened after login.
        myUid = auth.currentUser!!.uid
        myId = SharedPreferences.getId(this)

        binding.returnToBack.setOnClickListener {
            finish()
        }

        // The order of these adds defines the slot indexes. Server image i, image view i and
        // delete button i must all refer to the same slot.
        imageViewList.add(binding.image1)
        imageViewList.add(binding.image2)
        imageViewList.add(binding.image3)
        imageViewList.add(binding.image4)
        imageViewList.add(binding.image5)
        imageViewList.add(binding.image6)
        deleteButtonList.add(binding.delete1)
        deleteButtonList.add(binding.delete2)
        deleteButtonList.add(binding.delete3)
        deleteButtonList.add(binding.delete4)
        deleteButtonList.add(binding.delete5)
        deleteButtonList.add(binding.delete6)

        imagesList = arrayListOf()
        // getImages runs asynchronously. It is started only after both lists are filled, because
        // it indexes imageViewList.
        getImages()

        // Slot 1 has no precondition. On API 33 and above, ACTION_GET_CONTENT opens directly.
        // Older versions first check READ_EXTERNAL_STORAGE in checkPermissionAndGoMedia.
        binding.layout1.setOnClickListener {
            pulseOnlyUp(it)
            selectImageView = binding.image1
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                startActivityForResult(
                    Intent.createChooser(intent, "Select Picture"),
                    IMAGE_REQUEST_CODE
                )
            } else {
                checkPermissionAndGoMedia()
            }
        }
        binding.layout2.setOnClickListener {
            pulseOnlyUp(it)
            // Slots fill left to right: slot 2 opens the picker only while slot 1 shows a
            // drawable. The same rule applies to slots 3 to 6. For example, if slot 1 is filled
            // and slot 2 is empty, tapping slot 3 only shows the toast, because image2.drawable is
            // null.
            if (binding.image1.drawable != null) {
                selectImageView = binding.image2
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    startActivityForResult(
                        Intent.createChooser(intent, "Select Picture"),
                        IMAGE_REQUEST_CODE
                    )
                } else {
                    checkPermissionAndGoMedia()
                }
            } else {
                ToastMessage(this).createShortToast("Önce 1. Resmi Girmelisin")
            }
        }
        binding.layout3.setOnClickListener {
            pulseOnlyUp(it)
            if (binding.image2.drawable != null) {
                selectImageView = binding.image3
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    startActivityForResult(
                        Intent.createChooser(intent, "Select Picture"),
                        IMAGE_REQUEST_CODE
                    )
                } else {
                    checkPermissionAndGoMedia()
                }
            } else {
                ToastMessage(this).createShortToast("Önce 2. Resmi Girmelisin")
            }
        }
        binding.layout4.setOnClickListener {
            pulseOnlyUp(it)
            if (binding.image3.drawable != null) {
                selectImageView = binding.image4
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    startActivityForResult(
                        Intent.createChooser(intent, "Select Picture"),
                        IMAGE_REQUEST_CODE
                    )
                } else {
                    checkPermissionAndGoMedia()
                }
            } else {
                ToastMessage(this).createShortToast("Önce 3. Resmi Girmelisin")
            }
        }
        binding.layout5.setOnClickListener {
            pulseOnlyUp(it)
            if (binding.image4.drawable != null) {
                selectImageView = binding.image5
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    startActivityForResult(
                        Intent.createChooser(intent, "Select Picture"),
                        IMAGE_REQUEST_CODE
                    )
                } else {
                    checkPermissionAndGoMedia()
                }
            } else {
                ToastMessage(this).createShortToast("Önce 4. Resmi Girmelisin")
            }
        }
        binding.layout6.setOnClickListener {
            pulseOnlyUp(it)
            if (binding.image5.drawable != null) {
                selectImageView = binding.image6
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    startActivityForResult(
                        Intent.createChooser(intent, "Select Picture"),
                        IMAGE_REQUEST_CODE
                    )
                } else {
                    checkPermissionAndGoMedia()
                }
            } else {
                ToastMessage(this).createShortToast("Önce 5. Resmi Girmelisin")
            }
        }
        // Closes without saving. Any pending picks and deletions are dropped along with the
        // activity.
        binding.understand.setOnClickListener {
            pulseOnlyUp(it)
            finish()
        }

        binding.countinue.setOnClickListener {
            updateImage()
        }
        // Finds the server image bound to slot 1, queues its id and removes it from dbImages. The
        // break right after removeAt stops the loop from iterating over a list it has just
        // changed. Pending picks for the slot are also dropped, so a file picked and then deleted
        // is never uploaded.
        binding.delete1.setOnClickListener {
            for ((index, model) in dbImages.withIndex()) {
                if (model.imageView == binding.image1) {
                    deletedImagesId.add(model.imageId.toString().toInt())
                    dbImages.removeAt(index)
                    break
                }
            }
            changeImageList.removeAll { it.imageView == binding.image1 }
            // Setting resource 0 leaves the slot with a null drawable. setNewList uses that to
            // hide the delete button, and the next slot's click handler checks it.
            binding.image1.setImageResource(0)
            setNewList()
        }
        // Slots 2 to 6 repeat the slot 1 steps, each matching against its own ImageView.
        binding.delete2.setOnClickListener {
            for ((index, model) in dbImages.withIndex()) {
                if (model.imageView == binding.image2) {
                    deletedImagesId.add(model.imageId.toString().toInt())
                    dbImages.removeAt(index)
                    break
                }
            }
            changeImageList.removeAll { it.imageView == binding.image2 }
            binding.image2.setImageResource(0)
            setNewList()
        }
        binding.delete3.setOnClickListener {
            for ((index, model) in dbImages.withIndex()) {
                if (model.imageView == binding.image3) {
                    deletedImagesId.add(model.imageId.toString().toInt())
                    dbImages.removeAt(index)
                    break
                }
            }
            changeImageList.removeAll { it.imageView == binding.image3 }
            binding.image3.setImageResource(0)
            setNewList()
        }
        binding.delete4.setOnClickListener {
            for ((index, model) in dbImages.withIndex()) {
                if (model.imageView == binding.image4) {
                    deletedImagesId.add(model.imageId.toString().toInt())
                    dbImages.removeAt(index)
                    break
                }
            }
            changeImageList.removeAll { it.imageView == binding.image4 }
            binding.image4.setImageResource(0)
            setNewList()
        }
        binding.delete5.setOnClickListener {
            for ((index, model) in dbImages.withIndex()) {
                if (model.imageView == binding.image5) {
                    deletedImagesId.add(model.imageId.toString().toInt())
                    dbImages.removeAt(index)
                    break
                }
            }
            changeImageList.removeAll { it.imageView == binding.image5 }
            binding.image5.setImageResource(0)
            setNewList()
        }
        binding.delete6.setOnClickListener {
            for ((index, model) in dbImages.withIndex()) {
                if (model.imageView == binding.image6) {
                    deletedImagesId.add(model.imageId.toString().toInt())
                    dbImages.removeAt(index)
                    break
                }
            }
            changeImageList.removeAll { it.imageView == binding.image6 }
            binding.image6.setImageResource(0)
            setNewList()
        }


    }

    /** Shows a delete button only on the slots that hold a drawable. */
    private fun setNewList() {
        // Visibility is chosen by position, so both lists must have the same size and slot order.
        // For example, after slot 3 is cleared, image3.drawable is null and delete3 becomes GONE.
        imageViewList.forEachIndexed { index, imageView ->
            deleteButtonList[index].visibility = if (imageView.drawable == null) View.GONE else View.VISIBLE
        }
    }

    private fun getImages() {
        // The coroutine is tied to the activity's lifecycle, so it is cancelled if the activity is
        // destroyed before the query returns.
        lifecycleScope.launch {
            try {
                if (!isActive) return@launch

                val meQuery = GetMeQuery()
                val response = apolloClient.query(meQuery).execute()

                // When the server returns GraphQL errors, the warning is logged and every slot
                // stays empty. dbImages gets no entries, so no server ids can be queued for
                // deletion.
                if (response.hasErrors()) {
                    Log.w("Update Image", "GraphQL errors: ${response.errors}")
                    return@launch
                }


                // The safe calls let a missing data, getMe or images field skip loading without an
                // error.
                val images = response.data?.getMe?.images
                if (images != null) {

                    // Stops at the first image that is not approved yet
                    for ((index, image) in images.withIndex()) {
                        // Response position, not the order field, picks the slot. For example,
                        // [approved A, approved B, pending C] puts A in slot 1 and B in slot 2,
                        // shows the warning, and loads neither C nor anything after it.
                        if (image.is_approved) {
                            // The id and order are converted through toString().toInt(). A value
                            // that is not numeric throws NumberFormatException, which the catch
                            // below logs.
                            dbImages.add(
                                ImagesModel(
                                    imageUrl = image.image_url,
                                    imageId = image.id.toString().toInt(),
                                    order = image.order.toInt(),
                                    imageView = imageViewList[index],
                                )
                            )
                        } else {
                            binding.warningLayout.visibility = View.VISIBLE
                            break
                        }

                    }
                    // This runs for any non-empty response, including one whose first image is
                    // unapproved. In that case dbImages is empty and setImages draws nothing.
                    if (images.size != 0) {
                        setImages()
                    }

                }

            } catch (e: Exception) {
                // Cancellation can also land in this catch. The isActive check keeps it out of the
                // log.
                if (!isActive) return@launch
                Log.w("Update Image", "Failed update images", e)

            }
        }
    }

    private fun updateImage() {
        lifecycleScope.launch {
            try {
                if (!isActive) return@launch
                // There are three request shapes. If there are both picks and deletions, one
                // mutation sends uploads, orders and ids. If there are picks only, it sends
                // uploads and orders. If there are deletions only, it sends ids. With nothing
                // pending, the activity just finishes.
                if (changeImageList.size != 0 && deletedImagesId.size != 0) {
                    val imageOrderList = arrayListOf<Int>()
                    fileList.clear()

                    if (changeImageList.size != 0) {
                        // Uploads and orders are appended in the same loop, so entry i of one
                        // belongs with entry i of the other. For example, changes [(fileA, 2),
                        // (fileB, 5)] give uploads [fileA, fileB] and orders [2, 5].
                        changeImageList.forEach {
                            fileList.add(it.upload)
                            imageOrderList.add(it.order)
                        }
                    }

                    // The lists are never null here, so every argument passed is present and sent
                    // in the request.
                    val updatedList = Optional.presentIfNotNull(fileList)
                    val updatedListOrder = Optional.presentIfNotNull(imageOrderList)
                    val deletedImageList = Optional.presentIfNotNull(deletedImagesId)


                    val updateUserImagesMutation = UpdateUserImagesMutation(
                        uploadedImages = updatedList,
                        deletedImageIds = deletedImageList,
                        orders = updatedListOrder
                    )

                    val response = apolloClient.mutation(updateUserImagesMutation).execute()
                    // On a GraphQL error, the failure is reported to Bugsnag when an exception is
                    // attached, and the screen stays open. Both pending lists remain, so the user
                    // can tap continue again.
                    if (response.hasErrors()) {
                        response.exception?.let {
                            Bugsnag.notify(RuntimeException("Failed Update User Image Graphql", it))
                        }
                        Log.w("Updat Images", "GraphQL errors: ${response.errors}")
                        return@launch
                    }

                    // RESULT_OK tells the caller that the photos changed. The intent carries no
                    // extras.
                    val intent = Intent(this@EditPhotosActivity, EditProfileActivity::class.java)
                    setResult(Activity.RESULT_OK, intent)
                    finish()

                    // Called right after finish, this sets the exit animation for the closing
                    // activity.
                    overridePendingTransition(R.anim.no_slide, R.anim.slide_to_left)
                    return@launch
                }
                // This branch is reached only when the first one did not run. Since picks exist
                // here, no deletions are queued.
                if (changeImageList.size != 0) {
                    val imageOrderList = arrayListOf<Int>()
                    fileList.clear()

                    if (changeImageList.size != 0) {
                        changeImageList.forEach {
                            fileList.add(it.upload)
                            imageOrderList.add(it.order)
                        }
                    }
                    val updatedListOrder = Optional.presentIfNotNull(imageOrderList)
                    val updatedList = Optional.presentIfNotNull(fileList)
                    // Only uploads and orders are passed, so the mutation carries no ids to
                    // delete.
                    val updateUserImagesMutation = UpdateUserImagesMutation(
                        uploadedImages = updatedList,
                        orders = updatedListOrder
                    )
                    val response = apolloClient.mutation(updateUserImagesMutation).execute()
                    if (response.hasErrors()) {
                        response.exception?.let {
                            Bugsnag.notify(RuntimeException("Failed Update User Image Graphql", it))
                        }
                        return@launch
                    }
                    val intent = Intent(this@EditPhotosActivity, EditProfileActivity::class.java)
                    setResult(Activity.RESULT_OK, intent)
                    finish()

                    overridePendingTransition(R.anim.no_slide, R.anim.slide_to_left)
                    return@launch
                } else if (deletedImagesId.size != 0) {
                    val delete = Optional.presentIfNotNull(deletedImagesId)
                    val updateUserImagesMutation = UpdateUserImagesMutation(
                        deletedImageIds = delete
                    )
                    val response = apolloClient.mutation(updateUserImagesMutation).execute()
                    if (response.hasErrors()) {
                        response.exception?.let {
                            Bugsnag.notify(RuntimeException("Failed Update User Image Graphql", it))
                        }
                        return@launch
                    }
                    val intent = Intent(this@EditPhotosActivity, EditProfileActivity::class.java)
                    setResult(Activity.RESULT_OK, intent)
                    finish()

                    overridePendingTransition(R.anim.no_slide, R.anim.slide_to_left)
                    return@launch
                } else {
                    // With nothing pending, the activity closes without setting a result, so the
                    // caller receives the default RESULT_CANCELED.
                    finish()
                }


            } catch (e: Exception) {
                // Exceptions from execute, such as network failures, are reported unless the scope
                // was cancelled. The activity stays open with its pending lists unchanged.
                if (!isActive) return@launch
                Bugsnag.notify(RuntimeException("Failed Update User Image", e))
            }
        }
    }


    private fun setImages() {
        // Each model is matched to its slot by ImageView reference. The delete button is chosen by
        // j, the model's position in dbImages. That position equals the slot index because
        // getImages adds models from index 0 with no gaps. For example, dbImages [A→image1,
        // B→image2] shows delete1 and delete2.
        dbImages.forEachIndexed { j, model ->
            imageViewList.forEach { view ->
                if (model.imageView == view) {
                    val uri = model.imageUrl
                    // Glide loads the URL asynchronously, bound to this activity, and centre-crops
                    // the result into the slot.
                    Glide.with(this).load(uri)
                        .centerCrop()
                        .into(view)
                    deleteButtonList[j].visibility = View.VISIBLE
                }
            }

        }

    }

    private fun deleteImages(index: Int) {
        when (index) {
            0 -> {
                delete1Set()
                delete2Set()
                delete3Set()
                delete4Set()
                delete5Set()
                delete6Set()
            }

            1 -> {
                delete2Set()
                delete3Set()
                delete4Set()
                delete5Set()
                delete6Set()
            }

            2 -> {
                delete3Set()
                delete4Set()
                delete5Set()
                delete6Set()
            }

            3 -> {
                delete4Set()
                delete5Set()
                delete6Set()
            }

            4 -> {
                delete5Set()
                delete6Set()
            }

        }
    }

    private fun images1Set(url: String) {
        images1FromDb = true
        Glide.with(this).load(url)
            .centerCrop()
            .into(binding.image1)
        binding.delete1.visibility = View.VISIBLE
    }

    private fun delete1Set() {
        if (images1FromDb) {
            dbImages.forEach {
                deletedImagesId.add(it.imageId.toString().toInt())
            }
        }
        binding.image1.setImageResource(0)
        binding.delete1.visibility = View.GONE
    }

    private fun images2Set(url: String) {
        images2FromDb = true
        Glide.with(this).load(url)
            .centerCrop()
            .into(binding.image2)
        binding.delete2.visibility = View.VISIBLE
    }

    private fun delete2Set() {
        binding.image2.setImageResource(0)
        binding.delete2.visibility = View.GONE
    }

    private fun images3Set(url: String) {
        images3FromDb = true
        Glide.with(this).load(url)
            .centerCrop()
            .into(binding.image3)
        binding.delete3.visibility = View.VISIBLE
    }

    private fun delete3Set() {
        binding.image3.setImageResource(0)
        binding.delete3.visibility = View.GONE
    }

    private fun images4Set(url: String) {
        images4FromDb = true
        Glide.with(this).load(url)
            .centerCrop()
            .into(binding.image4)
        binding.delete4.visibility = View.VISIBLE
    }

    private fun delete4Set() {
        binding.image4.setImageResource(0)
        binding.delete4.visibility = View.GONE
    }

    private fun images5Set(url: String) {
        images5FromDb = true
        Glide.with(this).load(url)
            .centerCrop()
            .into(binding.image5)
        binding.delete5.visibility = View.VISIBLE
    }

    private fun delete5Set() {
        binding.image5.setImageResource(0)
        binding.delete5.visibility = View.GONE
    }

    private fun images6Set(url: String) {
        images6FromDb = true
        Glide.with(this).load(url)
            .centerCrop()
            .into(binding.image6)
        binding.delete6.visibility = View.VISIBLE
    }

    private fun delete6Set() {
        binding.image6.setImageResource(0)
        binding.delete6.visibility = View.GONE
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only chooser results that carry a URI are handled. A cancelled pick leaves the slot and
        // every list unchanged.
        if (requestCode == IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.data != null) {
            fileUri = data.data
            try {
                // If the content cannot be opened or decoded, the failure jumps to the catch
                // before anything is recorded, so the slot keeps its earlier image.
                val bitmap = MediaStore.Images.Media.getBitmap(
                    contentResolver,
                    fileUri
                )
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos)

                // Copies the picked content into a file the app owns, so the upload reads that
                // file rather than the content URI.
                val newFile = uriToFile(fileUri!!)

                // toUpload labels the upload image/jpeg.
                val upload = toUpload(newFile)
                var isFound = false
                // Looks up an existing pending pick by slot reference. A match takes the first
                // branch instead of adding a second entry.
                val earlier = changeImageList.find { it.imageView == selectImageView }
                if (earlier != null) {
                    // A second pick for the same slot replaces the first one and keeps its order.
                    changeImageList[changeImageList.indexOf(earlier)] = earlier.copy(upload = upload)
                } else if (selectImageView == binding.image1) {
                    binding.delete1.visibility = View.VISIBLE
                    // Replacing an image that came from the server reuses that image's order. It
                    // keeps that image's model in dbImages, so deleting the slot still queues its id.
                    for ((index, model) in dbImages.withIndex()) {
                        if (model.imageView == binding.image1) {
                            isFound = true
                            changeImageList.add(
                                ChangeImageModel(
                                    upload,
                                    model.order.toString().toInt(),
                                    model.imageView
                                )
                            )
                            break
                        }

                    }
                    // A slot without a server image uses its 1-based slot number as its order. A
                    // new image in empty slot 1 gets order 1.
                    if (!isFound) {
                        changeImageList.add(
                            ChangeImageModel(upload, 1, binding.image1)
                        )
                    }

                } else if (selectImageView == binding.image2) {
                    // Slots 2 to 6 follow the slot 1 rules, with fallback orders 2 to 6. For
                    // example, replacing a server image in slot 2 whose order is 7 records
                    // (upload, 7, image2), while a pick for empty slot 4 records order 4.
                    binding.delete2.visibility = View.VISIBLE
                    for ((index, model) in dbImages.withIndex()) {
                        if (model.imageView == binding.image2) {
                            isFound = true
                            changeImageList.add(
                                ChangeImageModel(
                                    upload,
                                    model.order.toString().toInt(),
                                    model.imageView
                                )
                            )
                            break
                        }

                    }
                    if (!isFound) {
                        changeImageList.add(
                            ChangeImageModel(upload, 2, binding.image2)
                        )
                    }

                } else if (selectImageView == binding.image3) {
                    binding.delete3.visibility = View.VISIBLE
                    for ((index, model) in dbImages.withIndex()) {
                        if (model.imageView == binding.image3) {
                            isFound = true
                            changeImageList.add(
                                ChangeImageModel(
                                    upload,
                                    model.order.toString().toInt(),
                                    model.imageView
                                )
                            )
                            break
                        }

                    }
                    if (!isFound) {
                        changeImageList.add(
                            ChangeImageModel(upload, 3, binding.image3)
                        )
                    }
                } else if (selectImageView == binding.image4) {
                    binding.delete4.visibility = View.VISIBLE
                    for ((index, model) in dbImages.withIndex()) {
                        if (model.imageView == binding.image4) {
                            isFound = true
                            changeImageList.add(
                                ChangeImageModel(
                                    upload,
                                    model.order.toString().toInt(),
                                    model.imageView
                                )
                            )
                            break
                        }

                    }
                    if (!isFound) {
                        changeImageList.add(
                            ChangeImageModel(upload, 4, binding.image4)
                        )
                    }

                } else if (selectImageView == binding.image5) {
                    binding.delete5.visibility = View.VISIBLE
                    for ((index, model) in dbImages.withIndex()) {
                        if (model.imageView == binding.image5) {
                            isFound = true
                            changeImageList.add(
                                ChangeImageModel(
                                    upload,
                                    model.order.toString().toInt(),
                                    model.imageView
                                )
                            )
                            break
                        }

                    }
                    if (!isFound) {
                        changeImageList.add(
                            ChangeImageModel(upload, 5, binding.image5)
                        )
                    }

                } else if (selectImageView == binding.image6) {
                    binding.delete6.visibility = View.VISIBLE
                    for ((index, model) in dbImages.withIndex()) {
                        if (model.imageView == binding.image6) {
                            isFound = true
                            changeImageList.add(
                                ChangeImageModel(
                                    upload,
                                    model.order.toString().toInt(),
                                    model.imageView
                                )
                            )
                            break
                        }

                    }
                    if (!isFound) {
                        changeImageList.add(
                            ChangeImageModel(upload, 6, binding.image6)
                        )
                    }
                }
                // Shows the picked image locally before any upload. The !! depends on a layout
                // click having set selectImageView before the chooser opened. setNewList then
                // shows the delete button for the now-filled slot.
                selectImageView!!.setImageURI(fileUri)
                setNewList()
            } catch (e: java.lang.Exception) {
                // Failures are only printed. The user sees no message, and no pending change is
                // recorded unless the failure came after the list update.
                e.printStackTrace()

            }
        }
    }

    private fun addToList(file: File) {
        val upload = file.toUpload("image/jpeg")
        fileList.add(upload)
    }

    /**
     * Wraps the file as a multipart upload with a fixed image/jpeg content type, whatever the
     * format of the source file.
     */
    private fun toUpload(file: File): DefaultUpload {
        return file.toUpload("image/jpeg")
    }

    @Throws(IOException::class)
    private fun uriToFile(selectedImageUri: Uri): File {
        val contentResolver = applicationContext.contentResolver
        val filePath = applicationContext.filesDir.absolutePath

        val file = File(filePath, "temp_image${UUID.randomUUID()}.jpg")
        // The !! throws if the resolver returns no stream. That exception, like an IOException,
        // reaches the catch in onActivityResult.
        val inputStream = contentResolver.openInputStream(selectedImageUri)!!
        // Both use blocks close their streams even if copyTo throws, so a failed copy leaves no
        // stream open.
        inputStream.use {
            FileOutputStream(file).use { outputStream -> inputStream.copyTo(outputStream) }
        }

        return file
    }

    /**
     * Used below API 33. Without the permission, it requests the permission and returns without
     * opening the chooser. The chooser opens on a later slot tap, once the permission has been
     * granted.
     */
    private fun checkPermissionAndGoMedia() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission isn't granted, request it
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // requestPermissions is an API 23 call. The version guard keeps it off older
                // devices, where manifest permissions are granted at install time.
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    IMAGE_REQUEST_CODE
                )
            }
        } else {
            // Opens the same chooser as the API 33 path, so results arrive in onActivityResult
            // with the same request code.
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(
                Intent.createChooser(intent, "Select Picture"),
                IMAGE_REQUEST_CODE
            )
        }

    }
}
