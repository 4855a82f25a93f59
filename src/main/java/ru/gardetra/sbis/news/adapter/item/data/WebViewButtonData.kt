package ru.gardetra.sbis.news.adapter.item.data

import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel

/**
 * Кнопка новости, открывающая [webViewData].
 *
 * @property model модель кнопки.
 */
data class WebViewButtonData(
    val model: SbisButtonModel,
    val webViewData: WebViewData
)
