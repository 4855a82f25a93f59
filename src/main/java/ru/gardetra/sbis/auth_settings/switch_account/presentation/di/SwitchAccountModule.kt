package ru.gardetra.sbis.auth_settings.switch_account.presentation.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountViewModel

/**
 * Модуль экрана выбора аккаунта.
 */
@Module
internal class SwitchAccountModule {

    /**
     * Вью-модель хранится у [fragment]: экран и его тулбар получают один и тот же экземпляр.
     */
    @Provides
    fun provideSingleViewModel(fragment: Fragment, factory: SwitchAccountViewModelFactory): SwitchAccountViewModel =
        ViewModelProvider(fragment, factory)[SwitchAccountViewModel::class.java]
}
