package ru.gardetra.sbis.auth_settings.switch_account.presentation

import javax.inject.Inject

/**
 * Тулбар экрана выбора аккаунта: работает с той же вью-моделью, что и экран.
 */
internal class AccountToolbarHelper {

    @Inject
    lateinit var viewModel: SwitchAccountViewModel
}
