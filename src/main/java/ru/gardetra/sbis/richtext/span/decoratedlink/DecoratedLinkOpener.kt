package ru.gardetra.sbis.richtext.span.decoratedlink

import android.content.Context
import ru.gardetra.sbis.linkdecorator.generated.LinkPreview

/**
 * Открывает декорированную ссылку.
 */
interface DecoratedLinkOpener {

    /**
     * Открыть ссылку [link] с заголовком [title].
     */
    fun open(context: Context, link: LinkPreview?, title: String?)
}
