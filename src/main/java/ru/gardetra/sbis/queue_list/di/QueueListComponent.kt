/*
 * Dependencies shared by the queue-list screens. QueueListPlugin implements it by delegating to
 * feature providers, and QueueListViewComponent takes it as a component dependency.
 */
package ru.gardetra.sbis.queue_list.di

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.queue_domain.QueueDomainCommandProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости модуля списка очередей, общие для его экранов.
 */
interface QueueListComponent {

    fun getResourceProvider(): ResourceProvider

    fun getQueueDomainCommandProvider(): QueueDomainCommandProvider

    fun getLoginInterface(): LoginInterface
}
