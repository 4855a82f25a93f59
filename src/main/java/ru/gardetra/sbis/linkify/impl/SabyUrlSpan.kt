package ru.gardetra.sbis.linkify.impl

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import android.webkit.URLUtil
import ru.gardetra.sbis.linkify.SabyLinkifyConfiguration
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import timber.log.Timber

/**
 * Реализация спана для ссылки на сайт из Linkify. Позволяет изменять отображение ссылки в тексте,
 * контролировать реагирование на нажатие и открыть ссылку в браузере.
 *
 * @param opener Компонент по открытию ссылки во внешнем или же внутреннем окне.
 * @param configuration Конфигурация отображения ссылки.
 * @param url Адрес страницы, на который ведет URL-ссылка.
 */
class SabyUrlSpan(
    private val opener: OpenLinkController,
    private val configuration: SabyLinkifyConfiguration,
    url: String
) : URLSpan(url) {

    /**
     * The URL is checked again at click time. Non-network URLs are logged instead of opened.
     */
    override fun onClick(widget: View) =
        if (URLUtil.isNetworkUrl(url)) {
            opener.processAndForget(url)
        } else {
            Timber.e("Некорректный URL: $url.")
        }

    /**
     * This does not call super, so the default URLSpan look is not applied. With hasColor false
     * the text keeps its current paint color, and underline is always set explicitly.
     */
    override fun updateDrawState(ds: TextPaint) {
        if (configuration.hasColor) {
            ds.color = ds.linkColor
        }
        ds.isUnderlineText = configuration.hasUnderline
    }
}
