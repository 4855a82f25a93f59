package ru.gardetra.sbis.mvp.presenter.loadcontent

import ru.gardetra.sbis.mvp.presenter.BaseLoadingView

/**
 * Вью карточки: показывает загруженную модель [VM]; [EMPTY] - данные заглушки при ошибке.
 */
interface BaseCardView<VM, EMPTY> : BaseLoadingView {

    /** Показать модель карточки. */
    fun displayData(data: VM)

    /** Очистить показанные данные. */
    fun clearData()
}
