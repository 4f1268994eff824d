/*
 * Shows a no-connection screen whose continue button checks connectivity again. When a network is
 * available and a Firebase user is signed in, the button opens MainActivity. Otherwise the tap
 * does nothing and the user stays on this screen.
 */
package com.melvovan.app

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.databinding.ActivityNoConnectBinding

class NoConnectActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNoConnectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoConnectBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // Connectivity is checked on each tap, so the user can retry after reconnecting.
        binding.countinue.setOnClickListener{
            val context = this
            if (isNetworkAvailable(context)) {
                val currentUser = FirebaseAuth.getInstance().currentUser
                if (currentUser != null) {
                    startActivity(Intent(this, MainActivity::class.java))
                }
            }
        }

    }

    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A network that is still connecting counts as available. A null active network means
        // there is no connection.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }
}
