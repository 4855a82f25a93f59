package ru.gardetra.sbis.design.utils.insets

/**
 * Делегат, добавляющий вью системные отступы (статус-бар, навигация) в padding или margin.
 */
interface DefaultViewInsetDelegate {

    /** Подписать вью из [params] на системные отступы. */
    fun initInsetListener(params: DefaultViewInsetDelegateParams)
}
