/*
 * App-scoped Dagger component for social login. Its factory binds the application Context and
 * LoginInterface as instances. The component exposes those, plus the feature object, and fills the
 * injected fields of SocnetManagerImpl.
 */
package ru.gardetra.sbis.auth_social.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.auth_social.SocialFeatureImpl
import ru.gardetra.sbis.auth_social.manager.SocnetManagerImpl
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@PerApp
@Component(modules = [SocialModule::class])
internal interface SocialSingletonComponent {

    fun getContext(): Context

    fun getFeature(): SocialFeatureImpl

    fun getLoginInterface(): LoginInterface

    fun inject(managerImpl: SocnetManagerImpl)

    @Component.Factory
    interface Factory {
        
        // Both arguments are bound exactly as passed and are shared by everything this component
        // provides.
        fun create(
            @BindsInstance appContext: Context,
            @BindsInstance loginInterface: LoginInterface
        ): SocialSingletonComponent
    }
}
