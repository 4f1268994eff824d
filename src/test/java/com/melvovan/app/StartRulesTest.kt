/*
 * Checks that CheckPremium clears a stored weekly premium to unpaid, with an empty type, when no
 * store answers. The test polls with waitUntil because the result arrives asynchronously, not
 * within the call.
 */
package com.melvovan.app

import com.melvovan.app.premium.CheckPremium
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun checkPremiumAnswersUnpaidWithoutAStore() {
        SharedPreferences.setPremium(context, true)
        SharedPreferences.setPremiumType(context, "melvovan_week")
        CheckPremium.checkPremium(context)
        waitUntil { !SharedPreferences.getPremium(context) }
        assertEquals("", SharedPreferences.getPremiumType(context))
        assertFalse(SharedPreferences.getPremium(context))
    }
}
