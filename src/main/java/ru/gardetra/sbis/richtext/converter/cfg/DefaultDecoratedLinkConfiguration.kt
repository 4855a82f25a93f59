package ru.gardetra.sbis.richtext.converter.cfg

import android.content.Context
import ru.gardetra.sbis.linkdecorator.generated.LinkPreview
import ru.gardetra.sbis.richtext.contract.DecoratedLinkOpenDependency
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkOpener

/**
 * Настройка открытия декорированных ссылок: ссылки открываются обработчиками приложения.
 *
 * @property dependency поставщик контроллера открытия ссылок и веб-просмотрщика
 */
class DefaultDecoratedLinkConfiguration(
    val dependency: DecoratedLinkOpenDependency
) : DecoratedLinkOpener {

    /**
     * Открыть ссылку [url].
     */
    fun open(url: String) {
        dependency.openLinkController.processAndForget(url)
    }

    override fun open(context: Context, link: LinkPreview?, title: String?) {
        val url = link?.href.orEmpty()
        if (url.isNotEmpty()) open(url)
    }
}
