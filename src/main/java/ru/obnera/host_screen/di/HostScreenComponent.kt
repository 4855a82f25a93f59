/*
 * Declares the Dagger graph for the host screen. The builder binds three objects as instances, and
 * the component exposes them again as properties. The common singleton component is attached as a
 * component dependency.
 */
package ru.obnera.host_screen.di

import dagger.BindsInstance
import dagger.Component
import ru.obnera.host_screen.contract.HostScreenDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@HostScreenScope
@Component(
    dependencies = [CommonSingletonComponent::class]
)
interface HostScreenComponent {

    /**
     * Returns the same instance that was bound through the builder.
     */
    val loginInterface: LoginInterface
    val dependency: HostScreenDependency
    val agreementsProvider: AgreementsProvider

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun loginInterface(loginInterface: LoginInterface): Builder

        @BindsInstance
        fun dependency(
            dependency: HostScreenDependency
        ): Builder

        @BindsInstance
        fun agreementsProvider(provider: AgreementsProvider): Builder

        /**
         * This has no BindsInstance because it is a component dependency. The generated build()
         * throws IllegalStateException if this setter or any other setter was never called.
         */
        fun commonSingletonComponent(commonComponent: CommonSingletonComponent): Builder

        fun build(): HostScreenComponent
    }

}
