/*
 * Shows the phone-entry screen inside HostFragment by inflating a data-binding layout and binding
 * it to an EntryViewModel built from the host's router, fast entry procedure and app version.
 */
package ru.gardetra.sbis.login.obnera.auth.entry.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.auth_obnera.databinding.AuthSabyClientsEntryFragmentBinding
import ru.gardetra.sbis.login.obnera.auth.host.presentation.HostFragment

/**
 * Экран входа по телефону в хосте быстрого входа [HostFragment].
 */
class EntryFragment : Fragment() {

    internal val viewModel: EntryViewModel by lazy {
        // Must be a child of HostFragment; requireParentFragment throws without a parent fragment,
        // and the cast throws for any other parent.
        val host = requireParentFragment() as HostFragment
        val router = EntryRouter(host.router, this)
        // The custom factory is needed because the model has constructor arguments, and
        // ViewModelProvider calls it only when no stored model exists yet.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                EntryViewModel(router, host.fastEntryProcedure, host.appVersion) as T
        })[EntryViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AuthSabyClientsEntryFragmentBinding.inflate(inflater, container, false).also {
            // Uses the view lifecycle so that LiveData bindings stop when the view is destroyed,
            // even if the fragment survives.
            it.lifecycleOwner = viewLifecycleOwner
            it.setModel(viewModel)
        }.root

    companion object {
        /** Создать экран входа по телефону. */
        fun create() = EntryFragment()
    }
}
