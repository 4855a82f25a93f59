package ru.gardetra.sbis.queue_list_decl.models

/**
 * Избранная очередь: та же запись, что хранит ядро.
 */
typealias FavoriteQueue = ru.gardetra.electronic.queue.mobile.generated.FavoriteQueue
