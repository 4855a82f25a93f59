/*
 * Publishes the queue-domain commands as a plugin feature. The API set registers a factory for
 * QueueDomainCommandProvider that returns a QueueDomainComponent view, and that view forwards
 * every property read to one lazily built Dagger component. The plugin declares no dependencies
 * and no customization options.
 */
package ru.gardetra.sbis.queue_domain

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.queue_domain.command.QueueDomainCommandWrapper
import ru.gardetra.sbis.queue_domain.command.QueuesListFilter
import ru.gardetra.sbis.queue_domain.di.DaggerQueueDomainComponent
import ru.gardetra.sbis.queue_domain.di.QueueDomainComponent

/**
 * Плагин, предоставляющий QueueDomainCommandProvider
 */
object QueueDomainPlugin : BasePlugin<Unit>() {

    /**
     * This is built on first access and then reused, so every provided view shares the same filter
     * and wrapper.
     */
    private val singletonComponent: QueueDomainComponent by lazy { DaggerQueueDomainComponent.create() }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(QueueDomainCommandProvider::class.java) {
            // These getters ask the singleton component on each read instead of storing values.
            object : QueueDomainComponent {
                override val filter: QueuesListFilter
                    get() = singletonComponent.filter
                override val wrapper: QueueDomainCommandWrapper
                    get() = singletonComponent.wrapper
            }
        })

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions = Unit
}
