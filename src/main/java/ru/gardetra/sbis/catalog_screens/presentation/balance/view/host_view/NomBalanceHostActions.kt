package ru.gardetra.sbis.catalog_screens.presentation.balance.view.host_view

/**
 * Действия экрана остатков по складам.
 */
internal interface NomBalanceHostActions {

    /** Нажата кнопка "назад" или "закрыть". */
    fun backButtonClicked()
}
