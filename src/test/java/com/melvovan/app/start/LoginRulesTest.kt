/*
 * Checks each sign-up screen's input rules on its own, without a TestBackend. Each test builds one
 * activity with Robolectric, fills its fields, taps continue, and then checks the next started
 * intent, a view state, a toast or a focus change. Only the code screen calls startProviders,
 * since it is built with verification extras. The birthday test changes the JVM default locale and
 * restores it in a finally block, so tests that run after it keep the device locale.
 */
package com.melvovan.app.start

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.melvovan.app.R
import com.melvovan.app.start.login.AddBirthdayActivity
import com.melvovan.app.start.login.AddGenderActivity
import com.melvovan.app.start.login.AddPhoneCodeActivity
import com.melvovan.app.start.login.AddPhoneNumberActivity
import com.melvovan.app.startProviders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The checks the sign-up steps make before they move on. */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {

    @Test
    fun phoneNumbersAreNormalisedOrRejected() {
        // Maps typed input to the phone extra expected on the next screen, with null meaning
        // nothing may start. Eleven digits with a leading 0, or ten digits starting with 5, both
        // become +90 followed by ten digits. Nine digits, ten digits starting with 4, and empty
        // input are rejected.
        val cases = mapOf("05321234567" to "+905321234567", "5321234567" to "+905321234567",
            "0532123456" to null, "532123456" to null, "4321234567" to null, "" to null)
        for ((typed, sent) in cases) {
            // A fresh screen for each case keeps an intent queued by one case out of the next
            // case's check.
            val screen = Robolectric.buildActivity(AddPhoneNumberActivity::class.java).setup().get()
            screen.findViewById<EditText>(R.id.phoneNumber).setText(typed)
            screen.findViewById<Button>(R.id.continueButton).performClick()
            // Runs main-looper tasks posted up to three seconds ahead, so any delayed navigation
            // has already fired before the check.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            val next = shadowOf(screen).nextStartedActivity
            // The typed value is the assertion message, which names the failing case.
            assertEquals(typed, sent, next?.getStringExtra("phone"))
            // Rejected input must also leave the loading indicator hidden.
            if (sent == null) assertEquals(typed, View.GONE, screen.findViewById<View>(R.id.loading).visibility)
        }
    }

    private fun codeScreen(): AddPhoneCodeActivity {
        startProviders()
        // The extras the code screen reads on creation. The resend token comes from its declared
        // no-argument constructor, which is made accessible first so the token can be created.
        val intent = Intent().putExtra("email", "").putExtra("phone", "+905321234567").putExtra("type", "phone")
            .putExtra("storedVerificationId", "phone:+905321234567")
            .putExtra("token", PhoneAuthProvider.ForceResendingToken::class.java.getDeclaredConstructor()
                .apply { isAccessible = true }.newInstance())
        return Robolectric.buildActivity(AddPhoneCodeActivity::class.java, intent).setup().get()
    }

    @Test
    fun anEmptyCodeBoxIsMarkedAndNothingIsSent() {
        val screen = codeScreen()
        // Every box except code4 is filled, leaving exactly one box empty.
        listOf(R.id.code1, R.id.code2, R.id.code3, R.id.code5, R.id.code6)
            .forEach { screen.findViewById<EditText>(it).setText("1") }
        screen.findViewById<Button>(R.id.continueButton).performClick()
        // The empty box is switched to the red edit-text background.
        assertEquals(R.drawable.edit_text_red, shadowOf(screen.findViewById<EditText>(R.id.code4).background).createdFromResId)
        // Idles a second so any delayed sign-in would have run, then checks that no Firebase user
        // exists and no screen was started.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun backInAFilledCodeBoxTypesNothingIntoTheNext() {
        val screen = codeScreen()
        val first = screen.findViewById<EditText>(R.id.code1)
        first.setText("1")
        // A back key press on the filled first box must leave the second box empty.
        first.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("", screen.findViewById<EditText>(R.id.code2).text.toString())
    }

    @Test
    fun anEditedBirthdayBoxHandsFocusToTheBoxAfterIt() {
        val screen = Robolectric.buildActivity(AddBirthdayActivity::class.java).setup().get()
        val boxes = listOf(R.id.birthday1, R.id.birthday2, R.id.birthday3, R.id.birthday4,
            R.id.birthday5, R.id.birthday6, R.id.birthday7, R.id.birthday8).map { screen.findViewById<EditText>(it) }
        // All eight boxes are filled first, so the edit below changes a box that already held a
        // digit.
        boxes.forEach { it.setText("1") }
        // Editing the second box (index 1) must move focus to the third box (index 2).
        boxes[1].setText("2")
        assertTrue(boxes[2].hasFocus())
    }

    @Test
    fun aPickedOrTypedBirthdayIsSentOnInArabicToo() {
        // Saves the current default locale so the finally block can restore it.
        val deviceLocale = Locale.getDefault()
        Locale.setDefault(Locale("ar"))
        try {
            val screen = Robolectric.buildActivity(AddBirthdayActivity::class.java).setup().get()
            screen.findViewById<View>(R.id.birthday).performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // DatePickerDialog months are zero-based, so 1990, 2, 7 is 7 March, which is sent as
            // "07/03/1990": day, month, year with ASCII digits under the Arabic locale.
            picker.updateDate(1990, 2, 7)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
            screen.findViewById<View>(R.id.continueButton).performClick()
            assertEquals("07/03/1990", shadowOf(screen).nextStartedActivity.getStringExtra("birthday"))

            // Arabic-Indic digits typed into the eight boxes: 25 12 1991.
            listOf(R.id.birthday1, R.id.birthday2, R.id.birthday3, R.id.birthday4, R.id.birthday5, R.id.birthday6,
                R.id.birthday7, R.id.birthday8).zip("٢٥١٢١٩٩١".toList()) { id, digit -> screen.findViewById<EditText>(id).setText("$digit") }
            // Digits typed in another script must still be sent as ASCII digits in the same
            // day/month/year form.
            screen.findViewById<View>(R.id.continueButton).performClick()
            assertEquals("25/12/1991", shadowOf(screen).nextStartedActivity.getStringExtra("birthday"))
        } finally {
            Locale.setDefault(deviceLocale)
        }
    }

    @Test
    fun genderMustBeChosen() {
        val screen = Robolectric.buildActivity(AddGenderActivity::class.java).setup().get()
        screen.findViewById<Button>(R.id.continueButton).performClick()
        // Without a chosen gender, continue shows a toast and starts nothing.
        assertEquals("Cinsiyet seçmelisin", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
