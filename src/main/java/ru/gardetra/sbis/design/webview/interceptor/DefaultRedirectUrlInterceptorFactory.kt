/*
 * Builds the interceptor that sends mail, phone, Telegram, external web and intent links from the
 * WebView to other apps. The composite tries the handlers in the listed order and stops at the
 * first that returns true. Every handler here returns true once its predicate matches, so a URL
 * that fits several predicates is handled only by the earliest one.
 */
package ru.gardetra.sbis.design.webview.interceptor

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.util.Predicate

import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor

import timber.log.Timber

import unnamed.MailUrlPredicate
import unnamed.TelUrlPredicate
import unnamed.TelegramUrlPredicate
import unnamed.OpenLinkUrlPredicate

/**
 * Фабрика базовых интереспторов перехода по ссылкам.
 */
internal object DefaultRedirectUrlInterceptorFactory {

    private const val INTENT_SCHEME = "intent://"

    /**
     * Each call builds a new composite with new handler and predicate instances.
     */
    fun create(): UrlLoadingInterceptor {
        return CompositeUrlLoadingInterceptor(
            //Ссылки на почту
            WebViewRedirectUrlHandler(
                MailUrlPredicate()
            ) { url, context, _ ->
                CommonUtils.sendEmail(context, url)
                true
            },
            //Ссылки на телефонные номера
            WebViewRedirectUrlHandler(
                TelUrlPredicate()
            ) { url, context, _ ->
                CommonUtils.callPhone(context, Uri.parse(url))
                true
            },
            //Ссылки на телеграм
            WebViewRedirectUrlHandler(TelegramUrlPredicate()) { url, context, _ ->
                CommonUtils.openTelegramChat(context, url)
                true
            },
            //Ссылки на внешние web-сайты
            WebViewRedirectUrlHandler(OpenLinkUrlPredicate()) { url, context, _ ->
                CommonUtils.openLink(context, url)
                true
            },
            //Универсальные intent-ссылки
            WebViewRedirectUrlHandler(Predicate { url -> url.startsWith(INTENT_SCHEME) }) { url, context, _ ->
                val intent = try {
                    Intent.parseUri(url, 0)
                } catch (e: Exception) {
                    // A link that cannot be parsed still counts as handled, after a log entry and
                    // a toast, so the WebView does not load it itself.
                    Timber.e("Failed to parse intent '$url': ${e.message}")
                    SbisPopupNotification.pushToast(context, R.string.common_open_link_browser_error)
                    return@WebViewRedirectUrlHandler true
                }
                // With the BROWSABLE category added and the component and selector cleared, the
                // link cannot name an explicit component, and only activities that accept
                // browsable links can resolve it.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // Any launch failure, such as no app able to take the intent, is logged with
                    // the intent data and shown with the same toast.
                    val intentData = intent.data
                    Timber.e(
                        "Failed to open intent with '$intentData': ${e.message}",
                    )
                    SbisPopupNotification.pushToast(context, R.string.common_open_link_browser_error)
                }
                //обработали intent-ссылку, WebView пытаться её обрабатывать больше не нужно
                true
            },
        )
    }

}
