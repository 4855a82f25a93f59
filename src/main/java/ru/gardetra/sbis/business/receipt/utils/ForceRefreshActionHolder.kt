package ru.gardetra.sbis.business.receipt.utils

/**
 * Действие принудительного обновления открытого чека: его ставит экран чека, вызывает хозяин экрана.
 */
class ForceRefreshActionHolder {

    /** Обновить чек; false - обновление не началось (уже идёт загрузка). */
    var action: (() -> Boolean)? = null

    /** Обновить открытый чек; false - чек не открыт или уже загружается. */
    fun forceRefresh(): Boolean = action?.invoke() ?: false

    /** Экран закрыт: действия больше нет. */
    fun clearAction() {
        action = null
    }
}
