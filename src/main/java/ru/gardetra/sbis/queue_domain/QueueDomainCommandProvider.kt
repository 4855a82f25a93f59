/*
 * A feature contract through which other modules get the queue-list filter and the command
 * wrapper; QueueDomainComponent implements it.
 */
package ru.gardetra.sbis.queue_domain

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.queue_domain.command.QueueDomainCommandWrapper
import ru.gardetra.sbis.queue_domain.command.QueuesListFilter

/**
 * Даёт фильтр и обёртку команд списка очередей.
 */
interface QueueDomainCommandProvider : Feature {
    val filter: QueuesListFilter
    val wrapper: QueueDomainCommandWrapper
}
