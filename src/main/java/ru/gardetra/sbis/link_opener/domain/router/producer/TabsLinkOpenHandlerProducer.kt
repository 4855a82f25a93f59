/*
 * Produces a browser-tab action for any address LinkUriMapper accepts. The VIEW intent carries the
 * Custom Tabs session and toolbar-color extras, written as raw keys. The action starts the intent
 * from the caller's context.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer

import android.content.Intent
import android.os.Bundle
import androidx.core.app.BundleCompat
import javax.inject.Inject
import ru.gardetra.sbis.link_opener.domain.parser.LinkUriMapper
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Открывает внешнюю ссылку во вкладке браузера с панелью цвета [toolbarColor].
 */
internal class TabsLinkOpenHandlerProducer @Inject constructor(
    private val toolbarColor: Int
) : LinkOpenHandlerProducer {

    override fun produce(preview: LinkPreview): LinkOpenAction? {
        // A new LinkUriMapper is created on each call. A blank fullUrl falls back to href, and an
        // address the mapper rejects gives null.
        val uri = LinkUriMapper().map(preview.fullUrl.ifBlank { preview.href }) ?: return null
        // The session key must be present, even with a null binder, for a browser to treat the
        // intent as a custom-tab request. BundleCompat writes the binder on every API level.
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .putExtras(Bundle().apply { BundleCompat.putBinder(this, EXTRA_SESSION, null) })
            .putExtra(EXTRA_TOOLBAR_COLOR, toolbarColor)
        // The same intent is reused every time the action runs. startLinkIntent adds
        // FLAG_ACTIVITY_NEW_TASK to it.
        return LinkOpenAction { it.startLinkIntent(intent) }
    }

    /**
     * Extra keys that the Custom Tabs protocol reads from the intent.
     */
    private companion object {
        const val EXTRA_SESSION = "android.support.customtabs.extra.SESSION"
        const val EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR"
    }
}
