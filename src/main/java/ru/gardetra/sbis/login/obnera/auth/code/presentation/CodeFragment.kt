/*
 * Screen where the user enters the confirmation code sent to the phone from CodeConfig. The button
 * passes the typed text to confirmCode on the parent HostFragment's fastEntryProcedure. The call
 * runs on the IO scheduler; on the main thread, success makes the host's router exit with a fake
 * result and an error goes to host.showError. The subscription is tied to disposer, which is
 * disposed in onDestroy.
 */
package ru.gardetra.sbis.login.obnera.auth.code.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.auth_obnera.R
import ru.gardetra.sbis.auth_obnera.databinding.AuthSabyClientsCodeFragmentBinding
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.login.obnera.auth.host.presentation.HostFragment

/**
 * Экран ввода кода подтверждения, отправленного на телефон из [CodeConfig]; верный код
 * завершает вход.
 */
class CodeFragment : Fragment() {

    private val disposer = CompositeDisposable()

    /**
     * Read from the arguments on every access; a missing entry throws NullPointerException through
     * !!.
     */
    private val config: CodeConfig
        get() = requireArguments().getParcelable(ARG_CONFIG)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AuthSabyClientsCodeFragmentBinding.inflate(inflater, container, false)
        binding.authSabyClientsCode.authSabyClientsCodeTitle.text = getString(R.string.auth_obnera_code_sent, config.phone)
        binding.authSabyClientsCodeBtn.setOnClickListener {
            // A null Editable becomes an empty string, so confirmCode always receives a non-null
            // code, though it may be empty.
            confirm(binding.authSabyClientsCode.authSabyClientsCodeInput.text?.toString().orEmpty())
        }
        return binding.root
    }

    private fun confirm(code: String) {
        // Throws ClassCastException unless the parent fragment is a HostFragment.
        val host = requireParentFragment() as HostFragment
        host.fastEntryProcedure.confirmCode(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { host.router.exitWithFakeResult() },
                host::showError
            ).connect(disposer)
    }

    override fun onDestroy() {
        // Subscriptions are disposed with the fragment, not with its view, so a confirmation in
        // flight outlives a view recreation; its callbacks touch only the host.
        disposer.dispose()
        super.onDestroy()
    }

    companion object {
        private const val ARG_CONFIG = "ARG_CONFIG"

        /** Создать экран ввода кода с настройкой [config]. */
        fun newInstance(config: CodeConfig) = CodeFragment().apply {
            arguments = bundleOf(ARG_CONFIG to config)
        }
    }
}
