/*
 * Supplies the consumer tracking graph: a DependencyProvider for ConsumerTrackingManager feeds the
 * repository, and the repository feeds the wrapper, each kept once per ConsumerTrackingScope
 * component.
 */
package ru.obnera.domain.consumer_tracking.di

import dagger.Module
import dagger.Provides
import ru.evlaria.clients.common.generated.ConsumerTrackingManager
import ru.obnera.domain.consumer_tracking.command.ConsumerTrackingRepository
import ru.obnera.domain.consumer_tracking.command.ConsumerTrackingRepositoryImpl
import ru.obnera.domain.consumer_tracking.command.ConsumerTrackingWrapper
import ru.obnera.domain.consumer_tracking.command.ConsumerTrackingWrapperImpl
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Модуль для зависимостей трекинга потребителей
 */
@Module
class ConsumerTrackingModule {

    @Provides
    @ConsumerTrackingScope
    internal fun provideRepository(
        controller: @JvmSuppressWildcards DependencyProvider<ConsumerTrackingManager>
    ): ConsumerTrackingRepository {
        return ConsumerTrackingRepositoryImpl(controller)
    }

    @Provides
    @ConsumerTrackingScope
    internal fun provideController(): DependencyProvider<ConsumerTrackingManager> {
        // The manager is handed over as a lambda to DependencyProvider.create instead of being
        // fetched directly in this method.
        return DependencyProvider.create { ConsumerTrackingManager.instance() }
    }

    /**
     * Scoped, so every injection of ConsumerTrackingWrapper within one component gets the same
     * wrapper, backed by the same repository.
     */
    @Provides
    @ConsumerTrackingScope
    internal fun provideReferralCommandWrapper(
        repository: ConsumerTrackingRepository
    ): ConsumerTrackingWrapper {
        return ConsumerTrackingWrapperImpl(repository)
    }
}
