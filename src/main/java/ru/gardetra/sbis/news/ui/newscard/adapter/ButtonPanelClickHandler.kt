package ru.gardetra.sbis.news.ui.newscard.adapter

import ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData

/**
 * Обработчик нажатий на элемент панели действий
 */
interface ButtonPanelClickHandler {

    /**
     * Действие по нажатию на элемент панели действий
     * @param data данные для выполнения действия
     */
    fun onWebViewButtonClick(data: WebViewButtonData)
}
