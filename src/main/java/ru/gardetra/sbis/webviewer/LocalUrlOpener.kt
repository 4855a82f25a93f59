package ru.gardetra.sbis.webviewer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import timber.log.Timber

/**
 * Содержит логику открытия ссылок в зависимости от их схемы.
 *
 * @param context контекст выполнения.
 */
internal class LocalUrlOpener(private val context: Context) {

    /**
     * Открывает ссылку в зависимости от её формата.
     *
     * @param url ссылка.
     *
     * @return true, если ссылка была обработана, иначе false.
     */
    fun open(url: String): Boolean {
        var result = true
        when {
            UrlUtils.isMailUrl(url) -> CommonUtils.sendEmail(context, Uri.parse(url))
            UrlUtils.isTelUrl(url) -> CommonUtils.callPhone(context, Uri.parse(url))
            UrlUtils.isTelegramUrl(url) -> CommonUtils.openTelegramChat(context, url)
            UrlUtils.isSkypeUrl(url) -> CommonUtils.callSkype(context, url)
            UrlUtils.isInstUrl(url) -> CommonUtils.openLink(context, url)
            URLUtil.isHttpUrl(url) -> CommonUtils.openLinkInExternalApp(context, url)
            url.startsWith("intent://") -> {
                try {
                    val intent = Intent.parseUri(url, 0)
                    // Adding the BROWSABLE category and clearing the component and selector taken
                    // from the URL stops it from naming an exact target. Only activities that
                    // accept browsable intents can then receive it.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    context.startActivity(intent)
                } catch (ex: Exception) {
                    // Any parse or start failure is logged and shown as a toast, and the method
                    // still reports the link as handled.
                    Timber.e("Failed to open intent '$url': ${ex.message}")
                    SbisPopupNotification.pushToast(
                        context,
                        ru.gardetra.sbis.common.R.string.common_open_link_browser_error
                    )
                }
            }
            else -> result = false
        }
        return result
    }
}
