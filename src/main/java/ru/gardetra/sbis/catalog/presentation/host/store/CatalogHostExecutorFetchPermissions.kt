package ru.gardetra.sbis.catalog.presentation.host.store

/**
 * Получает и возвращает права пользователя.
 */
private suspend fun CatalogHostExecutor.fetchPermissions(): CatalogHostStoreFactory.Msg.Permissions = getPermissions()
