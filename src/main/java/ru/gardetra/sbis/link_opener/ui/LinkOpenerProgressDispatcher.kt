package ru.gardetra.sbis.link_opener.ui

/**
 * Показывает пользователю ход открытия ссылки.
 */
interface LinkOpenerProgressDispatcher {

    /** Ссылка разбирается. */
    fun show()

    /** Разбор закончен. */
    fun hide()

    /** Разбор ссылки упал с [error]. */
    fun onError(error: Throwable)
}
