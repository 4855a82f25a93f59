/*
 * Builds the verification list view model from the injected repository, host router and
 * confirmation type. The Android ViewModelProvider calls create with the requested class and
 * receives the new instance.
 */
package ru.gardetra.sbis.login.verification.list.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.login.verification.host.data.VerificationRepository
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostRouter
import ru.gardetra.sbis.login.verification.list.presentation.VerificationListViewModel
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

/** Фабрика для viewModel списка верификации */
internal class VerificationListViewModelFactory @Inject constructor(
    private val repository: VerificationRepository,
    private val hostRouter: VerificationHostRouter,
    private val confirmationType: ConfirmationType
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact class match is accepted, so a subclass or any other type reaches the
        // exception below instead of being built with these dependencies.
        return if (modelClass == VerificationListViewModel::class.java) {
            VerificationListViewModel(repository, hostRouter, confirmationType) as T
        } else {
            throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        }
    }
}
