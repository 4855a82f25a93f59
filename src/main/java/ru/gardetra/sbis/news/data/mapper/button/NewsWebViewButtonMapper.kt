package ru.gardetra.sbis.news.data.mapper.button

import android.content.Context
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData
import ru.gardetra.sbis.news.adapter.item.data.WebViewData
import ru.gardetra.sbis.socnet.generated.ButtonConfig

/**
 * Реализация [WebViewButtonMapper]: подпись кнопки становится её заголовком и заголовком экрана WebView,
 * адрес кнопки открывается во встроенном WebView. Карточка новости передаёт признаки [actionsEnabled] и
 * [isRepost] своего места (на кнопку они не влияют).
 */
class NewsWebViewButtonMapper(
    private val context: Context,
    val actionsEnabled: Boolean = true,
    val isRepost: Boolean = false
) : WebViewButtonMapper {

    override fun apply(config: ButtonConfig): WebViewButtonData = WebViewButtonData(
        model = SbisButtonModel(title = SbisButtonTitle(config.caption)),
        webViewData = WebViewData(url = config.url, title = config.caption, openAsLink = false)
    )
}
