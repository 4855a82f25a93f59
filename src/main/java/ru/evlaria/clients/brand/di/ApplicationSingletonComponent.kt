/*
 * Dagger component that is created only through its Factory. The Factory binds three instances,
 * and the component exposes two of them back to callers.
 */
package ru.evlaria.clients.brand.di

import android.app.Application
import android.content.SharedPreferences
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * DI-компонент приложения: отдаёт переданные ему при создании вход в аккаунт и общие настройки.
 */
@Component
interface ApplicationSingletonComponent {

    /**
     * Returns the LoginInterface passed to Factory.create.
     */
    val loginInterface: LoginInterface

    val sharedPreferences: SharedPreferences

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance app: Application,
            @BindsInstance loginInterface: LoginInterface,
            @BindsInstance globalPreferences: SharedPreferences
        ): ApplicationSingletonComponent
    }
}
