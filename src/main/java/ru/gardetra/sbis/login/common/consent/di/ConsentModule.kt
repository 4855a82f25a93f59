package ru.gardetra.sbis.login.common.consent.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * модуль фичи фрагмента ConsentFragment.
 */
@Module
class ConsentModule {

    /**
     * интерфейс регистрации.
     */
    @Provides
    fun provideAuthService() =
        DependencyProvider.create { RegSessionMobile.instance() }
}
