/*
 * Dagger module that chains three scoped providers: a DependencyProvider around a lambda calling
 * GPayManager.instance(), a repository over it, and the command wrapper over the repository. Under
 * GPayWalletScope, a component makes each binding once. The wrapper and the repository therefore
 * share one DependencyProvider for the component's lifetime.
 */
package ru.evlaria.clients.domain.syroria_google_pay_wallet.di

import dagger.Module
import dagger.Provides
import ru.evlaria.clients.domain.syroria_google_pay_wallet.command.GPayWalletCommandWrapper
import ru.evlaria.clients.domain.syroria_google_pay_wallet.command.GPayWalletCommandWrapperImpl
import ru.evlaria.clients.domain.syroria_google_pay_wallet.command.GPayWalletRepository
import ru.evlaria.clients.domain.syroria_google_pay_wallet.command.GPayWalletRepositoryImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.discount_cards.generated.GPayManager

@Module
class GPayWalletModule {

    @GPayWalletScope
    @Provides
    internal fun provideManager(): DependencyProvider<GPayManager> =
        DependencyProvider.create { GPayManager.instance() }

    @GPayWalletScope
    @Provides
    internal fun provideRepository(manager: DependencyProvider<GPayManager>): GPayWalletRepository =
        GPayWalletRepositoryImpl(manager)

    @GPayWalletScope
    @Provides
    internal fun provideGPayWalletCommandWrapper(repository: GPayWalletRepository): GPayWalletCommandWrapper =
        GPayWalletCommandWrapperImpl(repository)
}
