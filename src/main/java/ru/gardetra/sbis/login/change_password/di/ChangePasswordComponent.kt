/*
 * Builds the password-change screen's dependency graph from four runtime values: the fragment, the
 * screen config, the user id and the request delegate. Only viewModel() is exposed. Everything
 * else it needs is resolved inside this graph from those instances and ChangePasswordModule.
 */
package ru.gardetra.sbis.login.change_password.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate

/**
 * Компонент экрана смены пароля, создаётся на каждый [ChangePasswordFragment].
 */
@Component(modules = [ChangePasswordModule::class])
internal interface ChangePasswordComponent {

    fun viewModel(): ChangePasswordViewModel

    @Component.Factory
    interface Factory {

        /**
         * userId is bound as a bare Int with no qualifier, so any Int injected anywhere in this
         * graph receives this value.
         */
        fun create(
            @BindsInstance fragment: ChangePasswordFragment,
            @BindsInstance config: ChangePasswordConfig,
            @BindsInstance userId: Int,
            @BindsInstance delegate: ChangePasswordDelegate
        ): ChangePasswordComponent
    }
}
