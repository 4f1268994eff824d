/*
 * Builds clickable legal-text links and toggles password visibility for the start screens. Each
 * link method loads a string resource into a SpannableString and attaches three click spans, which
 * open the user terms, personal data and privacy policy screens. It then enables
 * LinkMovementMethod so that taps reach the spans. The two link methods differ only in the
 * resource, the character ranges and the link color. The password helper flips an EditText between
 * shown and masked text and returns the flag value the caller should pass on its next call.
 */
package com.melvovan.app.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.melvovan.app.R
import com.melvovan.app.userterms.PersonalDataActivity
import com.melvovan.app.userterms.PrivacyPolicyActivity
import com.melvovan.app.userterms.UserTermsActivity

object SetViewAndText {
    /**
     * The context must be an Activity, because it is cast both for resources and for starting
     * screens; any other Context throws ClassCastException.
     */
    fun setUserTermsLogin(context: Context, textView: TextView){
        val text = (context as Activity).resources.getString(R.string.by_countunie_user_agreement)
        val userTermsText = SpannableString(text)

        val clickSpannableIntent = object: ClickableSpan(){
            override fun onClick(widget: View) {
                val intent = Intent(context as Activity, UserTermsActivity::class.java)
                (context as Activity).startActivity(intent)
            }

            // super applies the TextPaint's link color and underline, and the color is then
            // replaced with gray_50 while the underline stays.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = (context as Activity).resources.getColor(R.color.gray_50)
            }
        }
        val clickSpannableIntent1 = object: ClickableSpan(){
            override fun onClick(widget: View) {
                val intent = Intent(context as Activity, PersonalDataActivity::class.java)
                (context as Activity).startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = (context as Activity).resources.getColor(R.color.gray_50)
            }
        }
        val clickSpannableIntent2 = object: ClickableSpan(){
            override fun onClick(widget: View) {
                val intent = Intent(context as Activity, PrivacyPolicyActivity::class.java)
                (context as Activity).startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = (context as Activity).resources.getColor(R.color.gray_50)
            }
        }

        // Offsets follow the link phrases inside the string resource
        userTermsText.setSpan(clickSpannableIntent, 24, 65, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        userTermsText.setSpan(clickSpannableIntent1, 67, 100, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The end offset is exclusive, so 107 to 128 covers 21 characters. The string must be at
        // least 128 characters long, otherwise setSpan throws IndexOutOfBoundsException.
        userTermsText.setSpan(clickSpannableIntent2, 107, 128, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the spans are drawn, but taps do not reach onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(userTermsText)
    }

    /**
     * Works like the login variant but uses the user_agreement resource, white links and ranges
     * starting at 0, so the first link begins the sentence.
     */
    fun setUserTermsCreateAccount(context: Context, textView: TextView){
        val text = (context as Activity).resources.getString(R.string.user_agreement)
        val userTermsText = SpannableString(text)

        val clickSpannableIntent = object: ClickableSpan(){
            override fun onClick(widget: View) {
                val intent = Intent(context as Activity, UserTermsActivity::class.java)
                (context as Activity).startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = (context as Activity).resources.getColor(R.color.white)
            }
        }
        val clickSpannableIntent1 = object: ClickableSpan(){
            override fun onClick(widget: View) {
                val intent = Intent(context as Activity, PersonalDataActivity::class.java)
                (context as Activity).startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = (context as Activity).resources.getColor(R.color.white)
            }
        }
        val clickSpannableIntent2 = object: ClickableSpan(){
            override fun onClick(widget: View) {
                val intent = Intent(context as Activity, PrivacyPolicyActivity::class.java)
                (context as Activity).startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = (context as Activity).resources.getColor(R.color.white)
            }
        }

        // Offsets follow the link phrases inside the string resource
        userTermsText.setSpan(clickSpannableIntent, 0, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        userTermsText.setSpan(clickSpannableIntent1, 42, 76, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Needs user_agreement to be at least 105 characters long; the gaps from 28 to 42 and from
        // 76 to 83 stay plain text.
        userTermsText.setSpan(clickSpannableIntent2, 83, 105, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(userTermsText)
    }

    /**
     * isHide is the caller's current state flag, not the desired one. True reveals the text and
     * returns false, while false masks it and returns true, so storing the result and passing it
     * back toggles the state on each tap.
     */
    fun setPasswordHide(isHide: Boolean, eyeImage: ImageView, passwordTextView: EditText): Boolean{
        if(isHide){
            passwordTextView.transformationMethod = HideReturnsTransformationMethod.getInstance()
            eyeImage.setImageResource(R.drawable.ic_password_eye)
            // Places the cursor after the last character so that typing continues at the end after
            // the transformation switch.
            passwordTextView.setSelection(passwordTextView.text.toString().length)
            return false
        }else{
            passwordTextView.transformationMethod = PasswordTransformationMethod.getInstance()
            eyeImage.setImageResource(R.drawable.ic_password_eye_open)
            passwordTextView.setSelection(passwordTextView.text.toString().length)
            return true
        }
    }
}
