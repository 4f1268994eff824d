/*
 * Checks EditProfileActivity's city picker and EditPhotosActivity's photo slots against a
 * TestBackend with one signed-in user. The city test types into the dialog's search field, taps
 * the single remaining row, and checks the city both in SharedPreferences and through GetMe. The
 * photo tests start from editTwoPhotos, which uploads two photos and opens the editor once both
 * slots show. They then delete, replace or pick into slots. pickIntoSlotAndSave answers the picker
 * with a given Uri, saves and waits for the editor to finish. Results are read back through GetMe
 * as order values and surviving image ids.
 */
package com.melvovan.app.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.toUpload
import com.melvovan.app.GetMeQuery
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.TestBackend
import com.melvovan.app.UpdateUserImagesMutation
import com.melvovan.app.apollo.ApolloClient
import com.melvovan.app.ui.profile.EditPhotosActivity
import com.melvovan.app.ui.profile.EditProfileActivity
import com.melvovan.app.waitUntil
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    private lateinit var server: TestBackend
    /**
     * A getter, so each use builds a fresh client from the current server's context.
     */
    private val client get() = ApolloClient(server.context).apolloClient

    @Before
    fun start() {
        server = TestBackend()
        server.signIn("+905550000001", "Ayla")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun citySearchFiltersAndSavesTheCity() {
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.locationLayout).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Lowercase input still leaves exactly one matching row.
        dialog.findViewById<EditText>(R.id.searchCity).setText("ankara")
        val rows = dialog.findViewById<RecyclerView>(R.id.searchCityRecyclerView)
        // The filtered list is updated through posted work, so the looper must run before rows are
        // counted.
        shadowOf(activity.mainLooper).idle()
        assertEquals(1, rows.adapter!!.itemCount)

        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A DOWN then an UP at (5, 5) lands on the first row and selects it.
            rows.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 5f, 5f, 0))
        // Picking a city closes the dialog, and both stores are checked only after that.
        waitUntil { !dialog.isShowing }
        assertEquals("Ankara", SharedPreferences.getLocation(activity))
        assertEquals("Ankara", runBlocking { client.query(GetMeQuery()).execute() }.data!!.getMe.location)

        // Opened again, with an empty search field, it lists every city.
        activity.findViewById<View>(R.id.locationLayout).performClick()
        assertEquals(81, ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.searchCityRecyclerView).adapter!!.itemCount)
    }

    private fun pngFile() = File.createTempFile("photo", ".png").apply {
        // An 8 by 8 PNG gives the upload a real, decodable image file.
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Uploads two photos at orders 1 and 2, then opens EditPhotosActivity with them loaded. */
    private fun editTwoPhotos(): Pair<List<GetMeQuery.Image>, EditPhotosActivity> {
        val files = (1..2).map { pngFile().toUpload("image/png") }
        // orders gives each upload its position by index, so the two files get orders 1 and 2.
        runBlocking { client.mutation(UpdateUserImagesMutation(uploadedImages = Optional.present(files), orders = Optional.present(listOf(1, 2)))).execute() }
        val images = runBlocking { client.query(GetMeQuery()).execute() }.data!!.getMe.images!!
        val activity = Robolectric.buildActivity(EditPhotosActivity::class.java).setup().get()
        // delete2 becomes visible only once the second slot holds a photo, which means both photos
        // have loaded.
        waitUntil { activity.findViewById<View>(R.id.delete2).visibility == View.VISIBLE }
        return images to activity
    }

    /** Taps a slot (the first unless given), answers the picker with [picked], then saves. */
    private fun pickIntoSlotAndSave(activity: EditPhotosActivity, picked: Uri, slot: Int = R.id.layout1): List<GetMeQuery.Image> {
        activity.findViewById<View>(slot).performClick()
        // The picker's result is delivered to the request that the slot tap started.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        activity.findViewById<View>(R.id.countinue).performClick()
        // Saving finishes the activity once its server calls are done, so finishing marks the
        // point where GetMe reflects the save.
        waitUntil { activity.isFinishing }
        return runBlocking { client.query(GetMeQuery()).execute() }.data!!.getMe.images!!
    }

    @Test
    fun aNewPhotoInAFreedSlotKeepsThatSlotsOrder() {
        val (before, activity) = editTwoPhotos()
        // Deleting slot 1 frees it, and the pick below goes into that same slot.
        activity.findViewById<View>(R.id.delete1).performClick()
        val images = pickIntoSlotAndSave(activity, Uri.parse("android.resource://com.melvovan.app/" + R.drawable.background_gray))
        // GetMe returns orders as doubles; the new photo takes order 1 again and the remaining one
        // keeps order 2.
        assertEquals(listOf(1.0, 2.0), images.map { it.order })
        // The second photo keeps its id, so it was not re-uploaded.
        assertEquals(before[1].id, images[1].id)
    }

    @Test
    fun aDeletionLeavesThePhotosNumberedByPositionSoALaterPickAddsOne() {
        val (before, activity) = editTwoPhotos()
        activity.findViewById<View>(R.id.delete1).performClick()
        // Saving with only the second photo left; the test later expects it at order 1.
        activity.findViewById<View>(R.id.countinue).performClick()
        waitUntil { activity.isFinishing }
        val again = Robolectric.buildActivity(EditPhotosActivity::class.java).setup().get()
        // The editor is ready once slot 1 shows the remaining photo.
        waitUntil { again.findViewById<ImageView>(R.id.image1).drawable != null }
        // Picking into slot 2 adds a photo after the remaining one, so the orders read 1 and 2.
        val images = pickIntoSlotAndSave(again, Uri.parse("android.resource://com.melvovan.app/" + R.drawable.background_gray), R.id.layout2)
        assertEquals(listOf(1.0, 2.0), images.map { it.order })
        // The formerly second photo is now first, with its id unchanged.
        assertEquals(before[1].id, images[0].id)
    }

    @Test
    fun aPhotoReplacedThenDeletedIsDeletedOnTheServer() {
        val (before, activity) = editTwoPhotos()
        activity.findViewById<View>(R.id.layout1).performClick()
        // A new file replaces slot 1 on screen, and delete1 then removes it before saving.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pngFile())))
        activity.findViewById<View>(R.id.delete1).performClick()
        activity.findViewById<View>(R.id.countinue).performClick()
        waitUntil { activity.isFinishing }
        // Only the second original remains: the first original is deleted on the server, and the
        // replacement is not stored.
        assertEquals(listOf(before[1].id), runBlocking { client.query(GetMeQuery()).execute() }.data!!.getMe.images!!.map { it.id })
    }

    @Test
    fun aPhotoFilePickedOverAnotherReplacesIt() {
        val (before, activity) = editTwoPhotos()
        val images = pickIntoSlotAndSave(activity, Uri.fromFile(pngFile()))
        assertEquals(listOf(1.0, 2.0), images.map { it.order })
        // A new id in slot 1 shows that the old image was replaced, not reused.
        assertNotEquals(before[0].id, images[0].id)
        assertEquals(before[1].id, images[1].id)
    }
}
