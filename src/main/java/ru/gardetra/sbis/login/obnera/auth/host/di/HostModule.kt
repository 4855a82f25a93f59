/*
 * Dagger module that builds the host-scoped graph around HostFragment: the optional client id from
 * its arguments, its Context and Resources, the authentication and registration repositories, and
 * providers for the AuthService, AuthOptions and RegSessionMobile instances. Bindings marked
 * @HostScope are created once per component. The authentication chain runs provider, then
 * AuthenticationService, then AuthenticationRepository.
 */
package ru.gardetra.sbis.login.obnera.auth.host.di

import android.app.Application
import android.content.Context
import android.content.res.Resources

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.login.obnera.auth.host.presentation.HostFragment

/**
 * Даггер-модуль для хоста авторизации [HostFragment]
 */
@Module
class HostModule {

    @Provides
    @ClientId
    @HostScope
    fun provideClientId(fragment: HostFragment): Int? {
        // requireArguments throws if the fragment has no arguments bundle. A missing key yields
        // the sentinel -1.
        val id = fragment.requireArguments().getInt("ARG_CLIENT_ID", CLIENT_ID_NOT_FOUND)

        // Example: a stored 42 returns 42, while an absent key (or a stored -1) returns null.
        return when (id) {
            CLIENT_ID_NOT_FOUND -> null
            else -> id
        }
    }

    /**
     * requireContext throws if HostFragment is not attached when Context is first resolved.
     */
    @Provides
    @HostScope
    fun provideContext(fragment: HostFragment): Context {
        return fragment.requireContext()
    }

    /**
     * Unscoped, but read from the scoped Context, so it stays tied to the same fragment context.
     */
    @Provides
    fun provideResources(context: Context): Resources {
        return context.resources
    }

    @Provides
    @HostScope
    internal fun provideAuthProcedureRepository(
        authenticationService: AuthenticationService
    ): AuthenticationRepository = AuthenticationRepository(authenticationService)

    /**
     * Receives the Application rather than the fragment Context provided above.
     */
    @Provides
    @HostScope
    internal fun provideAuthenticationService(
        context: Application,
        prefs: Prefs,
        authService: DependencyProvider<AuthService>,
        socialAuthDataMapper: SocialAuthDataMapper
    ) = AuthenticationService(
        context,
        prefs,
        authService,
        socialAuthDataMapper
    )

    /**
     * Each service is wrapped in DependencyProvider.create with a factory calling the generated
     * instance().
     */
    @Provides
    @HostScope
    fun provideAuthService(): DependencyProvider<AuthService> = DependencyProvider.create {
        AuthService.instance()
    }

    @Provides
    @HostScope
    fun provideOptService(): DependencyProvider<AuthOptions> = DependencyProvider.create {
        AuthOptions.instance()
    }

    @Provides
    @HostScope
    fun provideRegService(): DependencyProvider<RegSessionMobile> = DependencyProvider.create {
        RegSessionMobile.instance()
    }

    /**
     * Built directly from its dependencies; unlike AuthenticationService it takes no service
     * provider here.
     */
    @Provides
    @HostScope
    fun provideRegistrationRepository(
        prefs: Prefs,
        socialAuthDataMapper: SocialAuthDataMapper,
        userRegistrDataMapper: UserRegistrDataMapper,
        resourceProvider: ResourceProvider,
        dispatchers: DispatcherProvider
    ) = RegistrationRepository(prefs, socialAuthDataMapper, userRegistrDataMapper, resourceProvider, dispatchers)

    /**
     * The runner is bound to this HostFragment and shared within the host scope.
     */
    @Provides
    @HostScope
    fun provideHostCommandRunner(fragment: HostFragment) = FragmentCommandRunner(fragment)

    /**
     * Used only as the getInt default, to tell a missing client id apart from a real one.
     */
    private companion object {
        @Deprecated("Use ClientId annotation, nullable")
        const val CLIENT_ID_NOT_FOUND = -1
    }
}
