/*
 * Runs whole sign-up and sign-in flows through the app's screen sequence against a fresh
 * TestBackend. The top-level next() consumes the latest started intent, checks its class and
 * builds that activity from the intent, so each step receives the extras its predecessor set. A
 * flow is therefore a chain of next calls. The helpers enterNumber, enterCode and fillCode drive
 * the phone and code screens, and tapFirstRow delivers a real touch to a list. Results are checked
 * in the started intents and in the "User Info" preferences and SharedPreferences.
 */
package com.melvovan.app.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.melvovan.app.MainActivity
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.TestBackend
import com.melvovan.app.start.login.*
import com.melvovan.app.userterms.PersonalDataActivity
import com.melvovan.app.userterms.PrivacyPolicyActivity
import com.melvovan.app.userterms.UserTermsActivity
import com.melvovan.app.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayInputStream
import java.util.concurrent.TimeUnit

/** The sign-up and sign-in screens as the app joins them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class SignUpJourneyTest {
    private lateinit var server: TestBackend
    /**
     * Read on every access from the current server's context, so it always reflects this test's
     * backend.
     */
    private val prefs get() = server.context.getSharedPreferences("User Info", 0)

    @Before
    fun start() {
        server = TestBackend()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun newUserSignsUpByPhoneThroughToHome() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        start.findViewById<Button>(R.id.signUpBtn).performClick()
        val signUp = next(start, SignUpActivity::class.java)
        signUp.findViewById<android.view.View>(R.id.phone).performClick()
        val number = next(signUp, AddPhoneNumberActivity::class.java)
        val code = enterNumber(number, "05321234567")
        val addName = enterCode(code)
        // The code step passes the backend's user id on as an extra. A positive value means the
        // backend created the account.
        val serverId = addName.intent.getIntExtra("id", 0)
        assertTrue(serverId > 0)

        addName.findViewById<EditText>(R.id.name).setText("Ayla")
        addName.findViewById<Button>(R.id.continueButton).performClick()
        val gender = next(addName, AddGenderActivity::class.java)
        gender.findViewById<android.view.View>(R.id.femaleSelect).performClick()
        gender.findViewById<Button>(R.id.continueButton).performClick()
        val birthday = next(gender, AddBirthdayActivity::class.java)
        // The birthday step continues here without any input being entered.
        birthday.findViewById<Button>(R.id.continueButton).performClick()

        val location = next(birthday, AddLocationActivity::class.java)
        // A partial city query. Tapping the first search result decides the location the next
        // screen receives.
        location.findViewById<EditText>(R.id.searchCity).setText("zmir")
        tapFirstRow(location.findViewById(R.id.searchCityRecyclerView))
        val photo = Uri.parse("content://photos/1")
        // Registers a stream for the URI, so the app can read the picked photo's bytes through the
        // content resolver.
        shadowOf(server.context.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        location.findViewById<Button>(R.id.addPhoto).performClick()
        // Answers the picker that was started for a result with RESULT_OK and the photo URI as
        // data.
        shadowOf(location).receiveResult(shadowOf(location).nextStartedActivityForResult.intent,
            Activity.RESULT_OK, Intent().setData(photo))
        location.findViewById<Button>(R.id.continueButton).performClick()

        val login9 = next(location, Login9Activity::class.java)
        assertEquals("İzmir", login9.intent.getStringExtra("location"))
        assertEquals(listOf(photo), login9.intent.getParcelableArrayListExtra<Uri>("fileUriList"))
        login9.findViewById<Button>(R.id.continueButton).performClick()
        // Waits for the dialog to show, then requires that it is the only dialog shown during the
        // flow.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.createAccount).performClick()

        val login10 = next(login9, Login10::class.java)
        login10.findViewById<Button>(R.id.continueButton).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(login10).nextStartedActivity.component!!.className)
        // The id stored locally must equal the id the code step received from the backend.
        assertEquals(serverId, SharedPreferences.getId(server.context))
        assertEquals("Ayla", prefs.getString("name", null))
        assertEquals("female", prefs.getString("gender", null))
        assertEquals("İzmir", prefs.getString("location", null))
        // The account-creation value must have the form two digits, a slash, four digits.
        assertTrue(prefs.getString("createdAtAccount", "")!!.matches(Regex("\\d\\d/\\d{4}")))
        assertTrue(prefs.getBoolean("login", false))
    }

    @Test
    fun registeredUserSignsInByPhoneAndGoesHome() {
        server.signIn("+905329876543", "Deniz")
        // Signs out of Firebase and clears the token after registering, so the sign-in flow has to
        // obtain both again.
        FirebaseAuth.getInstance().signOut()
        SharedPreferences.setToken(server.context, "")

        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        signIn.findViewById<android.view.View>(R.id.phone).performClick()
        val code = enterNumber(next(signIn, AddPhoneNumberActivity::class.java), "5329876543")
        fillCode(code, "123456")
        // The lambda consumes the started intent and asserts on it, and returns non-null once a
        // start has happened, so the wait ends on the first started activity.
        waitUntil { shadowOf(code).nextStartedActivity?.also { assertEquals(MainActivity::class.java.name, it.component!!.className) } != null }
        assertEquals("Deniz", prefs.getString("name", null))
        assertEquals(FirebaseAuth.getInstance().currentUser!!.uid, prefs.getString("uid", null))
        // No gender was passed to signIn above, yet "male" is expected in the stored preferences.
        assertEquals("male", prefs.getString("gender", null))
        assertTrue(prefs.getBoolean("login", false))
        assertTrue(SharedPreferences.getToken(server.context).isNotEmpty())
    }

    @Test
    fun googleSignInGoesToTheBackendAndOnToRegistration() {
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        signIn.findViewById<android.view.View>(R.id.google).performClick()
        val claims = """{"sub":"g-1","email":"ali@example.org","name":"Ali"}""".toByteArray()
        // Three dot-separated parts, with the claims JSON base64url-encoded without line breaks in
        // the middle part, following the JSON Web Token layout.
        val idToken = "h." + android.util.Base64.encodeToString(claims, android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP) + ".s"
        // The served SDK's factory (obfuscated name) for the account a real sign-in returns.
        val account = GoogleSignInAccount.zaa("g-1", idToken, "ali@example.org", "Ali", null, null, null, 0L, "g-1", emptySet())
        // Consumes the sign-in intent and answers it with RESULT_OK, carrying the account under
        // the googleSignInAccount extra.
        shadowOf(signIn).receiveResult(shadowOf(signIn).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account))
        waitUntil { shadowOf(signIn).peekNextStartedActivity() != null }
        val addName = next(signIn, AddNameActivity::class.java)
        assertEquals("google", addName.intent.getStringExtra("type"))
        assertEquals("ali@example.org", addName.intent.getStringExtra("email"))
    }

    @Test
    fun automaticVerificationSignsInAndRegisters() {
        val number = Robolectric.buildActivity(AddPhoneNumberActivity::class.java).setup().get()
        // Calls the screen's verification callback directly with a credential, which skips the
        // code screen entirely.
        number.callbacks.onVerificationCompleted(PhoneAuthProvider.getCredential("phone:+905320000001", PhoneAuthProvider.SMS_CODE))
        waitUntil { shadowOf(number).peekNextStartedActivity() != null }
        val addName = next(number, AddNameActivity::class.java)
        assertTrue(addName.intent.getIntExtra("id", 0) > 0)
        assertEquals("phone", addName.intent.getStringExtra("type"))
    }

    @Test
    fun welcomeSliderAdvancesAndOpensSignUpAndSignIn() {
        val screen = Robolectric.buildActivity(StartActivity::class.java).setup()
        val start = screen.get()
        val pager = start.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        // The slider has three pages. After two seconds of idling it has advanced by exactly one
        // page.
        assertEquals(3, pager.adapter!!.count)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(1, pager.currentItem)
        start.findViewById<Button>(R.id.signInBtn).performClick()
        next(start, SignInActivity::class.java)
        start.findViewById<Button>(R.id.signUpBtn).performClick()
        next(start, SignUpActivity::class.java)

        // Once the screen is gone, its slider stops.
        screen.pause().stop().destroy()
        // Records the page shown after destroy. Four more seconds of idling must not change it.
        val shown = pager.currentItem
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals(shown, pager.currentItem)
    }

    @Test
    fun splashShowsOnboardingOnceThenTheWelcomeSlider() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // On a first open, after three seconds the splash screen starts Start_Info.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val info = next(splash, Start_Info::class.java)
        val button = info.findViewById<Button>(R.id.continueButton)
        // Two clicks, each followed by an idle, bring the last page into view, where the button's
        // label changes. A third click leaves for sign-up and stores firstOpen as false.
        repeat(2) { button.performClick(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        assertEquals("Başla", button.text.toString())
        button.performClick()
        next(info, SignUpActivity::class.java)
        assertEquals(false, prefs.getBoolean("firstOpen", true))

        // Once firstOpen is false, a second splash screen goes to StartActivity instead.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        next(again, StartActivity::class.java)
    }

    @Test
    fun agreementLinksOpenTheLegalPagesAndTheirBrowserLinks() {
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        val text = signUp.findViewById<android.widget.TextView>(R.id.subTitle).text as Spanned
        // The spans are sorted by start offset so they pair, in order, with the pages listed
        // below.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        val pages = listOf(UserTermsActivity::class.java to "termsofuse.html",
            PersonalDataActivity::class.java to "kkk.html", PrivacyPolicyActivity::class.java to "privacy.html")
        // zip stops at the shorter list, so the size check after the loop is what guarantees there
        // are three spans.
        spans.zip(pages).forEach { (span, page) ->
            span.onClick(signUp.findViewById(R.id.subTitle))
            val legal = next(signUp, page.first)
            legal.findViewById<Button>(R.id.button).performClick()
            val browser = shadowOf(legal).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            // The legal page's button opens a VIEW intent whose URL ends in that page's file name.
            assertTrue(browser.dataString!!.endsWith(page.second))
        }
        assertEquals(3, spans.size)
    }

    private fun enterNumber(number: AddPhoneNumberActivity, digits: String): AddPhoneCodeActivity {
        number.findViewById<EditText>(R.id.phoneNumber).setText(digits)
        number.findViewById<Button>(R.id.continueButton).performClick()
        // Runs tasks posted up to three seconds ahead, so the code screen has been started before
        // it is consumed.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        return next(number, AddPhoneCodeActivity::class.java)
    }

    private fun enterCode(code: AddPhoneCodeActivity): AddNameActivity {
        fillCode(code, PhoneAuthProvider.SMS_CODE)
        // Verification replies asynchronously, so this polls without consuming the intent until
        // one is queued.
        waitUntil { shadowOf(code).peekNextStartedActivity() != null }
        return next(code, AddNameActivity::class.java)
    }

    private fun fillCode(code: AddPhoneCodeActivity, digits: String) {
        listOf(R.id.code1, R.id.code2, R.id.code3, R.id.code4, R.id.code5, R.id.code6)
            .forEachIndexed { i, box -> code.findViewById<EditText>(box).setText(digits.substring(i, i + 1)) }
        code.findViewById<Button>(R.id.continueButton).performClick()
    }

    private fun tapFirstRow(rv: RecyclerView) {
        // Idles first so the search results reach the adapter before layout.
        shadowOf(Looper.getMainLooper()).idle()
        rv.measure(0, 0)
        // A fixed 480 by 800 layout gives the rows real coordinates for the touch.
        rv.layout(0, 0, 480, 800)
        val row = rv.getChildAt(0)
        // Aims 5 pixels inside the first row's top-left corner.
        val x = row.left + 5f
        val y = row.top + 5f
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0)
        rv.dispatchTouchEvent(down)
        // A down at time 0 and an up at 50 ms at the same point, which the list handles as a tap
        // on that row.
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
    }
}

/** The activity that [from] started last, checked to be a [type], created and shown. */
fun <T : Activity> next(from: Activity, type: Class<T>): T {
    // Removes the intent from the queue, so each call consumes exactly one start. If nothing was
    // started, the intent is null and the component access below fails.
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    // Builds the activity from the started intent and moves it through create, start and resume,
    // so its views are ready when it is returned.
    return Robolectric.buildActivity(type, intent).setup().get()
}
