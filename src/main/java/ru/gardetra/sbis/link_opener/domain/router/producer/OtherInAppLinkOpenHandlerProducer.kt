/*
 * Checks when produce is called whether another installed app, one that is not a browser, can
 * handle the link, and returns an action only in that case. The address goes through
 * LinkUriMapper. The resulting VIEW intent is resolved against the package manager of the injected
 * context. The action later starts that same intent from the context it receives.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer

import android.content.Context
import android.content.Intent
import android.os.Build
import javax.inject.Inject
import ru.gardetra.sbis.link_opener.domain.parser.LinkUriMapper
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Открывает ссылку в другом установленном приложении (не в браузере), если оно её поддерживает.
 */
internal class OtherInAppLinkOpenHandlerProducer @Inject constructor(
    private val context: Context,
    private val uriMapper: LinkUriMapper
) : LinkOpenHandlerProducer {

    override fun produce(preview: LinkPreview): LinkOpenAction? {
        // FLAG_ACTIVITY_REQUIRE_NON_BROWSER exists only from Android 11 (API 30). On older devices
        // this producer always declines.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return null
        // fullUrl is preferred. A blank fullUrl falls back to href, and an address the mapper
        // rejects gives no action.
        val uri = uriMapper.map(preview.fullUrl.ifBlank { preview.href }) ?: return null
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .addFlags(Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER)
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // If the best match is this app's own package, the producer returns null, so the link is
        // not handed back to the app.
        intent.resolveActivity(context.packageManager)
            ?.takeIf { it.packageName != context.packageName } ?: return null
        return LinkOpenAction { it.startLinkIntent(intent) }
    }
}
