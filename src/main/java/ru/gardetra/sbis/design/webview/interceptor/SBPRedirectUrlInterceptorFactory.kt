/*
 * Builds the interceptor for payment links. NSPK fast-payment, Yandex Pay, T-Pay and Mir Pay URLs
 * are matched by case-insensitive substring and passed to the system chooser rather than loaded in
 * the WebView. The handlers are tried in order and the first match wins, so a URL that contains
 * both "nspk" and "tpay" goes to the NSPK handler.
 */
package ru.gardetra.sbis.design.webview.interceptor

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.util.Predicate

import ru.gardetra.sbis.design.webview.util.WebUrlUtil
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor

internal object SBPRedirectUrlInterceptorFactory {

    private const val NSPK_PREFIX = "nspk"
    private const val MIR_PAY_PREFIX = "mirpay://"
    private const val INTENT_PREFIX = "intent://"
    private const val YANDEX_PAY = "pay.yandex"
    private const val T_BANK_PAY = "tpay"
    private const val MIR_PAY = "mirpay"

    private fun String.ensureProtocolIsHttps(): String = replace(WebUrlUtil.HTTP, WebUrlUtil.HTTPS, true)

    private fun fixLinkForPSBBank(url: String): String {
        val regex = ".*?(?=#Intent)".toRegex().find(url)
        val data = regex?.value ?: return url

        val regexForScheme = "(?<=scheme=).*?(?=;)".toRegex().find(url)
        val schemeS = regexForScheme?.value ?: return url

        return "${schemeS}://${data}"
    }

    /**
     * Every WebUrlUtil.HTTP occurrence is replaced case-insensitively before the fragment is
     * rewritten, and the chooser lets the user pick the app that opens the payment link.
     */
    private fun toPay(url: String, context: Context) {
        val uri =
            Uri.parse(fixLinkForPSBBank(url.ensureProtocolIsHttps()))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(Intent.createChooser(intent, null))
    }

    fun create(): UrlLoadingInterceptor {
        return CompositeUrlLoadingInterceptor(
            //Ссылки на систему быстрых платежей НСПК
            WebViewRedirectUrlHandler(Predicate { url -> url.contains(NSPK_PREFIX, true) }) { url, context, _ ->
                toPay(url.removePrefix(INTENT_PREFIX), context)
                true
            },
            //Ссылки Yandex Pay
            WebViewRedirectUrlHandler(
                Predicate { url -> url.contains(YANDEX_PAY, true) }
            ) { url, context, _ ->
                toPay(url, context)
                true
            },
            //Ссылки T-Pay
            WebViewRedirectUrlHandler(Predicate { url -> url.contains(T_BANK_PAY, true) }) { url, context, _ ->
                toPay(url, context)
                true
            },
            //Ссылки Mir Pay
            WebViewRedirectUrlHandler(
                Predicate { url -> url.contains(MIR_PAY, true) }
            ) { url, context, _ ->
                toPay(url.removePrefix(MIR_PAY_PREFIX), context)
                true
            },
        )
    }
}
