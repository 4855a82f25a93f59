/*
 * Hosts the profile-filling screen inside a HostFragment. The view model is built lazily from the
 * host's router, fastEntryProcedure, consentRepository and optionsRepo, and data binding attaches
 * it to the layout. The phone and social data passed to create are stored as arguments. The view
 * model factory then hands those arguments to the SavedStateHandle as its starting state.
 */
package ru.gardetra.sbis.login.obnera.auth.user.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.auth_obnera.databinding.AuthSabyClientsUserFragmentBinding
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.obnera.auth.host.presentation.HostFragment
import ru.gardetra.sbis.login.obnera.auth.user.di.UserViewModelFactory

/**
 * Экран заполнения профиля пользователя в хосте быстрого входа [HostFragment].
 */
class UserFragment : Fragment() {

    /**
     * Lazy so the parent fragment and context are read only on first use, after attachment.
     * ViewModelProvider keeps one instance per fragment, so a new factory matters only when no
     * model exists yet.
     */
    internal val viewModel: UserViewModel by lazy {
        val host = requireParentFragment() as HostFragment
        ViewModelProvider(
            this,
            UserViewModelFactory(
                this,
                UserRouter(host.router),
                host.fastEntryProcedure,
                host.consentRepository,
                host.optionsRepo,
                ResourceProvider(requireContext())
            )
        )[UserViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AuthSabyClientsUserFragmentBinding.inflate(inflater, container, false).also {
            // With the view lifecycle owner, LiveData bindings stop when the view is destroyed
            // even though the fragment may live on.
            it.lifecycleOwner = viewLifecycleOwner
            // This first read of viewModel is what creates it.
            it.setModel(viewModel)
        }.root

    companion object {
        /**
         * Argument names become the starting keys of the view model's SavedStateHandle.
         */
        private const val ARG_PHONE = "ARG_PHONE"
        private const val ARG_REG_SOC_DATA = "ARG_REG_SOC_DATA"

        /**
         * @param phone телефон пользователя, null если его нет
         * @param regSocData данные из соцсети, null если их нет
         */
        fun create(phone: String?, regSocData: UserRegistrationData?) = UserFragment().apply {
            // Null values are still written, so both keys exist even when phone or social data is
            // absent.
            arguments = bundleOf(ARG_PHONE to phone, ARG_REG_SOC_DATA to regSocData)
        }
    }
}
