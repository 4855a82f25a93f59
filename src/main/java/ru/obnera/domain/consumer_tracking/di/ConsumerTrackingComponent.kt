/*
 * Declares the consumer tracking Dagger component, which exposes ConsumerTrackingProvider from a
 * graph built by ConsumerTrackingModule plus bindings taken from CommonSingletonComponent.
 */
package ru.obnera.domain.consumer_tracking.di

import dagger.Component
import ru.obnera.domain.consumer_tracking.ConsumerTrackingProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Компонент для трекинга потребителей
 */
@ConsumerTrackingScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [ConsumerTrackingModule::class]
)
interface ConsumerTrackingComponent : ConsumerTrackingProvider {

    @Component.Builder
    interface Builder {
        fun build(): ConsumerTrackingComponent

        /**
         * Must be called before build(), since Dagger requires every component dependency to be
         * set.
         */
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder
    }
}
