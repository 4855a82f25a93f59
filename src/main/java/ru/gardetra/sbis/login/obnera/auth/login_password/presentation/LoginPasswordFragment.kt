/*
 * Signs a user in with the login and password typed on this screen. A button click reads both
 * fields and passes them to the fastEntryProcedure of the parent HostFragment. That call runs on
 * the io scheduler and its outcome is observed on the main thread. Success exits through the host
 * router with exitWithFakeResult, and any error goes to the host's showError. Each subscription
 * joins one CompositeDisposable, which is disposed in onDestroy, so the fragment must sit inside a
 * HostFragment.
 */
package ru.gardetra.sbis.login.obnera.auth.login_password.presentation

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.auth_obnera.R
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.login.obnera.auth.host.presentation.HostFragment

/**
 * Экран входа по логину и паролю; успешный вход завершает работу хоста быстрого входа.
 */
class LoginPasswordFragment : Fragment(R.layout.auth_obnera_login_password_fragment) {

    /**
     * Collects every login subscription this fragment starts; disposed once in onDestroy, so
     * callbacks stop reaching the host after destruction.
     */
    private val disposer = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val login = view.findViewById<EditText>(R.id.auth_obnera_login_input)!!
        val password = view.findViewById<EditText>(R.id.auth_obnera_password_input)!!
        // Both texts are read at click time, so the latest input is sent; each click starts a new,
        // separate request.
        view.findViewById<View>(R.id.auth_obnera_login_btn)!!.setOnClickListener {
            login(login.text.toString(), password.text.toString())
        }
    }

    private fun login(login: String, password: String) {
        // Throws unless the parent fragment exists and is a HostFragment.
        val host = requireParentFragment() as HostFragment
        // Callbacks are moved to the main thread because they drive the router and the error UI.
        host.fastEntryProcedure.login(login, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { host.router.exitWithFakeResult() },
                host::showError
            ).connect(disposer)
    }

    override fun onDestroy() {
        disposer.dispose()
        super.onDestroy()
    }

    companion object {
        /** Создать экран входа по логину и паролю. */
        fun newInstance() = LoginPasswordFragment()
    }
}
