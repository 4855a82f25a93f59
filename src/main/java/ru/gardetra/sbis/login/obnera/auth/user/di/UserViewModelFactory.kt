/*
 * Builds the UserViewModel for UserFragment from the dependencies it was given plus a
 * SavedStateHandle. The fragment's arguments are passed to the saved-state factory as defaults, so
 * the handle starts with the phone and social data that UserFragment.create stored there. Later
 * changes to the handle are kept across process recreation.
 */
package ru.gardetra.sbis.login.obnera.auth.user.di

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository
import ru.gardetra.sbis.login.obnera.auth.host.data.OptionsRepo
import ru.gardetra.sbis.login.obnera.auth.host.domain.FastEntryProcedure
import ru.gardetra.sbis.login.obnera.auth.user.presentation.UserFragment
import ru.gardetra.sbis.login.obnera.auth.user.presentation.UserRouter
import ru.gardetra.sbis.login.obnera.auth.user.presentation.UserViewModel

/**
 * Фабрика [UserViewModel]: состояние модели начинается с аргументов [fragment].
 */
internal class UserViewModelFactory(
    fragment: UserFragment,
    private val userRouter: UserRouter,
    private val fastEntryProcedure: FastEntryProcedure,
    private val consentRepository: ConsentRepository,
    private val optionsRepo: OptionsRepo,
    private val resourceProvider: ResourceProvider
) : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {

    /**
     * Any requested key and class yields a UserViewModel; the unchecked cast holds because this
     * factory is only asked for UserViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        UserViewModel(userRouter, fastEntryProcedure, consentRepository, optionsRepo, resourceProvider, handle) as T
}
