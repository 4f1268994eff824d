/*
 * Screen where the user types a six-digit SMS code, one digit per box, and turns it into a
 * Firebase phone credential. With type "phone" the credential signs the user in, the Firebase ID
 * token goes to the server through AuthenticateUserMutation, and the reply decides between the
 * home screen and AddNameActivity. Any other type links the phone to the current Firebase user and
 * then opens AddNameActivity. The verification id and resend token arrive as extras and are
 * replaced by onCodeSent when resendCode asks for a new SMS. Focus moves between the boxes by
 * their position in editTexts.
 */
package com.melvovan.app.start.login

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bugsnag.android.Bugsnag
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthMissingActivityForRecaptchaException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.melvovan.app.AuthenticateUserMutation
import com.melvovan.app.MainActivity
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.apollo.ApolloClient
import com.melvovan.app.databinding.ActivityAddPhoneCodeBinding
import com.melvovan.app.utils.ToastMessage
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class AddPhoneCodeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddPhoneCodeBinding
    /**
     * The six code boxes in order code1 to code6. The index into this list is what the focus
     * helpers and the per-box listeners use. It is filled at the end of onCreate, before any click
     * can read it.
     */
    private val editTexts = ArrayList<EditText>()
    private var email = ""
    private var phone = ""
    private var id = 0
    private var type = ""

    private lateinit var auth: FirebaseAuth

    /**
     * Stays empty when the intent carries no verification id. onCodeSent overwrites it, so
     * Continue always uses the id of the latest SMS.
     */
    private var storedVerificationId = ""
    private lateinit var resendToken: PhoneAuthProvider.ForceResendingToken
    /**
     * Read from the same "phone" extra as phone. This copy is the number that resendCode sends to
     * Firebase, while phone is forwarded to later screens and to Bugsnag.
     */
    private var phoneNumber = ""

    /**
     * Built when the activity object is constructed, with the activity itself passed as the
     * context.
     */
    private val apolloClient = ApolloClient(this).apolloClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddPhoneCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        auth = FirebaseAuth.getInstance()


        // The "email", "phone", "type" and "token" extras use !!, so a caller that leaves one out
        // makes onCreate throw. "id" falls back to 0.
        email = intent.getStringExtra("email")!!
        phone = intent.getStringExtra("phone") ?: ""
        phoneNumber = intent.getStringExtra("phone")!!
        id = intent.getIntExtra("id", 0)
        type = intent.getStringExtra("type")!!
        resendToken = intent.getParcelableExtra("token")!!

        if (intent.getStringExtra("storedVerificationId") != null) {
            storedVerificationId = intent.getStringExtra("storedVerificationId")!!
        }


        binding.returnBack.setOnClickListener {
            it.pulseOnlyUp()
            finish()
        }
        binding.sendAgain.setOnClickListener {
            it.pulseOnlyUp()

            resendCode()
        }
        // Tapping the background hides the keyboard, and closeSoftKeyboard also takes focus away
        // from code1.
        binding.view.setOnClickListener {
            closeSoftKeyboard(this, binding.code1)
        }


        // Each box shows the selected background while it has focus and the plain one otherwise.
        binding.code1.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.code1.setBackgroundResource(R.drawable.edit_text_selected_bg)
            } else {
                binding.code1.setBackgroundResource(R.drawable.button_bg_1)
            }
        }
        binding.code2.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.code2.setBackgroundResource(R.drawable.edit_text_selected_bg)
            } else {
                binding.code2.setBackgroundResource(R.drawable.button_bg_1)
            }
        }
        binding.code3.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.code3.setBackgroundResource(R.drawable.edit_text_selected_bg)
            } else {
                binding.code3.setBackgroundResource(R.drawable.button_bg_1)
            }
        }
        binding.code4.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.code4.setBackgroundResource(R.drawable.edit_text_selected_bg)
            } else {
                binding.code4.setBackgroundResource(R.drawable.button_bg_1)
            }
        }
        binding.code5.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.code5.setBackgroundResource(R.drawable.edit_text_selected_bg)
            } else {
                binding.code5.setBackgroundResource(R.drawable.button_bg_1)
            }
        }
        binding.code6.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.code6.setBackgroundResource(R.drawable.edit_text_selected_bg)
            } else {
                binding.code6.setBackgroundResource(R.drawable.button_bg_1)
            }
        }
        // Resets every box to the plain background, then checks the boxes in order and stops at
        // the first empty one. That box turns red and shakes, and 1000 ms later its plain
        // background comes back. For digits 1,2,empty,4,5,6 only code3 is flagged and no sign-in
        // starts.
        binding.continueButton.setOnClickListener {
            it.pulseOnlyUp()
            closeSoftKeyboard(this, binding.code1)

            editTexts.forEach { editText ->
                editText.setBackgroundResource(R.drawable.button_bg_1)
            }


            if (binding.code1.text.toString() == "") {
                binding.code1.setBackgroundResource(R.drawable.edit_text_red)
                shakeView(binding.code1)
                Handler().postDelayed({
                    binding.code1.setBackgroundResource(R.drawable.button_bg_1)
                }, 1000)
            } else if (binding.code2.text.toString() == "") {
                binding.code2.setBackgroundResource(R.drawable.edit_text_red)
                shakeView(binding.code2)
                Handler().postDelayed({
                    binding.code2.setBackgroundResource(R.drawable.button_bg_1)
                }, 1000)
            } else if (binding.code3.text.toString() == "") {
                binding.code3.setBackgroundResource(R.drawable.edit_text_red)
                shakeView(binding.code3)
                Handler().postDelayed({
                    binding.code3.setBackgroundResource(R.drawable.button_bg_1)
                }, 1000)
            } else if (binding.code4.text.toString() == "") {
                binding.code4.setBackgroundResource(R.drawable.edit_text_red)
                shakeView(binding.code4)
                Handler().postDelayed({
                    binding.code4.setBackgroundResource(R.drawable.button_bg_1)
                }, 1000)
            } else if (binding.code5.text.toString() == "") {
                binding.code5.setBackgroundResource(R.drawable.edit_text_red)
                shakeView(binding.code5)
                Handler().postDelayed({
                    binding.code5.setBackgroundResource(R.drawable.button_bg_1)
                }, 1000)
            } else if (binding.code6.text.toString() == "") {
                binding.code6.setBackgroundResource(R.drawable.edit_text_red)
                shakeView(binding.code6)
                Handler().postDelayed({
                    binding.code6.setBackgroundResource(R.drawable.button_bg_1)
                }, 1000)
            } else {
                // The digits are joined in box order, so boxes 4,8,1,5,9,2 give "481592".
                val collectedText =
                    binding.code1.text.toString() + binding.code2.text.toString() + binding.code3.text.toString() + binding.code4.text.toString() + binding.code5.text.toString() + binding.code6.text.toString()

                val credential = PhoneAuthProvider.getCredential(
                    storedVerificationId, collectedText
                )

                signInWithPhoneAuthCredential(credential)
            }


        }

        // The list must hold all six boxes before setupEditTexts runs, because the listeners are
        // installed by index.
        editTexts.add(binding.code1)
        editTexts.add(binding.code2)
        editTexts.add(binding.code3)
        editTexts.add(binding.code4)
        editTexts.add(binding.code5)
        editTexts.add(binding.code6)




        setupEditTexts()


    }

    /**
     * Passed to PhoneAuthOptions in resendCode, so these callbacks report the result of every
     * resend made from this screen.
     */
    val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        // Automatic verification skips the code boxes and signs in with the credential.
        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            signInWithPhoneAuthCredential(credential)
        }

        // Whatever the exception type, the user sees the same short toast.
        override fun onVerificationFailed(e: FirebaseException) {
            if (e is FirebaseAuthInvalidCredentialsException) {
            } else if (e is FirebaseTooManyRequestsException) {
            } else if (e is FirebaseAuthMissingActivityForRecaptchaException) {
            }
            ToastMessage(this@AddPhoneCodeActivity).createShortToast("Hata")
        }

        // Keeping the new id and token means the next Continue checks against this SMS, and the
        // next resend can force another one.
        override fun onCodeSent(
            verificationId: String,
            token: PhoneAuthProvider.ForceResendingToken,
        ) {
            storedVerificationId = verificationId
            resendToken = token
            ToastMessage(this@AddPhoneCodeActivity).createShortToast("Kod Gönderildi")
        }
    }

    /**
     * The value of type chooses the path: "phone" signs in with the credential, and any other
     * value links it to the user who is already signed in.
     */
    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        if (type == "phone") {
            auth.signInWithCredential(credential).addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // getIdToken(true) asks Firebase for a fresh token. If that request fails or
                    // gives no token, nothing further happens.
                    task.result?.user?.getIdToken(true)?.addOnCompleteListener {
                        if (it.isSuccessful) {
                            val idToken: String? = it.result.token
                            if (idToken != null) {
                                signUpPhone(idToken)
                            }
                        }
                    }
                } else {
                    // The failure is sorted by looking for "is already" in the exception message.
                    // Any other failure is shown as a wrong-code toast.
                    if (task.exception?.message.toString().contains("is already")) {
                        val toast = Toast.makeText(
                            applicationContext, "Bu numara kullanılıyor !", Toast.LENGTH_SHORT
                        )
                        toast.show()
                    } else {
                        val toast = Toast.makeText(
                            applicationContext, "Hatalı kod !", Toast.LENGTH_SHORT
                        )
                        toast.show()
                    }
                }

            }.addOnFailureListener { exception ->
                println(exception.message)
            }

        } else {
            // When no Firebase user is signed in, the safe call skips the link and no listener
            // runs.
            auth.currentUser?.linkWithCredential(credential)
                ?.addOnCompleteListener {
                    if (it.isSuccessful) {
                        // This screen's extras are passed on unchanged. Unlike the home path, this
                        // activity is not finished, so Back returns to it.
                        val addName = Intent(
                            applicationContext, AddNameActivity::class.java
                        )
                        addName.putExtra("phone", phone)
                        addName.putExtra("email", email)
                        addName.putExtra("id", id)
                        addName.putExtra("type", type)
                        startActivity(addName)
                        overridePendingTransition(R.anim.enter_right_to_left, R.anim.exit_to_left)
                    } else {
                        if (it.exception?.message.toString().contains("is already")) {
                            val toast = Toast.makeText(
                                applicationContext, "Bu numara kullanılıyor !", Toast.LENGTH_SHORT
                            )
                            toast.show()
                        } else {
                            val toast = Toast.makeText(
                                applicationContext, "Hatalı kod !", Toast.LENGTH_SHORT
                            )
                            toast.show()
                        }
                    }
                }
        }


    }


    /**
     * Each listener captures its own index i, and that is how it finds its box and its neighbours.
     */
    private fun setupEditTexts() {
        for (i in 0 until editTexts.size) {
            editTexts[i].addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Typing into an empty box leaves it with length 1 (start 0, before 0, count
                    // 1), so focus moves on. Deleting its only digit gives start 0, before 1,
                    // count 0 and an empty box, so focus moves back unless this is the first box.
                    if (editTexts[i].length() == 1) {
                        moveFocusToNext(i)
                    } else if (count == 0 && start == 0) {
                        if (i > 0) {
                            moveFocusToPrevious(i)
                        }
                    } else if (before == 1) {
                        moveFocusToNext(i)
                    }
                }

                override fun afterTextChanged(editable: Editable?) {}
            })


            // Key events are handled here in addition to the text watcher, to cover delete on an
            // empty box and typing into a full one.
            editTexts[i].setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
                    // An empty box produces no text change for the watcher to react to, so delete
                    // moves focus back here. The event is consumed. Delete in a non-empty box
                    // falls through and removes the digit normally.
                    if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                        if (editTexts[i].text.isEmpty()) {
                            if (i > 0) {
                                moveFocusToPrevious(i)
                            }
                            return true
                        }
                    }

                    // A key typed into an already filled box goes to the next box
                    if (event.action == KeyEvent.ACTION_DOWN && keyCode != KeyEvent.KEYCODE_DEL) {
                        // A printable key pressed in a box that already holds a character goes into the next
                        // box, and the key is consumed so the full box keeps its digit. In the
                        // last box the key is dropped, because there is no next box and
                        // moveFocusToNext does nothing.
                        if (editTexts[i].text.length == 1 && !Character.isISOControl(event.unicodeChar)) {

                            // The pressed key's character, used as the next box's content.
                            val enteredDigit = event.unicodeChar.toChar().toString()
                            if (i < editTexts.size - 1) {
                                // setText fires the next box's watcher, which moves focus one box
                                // further. The moveFocusToNext(i) call below then brings focus
                                // back to box i+1.
                                editTexts[i + 1].setText(enteredDigit)
                                // Puts the cursor after the digit just placed in the next box.
                                editTexts[i + 1].setSelection(editTexts[i + 1].text.toString().length)
                            }


                            moveFocusToNext(i)

                            return true
                        }
                    }
                    // Every other key goes on to the EditText's normal handling.
                    return false
                }
            })
        }
    }


    /**
     * Does nothing at the last index, 5, so focus stays on code6.
     */
    fun moveFocusToNext(currentIndex: Int) {
        if (currentIndex < editTexts.size - 1) {
            editTexts[currentIndex + 1].requestFocus()
        }
    }

    /**
     * Does nothing at index 0, so focus stays on code1.
     */
    fun moveFocusToPrevious(currentIndex: Int) {
        if (currentIndex > 0) {
            editTexts[currentIndex - 1].requestFocus()
        }
    }

    /**
     * Hides the keyboard and asks Firebase for a new SMS. The message language is set to "tr", the
     * timeout is 60 seconds, and the stored token forces a resend. The result comes back only
     * through callbacks. It relies on resendToken, which onCreate always sets from the intent.
     */
    private fun resendCode() {
        closeSoftKeyboard(this, binding.code1)
        auth.setLanguageCode("tr")
        val options = PhoneAuthOptions.newBuilder(auth).setPhoneNumber(phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS).setActivity(this).setCallbacks(callbacks)
            .setForceResendingToken(resendToken).build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    /**
     * Moves the view sideways through the listed pixel offsets and back to 0. It runs for 1000 ms
     * at a constant rate, which matches the red flash on an empty box.
     */
    fun shakeView(view: View) {
        val animation = ObjectAnimator.ofFloat(
            view, "translationX", 0f, 10f, -10f, 10f, -10f, 5f, -5f, 0f
        )
        animation.duration = 1000
        animation.interpolator = LinearInterpolator()
        animation.start()
    }

    /**
     * Uses v's window token to hide the keyboard, then clears v's focus so the box's focus
     * listener restores the plain background.
     */
    private fun closeSoftKeyboard(context: Context, v: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            v.windowToken, 0
        )
        v.clearFocus()
    }

    /**
     * Runs the server call in lifecycleScope, so it is tied to this activity's lifecycle. GraphQL
     * errors are only logged. A reply without an access token leads nowhere. A thrown exception is
     * logged and shown as a short toast.
     */
    private fun signUpPhone(idToken: String) {
        lifecycleScope.launch {
            try {
                val response = apolloClient.mutation(
                    AuthenticateUserMutation(
                        idToken = idToken
                    )
                ).execute()
                if (response.hasErrors()) {
                    Log.w("Login phone", "GraphQL errors: ${response.errors}")
                } else {
                    if (response.data?.authenticateUser?.access_token != null) {
                        response.data?.authenticateUser?.access_token?.let {
                            // The access token is stored before either screen opens, so the next
                            // screen already has it.
                            SharedPreferences.setToken(this@AddPhoneCodeActivity, it)
                        }
                        // A registered user goes home. Otherwise AddNameActivity gets this
                        // screen's extras, with the id from the server.
                        if (response.data?.authenticateUser?.user?.is_registered == true) {
                            println("çalıştı")
                            runOnUiThread {
                                setSharedPreferenceAndGoHome(response.data?.authenticateUser!!.user!!)
                            }

                        } else {

                            val user = response.data?.authenticateUser?.user
                            println("çalıştı")
                            runOnUiThread {
                                // The Bugsnag user is tagged with the server id and the phone
                                // number before the name screen opens.
                                Bugsnag.setUser(user?.id.toString(), phone, null)
                                val addName = Intent(
                                    applicationContext, AddNameActivity::class.java
                                )
                                addName.putExtra("phone", phone)
                                addName.putExtra("email", email)
                                // The server id is turned into a string and then parsed as an Int
                                // for the extra.
                                addName.putExtra("id", user?.id.toString().toInt())
                                addName.putExtra("type", type)
                                startActivity(addName)
                                overridePendingTransition(
                                    R.anim.enter_right_to_left, R.anim.exit_to_left
                                )
                            }

                        }

                    }


                }
            } catch (e: Exception) {
                Log.w("Authenticate User Phone", "Failed to login phone", e)
                ToastMessage(this@AddPhoneCodeActivity).createShortToast("Beklenmedik bir hata oluştu")
            }
        }

    }

    /**
     * Saves the server's user profile to the "User Info" preferences and opens MainActivity. It
     * expects a Firebase user to be signed in, because it reads currentUser with !!.
     */
    private fun setSharedPreferenceAndGoHome(user: AuthenticateUserMutation.User) {
        val sp = getSharedPreferences("User Info", MODE_PRIVATE)
        val edit = sp.edit()
        val userId = FirebaseAuth.getInstance().currentUser!!.uid

        // Subscribes this device to an FCM topic named after the Firebase uid.
        Firebase.messaging.subscribeToTopic(userId)
        edit.putInt("id", user.id.toString().toInt())
        edit.putString("uid", userId)
        edit.putString("name", user.name)
        edit.putString("mail", user.email)
        edit.putString("phone", user.phone)
        edit.putString("gender", user.gender)
        // A missing coin value is saved as 45, and a missing age as 0.
        edit.putInt("coin", user.coin?.toInt() ?: 45)
        edit.putInt("age", user.age ?: 0)
        edit.putString("location", user.location)
        edit.putBoolean("login", true)
        // apply writes the preferences in the background, so the values are already in memory when
        // MainActivity starts.
        edit.apply()
        // The Bugsnag identifier is the email if it is non-empty, otherwise the phone, otherwise
        // the literal "facebook".
        if (user.email != null && user.email != "") {
            Bugsnag.setUser(user.id.toString(), user.email.toString(), user.name.toString())
        } else if (user.phone != null && user.phone != "") {
            Bugsnag.setUser(user.id.toString(), user.phone.toString(), user.name.toString())
        } else {
            Bugsnag.setUser(user.id.toString(), "facebook", user.name.toString())
        }
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes this code screen from the back stack once home opens.
        finish()
    }


}
