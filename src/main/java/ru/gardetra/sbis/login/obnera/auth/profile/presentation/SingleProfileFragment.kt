/*
 * Shows the name of the account that is already signed in and lets the user continue with it. The
 * current account comes from the parent HostFragment's loginInterface, and the button exits
 * through the host router with exitWithFakeResult.
 */
package ru.gardetra.sbis.login.obnera.auth.profile.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.auth_obnera.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.login.obnera.auth.host.presentation.HostFragment

/**
 * Экран текущего профиля приложения: имя вошедшего пользователя и продолжение с ним.
 */
class SingleProfileFragment : Fragment(R.layout.auth_obnera_single_profile_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = requireParentFragment() as HostFragment
        val account = host.loginInterface.getCurrentAccount()
        // Last name comes before first name, joined by one space with empty parts dropped: ("X",
        // "Y") gives "X Y", and ("X", "") gives "X". With no current account the text is empty.
        view.findViewById<SbisTextView>(R.id.auth_obnera_single_profile_name)!!.text =
            account?.let { listOf(it.lastName, it.firstName).filter(String::isNotEmpty).joinToString(" ") }.orEmpty()
        view.findViewById<View>(R.id.auth_obnera_single_profile_btn)!!.setOnClickListener {
            host.router.exitWithFakeResult()
        }
    }

    companion object {
        /** Создать экран текущего профиля. */
        fun newInstance() = SingleProfileFragment()
    }
}
