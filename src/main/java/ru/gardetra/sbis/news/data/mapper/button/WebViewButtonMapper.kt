package ru.gardetra.sbis.news.data.mapper.button

import io.reactivex.functions.Function
import ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData
import ru.gardetra.sbis.socnet.generated.ButtonConfig

/**
 * Маппер настроек кнопки новости в модель кнопки, открывающей ссылку в WebView.
 */
interface WebViewButtonMapper : Function<ButtonConfig, WebViewButtonData>
