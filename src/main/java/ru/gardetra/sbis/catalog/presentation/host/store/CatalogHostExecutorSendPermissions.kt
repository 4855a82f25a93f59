/*
 * Suspends until the permissions returned by getPermissions are sent into the given producer
 * channel.
 */
package ru.gardetra.sbis.catalog.presentation.host.store

import kotlinx.coroutines.channels.ProducerScope

/**
 * Отправляет в канал права пользователя.
 */
private suspend fun CatalogHostExecutor.sendPermissions(
    channel: ProducerScope<CatalogHostStoreFactory.Msg.Permissions>
) {
    channel.send(getPermissions())
}
