package com.melvovan.app.home

import com.apollographql.apollo3.api.Optional
import com.melvovan.app.SharedPreferences
import com.melvovan.app.TestBackend
import com.melvovan.app.UpdateUserMutation
import com.melvovan.app.type.UpdateUserInput
import kotlinx.coroutines.runBlocking

/** Signs in [count] users of [gender] (optionally in [location]), then signs in "me" (male) last; returns their ids. */
fun TestBackend.people(count: Int, gender: String = "female", location: String? = null, first: Int = 0): List<Int> {
    val ids = (0 until count).map { i ->
        val id = signIn("+90555000%04d".format(first + i), "User${first + i}", gender).id.toString().toInt()
        if (location != null) runBlocking {
            com.melvovan.app.apollo.ApolloClient(context).apolloClient
                .mutation(UpdateUserMutation(UpdateUserInput(location = Optional.present(location)))).execute()
        }
        id
    }
    signIn("+905559999999", "Me", "male")
    SharedPreferences.setGender(context, "male")
    return ids
}

/** Lets answers in flight arrive (half a second of main-looper turns). */
fun settle() = repeat(50) {
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    Thread.sleep(10)
}

/** The view of HomeFragment's tab page [T] inside MainActivity's nav host, once it is built. */
inline fun <reified T : androidx.fragment.app.Fragment> com.melvovan.app.MainActivity.tabPage(): android.view.View {
    val find = {
        supportFragmentManager.findFragmentById(com.melvovan.app.R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull { it is T }?.view
    }
    com.melvovan.app.waitUntil { find() != null }
    return find()!!
}
