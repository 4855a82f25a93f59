/*
 * Provides the PromocodeManager holder and the wrapper built on it, each kept once per component
 * by PromocodeScope.
 */
package ru.obnera.domain.promocode.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.discount_cards.generated.PromocodeManager
import ru.obnera.domain.promocode.command.PromocodeCommandWrapper
import ru.obnera.domain.promocode.command.PromocodeCommandWrapperImpl
import ru.gardetra.sbis.common.data.DependencyProvider

@Module
internal class PromocodeModule {

    /**
     * PromocodeManager.instance() runs inside the lambda given to DependencyProvider.create, not
     * during provision.
     */
    @PromocodeScope
    @Provides
    internal fun provideManager(): DependencyProvider<PromocodeManager> =
        DependencyProvider.create { PromocodeManager.instance() }

    /**
     * The holder is passed on unchanged to PromocodeCommandWrapperImpl.
     */
    @PromocodeScope
    @Provides
    internal fun provideWrapper(manager: DependencyProvider<PromocodeManager>): PromocodeCommandWrapper =
        PromocodeCommandWrapperImpl(manager)
}
