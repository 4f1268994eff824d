/*
 * Collects a phone number, rewrites it into "+90" international form and starts Firebase phone
 * verification for it. The continue button reads only the phoneNumber field, checks it and calls
 * sendCode; the callbacks object then either signs in directly or, once a code is sent, opens
 * AddPhoneCodeActivity with the number and the extras this screen received. Separately, ten
 * one-character fields (number1 to number10) are chained so that focus moves forward as digits are
 * typed and back on delete, and each field tints its own underline view while focused. The shared
 * state is phone and number, set before sendCode, and storedVerificationId, set in onCodeSent. The
 * handler's delayed launch is dropped in onDestroy.
 */
package com.melvovan.app.start.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthMissingActivityForRecaptchaException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.melvovan.app.R
import com.melvovan.app.databinding.ActivityAddPhoneNumberBinding
import com.melvovan.app.start.api.ApiSignInOrSignUp
import com.melvovan.app.utils.ToastMessage
import java.util.concurrent.TimeUnit

class AddPhoneNumberActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddPhoneNumberBinding
    private lateinit var auth: FirebaseAuth
    /**
     * Passed through unchanged to the code screen; it stays 0 when the intent has no "id" extra.
     */
    private var id = 0
    /**
     * The list order is the navigation order: index i holds field number(i+1), and every focus
     * move and forwarded digit relies on that order.
     */
    private val editTexts = ArrayList<EditText>()
    private var email: String = ""
    private var type: String = ""
    /**
     * Holds the raw input at first; it is rewritten to the "+90" form before sendCode reads it.
     */
    private var phone: String = ""
    private var storedVerificationId: String = ""
    /**
     * Copy of the normalized number, sent to the code screen as the "phone" extra.
     */
    private var number = ""
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * delayed launch in onCodeSent runs on the UI thread.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddPhoneNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        auth = FirebaseAuth.getInstance()

        id = intent.getIntExtra("id", 0)
        // Without the extra, email keeps its empty default.
        if (intent.getStringExtra("email") != null){
            email = intent.getStringExtra("email").toString()
        }
        // A missing "type" extra falls back to "phone"; the value is passed to both checkAccount
        // and the code screen.
        if (intent.getStringExtra("type") != null){
            type = intent.getStringExtra("type").toString()
        }else{
            type = "phone"
        }

        binding.phoneNumber.requestFocus()

        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        // SHOW_IMPLICIT asks for the keyboard on the focused phoneNumber field, and the system may
        // ignore the request.
        inputMethodManager.showSoftInput(binding.phoneNumber, InputMethodManager.SHOW_IMPLICIT)


        // Tapping the background hides the keyboard and clears focus from number1.
        binding.view.setOnClickListener {
            closeSoftKeyboard(this, binding.number1)
        }

        // The list has to be filled before setupEditTexts, because each listener captures its
        // index into this list.
        editTexts.add(binding.number1)
        editTexts.add(binding.number2)
        editTexts.add(binding.number3)
        editTexts.add(binding.number4)
        editTexts.add(binding.number5)
        editTexts.add(binding.number6)
        editTexts.add(binding.number7)
        editTexts.add(binding.number8)
        editTexts.add(binding.number9)
        editTexts.add(binding.number10)

        setupEditTexts()


        // Each numberN listener tints the matching viewN: main_button_color while focused and
        // text_color_dark otherwise. The ten blocks are identical, so a colour change must be made
        // in all ten.
        binding.number1.onFocusChangeListener = object: View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    binding.view1.setBackgroundColor(resources.getColor(R.color.main_button_color))
                } else {
                    binding.view1.setBackgroundColor(resources.getColor(R.color.text_color_dark))
                }
            }
        }

        binding.number2.onFocusChangeListener = object: View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    binding.view2.setBackgroundColor(resources.getColor(R.color.main_button_color))
                } else {
                    binding.view2.setBackgroundColor(resources.getColor(R.color.text_color_dark))
                }
            }
        }

        binding.number3.onFocusChangeListener = object: View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    binding.view3.setBackgroundColor(resources.getColor(R.color.main_button_color))
                } else {
                    binding.view3.setBackgroundColor(resources.getColor(R.color.text_color_dark))
                }
            }
        }

        binding.number4.onFocusChangeListener = object: View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    binding.view4.setBackgroundColor(resources.getColor(R.color.main_button_color))
                } else {
                    binding.view4.setBackgroundColor(resources.getColor(R.color.text_color_dark))
                }
            }
        }

        binding.number5.onFocusChangeListener = object: View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    binding.view5.setBackgroundColor(resources.getColor(R.color.main_button_color))
                } else {
                    binding.view5.setBackgroundColor(resources.getColor(R.color.text_color_dark))
                }
            }
        }

        binding.number6.onFocusChangeListener = object: View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    binding.view6.setBackgroundColor(resources.getColor(R.color.main_button_color))
                } else {
                    binding.view6.setBackgroundColor(resources.getColor(R.color.text_color_dark))
                }
            }
        }

        binding.number7.onFocusChangeListener = object: View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    binding.view7.setBackgroundColor(resources.getColor(R.color.main_button_color))
                } else {
                    binding.view7.setBackgroundColor(resources.getColor(R.color.text_color_dark))
                }
            }
        }

        binding.number8.onFocusChangeListener = object: View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    binding.view8.setBackgroundColor(resources.getColor(R.color.main_button_color))
                } else {
                    binding.view8.setBackgroundColor(resources.getColor(R.color.text_color_dark))
                }
            }
        }

        binding.number9.onFocusChangeListener = object: View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    binding.view9.setBackgroundColor(resources.getColor(R.color.main_button_color))
                } else {
                    binding.view9.setBackgroundColor(resources.getColor(R.color.text_color_dark))
                }
            }
        }

        binding.number10.onFocusChangeListener = object: View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    binding.view10.setBackgroundColor(resources.getColor(R.color.main_button_color))
                } else {
                    binding.view10.setBackgroundColor(resources.getColor(R.color.text_color_dark))
                }
            }
        }

        // The loading indicator is shown first, and every rejecting branch below hides it again;
        // only sendCode leaves it visible until a callback arrives.
        binding.continueButton.setOnClickListener {
            it.pulseOnlyUp()
            closeSoftKeyboard(this, binding.number1)
            phone = binding.phoneNumber.text.toString()
            binding.loading.visibility = View.VISIBLE
            // The empty check has to come before phone[0], which would throw on an empty string.
            if (binding.phoneNumber.text.toString() == ""){
                binding.loading.visibility = View.GONE
                ToastMessage(this).createShortToast("Bir numara girmelisin !")
            }else{
                closeSoftKeyboard(this, binding.phoneNumber)
                // Only the first character and the length are checked. For example, an
                // 11-character input of "0" plus ten digits gets "+9" prepended, which gives "+90"
                // plus those ten digits.
                if(phone[0].toString() == "0"){
                    if (phone.length == 11){
                        phone = "+9$phone"
                        number = phone
                        sendCode()
                    }else {
                        binding.loading.visibility = View.GONE
                        ToastMessage(this).createShortToast("Hatalı Telefon Numarası !")
                    }
                }else{
                    // A 10-character input starting with "5" gets "+90" prepended, which gives the
                    // same 13-character form as the branch above.
                    if(phone[0].toString() == "5"){
                        if (phone.length == 10){
                            phone = "+90$phone"
                            number = phone
                            sendCode()
                        }else {
                            binding.loading.visibility = View.GONE
                            ToastMessage(this).createShortToast("Hatalı Telefon Numarası !")
                        }
                    }else{
                        binding.loading.visibility = View.GONE
                        ToastMessage(this).createShortToast("Hatalı Telefon Numarası !")
                    }
                }
            }
        }


        binding.returnBack.setOnClickListener {
            it.pulseOnlyUp()
            finish()
        }
    }


    /**
     * Gives every field a TextWatcher for typed or pasted text and a key listener for key events.
     * Both use the captured index i.
     */
    private fun setupEditTexts() {
        for (i in editTexts.indices) {
            val editText = editTexts[i]
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Not used
                }

                // The first matching branch wins. Typing one digit into an empty field gives
                // length 1, so focus moves forward. Deleting the only character gives s="",
                // start=0 and count=0, so focus moves back unless this is the first field. The
                // before==1 branch is reached only when the first two do not match.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    when {
                        s.toString().length == 1 -> moveFocusToNext(i)
                        count == 0 && start == 0 -> if (i > 0) moveFocusToPrevious(i)
                        before == 1 -> moveFocusToNext(i)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // Not used
                }
            })

            // The listener returns true when it handles a key itself, so the EditText never
            // receives that key.
            editText.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    // On a non-empty field, DEL falls through to false; the normal deletion then
                    // runs and the TextWatcher moves the focus.
                    if (editText.text.isEmpty()) {
                        // Geriye silme tuşuna basıldığında bir önceki editText'e geç
                        if (i > 0) {
                            moveFocusToPrevious(i)
                        }
                        return@setOnKeyListener true
                    }
                }
                // A digit key pressed in a field that already holds a digit goes into the next field
                // instead. In the last field the key is consumed and dropped, so no field grows
                // past one character.
                if (event.action == KeyEvent.ACTION_DOWN && keyCode != KeyEvent.KEYCODE_DEL && editText.text.length == 1 && Character.isDigit(event.unicodeChar)) {
                    // Bir rakam girildi ve bir sonraki editText'e geç
                    val digit = event.unicodeChar.toChar().toString()
                    // In the last field (i = 9) nothing is written, but the key is still consumed,
                    // as the comment above describes.
                    if (i < editTexts.size - 1) {
                        editTexts[i + 1].setText(digit)
                        // Puts the cursor after the forwarded digit, so the next DEL removes it.
                        editTexts[i + 1].setSelection(editTexts[i + 1].text.toString().length)
                    }
                    moveFocusToNext(i)
                    return@setOnKeyListener true
                }
                // All other keys, and DEL on a non-empty field, go on to the EditText's default
                // handling.
                false
            }
        }
    }

    /**
     * Does nothing on the last index; moveFocusToPrevious likewise does nothing at index 0.
     */
    private fun moveFocusToNext(currentIndex: Int) {
        if (currentIndex < editTexts.size - 1) {
            editTexts[currentIndex + 1].requestFocus()
        }
    }

    private fun moveFocusToPrevious(currentIndex: Int) {
        if (currentIndex > 0) {
            editTexts[currentIndex - 1].requestFocus()
        }
    }


    /**
     * Expects phone to be normalized already. The "tr" language code sets the language of the
     * verification message, and the 60-second timeout bounds automatic code retrieval.
     */
    private fun sendCode(){
        auth.languageCode = "tr"
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(phone) // Phone number to verify
            .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
            .setActivity(this) // Activity for callback binding
            .setCallbacks(callbacks) // OnVerificationStateChangedCallbacks
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    /**
     * Created when the activity is constructed, so it exists before sendCode passes it to the
     * options builder.
     */
    val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        // Reached when the phone confirms the code on its own, which skips the code screen
        // entirely: signs in and lets the backend decide between home and registration.
        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            // Signs in and then forces a fresh ID token. If sign-in fails, it.result throws inside
            // the continuation, which makes the combined task fail, so the else branch shows the
            // toast.
            auth.signInWithCredential(credential).continueWithTask { it.result.user!!.getIdToken(true) }
                .addOnCompleteListener(this@AddPhoneNumberActivity) { task ->
                    binding.loading.visibility = View.GONE
                    if (task.isSuccessful) {
                        // A null token skips checkAccount quietly; the loading indicator is
                        // already hidden at that point.
                        task.result?.token?.let { ApiSignInOrSignUp(this@AddPhoneNumberActivity).checkAccount(it, type, "") }
                    } else {
                        ToastMessage(this@AddPhoneNumberActivity).createLongToast("Giriş yapılamadı !")
                    }
                }
        }

        // Each failure type ends the same way, because the branches are empty: a toast, then the
        // loading indicator is hidden.
        override fun onVerificationFailed(e: FirebaseException) {
            if (e is FirebaseAuthInvalidCredentialsException) {
                // Invalid request, incorrect phone number format.
            } else if (e is FirebaseTooManyRequestsException) {
                // Too many requests.
            } else if (e is FirebaseAuthMissingActivityForRecaptchaException) {
                // No activity available for reCAPTCHA verification.
            }
            ToastMessage(this@AddPhoneNumberActivity).createLongToast("Kod Gönderilemedi !")
            binding.loading.visibility = View.GONE
        }

        // Keeps the loading indicator visible for 2000 ms and then opens the code screen. If the
        // user has left in the meantime, isFinishing stops the launch.
        override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
            storedVerificationId = verificationId

            handler.postDelayed({
                if (isFinishing) return@postDelayed
                binding.loading.visibility = View.GONE
                val intent = Intent(applicationContext, AddPhoneCodeActivity::class.java)
                intent.putExtra("storedVerificationId", storedVerificationId)
                // The resend token goes into the intent as a Parcelable, next to the verification
                // id.
                intent.putExtra("token", token)
                intent.putExtra("phone", number)
                intent.putExtra("email", email)
                intent.putExtra("id", id)
                intent.putExtra("type", type)
                startActivity(intent)
                overridePendingTransition(R.anim.enter_right_to_left, R.anim.exit_to_left)
            }, 2000)

        }


    }




    /**
     * Passing null removes every pending callback, so the delayed launch cannot run after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Hides the keyboard using v's window token and then clears focus from v. When v is number1,
     * its focus listener turns view1 back to text_color_dark.
     */
    private fun closeSoftKeyboard(context: Context, v: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
        v.clearFocus()
    }


}
