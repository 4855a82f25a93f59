package ru.gardetra.sbis.queue_list

/**
 * Настройки модуля списка очередей.
 *
 * @property favoriteEnabled показывать избранные очереди.
 * @property sabyGetStyle заглушки списка в стиле SabyGet.
 */
class QueueListCustomizationOptions internal constructor() {
    var favoriteEnabled: Boolean = true
    var sabyGetStyle: Boolean = false
}
