/*
 * Builds the dependency graph for one account selection screen from the common and login singleton
 * components, plus the screen's Fragment, which the factory binds as an instance.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.auth_settings.switch_account.presentation.AccountToolbarHelper
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountFragment
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor

/**
 * Компонент экрана выбора аккаунта, создаётся на каждый экран [fragment].
 */
@Component(
    dependencies = [CommonSingletonComponent::class, BaseLoginSingletonComponent::class],
    modules = [SwitchAccountModule::class]
)
internal interface SwitchAccountComponent {

    /**
     * Both inject methods get the view model from SwitchAccountModule, which keys it to the bound
     * Fragment, so a fragment and a helper injected from one component share one instance.
     */
    fun inject(fragment: SwitchAccountFragment)

    fun inject(helper: AccountToolbarHelper)

    fun getSessionInteractor(): SessionInteractor

    @Component.Factory
    interface Factory {

        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            baseLoginSingletonComponent: BaseLoginSingletonComponent,
            @BindsInstance fragment: Fragment
        ): SwitchAccountComponent
    }
}
