/*
 * Shows the signed-in user's settings screen. The header is filled at once from locally stored
 * profile values, and later from a GraphQL query with the first approved profile photo. Below it,
 * a column of rows opens other screens, web pages or confirmation dialogs. onCreate reads the
 * Firebase uid and builds a Google sign-in client first, because the log-out dialog and every
 * reason in the account-deletion dialog use both to sign out of Google, Firebase, Facebook and the
 * messaging topic named by that uid. After signing out, each path clears the stored login state
 * and starts sign-up in a fresh task.
 */
package com.melvovan.app.settings

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bugsnag.android.Bugsnag
import com.bumptech.glide.Glide
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.melvovan.app.GetAboutAndImagesQuery
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.apollo.ApolloClient
import com.melvovan.app.coin.CoinPayActivity
import com.melvovan.app.databinding.ActivitySettingsBinding
import com.melvovan.app.premium.PremiumPayActivity
import com.melvovan.app.start.login.SignUpActivity
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SettingsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsBinding
    /**
     * Firebase uid of the current user, falling back to an empty string when there is no user; the
     * sign-out paths also use it as the messaging topic to unsubscribe from.
     */
    private var myUid = ""
    private lateinit var auth: FirebaseAuth
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * URL of the first approved photo once getUserInfo has loaded it; until then it stays empty,
     * so the notifications row passes whatever has arrived by the time it is tapped.
     */
    private var image = ""
    /**
     * Created once per activity instance and reused by every getUserInfo call, including the
     * reload from onActivityResult.
     */
    private val apolloClient = ApolloClient(this).apolloClient

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before anything else because every later step, including
        // getUserInfo, reads views through it.
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        auth = FirebaseAuth.getInstance()
        val user = auth.currentUser
        myUid = user?.uid ?: ""

        // For female users the premium and coin purchase rows are hidden; their listeners are
        // still set below but cannot be reached while the views are gone.
        if (SharedPreferences.getGender(this) == "female") {
            binding.select4.visibility = View.GONE
            binding.select5.visibility = View.GONE
        }

        // The client built here is used only to sign out of Google in the two dialogs.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        // Fills the header text right away; the photo follows asynchronously.
        getUserInfo()

        binding.returnToBack.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.no_slide, R.anim.slide_to_left)
        }

        // Passes what the header shows at tap time, such as "Name, 27" from getUserInfo, plus the
        // photo URL, which is empty if the query has not finished.
        binding.select2.setOnClickListener {
            pulseOnlyUp(it)
            val myIntent = Intent(this, NotificationsActivity::class.java)
            myIntent.putExtra("image", image)
            myIntent.putExtra("name", binding.name.text.toString())
            myIntent.putExtra("location", binding.locationTxt.text.toString())
            startActivity(myIntent)
        }

        binding.select8.setOnClickListener {
            pulseOnlyUp(it)
            openLogOutDialog()
        }

        binding.select7.setOnClickListener {
            pulseOnlyUp(it)
            openDeleteAccountCheck()
        }

        binding.select1.setOnClickListener {
            pulseOnlyUp(it)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.datingapp.example/privacy.html")))
        }

        binding.select3.setOnClickListener {
            pulseOnlyUp(it)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.datingapp.example")))
        }

        binding.select4.setOnClickListener {
            pulseOnlyUp(it)
            startActivity(Intent(this, PremiumPayActivity::class.java))
        }

        binding.select5.setOnClickListener {
            pulseOnlyUp(it)
            startActivity(Intent(this, CoinPayActivity::class.java))
        }

        binding.select6.setOnClickListener {
            pulseOnlyUp(it)
            val myIntent = Intent(this, MelvovanAboutActivity::class.java)
            startActivity(myIntent)
        }
    }

    /**
     * Sets the name and location text synchronously, then runs GetAboutAndImagesQuery in
     * lifecycleScope. That scope is cancelled when the activity is destroyed, so a late result is
     * dropped rather than applied to dead views. On errors, the header keeps its text and shows no
     * photo.
     */
    @SuppressLint("SetTextI18n")
    private fun getUserInfo() {
        val name = SharedPreferences.getName(this)
        val age = SharedPreferences.getAge(this)

        // Joins the stored name and age with a comma, so name "Name" and age 27 give "Name, 27".
        binding.name.text = "$name, $age"
        binding.locationTxt.text = SharedPreferences.getLocation(this) + ", Turkey"

        lifecycleScope.launch {
            try {
                // Returns without querying if the scope was cancelled before the coroutine body
                // started.
                if (!isActive) return@launch
                val response = apolloClient.query(GetAboutAndImagesQuery()).execute()

                // Bugsnag gets a report only when the response carries an exception; the GraphQL
                // error list itself is only logged.
                if (response.hasErrors()) {
                    response.exception?.let { exception ->
                        Bugsnag.notify(RuntimeException("Failed Get Me Graphql", exception))
                    }
                    android.util.Log.w("Login", "GraphQL errors: ${response.errors}")
                    return@launch
                }

                // Null data or a null user leaves images null, which the UI block treats the same
                // as an empty list.
                val user = response.data?.getMe

                val images = user?.images

                // runOnUiThread runs the block at once when the coroutine has already resumed on
                // the main thread, and posts it otherwise.
                runOnUiThread {
                    if (images == null || images.isEmpty()) {
                        return@runOnUiThread
                    }

                    // Only approved images are shown
                    val approvedImage = images.firstOrNull { it.is_approved }

                    // When images exist but none is approved, both photo views keep whatever the
                    // layout gave them.
                    if (approvedImage == null) {
                        return@runOnUiThread
                    }

                    // Stored for the notifications row, which reads this field only when tapped.
                    this@SettingsActivity.image = approvedImage.image_url
                    // The same URL goes into two views; thumbnail(0.05f) first shows a copy at 5%
                    // of full size while the full image loads.
                    Glide.with(this@SettingsActivity)
                        .load(approvedImage.image_url)
                        .thumbnail(0.05f)
                        .centerCrop()
                        .into(binding.image)
                    Glide.with(this@SettingsActivity)
                        .load(approvedImage.image_url)
                        .thumbnail(0.05f)
                        .centerCrop()
                        .into(binding.profilePhoto)
                }
            } catch (e: Exception) {
                // Cancellation surfaces as a CancellationException, which this catch also
                // receives; the isActive check keeps that normal teardown out of Bugsnag and the
                // log.
                if (isActive) {
                    Bugsnag.notify(RuntimeException("Failed Get Me", e))
                    Log.w("Get All Notifications", "Failed to get all notifications", e)
                }
            }
        }
    }

    /**
     * Shows a dialog with cancel and log-out buttons. The non-null assertions require the layout
     * to contain both ids; otherwise it throws before the dialog is shown.
     */
    private fun openLogOutDialog() {
        val mBottomSheetDialog = Dialog(this)
        val sheetView: View = layoutInflater.inflate(R.layout.dialog_log_out, null)
        mBottomSheetDialog.setContentView(sheetView)
        val textView1: Button = mBottomSheetDialog.findViewById(R.id.cancel)!!
        val textView2: Button = mBottomSheetDialog.findViewById(R.id.logout)!!

        textView1.setOnClickListener {
            mBottomSheetDialog.dismiss()
        }

        textView2.setOnClickListener {
            try {
                // Signs out of Google, Firebase, the push topic for this uid and Facebook before
                // touching local state. The Google and topic calls return tasks that are not
                // awaited, so they may complete after this screen has moved on.
                mGoogleSignInClient.signOut()
                auth.signOut()
                Firebase.messaging.unsubscribeFromTopic(myUid)
                LoginManager.getInstance().logOut()

                // apply commits the cleared login flag and removed token to memory immediately and
                // writes them to disk in the background.
                val user = this.getSharedPreferences("User Info", MODE_PRIVATE).edit()
                user.putBoolean("login", false)
                user.remove("token")
                user.apply()
                SharedPreferences.setPremium(this, false)

                val intent = Intent(this, SignUpActivity::class.java)
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task
                // before sign-up starts.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                // The task is cleared, so back from sign-up returns neither here nor to the app.
                finish()
            } catch (e: Exception) {
                // An exception stops the sequence at the failing step and is only reported; the
                // dialog stays open and the user stays on this screen, possibly half signed out.
                Bugsnag.notify(RuntimeException("Failed Log Out", e))
            }
        }

        mBottomSheetDialog.setCancelable(true)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        mBottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBottomSheetDialog.show()
    }

    /**
     * Reloads the header and photo only for request code 100 with RESULT_OK; other codes and
     * cancelled results fall through untouched.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK)
            return

        when (requestCode) {
            100 -> {
                getUserInfo()
            }
        }
    }

    /**
     * Offers four reasons, each running the same sign-out sequence as the log-out dialog. The only
     * differences are that the dialog is dismissed first and the Bugsnag message differs. All four
     * lookups assert non-null, so the layout must hold every id.
     */
    private fun openDeleteAccountCheck() {
        val mBottomSheetDialog = Dialog(this)
        val sheetView: View = layoutInflater.inflate(R.layout.dailog_detelete_account_check, null)
        mBottomSheetDialog.setContentView(sheetView)

        val report1: TextView = mBottomSheetDialog.findViewById(R.id.reportForTime)!!
        val report2: TextView = mBottomSheetDialog.findViewById(R.id.reportFindHim)!!
        val report3: TextView = mBottomSheetDialog.findViewById(R.id.reportIHaveLove)!!
        val report4: TextView = mBottomSheetDialog.findViewById(R.id.other)!!

        // The dialog is dismissed before signing out, so a failure below leaves the user on this
        // screen with no dialog showing.
        report1.setOnClickListener {
            mBottomSheetDialog.dismiss()
            try {
                mGoogleSignInClient.signOut()
                auth.signOut()
                Firebase.messaging.unsubscribeFromTopic(myUid)
                LoginManager.getInstance().logOut()

                val user = this.getSharedPreferences("User Info", MODE_PRIVATE).edit()
                user.putBoolean("login", false)
                user.remove("token")
                user.apply()
                SharedPreferences.setPremium(this, false)

                val intent = Intent(this, SignUpActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            } catch (e: Exception) {
                Bugsnag.notify(RuntimeException("Failed Delete Account", e))
            }
        }

        report2.setOnClickListener {
            mBottomSheetDialog.dismiss()
            try {
                mGoogleSignInClient.signOut()
                auth.signOut()
                Firebase.messaging.unsubscribeFromTopic(myUid)
                LoginManager.getInstance().logOut()

                val user = this.getSharedPreferences("User Info", MODE_PRIVATE).edit()
                user.putBoolean("login", false)
                user.remove("token")
                user.apply()
                SharedPreferences.setPremium(this, false)

                val intent = Intent(this, SignUpActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            } catch (e: Exception) {
                Bugsnag.notify(RuntimeException("Failed Delete Account", e))
            }

        }

        report3.setOnClickListener {
            mBottomSheetDialog.dismiss()
            try {
                mGoogleSignInClient.signOut()
                auth.signOut()
                Firebase.messaging.unsubscribeFromTopic(myUid)
                LoginManager.getInstance().logOut()

                val user = this.getSharedPreferences("User Info", MODE_PRIVATE).edit()
                user.putBoolean("login", false)
                user.remove("token")
                user.apply()
                SharedPreferences.setPremium(this, false)

                val intent = Intent(this, SignUpActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            } catch (e: Exception) {
                Bugsnag.notify(RuntimeException("Failed Delete Account", e))
            }

        }

        report4.setOnClickListener {
            mBottomSheetDialog.dismiss()
            try {
                mGoogleSignInClient.signOut()
                auth.signOut()
                Firebase.messaging.unsubscribeFromTopic(myUid)
                LoginManager.getInstance().logOut()

                val user = this.getSharedPreferences("User Info", MODE_PRIVATE).edit()
                user.putBoolean("login", false)
                user.remove("token")
                user.apply()
                SharedPreferences.setPremium(this, false)

                val intent = Intent(this, SignUpActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            } catch (e: Exception) {
                Bugsnag.notify(RuntimeException("Failed Delete Account", e))
            }

        }

        // Sizes the window to its content, centres it and applies the DialogAnimation style for
        // its enter and exit animations.
        mBottomSheetDialog.setCancelable(true)

        mBottomSheetDialog.window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mBottomSheetDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBottomSheetDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mBottomSheetDialog.window!!.setGravity(Gravity.CENTER)
        mBottomSheetDialog.show()
    }

}
