/*
 * Creates ChangePasswordViewModel for ViewModelProvider from dependencies that are injected once
 * into this factory. ChangePasswordModule.provideViewModel passes it to ViewModelProvider, which
 * calls create only when the fragment's store has no view model of that class.
 */
package ru.gardetra.sbis.login.change_password.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator

/** Фабрика [ChangePasswordViewModel]. */
internal class ChangePasswordViewModelFactory @Inject constructor(
    private val router: ChangePasswordRouter,
    private val passwordValidator: PasswordValidator,
    private val userId: Int,
    private val delegate: ChangePasswordDelegate,
    private val resourceProvider: ResourceProvider,
    private val config: ChangePasswordConfig,
    private val validationRepository: ValidationRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, and any requested class gets a ChangePasswordViewModel. The caller
     * asks for ChangePasswordViewModel, so the unchecked cast holds there. Each call builds a new
     * instance that shares this factory's dependencies.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChangePasswordViewModel(
        router, passwordValidator, userId, delegate, resourceProvider, config, validationRepository
    ) as T
}
