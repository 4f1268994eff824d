/*
 * Launch screen that fades the logo in over 2.5 seconds, then opens exactly one next screen and
 * finishes itself. Before the fade starts, it runs the premium check and refreshes the daily like
 * counter in the "User Info" preferences. The route depends, in order, on network availability,
 * the firstOpen flag, whether a Firebase user is signed in, and the "login" remember-me flag. A
 * signed-in user without remember-me is signed out of both Google and Firebase and sent to the
 * start screen.
 */
package com.melvovan.app.start

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.MainActivity
import com.melvovan.app.NoConnectActivity
import com.melvovan.app.R
import com.melvovan.app.databinding.ActivitySplashBinding
import com.melvovan.app.premium.CheckPremium
import com.melvovan.app.start.login.StartActivity
import com.melvovan.app.start.login.Start_Info

import java.text.SimpleDateFormat
import java.util.Date

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var auth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        auth = FirebaseAuth.getInstance()

        CheckPremium.checkPremium(this)
        // Runs on every launch before any routing, so the like allowance is refreshed even when
        // onboarding or the no-connection screen follows.
        checkLikeNumber()

        // Read once in onCreate, so the end action uses the value that was stored when the
        // activity was created.
        val rememberMe = getSharedPreferences("User Info", Context.MODE_PRIVATE).getBoolean("login", false)

        binding.logo.alpha = 0f
        binding.logo.animate().setDuration(2500).alpha(1f).withEndAction {
            if(isNetworkAvailable(this)){
                // Onboarding is shown until its last page is passed, which writes firstOpen=false.
                if(getSharedPreferences("User Info", Context.MODE_PRIVATE).getBoolean("firstOpen", true)){
                    startActivity(Intent(this, Start_Info::class.java))
                }else if(auth.currentUser != null){
                    if(rememberMe){
                        val intent = Intent(this, MainActivity::class.java)
                        startActivity(intent)
                    }else{
                        // Signed in without "remember me": drop the session and go to the start screen
                        val gso =
                            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(getString(R.string.default_web_client_id))
                            .requestEmail()
                            .build()
                        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
                        mGoogleSignInClient.signOut()
                        auth.signOut()
                        val intent = Intent(this, StartActivity::class.java)
                        startActivity(intent)
                    }
                }else{
                    val intent = Intent(this, StartActivity::class.java)
                    startActivity(intent)
                }
            }else{
                val intent = Intent(this, NoConnectActivity::class.java)
                startActivity(intent)
            }
            // Back from the next screen leaves the app instead of returning to the logo.
            finish()
        }
    }

    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network, and a network that is still
        // connecting also counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }

    // Resets the daily like allowance when the stored date is missing or not today
    private fun checkLikeNumber(){
        val sharedP = getSharedPreferences("User Info", Context.MODE_PRIVATE)
        val editor = sharedP.edit()
        // An empty or missing likeDate means no allowance has been recorded yet, so the first
        // launch sets the date and 50 likes.
        if (sharedP.getString("likeDate", "") == ""){
            editor.putString("likeDate", getCurrentDate())
            editor.putInt("likeNumber", 50)
            editor.putBoolean("likeWarning", false)
            editor.apply()
        }else{
            // Only inequality is checked, so any change in the day string, including a clock set
            // backwards, restores 50 likes and clears likeWarning.
            if (getCurrentDate() != sharedP.getString("likeDate", "")){
                editor.putString("likeDate", getCurrentDate())
                editor.putInt("likeNumber", 50)
                editor.putBoolean("likeWarning", false)
                editor.apply()
            }
        }
    }
    
    private fun getCurrentDate(): String{
        // Uses the device's default time zone, so the daily reset follows the local day boundary.
        val simpleDataFormat = SimpleDateFormat("dd/MM/yyyy")
        return simpleDataFormat.format(Date())
    }
}
