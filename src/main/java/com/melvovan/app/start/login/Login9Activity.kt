/*
 * Final step of a signup flow: it reads the collected profile fields and picked image URIs from
 * the launching Intent, copies each image into app storage, and sends them with a GraphQL
 * update-user mutation when the continue button is tapped. A successful response is written to the
 * "User Info" shared preferences and subscribes messaging to the user's Firebase UID topic. It
 * then shows a bottom dialog that opens Login10. Failures hide the loading card, show a toast and
 * report to Bugsnag. Copied files are deleted in onDestroy.
 */
package com.melvovan.app.start.login

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.apollographql.apollo3.api.DefaultUpload
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.toUpload
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bugsnag.android.Bugsnag
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.melvovan.app.R
import com.melvovan.app.UpdateUserMutation
import com.melvovan.app.apollo.ApolloClient
import com.melvovan.app.databinding.ActivityLogin9Binding
import com.melvovan.app.type.UpdateUserInput
import com.melvovan.app.utils.ToastMessage
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class Login9Activity : AppCompatActivity() {
    private lateinit var binding: ActivityLogin9Binding
    /**
     * Set true only in handleUpdateSuccess, just before proceedToNextScreen reads it; each failure
     * path resets it to false.
     */
    private var isUpdateSuccessful = false
    /**
     * Kept so that a later success or onDestroy can dismiss the dialog that is showing.
     */
    private var dialog: Dialog? = null

    private lateinit var apolloClient: ApolloClient

    /**
     * Source URIs from the intent; fileList holds one upload per URI in the same order, and
     * copiedFiles holds the matching files on disk for deletion in onDestroy.
     */
    private val fileUriList = arrayListOf<Uri>()
    private val fileList = arrayListOf<DefaultUpload>()
    private val copiedFiles = arrayListOf<File>()

    /**
     * Null only until extractIntentData has run in onCreate.
     */
    private var userData: UserData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogin9Binding.inflate(layoutInflater)
        setContentView(binding.root)
        apolloClient = ApolloClient(this)

        // Must come after binding is set, because extractIntentData writes the title text.
        extractIntentData()
        setupListeners()
    }

    private fun addDataToDatabase() {
        val user = userData ?: run {
            Log.e("Login_9", "User data is null")
            return
        }

        // A blank email or phone is sent as Absent, so the field is left out of the input. The
        // other fields are always Present, so an empty name is sent as "".
        val update = UpdateUserInput(
            name = Optional.Present(user.name),
            email = if (user.email.isBlank()) Optional.Absent else Optional.Present(user.email),
            phone = if (user.phone.isBlank()) Optional.Absent else Optional.Present(user.phone),
            birthday = Optional.Present(user.birthday),
            location = Optional.Present(user.location),
            gender = Optional.Present(user.gender)
        )
        // The whole list is sent, and it is Present even when empty because no images were picked.
        val files = Optional.Present(fileList)

        // lifecycleScope is cancelled when the activity is destroyed; the isActive checks skip UI
        // work after cancellation.
        lifecycleScope.launch {
                try {
                    if(!isActive) return@launch
                    val response = apolloClient.apolloClient.mutation(UpdateUserMutation(update, files)).execute()

                    // GraphQL errors are handled here directly, since lifecycleScope runs on the
                    // main thread.
                    if (response.hasErrors()) {
                        binding.loadingCard.isVisible = false
                        ToastMessage(this@Login9Activity).createShortToast("Bir Hata Oluştu")
                        isUpdateSuccessful = false
                        Bugsnag.notify(RuntimeException("Failed to update user graphql", response.exception))
                        return@launch
                    }

                    // A null data or null updateUser is treated as a failure.
                    response.data?.updateUser?.let { handleUpdateSuccess(it) } ?: handleUpdateError()

                } catch (e: Exception) {
                    // Cancellation arrives as a CancellationException, which this catch also
                    // receives; isActive is false then, so no toast or report is made.
                    if(!isActive) return@launch
                    handleException(e)
                }

        }
    }

    private fun handleUpdateError() {
        runOnUiThread {
            binding.loadingCard.isVisible = false
            ToastMessage(this).createShortToast("Bir Hata Oluştu")
            isUpdateSuccessful = false
        }
    }

    private fun handleUpdateSuccess(updateUser: UpdateUserMutation.UpdateUser) {
        runOnUiThread {
            // Preferences are written before the flag and the dialog, so the next screen already
            // finds them.
            updateUserPreferences(updateUser)
            isUpdateSuccessful = true
            proceedToNextScreen()
        }
    }

    private fun handleException(e: Exception) {
        runOnUiThread {
            binding.loadingCard.isVisible = false
            ToastMessage(this).createShortToast("Bir Hata Oluştu")
            Bugsnag.notify(RuntimeException("Failed to update user", e))
            Log.w("Create Update User", "Failed Create Account Update User", e)
            isUpdateSuccessful = false
        }
    }

    private fun extractIntentData() {
        // Missing extras become "" for strings and 0 for id.
        userData = UserData(
            email = intent.getStringExtra("email").orEmpty(),
            phone = intent.getStringExtra("phone").orEmpty(),
            id = intent.getIntExtra("id", 0),
            name = intent.getStringExtra("name").orEmpty(),
            gender = intent.getStringExtra("gender").orEmpty(),
            type = intent.getStringExtra("type").orEmpty(),
            birthday = intent.getStringExtra("birthday").orEmpty(),
            location = intent.getStringExtra("location").orEmpty()
        )

        intent.getParcelableArrayListExtra<Uri>("fileUriList")?.let { fileUriList.addAll(it) }

        userData?.let {
            binding.title.text = getString(R.string.welcome_message, it.name)
            Log.w("user", it.name)
        }

        // Copies run synchronously on the main thread, one new file per URI.
        fileUriList.forEach { uriToFile(it) }
    }

    private fun setupListeners() {
        binding.returnBack.setOnClickListener {
            it.pulseOnlyUp()
            finish()
        }
        setupChoiceLayoutListeners()
        binding.continueButton.setOnClickListener {
            it.pulseOnlyUp()
            // The loading card is hidden again only on the failure paths; after a success it stays
            // visible behind the dialog.
            binding.loadingCard.isVisible = true
            addDataToDatabase()
        }
    }

    private fun setupChoiceLayoutListeners() {
        binding.chooseLayout1.setOnClickListener {
            it.pulseOnlyUp()
            vibrate()
            updateChoiceBackgrounds(1)
        }

        binding.chooseLayout2.setOnClickListener {
            it.pulseOnlyUp()
            vibrate()
            updateChoiceBackgrounds(2)
        }

        binding.chooseLayout3.setOnClickListener {
            it.pulseOnlyUp()
            vibrate()
            updateChoiceBackgrounds(3)
        }
    }

    /**
     * Exactly one of the three choices gets ic_selected. The selection is not stored and is not
     * part of the mutation.
     */
    private fun updateChoiceBackgrounds(selected: Int) {
        binding.choose1.setBackgroundResource(
            if (selected == 1) R.drawable.ic_selected else R.drawable.background_stroke_30
        )
        binding.choose2.setBackgroundResource(
            if (selected == 2) R.drawable.ic_selected else R.drawable.background_stroke_30
        )
        binding.choose3.setBackgroundResource(
            if (selected == 3) R.drawable.ic_selected else R.drawable.background_stroke_30
        )
    }

    // Copies the picked content into app storage so it can be sent as an upload.
    private fun uriToFile(selectedImageUri: Uri) {
        // The random UUID gives each copy its own name, so the same URI listed twice yields two
        // files.
        val newFile = File(filesDir, "temp_image${UUID.randomUUID()}.jpg")
        // Registered before copying, so onDestroy deletes it whatever happens afterwards.
        copiedFiles.add(newFile)
        // If the resolver returns a null stream, nothing is copied; the empty file is still added
        // as an upload.
        contentResolver.openInputStream(selectedImageUri).use { input ->
            FileOutputStream(newFile).use { output ->
                input?.copyTo(output)
            }
        }
        // Every upload is typed image/jpeg, whatever the source content is.
        fileList.add(newFile.toUpload("image/jpeg"))
    }

    private fun updateUserPreferences(updateUser: UpdateUserMutation.UpdateUser) {
        val sharedPreferences: SharedPreferences =
            this.getSharedPreferences("User Info", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        // Requires a signed-in Firebase user; the !! throws otherwise.
        val firebaseUid = FirebaseAuth.getInstance().currentUser!!.uid
        Firebase.messaging.subscribeToTopic(firebaseUid)

        // If parsing fails, the date is null and createdAtAccount is stored as null.
        val date = convertStringToDate(updateUser.created_at.toString())
        val dateFormat = date?.let{dateFormat(it)}

        with(editor) {
            // The id goes through its string form; a non-numeric id throws NumberFormatException.
            putInt("id",updateUser.id.toString().toInt())
            putString("uid", firebaseUid)
            putString("name", updateUser.name)
            putString("mail", updateUser.email)
            putString("phone", updateUser.phone)
            putString("gender", updateUser.gender)
            // Defaults are 45 coins when coin is null and age 0 when age is null.
            putInt("coin", updateUser.coin?.toInt() ?: 45)
            putInt("age", updateUser.age ?: 0)
            putString("location", updateUser.location)
            putBoolean("login", true)
            putString("createdAtAccount", dateFormat)
            apply()
        }

        updateUser.email?.let {
            Bugsnag.setUser(updateUser.id.toString(), it, updateUser.name)
        }
        // When both email and phone are present, this second call replaces the Bugsnag user set
        // with the email.
        updateUser.phone?.let {
            Bugsnag.setUser(updateUser.id.toString(), it, updateUser.name)
        }
    }

    private fun proceedToNextScreen() {
        if (isUpdateSuccessful) {
            openDialog()
        }
    }

    private fun openDialog() {
        // Any dialog already showing is dismissed, so only one stays on screen.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        // No dialog is built for an activity that is already finishing.
        if(isFinishing) return
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_sheet_info)
        // Opens Login10 and finishes this activity, so back navigation does not return here.
        dialog.findViewById<Button>(R.id.createAccount).setOnClickListener {
            val intent = Intent(this, Login10::class.java)
            startActivity(intent)
            finish()
        }
        dialog.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.windowAnimations = R.style.DialogAnimation
            setGravity(Gravity.BOTTOM)
        }
        this.dialog = dialog
        dialog.show()
    }


    override fun onDestroy() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        // Deletes the copied images; the uploads in fileList pointed at these files.
        copiedFiles.forEach { it.delete() }
        super.onDestroy()
    }


    fun convertStringToDate(dateString: String): Date? {
        // Accepts only timestamps with milliseconds and a literal Z, read as UTC. A value without
        // the ".SSS" part fails to parse and returns null.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")

        return try {
            inputFormat.parse(dateString)
        } catch (e: Exception) {
            null
        }
    }

    fun dateFormat(date: Date): String {
        // Uses the default locale and time zone, so near a month boundary the month can differ
        // from the UTC month.
        val outputFormat = SimpleDateFormat("MM/yyyy")
        return outputFormat.format(date) ?: "01/2024"
    }

    fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // On API 26 and above it vibrates for 150 ms at default amplitude; older versions use the
        // deprecated call for 100 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(100)
        }

    }

}
