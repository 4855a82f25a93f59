package ru.gardetra.sbis.info_decl.news.ui.config.wall

/**
 * Ограничение числа новостей, показываемых на стене.
 */
sealed interface LimitMode {

    /** Без ограничения. */
    object Unlimited : LimitMode

    /**
     * Показывается не более [limit] новостей; нажатие на скрытые вызывает [hiddenClickAction].
     */
    class Limited(
        val limit: Int,
        val hiddenClickAction: () -> Unit
    ) : LimitMode
}
