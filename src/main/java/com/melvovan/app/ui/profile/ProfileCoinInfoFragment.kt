/*
 * Inflates a view whose single button opens CoinPayActivity, tagged with a fromPage extra of
 * "profile" and launched through the host activity with a slide-in transition. The view binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.melvovan.app.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.melvovan.app.R
import com.melvovan.app.coin.CoinPayActivity
import com.melvovan.app.databinding.FragmentProfileCoinInfoBinding

class ProfileCoinInfoFragment : Fragment() {

    private var _binding: FragmentProfileCoinInfoBinding? = null
    /**
     * Non-null accessor for _binding; it throws if read before onCreateView or after onDestroyView
     * has cleared it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileCoinInfoBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.btn.setOnClickListener {
            it.pulseOnlyUp()
            // The cast throws if the fragment has no attached activity at the moment of the click.
            val intent = Intent(activity as Activity, CoinPayActivity::class.java)
            intent.putExtra("fromPage", "profile")
            // Started on the activity, which hands request 100 on to ProfileFragment to refresh.
            // The transition override must follow the start call directly to apply to it.
            requireActivity().startActivityForResult(intent, 100)
            (activity as Activity).overridePendingTransition(
                R.anim.slide_to_right,
                R.anim.no_slide
            )
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, so it must not keep the destroyed
        // hierarchy reachable.
        _binding = null
    }
}
