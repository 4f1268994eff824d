/*
 * Checks the rules ChatDetailActivity applies before sending a message or opening media and calls.
 * Each case stores a gender, a premium flag and a coin balance in SharedPreferences, builds the
 * activity, clicks one button and reads the next started activity. A null result means the click
 * started nothing. A CoinPayActivity or PremiumPayActivity intent means the rule sent the user to
 * the shop instead. A new TestBackend is created before each test and stopped after it.
 */
package com.melvovan.app.chat

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.TestBackend
import com.melvovan.app.call.CallActivity
import com.melvovan.app.call.VideoCallActivity
import com.melvovan.app.coin.CoinPayActivity
import com.melvovan.app.premium.PremiumPayActivity
import com.melvovan.app.ui.chat.ChatDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {
    private lateinit var server: TestBackend

    @Before
    fun start() {
        server = TestBackend()
    }

    @After
    fun stop() = server.stop()

    /**
     * The three values are written before the activity is built, because setup() runs its creation
     * against whatever is stored at that moment.
     */
    private fun open(gender: String, premium: Boolean, coin: Int): ChatDetailActivity {
        SharedPreferences.setGender(server.context, gender)
        SharedPreferences.setPremium(server.context, premium)
        SharedPreferences.setCoin(server.context, coin)
        val intent = Intent(server.context, ChatDetailActivity::class.java).putExtra("receiverId", 7)
            .putExtra("name", "Ece").putExtra("image", "")
        return Robolectric.buildActivity(ChatDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Clicks synchronously, then pops the next started activity from the shadow. Each call
     * therefore consumes at most one intent, and null means the click started nothing.
     */
    private fun ChatDetailActivity.tap(id: Int): Intent? {
        findViewById<View>(id).performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun aMessageNeedsFifteenCoins() {
        // 14 coins is one short of the 15 a message costs. Send opens the coin shop even for a
        // premium female account, and fromPage tells the shop it was opened from the chat.
        val poor = open("female", true, 14)
        poor.findViewById<EditText>(R.id.message).setText("Selam")
        val pay = poor.tap(R.id.send)!!
        assertEquals(CoinPayActivity::class.java.name, pay.component!!.className)
        assertEquals("chat", pay.getStringExtra("fromPage"))

        // Exactly 15 is enough, whatever the gender or premium flag. Nothing is started and the
        // progress view becomes visible.
        val enough = open("male", false, 15)
        enough.findViewById<EditText>(R.id.message).setText("Selam")
        assertNull(enough.tap(R.id.send))
        assertEquals(View.VISIBLE, enough.findViewById<View>(R.id.progress).visibility)
    }

    @Test
    fun imagesAndCallsNeedPremiumOrAFemaleAccount() {
        // A male account without premium is sent to PremiumPayActivity by each of the three
        // buttons, despite holding 100 coins.
        val male = open("male", false, 100)
        for (button in listOf(R.id.camera, R.id.call, R.id.videoCall))
            assertEquals(PremiumPayActivity::class.java.name, male.tap(button)!!.component!!.className)

        // Either a female account or premium unlocks all three buttons. Camera opens a chooser,
        // and the call buttons open CallActivity and VideoCallActivity.
        for (allowed in listOf(open("female", false, 100), open("male", true, 100))) {
            assertEquals(Intent.ACTION_CHOOSER, allowed.tap(R.id.camera)!!.action)
            assertEquals(CallActivity::class.java.name, allowed.tap(R.id.call)!!.component!!.className)
            assertEquals(VideoCallActivity::class.java.name, allowed.tap(R.id.videoCall)!!.component!!.className)
        }
    }
}
