/*
 * Dagger component under GPayWalletScope that exposes the command wrapper built by
 * GPayWalletModule. Its builder must receive a CommonSingletonComponent before build, because that
 * component is a declared dependency and Dagger rejects a build without it.
 */
package ru.evlaria.clients.domain.syroria_google_pay_wallet.di

import dagger.Component
import ru.evlaria.clients.domain.syroria_google_pay_wallet.command.GPayWalletCommandWrapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent

@GPayWalletScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [GPayWalletModule::class]
)
interface GPayWalletComponent {

    val wrapper: GPayWalletCommandWrapper

    @Component.Builder
    interface Builder {
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder
        fun build(): GPayWalletComponent
    }
}
