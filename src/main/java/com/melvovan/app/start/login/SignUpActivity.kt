/*
 * Lets a user sign up with Facebook, Google or a phone-number screen, and turns a Facebook or
 * Google sign-in into a Firebase sign-in. Both social flows come back through onActivityResult.
 * Request code 100 is sent to the Google handler, and every result is also passed to the Facebook
 * CallbackManager. Once Firebase sign-in succeeds, a freshly refreshed Firebase ID token is sent
 * to ApiSignInOrSignUp.checkAccount along with the provider name. The loading card appears when a
 * social button is tapped and is hidden again on cancel, on error, or once the token arrives.
 */
package com.melvovan.app.start.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.GoogleAuthProvider
import com.melvovan.app.R
import com.melvovan.app.databinding.ActivitySignupBinding
import com.melvovan.app.start.SetViewAndText
import com.melvovan.app.start.api.ApiSignInOrSignUp

class SignUpActivity : AppCompatActivity() {
    private lateinit var auth: FirebaseAuth
    lateinit var binding: ActivitySignupBinding
    /**
     * Receives Facebook login results only when onActivityResult forwards them, so the forwarding
     * call below must remain.
     */
    private lateinit var callbackManager: CallbackManager
    /**
     * Built in onCreate from options that request an ID token, which updateUI needs to build the
     * Firebase credential.
     */
    private lateinit var googleSignInClient: GoogleSignInClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both objects must exist before any button is tapped, because the click handlers and
        // result callbacks use them.
        auth = FirebaseAuth.getInstance()
        callbackManager = CallbackManager.Factory.create()

        binding.facebook.setOnClickListener {
            it.pulseOnlyUp()
            binding.loadingCard.visibility=View.VISIBLE
            LoginManager.getInstance().logInWithReadPermissions(
                this@SignUpActivity,
                listOf("public_profile", "email")
            )
            // Registered on each tap after login has started. It still receives the outcome,
            // because the result only arrives later through onActivityResult and callbackManager.
            LoginManager.getInstance()
                .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        handleFacebookAccessToken(loginResult.accessToken)
                    }

                    override fun onCancel() {
                        binding.loadingCard.visibility=View.GONE
                    }

                    override fun onError(error: FacebookException) {
                        binding.loadingCard.visibility=View.GONE
                    }
                })
        }

        // requestIdToken with the web client id is what fills account.idToken.
        // GoogleAuthProvider.getCredential in updateUI depends on that token.
        val googleSignInOptions: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions)

        binding.google.setOnClickListener {
            it.pulseOnlyUp()
            binding.loadingCard.visibility=View.VISIBLE
            signInGoogle()
        }
        binding.phone.setOnClickListener {
            it.pulseOnlyUp()

            val intent = Intent(this, AddPhoneNumberActivity::class.java)
            startActivity(intent)
        }
        SetViewAndText.setUserTermsLogin(this@SignUpActivity,binding.subTitle)

    }

    private fun signInGoogle() {
        val signInIntent: Intent = googleSignInClient.signInIntent
        // Request code 100 is the value onActivityResult matches to send this result to
        // handleResultsTask.
        startActivityForResult(signInIntent, 100)
    }

    /**
     * A failed task hides the loading card. A successful task with a non-null account continues to
     * Firebase sign-in in updateUI.
     */
    private fun handleResultsTask(completedTask: Task<GoogleSignInAccount?>) {
        if (completedTask.isSuccessful) {
            val account: GoogleSignInAccount? = completedTask.getResult()
            if (account != null) {
                updateUI(account)
            }
        } else {
            binding.loadingCard.visibility=View.GONE
        }
    }

    /**
     * Exchanges the Google ID token for a Firebase credential, with a null access token, and signs
     * in. The rest of the flow runs only if the Google account has an email address.
     */
    private fun updateUI(account: GoogleSignInAccount) {
        val credential: AuthCredential = GoogleAuthProvider.getCredential(account.getIdToken(), null)
        auth.signInWithCredential(credential)
            .addOnCompleteListener(object : OnCompleteListener<AuthResult?> {
                override fun onComplete(task: Task<AuthResult?>) {
                    if (task.isSuccessful) {

                        account.email?.let {

                            // getIdToken(true) forces a refresh instead of using a cached token.
                            // The run branch executes when the safe-call chain yields null, which
                            // happens when there is no user.
                            task.result?.user?.getIdToken(true)?.addOnCompleteListener {
                                if (it.isSuccessful) {
                                    binding.loadingCard.visibility=View.GONE
                                    val firebaseToken = (it.result as GetTokenResult).token

                                    firebaseToken?.let {
                                        // Sends the token with provider "google" and an empty
                                        // third argument.
                                        ApiSignInOrSignUp(this@SignUpActivity).checkAccount(it,"google","")
                                    }
                                }
                            } ?: run {
                                // no signed-in user to fetch a token for
                                binding.loadingCard.visibility=View.GONE
                            }
                        }
                    } else {
                        binding.loadingCard.visibility=View.GONE
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Google flow uses code 100. Facebook results also pass through here.
        if (requestCode == 100) {
            val signTask: Task<GoogleSignInAccount?> =
                GoogleSignIn.getSignedInAccountFromIntent(data)
            handleResultsTask(signTask)
        }
        // Every result, including Google's, is forwarded so the FacebookCallback registered on tap
        // can fire.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Follows the same steps as updateUI but without the email check. Binding the listener to this
     * activity ties the callback to the activity's lifecycle.
     */
    fun handleFacebookAccessToken(token: AccessToken) {
        val credential = FacebookAuthProvider.getCredential(token.token)
        auth.signInWithCredential(credential).addOnCompleteListener(this@SignUpActivity,
            OnCompleteListener<AuthResult?> { task ->
                if (task.isSuccessful) {
                    task.result?.user?.getIdToken(true)?.addOnCompleteListener {
                        if (it.isSuccessful) {
                            binding.loadingCard.visibility = View.GONE
                            val firebaseToken = (it.result as GetTokenResult).token
                            // Sends the refreshed token with provider "facebook" and an empty
                            // third argument.
                            firebaseToken?.let { token ->

                                ApiSignInOrSignUp(this@SignUpActivity).checkAccount(
                                    token,
                                    "facebook",
                                    ""
                                )
                            }
                        }
                    } ?: run {
                        // no signed-in user to fetch a token for
                        binding.loadingCard.visibility = View.GONE
                    }

                } else {
                    binding.loadingCard.visibility = View.GONE
                }
            })
    }
}
