package com.melvovan.app

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.melvovan.app.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        NavigationUI.setupWithNavController(binding.navView, navHostFragment.navController)

        // Each initSubscription opens another subscription, so only the first creation starts them.
        if (savedInstanceState == null) {
            val app = application as MyApp
            app.chatUpdateViewModel.initSubscription(this)
            app.notificationViewModel.initSubscription(this)
        }
    }

    // Screens inside the fragments start some activities on this Activity (requests 100 and 200 of
    // the meets screen): their results go on to the fragments shown.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 || requestCode == 200) {
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
                ?.childFragmentManager?.fragments?.forEach { it.onActivityResult(requestCode, resultCode, data) }
        }
    }
}
