/*
 * Account selection screen that keeps its view model in an injected lateinit field.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation

import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * Экран выбора аккаунта; вью-модель ему передаёт
 * [ru.gardetra.sbis.auth_settings.switch_account.presentation.di.SwitchAccountComponent].
 */
internal class SwitchAccountFragment : Fragment() {

    /**
     * Reading this before injection has run throws.
     */
    @Inject
    lateinit var viewModel: SwitchAccountViewModel
}
