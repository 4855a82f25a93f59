package ru.gardetra.sbis.catalog_common.view

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Предоставлить корутины обработки ввода/вывода и отображения данных на UI
 */
class DispatcherProvider(
    val io: CoroutineDispatcher,
    val ui: CoroutineDispatcher,
)
