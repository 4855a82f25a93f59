package ru.gardetra.showcase.beautymasterdetails

/**
 * Настройки модуля карточки специалиста.
 *
 * @property favoriteEnabled можно добавлять специалиста в избранное.
 */
class BeautyMasterDetailsOptions internal constructor() {
    var favoriteEnabled: Boolean = true
}
