/*
 * Signs in a returning user along two paths. The Facebook and Google buttons each obtain a
 * provider credential. signIn trades that credential for a Firebase session and a freshly
 * refreshed ID token, which goes to ApiSignInOrSignUp.checkAccount tagged with the provider name.
 * The phone button instead hands over to AddPhoneNumberActivity. The loading card appears when a
 * provider flow starts and is hidden again on cancel, failure and completion alike. Both providers
 * report back through onActivityResult.
 */
package com.melvovan.app.start.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.melvovan.app.R
import com.melvovan.app.databinding.ActivitySigninBinding
import com.melvovan.app.start.api.ApiSignInOrSignUp

/**
 * Sign-in for a returning user with Facebook, Google or the phone number. Like the sign-up screen,
 * the provider credential signs in to Firebase and its ID token goes to
 * ApiSignInOrSignUp.checkAccount, which opens the home screen (or registration for a new account).
 */
class SignInActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySigninBinding
    private lateinit var auth: FirebaseAuth
    private lateinit var callbackManager: CallbackManager
    private lateinit var googleSignInClient: GoogleSignInClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySigninBinding.inflate(layoutInflater)
        setContentView(binding.root)

        auth = FirebaseAuth.getInstance()
        callbackManager = CallbackManager.Factory.create()
        // Requesting the ID token with the web client id is what later gives
        // account.result.idToken a value for GoogleAuthProvider.getCredential; without it the
        // Google account has no token to turn into a Firebase credential.
        googleSignInClient = GoogleSignIn.getClient(this,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build())

        binding.returnBack.setOnClickListener {
            it.pulseOnlyUp()
            finish()
        }
        binding.facebook.setOnClickListener {
            it.pulseOnlyUp()
            binding.loadingCard.visibility = View.VISIBLE
            // Results reach this callback only through callbackManager.onActivityResult below.
            // onSuccess turns the Facebook access token into a Firebase credential tagged
            // "facebook"; cancel and error just hide the loading card.
            LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) =
                    signIn(FacebookAuthProvider.getCredential(result.accessToken.token), "facebook")

                override fun onCancel() {
                    binding.loadingCard.visibility = View.GONE
                }

                override fun onError(error: FacebookException) {
                    binding.loadingCard.visibility = View.GONE
                }
            })
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
        }
        binding.google.setOnClickListener {
            it.pulseOnlyUp()
            binding.loadingCard.visibility = View.VISIBLE
            // The result comes back to onActivityResult under request code GOOGLE_SIGN_IN.
            startActivityForResult(googleSignInClient.signInIntent, GOOGLE_SIGN_IN)
        }
        binding.phone.setOnClickListener {
            it.pulseOnlyUp()
            startActivity(Intent(this, AddPhoneNumberActivity::class.java))
        }
    }

    /**
     * getIdToken(true) forces a fresh token instead of a cached one. If the Firebase sign-in
     * fails, reading it.result throws inside the continuation, so the chained task fails. The
     * listener then hides the card and calls nothing. Only a non-null token reaches checkAccount,
     * with the provider name as type and an empty third argument.
     */
    private fun signIn(credential: AuthCredential, type: String) {
        auth.signInWithCredential(credential).continueWithTask { it.result.user!!.getIdToken(true) }
            .addOnCompleteListener(this) { task ->
                binding.loadingCard.visibility = View.GONE
                val token = if (task.isSuccessful) task.result.token else null
                if (token != null) ApiSignInOrSignUp(this).checkAccount(token, type, "")
            }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Google result is handled here; a failed or cancelled Google sign-in just hides
        // the loading card.
        if (requestCode == GOOGLE_SIGN_IN) {
            val account = GoogleSignIn.getSignedInAccountFromIntent(data)
            if (account.isSuccessful) {
                signIn(GoogleAuthProvider.getCredential(account.result.idToken, null), "google")
            } else {
                binding.loadingCard.visibility = View.GONE
            }
        }
        // Every result is forwarded, so the Facebook SDK can recognise its own request code and
        // call the registered callback. Without this, the Facebook flow never reports back and the
        // loading card stays visible.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val GOOGLE_SIGN_IN = 100
    }
}
