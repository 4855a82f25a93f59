/*
 * Supplies SwitchAccountViewModel to ViewModelProvider, building it from dependencies injected
 * into the factory itself. Every model it creates receives these same four instances.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.switch_account.data.AccountRepository
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountViewModel
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor

/**
 * Фабрика [SwitchAccountViewModel].
 */
class SwitchAccountViewModelFactory @Inject constructor(
    private val repo: AccountRepository,
    private val resourceProvider: ResourceProvider,
    private val networkUtils: NetworkUtils,
    private val sessionInteractor: SessionInteractor
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked: a SwitchAccountViewModel is returned whatever modelClass asks for, so
     * requesting any other class fails with ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SwitchAccountViewModel(repo, resourceProvider, networkUtils, sessionInteractor) as T
}
